/*
 * Declares the typed binding for a subscription row in the navigation list. It holds an icon
 * ImageView, a MaterialCardView and a checkable title, plus two bindable variables: the
 * subscription item and the click listener. A concrete subclass turns those variables into view
 * state. This class exposes the views, the getters and the inflate and bind entry points, and
 * every entry point resolves nav_email_folder_item_layout.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationAdapter;
import lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationModelItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class NavEmailFolderItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView imageView4;

  @NonNull
  public final CheckedTextView navItemTitle;

  /**
   * Holds the subscription item whose icon, name, color, prefix and checked state the row
   * displays.
   */
  @Bindable
  protected NavigationModelItem.NavRedditSubscriptionItem mNavEmailFolder;

  /**
   * Receives row clicks and is kept apart from the item, so either one can be replaced on its own.
   */
  @Bindable
  protected NavigationAdapter.NavigationAdapterListener mNavListener;

  protected NavEmailFolderItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, MaterialCardView imageView4,
      CheckedTextView navItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.navItemTitle = navItemTitle;
  }

  /**
   * A subclass implements this to store the item, set its dirty bit and request a rebind.
   */
  public abstract void setNavEmailFolder(
      @Nullable NavigationModelItem.NavRedditSubscriptionItem navEmailFolder);

  @Nullable
  public NavigationModelItem.NavRedditSubscriptionItem getNavEmailFolder() {
    return mNavEmailFolder;
  }

  public abstract void setNavListener(
      @Nullable NavigationAdapter.NavigationAdapterListener navListener);

  @Nullable
  public NavigationAdapter.NavigationAdapterListener getNavListener() {
    return mNavListener;
  }

  @NonNull
  public static NavEmailFolderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component; with attachToRoot true, the row is added to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavEmailFolderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavEmailFolderItemLayoutBinding>inflateInternal(inflater, R.layout.nav_email_folder_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NavEmailFolderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavEmailFolderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent, so it has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<NavEmailFolderItemLayoutBinding>inflateInternal(inflater, R.layout.nav_email_folder_item_layout, null, false, component);
  }

  @NonNull
  public static NavEmailFolderItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavEmailFolderItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from nav_email_folder_item_layout, the resource passed
    // here.
    return (NavEmailFolderItemLayoutBinding)bind(component, view, R.layout.nav_email_folder_item_layout);
  }
}
