/*
 * Holds typed references to the four views of the award list item layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to its deprecated twin. That twin calls ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout resource id. The view fields are final and set only in the protected
 * constructor, so a concrete subclass must resolve every view before its constructor returns.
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

import com.google.android.material.card.MaterialCardView;

public abstract class FragmentAwardsListDialogListDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awardImage;

  @NonNull
  public final MaterialCardView imageView4;

  @NonNull
  public final TextView textNameAwards;

  @NonNull
  public final TextView totalAwards;

  /**
   * _localFieldCount goes to ViewDataBinding for tracking observable fields; the subclass in this
   * document passes 0 because the layout observes nothing.
   */
  protected FragmentAwardsListDialogListDialogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView awardImage, MaterialCardView imageView4,
      TextView textNameAwards, TextView totalAwards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardImage = awardImage;
    this.imageView4 = imageView4;
    this.textNameAwards = textNameAwards;
    this.totalAwards = totalAwards;
  }

  @NonNull
  public static FragmentAwardsListDialogListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding with the default component lets both overload families share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAwardsListDialogListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentAwardsListDialogListDialogItemBinding>inflateInternal(inflater, R.layout.fragment_awards_list_dialog_list_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAwardsListDialogListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAwardsListDialogListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the item is inflated with no parent and no parent layout
    // parameters, so the caller must size it when adding it.
    return ViewDataBinding.<FragmentAwardsListDialogListDialogItemBinding>inflateInternal(inflater, R.layout.fragment_awards_list_dialog_list_dialog_item, null, false, component);
  }

  public static FragmentAwardsListDialogListDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAwardsListDialogListDialogItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_awards_list_dialog_list_dialog_item; a
    // view from another layout yields a different binding type.
    return (FragmentAwardsListDialogListDialogItemBinding)bind(component, view, R.layout.fragment_awards_list_dialog_list_dialog_item);
  }
}
