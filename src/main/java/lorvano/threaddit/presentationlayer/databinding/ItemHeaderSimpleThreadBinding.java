/*
 * Declares the abstract binding for a simple thread header layout. It holds nine views plus one
 * nested binding for an included layout, the two bindable variables, and static factories. Every
 * inflate overload ends in inflateInternal with the item_header_simple_thread layout, and bind
 * wraps an existing view of that layout. The setters are abstract, and the getters just return the
 * protected fields, so a getter shows a value only once a subclass setter has stored it.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderSimpleThreadBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout awardCardView;
    @NonNull
    public final android.widget.LinearLayout containerSimpleHeader;
    /**
     * A nested binding for an included layout, not a plain view; its own views and variables are
     * reached through this object.
     */
    @NonNull
    public final lorvano.threaddit.presentationlayer.databinding.ItemThreadThreadImageBinding headerSimpleImage;
    @NonNull
    public final com.google.android.material.card.MaterialCardView imageView3;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView threadComments;
    @NonNull
    public final android.widget.TextView threadNameUserUtcTime;
    @NonNull
    public final androidx.emoji.widget.EmojiTextView threadTittle;

    @Bindable
    protected lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu mCallbackOptions;
    @Bindable
    protected lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo mThreadHeader;

    /**
     * Only stores references. _localFieldCount tells ViewDataBinding how many observable fields
     * the subclass will track.
     */
    protected ItemHeaderSimpleThreadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout awardCardView
        , android.widget.LinearLayout containerSimpleHeader
        , lorvano.threaddit.presentationlayer.databinding.ItemThreadThreadImageBinding headerSimpleImage
        , com.google.android.material.card.MaterialCardView imageView3
        , androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat
        , android.widget.TextView textView
        , android.widget.TextView textView10
        , android.widget.TextView threadComments
        , android.widget.TextView threadNameUserUtcTime
        , androidx.emoji.widget.EmojiTextView threadTittle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awardCardView = awardCardView;
        this.containerSimpleHeader = containerSimpleHeader;
        this.headerSimpleImage = headerSimpleImage;
        this.imageView3 = imageView3;
        this.linearLayoutCompat = linearLayoutCompat;
        this.textView = textView;
        this.textView10 = textView10;
        this.threadComments = threadComments;
        this.threadNameUserUtcTime = threadNameUserUtcTime;
        this.threadTittle = threadTittle;
    }

    public lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo getThreadHeader() {
        // Returns null until a subclass setter has stored a header.
        return mThreadHeader;
    }
    public abstract void setThreadHeader(@Nullable lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo threadHeader);

    public lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu getCallbackOptions() {
        return mCallbackOptions;
    }
    public abstract void setCallbackOptions(@Nullable lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions);

    @NonNull
    public static lorvano.threaddit.presentationlayer.databinding.ItemHeaderSimpleThreadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component registered through DataBindingUtil, which is null if none
        // was ever set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static lorvano.threaddit.presentationlayer.databinding.ItemHeaderSimpleThreadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With a null root, the
        // layout params declared on the layout's root element are not applied.
        return ViewDataBinding.<ItemHeaderSimpleThreadBinding>inflateInternal(inflater, R.layout.item_header_simple_thread, root, attachToRoot, component);
    }
    @NonNull
    public static lorvano.threaddit.presentationlayer.databinding.ItemHeaderSimpleThreadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static lorvano.threaddit.presentationlayer.databinding.ItemHeaderSimpleThreadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ItemHeaderSimpleThreadBinding>inflateInternal(inflater, R.layout.item_header_simple_thread, null, false, component);
    }
    @NonNull
    public static lorvano.threaddit.presentationlayer.databinding.ItemHeaderSimpleThreadBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static lorvano.threaddit.presentationlayer.databinding.ItemHeaderSimpleThreadBinding bind(@NonNull android.view.View view, @android.annotation.SuppressLint("UnknownNullness") Object component) {
        // The cast assumes the view was inflated from item_header_simple_thread, since that layout
        // id is what the lookup is given.
        return (ItemHeaderSimpleThreadBinding)bind(component, view, R.layout.item_header_simple_thread);
    }
}
