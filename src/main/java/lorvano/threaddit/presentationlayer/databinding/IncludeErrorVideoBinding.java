/*
 * Declares the typed binding for the include_error_video layout, holding final references to its
 * container, link text and browser button. Since the binding holds no variables, any text or click
 * listener has to be set on these views by the caller. The fields are set once in the constructor
 * from views the subclass has already found. Each inflate and bind overload leads to
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is given.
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
 * Binding for include_error_video: the panel shown when a video cannot play, with the host of
 * the link and a button that opens it in the browser. It has no variables.
 */
public abstract class IncludeErrorVideoBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Root view of the layout, taken from bindings[0] in the subclass.
     */
    @NonNull
    public final android.widget.LinearLayout containerErrorVideo;
    @NonNull
    public final android.widget.TextView linkWebText;
    @NonNull
    public final com.google.android.material.button.MaterialButton showVideoBrowser;

    /**
     * Receives the three views in a fixed order, container, link text, then button; the subclass
     * casts must follow that order.
     */
    protected IncludeErrorVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout containerErrorVideo,
        android.widget.TextView linkWebText,
        com.google.android.material.button.MaterialButton showVideoBrowser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerErrorVideo = containerErrorVideo;
        this.linkWebText = linkWebText;
        this.showVideoBrowser = showVideoBrowser;
    }
    /**
     * Inflates under the given parent and attaches only when attachToRoot is true.
     */
    @NonNull
    public static IncludeErrorVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeErrorVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeErrorVideoBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.include_error_video, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static IncludeErrorVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeErrorVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeErrorVideoBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.include_error_video, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from include_error_video.
     */
    public static IncludeErrorVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeErrorVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeErrorVideoBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.include_error_video);
    }
}
