/*
 * Abstract binding for the item_thread_discussion_sort layout. It holds the three chips, two text
 * views and horizontal scroll view found there, along with the sort details being shown. Its
 * static inflate and bind factories give the layout id to the data binding library, which returns
 * the concrete subclass that implements setSort and fills the views.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.SortDetailVo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemThreadDiscussionSortBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipName;

  @NonNull
  public final Chip chipNameSort;

  @NonNull
  public final Chip chipReddit;

  @NonNull
  public final MaterialTextView goToReddit;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final MaterialTextView materialTextView;

  /**
   * Written by the subclass's setSort and returned by getSort; it stays null until a sort is set.
   */
  @Bindable
  protected SortDetailVo mSort;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the views arrive already
   * located in the inflated layout.
   */
  protected ItemThreadDiscussionSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipName, Chip chipNameSort, Chip chipReddit, MaterialTextView goToReddit,
      HorizontalScrollView horizontalScrollView, MaterialTextView materialTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipName = chipName;
    this.chipNameSort = chipNameSort;
    this.chipReddit = chipReddit;
    this.goToReddit = goToReddit;
    this.horizontalScrollView = horizontalScrollView;
    this.materialTextView = materialTextView;
  }

  public abstract void setSort(@Nullable SortDetailVo sort);

  @Nullable
  public SortDetailVo getSort() {
    return mSort;
  }

  @NonNull
  public static ItemThreadDiscussionSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the library's default component; the ones that take an
    // explicit component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThreadDiscussionSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemThreadDiscussionSortBinding>inflateInternal(inflater, R.layout.item_thread_discussion_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThreadDiscussionSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThreadDiscussionSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the view is created standalone and no parent layout
    // params are applied.
    return ViewDataBinding.<ItemThreadDiscussionSortBinding>inflateInternal(inflater, R.layout.item_thread_discussion_sort, null, false, component);
  }

  @NonNull
  public static ItemThreadDiscussionSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThreadDiscussionSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only if the view was inflated from this same
    // layout.
    return (ItemThreadDiscussionSortBinding)bind(component, view, R.layout.item_thread_discussion_sort);
  }
}
