/*
 * Declares the typed binding for the insert_link layout, exposing its two TextInputEditText fields
 * so a caller can read what the user typed. With no variables, the binding pushes nothing into
 * them. The constructor stores both fields once. Each inflate and bind overload leads to
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is passed.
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
 * Binding for insert_link: the two fields of the link dialog, the shown text and the address.
 * It has no variables.
 */
public abstract class InsertLinkBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Taken from slot 1 in the subclass mapping.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText linkLink;
    /**
     * Taken from slot 2 in the subclass mapping.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText linkText;

    /**
     * Takes linkLink before linkText; the subclass casts follow that order.
     */
    protected InsertLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.textfield.TextInputEditText linkLink,
        com.google.android.material.textfield.TextInputEditText linkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkLink = linkLink;
        this.linkText = linkText;
    }
    /**
     * Inflates under the parent, attaching only when attachToRoot is true.
     */
    @NonNull
    public static InsertLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InsertLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InsertLinkBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.insert_link, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static InsertLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InsertLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InsertLinkBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.insert_link, null, false, component);
    }
    /**
     * Wraps a view already inflated from insert_link.
     */
    public static InsertLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InsertLinkBinding bind(@NonNull View view, @Nullable Object component) {
        return (InsertLinkBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.insert_link);
    }
}
