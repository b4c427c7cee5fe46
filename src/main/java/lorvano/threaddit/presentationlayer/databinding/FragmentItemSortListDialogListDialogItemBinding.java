/*
 * Declares the sort item's icon view and its one variable, a SortDataVo held in mSort. Subclasses
 * implement setSort, which stores the value and schedules a rebind. getSort just returns the
 * stored value, which is null until set. Static inflate and bind overloads reach ViewDataBinding
 * with this item's layout id, filling in DataBindingUtil's default component when none is given.
 */
package lorvano.threaddit.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_item_sort_list_dialog_list_dialog_item: one sort option, its icon and its
 * name.
 */
public abstract class FragmentItemSortListDialogListDialogItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView6;

    /**
     * The Bindable mark gives this field the BR.sort id used by setVariable and
     * notifyPropertyChanged. The subclass's binding pass reads it to pick the icon and text.
     */
    @Bindable
    protected lorvano.threaddit.presentationlayer.domain.SortDataVo mSort;

    protected FragmentItemSortListDialogListDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imageView6) {
        super(_bindingComponent, _root, _localFieldCount);
        // The icon is the only view the parent exposes; the text view stays private to the
        // subclass.
        this.imageView6 = imageView6;
    }

    /**
     * Null is accepted, and the subclass's binding pass then writes resource id 0 to both views.
     */
    public abstract void setSort(@Nullable lorvano.threaddit.presentationlayer.domain.SortDataVo sort);

    @Nullable
    public lorvano.threaddit.presentationlayer.domain.SortDataVo getSort() {
        // Returns the field as stored, which is null before the first setSort.
        return mSort;
    }
    @NonNull
    public static FragmentItemSortListDialogListDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentItemSortListDialogListDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the binding for this item layout from the inflater, the optional parent and the
        // component.
        return ViewDataBinding.<FragmentItemSortListDialogListDialogItemBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_item_sort_list_dialog_list_dialog_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentItemSortListDialogListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentItemSortListDialogListDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentItemSortListDialogListDialogItemBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_item_sort_list_dialog_list_dialog_item, null, false, component);
    }
    public static FragmentItemSortListDialogListDialogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentItemSortListDialogListDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentItemSortListDialogListDialogItemBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.fragment_item_sort_list_dialog_list_dialog_item);
    }
}
