/*
 * Holds typed references to the views of the item_thread_discussion_comment_more_child layout plus
 * the replies variable. Every inflate and bind factory ends in inflateInternal or bind with that
 * layout id, which yield the concrete subclass. setReplies is abstract, so storing the value and
 * scheduling the rebind is left to that subclass. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.ThreadDiscussionMoreChildVo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemThreadDiscussionCommentMoreChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView9;

  /**
   * Child binding of the included timeline layout; the subclass links it to this binding and sets
   * its line count from replies.depth.
   */
  @NonNull
  public final IncludeLineTimeLineBinding linearLayout;

  /**
   * Shown only while replies.visibleLoading is true, otherwise gone.
   */
  @NonNull
  public final ProgressBar progressLoadingMore;

  /**
   * Shows either the follow_thread string or the formatted reply count, depending on whether
   * replies.listChilds is empty.
   */
  @NonNull
  public final TextView textView16;

  /**
   * Last value passed to setReplies; null until then.
   */
  @Bindable
  protected ThreadDiscussionMoreChildVo mReplies;

  protected ItemThreadDiscussionCommentMoreChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout2, ImageView imageView9,
      IncludeLineTimeLineBinding linearLayout, ProgressBar progressLoadingMore,
      TextView textView16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.imageView9 = imageView9;
    this.linearLayout = linearLayout;
    this.progressLoadingMore = progressLoadingMore;
    this.textView16 = textView16;
  }

  public abstract void setReplies(@Nullable ThreadDiscussionMoreChildVo replies);

  @Nullable
  public ThreadDiscussionMoreChildVo getReplies() {
    return mReplies;
  }

  @NonNull
  public static ItemThreadDiscussionCommentMoreChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot decides whether the inflated view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreadDiscussionCommentMoreChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemThreadDiscussionCommentMoreChildBinding>inflateInternal(inflater, R.layout.item_thread_discussion_comment_more_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThreadDiscussionCommentMoreChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreadDiscussionCommentMoreChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<ItemThreadDiscussionCommentMoreChildBinding>inflateInternal(inflater, R.layout.item_thread_discussion_comment_more_child, null, false, component);
  }

  /**
   * view must be the root of a view inflated from this layout; the result is cast to this type.
   */
  public static ItemThreadDiscussionCommentMoreChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThreadDiscussionCommentMoreChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemThreadDiscussionCommentMoreChildBinding)bind(component, view, R.layout.item_thread_discussion_comment_more_child);
  }
}
