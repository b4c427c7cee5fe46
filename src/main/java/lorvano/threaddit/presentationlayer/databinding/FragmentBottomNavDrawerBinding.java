/*
 * Binding for the bottom navigation drawer layout: seven view references plus one bindable value,
 * the current user account, which feeds the avatar image. Callers create it through the inflate or
 * bind factories, which delegate to ViewDataBinding with R.layout.fragment_bottom_nav_drawer.
 * setCurrentUserAccount is abstract; the subclass stores the value in mCurrentUserAccount and
 * schedules a rebind, and getCurrentUserAccount returns that stored value. The account may be null
 * both before it is first set and afterwards.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.AccountVo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBottomNavDrawerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountRecyclerView;

  @NonNull
  public final FrameLayout backgroundContainer;

  @NonNull
  public final LinearLayout foregroundContainer;

  @NonNull
  public final RecyclerView navRecyclerView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final ImageView profileImageViewShadow;

  @NonNull
  public final View scrimView;

  /**
   * Read by the subclass's executeBindings; it is null until setCurrentUserAccount or setVariable
   * with BR.currentUserAccount is called.
   */
  @Bindable
  protected AccountVo mCurrentUserAccount;

  /**
   * A subclass must pass views in this exact order; accountRecyclerView and navRecyclerView share
   * a type, as do the two ImageViews, so swapping them still compiles.
   */
  protected FragmentBottomNavDrawerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView accountRecyclerView, FrameLayout backgroundContainer,
      LinearLayout foregroundContainer, RecyclerView navRecyclerView, ImageView profileImageView,
      ImageView profileImageViewShadow, View scrimView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRecyclerView = accountRecyclerView;
    this.backgroundContainer = backgroundContainer;
    this.foregroundContainer = foregroundContainer;
    this.navRecyclerView = navRecyclerView;
    this.profileImageView = profileImageView;
    this.profileImageViewShadow = profileImageViewShadow;
    this.scrimView = scrimView;
  }

  /**
   * Implementations must update mCurrentUserAccount and request a rebind; passing null clears the
   * avatar inputs.
   */
  public abstract void setCurrentUserAccount(@Nullable AccountVo currentUserAccount);

  @Nullable
  public AccountVo getCurrentUserAccount() {
    // Returns the last value set, not anything read back from the views.
    return mCurrentUserAccount;
  }

  @NonNull
  public static FragmentBottomNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_bottom_nav_drawer into root, adding it there only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentBottomNavDrawerBinding>inflateInternal(inflater, R.layout.fragment_bottom_nav_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomNavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the drawer gets no parent layout parameters until attached.
    return ViewDataBinding.<FragmentBottomNavDrawerBinding>inflateInternal(inflater, R.layout.fragment_bottom_nav_drawer, null, false, component);
  }

  public static FragmentBottomNavDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomNavDrawerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_bottom_nav_drawer.
    return (FragmentBottomNavDrawerBinding)bind(component, view, R.layout.fragment_bottom_nav_drawer);
  }
}
