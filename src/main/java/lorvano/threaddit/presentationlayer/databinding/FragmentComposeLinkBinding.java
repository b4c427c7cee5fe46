/*
 * Exposes the outlined link text field and its TextInputLayout from the fragment_compose_link
 * layout. Static factories inflate that layout or attach to an existing view. Overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated Object-typed
 * ones, which cast the result of inflateInternal or bind to this type.
 */
package lorvano.threaddit.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentComposeLinkBinding extends ViewDataBinding {
  /**
   * The editable field inside the input layout, reached by id in slot 1 rather than by a binding
   * expression.
   */
  @NonNull
  public final TextInputEditText outlinedLinkEditText;

  /**
   * The root of the layout, slot 0 in FragmentComposeLinkBindingImpl.
   */
  @NonNull
  public final TextInputLayout outlinedLinkInputLayout;

  /**
   * Both fields are final and are assigned once, after the base binding constructor returns.
   */
  protected FragmentComposeLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText outlinedLinkEditText, TextInputLayout outlinedLinkInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outlinedLinkEditText = outlinedLinkEditText;
    this.outlinedLinkInputLayout = outlinedLinkInputLayout;
  }

  @NonNull
  public static FragmentComposeLinkBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentComposeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentComposeLinkBinding)inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_compose_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComposeLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentComposeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must add it to a
    // parent.
    return (FragmentComposeLinkBinding)inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_compose_link, null, false, component);
  }

  public static FragmentComposeLinkBinding bind(@NonNull View view) {
    // The view must come from fragment_compose_link for the cast inside the delegate to hold.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentComposeLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentComposeLinkBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.fragment_compose_link);
  }
}
