/*
 * Base binding for the option_thread layout. It holds the layout's seven views as final fields and
 * two bindable variables: a CallbackOptionsMenu for actions and an OptionThreadViewHolderVo for
 * display state. Storing the variables and triggering rebinds is left to the subclass setters. The
 * static inflate and bind overloads create or attach an instance. The short forms pass the default
 * binding component to the component-taking forms, which hand R.layout.option_thread to
 * ViewDataBinding.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.OptionThreadViewHolderVo;
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OptionThreadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView elementFavorite;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ImageView moreOptionsThread;

  @NonNull
  public final ImageView toolbarOptionsComment;

  @NonNull
  public final ImageView toolbarOptionsDownArrow;

  @NonNull
  public final ImageView toolbarOptionsShare;

  @NonNull
  public final ImageView toolbarOptionsUpArrow;

  /**
   * Receives the toolbar's click actions. Subclasses read it when a click happens, not when
   * binding.
   */
  @Bindable
  protected CallbackOptionsMenu mCallback;

  /**
   * Supplies the saved state, comment visibility and self-options list used by the subclass.
   */
  @Bindable
  protected OptionThreadViewHolderVo mData;

  /**
   * Each view is assigned once here. The local field count is passed through to ViewDataBinding.
   */
  protected OptionThreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView elementFavorite, LinearLayout linearLayout6, ImageView moreOptionsThread,
      ImageView toolbarOptionsComment, ImageView toolbarOptionsDownArrow,
      ImageView toolbarOptionsShare, ImageView toolbarOptionsUpArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elementFavorite = elementFavorite;
    this.linearLayout6 = linearLayout6;
    this.moreOptionsThread = moreOptionsThread;
    this.toolbarOptionsComment = toolbarOptionsComment;
    this.toolbarOptionsDownArrow = toolbarOptionsDownArrow;
    this.toolbarOptionsShare = toolbarOptionsShare;
    this.toolbarOptionsUpArrow = toolbarOptionsUpArrow;
  }

  /**
   * Implementations must store the value and request a rebind for it to take effect.
   */
  public abstract void setCallback(@Nullable CallbackOptionsMenu callback);

  @Nullable
  public CallbackOptionsMenu getCallback() {
    return mCallback;
  }

  /**
   * Implementations must store the value and request a rebind for it to affect the views.
   */
  public abstract void setData(@Nullable OptionThreadViewHolderVo data);

  @Nullable
  public OptionThreadViewHolderVo getData() {
    return mData;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static OptionThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the library can build the matching binding for
    // R.layout.option_thread.
    return ViewDataBinding.<OptionThreadBinding>inflateInternal(inflater, R.layout.option_thread, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static OptionThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OptionThreadBinding>inflateInternal(inflater, R.layout.option_thread, null, false, component);
  }

  /**
   * Binds to a view already inflated from option_thread, using the default component.
   */
  @NonNull
  public static OptionThreadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionThreadBinding bind(@NonNull View view, @Nullable Object component) {
    return (OptionThreadBinding)bind(component, view, R.layout.option_thread);
  }
}
