/*
 * Declares the typed handle for fragment_search_children, whose only exposed view is a
 * RecyclerView. An instance is obtained from inflate, which builds the layout, or from bind, which
 * wraps a view already inflated from it; each overload without a component argument uses the
 * default component.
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
 * Binding for fragment_search_children: the list of recent searches and suggestions. It has no
 * variables.
 */
public abstract class FragmentSearchChildrenBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The list view; in the subclass it is the layout's root, so getRoot returns this same view.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchRecycler;

    /**
     * The subclass calls this with 0 local fields.
     */
    protected FragmentSearchChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView searchRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchRecycler = searchRecycler;
    }
    /**
     * Takes a parent and uses the default component; attachToRoot decides whether the view is
     * added to root.
     */
    @NonNull
    public static FragmentSearchChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component; marked deprecated.
     */
    @NonNull
    @Deprecated
    public static FragmentSearchChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchChildrenBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_search_children, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach the view.
     */
    @NonNull
    public static FragmentSearchChildrenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root and false to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FragmentSearchChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchChildrenBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_search_children, null, false, component);
    }
    /**
     * For a view that was already built from fragment_search_children.
     */
    public static FragmentSearchChildrenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts what the library's bind returns for this layout id.
     */
    @Deprecated
    public static FragmentSearchChildrenBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSearchChildrenBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.fragment_search_children);
    }
}
