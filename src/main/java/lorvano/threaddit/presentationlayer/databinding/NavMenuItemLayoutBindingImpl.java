/*
 * Binds one navigation menu entry to a single CheckedTextView that is both the layout root and the
 * title view. It shows the entry's title resource, checked state and icon, and sends clicks to a
 * listener. Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the view properties whose inputs
 * changed. The click listener is built once in the constructor and attached on the full pass. It
 * reads the current item and listener when the click happens, so replacing either one never needs
 * the listener reattached.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.util.BindingAdapterKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NavMenuItemLayoutBindingImpl extends NavMenuItemLayoutBinding implements lorvano.threaddit.presentationlayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Collects the layout's views into an array of size 1 (only the root CheckedTextView) before
     * delegating to the private constructor.
     */
    public NavMenuItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 holds the CheckedTextView. The 0 passed up means no observable fields are tracked,
     * which is why onFieldChange returns false.
     */
    private NavMenuItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[0]
            );
        // Clears the view's tag once it has been mapped into the bindings array.
        this.navItemTitle.setTag(null);
        // Links this binding to root, so later lookups on that view return this instance.
        setRootTag(root);
        // listeners
        mCallback8 = new lorvano.threaddit.presentationlayer.generated.callback.OnClickListener(this, 1);
        // Invalidate through property change
        invalidateAll();
    }

    /**
     * Sets only 0x4, yet that forces a complete pass: 0x4 falls inside both the 0x7 and 0x5 masks
     * in executeBindings. The title, checked state and icon are therefore reread, and the click
     * listener is attached as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or invalidateAll until the next executeBindings clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for ids this layout does not declare. The casts
     * are unchecked, so a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.navMenuItem == variableId) {
            setNavMenuItem((lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationModelItem.NavMenuItem) variable);
        }
        else if (BR.navListener == variableId) {
            setNavListener((lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationAdapter.NavigationAdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass reread the title, checked state and icon from the item.
     */
    public void setNavMenuItem(@Nullable lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationModelItem.NavMenuItem NavMenuItem) {
        this.mNavMenuItem = NavMenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.navMenuItem);
        super.requestRebind();
    }
    /**
     * Bit 0x2 alone passes the 0x7 test but neither the 0x5 nor the 0x4 test, so no view changes.
     * The listener is only read at click time.
     */
    public void setNavListener(@Nullable lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationAdapter.NavigationAdapterListener NavListener) {
        this.mNavListener = NavListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.navListener);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means a setter running during this pass sets
     * bits for the next pass instead of losing them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // navListener
        lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationAdapter.NavigationAdapterListener navListener = mNavListener;
        // navMenuItem
        lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationModelItem.NavMenuItem navMenuItem = mNavMenuItem;
        // navMenuItem != null
        boolean navMenuItemJavaLangObjectNull = false;
        // navMenuItemIcon
        int navMenuItemIcon = 0;
        // navMenuItemChecked
        boolean navMenuItemChecked = false;
        // navMenuItemTitleRes
        int navMenuItemTitleRes = 0;

        // 0x7 covers every bit, so the null check runs on any pending change.
        if ((dirtyFlags & 0x7L) != 0) {



                // read navMenuItem != null
                navMenuItemJavaLangObjectNull = (navMenuItem) != (null);
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, icon 0, unchecked and title resource 0 are the values applied
                // below.
                if (navMenuItemJavaLangObjectNull) {
                    // read navMenuItem.icon
                    navMenuItemIcon = navMenuItem.getIcon();
                    // read navMenuItem.checked
                    navMenuItemChecked = navMenuItem.getChecked();
                    // read navMenuItem.titleRes
                    navMenuItemTitleRes = navMenuItem.getTitleRes();
                }
            }
        }
        // Only invalidateAll sets 0x4, so the single shared listener is attached once rather than
        // on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.navItemTitle.setOnClickListener(mCallback8);
        }
        // Example: setNavMenuItem leaves 0x1; 0x1 & 0x5 is nonzero, so text, checked state and
        // icon are reapplied. A listener-only change (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

            this.navItemTitle.setText(navMenuItemTitleRes);
            this.navItemTitle.setChecked(navMenuItemChecked);
            // Only the first of the seven drawable arguments carries a value, the icon; the other
            // six are passed as null.
            BindingAdapterKt.bindDrawables(this.navItemTitle, ((Integer)(navMenuItemIcon)), ((Integer)(null)), ((Integer)(null)), ((Integer)(null)), ((Integer)(null)), ((Integer)(null)), ((Integer)(null)));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // navListener
        lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationAdapter.NavigationAdapterListener navListener = mNavListener;
        // navMenuItem
        lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationModelItem.NavMenuItem navMenuItem = mNavMenuItem;
        // navListener != null
        boolean navListenerJavaLangObjectNull = false;



        navListenerJavaLangObjectNull = (navListener) != (null);
        // A click with no listener set does nothing.
        if (navListenerJavaLangObjectNull) {


            // Passes the item as it is at click time, which can be null if none was set.
            navListener.onNavMenuItemClicked(navMenuItem);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navMenuItem
        flag 1 (0x2L): navListener
        flag 2 (0x4L): null
    flag mapping end*/
}
