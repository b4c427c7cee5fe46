/*
 * Exposes the expand-video layout's views as typed public fields and holds the two bindable
 * values, the DataVo and the track selector, behind abstract setters. Each inflate and bind
 * factory inflates or attaches the fragment_expand_video layout and returns the binding for it.
 * The overloads without a component parameter pass DataBindingUtil's default component to the
 * variants that take one.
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

public abstract class FragmentExpandVideoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final lorvano.threaddit.presentationlayer.databinding.IncludeErrorVideoBinding includeErrorVideo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout menuItemConstraintLayout;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerExpandMedia;
    @Bindable
    protected lorvano.threaddit.presentationlayer.domain.DataVo mThreadImage;
    /**
     * Kept alongside the image because video loading reads both values together.
     */
    @Bindable
    protected com.google.android.exoplayer2.trackselection.DefaultTrackSelector mTrackSelector;

    /**
     * The local field count tells the base class how many observable children to track. The
     * subclass passes 1, for the included binding.
     */
    protected FragmentExpandVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        lorvano.threaddit.presentationlayer.databinding.IncludeErrorVideoBinding includeErrorVideo,
        androidx.constraintlayout.widget.ConstraintLayout menuItemConstraintLayout,
        com.google.android.exoplayer2.ui.PlayerView playerExpandMedia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeErrorVideo = includeErrorVideo;
        this.menuItemConstraintLayout = menuItemConstraintLayout;
        this.playerExpandMedia = playerExpandMedia;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind. The getter below only
     * reads the field.
     */
    public abstract void setThreadImage(@Nullable lorvano.threaddit.presentationlayer.domain.DataVo threadImage);
    @Nullable
    public lorvano.threaddit.presentationlayer.domain.DataVo getThreadImage() {
        return mThreadImage;
    }
    public abstract void setTrackSelector(@Nullable com.google.android.exoplayer2.trackselection.DefaultTrackSelector trackSelector);
    @Nullable
    public com.google.android.exoplayer2.trackselection.DefaultTrackSelector getTrackSelector() {
        return mTrackSelector;
    }
    @NonNull
    public static FragmentExpandVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so that callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpandVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_expand_video under root, attaching it only when
        // attachToRoot is true, and returns the binding for it.
        return ViewDataBinding.<FragmentExpandVideoBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_expand_video, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentExpandVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpandVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the view is returned detached.
        return ViewDataBinding.<FragmentExpandVideoBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_expand_video, null, false, component);
    }
    public static FragmentExpandVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExpandVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the base bind call looks up the binding for the
        // fragment_expand_video layout id.
        return (FragmentExpandVideoBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.fragment_expand_video);
    }
}
