/*
 * Exposes the two views of the not-found item layout, an image and a text view, as public final
 * fields. Static inflate and bind factories build the binding for R.layout.item_not_found. The
 * non-deprecated overloads only add DataBindingUtil's default component and call a deprecated
 * variant, which hands the layout id to ViewDataBinding. The protected constructor stores the
 * views after the ViewDataBinding setup.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNotFoundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final TextView textView23;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected ItemNotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView17, TextView textView23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView17 = imageView17;
    this.textView23 = textView23;
  }

  @NonNull
  public static ItemNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ItemNotFoundBinding>inflateInternal(inflater, R.layout.item_not_found, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached and gets no container layout parameters.
    return ViewDataBinding.<ItemNotFoundBinding>inflateInternal(inflater, R.layout.item_not_found, null, false, component);
  }

  @NonNull
  public static ItemNotFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_not_found.
    return (ItemNotFoundBinding)bind(component, view, R.layout.item_not_found);
  }
}
