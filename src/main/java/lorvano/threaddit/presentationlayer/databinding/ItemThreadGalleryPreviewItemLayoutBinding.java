/*
 * Declares the typed binding for the gallery preview item layout: a public ImageView plus two
 * bindable values, a callback and an ImageGalleryVo, whose setters a subclass must implement.
 * Every static inflate and bind overload resolves to the item_thread_gallery_preview_item_layout
 * resource. The overloads without a component argument pass the default component from
 * DataBindingUtil.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.ImageGalleryVo;
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemThreadGalleryPreviewItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachmentImageView;

  /**
   * The fields are protected so that a subclass setter writes the same field the getter here
   * returns.
   */
  @Bindable
  protected CallbackOptionsMenu mCallbackOptions;

  @Bindable
  protected ImageGalleryVo mImageGallery;

  protected ItemThreadGalleryPreviewItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView attachmentImageView) {
    // _localFieldCount is passed straight to ViewDataBinding; the subclass decides how many
    // observed fields it has.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentImageView = attachmentImageView;
  }

  public abstract void setCallbackOptions(@Nullable CallbackOptionsMenu callbackOptions);

  @Nullable
  public CallbackOptionsMenu getCallbackOptions() {
    return mCallbackOptions;
  }

  public abstract void setImageGallery(@Nullable ImageGalleryVo imageGallery);

  @Nullable
  public ImageGalleryVo getImageGallery() {
    return mImageGallery;
  }

  @NonNull
  public static ItemThreadGalleryPreviewItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreadGalleryPreviewItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemThreadGalleryPreviewItemLayoutBinding>inflateInternal(inflater, R.layout.item_thread_gallery_preview_item_layout, null, false, component);
  }

  @NonNull
  public static ItemThreadGalleryPreviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreadGalleryPreviewItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemThreadGalleryPreviewItemLayoutBinding>inflateInternal(inflater, R.layout.item_thread_gallery_preview_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThreadGalleryPreviewItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreadGalleryPreviewItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated from this layout and casts the result to this
    // type.
    return (ItemThreadGalleryPreviewItemLayoutBinding)bind(component, view, R.layout.item_thread_gallery_preview_item_layout);
  }
}
