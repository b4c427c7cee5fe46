/*
 * Exposes the text compose layout's body editor, constraint layout, scroll containers and two
 * formatting image views. Static factories inflate fragment_compose_text or attach to an existing
 * view. Each overload without a component fills in DataBindingUtil's default component and
 * forwards to a deprecated overload that accepts the component as Object.
 */
package lorvano.threaddit.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentComposeTextBinding extends ViewDataBinding {
  /**
   * The editor that every formatting image view in FragmentComposeTextBindingImpl acts on.
   */
  @NonNull
  public final EditText composeBodyTextView;

  /**
   * Located by id (slot 14), since it carries no binding expression.
   */
  @NonNull
  public final ConstraintLayout composeConstraintLayout;

  /**
   * Bound to the QUOTE command in the implementation, while imageView13 is bound to WARNING.
   */
  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  /**
   * Receives inset padding with the flag in a different argument position than the editor and the
   * formatting strip.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds the formatting views and receives the same inset padding arguments as the editor.
   */
  @NonNull
  public final HorizontalScrollView scrollTextOptions;

  /**
   * The parameter order must match the slots the implementation passes: 2, 14, 12, 11, 1, 3.
   */
  protected FragmentComposeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText composeBodyTextView, ConstraintLayout composeConstraintLayout,
      ImageView imageView12, ImageView imageView13, NestedScrollView nestedScrollView,
      HorizontalScrollView scrollTextOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeBodyTextView = composeBodyTextView;
    this.composeConstraintLayout = composeConstraintLayout;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.nestedScrollView = nestedScrollView;
    this.scrollTextOptions = scrollTextOptions;
  }

  @NonNull
  public static FragmentComposeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. Root may be null, and then nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentComposeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentComposeTextBinding)inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_compose_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComposeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentComposeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root.
    return (FragmentComposeTextBinding)inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_compose_text, null, false, component);
  }

  public static FragmentComposeTextBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_compose_text; returns the binding tied to that
    // view.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentComposeTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentComposeTextBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.fragment_compose_text);
  }
}
