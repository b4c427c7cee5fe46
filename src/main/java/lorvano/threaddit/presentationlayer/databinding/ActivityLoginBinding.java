/*
 * Gives final, typed access to the views of the login layout, plus the static ways to create or
 * attach the binding. Every inflate overload ends in ViewDataBinding.inflateInternal, and every
 * bind overload in ViewDataBinding.bind, both with R.layout.activity_login. Overloads without a
 * component pass DataBindingUtil's default one.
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
 * Binding for activity_login: the sign-in web view and its loading indicator. It has no
 * variables.
 */
public abstract class ActivityLoginBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar loginLoading;
    @NonNull
    public final android.webkit.WebView loginWebView;

    /**
     * Subclasses call this with views already found in the tree. ActivityLoginBindingImpl passes
     * zero local fields because the layout observes nothing.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ProgressBar loginLoading,
        android.webkit.WebView loginWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginLoading = loginLoading;
        this.loginWebView = loginWebView;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless the app sets one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // tree is added to it.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters until it is added to a
        // container.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, lorvano.threaddit.presentationlayer.R.layout.activity_login, null, false, component);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from activity_login for the cast to hold.
        return (ActivityLoginBinding)bind(component, view, lorvano.threaddit.presentationlayer.R.layout.activity_login);
    }
}
