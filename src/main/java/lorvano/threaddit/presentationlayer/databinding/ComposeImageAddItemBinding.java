/*
 * Declares the typed binding for the compose_image_add_item layout and the static entry points
 * that produce it. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and each bind overload ends in ViewDataBinding.bind, so the data binding library
 * picks the concrete subclass registered for the layout. Overloads that take no component argument
 * pass DataBindingUtil.getDefaultComponent() instead.
 */
package lorvano.threaddit.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for compose_image_add_item: the tile that adds an image to the gallery. It has no
 * variables; the adapter listens on the root.
 */
public abstract class ComposeImageAddItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The local field count tells the base class how many observable fields it must track. The
     * concrete subclass passes zero because this layout binds nothing observable.
     */
    protected ComposeImageAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ComposeImageAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tile is added to root at once. With false, root only supplies
        // layout parameters, which suits a list that attaches the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComposeImageAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComposeImageAddItemBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.compose_image_add_item, root, attachToRoot, component);
    }
    @NonNull
    public static ComposeImageAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComposeImageAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root card gets no layout parameters from a container
        // until it is added to one.
        return ViewDataBinding.<ComposeImageAddItemBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.compose_image_add_item, null, false, component);
    }
    public static ComposeImageAddItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComposeImageAddItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires view to be the root of an inflated compose_image_add_item layout. A view from
        // any other layout does not yield this binding type.
        return (ComposeImageAddItemBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.compose_image_add_item);
    }
}
