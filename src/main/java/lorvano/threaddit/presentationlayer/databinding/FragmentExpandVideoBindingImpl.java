/*
 * Binds the expand-video screen: a player view and a container that gets insets padding, with an
 * included error-video binding. Setting the DataVo or the track selector sets a dirty bit and
 * requests a rebind. executeBindings then takes the video data from the DataVo and hands it,
 * together with the selector, to loadVideo. A full invalidation also applies the window-insets
 * padding once and passes the rebind on to the included binding.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentExpandVideoBindingImpl extends FragmentExpandVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root container in slot 0, the player in slot 1, and the included
        // binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include_error_video layout is inside the root view (slot 0), and its binding is
        // placed in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_error_video"},
            new int[] {2},
            new int[] {lorvano.threaddit.presentationlayer.R.layout.include_error_video});
        // No view here needs to be found by id alone, so there is no id table.
        sViewsWithIds = null;
    }
    /**
     * Stays false until the first full binding, so the insets adapter first receives false as the
     * previous value and true afterwards.
     */
    private boolean mOldBooleanTrue;

    public FragmentExpandVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentExpandVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included binding, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1
            , (lorvano.threaddit.presentationlayer.databinding.IncludeErrorVideoBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            );
        // Registers the child binding so that it is attached to this binding's lifecycle and
        // rebind cycle.
        setContainedBinding(this.includeErrorVideo);
        this.menuItemConstraintLayout.setTag(null);
        this.playerExpandMedia.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. It matches both masks in executeBindings, so
                // the first pass loads the video and applies the insets.
                mDirtyFlags = 0x8L;
        }
        includeErrorVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error-video binding also counts as pending here.
        if (includeErrorVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids that belong to neither variable, leaving both fields unchanged.
        if (BR.trackSelector == variableId) {
            setTrackSelector((com.google.android.exoplayer2.trackselection.DefaultTrackSelector) variable);
        }
        else if (BR.threadImage == variableId) {
            setThreadImage((lorvano.threaddit.presentationlayer.domain.DataVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrackSelector(@Nullable com.google.android.exoplayer2.trackselection.DefaultTrackSelector TrackSelector) {
        this.mTrackSelector = TrackSelector;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xe, so changing only the selector still reruns loadVideo
            // with the current image data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.trackSelector);
        super.requestRebind();
    }
    @Override
    public void setThreadImage(@Nullable lorvano.threaddit.presentationlayer.domain.DataVo ThreadImage) {
        this.mThreadImage = ThreadImage;
        synchronized(this) {
            // Bit 0x4 also falls inside mask 0xe, and it is the bit that triggers reading
            // getDataVideoVo again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.threadImage);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so that its observers share the fragment's
        // lifecycle.
        includeErrorVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeErrorVideo((lorvano.threaddit.presentationlayer.databinding.IncludeErrorVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeErrorVideo(lorvano.threaddit.presentationlayer.databinding.IncludeErrorVideoBinding IncludeErrorVideo, int fieldId) {
        // Only a whole-binding change (BR._all) of the included layout sets bit 0x1, and neither
        // mask below tests that bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so a bit set by a concurrent
            // setter is either part of this snapshot or waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.google.android.exoplayer2.trackselection.DefaultTrackSelector trackSelector = mTrackSelector;
        lorvano.threaddit.presentationlayer.domain.DataVo threadImage = mThreadImage;
        lorvano.threaddit.presentationlayer.domain.DataVideoVo threadImageDataVideoVo = null;

        // 0xe is 0x2 | 0x4 | 0x8. For example, flags 0x2 after setTrackSelector give 0x2 & 0xe =
        // 0x2, so the video is loaded again, and 0x2 & 0x8 = 0, so the insets are skipped.
        long dirtyFlagsInner2 = dirtyFlags & 0xeL;
        long dirtyFlagsInner4 = dirtyFlags & 0x8L;
        // When the DataVo is null the video data stays null, and loadVideo is still called with
        // that null.
        if ((dirtyFlagsInner2 != 0) && (threadImage != null)) {
            threadImageDataVideoVo = threadImage.getDataVideoVo();
        }

        if (dirtyFlagsInner4 != 0) {

            // The arguments are arranged as five previous values followed by five current ones,
            // with mOldBooleanTrue taking the two previous slots whose current value is true.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.applySystemWindowInsetsPadding(this.menuItemConstraintLayout, false, mOldBooleanTrue, false, mOldBooleanTrue, 0.0F, false, true, false, true, 0.0F);
        }
        if (dirtyFlagsInner2 != 0) {

            // Both boolean flags are always true here, and the track selector is the current field
            // value, which may be null.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.loadVideo(this.playerExpandMedia, threadImageDataVideoVo, true, true, trackSelector);
        }
        if (dirtyFlagsInner4 != 0) {
            mOldBooleanTrue = true;

            mOldBooleanTrue = true;
        }
        // Runs the included error-video binding's pending updates as part of this pass.
        executeBindingsOn(includeErrorVideo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
