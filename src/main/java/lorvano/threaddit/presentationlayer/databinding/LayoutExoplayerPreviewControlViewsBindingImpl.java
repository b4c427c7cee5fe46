/*
 * Implements the preview video control binding as a fixed set of view references. mapBindings
 * fills eleven slots: the root in slot 0 and ten views looked up by id. There are no includes,
 * variables or observed fields, so the binding cycle only clears its single dirty bit.
 */
package lorvano.threaddit.presentationlayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutExoplayerPreviewControlViewsBindingImpl extends LayoutExoplayerPreviewControlViewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Maps view ids to slots 1 to 10; with the root in slot 0 this makes the 11 slots passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(lorvano.threaddit.presentationlayer.R.id.materialCardView, 1);
        sViewsWithIds.put(lorvano.threaddit.presentationlayer.R.id.container_preview_control_video, 2);
        sViewsWithIds.put(lorvano.threaddit.presentationlayer.R.id.exo_position, 3);
        sViewsWithIds.put(lorvano.threaddit.presentationlayer.R.id.exo_position3, 4);
        sViewsWithIds.put(lorvano.threaddit.presentationlayer.R.id.exo_duration, 5);
        sViewsWithIds.put(lorvano.threaddit.presentationlayer.R.id.image_volume_control, 6);
        sViewsWithIds.put(lorvano.threaddit.presentationlayer.R.id.control_preview_play, 7);
        sViewsWithIds.put(lorvano.threaddit.presentationlayer.R.id.control_preview_pause, 8);
        sViewsWithIds.put(lorvano.threaddit.presentationlayer.R.id.exo_progress, 9);
        sViewsWithIds.put(lorvano.threaddit.presentationlayer.R.id.control_preview_fullscreen, 10);
    }
    /**
     * Only bit 0x1 (full invalidate) is used; the constructor's invalidateAll replaces the -1
     * start.
     */
    private long mDirtyFlags = -1L;

    public LayoutExoplayerPreviewControlViewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutExoplayerPreviewControlViewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields; each cast follows the slot numbers above, for
        // example slot 10 is the fullscreen button.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        // Clears the tag used to find the root during mapping.
        this.containerExpandVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only schedules a pass that clears this bit, since nothing is bound.
                mDirtyFlags = 0x1L;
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
        // With no includes, only this binding's own bit decides the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the bits.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
