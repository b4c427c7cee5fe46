/*
 * Declares the item binding's two views and the static ways to get one, either by inflating the
 * item layout or by binding a view already inflated from it. Overloads without a component fill in
 * DataBindingUtil's default one and forward to the deprecated overloads. Those call into
 * ViewDataBinding with this layout's id, and the object they return is a concrete subclass that
 * fills the two fields.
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
 * Binding for fragment_create_thread_dialog_list_dialog_item: one kind of post, an icon and its
 * name. It has no variables.
 */
public abstract class FragmentCreateThreadDialogListDialogItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageActionThread;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView text;

    /**
     * Runs only from subclass constructors, since the class is abstract. They pass the views found
     * in the inflated tree, and the local field count says how many observable fields the subclass
     * tracks.
     */
    protected FragmentCreateThreadDialogListDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imageActionThread,
        com.google.android.material.textview.MaterialTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageActionThread = imageActionThread;
        this.text = text;
    }
    @NonNull
    public static FragmentCreateThreadDialogListDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateThreadDialogListDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreateThreadDialogListDialogItemBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_create_thread_dialog_list_dialog_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCreateThreadDialogListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the item root's layout parameters are not resolved against any
        // container, and the view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateThreadDialogListDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreateThreadDialogListDialogItemBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_create_thread_dialog_list_dialog_item, null, false, component);
    }
    public static FragmentCreateThreadDialogListDialogItemBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from this item layout, and the cast fixes
        // the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCreateThreadDialogListDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCreateThreadDialogListDialogItemBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.fragment_create_thread_dialog_list_dialog_item);
    }
}
