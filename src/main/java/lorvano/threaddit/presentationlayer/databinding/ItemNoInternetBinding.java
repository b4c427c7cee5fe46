/*
 * Exposes the four views of the no-internet item layout as public final fields: a retry button, an
 * image and two text views. Static factories create a binding by inflating the layout or by
 * attaching to an existing view. The non-deprecated inflate and bind overloads only supply
 * DataBindingUtil's default component and then call a deprecated variant. That variant passes
 * R.layout.item_no_internet to ViewDataBinding, which builds the concrete binding for that layout.
 * Subclasses hand the views in through the protected constructor, which stores them after the
 * ViewDataBinding setup.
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

import com.google.android.material.button.MaterialButton;

public abstract class ItemNoInternetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRetryNoConnection;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView23;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks. ItemNoInternetBindingImpl passes 0.
   */
  protected ItemNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRetryNoConnection, ImageView imageView17, TextView textView12,
      TextView textView23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetryNoConnection = btnRetryNoConnection;
    this.imageView17 = imageView17;
    this.textView12 = textView12;
    this.textView23 = textView23;
  }

  @NonNull
  public static ItemNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the new view is
    // not added to it.
    return ViewDataBinding.<ItemNoInternetBinding>inflateInternal(inflater, R.layout.item_no_internet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<ItemNoInternetBinding>inflateInternal(inflater, R.layout.item_no_internet, null, false, component);
  }

  @NonNull
  public static ItemNoInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view. The cast assumes that view was inflated from
    // item_no_internet.
    return (ItemNoInternetBinding)bind(component, view, R.layout.item_no_internet);
  }
}
