/*
 * Base binding for option_thread_expand_media. It exposes six views as typed final fields: the
 * inner LinearLayout, the comment and share TextViews, the up and down arrow CheckedTextViews, and
 * the vote-count TextView. It declares no bindable variables, so it serves only as typed view
 * lookup. The static inflate and bind overloads mirror those of the other bindings and pass
 * R.layout.option_thread_expand_media to ViewDataBinding.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OptionThreadExpandMediaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView toolbarOptionsComment;

  @NonNull
  public final CheckedTextView toolbarOptionsDownArrow;

  @NonNull
  public final TextView toolbarOptionsShare;

  @NonNull
  public final CheckedTextView toolbarOptionsUpArrow;

  @NonNull
  public final TextView toolbarOptionsUps;

  /**
   * Each view is assigned once. No variables exist for a subclass to manage.
   */
  protected OptionThreadExpandMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout6, TextView toolbarOptionsComment,
      CheckedTextView toolbarOptionsDownArrow, TextView toolbarOptionsShare,
      CheckedTextView toolbarOptionsUpArrow, TextView toolbarOptionsUps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout6 = linearLayout6;
    this.toolbarOptionsComment = toolbarOptionsComment;
    this.toolbarOptionsDownArrow = toolbarOptionsDownArrow;
    this.toolbarOptionsShare = toolbarOptionsShare;
    this.toolbarOptionsUpArrow = toolbarOptionsUpArrow;
    this.toolbarOptionsUps = toolbarOptionsUps;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static OptionThreadExpandMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionThreadExpandMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionThreadExpandMediaBinding>inflateInternal(inflater, R.layout.option_thread_expand_media, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static OptionThreadExpandMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionThreadExpandMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OptionThreadExpandMediaBinding>inflateInternal(inflater, R.layout.option_thread_expand_media, null, false, component);
  }

  /**
   * Binds to a view already inflated from option_thread_expand_media, using the default component.
   */
  @NonNull
  public static OptionThreadExpandMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionThreadExpandMediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OptionThreadExpandMediaBinding)bind(component, view, R.layout.option_thread_expand_media);
  }
}
