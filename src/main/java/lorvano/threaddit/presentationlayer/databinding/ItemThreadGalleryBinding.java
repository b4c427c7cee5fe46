/*
 * Abstract binding for the item_thread_gallery layout. It exposes the attachment RecyclerView, a
 * linear layout and two nested bindings for the included header and options menu, and it holds the
 * callback and gallery data as bindable fields. Subclasses implement the two setters, which store
 * into those fields and refresh the views. The static factories inflate or bind the layout through
 * the data binding library.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.ThreadGalleryVo;
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemThreadGalleryBinding extends ViewDataBinding {
  /**
   * The list view for the gallery attachments; this binding only exposes it and does not fill it.
   */
  @NonNull
  public final RecyclerView attachmentRecyclerView;

  /**
   * includeHeader and optionsMenu are bindings for included layouts, so their inner views are
   * reached through them rather than as fields here.
   */
  @NonNull
  public final ItemHeadersBinding includeHeader;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final OptionThreadBinding optionsMenu;

  /**
   * Both bindable fields are null until the subclass setters run; the getters just return what was
   * last stored.
   */
  @Bindable
  protected CallbackOptionsMenu mCallbackOptions;

  @Bindable
  protected ThreadGalleryVo mThreadHeader;

  /**
   * The views and nested bindings come in already located by the subclass, and this constructor
   * only keeps references to them.
   */
  protected ItemThreadGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attachmentRecyclerView, ItemHeadersBinding includeHeader,
      LinearLayout linearLayout5, OptionThreadBinding optionsMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentRecyclerView = attachmentRecyclerView;
    this.includeHeader = includeHeader;
    this.linearLayout5 = linearLayout5;
    this.optionsMenu = optionsMenu;
  }

  public abstract void setCallbackOptions(@Nullable CallbackOptionsMenu callbackOptions);

  @Nullable
  public CallbackOptionsMenu getCallbackOptions() {
    return mCallbackOptions;
  }

  public abstract void setThreadHeader(@Nullable ThreadGalleryVo threadHeader);

  @Nullable
  public ThreadGalleryVo getThreadHeader() {
    return mThreadHeader;
  }

  @NonNull
  public static ItemThreadGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; the overload that takes an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThreadGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThreadGalleryBinding>inflateInternal(inflater, R.layout.item_thread_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThreadGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThreadGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the view is created standalone and no parent layout
    // params are applied.
    return ViewDataBinding.<ItemThreadGalleryBinding>inflateInternal(inflater, R.layout.item_thread_gallery, null, false, component);
  }

  @NonNull
  public static ItemThreadGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThreadGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast holds only if that view was inflated from
    // item_thread_gallery.
    return (ItemThreadGalleryBinding)bind(component, view, R.layout.item_thread_gallery);
  }
}
