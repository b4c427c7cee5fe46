/*
 * Abstract binding for the fragment_expand_media layout. It keeps final references to a zoomable
 * TouchImageView, the included option_thread binding, two constraint layouts, a title TextView and
 * a toolbar, plus bindable inputs for the thread image, the options holder and the options
 * callback. All inflate and bind overloads use R.layout.fragment_expand_media and fall back to
 * DataBindingUtil's default component. The setters are abstract, so a concrete subclass stores
 * each value and updates the views, while the getters return the protected fields as last set.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.DataVo;
import lorvano.threaddit.presentationlayer.domain.OptionThreadViewHolderVo;
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;

public abstract class FragmentExpandMediaBinding extends ViewDataBinding {
  /**
   * Unlike the gallery binding, this layout shows one zoomable image in place of a pager.
   */
  @NonNull
  public final TouchImageView expandMediaImage;

  @NonNull
  public final OptionThreadBinding includeOptions;

  @NonNull
  public final ConstraintLayout menuItemConstraintLayout;

  @NonNull
  public final ConstraintLayout optionsContainer;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final Toolbar toolbarExpandImage;

  /**
   * These fields stay null until the matching setter runs; the getters below return them as they
   * are.
   */
  @Bindable
  protected DataVo mThreadImage;

  @Bindable
  protected OptionThreadViewHolderVo mOptionsHolder;

  @Bindable
  protected CallbackOptionsMenu mCallbackOptions;

  /**
   * The arguments arrive already cast by the subclass in this fixed order, and _localFieldCount
   * gives the base class its number of observed child fields.
   */
  protected FragmentExpandMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView expandMediaImage, OptionThreadBinding includeOptions,
      ConstraintLayout menuItemConstraintLayout, ConstraintLayout optionsContainer,
      TextView textView14, Toolbar toolbarExpandImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandMediaImage = expandMediaImage;
    this.includeOptions = includeOptions;
    this.menuItemConstraintLayout = menuItemConstraintLayout;
    this.optionsContainer = optionsContainer;
    this.textView14 = textView14;
    this.toolbarExpandImage = toolbarExpandImage;
  }

  public abstract void setThreadImage(@Nullable DataVo threadImage);

  @Nullable
  public DataVo getThreadImage() {
    return mThreadImage;
  }

  public abstract void setOptionsHolder(@Nullable OptionThreadViewHolderVo optionsHolder);

  @Nullable
  public OptionThreadViewHolderVo getOptionsHolder() {
    return mOptionsHolder;
  }

  public abstract void setCallbackOptions(@Nullable CallbackOptionsMenu callbackOptions);

  @Nullable
  public CallbackOptionsMenu getCallbackOptions() {
    return mCallbackOptions;
  }

  @NonNull
  public static FragmentExpandMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpandMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpandMediaBinding>inflateInternal(inflater, R.layout.fragment_expand_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpandMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpandMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes are ignored and nothing is attached.
    return ViewDataBinding.<FragmentExpandMediaBinding>inflateInternal(inflater, R.layout.fragment_expand_media, null, false, component);
  }

  public static FragmentExpandMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpandMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_expand_media.
    return (FragmentExpandMediaBinding)bind(component, view, R.layout.fragment_expand_media);
  }
}
