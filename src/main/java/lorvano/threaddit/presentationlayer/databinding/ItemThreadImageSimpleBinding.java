/*
 * Declares the binding type for the item_thread_image_simple layout: public handles to its root
 * LinearLayout and to two included child bindings (a simple thread header and an options menu),
 * two bindable variables kept for subclasses, and static factories. Every inflate overload ends in
 * inflateInternal with this layout resource, and bind wraps a view that is already inflated.
 * Subclasses implement the setters that push new values into the children.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.ThreadImageSimpleVo;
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
 * The class is abstract because the subclass owns the dirty-bit and rebind logic; the getters here
 * only return stored fields.
 */
public abstract class ItemThreadImageSimpleBinding extends ViewDataBinding {
  @NonNull
  public final ItemHeaderSimpleThreadBinding includeHeaderSimple;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final OptionThreadBinding optionsMenu;

  @Bindable
  protected CallbackOptionsMenu mCallbackOptions;

  /**
   * The header value here is a ThreadImageSimpleVo, which the subclass unpacks for the children.
   */
  @Bindable
  protected ThreadImageSimpleVo mThreadHeader;

  /**
   * _localFieldCount tells the base class how many child bindings the subclass observes.
   */
  protected ItemThreadImageSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemHeaderSimpleThreadBinding includeHeaderSimple,
      LinearLayout linearLayout5, OptionThreadBinding optionsMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeaderSimple = includeHeaderSimple;
    this.linearLayout5 = linearLayout5;
    this.optionsMenu = optionsMenu;
  }

  public abstract void setCallbackOptions(@Nullable CallbackOptionsMenu callbackOptions);

  @Nullable
  public CallbackOptionsMenu getCallbackOptions() {
    return mCallbackOptions;
  }

  public abstract void setThreadHeader(@Nullable ThreadImageSimpleVo threadHeader);

  @Nullable
  public ThreadImageSimpleVo getThreadHeader() {
    return mThreadHeader;
  }

  @NonNull
  public static ItemThreadImageSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreadImageSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThreadImageSimpleBinding>inflateInternal(inflater, R.layout.item_thread_image_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThreadImageSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreadImageSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemThreadImageSimpleBinding>inflateInternal(inflater, R.layout.item_thread_image_simple, null, false, component);
  }

  public static ItemThreadImageSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThreadImageSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from item_thread_image_simple and casts the result to this
    // type.
    return (ItemThreadImageSimpleBinding)bind(component, view, R.layout.item_thread_image_simple);
  }
}
