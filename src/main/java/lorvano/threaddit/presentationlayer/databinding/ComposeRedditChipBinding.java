/*
 * Declares the typed binding for compose_reddit_chip, whose root view is itself the Chip, exposed
 * as chipReddit. It holds one bindable RedditSearchVo under the variable name account. setAccount
 * is left to the concrete subclass, which turns a new value into a rebind of the chip, and
 * getAccount returns whatever was last stored. The static inflate and bind overloads all pass the
 * compose_reddit_chip layout id to ViewDataBinding, using DataBindingUtil.getDefaultComponent()
 * when no component is passed.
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
 * Binding for compose_reddit_chip: the chip of the community a post goes to.
 */
public abstract class ComposeRedditChipBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This is the same object as the binding's root view, since the subclass takes it from slot 0
     * of the mapped views.
     */
    @NonNull
    public final com.google.android.material.chip.Chip chipReddit;

    /**
     * Null until set. While it is null, executeBindings passes a null name, icon and color to the
     * chip adapters.
     */
    @Bindable
    protected lorvano.threaddit.presentationlayer.domain.RedditSearchVo mAccount;

    protected ComposeRedditChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.chip.Chip chipReddit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipReddit = chipReddit;
    }

    /**
     * Call this rather than writing mAccount directly. The subclass's version marks the chip
     * dirty, notifies listeners and schedules a rebind.
     */
    public abstract void setAccount(@Nullable lorvano.threaddit.presentationlayer.domain.RedditSearchVo account);

    @Nullable
    public lorvano.threaddit.presentationlayer.domain.RedditSearchVo getAccount() {
        return mAccount;
    }
    @NonNull
    public static ComposeRedditChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComposeRedditChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root with attachToRoot false gives the chip its container's layout parameters
        // and leaves attaching it to the caller.
        return ViewDataBinding.<ComposeRedditChipBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.compose_reddit_chip, root, attachToRoot, component);
    }
    @NonNull
    public static ComposeRedditChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComposeRedditChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ComposeRedditChipBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.compose_reddit_chip, null, false, component);
    }
    public static ComposeRedditChipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComposeRedditChipBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires view to be the root Chip of an inflated compose_reddit_chip layout, otherwise
        // this binding type is not produced.
        return (ComposeRedditChipBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.compose_reddit_chip);
    }
}
