/*
 * Gives typed, final references to the views of the activity_compose_thread_v2 layout, plus static
 * factories that return a bound instance. It mirrors the compose-thread binding above with a wider
 * set of views, among them an ExoPlayer PlayerView, a floating action button, a second
 * RecyclerView and a second horizontal scroll view. Factories without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with the v2 layout id and cast the result. A
 * subclass passes every view once through the protected constructor, after which the fields never
 * change.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so instances come only from the factories, which return whatever subclass
 * ViewDataBinding creates for activity_compose_thread_v2. The two compose bindings share no
 * supertype besides ViewDataBinding, so code that handles either one must branch on the concrete
 * type.
 */
@SuppressLint("RestrictedApi")
public abstract class ActivityComposeThreadV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeIcon;

  @NonNull
  public final EditText composeBodyTextView;

  @NonNull
  public final ConstraintLayout composeConstraintLayout;

  @NonNull
  public final Button composePostRulesBtn;

  @NonNull
  public final ProgressBar composeProgressLoading;

  @NonNull
  public final EditText editSearchReddit;

  /**
   * Typed as ExoPlayer's PlayerView, so inflating this layout needs that UI library on the
   * classpath. The binding holds only the view, not any player attached to it.
   */
  @NonNull
  public final PlayerView exoplayer;

  @NonNull
  public final MaterialButton flairIcon;

  @NonNull
  public final FloatingActionButton floatingGoToGallery;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton nsfwIcon;

  @NonNull
  public final TextInputLayout outlinedTextInputLayout;

  @NonNull
  public final View recipientCardScrim;

  @NonNull
  public final MaterialCardView recipientCardView;

  @NonNull
  public final ChipGroup recipientChipGroup;

  @NonNull
  public final HorizontalScrollView recipientScrollView;

  @NonNull
  public final RecyclerView rvComposeThread;

  @NonNull
  public final RecyclerView rvImageGallery;

  @NonNull
  public final HorizontalScrollView scrollTextOptions;

  @NonNull
  public final ImageButton sendIcon;

  @NonNull
  public final MaterialButton spoilerIcon;

  @NonNull
  public final ImageView subjectDivider;

  @NonNull
  public final ImageView subjectDivider3;

  @NonNull
  public final TextView subjectEditText;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextInputEditText titleOutlinedEditText;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  /**
   * Parameters run in alphabetical order of field name, matching the field list. A subclass must
   * pass views in exactly this order. Several share a type, such as four ImageViews, three
   * MaterialButtons, two RecyclerViews and two HorizontalScrollViews, so swapping two of them
   * would compile but wire the wrong view.
   */
  protected ActivityComposeThreadV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeIcon, EditText composeBodyTextView,
      ConstraintLayout composeConstraintLayout, Button composePostRulesBtn,
      ProgressBar composeProgressLoading, EditText editSearchReddit, PlayerView exoplayer,
      MaterialButton flairIcon, FloatingActionButton floatingGoToGallery, ImageView imageView12,
      ImageView imageView13, LinearLayoutCompat linearLayoutCompat2,
      NestedScrollView nestedScrollView, MaterialButton nsfwIcon,
      TextInputLayout outlinedTextInputLayout, View recipientCardScrim,
      MaterialCardView recipientCardView, ChipGroup recipientChipGroup,
      HorizontalScrollView recipientScrollView, RecyclerView rvComposeThread,
      RecyclerView rvImageGallery, HorizontalScrollView scrollTextOptions, ImageButton sendIcon,
      MaterialButton spoilerIcon, ImageView subjectDivider, ImageView subjectDivider3,
      TextView subjectEditText, TextView textView15, TextInputEditText titleOutlinedEditText,
      MaterialButtonToggleGroup toggleGroup) {
    // _localFieldCount goes unchanged to ViewDataBinding. Unlike the first layout, this one has no
    // progressUpload view, so code shared between the two bindings cannot rely on it.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.composeBodyTextView = composeBodyTextView;
    this.composeConstraintLayout = composeConstraintLayout;
    this.composePostRulesBtn = composePostRulesBtn;
    this.composeProgressLoading = composeProgressLoading;
    this.editSearchReddit = editSearchReddit;
    this.exoplayer = exoplayer;
    this.flairIcon = flairIcon;
    this.floatingGoToGallery = floatingGoToGallery;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.nestedScrollView = nestedScrollView;
    this.nsfwIcon = nsfwIcon;
    this.outlinedTextInputLayout = outlinedTextInputLayout;
    this.recipientCardScrim = recipientCardScrim;
    this.recipientCardView = recipientCardView;
    this.recipientChipGroup = recipientChipGroup;
    this.recipientScrollView = recipientScrollView;
    this.rvComposeThread = rvComposeThread;
    this.rvImageGallery = rvImageGallery;
    this.scrollTextOptions = scrollTextOptions;
    this.sendIcon = sendIcon;
    this.spoilerIcon = spoilerIcon;
    this.subjectDivider = subjectDivider;
    this.subjectDivider3 = subjectDivider3;
    this.subjectEditText = subjectEditText;
    this.textView15 = textView15;
    this.titleOutlinedEditText = titleOutlinedEditText;
    this.toggleGroup = toggleGroup;
  }

  /**
   * A null root with attachToRoot false gives a detached tree. Passing a root with true adds the
   * tree to that root before the binding is returned.
   */
  @NonNull
  public static ActivityComposeThreadV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComposeThreadV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the object created for activity_compose_thread_v2 is a subclass of this
    // type; otherwise a ClassCastException is thrown here.
    return (ActivityComposeThreadV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_compose_thread_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComposeThreadV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must attach getRoot(), for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComposeThreadV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityComposeThreadV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_compose_thread_v2, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_compose_thread_v2, because the lookup
   * is keyed on that layout id and not on the view.
   */
  public static ActivityComposeThreadV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComposeThreadV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComposeThreadV2Binding)bind(component, view, R.layout.activity_compose_thread_v2);
  }
}
