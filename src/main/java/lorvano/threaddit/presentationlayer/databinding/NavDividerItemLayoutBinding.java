/*
 * Declares the typed binding for the nav divider row: three view fields and one bindable
 * NavDivider variable, with a concrete subclass writing the values into the views. Every static
 * entry point resolves nav_divider_item_layout. The short overloads supply DataBindingUtil's
 * default component and delegate to the overloads that take an explicit one. Callers inflate or
 * bind, then call setNavDivider and let the binding refresh the views.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationModelItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class NavDividerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView dividerSubtitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView refreshSubscriptionImage;

  /**
   * Holds the current divider model; the subclass writes it through setNavDivider, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected NavigationModelItem.NavDivider mNavDivider;

  protected NavDividerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView dividerSubtitle, ProgressBar progressBar, ImageView refreshSubscriptionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerSubtitle = dividerSubtitle;
    this.progressBar = progressBar;
    this.refreshSubscriptionImage = refreshSubscriptionImage;
  }

  /**
   * A subclass implements this to store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setNavDivider(@Nullable NavigationModelItem.NavDivider navDivider);

  @Nullable
  public NavigationModelItem.NavDivider getNavDivider() {
    return mNavDivider;
  }

  @NonNull
  public static NavDividerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDividerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavDividerItemLayoutBinding>inflateInternal(inflater, R.layout.nav_divider_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NavDividerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDividerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and no attach, so it carries no parent layout params.
    return ViewDataBinding.<NavDividerItemLayoutBinding>inflateInternal(inflater, R.layout.nav_divider_item_layout, null, false, component);
  }

  @NonNull
  public static NavDividerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavDividerItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from nav_divider_item_layout, the resource passed here.
    return (NavDividerItemLayoutBinding)bind(component, view, R.layout.nav_divider_item_layout);
  }
}
