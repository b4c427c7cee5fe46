/*
 * Declares the binding type for the item_thread_image layout: public handles to its root
 * LinearLayout and to three included child bindings (headers, thread image, options menu), two
 * bindable variables kept for subclasses, and static factories. Every inflate overload ends in
 * inflateInternal with this layout resource, and bind attaches to a view that is already inflated.
 * The overloads without a component use DataBindingUtil's default component. Subclasses implement
 * the two setters, which decide how a new value reaches the children.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.ThreadImageVo;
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

/**
 * The class is abstract because the setters' rebind logic lives in the subclass; the getters here
 * only return the stored fields.
 */
public abstract class ItemThreadImageBinding extends ViewDataBinding {
  @NonNull
  public final ItemHeadersBinding includeHeader;

  @NonNull
  public final ItemThreadThreadImageBinding includeThreadImage;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final OptionThreadBinding optionsMenu;

  /**
   * This is stored by the subclass setter and returned as-is by getCallbackOptions, without any
   * rebind.
   */
  @Bindable
  protected CallbackOptionsMenu mCallbackOptions;

  @Bindable
  protected ThreadImageVo mThreadHeader;

  /**
   * _localFieldCount tells the base class how many child bindings the subclass observes; the child
   * bindings and views arrive already created.
   */
  protected ItemThreadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeadersBinding includeHeader, ItemThreadThreadImageBinding includeThreadImage,
      LinearLayout linearLayout5, OptionThreadBinding optionsMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.includeThreadImage = includeThreadImage;
    this.linearLayout5 = linearLayout5;
    this.optionsMenu = optionsMenu;
  }

  public abstract void setCallbackOptions(@Nullable CallbackOptionsMenu callbackOptions);

  @Nullable
  public CallbackOptionsMenu getCallbackOptions() {
    return mCallbackOptions;
  }

  public abstract void setThreadHeader(@Nullable ThreadImageVo threadHeader);

  @Nullable
  public ThreadImageVo getThreadHeader() {
    return mThreadHeader;
  }

  @NonNull
  public static ItemThreadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThreadImageBinding>inflateInternal(inflater, R.layout.item_thread_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThreadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemThreadImageBinding>inflateInternal(inflater, R.layout.item_thread_image, null, false, component);
  }

  public static ItemThreadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThreadImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from item_thread_image and casts the result to this type.
    return (ItemThreadImageBinding)bind(component, view, R.layout.item_thread_image);
  }
}
