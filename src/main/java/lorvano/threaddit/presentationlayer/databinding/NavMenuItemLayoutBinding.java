/*
 * Declares the typed binding for a plain menu row in the navigation list: one checkable title plus
 * two bindable variables, the menu item and the click listener. Subclasses implement the two
 * abstract setters to update the view. This class holds the view reference and the current values,
 * and it offers inflate and bind entry points that all target nav_menu_item_layout. The short
 * overloads pass DataBindingUtil's default component to the overloads that take one explicitly.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationAdapter;
import lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationModelItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NavMenuItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView navItemTitle;

  /**
   * Holds the current menu item; getNavMenuItem reads it back, and only a subclass's setter writes
   * it.
   */
  @Bindable
  protected NavigationModelItem.NavMenuItem mNavMenuItem;

  @Bindable
  protected NavigationAdapter.NavigationAdapterListener mNavListener;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected NavMenuItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView navItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navItemTitle = navItemTitle;
  }

  public abstract void setNavMenuItem(@Nullable NavigationModelItem.NavMenuItem navMenuItem);

  @Nullable
  public NavigationModelItem.NavMenuItem getNavMenuItem() {
    return mNavMenuItem;
  }

  public abstract void setNavListener(
      @Nullable NavigationAdapter.NavigationAdapterListener navListener);

  @Nullable
  public NavigationAdapter.NavigationAdapterListener getNavListener() {
    return mNavListener;
  }

  @NonNull
  public static NavMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavMenuItemLayoutBinding>inflateInternal(inflater, R.layout.nav_menu_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NavMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row has no parent, so parent layout params are not applied until it is added.
    return ViewDataBinding.<NavMenuItemLayoutBinding>inflateInternal(inflater, R.layout.nav_menu_item_layout, null, false, component);
  }

  @NonNull
  public static NavMenuItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavMenuItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from nav_menu_item_layout, the resource named here.
    return (NavMenuItemLayoutBinding)bind(component, view, R.layout.nav_menu_item_layout);
  }
}
