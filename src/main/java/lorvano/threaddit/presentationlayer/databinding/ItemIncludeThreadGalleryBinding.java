/*
 * Binding for the item_include_thread_gallery layout. It has no view fields and carries only one
 * bindable ThreadImageVo variable. The concrete subclass implements setThreadImage, and callers
 * get an instance through the static inflate and bind factories, which use the default component
 * unless one is given.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.ThreadImageVo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemIncludeThreadGalleryBinding extends ViewDataBinding {
  /**
   * Data for the gallery layout; the subclass sets it and the getter returns it unchanged.
   */
  @Bindable
  protected ThreadImageVo mThreadImage;

  /**
   * No view references are stored, so only the root view is reachable through this binding.
   */
  protected ItemIncludeThreadGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value in mThreadImage and request a rebind.
   */
  public abstract void setThreadImage(@Nullable ThreadImageVo threadImage);

  @Nullable
  public ThreadImageVo getThreadImage() {
    return mThreadImage;
  }

  /**
   * When parent is non-null it supplies the root's layout params, and attachToParent decides
   * whether the root is also added to it.
   */
  @NonNull
  public static ItemIncludeThreadGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIncludeThreadGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemIncludeThreadGalleryBinding>inflateInternal(inflater, R.layout.item_include_thread_gallery, parent, attachToParent, component);
  }

  /**
   * With no parent, the layout params declared on the root are not applied until the view is added
   * to a container.
   */
  @NonNull
  public static ItemIncludeThreadGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIncludeThreadGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIncludeThreadGalleryBinding>inflateInternal(inflater, R.layout.item_include_thread_gallery, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_include_thread_gallery layout, because bind is
   * called with that layout id.
   */
  public static ItemIncludeThreadGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncludeThreadGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemIncludeThreadGalleryBinding)bind(component, view, R.layout.item_include_thread_gallery);
  }
}
