/*
 * Binds the expand-media screen's views to three values. A DataVo supplies the URL and title for
 * the zoomable image and the text view. A callback and an options holder are passed on to the
 * included option_thread binding. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind; executeBindings then takes a snapshot of the bits, clears them, and refreshes
 * only the views whose bits were set. The included binding is tracked as local field 0, so
 * invalidation, pending state and the lifecycle owner are passed down to it.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentExpandMediaBindingImpl extends FragmentExpandMediaBinding {

    /**
     * Describes where included layouts sit in the view tree, so mapBindings can place each child
     * binding in its slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, 0 to 5, hold the views and the included binding that the constructor later
        // casts by index.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The option_thread layout is included inside the view in slot 1, and its binding goes
        // into slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"option_thread"},
            new int[] {4},
            new int[] {R.layout.option_thread});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by its id rather than by a binding tag, and lands in slot 5.
        sViewsWithIds.put(R.id.toolbarExpandImage, 5);
    }
    /**
     * Holds the previous value passed to the insets adapter. It starts false, and the first full
     * binding pass sets it to true.
     */
    private boolean mOldBooleanTrue;

    public FragmentExpandMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the six-slot array that the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentExpandMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is the only child this binding
        // observes; onFieldChange checks for it as id 0.
        super(bindingComponent, root, 1
            , (com.ortiz.touchview.TouchImageView) bindings[3]
            , (lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they are
        // not picked up again.
        this.expandMediaImage.setTag(null);
        setContainedBinding(this.includeOptions);
        this.menuItemConstraintLayout.setTag(null);
        this.optionsContainer.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view, including the
        // one-time insets padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the initial all-ones value with the single full-refresh
                // bit 0x10, which every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        includeOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is still pending while the included option_thread binding has unapplied
        // changes, even if this one's flags are zero.
        if (includeOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave every field untouched and return false, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.callbackOptions == variableId) {
            setCallbackOptions((lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu) variable);
        }
        else if (BR.threadImage == variableId) {
            setThreadImage((lorvano.threaddit.presentationlayer.domain.DataVo) variable);
        }
        else if (BR.optionsHolder == variableId) {
            setOptionsHolder((lorvano.threaddit.presentationlayer.domain.OptionThreadViewHolderVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallbackOptions(@Nullable lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu CallbackOptions) {
        this.mCallbackOptions = CallbackOptions;
        synchronized(this) {
            // Bit 0x2 is checked only by the 0x12 mask, so a new callback reaches the included
            // binding without the image being reloaded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callbackOptions);
        super.requestRebind();
    }
    @Override
    public void setThreadImage(@Nullable lorvano.threaddit.presentationlayer.domain.DataVo ThreadImage) {
        this.mThreadImage = ThreadImage;
        synchronized(this) {
            // Bit 0x4 is checked only by the 0x14 mask, so it refreshes the image and title and
            // nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.threadImage);
        super.requestRebind();
    }
    @Override
    public void setOptionsHolder(@Nullable lorvano.threaddit.presentationlayer.domain.OptionThreadViewHolderVo OptionsHolder) {
        this.mOptionsHolder = OptionsHolder;
        synchronized(this) {
            // Bit 0x8 is checked only by the 0x18 mask, which passes the holder on to the included
            // binding's data.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.optionsHolder);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so that its observers follow the same
        // lifecycle.
        includeOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOptions((lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeOptions(lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding IncludeOptions, int fieldId) {
        // Only a change to the whole included binding (BR._all) sets bit 0x1. No mask in
        // executeBindings tests that bit, so the effect comes from executeBindingsOn at the end.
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
            // The flags are read and reset in one locked step. A setter running at the same time
            // either lands its bit before the snapshot or after the reset, so the change is never
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;
        lorvano.threaddit.presentationlayer.domain.DataVo threadImage = mThreadImage;
        java.lang.String threadImageUrl = null;
        java.lang.String threadImageTitle = null;
        lorvano.threaddit.presentationlayer.domain.OptionThreadViewHolderVo optionsHolder = mOptionsHolder;

        // Each mask combines one property bit with the full-refresh bit 0x10. For example, after
        // setThreadImage alone the flags are 0x4: 0x4 & 0x14 is non-zero, but 0x4 & 0x12 and 0x4 &
        // 0x18 are both zero.
        long dirtyFlagsInner1 = dirtyFlags & 0x12L;
        long dirtyFlagsInner2 = dirtyFlags & 0x14L;
        // A null DataVo leaves the URL and title null, and those nulls are still passed on, so the
        // image and text get cleared rather than skipped.
        if ((dirtyFlagsInner2 != 0) && (threadImage != null)) {
            threadImageUrl = threadImage.getUrl();
            threadImageTitle = threadImage.getTitle();
        }
        long dirtyFlagsInner3 = dirtyFlags & 0x18L;
        long dirtyFlagsInner4 = dirtyFlags & 0x10L;

        if (dirtyFlagsInner2 != 0) {

            // Only the URL is supplied; every other loading option is passed as null or false.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.bindGlideSrcWeb(this.expandMediaImage, threadImageUrl, (lorvano.threaddit.presentationlayer.domain.VariateVo) null, false, false, false, (java.lang.String) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (android.widget.ProgressBar) null, (java.util.List) null, (lorvano.threaddit.presentationlayer.domain.AppConfigVo) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, threadImageTitle);
        }
        if (dirtyFlagsInner1 != 0) {

            this.includeOptions.setCallback(callbackOptions);
        }
        if (dirtyFlagsInner3 != 0) {

            this.includeOptions.setData(optionsHolder);
        }
        if (dirtyFlagsInner4 != 0) {

            // The first five arguments after the view mirror the last five, with mOldBooleanTrue
            // in the places where the current value is true. On the first pass the adapter
            // therefore sees false as the old value.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.applySystemWindowInsetsPadding(this.menuItemConstraintLayout, false, mOldBooleanTrue, false, mOldBooleanTrue, 0.0F, false, true, false, true, 0.0F);
        }
        if (dirtyFlagsInner4 != 0) {
            // Recording true here means any later full refresh hands the adapter its previous
            // values.
            mOldBooleanTrue = true;

            mOldBooleanTrue = true;
        }
        // Runs any pending bindings of the included layout within this pass, after its callback
        // and data have been set above.
        executeBindingsOn(includeOptions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
