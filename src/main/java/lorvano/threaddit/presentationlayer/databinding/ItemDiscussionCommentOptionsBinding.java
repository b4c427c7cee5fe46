/*
 * Declares the five ImageViews of item_discussion_comment_options and three bindable values,
 * visibleMenuReply, likes and optionCallback, which a concrete subclass must apply through the
 * abstract setters. The getters only return the protected fields that those setters write. Both
 * flags are boxed Booleans, so each can be null as well as true or false. Static inflate and bind
 * methods load the item_discussion_comment_options layout or attach to a view inflated from it.
 * Each shorter overload passes DataBindingUtil's default component to the longer one.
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
 * Base binding for item_discussion_comment_options: the reply, save, vote and more-options
 * buttons of a comment. The subclass wires the clicks to optionCallback.
 */
public abstract class ItemDiscussionCommentOptionsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView7;
    @NonNull
    public final android.widget.ImageView imageviewDiscussionSave;
    @NonNull
    public final android.widget.ImageView moreOptionsThread;
    @NonNull
    public final android.widget.ImageView voteDownTextView;
    @NonNull
    public final android.widget.ImageView voteUpTextView;

    @Bindable
    protected java.lang.Boolean mVisibleMenuReply;

    /**
     * Three states reach the subclass: null, true and false.
     */
    @Bindable
    protected java.lang.Boolean mLikes;

    /**
     * The only non-flag value. It is null until setOptionCallback is called, and getOptionCallback
     * returns null until then.
     */
    @Bindable
    protected lorvano.threaddit.presentationlayer.feature.discussion.ui.adapter.DiscussionOptionsActionInterface mOptionCallback;

    protected ItemDiscussionCommentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imageView7,
        android.widget.ImageView imageviewDiscussionSave,
        android.widget.ImageView moreOptionsThread,
        android.widget.ImageView voteDownTextView,
        android.widget.ImageView voteUpTextView) {
        // Stores the five views handed over by the subclass. The subclass supplies them in the
        // same order as the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView7 = imageView7;
        this.imageviewDiscussionSave = imageviewDiscussionSave;
        this.moreOptionsThread = moreOptionsThread;
        this.voteDownTextView = voteDownTextView;
        this.voteUpTextView = voteUpTextView;
    }

    /**
     * Abstract so that the subclass stores the value in mVisibleMenuReply, marks its part dirty
     * and requests a rebind. getVisibleMenuReply reads back whatever was stored.
     */
    public abstract void setVisibleMenuReply(@Nullable java.lang.Boolean visibleMenuReply);

    @Nullable
    public java.lang.Boolean getVisibleMenuReply() {
        return mVisibleMenuReply;
    }

    /**
     * The subclass writes mLikes. getLikes returns null both before any call and after
     * setLikes(null).
     */
    public abstract void setLikes(@Nullable java.lang.Boolean likes);

    @Nullable
    public java.lang.Boolean getLikes() {
        return mLikes;
    }

    /**
     * The subclass stores the callback in mOptionCallback, which getOptionCallback below returns
     * unchanged.
     */
    public abstract void setOptionCallback(@Nullable lorvano.threaddit.presentationlayer.feature.discussion.ui.adapter.DiscussionOptionsActionInterface optionCallback);

    @Nullable
    public lorvano.threaddit.presentationlayer.feature.discussion.ui.adapter.DiscussionOptionsActionInterface getOptionCallback() {
        return mOptionCallback;
    }
    @NonNull
    public static ItemDiscussionCommentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDiscussionCommentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards the item_discussion_comment_options layout id, so the returned object is the
        // binding class registered for that layout.
        return ViewDataBinding.<ItemDiscussionCommentOptionsBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.item_discussion_comment_options, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDiscussionCommentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDiscussionCommentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false give a detached view without parent layout parameters.
        return ViewDataBinding.<ItemDiscussionCommentOptionsBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.item_discussion_comment_options, null, false, component);
    }
    public static ItemDiscussionCommentOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDiscussionCommentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds as a cast only if view is the root of an item_discussion_comment_options
        // layout.
        return (ItemDiscussionCommentOptionsBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.item_discussion_comment_options);
    }
}
