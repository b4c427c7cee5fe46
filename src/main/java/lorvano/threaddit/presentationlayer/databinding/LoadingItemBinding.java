/*
 * Wraps an inflated loading-row layout so callers reach its root ConstraintLayout and its single
 * ProgressBar through typed fields instead of lookups. The inflate overloads funnel into bind,
 * which finds the ProgressBar by id once and builds the instance. When that view is absent, bind
 * fails at once with a NullPointerException that names the missing id.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view Binding object class for the R.layout.<code>loading_item.xml</code> layout resource.
 *
 */
public final class LoadingItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar loadingItemPbLoading;

    private LoadingItemBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ProgressBar loadingItemPbLoading) {
        this.rootView = rootView;
        this.loadingItemPbLoading = loadingItemPbLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards makes root the inflated
        // layout itself rather than the parent; with attachToParent true, a null parent throws at
        // the addView call.
        View root = inflater.inflate(R.layout.loading_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingItemBinding bind(@NonNull View rootView) {
        // The labeled block lets the single lookup jump to the shared error path, while success
        // returns from inside the block.
        int id;
        missingId: {
            id = R.id.loading_item__pb__loading;
            ProgressBar loadingItemPbLoading = ViewBindings.findChildViewById(rootView, id);
            if (loadingItemPbLoading == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new LoadingItemBinding((ConstraintLayout) rootView, loadingItemPbLoading);
        }
        // getResourceName turns the numeric id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
