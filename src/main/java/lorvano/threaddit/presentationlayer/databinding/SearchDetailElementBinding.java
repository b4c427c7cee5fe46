/*
 * Holds the included item_search_element binding as containerElementSearch, together with a
 * bindable search value of type DataSearchThinDetailDataVo. The subclass must apply that value
 * through setSearch, and getSearch returns the stored field. Static inflate and bind methods load
 * the search_detail_element layout or attach to a view inflated from it. The shorter overloads
 * forward DataBindingUtil's default component.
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
 * Binding for search_detail_element: one community or profile in the search results, drawn by
 * the included item_search_element.
 */
public abstract class SearchDetailElementBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final lorvano.threaddit.presentationlayer.databinding.ItemSearchElementBinding containerElementSearch;

    /**
     * Null until setSearch is called. The subclass extracts part of this value for the nested
     * binding instead of passing it whole.
     */
    @Bindable
    protected lorvano.threaddit.presentationlayer.domain.DataSearchThinDetailDataVo mSearch;

    protected SearchDetailElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        lorvano.threaddit.presentationlayer.databinding.ItemSearchElementBinding containerElementSearch) {
        // Keeps the included binding the subclass found while mapping the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerElementSearch = containerElementSearch;
    }

    /**
     * The subclass stores the value here, marks it dirty and requests a rebind. The nested binding
     * is updated on the next pass, not during this call.
     */
    public abstract void setSearch(@Nullable lorvano.threaddit.presentationlayer.domain.DataSearchThinDetailDataVo search);

    @Nullable
    public lorvano.threaddit.presentationlayer.domain.DataSearchThinDetailDataVo getSearch() {
        return mSearch;
    }
    @NonNull
    public static SearchDetailElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchDetailElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards the search_detail_element layout id; the included layout is inflated with it.
        return ViewDataBinding.<SearchDetailElementBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.search_detail_element, root, attachToRoot, component);
    }
    @NonNull
    public static SearchDetailElementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchDetailElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view comes back detached, with no parent layout parameters.
        return ViewDataBinding.<SearchDetailElementBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.search_detail_element, null, false, component);
    }
    public static SearchDetailElementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchDetailElementBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires view to be the root of a search_detail_element layout for the cast to succeed.
        return (SearchDetailElementBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.search_detail_element);
    }
}
