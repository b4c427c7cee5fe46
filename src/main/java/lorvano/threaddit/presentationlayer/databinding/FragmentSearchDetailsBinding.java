/*
 * Declares the typed handle for fragment_search_details and exposes the swipe-refresh layout and
 * the results list it contains. The inflate overloads create instances from the layout, and bind
 * creates one from an existing view. The library supplies the concrete subclass, and the fields
 * are set once in the constructor.
 */
package lorvano.threaddit.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_search_details: one page of search results under a swipe-refresh layout.
 * It has no variables.
 */
public abstract class FragmentSearchDetailsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The root of this layout in the subclass; the binding sets no refresh listener on it.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout detailSearchSwipeRefresh;
    /**
     * Results list inside the refresh layout; no adapter is set here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchDetailRv;

    /**
     * Takes the views in parameter order, refresh layout first.
     */
    protected FragmentSearchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout detailSearchSwipeRefresh,
        androidx.recyclerview.widget.RecyclerView searchDetailRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailSearchSwipeRefresh = detailSearchSwipeRefresh;
        this.searchDetailRv = searchDetailRv;
    }
    /**
     * Uses the default component with an optional parent; root provides layout parameters.
     */
    @NonNull
    public static FragmentSearchDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant with an explicit component; marked deprecated.
     */
    @NonNull
    @Deprecated
    public static FragmentSearchDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchDetailsBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_search_details, root, attachToRoot, component);
    }
    /**
     * Inflates the view detached, with no parent.
     */
    @NonNull
    public static FragmentSearchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root and false for attachToRoot.
     */
    @NonNull
    @Deprecated
    public static FragmentSearchDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchDetailsBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_search_details, null, false, component);
    }
    /**
     * Wraps an existing fragment_search_details view.
     */
    public static FragmentSearchDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns the library's binding for this layout, cast to this type.
     */
    @Deprecated
    public static FragmentSearchDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSearchDetailsBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.fragment_search_details);
    }
}
