/*
 * Declares the binding handle for the size_text layout and exposes its Slider as textSizeSlider;
 * no data is bound, so callers configure and read the slider directly. Its static factories
 * inflate the layout or attach to an existing view, all through the data-binding runtime with the
 * layout id.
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
 * Binding for size_text: the slider that picks a heading level. It has no variables.
 */
public abstract class SizeTextBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Final and non-null: set once in the constructor from the mapped views, so it always refers
     * to the slider of this layout instance.
     */
    @NonNull
    public final com.google.android.material.slider.Slider textSizeSlider;

    /**
     * The subclass passes the slider it found by id, together with a field count of 0 because
     * nothing is observed.
     */
    protected SizeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.slider.Slider textSizeSlider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textSizeSlider = textSizeSlider;
    }
    @NonNull
    public static SizeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; root gives layout parameters, and
        // attachToRoot decides whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SizeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SizeTextBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.size_text, root, attachToRoot, component);
    }
    @NonNull
    public static SizeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SizeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the slider row is built without a container's layout parameters.
        return ViewDataBinding.<SizeTextBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.size_text, null, false, component);
    }
    public static SizeTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SizeTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from a size_text inflation for the cast to this type to succeed.
        return (SizeTextBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.size_text);
    }
}
