/*
 * Typed handle for the base user fragment layout, exposing its RecyclerView and the
 * SwipeRefreshLayout around it, plus static inflate and bind factories. The non-deprecated
 * factories supply DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or bind with R.layout.fragment_base_user.
 * There is no bindable variable, so after creation a binding is only a holder for the two views.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentBaseUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentBasicUserRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshProfile;

  /**
   * A subclass must pass the list first and the refresh layout second; both fields are final, so
   * this is their only assignment.
   */
  protected FragmentBaseUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentBasicUserRv, SwipeRefreshLayout swipeRefreshProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBasicUserRv = fragmentBasicUserRv;
    this.swipeRefreshProfile = swipeRefreshProfile;
  }

  @NonNull
  public static FragmentBaseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as well as taking its layout
    // parameters.
    return ViewDataBinding.<FragmentBaseUserBinding>inflateInternal(inflater, R.layout.fragment_base_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated layout has no parent layout parameters until it is attached.
    return ViewDataBinding.<FragmentBaseUserBinding>inflateInternal(inflater, R.layout.fragment_base_user, null, false, component);
  }

  public static FragmentBaseUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_base_user.
    return (FragmentBaseUserBinding)bind(component, view, R.layout.fragment_base_user);
  }
}
