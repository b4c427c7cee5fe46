/*
 * Declares the binding type for the preview (inline) video control layout. It holds final
 * references to a card, a control container, position and duration texts, a time bar, play, pause,
 * fullscreen and volume buttons, and the root ConstraintLayout. Static inflate and bind factories
 * create or attach an instance for layout_exoplayer_preview_control_views. The overloads without a
 * component take the default from DataBindingUtil and delegate to the deprecated component-taking
 * overloads.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutExoplayerPreviewControlViewsBinding extends ViewDataBinding {
  /**
   * The root view of the layout; the implementation passes binding slot 0 here.
   */
  @NonNull
  public final ConstraintLayout containerExpandVideo;

  @NonNull
  public final LinearLayout containerPreviewControlVideo;

  @NonNull
  public final ImageView controlPreviewFullscreen;

  @NonNull
  public final ImageView controlPreviewPause;

  @NonNull
  public final ImageView controlPreviewPlay;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoPosition;

  /**
   * A second position text, separate from exoPosition, found under its own id.
   */
  @NonNull
  public final TextView exoPosition3;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView imageVolumeControl;

  @NonNull
  public final MaterialCardView materialCardView;

  /**
   * Stores each view the subclass located and passes the remaining arguments on to the base.
   */
  protected LayoutExoplayerPreviewControlViewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerExpandVideo,
      LinearLayout containerPreviewControlVideo, ImageView controlPreviewFullscreen,
      ImageView controlPreviewPause, ImageView controlPreviewPlay, TextView exoDuration,
      TextView exoPosition, TextView exoPosition3, DefaultTimeBar exoProgress,
      ImageView imageVolumeControl, MaterialCardView materialCardView) {
    // _localFieldCount is the number of observable fields the subclass tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerExpandVideo = containerExpandVideo;
    this.containerPreviewControlVideo = containerPreviewControlVideo;
    this.controlPreviewFullscreen = controlPreviewFullscreen;
    this.controlPreviewPause = controlPreviewPause;
    this.controlPreviewPlay = controlPreviewPlay;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoPosition3 = exoPosition3;
    this.exoProgress = exoProgress;
    this.imageVolumeControl = imageVolumeControl;
    this.materialCardView = materialCardView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is returned
   * detached.
   */
  @NonNull
  public static LayoutExoplayerPreviewControlViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExoplayerPreviewControlViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding made for it.
    return ViewDataBinding.<LayoutExoplayerPreviewControlViewsBinding>inflateInternal(inflater, R.layout.layout_exoplayer_preview_control_views, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExoplayerPreviewControlViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExoplayerPreviewControlViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutExoplayerPreviewControlViewsBinding>inflateInternal(inflater, R.layout.layout_exoplayer_preview_control_views, null, false, component);
  }

  /**
   * The view must be the root of this layout; it is bound with the default component.
   */
  public static LayoutExoplayerPreviewControlViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExoplayerPreviewControlViewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns an untyped binding, so it is cast here.
    return (LayoutExoplayerPreviewControlViewsBinding)bind(component, view, R.layout.layout_exoplayer_preview_control_views);
  }
}
