/*
 * Exposes the clearSearchRecents ImageView and a bindable data value of type SearchHeaderVo, which
 * the subclass applies through setData; getData returns the stored field. Static inflate and bind
 * methods load the search_header layout or attach to a view inflated from it. Shorter overloads
 * forward DataBindingUtil's default component.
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
 * Binding for search_header: the title of a group of search rows and the button that clears the
 * recent searches.
 */
public abstract class SearchHeaderBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The only view given a public field; the title text view is held privately by the subclass.
     */
    @NonNull
    public final android.widget.ImageView clearSearchRecents;

    /**
     * Null until setData runs. The subclass takes the title resource id and the image visibility
     * from it.
     */
    @Bindable
    protected lorvano.threaddit.presentationlayer.domain.SearchHeaderVo mData;

    protected SearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView clearSearchRecents) {
        // Stores the image view passed in by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearSearchRecents = clearSearchRecents;
    }

    /**
     * The subclass stores the value and marks it dirty; the header views change on the following
     * pass.
     */
    public abstract void setData(@Nullable lorvano.threaddit.presentationlayer.domain.SearchHeaderVo data);

    @Nullable
    public lorvano.threaddit.presentationlayer.domain.SearchHeaderVo getData() {
        return mData;
    }
    @NonNull
    public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards the search_header layout id to the inflater.
        return ViewDataBinding.<SearchHeaderBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.search_header, root, attachToRoot, component);
    }
    @NonNull
    public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached view with no parent layout parameters.
        return ViewDataBinding.<SearchHeaderBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.search_header, null, false, component);
    }
    public static SearchHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of a search_header layout.
        return (SearchHeaderBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.search_header);
    }
}
