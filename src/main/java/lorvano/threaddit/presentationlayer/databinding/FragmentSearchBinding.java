/*
 * Declares the typed handle for fragment_search and exposes its toolbar and search field as public
 * final fields. Instances come from the inflate overloads, which build the views from the layout,
 * or from bind, which wraps a view already inflated from it; in both cases the library creates the
 * concrete subclass.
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
 * Binding for fragment_search: the toolbar with the search field above the nested search host.
 * It has no variables.
 */
public abstract class FragmentSearchBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Text field for the query; the binding attaches no listener to it.
     */
    @NonNull
    public final android.widget.EditText searchEdittext;
    /**
     * Toolbar that holds the search field; it is set once and never reassigned.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar searchToolbar;

    /**
     * The subclass passes 0 for _localFieldCount, because nothing is observed.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText searchEdittext,
        androidx.appcompat.widget.Toolbar searchToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdittext = searchEdittext;
        this.searchToolbar = searchToolbar;
    }
    /**
     * Uses the default binding component; root lends layout parameters even when attachToRoot is
     * false.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant that takes a component object, which the library passes to binding adapters.
     */
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_search, root, attachToRoot, component);
    }
    /**
     * Without a parent, the view is inflated detached and gets no parent layout parameters.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Calls inflateInternal with a null root and attachToRoot set to false.
     */
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_search, null, false, component);
    }
    /**
     * Wraps a fragment_search view that has already been inflated, using the default component.
     */
    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result of the library's bind is cast to this type, so the view has to come from
     * fragment_search.
     */
    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSearchBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.fragment_search);
    }
}
