/*
 * Declares the typed binding for fragment_compose_video, exposing the ExoPlayer PlayerView and the
 * load-video MaterialButton as public final fields. It has no bindable variables, so its only job
 * is to hand callers the two views, which the concrete subclass has already located. The static
 * inflate and bind overloads pass the fragment_compose_video layout id to ViewDataBinding,
 * substituting DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding for fragment_compose_video: the button that picks a video and the player that
 * previews it. It has no variables.
 */
public abstract class FragmentComposeVideoBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A PlayerView only shows playback once a player is attached to it, and nothing in this
     * binding does that.
     */
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView exoplayer;
    /**
     * Non-null after construction. The layout binds no listener, so the code that inflates this
     * binding must handle clicks.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton loadVideoButton;

    /**
     * Both views arrive already cast by the subclass, so their ids must stay in the layout.
     */
    protected FragmentComposeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.exoplayer2.ui.PlayerView exoplayer,
        com.google.android.material.button.MaterialButton loadVideoButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exoplayer = exoplayer;
        this.loadVideoButton = loadVideoButton;
    }
    @NonNull
    public static FragmentComposeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentComposeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the container only supplies layout parameters and the fragment
        // returns the root view unattached.
        return ViewDataBinding.<FragmentComposeVideoBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_compose_video, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentComposeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentComposeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters until it is added to a
        // container.
        return ViewDataBinding.<FragmentComposeVideoBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_compose_video, null, false, component);
    }
    public static FragmentComposeVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentComposeVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires view to be the root of an inflated fragment_compose_video layout, otherwise
        // this binding type is not produced.
        return (FragmentComposeVideoBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.fragment_compose_video);
    }
}
