/*
 * Binds a scrolling discussion header made of a linear layout that holds two nested bindings (a
 * discussion header and a thread options row), a text view, and a RecyclerView that is handed to
 * the parent class. Setting the callback or the header data stores the value, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under a
 * lock and pushes only the affected values into the views and the two nested bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all forward to both nested bindings, so
 * the three refresh and observe together.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemThreadDiscussionHeaderBindingImpl extends ItemThreadDiscussionHeaderBinding {

    /**
     * Records that the view in slot 1 contains two included layouts whose bindings go into slots 3
     * and 4; the table is sized for the same five slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"item_header_discussion", "option_thread"},
            new int[] {3, 4},
            new int[] {lorvano.threaddit.presentationlayer.R.layout.item_header_discussion,
                lorvano.threaddit.presentationlayer.R.layout.option_thread});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final lorvano.threaddit.presentationlayer.databinding.ItemHeaderDiscussionBinding mboundView11;

    /**
     * mapBindings walks the root and fills five slots: 0 is the scroll view, 1 the linear layout,
     * 2 the RecyclerView, and 3 and 4 the nested header and options bindings.
     */
    public ItemThreadDiscussionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemThreadDiscussionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the options binding is observed as local field 0, which
        // is the only id onFieldChange handles.
        super(bindingComponent, root, 1
            , (lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag removes the layout's binding marker once the view has been captured
        // here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (lorvano.threaddit.presentationlayer.databinding.ItemHeaderDiscussionBinding) bindings[3];
        // Registering both nested bindings ties them to this binding, so they follow its lifecycle
        // owner and rebind when it does.
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.optionsThread);
        this.textView11.setTag(null);
        // Storing this binding on the root lets a later bind call on the same view find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 is part of both masks tested in executeBindings (0xc and 0xa), so this
                // single bit makes the next pass rewrite every view, and plain assignment is
                // enough.
                mDirtyFlags = 0x8L;
        }
        // The nested bindings take their inputs from this one, so they are invalidated along with
        // it.
        mboundView11.invalidateAll();
        optionsThread.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which the setters, onChangeOptionsThread and
        // executeBindings all change; work pending in either nested binding also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (optionsThread.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than callbackOptions and dataHeader return false so the caller knows this
        // layout has no such variable; a known id with a value of the wrong type fails on the
        // cast.
        boolean variableSet = true;
        if (BR.callbackOptions == variableId) {
            setCallbackOptions((lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu) variable);
        }
        else if (BR.dataHeader == variableId) {
            setDataHeader((lorvano.threaddit.presentationlayer.domain.ThreadFullTextDiscussionVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallbackOptions(@Nullable lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu CallbackOptions) {
        // Flag 0x2 falls only in the 0xa mask, so the next pass hands the callback to both nested
        // bindings without recomputing the header text.
        this.mCallbackOptions = CallbackOptions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callbackOptions);
        super.requestRebind();
    }
    public void setDataHeader(@Nullable lorvano.threaddit.presentationlayer.domain.ThreadFullTextDiscussionVo DataHeader) {
        // Flag 0x4 falls only in the 0xc mask, so the next pass recomputes the header, the text
        // and its visibility but leaves the callbacks alone.
        this.mDataHeader = DataHeader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dataHeader);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both nested bindings get the same owner so that all three observe data over the same
        // lifetime.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        optionsThread.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the options binding registered through the count passed to the parent
        // constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionsThread((lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionsThread(lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding OptionsThread, int fieldId) {
        // Only a change of the whole nested binding (BR._all) marks flag 0x1, and returning true
        // asks the base class for a rebind. That bit lies outside the 0xc and 0xa masks, so the
        // pass it triggers only runs the trailing executeBindingsOn calls.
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
        // Copying and clearing the flags in one locked step means a setter called during this pass
        // sets new bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;
        lorvano.threaddit.presentationlayer.domain.ThreadFullTextDiscussionVo dataHeader = mDataHeader;
        lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo headerVo = null;
        lorvano.threaddit.presentationlayer.domain.ThreadDataVo dataHeaderThreadDataVo = null;
        java.lang.String dataHeaderThreadDataVoSelftext = null;
        java.lang.String dataHeaderThreadDataVoSelftextHtml = null;
        boolean dataHeaderThreadDataVoSelftextHtmlNull = false;
        int dataHeaderThreadDataVoSelftextHtmlNullMaterialTextViewGoneMaterialTextViewVisible = 0;

        // Mask 0xc is a new header (0x4) or a full invalidate (0x8). Each null check leaves the
        // later locals null. For example, a null dataHeader gives a null headerVo, null selftext
        // and a null selftextHtml, so the visibility becomes 8, which is View.GONE.
        if ((dirtyFlags & 0xcL) != 0) {



                if (dataHeader != null) {
                    // read dataHeader.threadDataVo
                    dataHeaderThreadDataVo = dataHeader.getThreadDataVo();
                }


                if (dataHeaderThreadDataVo != null) {
                    // read dataHeader.threadDataVo.selftext
                    dataHeaderThreadDataVoSelftext = dataHeaderThreadDataVo.getSelftext();
                    // read dataHeader.threadDataVo.headerVo
                    headerVo = dataHeaderThreadDataVo.getHeaderVo();
                    // read dataHeader.threadDataVo.selftextHtml
                    dataHeaderThreadDataVoSelftextHtml = dataHeaderThreadDataVo.getSelftextHtml();
                }


                // read dataHeader.threadDataVo.selftextHtml == null
                dataHeaderThreadDataVoSelftextHtmlNull = (dataHeaderThreadDataVoSelftextHtml) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(dataHeaderThreadDataVoSelftextHtmlNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read dataHeader.threadDataVo.selftextHtml == null ? MaterialTextView.GONE : MaterialTextView.VISIBLE
                dataHeaderThreadDataVoSelftextHtmlNullMaterialTextViewGoneMaterialTextViewVisible = ((dataHeaderThreadDataVoSelftextHtmlNull) ? (8) : (0));
        }
        // Visibility is decided by selftextHtml, but the text shown is selftext. A thread with
        // plain selftext and no HTML therefore stays hidden, and one with HTML shows (0,
        // View.VISIBLE).
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView11.setThreadHeader(headerVo);
            this.textView11.setVisibility(dataHeaderThreadDataVoSelftextHtmlNullMaterialTextViewGoneMaterialTextViewVisible);
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.textMark(this.textView11, dataHeaderThreadDataVoSelftext);
        }
        // Mask 0xa is a new callback (0x2) or a full invalidate (0x8); the same callback goes to
        // the nested header and to the options row.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView11.setCallbackOptions(callbackOptions);
            this.optionsThread.setCallback(callbackOptions);
        }
        // The nested bindings run their pending work here, after their inputs were set above, so
        // they render in the same pass as this one.
        executeBindingsOn(mboundView11);
        executeBindingsOn(optionsThread);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optionsThread
        flag 1 (0x2L): callbackOptions
        flag 2 (0x4L): dataHeader
        flag 3 (0x8L): null
        flag 4 (0x10L): dataHeader.threadDataVo.selftextHtml == null ? MaterialTextView.GONE : MaterialTextView.VISIBLE
        flag 5 (0x20L): dataHeader.threadDataVo.selftextHtml == null ? MaterialTextView.GONE : MaterialTextView.VISIBLE
    flag mapping end*/
}
