/*
 * Declares the typed binding for the include_compose_format_text layout, which exposes no views
 * and no variables, so callers only get a handle to inflate or attach it. Each inflate and bind
 * overload leads to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Binding for include_compose_format_text. Nothing reads its views and it has no variables.
 */
public abstract class IncludeComposeFormatTextBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Passes straight through to ViewDataBinding; the subclass supplies the root view and a count
     * of zero observed fields.
     */
    protected IncludeComposeFormatTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Inflates under the given parent, attaching to it only when attachToRoot is true;
     * LayoutInflater still uses the parent for layout parameters when not attaching.
     */
    @NonNull
    public static IncludeComposeFormatTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeComposeFormatTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeComposeFormatTextBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.include_compose_format_text, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root is detached and gets no layout parameters from
     * a container.
     */
    @NonNull
    public static IncludeComposeFormatTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeComposeFormatTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeComposeFormatTextBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.include_compose_format_text, null, false, component);
    }
    /**
     * Wraps a view already inflated from include_compose_format_text instead of inflating a new
     * one.
     */
    public static IncludeComposeFormatTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeComposeFormatTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeComposeFormatTextBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.include_compose_format_text);
    }
}
