/*
 * Exposes the views of a search result row: an image, two card views, two text views and a
 * MaterialTextView. It also holds the SearchDetailDataVo shown in the row. The search value lives
 * in the @Bindable field mSearch. Subclasses write it through setSearch, and getSearch reads it
 * back. The static inflate and bind overloads without a component add DataBindingUtil's default
 * component and call the deprecated variants. Those variants pass R.layout.item_search_element to
 * ViewDataBinding, which builds the binding for that layout. The protected constructor stores the
 * views after the ViewDataBinding setup.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.SearchDetailDataVo;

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
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemSearchElementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFilterView;

  @NonNull
  public final MaterialCardView imageView4;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView textElementSearch;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final MaterialTextView textView25;

  /**
   * Holds the current search result. It starts null, and the subclass's executeBindings reads it
   * to fill the views.
   */
  @Bindable
  protected SearchDetailDataVo mSearch;

  /**
   * The views arrive in a fixed order, and the subclass must pass them in that same order, because
   * two of them share the MaterialCardView type and would not be caught if swapped.
   */
  protected ItemSearchElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFilterView, MaterialCardView imageView4, MaterialCardView materialCardView,
      TextView textElementSearch, TextView textView24, MaterialTextView textView25) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFilterView = imageFilterView;
    this.imageView4 = imageView4;
    this.materialCardView = materialCardView;
    this.textElementSearch = textElementSearch;
    this.textView24 = textView24;
    this.textView25 = textView25;
  }

  /**
   * Implementations store the value in mSearch, which is what getSearch returns, and schedule the
   * views to be updated.
   */
  public abstract void setSearch(@Nullable SearchDetailDataVo search);

  @Nullable
  public SearchDetailDataVo getSearch() {
    return mSearch;
  }

  @NonNull
  public static ItemSearchElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the row is not added
    // to it.
    return ViewDataBinding.<ItemSearchElementBinding>inflateInternal(inflater, R.layout.item_search_element, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root gets no container layout parameters.
    return ViewDataBinding.<ItemSearchElementBinding>inflateInternal(inflater, R.layout.item_search_element, null, false, component);
  }

  @NonNull
  public static ItemSearchElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchElementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view. The cast assumes that view came from item_search_element.
    return (ItemSearchElementBinding)bind(component, view, R.layout.item_search_element);
  }
}
