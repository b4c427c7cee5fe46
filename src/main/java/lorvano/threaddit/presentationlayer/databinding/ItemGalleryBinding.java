/*
 * Declares the bindable variables and view handles for the gallery item layout. That layout embeds
 * a thread header, a thread image and an options menu as nested bindings next to a LinearLayout.
 * Concrete binding code subclasses it and implements the three abstract setters. The static
 * inflate and bind methods create or attach an instance for R.layout.item_gallery.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo;
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType;
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGalleryBinding extends ViewDataBinding {
  /**
   * Backing fields for the three variables. The getters return them as stored, and subclasses
   * assign them in their setters.
   */
  @Bindable
  protected CallbackOptionsMenu mCallbackOptions;

  @Bindable
  protected ThreadViewType mData;

  @Bindable
  protected ThreadHeaderVo mThreadHeader;

  /**
   * Nested bindings for the included layouts, fixed at construction, so callers can reach included
   * views through them.
   */
  public final ItemHeaderThreadBinding includeHeaderThread;

  public final ItemThreadThreadImageBinding includeThreadImage;

  public final LinearLayout linearLayout5;

  public final OptionThreadBinding optionsMenu;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks. The view and
   * nested-binding handles are assigned once here and never change.
   */
  protected ItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeaderThreadBinding includeHeaderThread, ItemThreadThreadImageBinding includeThreadImage,
      LinearLayout linearLayout5, OptionThreadBinding optionsMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeaderThread = includeHeaderThread;
    this.includeThreadImage = includeThreadImage;
    this.linearLayout5 = linearLayout5;
    this.optionsMenu = optionsMenu;
  }

  public abstract void setCallbackOptions(@Nullable CallbackOptionsMenu callbackOptions);

  @Nullable
  public CallbackOptionsMenu getCallbackOptions() {
    return mCallbackOptions;
  }

  public abstract void setData(@Nullable ThreadViewType data);

  @Nullable
  public ThreadViewType getData() {
    return mData;
  }

  public abstract void setThreadHeader(@Nullable ThreadHeaderVo threadHeader);

  @Nullable
  public ThreadHeaderVo getThreadHeader() {
    return mThreadHeader;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, always with
    // R.layout.item_gallery.
    return ViewDataBinding.<ItemGalleryBinding>inflateInternal(inflater, R.layout.item_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryBinding>inflateInternal(inflater, R.layout.item_gallery, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated, using the default component. The view is expected
   * to come from item_gallery.
   */
  public static ItemGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGalleryBinding)bind(component, view, R.layout.item_gallery);
  }
}
