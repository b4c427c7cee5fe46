/*
 * Exposes the id-bearing views of the main layout as public final fields, typed to their widget
 * classes, plus the static factories that create or attach the binding. The protected constructor
 * only stores views that a subclass has found in the tree. Each inflate overload ends in
 * inflateInternal with R.layout.activity_main, and each bind overload in ViewDataBinding.bind;
 * overloads without a component use DataBindingUtil's default one.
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
 * Binding for activity_main: the bottom app bar with its chevron, title and fab, and the
 * loading logo. The two hosted fragments are reached by id. It has no variables.
 */
public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomappbar.BottomAppBar bottomAppBar;
    @NonNull
    public final android.widget.ImageView bottomAppBarChevron;
    @NonNull
    public final android.widget.LinearLayout bottomAppBarContentContainer;
    @NonNull
    public final android.widget.TextView bottomAppBarTitle;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final android.widget.ImageView logoLoading;

    /**
     * The parameter order, not the layout order, decides which view lands in which field, so a
     * subclass must pass the views in exactly this order.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.bottomappbar.BottomAppBar bottomAppBar,
        android.widget.ImageView bottomAppBarChevron,
        android.widget.LinearLayout bottomAppBarContentContainer,
        android.widget.TextView bottomAppBarTitle,
        com.google.android.material.floatingactionbutton.FloatingActionButton fab,
        android.widget.ImageView logoLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomAppBar = bottomAppBar;
        this.bottomAppBarChevron = bottomAppBarChevron;
        this.bottomAppBarContentContainer = bottomAppBarContentContainer;
        this.bottomAppBarTitle = bottomAppBarTitle;
        this.fab = fab;
        this.logoLoading = logoLoading;
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, null unless the app sets one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root; either way the binding
        // wraps the activity_main root.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the binding's root view to a container or set
        // it as the content.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from activity_main.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the runtime choosing this layout's binding class for the layout id.
        return (ActivityMainBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.activity_main);
    }
}
