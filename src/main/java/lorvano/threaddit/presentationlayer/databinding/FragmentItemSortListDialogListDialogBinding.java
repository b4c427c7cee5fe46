/*
 * Declares the sort list binding's single field and the static ways to get it. Each inflate or
 * bind overload ends in a ViewDataBinding call carrying the
 * fragment_item_sort_list_dialog_list_dialog layout id. Overloads without a component use
 * DataBindingUtil's default one, so callers normally need only the non-deprecated forms.
 */
package lorvano.threaddit.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_item_sort_list_dialog_list_dialog: the list of sort options. It has no
 * variables.
 */
public abstract class FragmentItemSortListDialogListDialogBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set once in the constructor; in the concrete subclass it is the layout's root.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listSort;

    protected FragmentItemSortListDialogListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView listSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listSort = listSort;
    }
    @NonNull
    public static FragmentItemSortListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the root's layout parameters be resolved against it even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentItemSortListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentItemSortListDialogListDialogBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_item_sort_list_dialog_list_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentItemSortListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentItemSortListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflater builds no layout parameters for the root, and the
        // caller must add it to a container.
        return ViewDataBinding.<FragmentItemSortListDialogListDialogBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_item_sort_list_dialog_list_dialog, null, false, component);
    }
    public static FragmentItemSortListDialogListDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentItemSortListDialogListDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, and the cast narrows the general binding result to
        // this type.
        return (FragmentItemSortListDialogListDialogBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.fragment_item_sort_list_dialog_list_dialog);
    }
}
