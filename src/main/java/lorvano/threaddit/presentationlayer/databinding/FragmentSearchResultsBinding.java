/*
 * Declares the typed handle for fragment_search_results and exposes the toolbar, the tab strip and
 * the pager as public final fields. Instances come from inflate, which builds the layout, or from
 * bind, which wraps a view inflated from it earlier; each overload without a component argument
 * uses the default component. The binding holds no data of its own and does not connect the tabs
 * to the pager.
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
 * Binding for fragment_search_results: the toolbar, the result tabs and their pages. It has no
 * variables.
 */
public abstract class FragmentSearchResultsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Tab strip for the result pages; set once and declared non-null.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout searchTabs;
    /**
     * Pager of result pages; the binding sets no adapter on it.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 searchViewPager;
    /**
     * Toolbar of this screen; the subclass takes it from slot 1.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarSearchResult;

    /**
     * Parameters run tabs, pager, toolbar; the subclass passes 0 local fields.
     */
    protected FragmentSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.tabs.TabLayout searchTabs,
        androidx.viewpager2.widget.ViewPager2 searchViewPager,
        androidx.appcompat.widget.Toolbar toolbarSearchResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchTabs = searchTabs;
        this.searchViewPager = searchViewPager;
        this.toolbarSearchResult = toolbarSearchResult;
    }
    /**
     * Uses the default component; with attachToRoot true, the view is added to root.
     */
    @NonNull
    public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same with an explicit component; marked deprecated.
     */
    @NonNull
    @Deprecated
    public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchResultsBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_search_results, root, attachToRoot, component);
    }
    /**
     * No parent and no attaching.
     */
    @NonNull
    public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null and false as the parent and the attach flag.
     */
    @NonNull
    @Deprecated
    public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchResultsBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_search_results, null, false, component);
    }
    /**
     * Binds a view that was already inflated from fragment_search_results.
     */
    public static FragmentSearchResultsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the library's result for this layout id, so the view must come from that layout.
     */
    @Deprecated
    public static FragmentSearchResultsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSearchResultsBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.fragment_search_results);
    }
}
