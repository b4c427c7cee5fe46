/*
 * Declares the typed binding for a link thread row. It holds public handles to the row's
 * container, its domain text view and three included layouts (headers, thread image, options
 * menu), plus two bindable inputs: an options callback and a ThreadLinkVo. Subclasses implement
 * the setters, and the getters return whatever was last stored. The static inflate and bind
 * methods produce an instance from R.layout.item_thread_link or from an already inflated view. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.ThreadLinkVo;
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemThreadLinkBinding extends ViewDataBinding {
    @NonNull
    public final ItemHeadersBinding includeHeader;
    @NonNull
    public final ItemThreadThreadImageBinding includeThreadImage;
    @NonNull
    public final android.widget.LinearLayout linearLayout5;
    @NonNull
    public final lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding optionsMenu;
    @NonNull
    public final android.widget.TextView textviewDomainThreadLink;
    /**
     * Written only by the subclass setters and may be null; getCallbackOptions returns it as
     * stored.
     */
    @Bindable
    protected CallbackOptionsMenu mCallbackOptions;
    @Bindable
    protected ThreadLinkVo mThreadHeader;

    /**
     * _localFieldCount goes to the base class as the number of observed fields. The five view and
     * include handles are assigned once here and are final afterwards.
     */
    protected ItemThreadLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemHeadersBinding includeHeader, ItemThreadThreadImageBinding includeThreadImage, android.widget.LinearLayout linearLayout5, lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding optionsMenu, android.widget.TextView textviewDomainThreadLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHeader = includeHeader;
        this.includeThreadImage = includeThreadImage;
        this.linearLayout5 = linearLayout5;
        this.optionsMenu = optionsMenu;
        this.textviewDomainThreadLink = textviewDomainThreadLink;
    }

    /**
     * Abstract so the implementation can mark its dirty state and schedule a rebind; storing the
     * field alone would not refresh the views.
     */
    public abstract void setCallbackOptions(@Nullable CallbackOptionsMenu callbackOptions);

    @Nullable
    public CallbackOptionsMenu getCallbackOptions() {
        return mCallbackOptions;
    }

    public abstract void setThreadHeader(@Nullable ThreadLinkVo threadHeader);

    @Nullable
    public ThreadLinkVo getThreadHeader() {
        return mThreadHeader;
    }

    @NonNull
    public static ItemThreadLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemThreadLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_thread_link into root, attaching it only if attachToRoot
        // is true, and the result is cast to this type.
        return (ItemThreadLinkBinding)inflateInternal(inflater, R.layout.item_thread_link, root, attachToRoot, component);
    }
    @NonNull
    public static ItemThreadLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemThreadLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the view is created detached, with no layout params taken
        // from a parent.
        return (ItemThreadLinkBinding)inflateInternal(inflater, R.layout.item_thread_link, null, false, component);
    }
    public static ItemThreadLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemThreadLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return (ItemThreadLinkBinding)bind(component, view, R.layout.item_thread_link);
    }
}
