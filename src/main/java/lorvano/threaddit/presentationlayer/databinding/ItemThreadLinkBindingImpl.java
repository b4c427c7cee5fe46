/*
 * Binds a link thread row to a ThreadLinkVo and a CallbackOptionsMenu, where the row has a domain
 * text view and three includes: headers, thread image and options menu. Setters record changes as
 * bits in mDirtyFlags and request a rebind. executeBindings walks the thread data down to its
 * header, its option data and its domain, then feeds the includes and the domain text. Two click
 * listeners, made once in the constructor, send taps on the image include and on the domain text
 * to _internalCallbackOnClick. That method reads the current callback at tap time and calls
 * openAction or share. invalidateAll, hasPendingBindings and setLifecycleOwner forward to all
 * three includes.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ItemThreadLinkBindingImpl extends ItemThreadLinkBinding implements lorvano.threaddit.presentationlayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the domain text view at 1, and the three includes at 2, 3 and
        // 4. These indices must match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_headers", "item_thread_thread_image", "option_thread"},
            new int[] {2, 3, 4},
            new int[] {R.layout.item_headers,
                R.layout.item_thread_thread_image,
                R.layout.option_thread});
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Both listeners are final and built in the constructor. Each carries a source id that
     * _internalCallbackOnClick switches on: 1 for this one, 2 for mCallback10.
     */
    private final android.view.View.OnClickListener mCallback9;

    public ItemThreadLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemThreadLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields. Their ids follow onFieldChange (optionsMenu 0,
        // includeHeader 1, includeThreadImage 2), not the order of the arguments here.
        super(bindingComponent, root, 3
            , (lorvano.threaddit.presentationlayer.databinding.ItemHeadersBinding) bindings[2]
            , (lorvano.threaddit.presentationlayer.databinding.ItemThreadThreadImageBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeThreadImage);
        this.linearLayout5.setTag(null);
        setContainedBinding(this.optionsMenu);
        this.textviewDomainThreadLink.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new lorvano.threaddit.presentationlayer.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before invalidateAll below, because the first executeBindings
        // attaches them.
        mCallback9 = new lorvano.threaddit.presentationlayer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all bit 0x20 is part of every mask in executeBindings (0x30, 0x28 and
                // 0x20), so a full invalidation rebinds data and listeners alike.
                mDirtyFlags = 0x20L;
        }
        includeHeader.invalidateAll();
        includeThreadImage.invalidateAll();
        optionsMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of this binding's own flags holds the lock; the three includes are then
        // asked in turn.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for ids this layout does not declare. A value of the wrong type for a
            // known id fails at the cast.
            if (BR.callbackOptions == variableId) {
                setCallbackOptions((lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu) variable);
            }
            else if (BR.threadHeader == variableId) {
                setThreadHeader((lorvano.threaddit.presentationlayer.domain.ThreadLinkVo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setCallbackOptions(@Nullable lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu CallbackOptions) {
        // Clicks read mCallbackOptions directly, so a new callback applies to taps at once. The
        // includes receive it only on the next executeBindings, through bit 0x8.
        this.mCallbackOptions = CallbackOptions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callbackOptions);
        super.requestRebind();
    }
    public void setThreadHeader(@Nullable lorvano.threaddit.presentationlayer.domain.ThreadLinkVo ThreadHeader) {
        this.mThreadHeader = ThreadHeader;
        synchronized(this) {
            // Bit 0x10 marks threadHeader, which selects the data branch (mask 0x30) in
            // executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.threadHeader);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeThreadImage.setLifecycleOwner(lifecycleOwner);
        optionsMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps one include's whole-object change to its own bit: 0x1, 0x2 or 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionsMenu((lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((lorvano.threaddit.presentationlayer.databinding.ItemHeadersBinding) object, fieldId);
            case 2 :
                return onChangeIncludeThreadImage((lorvano.threaddit.presentationlayer.databinding.ItemThreadThreadImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionsMenu(lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding OptionsMenu, int fieldId) {
        // Only BR._all counts; returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(lorvano.threaddit.presentationlayer.databinding.ItemHeadersBinding IncludeHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeThreadImage(lorvano.threaddit.presentationlayer.databinding.ItemThreadThreadImageBinding IncludeThreadImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A setter called during the pass sets its bit
        // again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // callbackOptions
        lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;
        // threadHeader
        lorvano.threaddit.presentationlayer.domain.ThreadLinkVo threadHeader = mThreadHeader;
        // threadHeader.getThreadDataVo()
        lorvano.threaddit.presentationlayer.domain.ThreadDataVo threadHeaderGetThreadDataVo = null;
        // threadHeader.getThreadDataVo().getHeaderVo()
        lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo threadHeaderGetThreadDataVoHeaderVo = null;
        // threadHeader.getThreadDataVo().getHeaderVo().getOptionThreadViewHolderVo()
        lorvano.threaddit.presentationlayer.domain.OptionThreadViewHolderVo threadHeaderGetThreadDataVoHeaderVoGetOptionThreadViewHolderVo = null;
        // threadHeader != null

        boolean threadHeaderJavaLangObjectNull = false;
        // threadHeader.getThreadDataVo().getDomain()
        java.lang.String threadHeaderGetThreadDataVoGetDomain = null;

        // Bit 0x10 (threadHeader) or 0x20 qualifies. The domain is read at the same level as the
        // header, so it survives a missing header. For example, thread data with a null header
        // still shows its domain, while the header, image and options includes receive null.
        if ((dirtyFlags & 0x30L) != 0) {

            threadHeaderJavaLangObjectNull = (threadHeader) != (null);
            if (threadHeaderJavaLangObjectNull) {


                threadHeaderGetThreadDataVo = threadHeader.getThreadDataVo();

                threadHeaderJavaLangObjectNull = (threadHeaderGetThreadDataVo) != (null);
                if (threadHeaderJavaLangObjectNull) {


                    threadHeaderGetThreadDataVoHeaderVo = threadHeaderGetThreadDataVo.getHeaderVo();
                    threadHeaderGetThreadDataVoGetDomain = threadHeaderGetThreadDataVo.getDomain();

                    threadHeaderJavaLangObjectNull = (threadHeaderGetThreadDataVoHeaderVo) != (null);
                    if (threadHeaderJavaLangObjectNull) {


                        threadHeaderGetThreadDataVoHeaderVoGetOptionThreadViewHolderVo = threadHeaderGetThreadDataVoHeaderVo.getOptionThreadViewHolderVo();
                    }
                }
            }
        }
        // Bit 0x8 (callbackOptions) or 0x20 qualifies, and the same callback goes to the header
        // include and the options menu.
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeHeader.setCallbackOptions(callbackOptions);
            this.optionsMenu.setCallback(callbackOptions);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeHeader.setThreadHeader(threadHeaderGetThreadDataVoHeaderVo);
            // The image include receives the same header object as the header include, not a
            // separate image value.
            this.includeThreadImage.setThreadImage(threadHeaderGetThreadDataVoHeaderVo);
            this.optionsMenu.setData(threadHeaderGetThreadDataVoHeaderVoGetOptionThreadViewHolderVo);
            // A null domain, from any null link in the chain, leaves the text view with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewDomainThreadLink, threadHeaderGetThreadDataVoGetDomain);
        }
        // Only the full-refresh bit attaches the listeners. The listener objects never change, so
        // data updates need not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener sits on the image include's root view, so a tap anywhere in that
            // include counts as source 1.
            this.includeThreadImage.getRoot().setOnClickListener(mCallback9);
            this.textviewDomainThreadLink.setOnClickListener(mCallback10);
        }
        // Each include runs its own pending bindings after receiving values, so the row is
        // complete after one pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeThreadImage);
        executeBindingsOn(optionsMenu);
    }
    /**
     * Source id 1 (image include) calls openAction and id 2 (domain text) calls share. The
     * callback is read at tap time, and a null callback or any other id makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callbackOptions != null
        boolean callbackOptionsJavaLangObjectNull = false;
        // callbackOptions
        lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;



        switch(sourceId) {
            case 1: {
                // callbackOptions != null
                callbackOptionsJavaLangObjectNull = (callbackOptions) != (null);
                if (callbackOptionsJavaLangObjectNull) {




                    callbackOptions.openAction();
                }
                break;
            }
            case 2: {
                // callbackOptions != null
                callbackOptionsJavaLangObjectNull = (callbackOptions) != (null);
                if (callbackOptionsJavaLangObjectNull) {




                    callbackOptions.share();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optionsMenu
        flag 1 (0x2L): includeHeader
        flag 2 (0x4L): includeThreadImage
        flag 3 (0x8L): callbackOptions
        flag 4 (0x10L): threadHeader
        flag 5 (0x20L): null
    flag mapping end*/
}
