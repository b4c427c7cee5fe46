/*
 * Declares the data-binding handle for the search_item_foot row: it holds one FootSearchDetail in
 * mData, and its static factories either inflate the layout or attach to an already inflated view,
 * each returning a concrete subclass that fills the row.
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
 * Binding for search_item_foot: the last row under the search field, which searches posts for
 * the typed text.
 */
public abstract class SearchItemFootBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Bindable, so the notifyPropertyChanged(BR.data) in setData reaches observers of this
     * property; only subclasses write it, and it stays null until setData runs.
     */
    @Bindable
    protected lorvano.threaddit.presentationlayer.domain.FootSearchDetail mData;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the concrete binding
     * passes 0.
     */
    protected SearchItemFootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value and schedule a rebind, so the text changes only when pending
     * bindings run.
     */
    public abstract void setData(@Nullable lorvano.threaddit.presentationlayer.domain.FootSearchDetail data);

    @Nullable
    public lorvano.threaddit.presentationlayer.domain.FootSearchDetail getData() {
        return mData;
    }
    @NonNull
    public static SearchItemFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchItemFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters, and with attachToRoot true the new row is also
        // added to it.
        return ViewDataBinding.<SearchItemFootBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.search_item_foot, root, attachToRoot, component);
    }
    @NonNull
    public static SearchItemFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchItemFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<SearchItemFootBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.search_item_foot, null, false, component);
    }
    public static SearchItemFootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchItemFootBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from search_item_foot, whose layout id is passed so the
        // runtime builds the matching binding.
        return (SearchItemFootBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.search_item_foot);
    }
}
