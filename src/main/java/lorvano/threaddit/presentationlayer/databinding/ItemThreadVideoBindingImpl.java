/*
 * Concrete binding for the video thread item. The constructor maps nine views, including four
 * included-layout bindings that it registers as contained children. setThreadVideoVo and
 * setCallbackOptions set dirty bits and request a rebind. executeBindings follows threadVideoVo,
 * threadDataVo, headerVo and dataVideoVo, null-safe at each step. It loads the video into the
 * player, sends the header to the header, image-preview and options children and the callback to
 * the header and options children, then runs each child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are passed on to all four children.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.DataVideoVo;
import lorvano.threaddit.presentationlayer.domain.OptionThreadViewHolderVo;
import lorvano.threaddit.presentationlayer.domain.ThreadDataVo;
import lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo;
import lorvano.threaddit.presentationlayer.domain.ThreadVideoVo;
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu;
import lorvano.threaddit.presentationlayer.util.BindingAdapterKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;

public class ItemThreadVideoBindingImpl extends ItemThreadVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 is the size of the bindings array, covering slots 0 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Inside the root LinearLayout (slot 0), item_headers goes to slot 3 and option_thread to
        // slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"item_headers", "option_thread"},
            new int[] {3, 6},
            new int[] {R.layout.item_headers,
                R.layout.option_thread});
        // Inside the ConstraintLayout (slot 1), the image preview goes to slot 4 and the error
        // video layout to slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"item_thread_thread_image", "include_error_video"},
            new int[] {4, 5},
            new int[] {R.layout.item_thread_thread_image,
                R.layout.include_error_video});
        // Views that have ids but no expressions: the play icon is placed in slot 7 and the
        // progress bar in slot 8; the player in slot 2 is found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_video_play, 7);
        sViewsWithIds.put(R.id.progressbar_loading_video, 8);
    }

    public ItemThreadVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemThreadVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per included binding, matching case ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[1]
            , (PlayerView) bindings[2]
            , (ImageView) bindings[7]
            , (IncludeErrorVideoBinding) bindings[5]
            , (ItemHeadersBinding) bindings[3]
            , (LinearLayout) bindings[0]
            , (OptionThreadBinding) bindings[6]
            , (ProgressBar) bindings[8]
            , (ItemThreadThreadImageBinding) bindings[4]
            );
        this.containerPlayerView.setTag(null);
        this.exoplayer.setTag(null);
        // Registering each child makes this binding run the child's bindings and receive its
        // change notices through onFieldChange.
        setContainedBinding(this.includeErrorVideo);
        setContainedBinding(this.itemHeaderThread);
        this.linearLayout5.setTag(null);
        setContainedBinding(this.optionsMenu);
        setContainedBinding(this.threadImagePreviewLink);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in both the 0x60 and the 0x50 masks, so a full invalidation re-runs
                // every assignment in executeBindings.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so the whole item rebinds, not just this level.
        itemHeaderThread.invalidateAll();
        threadImagePreviewLink.invalidateAll();
        includeErrorVideo.invalidateAll();
        optionsMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any one child counts as pending for the whole item.
        if (itemHeaderThread.hasPendingBindings()) {
            return true;
        }
        if (threadImagePreviewLink.hasPendingBindings()) {
            return true;
        }
        if (includeErrorVideo.hasPendingBindings()) {
            return true;
        }
        if (optionsMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only callbackOptions and threadVideoVo are accepted; any other id returns false without
        // changing anything.
        boolean variableSet = true;
        if (BR.callbackOptions == variableId) {
            setCallbackOptions((CallbackOptionsMenu) variable);
        }
        else if (BR.threadVideoVo == variableId) {
            setThreadVideoVo((ThreadVideoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallbackOptions(@Nullable CallbackOptionsMenu CallbackOptions) {
        this.mCallbackOptions = CallbackOptions;
        synchronized(this) {
            // Bit 0x10 only appears in the 0x50 mask, so changing the callback does not reload the
            // video.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callbackOptions);
        super.requestRebind();
    }
    public void setThreadVideoVo(@Nullable ThreadVideoVo ThreadVideoVo) {
        this.mThreadVideoVo = ThreadVideoVo;
        synchronized(this) {
            // Bit 0x20 only appears in the 0x60 mask, so changing the video data does not re-send
            // the callback.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.threadVideoVo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed to every child so that the included layouts observe with the same lifecycle owner
        // as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        itemHeaderThread.setLifecycleOwner(lifecycleOwner);
        threadImagePreviewLink.setLifecycleOwner(lifecycleOwner);
        includeErrorVideo.setLifecycleOwner(lifecycleOwner);
        optionsMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each child has its own handler; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeThreadImagePreviewLink((ItemThreadThreadImageBinding) object, fieldId);
            case 1 :
                return onChangeOptionsMenu((OptionThreadBinding) object, fieldId);
            case 2 :
                return onChangeIncludeErrorVideo((IncludeErrorVideoBinding) object, fieldId);
            case 3 :
                return onChangeItemHeaderThread((ItemHeadersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThreadImagePreviewLink(ItemThreadThreadImageBinding ThreadImagePreviewLink, int fieldId) {
        // Only a change of all properties (BR._all) marks a bit. Bits 0x1 to 0x8 lie outside the
        // 0x60 and 0x50 masks, so they make hasPendingBindings report true but re-run none of this
        // binding's own assignments.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionsMenu(OptionThreadBinding OptionsMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeErrorVideo(IncludeErrorVideoBinding IncludeErrorVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeaderThread(ItemHeadersBinding ItemHeaderThread, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so setters that run during this pass mark
        // the next pass instead.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallbackOptionsMenu callbackOptions = mCallbackOptions;
        ThreadVideoVo threadVideoVo = mThreadVideoVo;
        ThreadDataVo threadVideoVoThreadDataVo = null;
        DataVideoVo threadVideoVoThreadDataVoDataVideoVo = null;
        OptionThreadViewHolderVo headerVoOptionThreadViewHolderVo = null;
        ThreadHeaderVo threadVideoVoThreadDataVoHeaderVo = null;

        // 0x60 means the video variable changed or a full invalidation happened.
        if ((dirtyFlags & 0x60L) != 0) {
                // read threadVideoVo.threadDataVo
                threadVideoVoThreadDataVo = (threadVideoVo != null) ? threadVideoVo.getThreadDataVo() : null;

                // A null threadVideoVo or null threadDataVo leaves the header and the video data
                // null, so null is passed down to the player and to every child.
                if (threadVideoVoThreadDataVo != null) {
                        // read threadVideoVo.threadDataVo.headerVo
                        threadVideoVoThreadDataVoHeaderVo = threadVideoVoThreadDataVo.getHeaderVo();
                        // read threadVideoVo.threadDataVo.dataVideoVo
                        threadVideoVoThreadDataVoDataVideoVo = threadVideoVoThreadDataVo.getDataVideoVo();
                }

                // read threadVideoVo.threadDataVo.headerVo.optionThreadViewHolderVo
                headerVoOptionThreadViewHolderVo = (threadVideoVoThreadDataVoHeaderVo != null) ? threadVideoVoThreadDataVoHeaderVo.getOptionThreadViewHolderVo() : null;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // loadVideo gets the PlayerView and the possibly-null DataVideoVo, with a null
            // Boolean, false and no track selector.
            BindingAdapterKt.loadVideo(this.exoplayer, threadVideoVoThreadDataVoDataVideoVo, (Boolean) null, false, (DefaultTrackSelector) null);
            // The same header object goes to both the header and the image-preview children; the
            // options menu gets only the header's optionThreadViewHolderVo.
            this.itemHeaderThread.setThreadHeader(threadVideoVoThreadDataVoHeaderVo);
            this.optionsMenu.setData(headerVoOptionThreadViewHolderVo);
            this.threadImagePreviewLink.setThreadImage(threadVideoVoThreadDataVoHeaderVo);
        }
        // 0x50 means the callback changed or a full invalidation happened.
        if ((dirtyFlags & 0x50L) != 0) {
            this.itemHeaderThread.setCallbackOptions(callbackOptions);
            this.optionsMenu.setCallback(callbackOptions);
        }
        // Children are run after their variables are set above, so they pick up the new values in
        // this same pass.
        executeBindingsOn(itemHeaderThread);
        executeBindingsOn(threadImagePreviewLink);
        executeBindingsOn(includeErrorVideo);
        executeBindingsOn(optionsMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): threadImagePreviewLink
        flag 1 (0x2L): optionsMenu
        flag 2 (0x4L): includeErrorVideo
        flag 3 (0x8L): itemHeaderThread
        flag 4 (0x10L): callbackOptions
        flag 5 (0x20L): threadVideoVo
        flag 6 (0x40L): null
    flag mapping end*/
}
