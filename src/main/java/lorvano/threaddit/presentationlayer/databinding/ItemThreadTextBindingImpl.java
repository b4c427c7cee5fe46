/*
 * Binds a thread-text list item: a ThreadOnlyTextVo and a CallbackOptionsMenu are pushed into the
 * root layout, an expand layout, an EmojiTextView and two included bindings (item_headers and
 * option_thread). Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under a lock, walks threadText → threadDataVo →
 * headerVo with a null check at each step, and writes only the views whose inputs changed. A null
 * selftextHtml hides the expand text, and a SIMPLE column type hides the expand layout. The
 * included bindings are invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemThreadTextBindingImpl extends ItemThreadTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the array that mapBindings fills: 0 is the root LinearLayout, 1 the
        // expand layout, 2 the expand text, and 3 and 4 the item_headers and option_thread
        // bindings included under view 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_headers", "option_thread"},
            new int[] {3, 4},
            new int[] {lorvano.threaddit.presentationlayer.R.layout.item_headers, 
                lorvano.threaddit.presentationlayer.R.layout.option_thread});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat expandLayout;

    public ItemThreadTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 5-entry array, using sIncludes to put the
        // included bindings at indexes 3 and 4; the private constructor then casts each slot to
        // its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemThreadTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the local field slots that the cases 0 and 1 of onFieldChange refer to.
        super(bindingComponent, root, 2
            , (lorvano.threaddit.presentationlayer.databinding.ItemHeadersBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding) bindings[4]
            , (androidx.emoji.widget.EmojiTextView) bindings[2]
            );
        setContainedBinding(this.itemHeaderThread);
        // Clearing the tags that mapBindings used to find these views leaves the views' tags unset
        // once binding is set up.
        this.linearLayout5.setTag(null);
        this.expandLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.expandLayout.setTag(null);
        setContainedBinding(this.optionsMenu);
        this.threadExpandText.setTag(null);
        // Storing this binding on the root lets bind and DataBindingUtil look it up again from the
        // view.
        setRootTag(root);
        // invalidateAll sets flag 0x10, which lies in both masks checked by executeBindings, so
        // the first bind writes every view even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: 0x10 alone selects both the 0x14 and
                // 0x18 branches, so any other bits it drops would add no work.
                mDirtyFlags = 0x10L;
        }
        itemHeaderThread.invalidateAll();
        optionsMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first, then each included binding, so pending work
        // anywhere in the tree counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemHeaderThread.hasPendingBindings()) {
            return true;
        }
        if (optionsMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by BR id; an id other than the two known ones returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.callbackOptions == variableId) {
            setCallbackOptions((lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu) variable);
        }
        else if (BR.threadText == variableId) {
            setThreadText((lorvano.threaddit.presentationlayer.domain.ThreadOnlyTextVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallbackOptions(@Nullable lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu CallbackOptions) {
        this.mCallbackOptions = CallbackOptions;
        synchronized(this) {
            // Bit 0x4 lies only in the 0x14 mask, so a new callback is pushed to both included
            // bindings without re-reading threadText.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callbackOptions);
        super.requestRebind();
    }
    public void setThreadText(@Nullable lorvano.threaddit.presentationlayer.domain.ThreadOnlyTextVo ThreadText) {
        this.mThreadText = ThreadText;
        synchronized(this) {
            // Bit 0x8 lies only in the 0x18 mask, so a new threadText redoes the null-checked
            // reads and visibility choices but leaves the callbacks alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.threadText);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included bindings follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        itemHeaderThread.setLifecycleOwner(lifecycleOwner);
        optionsMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the options menu and 1 the header; returning true tells the base class
        // that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionsMenu((lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding) object, fieldId);
            case 1 :
                return onChangeItemHeaderThread((lorvano.threaddit.presentationlayer.databinding.ItemHeadersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionsMenu(lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding OptionsMenu, int fieldId) {
        // Only BR._all counts as a change; any specific field id returns false. Bit 0x1 is in
        // neither executeBindings mask, so the rebind it triggers only reaches the
        // executeBindingsOn calls at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeaderThread(lorvano.threaddit.presentationlayer.databinding.ItemHeadersBinding ItemHeaderThread, int fieldId) {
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
        // The bits are copied and cleared inside one lock, so a setter that runs during the bind
        // sets fresh bits for the next pass and they aren't lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;
        lorvano.threaddit.presentationlayer.domain.ThreadOnlyTextVo threadText = mThreadText;
        lorvano.threaddit.presentationlayer.domain.OptionThreadViewHolderVo threadTextThreadDataVoHeaderVoOptionThreadViewHolderVo = null;
        java.lang.String threadTextThreadDataVoSelftextHtml = null;
        lorvano.threaddit.presentationlayer.domain.ThreadDataVo threadTextThreadDataVo = null;
        lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo threadTextThreadDataVoHeaderVo = null;
        int threadExpandTextVISIBLEThreadExpandTextGONE = 0;
        int expandLayoutVISIBLEExpandLayoutGONE = 0;
        boolean threadTextThreadDataVoSelftextHtmlIsEmptyThreadTextThreadDataVoSelftextHtmlisEmptyBoolean = false;
        int threadTextThreadDataVoSelftextHtmlIsEmptyThreadTextThreadDataVoSelftextHtmlisEmptyBoolean1 = 0;
        lorvano.threaddit.presentationlayer.domain.ColumnTypeView threadTextThreadDataVoHeaderVoAppConfigVoColumnType = null;
        lorvano.threaddit.presentationlayer.domain.AppConfigVo threadTextThreadDataVoHeaderVoAppConfigVo = null;

        // 0x18 is threadText (0x8) or a full invalidate (0x10). If any link in the chain is null,
        // the values read after it stay null. For example, a null headerVo gives the header and
        // the options menu null data.
        if ((dirtyFlags & 0x18L) != 0) {


            if (threadText != null) {
                // read threadText.threadDataVo
                threadTextThreadDataVo = threadText.getThreadDataVo();
            }

            if (threadTextThreadDataVo != null) {
                // read threadText.threadDataVo.headerVo
                threadTextThreadDataVoHeaderVo = threadTextThreadDataVo.getHeaderVo();
                // read threadText.threadDataVo.selftextHtml
                threadTextThreadDataVoSelftextHtml = threadTextThreadDataVo.getSelftextHtml();
            }

            if (threadTextThreadDataVoHeaderVo != null) {
                // read threadText.threadDataVo.headerVo.appConfigVo
                threadTextThreadDataVoHeaderVoAppConfigVo = threadTextThreadDataVoHeaderVo.getAppConfigVo();
                // read threadText.threadDataVo.headerVo.optionThreadViewHolderVo
                threadTextThreadDataVoHeaderVoOptionThreadViewHolderVo = threadTextThreadDataVoHeaderVo.getOptionThreadViewHolderVo();
            }

            // read threadText.threadDataVo.selftextHtml == null
            threadTextThreadDataVoSelftextHtmlIsEmptyThreadTextThreadDataVoSelftextHtmlisEmptyBoolean = (threadTextThreadDataVoSelftextHtml) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(threadTextThreadDataVoSelftextHtmlIsEmptyThreadTextThreadDataVoSelftextHtmlisEmptyBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if (threadTextThreadDataVoHeaderVoAppConfigVo != null) {
                // read threadText.threadDataVo.headerVo.appConfigVo.columnType
                threadTextThreadDataVoHeaderVoAppConfigVoColumnType = threadTextThreadDataVoHeaderVoAppConfigVo.getColumnType();
            }
            // read threadText.threadDataVo.selftextHtml == null ? View.GONE : View.VISIBLE
            threadTextThreadDataVoSelftextHtmlIsEmptyThreadTextThreadDataVoSelftextHtmlisEmptyBoolean1 = ((threadTextThreadDataVoSelftextHtmlIsEmptyThreadTextThreadDataVoSelftextHtmlisEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // read threadText.threadDataVo.headerVo.appConfigVo.columnType == ColumnTypeView.SIMPLE
            boolean threadTextThreadDataVoHeaderVoAppConfigVoColumnTypeJavaLangObjectNullThreadTextThreadDataVoHeaderVoAppConfigVoColumnTypeColumnTypeViewSIMPLE = ((threadTextThreadDataVoHeaderVoAppConfigVoColumnType) != (null)) ? threadTextThreadDataVoHeaderVoAppConfigVoColumnType.equals(lorvano.threaddit.presentationlayer.domain.ColumnTypeView.SIMPLE) : false;
            if((dirtyFlags & 0x18L) != 0) {
                if(threadTextThreadDataVoHeaderVoAppConfigVoColumnTypeJavaLangObjectNullThreadTextThreadDataVoHeaderVoAppConfigVoColumnTypeColumnTypeViewSIMPLE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read threadText.threadDataVo.headerVo.appConfigVo.columnType == ColumnTypeView.SIMPLE ? View.GONE : View.VISIBLE
            expandLayoutVISIBLEExpandLayoutGONE = ((threadTextThreadDataVoHeaderVoAppConfigVoColumnTypeJavaLangObjectNullThreadTextThreadDataVoHeaderVoAppConfigVoColumnTypeColumnTypeViewSIMPLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x14 is callbackOptions (0x4) or a full invalidate (0x10); the same callback object goes
        // to both included bindings.
        if ((dirtyFlags & 0x14L) != 0) {

            this.itemHeaderThread.setCallbackOptions(callbackOptions);
            this.optionsMenu.setCallback(callbackOptions);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.itemHeaderThread.setThreadHeader(threadTextThreadDataVoHeaderVo);
            this.expandLayout.setVisibility(expandLayoutVISIBLEExpandLayoutGONE);
            this.optionsMenu.setData(threadTextThreadDataVoHeaderVoOptionThreadViewHolderVo);
            this.threadExpandText.setVisibility(threadTextThreadDataVoSelftextHtmlIsEmptyThreadTextThreadDataVoSelftextHtmlisEmptyBoolean1);
            // textMark is given the HTML even when it is null, because the visibility above has
            // already hidden the view in that case.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.textMark(this.threadExpandText, threadTextThreadDataVoSelftextHtml);
        }
        // The included bindings run on every pass, whatever the flags are, so their own pending
        // changes are flushed with this one.
        executeBindingsOn(itemHeaderThread);
        executeBindingsOn(optionsMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optionsMenu
        flag 1 (0x2L): itemHeaderThread
        flag 2 (0x4L): callbackOptions
        flag 3 (0x8L): threadText
        flag 4 (0x10L): null
        flag 5 (0x20L): threadText.threadDataVo.selftextHtml != null
        flag 6 (0x40L): threadText.threadDataVo.selftextHtml == null
        flag 7 (0x80L): threadText.threadDataVo.headerVo.appConfigVo.columnType == ColumnTypeView.SIMPLE
        flag 8 (0x100L): threadText.threadDataVo.headerVo.appConfigVo.columnType != ColumnTypeView.SIMPLE
    flag mapping end*/
}
