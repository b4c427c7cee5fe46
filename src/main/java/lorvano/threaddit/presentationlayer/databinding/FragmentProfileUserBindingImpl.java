/*
 * Implements the profile binding: the constructor finds all eight views and nested bindings in the
 * inflated tree, then marks everything dirty so that a first pass runs. Changes are kept as bits
 * in mDirtyFlags, guarded by this object's monitor: setHeader sets 0x4, invalidateAll sets 0x8,
 * and whole-object changes reported by the two nested bindings set 0x1 or 0x2 through
 * onFieldChange. executeBindings takes and clears these bits, passes header down to the nested
 * header binding when 0x4 or 0x8 was set, and then runs both nested bindings. The lifecycle owner
 * and invalidation are forwarded to both nested bindings.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileUserBindingImpl extends FragmentProfileUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all: 0 is the root, 1 the collapsing layout, 2 the no-connection
        // container, 3 and 4 the nested bindings, and 5 to 7 the views found by id. This count
        // must match the one given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include inside slot 1 is built from include_profile_user, and its binding lands in
        // slot 3, which the constructor casts to IncludeProfileUserBinding.
        sIncludes.setIncludes(1, 
            new String[] {"include_profile_user"},
            new int[] {3},
            new int[] {R.layout.include_profile_user});
        // In the same way, the include inside slot 2 becomes the ItemNoInternetBinding in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"item_no_internet"},
            new int[] {4},
            new int[] {R.layout.item_no_internet});
        // Views that only carry an id are found by that id and placed in slots 5, 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_user_appbar, 5);
        sViewsWithIds.put(R.id.profile_tabs, 6);
        sViewsWithIds.put(R.id.profile_view_pager, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentProfileUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the eight-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProfileUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: the two nested bindings are observed as local fields 0 and 1, the
        // ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (lorvano.threaddit.presentationlayer.databinding.ItemNoInternetBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (lorvano.threaddit.presentationlayer.databinding.IncludeProfileUserBinding) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Once mapBindings has found these views by their tags, the tags are cleared, leaving each
        // view's tag free for other use.
        this.mboundView0.setTag(null);
        this.collapseRedditProfile.setTag(null);
        this.includeProfileNoConection.setTag(null);
        // Makes this binding the container of each nested binding, so each one runs within this
        // binding's pass.
        setContainedBinding(this.profileHeader);
        setContainedBinding(this.includeNoInternetProfileUser);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Comes last, after every field is set, because it reaches into both nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than ORing them in: 0x8 alone is enough, because
                // executeBindings treats it like a header change.
                mDirtyFlags = 0x8L;
        }
        // The nested bindings are invalidated too, so a full refresh reaches their views.
        profileHeader.invalidateAll();
        includeNoInternetProfileUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or either nested binding has work, checked in
            // that order; the lock is held only while the own flags are read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileHeader.hasPendingBindings()) {
            return true;
        }
        if (includeNoInternetProfileUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.header is accepted; any other id returns false and leaves the binding unchanged.
        // A value of the wrong type throws ClassCastException at the cast.
        if (BR.header == variableId) {
            setHeader((lorvano.threaddit.presentationlayer.domain.AboutDataVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(@Nullable lorvano.threaddit.presentationlayer.domain.AboutDataVo Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Bit 0x4 marks header; the OR keeps any other bits set before the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that header changed, then schedules executeBindings.
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileHeader.setLifecycleOwner(lifecycleOwner);
        includeNoInternetProfileUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileHeader((lorvano.threaddit.presentationlayer.databinding.IncludeProfileUserBinding) object, fieldId);
            case 1 :
                return onChangeIncludeNoInternetProfileUser((lorvano.threaddit.presentationlayer.databinding.ItemNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileHeader(lorvano.threaddit.presentationlayer.databinding.IncludeProfileUserBinding ProfileHeader, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to one
        // property returns false and sets nothing. The no-connection handler below follows the
        // same rule with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNoInternetProfileUser(lorvano.threaddit.presentationlayer.databinding.ItemNoInternetBinding IncludeNoInternetProfileUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so bits set while the views are
            // being updated stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.threaddit.presentationlayer.domain.AboutDataVo header = mHeader;

        // 0xc is header (0x4) plus invalidateAll (0x8). Example: after setHeader alone, 0x4 & 0xc
        // = 0x4, so header is passed down; if only bit 0x1 was set, 0x1 & 0xc = 0 and it is not.
        if ((dirtyFlags & 0xcL) != 0) {

            this.profileHeader.setHeader(header);
        }
        // The nested bindings run on every pass whatever the bits say, and after header has been
        // handed to profileHeader, so they see the new value.
        executeBindingsOn(profileHeader);
        executeBindingsOn(includeNoInternetProfileUser);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileHeader
        flag 1 (0x2L): includeNoInternetProfileUser
        flag 2 (0x4L): header
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
