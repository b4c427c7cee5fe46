/*
 * Abstract binding for the item_thread_video_simple layout: a root LinearLayout holding two
 * included bindings, a simple header and an options menu. It keeps two bindable variables, the
 * options callback and a ThreadVideoSimpleVo, whose setters a subclass implements so it can mark
 * dirty bits and rebind. The static inflate and bind factories build the concrete binding for this
 * layout through ViewDataBinding and DataBindingUtil.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.ThreadVideoSimpleVo;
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

public abstract class ItemThreadVideoSimpleBinding extends ViewDataBinding {
  @Bindable
  protected CallbackOptionsMenu mCallbackOptions;

  /**
   * The variable is named threadVideoVo, but its setter and getter both use the
   * ThreadVideoSimpleVo type, not ThreadVideoVo.
   */
  @Bindable
  protected ThreadVideoSimpleVo mThreadVideoVo;

  /**
   * A nested binding for the included simple header, so its variables are set through this field.
   */
  @NonNull
  public final ItemHeaderSimpleThreadBinding includeHeaderSimple;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final OptionThreadBinding optionsMenu;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding.
   */
  protected ItemThreadVideoSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemHeaderSimpleThreadBinding includeHeaderSimple,
      LinearLayout linearLayout5, OptionThreadBinding optionsMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeaderSimple = includeHeaderSimple;
    this.linearLayout5 = linearLayout5;
    this.optionsMenu = optionsMenu;
  }

  /**
   * Abstract so that the concrete class can record a dirty bit and schedule a rebind along with
   * storing the value.
   */
  public abstract void setCallbackOptions(@Nullable CallbackOptionsMenu callbackOptions);

  @Nullable
  public CallbackOptionsMenu getCallbackOptions() {
    return mCallbackOptions;
  }

  public abstract void setThreadVideoVo(@Nullable ThreadVideoSimpleVo threadVideoVo);

  @Nullable
  public ThreadVideoSimpleVo getThreadVideoVo() {
    return mThreadVideoVo;
  }

  @NonNull
  public static ItemThreadVideoSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreadVideoSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_thread_video_simple under the given parent, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemThreadVideoSimpleBinding>inflateInternal(inflater, R.layout.item_thread_video_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThreadVideoSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreadVideoSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller adds the returned root to a container itself.
    return ViewDataBinding.<ItemThreadVideoSimpleBinding>inflateInternal(inflater, R.layout.item_thread_video_simple, null, false, component);
  }

  @NonNull
  public static ItemThreadVideoSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreadVideoSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if the view was inflated from item_thread_video_simple.
    return (ItemThreadVideoSimpleBinding)bind(component, view, R.layout.item_thread_video_simple);
  }
}
