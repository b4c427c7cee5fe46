/*
 * Declares the binding type for the expanded video control layout. It holds final references to
 * the layout's views: a toolbar, a title, play, pause and resolution buttons, position and
 * duration texts, a time bar and a nested binding for an included options layout. Its static
 * inflate and bind factories create or attach an instance for the layout_exoplayer_control_views
 * resource. The overloads without a component use the default component from DataBindingUtil and
 * delegate to the deprecated overloads that take one.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * Concrete instances come from the inflate and bind factories, which choose the implementation for
 * the layout.
 */
public abstract class LayoutExoplayerControlViewsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerExpandVideo;

  @NonNull
  public final ImageView controlPreviewPause;

  @NonNull
  public final ImageView controlPreviewPlay;

  @NonNull
  public final ImageView controlResolutionVideo;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final AppCompatTextView exoGoLive;

  @NonNull
  public final TextView exoPosition;

  /**
   * Time bar from the ExoPlayer UI library.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  /**
   * Binding of the included options layout, not a plain view; it is invalidated and rebound
   * together with this one.
   */
  @NonNull
  public final OptionThreadExpandMediaBinding includeOptionsControlExpandMedia;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView titleControlExpandMedia;

  @NonNull
  public final Toolbar toolbarExpandVideo;

  @NonNull
  public final ConstraintLayout videoTimeContainer;

  /**
   * Takes each view already located by the subclass and stores it; the subclass decides which
   * mapped slot goes into which argument.
   */
  protected LayoutExoplayerControlViewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerExpandVideo, ImageView controlPreviewPause,
      ImageView controlPreviewPlay, ImageView controlResolutionVideo, TextView exoDuration,
      AppCompatTextView exoGoLive, TextView exoPosition, DefaultTimeBar exoProgress,
      OptionThreadExpandMediaBinding includeOptionsControlExpandMedia, TextView textView9,
      TextView titleControlExpandMedia, Toolbar toolbarExpandVideo,
      ConstraintLayout videoTimeContainer) {
    // _localFieldCount is the number of observable fields the subclass tracks by local id.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerExpandVideo = containerExpandVideo;
    this.controlPreviewPause = controlPreviewPause;
    this.controlPreviewPlay = controlPreviewPlay;
    this.controlResolutionVideo = controlResolutionVideo;
    this.exoDuration = exoDuration;
    this.exoGoLive = exoGoLive;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.includeOptionsControlExpandMedia = includeOptionsControlExpandMedia;
    this.textView9 = textView9;
    this.titleControlExpandMedia = titleControlExpandMedia;
    this.toolbarExpandVideo = toolbarExpandVideo;
    this.videoTimeContainer = videoTimeContainer;
  }

  /**
   * With attachToRoot false, the returned root is not added to root, which then only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutExoplayerControlViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExoplayerControlViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding made for it.
    return ViewDataBinding.<LayoutExoplayerControlViewsBinding>inflateInternal(inflater, R.layout.layout_exoplayer_control_views, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExoplayerControlViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExoplayerControlViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExoplayerControlViewsBinding>inflateInternal(inflater, R.layout.layout_exoplayer_control_views, null, false, component);
  }

  /**
   * The view must be the root of this layout; it is bound with the default component.
   */
  public static LayoutExoplayerControlViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExoplayerControlViewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns an untyped binding, so it is cast to this type.
    return (LayoutExoplayerControlViewsBinding)bind(component, view, R.layout.layout_exoplayer_control_views);
  }
}
