/*
 * Binding for the compose fragment layout: sixteen view references for the header, recipient card,
 * subject and body editors, and the send and close buttons, plus one bindable ReplyDiscussionVo.
 * Instances come from the inflate and bind factories, which forward to ViewDataBinding with
 * R.layout.fragment_compose. setData is abstract and implemented by the concrete subclass, and
 * getData returns whatever mData currently holds.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.ReplyDiscussionVo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Views are public final fields, so code outside this class reads them directly and cannot replace
 * them.
 */
public abstract class FragmentComposeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeIcon;

  @NonNull
  public final TextView composeAuthor;

  @NonNull
  public final EditText composeBodyTextView;

  @NonNull
  public final ConstraintLayout composeConstraintLayout;

  @NonNull
  public final EmojiTextView composeMessage;

  @NonNull
  public final ProgressBar composeProgressLoading;

  @NonNull
  public final MaterialCardView emailCardView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View recipientCardScrim;

  @NonNull
  public final HorizontalScrollView scrollView2;

  @NonNull
  public final ImageButton sendIcon;

  @NonNull
  public final ImageView subjectDivider;

  @NonNull
  public final TextView subjectEditText;

  /**
   * Null until setData runs; getData returns it unchanged.
   */
  @Bindable
  protected ReplyDiscussionVo mData;

  /**
   * Parameters follow the field order; several neighbors share a type (the two ImageButtons, the
   * three ImageViews and the TextViews), so a misordered call still compiles but wires the wrong
   * view.
   */
  protected FragmentComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeIcon, TextView composeAuthor, EditText composeBodyTextView,
      ConstraintLayout composeConstraintLayout, EmojiTextView composeMessage,
      ProgressBar composeProgressLoading, MaterialCardView emailCardView, ImageView imageView12,
      ImageView imageView13, LinearLayout linearLayout2, NestedScrollView nestedScrollView,
      View recipientCardScrim, HorizontalScrollView scrollView2, ImageButton sendIcon,
      ImageView subjectDivider, TextView subjectEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.composeAuthor = composeAuthor;
    this.composeBodyTextView = composeBodyTextView;
    this.composeConstraintLayout = composeConstraintLayout;
    this.composeMessage = composeMessage;
    this.composeProgressLoading = composeProgressLoading;
    this.emailCardView = emailCardView;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.linearLayout2 = linearLayout2;
    this.nestedScrollView = nestedScrollView;
    this.recipientCardScrim = recipientCardScrim;
    this.scrollView2 = scrollView2;
    this.sendIcon = sendIcon;
    this.subjectDivider = subjectDivider;
    this.subjectEditText = subjectEditText;
  }

  /**
   * The concrete subclass stores the value in mData; null is permitted.
   */
  public abstract void setData(@Nullable ReplyDiscussionVo data);

  @Nullable
  public ReplyDiscussionVo getData() {
    // Returns the stored field without reading anything from the views.
    return mData;
  }

  @NonNull
  public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters.
    return ViewDataBinding.<FragmentComposeBinding>inflateInternal(inflater, R.layout.fragment_compose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the compose layout without parent layout parameters.
    return ViewDataBinding.<FragmentComposeBinding>inflateInternal(inflater, R.layout.fragment_compose, null, false, component);
  }

  public static FragmentComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComposeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_compose.
    return (FragmentComposeBinding)bind(component, view, R.layout.fragment_compose);
  }
}
