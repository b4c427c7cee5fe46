/*
 * Declares the typed binding for the include_profile_user layout. It holds six final view
 * references for callers that wire clicks or toolbar behaviour themselves, and one variable,
 * header, an AboutDataVo that the subclass turns into view content. The views arrive through the
 * constructor in a fixed order and never change. header is kept in mHeader and written only
 * through the abstract setHeader, so a rebind follows each write. All inflate and bind overloads
 * resolve to ViewDataBinding.inflateInternal or bind with this layout id.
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
 * Binding for include_profile_user: the user's avatar, name and karma, the follow button and the
 * toolbar over a background view.
 */
public abstract class IncludeProfileUserBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Filled from header on each rebind in the subclass.
     */
    @NonNull
    public final android.widget.ImageView avatarProfile;
    /**
     * Its text switches between the follow and un-follow strings on rebind; this binding sets no
     * click listener on it.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton followBtn;
    @NonNull
    public final android.widget.TextView nameProfile;
    /**
     * Not bound to data; exposed only for callers.
     */
    @NonNull
    public final android.widget.ImageButton navigationIcon;
    @NonNull
    public final androidx.appcompat.widget.Toolbar profileToolbar;
    @NonNull
    public final android.view.View viewBackgroundProfile;

    /**
     * Nullable; a null header leaves every bound text and image input null.
     */
    @Bindable
    protected lorvano.threaddit.presentationlayer.domain.AboutDataVo mHeader;

    /**
     * Parameter order must match the casts in the subclass constructor.
     */
    protected IncludeProfileUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView avatarProfile,
        com.google.android.material.button.MaterialButton followBtn,
        android.widget.TextView nameProfile,
        android.widget.ImageButton navigationIcon,
        androidx.appcompat.widget.Toolbar profileToolbar,
        android.view.View viewBackgroundProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarProfile = avatarProfile;
        this.followBtn = followBtn;
        this.nameProfile = nameProfile;
        this.navigationIcon = navigationIcon;
        this.profileToolbar = profileToolbar;
        this.viewBackgroundProfile = viewBackgroundProfile;
    }

    /**
     * Implementations store the value, set a dirty bit and request a rebind.
     */
    public abstract void setHeader(@Nullable lorvano.threaddit.presentationlayer.domain.AboutDataVo header);

    @Nullable
    public lorvano.threaddit.presentationlayer.domain.AboutDataVo getHeader() {
        return mHeader;
    }
    /**
     * Inflates under the parent, attaching only when attachToRoot is true.
     */
    @NonNull
    public static IncludeProfileUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeProfileUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeProfileUserBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.include_profile_user, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static IncludeProfileUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeProfileUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeProfileUserBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.include_profile_user, null, false, component);
    }
    /**
     * Wraps a view already inflated from include_profile_user.
     */
    public static IncludeProfileUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeProfileUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeProfileUserBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.include_profile_user);
    }
}
