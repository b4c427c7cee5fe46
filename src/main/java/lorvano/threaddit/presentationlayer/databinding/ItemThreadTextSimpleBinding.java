/*
 * Declares the binding type for the simple thread-text item layout: its root LinearLayout and two
 * included bindings, a header and an option_thread, are exposed as final fields, and it holds two
 * bindable variables whose setters a subclass supplies. Every static inflate and bind overload
 * ends in ViewDataBinding with R.layout.item_thread_text_simple. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.ThreadOnlyTextSimpleVo;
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

public abstract class ItemThreadTextSimpleBinding extends ViewDataBinding {
  @NonNull
  public final ItemHeaderSimpleThreadBinding includeHeaderSimple;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final OptionThreadBinding optionsMenu;

  /**
   * Protected so the subclass setter can write it directly; the getter returns whatever was set
   * last, or null before any set.
   */
  @Bindable
  protected CallbackOptionsMenu mCallbackOptions;

  /**
   * Holds a ThreadOnlyTextSimpleVo, not the ThreadOnlyTextVo used by the full thread-text item, so
   * the two item types can't share values through this field.
   */
  @Bindable
  protected ThreadOnlyTextSimpleVo mThreadText;

  protected ItemThreadTextSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeaderSimpleThreadBinding includeHeaderSimple, LinearLayout linearLayout5,
      OptionThreadBinding optionsMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeaderSimple = includeHeaderSimple;
    this.linearLayout5 = linearLayout5;
    this.optionsMenu = optionsMenu;
  }

  public abstract void setCallbackOptions(@Nullable CallbackOptionsMenu CallbackOptions);

  @Nullable
  public CallbackOptionsMenu getCallbackOptions() {
    return mCallbackOptions;
  }

  public abstract void setThreadText(@Nullable ThreadOnlyTextSimpleVo ThreadText);

  @Nullable
  public ThreadOnlyTextSimpleVo getThreadText() {
    return mThreadText;
  }

  @NonNull
  public static ItemThreadTextSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreadTextSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; root still supplies the layout
    // params either way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_thread_text_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThreadTextSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreadTextSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ItemThreadTextSimpleBinding>inflateInternal(inflater, R.layout.item_thread_text_simple, null, false, component);
  }

  public static ItemThreadTextSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThreadTextSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_thread_text_simple layout for the cast to the simple
    // type to hold.
    return (ItemThreadTextSimpleBinding)bind(component, view, R.layout.item_thread_text_simple);
  }
}
