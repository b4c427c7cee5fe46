/*
 * Declares the typed binding for the simple thread gallery item: public fields for an included
 * simple header binding, a LinearLayout and an included options menu binding. It also holds a
 * bindable callback and a ThreadGallerySimpleVo, whose setters a subclass implements. The inflate
 * and bind overloads resolve to the item_thread_gallery_simple resource; those without a component
 * argument use DataBindingUtil's default component.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.ThreadGallerySimpleVo;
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

public abstract class ItemThreadGallerySimpleBinding extends ViewDataBinding {
  @NonNull
  public final ItemHeaderSimpleThreadBinding includeHeaderSimple;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final OptionThreadBinding optionsMenu;

  /**
   * The fields are protected so that a subclass setter writes the same field the getter here
   * returns.
   */
  @Bindable
  protected CallbackOptionsMenu mCallbackOptions;

  @Bindable
  protected ThreadGallerySimpleVo mThreadHeader;

  /**
   * The subclass supplies the child bindings and the view it picked from the tree;
   * _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected ItemThreadGallerySimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemHeaderSimpleThreadBinding includeHeaderSimple,
      LinearLayout linearLayout5, OptionThreadBinding optionsMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeaderSimple = includeHeaderSimple;
    this.linearLayout5 = linearLayout5;
    this.optionsMenu = optionsMenu;
  }

  public abstract void setCallbackOptions(@Nullable CallbackOptionsMenu callbackOptions);

  @Nullable
  public CallbackOptionsMenu getCallbackOptions() {
    return mCallbackOptions;
  }

  public abstract void setThreadHeader(@Nullable ThreadGallerySimpleVo threadHeader);

  @Nullable
  public ThreadGallerySimpleVo getThreadHeader() {
    return mThreadHeader;
  }

  @NonNull
  public static ItemThreadGallerySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreadGallerySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemThreadGallerySimpleBinding>inflateInternal(inflater, R.layout.item_thread_gallery_simple, null, false, component);
  }

  @NonNull
  public static ItemThreadGallerySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreadGallerySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemThreadGallerySimpleBinding>inflateInternal(inflater, R.layout.item_thread_gallery_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThreadGallerySimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreadGallerySimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from this layout and casts the result to this
    // type.
    return (ItemThreadGallerySimpleBinding)bind(component, view, R.layout.item_thread_gallery_simple);
  }
}
