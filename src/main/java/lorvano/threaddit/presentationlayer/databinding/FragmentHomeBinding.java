/*
 * Exposes the home screen's swipe-refresh layout and its RecyclerView as typed public fields. The
 * static inflate and bind factories create or attach the fragment_home layout and return the
 * binding for it. There are no bindable variables, so callers use the binding only to reach the
 * views.
 */
package lorvano.threaddit.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Root of the layout; the implementation applies insets padding to it through a
     * swipe-refresh-specific adapter.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshHomeFragment;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView threadRv;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshHomeFragment,
        androidx.recyclerview.widget.RecyclerView threadRv) {
        // The base class receives the local field count, which the implementation passes as 0
        // because there is nothing to observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshHomeFragment = swipeRefreshHomeFragment;
        this.threadRv = threadRv;
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default component to the
        // variant that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_home under root and attaches it only when attachToRoot is true.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attaching, so layout parameters from a parent are not applied.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_home, null, false, component);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view by the fragment_home layout id and
        // casts it to this type.
        return (FragmentHomeBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.fragment_home);
    }
}
