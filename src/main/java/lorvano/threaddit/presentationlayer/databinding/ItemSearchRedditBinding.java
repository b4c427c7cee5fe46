/*
 * Exposes the views of a Reddit search row, an image, a MaterialCardView and a text view, together
 * with the RedditSearchVo shown in it. The value sits in the @Bindable field mSearch. Subclasses
 * set it through setSearch, and getSearch returns it. The static factories without a component add
 * DataBindingUtil's default component and delegate to deprecated variants. Those variants pass
 * R.layout.item_search_reddit to ViewDataBinding, which builds the binding for that layout. The
 * protected constructor stores the views after the ViewDataBinding setup.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.RedditSearchVo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemSearchRedditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFilterView;

  @NonNull
  public final MaterialCardView imageView4;

  @NonNull
  public final TextView textElementSearch;

  /**
   * Holds the row's current search value. It starts null until setSearch is called.
   */
  @Bindable
  protected RedditSearchVo mSearch;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass tracks. The three views are stored in the order given.
   */
  protected ItemSearchRedditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFilterView, MaterialCardView imageView4, TextView textElementSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFilterView = imageFilterView;
    this.imageView4 = imageView4;
    this.textElementSearch = textElementSearch;
  }

  /**
   * Implementations are expected to store the value in mSearch, since getSearch reads that field.
   */
  public abstract void setSearch(@Nullable RedditSearchVo search);

  @Nullable
  public RedditSearchVo getSearch() {
    return mSearch;
  }

  @NonNull
  public static ItemSearchRedditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchRedditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the row is not added
    // to it.
    return ViewDataBinding.<ItemSearchRedditBinding>inflateInternal(inflater, R.layout.item_search_reddit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchRedditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchRedditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row stays detached and gets no container layout
    // parameters.
    return ViewDataBinding.<ItemSearchRedditBinding>inflateInternal(inflater, R.layout.item_search_reddit, null, false, component);
  }

  @NonNull
  public static ItemSearchRedditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchRedditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view. The cast assumes the view was inflated from item_search_reddit.
    return (ItemSearchRedditBinding)bind(component, view, R.layout.item_search_reddit);
  }
}
