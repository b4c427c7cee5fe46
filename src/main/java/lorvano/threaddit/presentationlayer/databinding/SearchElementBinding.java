/*
 * Holds the included item_search_element binding as containerElementSearch, together with a
 * bindable search value of type SearchDataDetailDataVo. The subclass applies that value through
 * setSearch, and getSearch returns the stored field. Static inflate and bind methods load the
 * search_element layout or attach to a view inflated from it. Shorter overloads forward
 * DataBindingUtil's default component to the longer ones.
 */
package lorvano.threaddit.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for search_element: one suggestion under the search field, drawn by the included
 * item_search_element.
 */
public abstract class SearchElementBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final lorvano.threaddit.presentationlayer.databinding.ItemSearchElementBinding containerElementSearch;

    /**
     * Null until setSearch runs; getSearch returns it as stored.
     */
    @Bindable
    protected lorvano.threaddit.presentationlayer.domain.SearchDataDetailDataVo mSearch;

    protected SearchElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        lorvano.threaddit.presentationlayer.databinding.ItemSearchElementBinding containerElementSearch) {
        // Keeps the included binding that the subclass found while mapping.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerElementSearch = containerElementSearch;
    }

    /**
     * The subclass records the value and marks it dirty. The child receives its part of it during
     * the next binding pass, not during this call.
     */
    public abstract void setSearch(@Nullable lorvano.threaddit.presentationlayer.domain.SearchDataDetailDataVo search);

    @Nullable
    public lorvano.threaddit.presentationlayer.domain.SearchDataDetailDataVo getSearch() {
        return mSearch;
    }
    @NonNull
    public static SearchElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards the search_element layout id, so the included item_search_element is inflated
        // with it.
        return ViewDataBinding.<SearchElementBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.search_element, root, attachToRoot, component);
    }
    @NonNull
    public static SearchElementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached view with no parent layout parameters.
        return ViewDataBinding.<SearchElementBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.search_element, null, false, component);
    }
    public static SearchElementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchElementBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when view is the root of a search_element layout.
        return (SearchElementBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.search_element);
    }
}
