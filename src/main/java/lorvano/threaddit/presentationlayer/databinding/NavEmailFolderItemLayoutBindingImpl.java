/*
 * Drives a subscription row. executeBindings copies the item's icon URL, name, color, display-name
 * prefix and checked state into the icon and the title, and a click on the title forwards the
 * current item to the current listener. Changes are tracked as bits in mDirtyFlags: 0x1 for the
 * listener, 0x2 for the item and 0x4 for a full refresh. The click callback reads both fields at
 * click time, so a listener change alone needs no view writes.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.VariateVo;
import lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationAdapter;
import lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationModelItem;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public class NavEmailFolderItemLayoutBindingImpl extends NavEmailFolderItemLayoutBinding implements lorvano.threaddit.presentationlayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card has an id but no binding expression, so this table maps its id to array slot 3
        // for mapBindings to fill.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView4, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public NavEmailFolderItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 root, 1 title, 2 icon and 3 card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavEmailFolderItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.CheckedTextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new lorvano.threaddit.presentationlayer.generated.callback.OnClickListener(this, 1);
        // The click wrapper is built before invalidateAll so the first pass has a listener to
        // attach; its source id 1 comes back to _internalCallbackOnClick, which does not use it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because it selects both the item-driven writes and the
                // click-listener attachment.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The listener id is checked first, then the item id, and any other id returns false.
        if (BR.navListener == variableId) {
            setNavListener((lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationAdapter.NavigationAdapterListener) variable);
        }
        else if (BR.navEmailFolder == variableId) {
            setNavEmailFolder((lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationModelItem.NavRedditSubscriptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavListener(@Nullable NavigationAdapter.NavigationAdapterListener NavListener) {
        this.mNavListener = NavListener;
        synchronized(this) {
            // The listener bit drives no view write, but a rebind is still requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.navListener);
        super.requestRebind();
    }
    @Override
    public void setNavEmailFolder(@Nullable NavigationModelItem.NavRedditSubscriptionItem NavEmailFolder) {
        this.mNavEmailFolder = NavEmailFolder;
        synchronized(this) {
            // Item bit 0x2 falls inside the 0x6 mask, so the next pass rewrites the icon, the
            // title text and the checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.navEmailFolder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so setter calls made during the pass
            // set fresh bits.
            mDirtyFlags = 0;
        }
        lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationAdapter.NavigationAdapterListener navListener = mNavListener;
        boolean navEmailFolderChecked = false;
        java.lang.String navEmailFolderDisplayNamePrefix = null;
        lorvano.threaddit.presentationlayer.domain.AppConfigVo appConfigVoNull = null;
        List listNull = null;
        java.lang.String navEmailFolderIconImg = null;
        java.lang.String navEmailFolderName = null;
        ProgressBar progressBarNull = null;
        java.lang.Boolean navEmailFolderChecked1 = null;
        java.lang.Integer navEmailFolderColor = null;
        VariateVo variateVoNull = null;
        java.lang.Integer integerNull = null;
        java.lang.Boolean booleanNull = null;
        lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationModelItem.NavRedditSubscriptionItem navEmailFolder = mNavEmailFolder;

        // Mask 0x6 matches an item change or a full refresh, so a listener-only change (0x1) skips
        // this whole block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every value stays null and checked unboxes to false, so the row
                // shows unchecked and the icon and text adapters receive nulls.
                if (navEmailFolder != null) {
                    // read navEmailFolder.color
                    navEmailFolderColor = navEmailFolder.getColor();
                    // read navEmailFolder.name
                    navEmailFolderName = navEmailFolder.getName();
                    // read navEmailFolder.displayNamePrefix
                    navEmailFolderDisplayNamePrefix = navEmailFolder.getDisplayNamePrefix();
                    // read navEmailFolder.checked
                    navEmailFolderChecked1 = navEmailFolder.getChecked();
                    // read navEmailFolder.iconImg
                    navEmailFolderIconImg = navEmailFolder.getIconImg();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(navEmailFolder.checked)
                navEmailFolderChecked = androidx.databinding.ViewDataBinding.safeUnbox(navEmailFolderChecked1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the URL, name and color come from the item; every other argument is fixed at
            // null or false for this row.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.bindGlideSrcWeb(this.imageView, navEmailFolderIconImg, variateVoNull, false, false, false, navEmailFolderName, navEmailFolderColor, integerNull, booleanNull, booleanNull, booleanNull, booleanNull, progressBarNull, listNull, appConfigVoNull, booleanNull);
            this.navItemTitle.setChecked(navEmailFolderChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navItemTitle, navEmailFolderDisplayNamePrefix);
        }
        // Only invalidateAll sets bit 0x4, so the click listener is attached on full refreshes
        // such as the constructor's and not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.navItemTitle.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // navListener
        lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationAdapter.NavigationAdapterListener navListener = mNavListener;
        // navEmailFolder
        lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationModelItem.NavRedditSubscriptionItem navEmailFolder = mNavEmailFolder;
        // navListener != null
        boolean navListenerJavaLangObjectNull = false;



        // A null listener drops the click without action, and the item passed along may itself be
        // null.
        navListenerJavaLangObjectNull = (navListener) != (null);
        if (navListenerJavaLangObjectNull) {




            navListener.onNavSubscriberClicked(navEmailFolder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navListener
        flag 1 (0x2L): navEmailFolder
        flag 2 (0x4L): null
      flag mapping end*/
}
