/*
 * Declares the typed handle for the fragment_profile_user layout. Public final fields expose its
 * views and the two nested layout bindings, and one bindable variable, header, holds the data for
 * the profile header. Callers get an instance from inflate, which builds the view tree from the
 * layout, or from bind, which wraps a view already inflated from it; in both cases the library
 * creates the concrete subclass. That subclass implements setHeader, and getHeader only reads the
 * protected field that setHeader fills.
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
 * Binding for fragment_profile_user: the collapsing user header, the tabs and their pages, and
 * the panel shown without a connection. header is handed on to the included header.
 */
public abstract class FragmentProfileUserBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set once in the constructor; like every view field below, it is declared non-null and is
     * never reassigned, so it can be read straight after inflate or bind.
     */
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapseRedditProfile;
    /**
     * This is the binding of the nested no-connection layout, not a plain View; its views are
     * reached through its own fields and its root through getRoot.
     */
    @NonNull
    public final lorvano.threaddit.presentationlayer.databinding.ItemNoInternetBinding includeNoInternetProfileUser;
    /**
     * Container that holds the nested no-connection layout, so hiding this view hides that layout
     * with it.
     */
    @NonNull
    public final android.widget.FrameLayout includeProfileNoConection;
    /**
     * Binding of the nested header layout; it receives this binding's header during any pass that
     * follows setHeader or invalidateAll.
     */
    @NonNull
    public final lorvano.threaddit.presentationlayer.databinding.IncludeProfileUserBinding profileHeader;
    @NonNull
    public final com.google.android.material.tabs.TabLayout profileTabs;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout profileUserAppbar;
    /**
     * Holds the pages for the tabs; the binding only exposes it and sets no adapter on it.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 profileViewPager;

    @Bindable
    protected lorvano.threaddit.presentationlayer.domain.AboutDataVo mHeader;

    /**
     * Stores the views the subclass found. _localFieldCount is the number of objects the subclass
     * observes, so it must match the ids its onFieldChange handles.
     */
    protected FragmentProfileUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.CollapsingToolbarLayout collapseRedditProfile,
        lorvano.threaddit.presentationlayer.databinding.ItemNoInternetBinding includeNoInternetProfileUser,
        android.widget.FrameLayout includeProfileNoConection,
        lorvano.threaddit.presentationlayer.databinding.IncludeProfileUserBinding profileHeader,
        com.google.android.material.tabs.TabLayout profileTabs,
        com.google.android.material.appbar.AppBarLayout profileUserAppbar,
        androidx.viewpager2.widget.ViewPager2 profileViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapseRedditProfile = collapseRedditProfile;
        this.includeNoInternetProfileUser = includeNoInternetProfileUser;
        this.includeProfileNoConection = includeProfileNoConection;
        this.profileHeader = profileHeader;
        this.profileTabs = profileTabs;
        this.profileUserAppbar = profileUserAppbar;
        this.profileViewPager = profileViewPager;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind; null is allowed and is
     * passed on unchanged.
     */
    public abstract void setHeader(@Nullable lorvano.threaddit.presentationlayer.domain.AboutDataVo header);

    /**
     * Returns null until setHeader has been called.
     */
    @Nullable
    public lorvano.threaddit.presentationlayer.domain.AboutDataVo getHeader() {
        return mHeader;
    }
    /**
     * Uses the default binding component. root supplies layout parameters even when attachToRoot
     * is false.
     */
    @NonNull
    public static FragmentProfileUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above with an explicit component, which the library hands to binding adapters;
     * marked deprecated.
     */
    @NonNull
    @Deprecated
    public static FragmentProfileUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileUserBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_profile_user, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root gets no layout parameters from one and is not attached
     * anywhere.
     */
    @NonNull
    public static FragmentProfileUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileUserBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.fragment_profile_user, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_profile_user, using the default component.
     */
    public static FragmentProfileUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts what the library's bind returns for this layout id, so the view must come from that
     * layout.
     */
    @Deprecated
    public static FragmentProfileUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProfileUserBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.fragment_profile_user);
    }
}
