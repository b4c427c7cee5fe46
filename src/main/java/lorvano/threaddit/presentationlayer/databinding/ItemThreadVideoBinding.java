/*
 * Abstract binding for the item_thread_video layout. It exposes the video item's views as final
 * fields: the player container, the ExoPlayer PlayerView, a play icon, a progress bar, and the
 * nested bindings of the included header, options menu, image preview and error layouts. It holds
 * two bindable variables, the options callback and the ThreadVideoVo, whose setters a subclass
 * implements. The static inflate and bind factories build the concrete binding through
 * ViewDataBinding and DataBindingUtil.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.ThreadVideoVo;
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ItemThreadVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerPlayerView;

  @NonNull
  public final PlayerView exoplayer;

  @NonNull
  public final ImageView imageVideoPlay;

  /**
   * Included layouts appear as their own binding objects, so their variables are set through these
   * fields and not on raw views.
   */
  @NonNull
  public final IncludeErrorVideoBinding includeErrorVideo;

  @NonNull
  public final ItemHeadersBinding itemHeaderThread;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final OptionThreadBinding optionsMenu;

  @NonNull
  public final ProgressBar progressbarLoadingVideo;

  /**
   * A full nested binding rather than a view; the subclass feeds it the thread header through
   * setThreadImage.
   */
  @NonNull
  public final ItemThreadThreadImageBinding threadImagePreviewLink;

  /**
   * Written only by the subclass setters; the getters below just return the stored value.
   */
  @Bindable
  protected CallbackOptionsMenu mCallbackOptions;

  @Bindable
  protected ThreadVideoVo mThreadVideoVo;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the concrete
   * subclass passes one per included binding.
   */
  protected ItemThreadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerPlayerView, PlayerView exoplayer, ImageView imageVideoPlay,
      IncludeErrorVideoBinding includeErrorVideo, ItemHeadersBinding itemHeaderThread,
      LinearLayout linearLayout5, OptionThreadBinding optionsMenu,
      ProgressBar progressbarLoadingVideo, ItemThreadThreadImageBinding threadImagePreviewLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPlayerView = containerPlayerView;
    this.exoplayer = exoplayer;
    this.imageVideoPlay = imageVideoPlay;
    this.includeErrorVideo = includeErrorVideo;
    this.itemHeaderThread = itemHeaderThread;
    this.linearLayout5 = linearLayout5;
    this.optionsMenu = optionsMenu;
    this.progressbarLoadingVideo = progressbarLoadingVideo;
    this.threadImagePreviewLink = threadImagePreviewLink;
  }

  /**
   * Abstract so that the concrete class can mark its own dirty bit and schedule a rebind along
   * with storing the value.
   */
  public abstract void setCallbackOptions(@Nullable CallbackOptionsMenu callbackOptions);

  @Nullable
  public CallbackOptionsMenu getCallbackOptions() {
    return mCallbackOptions;
  }

  public abstract void setThreadVideoVo(@Nullable ThreadVideoVo threadVideoVo);

  @Nullable
  public ThreadVideoVo getThreadVideoVo() {
    return mThreadVideoVo;
  }

  @NonNull
  public static ItemThreadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_thread_video under the given parent, attaching only
    // when attachToRoot is true, and returns the binding built for that layout.
    return ViewDataBinding.<ItemThreadVideoBinding>inflateInternal(inflater, R.layout.item_thread_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThreadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemThreadVideoBinding>inflateInternal(inflater, R.layout.item_thread_video, null, false, component);
  }

  @NonNull
  public static ItemThreadVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreadVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists; the cast only succeeds if the view was inflated from
    // item_thread_video.
    return (ItemThreadVideoBinding)bind(component, view, R.layout.item_thread_video);
  }
}
