/*
 * Declares the typed view fields and bindable variables for account_item_layout, and offers
 * inflate and bind entry points that return a concrete subclass created by the data binding
 * runtime. AccountItemLayoutBindingImpl implements the abstract setters: it writes the protected
 * fields, marks them dirty and schedules a rebind. The getters here just return those fields.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.AccountVo;
import lorvano.threaddit.presentationlayer.feature.main.ui.nav.AccountAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AccountItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckedTextView accountAddressTextView;

  @NonNull
  public final ImageView accountProfileImageView;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final AppCompatCheckedTextView textView26;

  /**
   * Null until setAccount runs. The subclass reads it both while binding views and when a click
   * arrives.
   */
  @Bindable
  protected AccountVo mAccount;

  /**
   * Read at click time rather than bound to views. It may be null, and clicks are then ignored.
   */
  @Bindable
  protected AccountAdapter.AccountAdapterListener mAccountListener;

  /**
   * The view arguments come from the mapped layout and are stored as given. _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  protected AccountItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView accountAddressTextView, ImageView accountProfileImageView,
      ImageView imageView16, ImageView imageView18, AppCompatCheckedTextView textView26) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAddressTextView = accountAddressTextView;
    this.accountProfileImageView = accountProfileImageView;
    this.imageView16 = imageView16;
    this.imageView18 = imageView18;
    this.textView26 = textView26;
  }

  public abstract void setAccount(@Nullable AccountVo account);

  @Nullable
  public AccountVo getAccount() {
    return mAccount;
  }

  public abstract void setAccountListener(
      @Nullable AccountAdapter.AccountAdapterListener accountListener);

  @Nullable
  public AccountAdapter.AccountAdapterListener getAccountListener() {
    return mAccountListener;
  }

  @NonNull
  public static AccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates account_item_layout and returns the binding created for its root. With attachToRoot
    // false, the parent only supplies layout parameters.
    return ViewDataBinding.<AccountItemLayoutBinding>inflateInternal(inflater, R.layout.account_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the result is not attached to any view.
    return ViewDataBinding.<AccountItemLayoutBinding>inflateInternal(inflater, R.layout.account_item_layout, null, false, component);
  }

  public static AccountItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated account_item_layout. The result of the general bind lookup
    // is cast to this type.
    return (AccountItemLayoutBinding)bind(component, view, R.layout.account_item_layout);
  }
}
