/*
 * Holds the views of the discussion screen and the static inflate and bind entry points, which
 * route through ViewDataBinding with the fragment_discussion layout id. Which concrete subclass
 * comes back depends on the layout variant inflated: one passes null for the header list, and the
 * other two fill all three fields. Callers must therefore check headerDiscussionRv before using
 * it.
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
 * Binding for fragment_discussion. On phones in portrait the header rows share discussionRv;
 * the land and sw600dp layouts show them apart in headerDiscussionRv, which is null otherwise.
 */
public abstract class FragmentDiscussionBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Present in every variant. In the single-list layout it is the only list and sits under the
     * swipe-refresh root.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView discussionRv;
    @Nullable
    public final androidx.recyclerview.widget.RecyclerView headerDiscussionRv;
    /**
     * In the single-list variant this is also the root view; in the other two it sits inside a
     * LinearLayout root.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshHomeFragment;

    protected FragmentDiscussionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView discussionRv,
        androidx.recyclerview.widget.RecyclerView headerDiscussionRv,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshHomeFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discussionRv = discussionRv;
        this.headerDiscussionRv = headerDiscussionRv;
        this.swipeRefreshHomeFragment = swipeRefreshHomeFragment;
    }
    @NonNull
    public static FragmentDiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent so the root's layout parameters resolve against it, and attachToRoot
        // decides whether the view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDiscussionBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_discussion, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, leaving the caller to add the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDiscussionBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_discussion, null, false, component);
    }
    public static FragmentDiscussionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDiscussionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDiscussionBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.fragment_discussion);
    }
}
