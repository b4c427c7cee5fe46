/*
 * Binds a thread row that shows an image: the root LinearLayout holds three included layouts, a
 * header, the thread image and an options menu, and each has its own binding. The callback and
 * thread-header setters store the value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, reads the header data out of threadHeader, gives it
 * to both the header and image children, and gives the option data to the menu. A click on the
 * image child's root goes through mCallback7 to _internalCallbackOnClick, which calls openAction
 * on the current callback; mDirtyFlags is synchronized on this.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.ThreadImageVo;
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemThreadImageBindingImpl extends ItemThreadImageBinding implements lorvano.threaddit.presentationlayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: slot 0 is the root, and slots 1 to 3 are the included header, image
        // and options layouts, in the order of the arrays below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"item_headers", "item_thread_thread_image", "option_thread"},
                new int[]{1, 2, 3},
                new int[]{R.layout.item_headers,
                        R.layout.item_thread_thread_image,
                        R.layout.option_thread});
        sViewsWithIds = null;
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemThreadImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree, and the private constructor
        // unpacks it into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemThreadImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observed child bindings, but their ids in onFieldChange (0 options, 1
        // header, 2 image) follow a different order from these slots.
        super(bindingComponent, root, 3
                , (lorvano.threaddit.presentationlayer.databinding.ItemHeadersBinding) bindings[1]
                , (lorvano.threaddit.presentationlayer.databinding.ItemThreadThreadImageBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding) bindings[3]
        );
        // Registering each child routes its changes to onFieldChange and shares this binding's
        // lifecycle with it.
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeThreadImage);
        this.linearLayout5.setTag(null);
        setContainedBinding(this.optionsMenu);
        setRootTag(root);
        // listeners
        mCallback7 = new lorvano.threaddit.presentationlayer.generated.callback.OnClickListener(this, 1);
        // mCallback7 must exist before the first executeBindings, which attaches it while bit 0x20
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit: it passes the masks 0x30 and 0x28, and it is the only
            // bit the listener step tests, so the click listener is attached after each full
            // invalidation but not after an ordinary variable change.
            mDirtyFlags = 0x20L;
        }
        includeHeader.invalidateAll();
        includeThreadImage.invalidateAll();
        optionsMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any bit set or any of its three children has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeThreadImage.hasPendingBindings()) {
            return true;
        }
        if (optionsMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Sets either variable from its BR id alone; any other id returns false, and a value of
        // the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.callbackOptions == variableId) {
            setCallbackOptions((CallbackOptionsMenu) variable);
        } else if (BR.threadHeader == variableId) {
            setThreadHeader((ThreadImageVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallbackOptions(@Nullable CallbackOptionsMenu CallbackOptions) {
        this.mCallbackOptions = CallbackOptions;
        synchronized (this) {
            // Bit 0x8 marks the callback as changed; it is tested through the mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callbackOptions);
        super.requestRebind();
    }

    public void setThreadHeader(@Nullable ThreadImageVo ThreadHeader) {
        this.mThreadHeader = ThreadHeader;
        synchronized (this) {
            // Bit 0x10 marks the header as changed; it is tested through the mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.threadHeader);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so observed data in it follows the same lifecycle.
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeThreadImage.setLifecycleOwner(lifecycleOwner);
        optionsMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than the three children is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeOptionsMenu((OptionThreadBinding) object, fieldId);
            case 1:
                return onChangeIncludeHeader((ItemHeadersBinding) object, fieldId);
            case 2:
                return onChangeIncludeThreadImage((ItemThreadThreadImageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOptionsMenu(OptionThreadBinding OptionsMenu, int fieldId) {
        // Bits 0x1, 0x2 and 0x4 match no mask in executeBindings; a whole-binding change in a
        // child only marks pending work, and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeHeader(ItemHeadersBinding IncludeHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeThreadImage(ItemThreadThreadImageBinding IncludeThreadImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock keeps a bit set by a concurrent setter for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;
        lorvano.threaddit.presentationlayer.domain.ThreadImageVo threadHeader = mThreadHeader;
        lorvano.threaddit.presentationlayer.domain.OptionThreadViewHolderVo optionsVo = null;
        lorvano.threaddit.presentationlayer.domain.ThreadDataVo threadDataVo = null;
        lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo headerVo = null;

        // Runs when the header changed (0x10) or on a full refresh (0x20); a null at any step of
        // the chain leaves the later values null, and the children are then given null.
        if ((dirtyFlags & 0x30L) != 0) {


            if (threadHeader != null) {
                // read threadHeader.threadDataVo
                threadDataVo = threadHeader.getThreadDataVo();
            }


            if (threadDataVo != null) {
                // read threadDataVo.headerVo
                headerVo = threadDataVo.getHeaderVo();
            }


            if (headerVo != null) {
                // read headerVo.optionThreadViewHolderVo
                optionsVo = headerVo.getOptionThreadViewHolderVo();
            }
        }
        // Mask 0x28 means the callback changed (0x8) or a full refresh; the header and the menu
        // share one callback, while the image child gets none here.
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeHeader.setCallbackOptions(callbackOptions);
            this.optionsMenu.setCallback(callbackOptions);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The header child and the image child both receive the same ThreadHeaderVo.
            this.includeHeader.setThreadHeader(headerVo);
            this.includeThreadImage.setThreadImage(headerVo);
            this.optionsMenu.setData(optionsVo);
        }
        // The listener reads mCallbackOptions at click time, so a later callback change needs no
        // new listener.
        if ((dirtyFlags & 0x20L) != 0) {

            this.includeThreadImage.getRoot().setOnClickListener(mCallback7);
        }
        // The children's pending bindings run after their inputs are set, so they draw in this
        // same pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeThreadImage);
        executeBindingsOn(optionsMenu);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The field is read on each click, so the latest callback is used even before a rebind;
        // when no callback is set the click does nothing. sourceId is not checked, and the one
        // listener built in the constructor uses id 1.
        lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;
        // callbackOptions != null
        boolean callbackOptionsJavaLangObjectNull = false;

        callbackOptionsJavaLangObjectNull = (callbackOptions) != (null);
        if (callbackOptionsJavaLangObjectNull) {


            callbackOptions.openAction();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): optionsMenu
        flag 1 (0x2L): includeHeader
        flag 2 (0x4L): includeThreadImage
        flag 3 (0x8L): callbackOptions
        flag 4 (0x10L): threadHeader
        flag 5 (0x20L): null
    flag mapping end*/
}
