/*
 * Declares the typed binding for include_line_time_line, whose single variable, numLine, is stored
 * in mNumLine and read back through getNumLine. Writing it goes through the subclass's setNumLine,
 * so a rebind is scheduled. Inflate and bind overloads resolve to ViewDataBinding.inflateInternal
 * or bind with this layout id, defaulting to DataBindingUtil's component.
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
 * Binding for include_line_time_line: one vertical line per level of a comment's depth.
 */
public abstract class IncludeLineTimeLineBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Boxed and nullable; the subclass treats null as 0 when it binds.
     */
    @Bindable
    protected java.lang.Integer mNumLine;

    protected IncludeLineTimeLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations mark the value dirty and request a rebind rather than only storing it.
     */
    public abstract void setNumLine(@Nullable java.lang.Integer numLine);

    /**
     * Returns the last value set, or null before any set.
     */
    @Nullable
    public java.lang.Integer getNumLine() {
        return mNumLine;
    }
    /**
     * Inflates under the parent, attaching only when attachToRoot is true.
     */
    @NonNull
    public static IncludeLineTimeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeLineTimeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeLineTimeLineBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.include_line_time_line, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeLineTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeLineTimeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeLineTimeLineBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.include_line_time_line, null, false, component);
    }
    /**
     * Wraps a view already inflated from include_line_time_line.
     */
    public static IncludeLineTimeLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeLineTimeLineBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeLineTimeLineBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.include_line_time_line);
    }
}
