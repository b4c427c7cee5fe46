/*
 * Gives typed, final references to the views of the activity_compose_thread layout, plus static
 * factories that return a bound instance. The inflate overloads without a component argument fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding.inflateInternal and cast the result to this type. bind
 * follows the same path for a view that already exists. Subclasses supply the views once through
 * the protected constructor, so the fields stay fixed for the binding's lifetime. No variables or
 * observable fields are declared here.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so instances come only from the factories below. They return whatever subclass
 * ViewDataBinding creates for the layout id, and each cast assumes that object is a subclass of
 * this type.
 */
@SuppressLint("RestrictedApi")
public abstract class ActivityComposeThreadBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeIcon;

  @NonNull
  public final ConstraintLayout composeConstraintLayout;

  @NonNull
  public final Button composePostRulesBtn;

  @NonNull
  public final ProgressBar composeProgressLoading;

  @NonNull
  public final EditText editSearchReddit;

  @NonNull
  public final MaterialButton flairIcon;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  /**
   * The implementing binding in this document passes this view to
   * BindingAdapterKt.applySystemWindowInsetsPadding whenever it rebinds after an invalidateAll.
   * Pointing this field at a different view in the layout moves where that inset padding is
   * applied.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton nsfwIcon;

  @NonNull
  public final TextInputLayout outlinedTextInputLayout;

  @NonNull
  public final ProgressBar progressUpload;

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
  public final ImageButton sendIcon;

  @NonNull
  public final MaterialButton spoilerIcon;

  @NonNull
  public final ImageView subjectDivider;

  @NonNull
  public final TextView subjectEditText;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextInputEditText titleOutlinedEditText;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  protected ActivityComposeThreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeIcon, ConstraintLayout composeConstraintLayout,
      Button composePostRulesBtn, ProgressBar composeProgressLoading, EditText editSearchReddit,
      MaterialButton flairIcon, LinearLayoutCompat linearLayoutCompat2,
      NestedScrollView nestedScrollView, MaterialButton nsfwIcon,
      TextInputLayout outlinedTextInputLayout, ProgressBar progressUpload,
      View recipientCardScrim, MaterialCardView recipientCardView,
      ChipGroup recipientChipGroup, HorizontalScrollView recipientScrollView,
      RecyclerView rvComposeThread, ImageButton sendIcon, MaterialButton spoilerIcon,
      ImageView subjectDivider, TextView subjectEditText, TextView textView15,
      TextInputEditText titleOutlinedEditText, MaterialButtonToggleGroup toggleGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.composeConstraintLayout = composeConstraintLayout;
    this.composePostRulesBtn = composePostRulesBtn;
    this.composeProgressLoading = composeProgressLoading;
    this.editSearchReddit = editSearchReddit;
    this.flairIcon = flairIcon;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.nestedScrollView = nestedScrollView;
    this.nsfwIcon = nsfwIcon;
    this.outlinedTextInputLayout = outlinedTextInputLayout;
    this.progressUpload = progressUpload;
    this.recipientCardScrim = recipientCardScrim;
    this.recipientCardView = recipientCardView;
    this.recipientChipGroup = recipientChipGroup;
    this.recipientScrollView = recipientScrollView;
    this.rvComposeThread = rvComposeThread;
    this.sendIcon = sendIcon;
    this.spoilerIcon = spoilerIcon;
    this.subjectDivider = subjectDivider;
    this.subjectEditText = subjectEditText;
    this.textView15 = textView15;
    this.titleOutlinedEditText = titleOutlinedEditText;
    this.toggleGroup = toggleGroup;
  }

  /**
   * A null root with attachToRoot false returns a detached tree. Passing a root with true adds the
   * tree to that root before the binding is returned.
   */
  @NonNull
  public static ActivityComposeThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComposeThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails with a ClassCastException if the object created for
    // R.layout.activity_compose_thread is not a subclass of this type.
    return (ActivityComposeThreadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_compose_thread, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComposeThreadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself,
    // for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComposeThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityComposeThreadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_compose_thread, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_compose_thread, because the lookup is
   * keyed on that layout id and not on the view.
   */
  public static ActivityComposeThreadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComposeThreadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComposeThreadBinding)bind(component, view, R.layout.activity_compose_thread);
  }
}
