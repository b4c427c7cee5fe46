/*
 * Abstract binding for the fragment_expand_image_item_gallery layout, holding a zoomable
 * TouchImageView, the root ConstraintLayout and one bindable image URL string. The inflate
 * overloads fill in DataBindingUtil's default component and all load
 * R.layout.fragment_expand_image_item_gallery. bind casts the binding found for an existing view.
 * A concrete subclass supplies the setter and the view update that uses the URL.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;

public abstract class FragmentExpandImageItemGalleryBinding extends ViewDataBinding {
  @NonNull
  public final TouchImageView imageZoom;

  @NonNull
  public final ConstraintLayout menuItemConstraintLayout;

  /**
   * The URL stays null until setGalleryImageUrl runs; the subclass passes it unchanged to the
   * image loading adapter.
   */
  @Bindable
  protected String mGalleryImageUrl;

  /**
   * The subclass passes the views already cast, with imageZoom first and then the root layout, so
   * this order must match the one used there.
   */
  protected FragmentExpandImageItemGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TouchImageView imageZoom, ConstraintLayout menuItemConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageZoom = imageZoom;
    this.menuItemConstraintLayout = menuItemConstraintLayout;
  }

  public abstract void setGalleryImageUrl(@Nullable String galleryImageUrl);

  @Nullable
  public String getGalleryImageUrl() {
    return mGalleryImageUrl;
  }

  @NonNull
  public static FragmentExpandImageItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpandImageItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return of inflateInternal; the actual object
    // comes from the mapping registered for this layout.
    return ViewDataBinding.<FragmentExpandImageItemGalleryBinding>inflateInternal(inflater, R.layout.fragment_expand_image_item_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpandImageItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpandImageItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent, so the root's layout_* attributes are not applied and nothing
    // is attached.
    return ViewDataBinding.<FragmentExpandImageItemGalleryBinding>inflateInternal(inflater, R.layout.fragment_expand_image_item_gallery, null, false, component);
  }

  public static FragmentExpandImageItemGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpandImageItemGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from fragment_expand_image_item_gallery.
    return (FragmentExpandImageItemGalleryBinding)bind(component, view, R.layout.fragment_expand_image_item_gallery);
  }
}
