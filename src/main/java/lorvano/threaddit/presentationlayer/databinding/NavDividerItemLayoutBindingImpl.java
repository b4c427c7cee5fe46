/*
 * Pushes a NavDivider's title, refresh-icon state and loading state into the divider row's views.
 * Setters and invalidateAll record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, and it writes the
 * views only when the model bit or the full-refresh bit is set. The constructor ends with
 * invalidateAll, so the first pass writes all three views.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationModelItem;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class NavDividerItemLayoutBindingImpl extends NavDividerItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NavDividerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 4 views into an array indexed 0 to 3; neither
        // the include table nor the extra-id table is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavDividerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are 0 root, 1 refresh image, 2 subtitle and 3 progress bar, and their
        // order here must match the super constructor's parameters.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags frees the views' tag slots once mapBindings has found them.
        this.dividerSubtitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.refreshSubscriptionImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it replaces any pending bits, because bit 0x2
                // alone already forces every view to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, so the caller can tell the variable does not belong
        // to this layout.
        if (BR.navDivider == variableId) {
            setNavDivider((lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationModelItem.NavDivider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavDivider(@Nullable NavigationModelItem.NavDivider NavDivider) {
        this.mNavDivider = NavDivider;
        synchronized(this) {
            // Bit 0x1 marks the divider model as changed, and the lock keeps this update from
            // racing with executeBindings clearing the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.navDivider);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are tracked, so field-change callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes made during this pass set
        // fresh bits and get their own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int navDividerGetTitleInt0 = 0;
        boolean navDividerIsVisibleRefresh = false;
        int refreshSubscriptionImageVISIBLEInt = 0;
        java.lang.Boolean navDividerIsVisibleRefresh1 = null;
        lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationModelItem.NavDivider navDivider = mNavDivider;
        int progressBarVISIBLEInt = 0;
        boolean navDividerIsLoadingSubscription = false;

        // Mask 0x3 covers the model bit and the full-refresh bit; either one recomputes all three
        // view values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the loading and refresh flags stay false (safeUnbox turns a
                // null Boolean into false), so the progress bar and the refresh image both resolve
                // to GONE.
                if (navDivider != null) {
                    // read navDivider.title
                    navDividerGetTitleInt0 = navDivider.getTitle();
                    // read navDivider.isVisibleRefresh
                    navDividerIsVisibleRefresh1 = navDivider.isVisibleRefresh();
                    // read navDivider.isLoadingSubscription
                    navDividerIsLoadingSubscription = navDivider.isLoadingSubscription();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(navDividerIsLoadingSubscription) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(navDivider.isVisibleRefresh)
                navDividerIsVisibleRefresh = androidx.databinding.ViewDataBinding.safeUnbox(navDividerIsVisibleRefresh1);
                // read navDivider.isLoadingSubscription ? View.VISIBLE : View.GONE
                progressBarVISIBLEInt = ((navDividerIsLoadingSubscription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(navDividerIsVisibleRefresh) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(navDivider.isVisibleRefresh) ? View.VISIBLE : View.GONE
                refreshSubscriptionImageVISIBLEInt = ((navDividerIsVisibleRefresh) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, setNavDivider with loading true and refresh false sets 0x1, and this branch
        // then shows the progress bar as VISIBLE and hides the refresh image as GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The title is an int, so this setText overload treats it as a string resource id.
            this.dividerSubtitle.setText(navDividerGetTitleInt0);
            this.progressBar.setVisibility(progressBarVISIBLEInt);
            this.refreshSubscriptionImage.setVisibility(refreshSubscriptionImageVISIBLEInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navDivider
        flag 1 (0x2L): null
        flag 2 (0x4L): navDivider.isVisibleRefresh ? View.VISIBLE : View.GONE
        flag 3 (0x8L): navDivider.isVisibleRefresh ? View.VISIBLE : View.GONE
        flag 4 (0x10L): navDivider.isLoadingSubscription ? View.VISIBLE : View.GONE
        flag 5 (0x20L): navDivider.isLoadingSubscription ? View.VISIBLE : View.GONE
      flag mapping end*/
}
