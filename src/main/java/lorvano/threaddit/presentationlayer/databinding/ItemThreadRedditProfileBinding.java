/*
 * Declares the views and the single header variable of the subreddit profile card layout, and
 * offers static ways to inflate or bind it. Each inflate or bind overload without a component
 * passes DataBindingUtil's default component to its deprecated counterpart. That counterpart calls
 * inflateInternal or bind with the item_thread_reddit_profile layout and casts the result. The
 * concrete subclass supplies setHeader, which fills mHeader.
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
 * View references are final and assigned once, from the array that mapBindings builds in the
 * subclass.
 */
public abstract class ItemThreadRedditProfileBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView10;
    /**
     * imageView11 is typed only as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final android.view.View imageView11;
    @NonNull
    public final android.widget.ImageButton navigationIcon;
    @NonNull
    public final com.google.android.material.button.MaterialButton subscribeButton;
    @NonNull
    public final android.widget.TextView textView17;
    @NonNull
    public final androidx.emoji.widget.EmojiTextView textView20;
    @NonNull
    public final android.widget.TextView textView21;
    @NonNull
    public final android.widget.TextView textView22;
    /**
     * Written only by the subclass's setHeader; getHeader returns null until a header is set.
     */
    @Bindable
    protected lorvano.threaddit.presentationlayer.domain.RedditProfileVo mHeader;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the view
     * arguments arrive in the order of the fields below.
     */
    protected ItemThreadRedditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView imageView10,
        android.view.View imageView11,
        android.widget.ImageButton navigationIcon,
        com.google.android.material.button.MaterialButton subscribeButton,
        android.widget.TextView textView17,
        androidx.emoji.widget.EmojiTextView textView20,
        android.widget.TextView textView21,
        android.widget.TextView textView22) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.navigationIcon = navigationIcon;
        this.subscribeButton = subscribeButton;
        this.textView17 = textView17;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
    }
    public abstract void setHeader(@Nullable lorvano.threaddit.presentationlayer.domain.RedditProfileVo Header);
    @Nullable
    public lorvano.threaddit.presentationlayer.domain.RedditProfileVo getHeader() {
        return mHeader;
    }
    @NonNull
    public static ItemThreadRedditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemThreadRedditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemThreadRedditProfileBinding)inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.item_thread_reddit_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemThreadRedditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemThreadRedditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemThreadRedditProfileBinding)inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.item_thread_reddit_profile, null, false, bindingComponent);
    }
    @NonNull
    public static ItemThreadRedditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemThreadRedditProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemThreadRedditProfileBinding)bind(bindingComponent, view, lorvano.threaddit.presentationlayer.R.layout.item_thread_reddit_profile);
    }
}
