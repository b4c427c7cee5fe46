/*
 * Declares the abstract binding for the thread comment row: final references to the comment body
 * view and two text views, plus the bindable threadComment value that subclasses set through
 * setThreadComment. Every static inflate and bind method ends in the library's inflateInternal or
 * bind with the item_thread_comment layout. The shorter overloads only add the default binding
 * component.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.ThreadDiscussionCommentVo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

public abstract class ItemThreadCommentBinding extends ViewDataBinding {
  @NonNull
  public final EmojiTextView textComment;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @Bindable
  protected ThreadDiscussionCommentVo mThreadComment;

  /**
   * The subclass constructor supplies the local field count and resolves the view references from
   * its mapped bindings array.
   */
  protected ItemThreadCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView textComment, TextView textView7, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textComment = textComment;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  public abstract void setThreadComment(@Nullable ThreadDiscussionCommentVo threadComment);

  @Nullable
  public ThreadDiscussionCommentVo getThreadComment() {
    return mThreadComment;
  }

  @NonNull
  public static ItemThreadCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so that both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended for most callers. Use {@link #inflate(LayoutInflater, ViewGroup,
   * boolean)}.
   */
  @Deprecated
  @NonNull
  public static ItemThreadCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThreadCommentBinding>inflateInternal(inflater, R.layout.item_thread_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThreadCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended for most callers. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ItemThreadCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemThreadCommentBinding>inflateInternal(inflater, R.layout.item_thread_comment, null, false, component);
  }

  @NonNull
  public static ItemThreadCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended for most callers. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ItemThreadCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for views inflated from
    // item_thread_comment.
    return (ItemThreadCommentBinding)bind(component, view, R.layout.item_thread_comment);
  }
}
