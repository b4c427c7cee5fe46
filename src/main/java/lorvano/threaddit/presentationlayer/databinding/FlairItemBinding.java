/*
 * Declares the typed binding for flair_item. The layout exposes no view fields and binds a single
 * FlairItemVo named flair. setFlair is abstract so the concrete subclass can mark the flair dirty
 * and schedule a rebind, while getFlair returns the last stored value or null. The static inflate
 * and bind overloads pass the flair_item layout id to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding for flair_item: one flair, its text on the flair's own colors.
 */
public abstract class FlairItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the whole item rather than just its text, because the subclass also passes it to
     * configFlair.
     */
    @Bindable
    protected lorvano.threaddit.presentationlayer.domain.FlairItemVo mFlair;

    protected FlairItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Call this rather than writing mFlair. The subclass's version marks the flair dirty and
     * schedules the rebind that updates the view.
     */
    public abstract void setFlair(@Nullable lorvano.threaddit.presentationlayer.domain.FlairItemVo flair);

    @Nullable
    public lorvano.threaddit.presentationlayer.domain.FlairItemVo getFlair() {
        return mFlair;
    }
    @NonNull
    public static FlairItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlairItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Give the list's parent as root with attachToRoot false so the item gets that parent's
        // layout parameters while the list attaches it.
        return ViewDataBinding.<FlairItemBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.flair_item, root, attachToRoot, component);
    }
    @NonNull
    public static FlairItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlairItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FlairItemBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.flair_item, null, false, component);
    }
    public static FlairItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FlairItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires view to be the root of an inflated flair_item layout, otherwise this binding
        // type is not produced.
        return (FlairItemBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.flair_item);
    }
}
