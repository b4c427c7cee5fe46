/*
 * Drives the option_thread toolbar. Six views get click listeners that forward to a
 * CallbackOptionsMenu. The favorite icon reflects the data's saved state, and the comment icon is
 * shown or hidden by the data's visibleComments value. Setters record dirty bits (0x1 callback,
 * 0x2 data, 0x4 full pass) and request a rebind. executeBindings clears those bits and updates
 * only the affected views. Each listener carries a source id from 1 to 6, and
 * _internalCallbackOnClick switches on that id, reading mCallback and mData at click time. Because
 * of this, changing the callback never requires reattaching listeners.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu;
import lorvano.threaddit.presentationlayer.util.BindingAdapterKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OptionThreadBindingImpl extends OptionThreadBinding implements lorvano.threaddit.presentationlayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * linearLayout6 is located by its id into slot 7. The other views occupy slots 0 to 6 by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout6, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    /**
     * Eight slots: the root, six icons and the inner LinearLayout.
     */
    public OptionThreadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot mapping: 0 root, 1 up arrow, 2 down arrow, 3 comment, 4 favorite, 5 share, 6 more
     * options, 7 linearLayout6.
     */
    private OptionThreadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // Each tagged view has its tag cleared once it has been captured.
        this.elementFavorite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreOptionsThread.setTag(null);
        this.toolbarOptionsComment.setTag(null);
        this.toolbarOptionsDownArrow.setTag(null);
        this.toolbarOptionsShare.setTag(null);
        this.toolbarOptionsUpArrow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new lorvano.threaddit.presentationlayer.generated.callback.OnClickListener(this, 5);
        // The source ids match the switch in _internalCallbackOnClick: 1 up, 2 down, 3 comment, 4
        // favorite, 5 share, 6 more options.
        mCallback25 = new lorvano.threaddit.presentationlayer.generated.callback.OnClickListener(this, 3);
        mCallback23 = new lorvano.threaddit.presentationlayer.generated.callback.OnClickListener(this, 1);
        mCallback28 = new lorvano.threaddit.presentationlayer.generated.callback.OnClickListener(this, 6);
        mCallback26 = new lorvano.threaddit.presentationlayer.generated.callback.OnClickListener(this, 4);
        mCallback24 = new lorvano.threaddit.presentationlayer.generated.callback.OnClickListener(this, 2);
        // Invalidate through property change
        invalidateAll();
    }

    /**
     * 0x4 falls inside the 0x6 mask, so a full pass both attaches listeners and reapplies the
     * data-driven state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for ids this layout does not declare. The casts are unchecked.
        if (BR.callback == variableId) {
            setCallback((CallbackOptionsMenu) variable);
        }
        else if (BR.data == variableId) {
            setData((lorvano.threaddit.presentationlayer.domain.OptionThreadViewHolderVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is not tested by any block in executeBindings, so a new callback changes no view. It
     * only takes effect when a click reads mCallback.
     */
    public void setCallback(@Nullable CallbackOptionsMenu Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass reread the saved state and comment visibility.
     */
    @Override
    public void setData(@Nullable lorvano.threaddit.presentationlayer.domain.OptionThreadViewHolderVo data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock so that changes made during the pass land in the
     * next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // callback
        CallbackOptionsMenu callback = mCallback;
        // dataVisibleComments
        java.lang.Boolean dataVisibleComments = null;
        // safeUnbox(dataVisibleComments) ? android.view.View.VISIBLE : android.view.View.GONE
        int dataVisibleCommentsViewVISIBLEViewGONE = 0;
        // data
        lorvano.threaddit.presentationlayer.domain.OptionThreadViewHolderVo data = mData;
        // dataIsSave
        java.lang.Boolean dataIsSave = null;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // This null check runs on every pass, but its result is only used inside the 0x6 block.
        dataJavaLangObjectNull = (data) != (null);
        // Runs when the data changed (0x2) or on a full pass (0x4); a callback-only change (0x1)
        // skips it.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data both Booleans stay null. safeUnbox turns null into false, so the
                // comment icon becomes GONE.
                if (dataJavaLangObjectNull) {


                    // read data.visibleComments
                    dataVisibleComments = data.getVisibleComments();
                    // read data.isSave
                    dataIsSave = data.isSave();
                }


                // read safeUnbox(data.visibleComments)
                boolean dataVisibleCommentsUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dataVisibleComments);
                // read safeUnbox(data.visibleComments) ? android.view.View.VISIBLE : android.view.View.GONE
                dataVisibleCommentsViewVISIBLEViewGONE = ((dataVisibleCommentsUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full pass. They look up mCallback on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.elementFavorite.setOnClickListener(mCallback26);
            this.moreOptionsThread.setOnClickListener(mCallback28);
            this.toolbarOptionsComment.setOnClickListener(mCallback25);
            this.toolbarOptionsDownArrow.setOnClickListener(mCallback24);
            this.toolbarOptionsShare.setOnClickListener(mCallback27);
            this.toolbarOptionsUpArrow.setOnClickListener(mCallback23);
        }
        // favoriteChecked receives the Boolean as read, which is null when data is null.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapterKt.favoriteChecked(this.elementFavorite, dataIsSave);
            this.toolbarOptionsComment.setVisibility(dataVisibleCommentsViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Share. A null callback makes this click a no-op, and the same null guard applies in
            // every case.
            case 5: {
                // callback
                CallbackOptionsMenu callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.share();
                }
                break;
            }
            // Opens the discussion.
            case 3: {
                // callback
                CallbackOptionsMenu callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.openDiscussion();
                }
                break;
            }
            // Vote up.
            case 1: {
                // callback
                CallbackOptionsMenu callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.voteUp();
                }
                break;
            }
            // More options needs both a callback and data. It passes the clicked view and
            // data.getVisibleSelfOptions(); if either is null, the click is ignored.
            case 6: {
                // callback
                CallbackOptionsMenu callback = mCallback;
                // data
                lorvano.threaddit.presentationlayer.domain.OptionThreadViewHolderVo data = mData;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                dataJavaLangObjectNull = (data) != (null);
                if (callbackJavaLangObjectNull) {




                    if (dataJavaLangObjectNull) {


                        callback.visibleOptions(callbackArg_0, data.getVisibleSelfOptions());
                    }
                }
                break;
            }
            // Toggles favorite. The icon's look only changes once new data is set.
            case 4: {
                // callback
                CallbackOptionsMenu callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.favorite();
                }
                break;
            }
            // Vote down.
            case 2: {
                // callback
                CallbackOptionsMenu callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.voteDown();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
