/*
 * Binding for the item_header_thread layout: it keeps fixed references to six of its views and two
 * bindable variables, a CallbackOptionsMenu and a ThreadHeaderVo. The concrete subclass implements
 * the two setters, and the getters only return the stored fields. Callers get an instance through
 * the static inflate and bind factories. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo;
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unchecked")
public abstract class ItemHeaderThreadBinding extends ViewDataBinding {
  /**
   * The field named awardCardView holds a LinearLayout, not a card view.
   */
  @NonNull
  public final LinearLayout awardCardView;

  @NonNull
  public final MaterialCardView imageView3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView threadComments;

  @NonNull
  public final TextView threadNameUserUtcTime;

  @NonNull
  public final EmojiTextView threadTittle;

  /**
   * The subclass reads this field when a click happens, so a new value applies to the next click
   * without a rebind.
   */
  @Bindable
  protected CallbackOptionsMenu mCallbackOptions;

  /**
   * Supplies all text, icon and award content for the views; when it is null they receive nulls
   * and a zero time.
   */
  @Bindable
  protected ThreadHeaderVo mThreadHeader;

  /**
   * The subclass has already found the views in the layout; this constructor only stores them and
   * passes the local field count on to ViewDataBinding.
   */
  protected ItemHeaderThreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout awardCardView, MaterialCardView imageView3, TextView textView,
      TextView threadComments, TextView threadNameUserUtcTime, EmojiTextView threadTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardCardView = awardCardView;
    this.imageView3 = imageView3;
    this.textView = textView;
    this.threadComments = threadComments;
    this.threadNameUserUtcTime = threadNameUserUtcTime;
    this.threadTittle = threadTittle;
  }

  /**
   * Implementations store the value in mCallbackOptions and request a rebind.
   */
  public abstract void setCallbackOptions(@Nullable CallbackOptionsMenu callbackOptions);

  @Nullable
  public CallbackOptionsMenu getCallbackOptions() {
    return mCallbackOptions;
  }

  /**
   * Implementations store the value in mThreadHeader and request a rebind.
   */
  public abstract void setThreadHeader(@Nullable ThreadHeaderVo threadHeader);

  @Nullable
  public ThreadHeaderVo getThreadHeader() {
    return mThreadHeader;
  }

  /**
   * When parent is non-null it supplies the root's layout params, and attachToParent decides
   * whether the root is also added to it.
   */
  @NonNull
  public static ItemHeaderThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderThreadBinding>inflateInternal(inflater, R.layout.item_header_thread, parent, attachToParent, component);
  }

  /**
   * With no parent, the layout params declared on the root are not applied until the view is added
   * to a container.
   */
  @NonNull
  public static ItemHeaderThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderThreadBinding>inflateInternal(inflater, R.layout.item_header_thread, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_header_thread layout, because bind is called
   * with that layout id.
   */
  public static ItemHeaderThreadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderThreadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeaderThreadBinding)bind(component, view, R.layout.item_header_thread);
  }
}
