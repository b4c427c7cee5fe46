/*
 * Gives typed access to the two views of the item_ad layout and supplies static factories that
 * either inflate that layout or attach to a view already inflated from it. Each inflate overload
 * without a component argument passes DataBindingUtil's default component to the overload that
 * takes one. That overload calls ViewDataBinding.inflateInternal with the item_ad layout id. Both
 * bind overloads reach ViewDataBinding.bind the same way, and the concrete subclass supplies the
 * two views through the protected constructor.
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
 * Binding for item_ad: the ad banner, and the image shown in its place when no ad loads. It has
 * no variables.
 */
public abstract class ItemAdBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView adErrorImage;
    @NonNull
    public final com.google.android.gms.ads.AdView adView;

    /**
     * Stores the views passed in by a subclass. _localFieldCount goes to the base class as the
     * number of observable fields the subclass tracks.
     */
    protected ItemAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView adErrorImage,
        com.google.android.gms.ads.AdView adView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adErrorImage = adErrorImage;
        this.adView = adView;
    }
    @NonNull
    public static ItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root.
        // Otherwise root only supplies layout parameters, or nothing when it is null.
        return ViewDataBinding.<ItemAdBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.item_ad, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view comes back detached and without layout
        // parameters from any parent.
        return ViewDataBinding.<ItemAdBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.item_ad, null, false, component);
    }
    public static ItemAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here decides which binding class is built, so view must be the root
        // of an inflated item_ad layout for the cast to hold.
        return (ItemAdBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.item_ad);
    }
}
