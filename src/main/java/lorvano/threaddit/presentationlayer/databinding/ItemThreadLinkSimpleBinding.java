/*
 * Declares the typed binding for a simple link thread row. It holds public handles to the row's
 * container and two includes, a simple thread header and an options menu, and takes an options
 * callback and a ThreadLinkSimpleVo as bindable inputs. Subclasses implement the setters, and the
 * getters return the stored values. The static inflate and bind methods produce an instance from
 * R.layout.item_thread_link_simple or from an existing view, and the overloads without a component
 * use DataBindingUtil's default.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.ThreadLinkSimpleVo;
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemThreadLinkSimpleBinding extends ViewDataBinding {
    @NonNull
    public final ItemHeaderSimpleThreadBinding includeHeaderSimple;
    @NonNull
    public final android.widget.LinearLayout linearLayout5;
    @NonNull
    public final lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding optionsMenu;
    @Bindable
    protected CallbackOptionsMenu mCallbackOptions;
    /**
     * Set only through the abstract setter; may be null, and getThreadHeader returns it as stored.
     */
    @Bindable
    protected ThreadLinkSimpleVo mThreadHeader;

    /**
     * _localFieldCount goes to the base class as the number of observed fields. The three handles
     * are final once assigned here.
     */
    protected ItemThreadLinkSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemHeaderSimpleThreadBinding includeHeaderSimple, android.widget.LinearLayout linearLayout5, lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding optionsMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHeaderSimple = includeHeaderSimple;
        this.linearLayout5 = linearLayout5;
        this.optionsMenu = optionsMenu;
    }

    /**
     * Abstract so the implementation can flag the change and schedule a rebind instead of only
     * storing the value.
     */
    public abstract void setCallbackOptions(@Nullable CallbackOptionsMenu callbackOptions);

    @Nullable
    public CallbackOptionsMenu getCallbackOptions() {
        return mCallbackOptions;
    }

    public abstract void setThreadHeader(@Nullable ThreadLinkSimpleVo threadHeader);

    @Nullable
    public ThreadLinkSimpleVo getThreadHeader() {
        return mThreadHeader;
    }

    @NonNull
    public static ItemThreadLinkSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemThreadLinkSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_thread_link_simple into root, attaching it only when attachToRoot is true,
        // then casts the result to this type.
        return (ItemThreadLinkSimpleBinding)inflateInternal(inflater, R.layout.item_thread_link_simple, root, attachToRoot, component);
    }
    @NonNull
    public static ItemThreadLinkSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemThreadLinkSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false yields a detached view with no parent layout params applied.
        return (ItemThreadLinkSimpleBinding)inflateInternal(inflater, R.layout.item_thread_link_simple, null, false, component);
    }
    public static ItemThreadLinkSimpleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemThreadLinkSimpleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view instead of creating a new one.
        return (ItemThreadLinkSimpleBinding)bind(component, view, R.layout.item_thread_link_simple);
    }
}
