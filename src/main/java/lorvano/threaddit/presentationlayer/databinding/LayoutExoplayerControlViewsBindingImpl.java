/*
 * Implements the expanded video control binding. The root ConstraintLayout includes one options
 * layout, and eleven further views are found by id. Those thirteen slots are passed to the base
 * constructor. The binding declares no variables, so executeBindings only clears its dirty bits
 * and then runs the included binding. Its pending state, invalidation and lifecycle owner are all
 * forwarded to that one included binding.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LayoutExoplayerControlViewsBindingImpl extends LayoutExoplayerControlViewsBinding  {

    /**
     * Slot 0 (the root) contains one included layout, stored in binding slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"option_thread_expand_media"},
            new int[] {1},
            new int[] {lorvano.threaddit.presentationlayer.R.layout.option_thread_expand_media});
        // Maps each view id to its binding slot, 2 to 12; together with slots 0 and 1 this fills
        // the 13 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(lorvano.threaddit.presentationlayer.R.id.toolbarExpandVideo, 2);
        sViewsWithIds.put(lorvano.threaddit.presentationlayer.R.id.videoTimeContainer, 3);
        sViewsWithIds.put(lorvano.threaddit.presentationlayer.R.id.control_preview_play, 4);
        sViewsWithIds.put(lorvano.threaddit.presentationlayer.R.id.control_preview_pause, 5);
        sViewsWithIds.put(lorvano.threaddit.presentationlayer.R.id.exo_progress, 6);
        sViewsWithIds.put(lorvano.threaddit.presentationlayer.R.id.exo_position, 7);
        sViewsWithIds.put(lorvano.threaddit.presentationlayer.R.id.textView9, 8);
        sViewsWithIds.put(lorvano.threaddit.presentationlayer.R.id.exo_duration, 9);
        sViewsWithIds.put(lorvano.threaddit.presentationlayer.R.id.exo_go_live, 10);
        sViewsWithIds.put(lorvano.threaddit.presentationlayer.R.id.title_control_expand_media, 11);
        sViewsWithIds.put(lorvano.threaddit.presentationlayer.R.id.control_resolution_video, 12);
    }
    /**
     * Bit 0x1 marks a change in the included binding and 0x2 a full invalidate; the -1 start is
     * replaced in the constructor.
     */
    private long mDirtyFlags = -1L;

    public LayoutExoplayerControlViewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and puts each found view or include into its slot in a
        // 13-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutExoplayerControlViewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, id 0, which is the included binding; the casts
        // follow the slot numbers in sViewsWithIds, for example slot 5 is the pause button and
        // slot 4 the play button.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[6]
            , (lorvano.threaddit.presentationlayer.databinding.OptionThreadExpandMediaBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the tag that was used to locate the root view during mapping.
        this.containerExpandVideo.setTag(null);
        // Makes the include a child of this binding so its rebind requests go through this one.
        this.setContainedBinding(this.includeOptionsControlExpandMedia);
        setRootTag(root);
        // This must follow the assignments above, since invalidateAll calls into the included
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The included binding is invalidated right after, so both rebind on the next
                // pass.
                mDirtyFlags = 0x2L;
        }
        includeOptionsControlExpandMedia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (includeOptionsControlExpandMedia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeOptionsControlExpandMedia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOptionsControlExpandMedia((lorvano.threaddit.presentationlayer.databinding.OptionThreadExpandMediaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeOptionsControlExpandMedia(lorvano.threaddit.presentationlayer.databinding.OptionThreadExpandMediaBinding IncludeOptionsControlExpandMedia, int fieldId) {
        // Only a whole-object change marks bit 0x1 and reports the change as handled.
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
        // No variable reads depend on the bits, so they are only reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Always runs the included binding, whatever bits were set.
        executeBindingsOn(includeOptionsControlExpandMedia);
    }
    /* flag mapping
        flag 0 (0x1L): includeOptionsControlExpandMedia
        flag 1 (0x2L): null
    flag mapping end*/
}
