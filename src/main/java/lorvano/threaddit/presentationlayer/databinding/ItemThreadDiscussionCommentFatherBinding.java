/*
 * Declares the abstract binding for a top-level discussion comment row. It holds a MotionLayout
 * view plus three nested bindings: one reusing the discussion header layout, one for comment
 * options and one for a timeline line. Two bindable values, the comment data and an options
 * callback, each have a getter here and an abstract setter for subclasses. The static inflate and
 * bind overloads all reach inflateInternal or bind with the item_thread_discussion_comment_father
 * layout, adding the default component when none is given.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.ThreadDataVo;
import lorvano.threaddit.presentationlayer.feature.discussion.ui.adapter.DiscussionOptionsActionInterface;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemThreadDiscussionCommentFatherBinding extends ViewDataBinding {
  @NonNull
  public final MotionLayout constraintLayout5;

  /**
   * These are nested binding objects rather than plain views, so callers can reach the included
   * layouts' views and variables through them.
   */
  @NonNull
  public final ItemThreadDiscussionBaseBinding includeDiscussionComment;

  @NonNull
  public final ItemDiscussionCommentOptionsBinding includeDiscussionOptions;

  @NonNull
  public final IncludeLineTimeLineBinding linearLayout;

  /**
   * Callback for option actions; null is allowed and getOptionCallback returns it unchanged.
   */
  @Bindable
  protected DiscussionOptionsActionInterface mOptionCallback;

  /**
   * Comment data for this row, typed as the same thread data that the included header binding
   * shows.
   */
  @Bindable
  protected ThreadDataVo mComment;

  /**
   * Each parameter is assigned straight to its field, so the subclass must pass the views and
   * nested bindings in this order.
   */
  protected ItemThreadDiscussionCommentFatherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MotionLayout constraintLayout5,
      ItemThreadDiscussionBaseBinding includeDiscussionComment,
      ItemDiscussionCommentOptionsBinding includeDiscussionOptions,
      IncludeLineTimeLineBinding linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout5 = constraintLayout5;
    this.includeDiscussionComment = includeDiscussionComment;
    this.includeDiscussionOptions = includeDiscussionOptions;
    this.linearLayout = linearLayout;
  }

  public abstract void setOptionCallback(@Nullable DiscussionOptionsActionInterface optionCallback);

  @Nullable
  public DiscussionOptionsActionInterface getOptionCallback() {
    return mOptionCallback;
  }

  public abstract void setComment(@Nullable ThreadDataVo comment);

  @Nullable
  public ThreadDataVo getComment() {
    return mComment;
  }

  @NonNull
  public static ItemThreadDiscussionCommentFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and follows the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended for most callers. Use {@link #inflate(LayoutInflater, ViewGroup,
   * boolean)}.
   */
  @Deprecated
  @NonNull
  public static ItemThreadDiscussionCommentFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThreadDiscussionCommentFatherBinding>inflateInternal(inflater, R.layout.item_thread_discussion_comment_father, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThreadDiscussionCommentFatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended for most callers. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ItemThreadDiscussionCommentFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemThreadDiscussionCommentFatherBinding>inflateInternal(inflater, R.layout.item_thread_discussion_comment_father, null, false, component);
  }

  @NonNull
  public static ItemThreadDiscussionCommentFatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended for most callers. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ItemThreadDiscussionCommentFatherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from item_thread_discussion_comment_father.
    return (ItemThreadDiscussionCommentFatherBinding)bind(component, view, R.layout.item_thread_discussion_comment_father);
  }
}
