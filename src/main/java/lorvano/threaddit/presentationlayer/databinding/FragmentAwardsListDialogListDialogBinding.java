/*
 * Declares the typed binding for fragment_awards_list_dialog_list_dialog, whose root is a
 * RecyclerView exposed as listAwards. It holds no bindable variables, so it serves only as a typed
 * handle on the inflated list. Nothing here sets the RecyclerView's adapter or layout manager. The
 * static inflate and bind overloads pass this layout id to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding for fragment_awards_list_dialog_list_dialog: the list of awards. It has no variables.
 */
public abstract class FragmentAwardsListDialogListDialogBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This is the same object as the root view, since the subclass takes it from slot 0 of the
     * mapped views.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listAwards;

    /**
     * The subclass passes zero for the local field count because the layout observes nothing.
     */
    protected FragmentAwardsListDialogListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView listAwards) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listAwards = listAwards;
    }
    @NonNull
    public static FragmentAwardsListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned root is
        // left for the caller to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAwardsListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAwardsListDialogListDialogBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_awards_list_dialog_list_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAwardsListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAwardsListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the list gets no layout parameters until it is added to a
        // container.
        return ViewDataBinding.<FragmentAwardsListDialogListDialogBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_awards_list_dialog_list_dialog, null, false, component);
    }
    public static FragmentAwardsListDialogListDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAwardsListDialogListDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires view to be the root RecyclerView of an inflated
        // fragment_awards_list_dialog_list_dialog layout.
        return (FragmentAwardsListDialogListDialogBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.fragment_awards_list_dialog_list_dialog);
    }
}
