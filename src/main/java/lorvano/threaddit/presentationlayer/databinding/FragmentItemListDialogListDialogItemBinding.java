/*
 * Gives typed access to the single TextView in the dialog list item layout and offers static
 * factories that inflate or attach fragment_item_list_dialog_list_dialog_item. The overloads
 * without a component pass DataBindingUtil's default component on, and the deprecated overloads
 * take it explicitly. Unlike the plain view binding for the list, this one goes through
 * ViewDataBinding, so it takes part in the data-binding rebind cycle even though it declares no
 * variables.
 */
package lorvano.threaddit.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentItemListDialogListDialogItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameTypeColumnText;

    protected FragmentItemListDialogListDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView nameTypeColumnText) {
        // The local field count from the subclass tells the base class how many observable
        // children to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTypeColumnText = nameTypeColumnText;
    }
    @NonNull
    public static FragmentItemListDialogListDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so that callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentItemListDialogListDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the item layout under root, attaches it only when attachToRoot
        // is true, and returns its binding.
        return ViewDataBinding.<FragmentItemListDialogListDialogItemBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_item_list_dialog_list_dialog_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentItemListDialogListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentItemListDialogListDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the item without a parent, so it stays detached until a caller, such as a list
        // adapter, adds it.
        return ViewDataBinding.<FragmentItemListDialogListDialogItemBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_item_list_dialog_list_dialog_item, null, false, component);
    }
    public static FragmentItemListDialogListDialogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentItemListDialogListDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view using this layout's id and casts the
        // result.
        return (FragmentItemListDialogListDialogItemBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.fragment_item_list_dialog_list_dialog_item);
    }
}
