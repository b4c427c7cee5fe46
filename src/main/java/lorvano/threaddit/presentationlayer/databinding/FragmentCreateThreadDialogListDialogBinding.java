/*
 * Binds the create-thread dialog's list layout, whose root view is itself the RecyclerView, so the
 * binding holds one view under two names. Both inflate overloads end in bind, which casts the
 * inflated root.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentCreateThreadDialogListDialogBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView createListRv;

  private FragmentCreateThreadDialogListDialogBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView createListRv) {
    this.rootView = rootView;
    this.createListRv = createListRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateThreadDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateThreadDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so root is the inflated view and not the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_thread_dialog_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateThreadDialogListDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the list itself, so a root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView createListRv = (RecyclerView) rootView;

    return new FragmentCreateThreadDialogListDialogBinding((RecyclerView) rootView, createListRv);
  }
}
