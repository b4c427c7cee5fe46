/*
 * Declares the typed binding for compose_image_item. It exposes the ImageSwitcher and the remove
 * ImageView as public final fields and holds one bindable ComposeGalleryVo. The constructor
 * receives both views already located by the concrete subclass, so callers reach them without a
 * view lookup. setImageGallery is left abstract for that subclass, while getImageGallery returns
 * the stored value. The static inflate and bind overloads go through ViewDataBinding with the
 * compose_image_item layout id, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package lorvano.threaddit.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for compose_image_item: one picked image and its remove button. imageGallery is
 * kept for the adapter, which loads the image itself.
 */
public abstract class ComposeImageItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Non-null after construction. The subclass casts it from slot 1 of the mapped views, so the
     * layout must keep this view's id.
     */
    @NonNull
    public final android.widget.ImageSwitcher imageView5;
    /**
     * Filled from slot 2 of the mapped views by the subclass, which depends on the
     * remove_item_gallery id staying in the layout.
     */
    @NonNull
    public final android.widget.ImageView removeItemGallery;

    @Bindable
    protected lorvano.threaddit.presentationlayer.domain.ComposeGalleryVo mImageGallery;

    protected ComposeImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageSwitcher imageView5,
        android.widget.ImageView removeItemGallery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView5 = imageView5;
        this.removeItemGallery = removeItemGallery;
    }

    /**
     * In the concrete binding this only stores the value. No view changes and no rebind is
     * scheduled as a result.
     */
    public abstract void setImageGallery(@Nullable lorvano.threaddit.presentationlayer.domain.ComposeGalleryVo imageGallery);

    @Nullable
    public lorvano.threaddit.presentationlayer.domain.ComposeGalleryVo getImageGallery() {
        return mImageGallery;
    }
    @NonNull
    public static ComposeImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComposeImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Supply the list's parent as root with attachToRoot false so the tile gets that parent's
        // layout parameters without being attached twice.
        return ViewDataBinding.<ComposeImageItemBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.compose_image_item, root, attachToRoot, component);
    }
    @NonNull
    public static ComposeImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComposeImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ComposeImageItemBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.compose_image_item, null, false, component);
    }
    public static ComposeImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComposeImageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires view to be the root of an inflated compose_image_item layout, otherwise the
        // lookup does not produce this binding type.
        return (ComposeImageItemBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.compose_image_item);
    }
}
