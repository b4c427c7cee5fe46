/*
 * Declares the bindable variables and view handles for the discussion header layout. It has a
 * callback and a thread header as variables, plus eight views: four text views, an image view, an
 * image button, a material card and a linear layout. Subclasses implement the two abstract
 * setters. The static inflate and bind methods create or attach an instance for
 * R.layout.item_header_discussion.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo;
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemHeaderDiscussionBinding extends ViewDataBinding {
  /**
   * Backing fields for the two variables. The getters return them unchanged and give null until a
   * setter has run.
   */
  @Bindable
  protected CallbackOptionsMenu mCallbackOptions;

  @Bindable
  protected ThreadHeaderVo mThreadHeader;

  /**
   * View handles are final and assigned only in the constructor, so they stay fixed for the life
   * of the binding.
   */
  public final LinearLayout awardCardView;

  public final ImageView chooseProfileIcon;

  public final ImageButton navigationIcon;

  public final MaterialCardView senderProfileImageView;

  public final TextView subjectTextView;

  public final TextView textHourUps;

  public final TextView textThreadUsername;

  public final TextView textView18;

  /**
   * Takes each view already located by the subclass. _localFieldCount tells the base class how
   * many observed local fields the subclass tracks.
   */
  protected ItemHeaderDiscussionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout awardCardView, ImageView chooseProfileIcon,
      ImageButton navigationIcon, MaterialCardView senderProfileImageView,
      TextView subjectTextView, TextView textHourUps, TextView textThreadUsername,
      TextView textView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardCardView = awardCardView;
    this.chooseProfileIcon = chooseProfileIcon;
    this.navigationIcon = navigationIcon;
    this.senderProfileImageView = senderProfileImageView;
    this.subjectTextView = subjectTextView;
    this.textHourUps = textHourUps;
    this.textThreadUsername = textThreadUsername;
    this.textView18 = textView18;
  }

  /**
   * The implementing class decides which views change when this variable changes.
   */
  public abstract void setCallbackOptions(@Nullable CallbackOptionsMenu callbackOptions);

  @Nullable
  public CallbackOptionsMenu getCallbackOptions() {
    return mCallbackOptions;
  }

  public abstract void setThreadHeader(@Nullable ThreadHeaderVo threadHeader);

  @Nullable
  public ThreadHeaderVo getThreadHeader() {
    return mThreadHeader;
  }

  @NonNull
  public static ItemHeaderDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderDiscussionBinding>inflateInternal(inflater, R.layout.item_header_discussion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderDiscussionBinding>inflateInternal(inflater, R.layout.item_header_discussion, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component. The view is expected to
   * come from item_header_discussion.
   */
  public static ItemHeaderDiscussionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderDiscussionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeaderDiscussionBinding)bind(component, view, R.layout.item_header_discussion);
  }
}
