/*
 * Declares the text-only thread item: a LinearLayout holding an included header, an included
 * options menu and an expandable EmojiTextView. It also declares two bindable variables, the
 * options callback and a ThreadOnlyTextVo. Static inflate and bind methods resolve the
 * item_thread_text layout, and the overloads without a component use DataBindingUtil's default
 * one. The concrete subclass implements the setters.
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

public abstract class ItemThreadTextBinding extends ViewDataBinding {

    /**
     * Included layouts are exposed as their own binding objects rather than as raw views.
     */
    @NonNull
    public final ItemHeadersBinding itemHeaderThread;
    @NonNull
    public final android.widget.LinearLayout linearLayout5;
    @NonNull
    public final OptionThreadBinding optionsMenu;
    @NonNull
    public final androidx.emoji.widget.EmojiTextView threadExpandText;
    /**
     * Written only by the subclass setters; both getters return null until a value is set.
     */
    @Bindable
    protected lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu mCallbackOptions;
    @Bindable
    protected lorvano.threaddit.presentationlayer.domain.ThreadOnlyTextVo mThreadText;

    /**
     * Stores the mapped views and child bindings once; _localFieldCount tells the base class how
     * many observed fields to track.
     */
    protected ItemThreadTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemHeadersBinding itemHeaderThread,
        android.widget.LinearLayout linearLayout5,
        OptionThreadBinding optionsMenu,
        androidx.emoji.widget.EmojiTextView threadExpandText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemHeaderThread = itemHeaderThread;
        this.linearLayout5 = linearLayout5;
        this.optionsMenu = optionsMenu;
        this.threadExpandText = threadExpandText;
    }
    public abstract void setCallbackOptions(@Nullable lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu CallbackOptions);
    @Nullable
    public lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu getCallbackOptions() {
        return mCallbackOptions;
    }
    public abstract void setThreadText(@Nullable lorvano.threaddit.presentationlayer.domain.ThreadOnlyTextVo ThreadText);
    @Nullable
    public lorvano.threaddit.presentationlayer.domain.ThreadOnlyTextVo getThreadText() {
        return mThreadText;
    }
    @NonNull
    public static ItemThreadTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemThreadTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemThreadTextBinding)inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.item_thread_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemThreadTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemThreadTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemThreadTextBinding)inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.item_thread_text, null, false, bindingComponent);
    }
    @NonNull
    public static ItemThreadTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemThreadTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemThreadTextBinding)bind(bindingComponent, view, lorvano.threaddit.presentationlayer.R.layout.item_thread_text);
    }
}
