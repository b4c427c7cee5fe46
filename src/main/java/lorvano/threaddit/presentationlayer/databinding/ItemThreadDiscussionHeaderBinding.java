/*
 * Holds typed references for the item_thread_discussion_header layout: an included option binding,
 * a RecyclerView field and two bindable variables, a callback for the options menu and the header
 * data. The setters are abstract, so storing values and rebinding is left to a concrete subclass,
 * while the getters return the protected fields. Every static factory ends in inflateInternal or
 * bind with the same layout id, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.ThreadFullTextDiscussionVo;
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemThreadDiscussionHeaderBinding extends ViewDataBinding {
  /**
   * Binding of the included options layout, reachable from outside through this public final
   * field.
   */
  @NonNull
  public final OptionThreadBinding optionsThread;

  @NonNull
  public final RecyclerView textView11;

  @Bindable
  protected CallbackOptionsMenu mCallbackOptions;

  /**
   * Null until a subclass's setDataHeader stores a value; getDataHeader returns it as is.
   */
  @Bindable
  protected ThreadFullTextDiscussionVo mDataHeader;

  protected ItemThreadDiscussionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OptionThreadBinding optionsThread, RecyclerView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsThread = optionsThread;
    this.textView11 = textView11;
  }

  public abstract void setCallbackOptions(@Nullable CallbackOptionsMenu callbackOptions);

  @Nullable
  public CallbackOptionsMenu getCallbackOptions() {
    return mCallbackOptions;
  }

  public abstract void setDataHeader(@Nullable ThreadFullTextDiscussionVo dataHeader);

  @Nullable
  public ThreadFullTextDiscussionVo getDataHeader() {
    return mDataHeader;
  }

  @NonNull
  public static ItemThreadDiscussionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreadDiscussionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemThreadDiscussionHeaderBinding>inflateInternal(inflater, R.layout.item_thread_discussion_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThreadDiscussionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreadDiscussionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached; the caller adds the root view.
    return ViewDataBinding.<ItemThreadDiscussionHeaderBinding>inflateInternal(inflater, R.layout.item_thread_discussion_header, null, false, component);
  }

  public static ItemThreadDiscussionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThreadDiscussionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a view inflated from this layout.
    return (ItemThreadDiscussionHeaderBinding)bind(component, view, R.layout.item_thread_discussion_header);
  }
}
