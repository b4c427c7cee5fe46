/*
 * Declares the abstract binding for the discussion header layout. It exposes nine view references
 * (award strip, profile icon and container, card, lock image, author text, body text and ups
 * header) and the bindable dataHeader value. Subclasses supply the views through the constructor
 * and implement setDataHeader. The static inflate and bind overloads all lead to inflateInternal
 * or bind with the item_thread_discussion_base layout, adding the default component when none is
 * given.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.ThreadDataVo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemThreadDiscussionBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout awardCardView;

  @NonNull
  public final ImageView chooseProfileIcon;

  @NonNull
  public final LinearLayout containerProfile;

  @NonNull
  public final ConstraintLayout discussionContainer;

  @NonNull
  public final MaterialCardView imageView4;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final EmojiTextView textViewDiscussionBody;

  @NonNull
  public final CheckedTextView upsDataHeader;

  /**
   * Thread data shown by this header; null is allowed and getDataHeader returns it unchanged.
   */
  @Bindable
  protected ThreadDataVo mDataHeader;

  /**
   * Each parameter is assigned straight to its field, so the subclass must pass the views in
   * exactly this order.
   */
  protected ItemThreadDiscussionBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout awardCardView, ImageView chooseProfileIcon,
      LinearLayout containerProfile, ConstraintLayout discussionContainer,
      MaterialCardView imageView4, ImageView imageView8, TextView textView13,
      EmojiTextView textViewDiscussionBody, CheckedTextView upsDataHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardCardView = awardCardView;
    this.chooseProfileIcon = chooseProfileIcon;
    this.containerProfile = containerProfile;
    this.discussionContainer = discussionContainer;
    this.imageView4 = imageView4;
    this.imageView8 = imageView8;
    this.textView13 = textView13;
    this.textViewDiscussionBody = textViewDiscussionBody;
    this.upsDataHeader = upsDataHeader;
  }

  public abstract void setDataHeader(@Nullable ThreadDataVo dataHeader);

  @Nullable
  public ThreadDataVo getDataHeader() {
    return mDataHeader;
  }

  @NonNull
  public static ItemThreadDiscussionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the same path as the four-argument overload, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended for most callers. Use {@link #inflate(LayoutInflater, ViewGroup,
   * boolean)}.
   */
  @Deprecated
  @NonNull
  public static ItemThreadDiscussionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThreadDiscussionBaseBinding>inflateInternal(inflater, R.layout.item_thread_discussion_base, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThreadDiscussionBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended for most callers. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ItemThreadDiscussionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemThreadDiscussionBaseBinding>inflateInternal(inflater, R.layout.item_thread_discussion_base, null, false, component);
  }

  @NonNull
  public static ItemThreadDiscussionBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended for most callers. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ItemThreadDiscussionBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_thread_discussion_base.
    return (ItemThreadDiscussionBaseBinding)bind(component, view, R.layout.item_thread_discussion_base);
  }
}
