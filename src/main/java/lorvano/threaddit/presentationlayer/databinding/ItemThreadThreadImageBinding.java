/*
 * Declares the binding type for the thread image item: a loading ProgressBar and a preview
 * ImageView are exposed as final fields, beside two bindable values whose setters a subclass
 * supplies. A ThreadHeaderVo supplies the image data, and a boxed Boolean is named GlideSquare.
 * Each static inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_thread_thread_image, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemThreadThreadImageBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar imageProgressLoading;

  @NonNull
  public final ImageView threadImagePreviewLink;

  @Bindable
  protected ThreadHeaderVo mThreadImage;

  /**
   * Boxed Boolean, so null (never set) differs from false, and the getter can return null.
   */
  @Bindable
  protected Boolean mGlideSquare;

  protected ItemThreadThreadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar imageProgressLoading, ImageView threadImagePreviewLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProgressLoading = imageProgressLoading;
    this.threadImagePreviewLink = threadImagePreviewLink;
  }

  public abstract void setThreadImage(@Nullable ThreadHeaderVo ThreadImage);

  @Nullable
  public ThreadHeaderVo getThreadImage() {
    return mThreadImage;
  }

  public abstract void setGlideSquare(@Nullable Boolean GlideSquare);

  @Nullable
  public Boolean getGlideSquare() {
    return mGlideSquare;
  }

  @NonNull
  public static ItemThreadThreadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreadThreadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_thread_thread_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThreadThreadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreadThreadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<ItemThreadThreadImageBinding>inflateInternal(inflater, R.layout.item_thread_thread_image, null, false, component);
  }

  public static ItemThreadThreadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThreadThreadImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_thread_thread_image layout for the cast to hold.
    return (ItemThreadThreadImageBinding)bind(component, view, R.layout.item_thread_thread_image);
  }
}
