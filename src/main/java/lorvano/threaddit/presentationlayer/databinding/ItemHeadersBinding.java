/*
 * Binding for the item_headers layout: a LinearLayout that holds two included layouts, each
 * exposed as its own child binding, one for the thread header and one for the discussion header.
 * It declares the same two bindable variables as its children, and the concrete subclass passes
 * them on to both. The inflate and bind factories follow the same pattern as the child bindings,
 * and the overloads without a component use the default one.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo;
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

@SuppressWarnings("unchecked")
public abstract class ItemHeadersBinding extends ViewDataBinding {
  /**
   * The subclass sets this child's variables and toggles its root's visibility.
   */
  @NonNull
  public final ItemHeaderDiscussionBinding includeDiscussion;

  /**
   * Shown instead of the discussion header when the thread is not a discussion.
   */
  @NonNull
  public final ItemHeaderThreadBinding includeHeader;

  /**
   * Root of the layout; it contains both included headers.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Forwarded to both child bindings whenever it is set.
   */
  @Bindable
  protected CallbackOptionsMenu mCallbackOptions;

  /**
   * Its isDiscussion value decides which child header is visible; it is also forwarded to both
   * children.
   */
  @Bindable
  protected ThreadHeaderVo mThreadHeader;

  /**
   * The two child bindings arrive already created from the included layouts; this constructor only
   * stores them.
   */
  protected ItemHeadersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeaderDiscussionBinding includeDiscussion, ItemHeaderThreadBinding includeHeader,
      LinearLayout linearLayout3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeDiscussion = includeDiscussion;
    this.includeHeader = includeHeader;
    this.linearLayout3 = linearLayout3;
  }

  public abstract void setCallbackOptions(@Nullable CallbackOptionsMenu callbackOptions);

  @Nullable
  public CallbackOptionsMenu getCallbackOptions() {
    return mCallbackOptions;
  }

  public abstract void setThreadHeader(@Nullable ThreadHeaderVo threadHeader);

  @Nullable
  public ThreadHeaderVo getThreadHeader() {
    return mThreadHeader;
  }

  @NonNull
  public static ItemHeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflating this layout also inflates both included layouts and creates their child bindings.
    return ViewDataBinding.<ItemHeadersBinding>inflateInternal(inflater, R.layout.item_headers, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHeadersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeadersBinding>inflateInternal(inflater, R.layout.item_headers, null, false, component);
  }

  /**
   * The view must be the root of an item_headers layout, because bind is called with that layout
   * id.
   */
  public static ItemHeadersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeadersBinding)bind(component, view, R.layout.item_headers);
  }
}
