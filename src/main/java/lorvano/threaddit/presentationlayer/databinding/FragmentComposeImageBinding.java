/*
 * Exposes the single RecyclerView of the fragment_compose_image layout. Static factories either
 * inflate that layout or attach to an already inflated view, returning the binding for it.
 * Overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take it as Object.
 */
package lorvano.threaddit.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentComposeImageBinding extends ViewDataBinding {
  /**
   * The root of the layout, passed in as slot 0 by FragmentComposeImageBindingImpl.
   */
  @NonNull
  public final RecyclerView galleryRecyclerview;

  /**
   * The field is assigned after the base constructor returns, and only once, since it is final.
   */
  protected FragmentComposeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView galleryRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryRecyclerview = galleryRecyclerview;
  }

  @NonNull
  public static FragmentComposeImageBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentComposeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentComposeImageBinding)inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_compose_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComposeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentComposeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return (FragmentComposeImageBinding)inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_compose_image, null, false, component);
  }

  public static FragmentComposeImageBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_compose_image and returns the binding tied to that
    // view.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentComposeImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentComposeImageBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.fragment_compose_image);
  }
}
