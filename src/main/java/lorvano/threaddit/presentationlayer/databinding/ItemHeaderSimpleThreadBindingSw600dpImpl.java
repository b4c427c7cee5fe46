/*
 * Binds one thread header item to its views in the layout with 12 bound slots. A ThreadHeaderVo
 * supplies the title, the icon, name and color from its SrDetailVo, the author, the time, the
 * score and comment counts, the award list, and the whole header for the embedded
 * item_thread_thread_image binding, while a CallbackOptionsMenu receives the clicks. The author
 * goes to its own text view, textView10, and the time line receives no author and no listener.
 * Setters raise bits in mDirtyFlags and request a rebind; executeBindings snapshots and clears
 * them, updates the selected views, then runs the included binding.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements OnClickListener.Listener so the six listener objects can route taps back into
 * _internalCallbackOnClick by a numeric source id.
 */
public class ItemHeaderSimpleThreadBindingSw600dpImpl extends ItemHeaderSimpleThreadBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve bound slots: the view at index 7 hosts item_thread_thread_image, whose child
        // binding is stored at index 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(7, 
            new String[] {"item_thread_thread_image"},
            new int[] {9},
            new int[] {R.layout.item_thread_thread_image});
        // Id-only views with no expressions still get slots 10 and 11, so the superclass receives
        // them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 10);
        sViewsWithIds.put(R.id.linearLayoutCompat, 11);
    }
    /**
     * Bound index 0, the root view; a tap on it opens the discussion through source id 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bound index 3; it shows the icon from srDetailVo and sends taps to source id 3.
     */
    @NonNull
    private final android.widget.ImageView threadImageView;
    /**
     * Six click forwarders, one per source id 1 to 6, built once in the constructor and attached
     * only when executeBindings sees bit 0x8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings collects the 12 bound views and the included binding into an array indexed by
     * bound index; the private constructor casts each slot to its field type.
     */
    public ItemHeaderSimpleThreadBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHeaderSimpleThreadBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used for headerSimpleImage as local field 0 in
        // onFieldChange. Index 8 is textView10, the view that shows the author here.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (lorvano.threaddit.presentationlayer.databinding.ItemThreadThreadImageBinding) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.emoji.widget.EmojiTextView) bindings[4]
            );
        // Clears the tag each bound view carried so mapBindings could find it.
        this.awardCardView.setTag(null);
        this.containerSimpleHeader.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange and it
        // shares this binding's rebind cycle.
        setContainedBinding(this.headerSimpleImage);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.threadImageView = (android.widget.ImageView) bindings[3];
        this.threadImageView.setTag(null);
        this.textView.setTag(null);
        this.textView10.setTag(null);
        this.threadComments.setTag(null);
        this.threadNameUserUtcTime.setTag(null);
        this.threadTittle.setTag(null);
        // Links this binding to the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Each forwarder keeps its source id; a tap calls _internalCallbackOnClick with that id,
        // and the switch there picks the action.
        mCallback1 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        // Makes the first pass run with bit 0x8, which covers both the listener setup and the data
        // block.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 instead of ORing, since that one bit selects every block in
     * executeBindings: 0x8 & 0x8 attaches listeners and 0x8 & 0xc rebinds the data. The child is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        headerSimpleImage.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if any bit of this binding is still set, or if the included binding has a
     * pass of its own waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerSimpleImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes by BR id to the typed setters; any other id returns false, which tells a caller the
     * variable does not belong to this layout. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callbackOptions == variableId) {
            setCallbackOptions((lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu) variable);
        }
        else if (BR.threadHeader == variableId) {
            setThreadHeader((lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 0x2, which no mask in executeBindings selects; the listeners read
     * mCallbackOptions only when tapped, so the new menu applies from the next tap without a view
     * update.
     */
    public void setCallbackOptions(@Nullable lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu CallbackOptions) {
        this.mCallbackOptions = CallbackOptions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callbackOptions);
        super.requestRebind();
    }
    /**
     * Raises bit 0x4, inside mask 0xc, so the next pass rebinds every text, image and visibility;
     * listeners stay as they are because 0x4 & 0x8 is 0. A null header binds null strings, zero
     * numbers and a visible container.
     */
    public void setThreadHeader(@Nullable lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo ThreadHeader) {
        this.mThreadHeader = ThreadHeader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.threadHeader);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included binding observes with the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerSimpleImage.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, is observed; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderSimpleImage((lorvano.threaddit.presentationlayer.databinding.ItemThreadThreadImageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; single-property changes
     * return false. Bit 0x1 is in no mask of executeBindings, so the child is reached only by
     * executeBindingsOn.
     */
    private boolean onChangeHeaderSimpleImage(lorvano.threaddit.presentationlayer.databinding.ItemThreadThreadImageBinding HeaderSimpleImage, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock first, so a setter firing mid-pass raises
     * fresh bits for the next pass rather than losing them. The variable fields are copied to
     * locals once and used from there.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long threadHeaderCreatedUtc = 0;
        java.lang.String threadHeaderTitle = null;
        java.lang.String srDetailVoDisplayNamePrefixed = null;
        java.lang.Integer profileColor = null;
        int threadContentVisibilityInt８ = 0;
        int threadHeaderUpsJavaLangInteger = 0;
        java.lang.Integer threadHeaderUps = null;
        java.lang.String srDetailVoDisplayName = null;
        lorvano.threaddit.presentationlayer.domain.SrDetailVo srDetailVo = null;
        lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;
        java.lang.String srDetailVoIcon = null;
        lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo threadHeader = mThreadHeader;
        java.lang.String author = null;
        java.util.List<lorvano.threaddit.presentationlayer.domain.CommentAllAwardingVo> threadHeaderCommentAllAwardingsVo = null;
        lorvano.threaddit.presentationlayer.domain.TypePost threadHeaderTypePost = null;
        java.lang.Long createdUtc = null;
        java.lang.Integer threadHeaderNumComments = null;

        // Mask 0xc joins threadHeader (0x4) and full invalidation (0x8). Example: invalidateAll
        // leaves 0x8, and 0x8 & 0xc = 0x8, so this block runs; setCallbackOptions alone leaves
        // 0x2, and 0x2 & 0xc = 0, so it is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null header every local keeps its null default, and the later steps bind
                // empty values instead of throwing.
                if (threadHeader != null) {
                    // read threadHeader.title
                    threadHeaderTitle = threadHeader.getTitle();
                    // read threadHeader.srDetailVo
                    srDetailVo = threadHeader.getSrDetailVo();
                    // read threadHeader.typePost
                    threadHeaderTypePost = threadHeader.getTypePost();
                    // read threadHeader.author
                    author = threadHeader.getAuthor();
                    // read threadHeader.createdUtc
                    createdUtc = threadHeader.getCreatedUtc();
                    // read threadHeader.commentAllAwardingsVo
                    threadHeaderCommentAllAwardingsVo = threadHeader.getCommentAllAwardingsVo();
                    // read threadHeader.ups
                    threadHeaderUps = threadHeader.getUps();
                    // read threadHeader.numComments
                    threadHeaderNumComments = threadHeader.getNumComments();
                }


                // srDetailVo is checked separately because a header may carry none; then the icon,
                // both names and the color stay null.
                if (srDetailVo != null) {
                    // read threadHeader.srDetailVo.profileColor
                    profileColor = srDetailVo.getProfileColor();
                    // read threadHeader.srDetailVo.displayName
                    srDetailVoDisplayName = srDetailVo.getDisplayName();
                    // read threadHeader.srDetailVo.icon
                    srDetailVoIcon = srDetailVo.getIcon();
                    // read threadHeader.srDetailVo.displayNamePrefixed
                    srDetailVoDisplayNamePrefixed = srDetailVo.getDisplayNamePrefixed();
                }

            // read threadHeader.typePost == lorvano.threaddit.presentationlayer.domain.TypePost.ONLY_TEXT
            boolean threadHeaderTypePostLorvanoThreadditPresentationlayerDomainTypePostONLY_TEXT = (threadHeaderTypePost) == (lorvano.threaddit.presentationlayer.domain.TypePost.ONLY_TEXT);
            // read androidx.databinding.ViewDataBinding.safeUnbox(threadHeader.createdUtc)
            threadHeaderCreatedUtc = androidx.databinding.ViewDataBinding.safeUnbox(createdUtc);
            // read androidx.databinding.ViewDataBinding.safeUnbox(threadHeader.ups)
            threadHeaderUpsJavaLangInteger = androidx.databinding.ViewDataBinding.safeUnbox(threadHeaderUps);
            if((dirtyFlags & 0xcL) != 0) {
                if(threadHeaderTypePostLorvanoThreadditPresentationlayerDomainTypePostONLY_TEXT) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read threadHeader.typePost == lorvano.threaddit.presentationlayer.domain.TypePost.ONLY_TEXT ? View.GONE : View.VISIBLE
            threadContentVisibilityInt８ = ((threadHeaderTypePostLorvanoThreadditPresentationlayerDomainTypePostONLY_TEXT) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // In this class only invalidateAll sets bit 0x8, so the listeners are attached once per
        // full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            // Source ids: 1 root opens the discussion, 2 textView and 3 threadImageView call
            // openRedditProfile, 4 the award card opens awards, 5 the content container opens the
            // action, 6 textView10 with the author opens the user profile. threadNameUserUtcTime
            // gets no listener.
            this.awardCardView.setOnClickListener(mCallback4);
            this.containerSimpleHeader.setOnClickListener(mCallback5);
            // Sets the included binding's glideSquare variable to true only on full invalidation;
            // nothing here changes it afterwards.
            this.headerSimpleImage.setGlideSquare(true);
            this.rootLayout.setOnClickListener(mCallback1);
            this.threadImageView.setOnClickListener(mCallback3);
            this.textView.setOnClickListener(mCallback2);
            this.textView10.setOnClickListener(mCallback6);
        }
        // Same mask as the read block, so views are updated exactly when the locals were
        // refreshed.
        if ((dirtyFlags & 0xcL) != 0) {

            // Receives the award list and post type together; both are null when there is no
            // header.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.inflateAward(this.awardCardView, threadHeaderCommentAllAwardingsVo, threadHeaderTypePost);
            // ONLY_TEXT posts hide the container with GONE, so it takes no space; any other type,
            // including a null typePost, shows it.
            this.containerSimpleHeader.setVisibility(threadContentVisibilityInt８);
            // Hands the whole header to the included binding; its views change when
            // executeBindingsOn runs at the end of this pass.
            this.headerSimpleImage.setThreadImage(threadHeader);
            // Loads the icon into threadImageView, passing the display name and profile color
            // along; the remaining arguments are fixed values.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.bindGlideSrcWeb(this.threadImageView, srDetailVoIcon, (lorvano.threaddit.presentationlayer.domain.VariateVo) null, true, true, false, srDetailVoDisplayName, profileColor, 
            (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null, true, (java.lang.Boolean) null, (android.widget.ProgressBar) null, (java.util.List) null, (lorvano.threaddit.presentationlayer.domain.AppConfigVo) null, 
            (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, srDetailVoDisplayNamePrefixed);
            // The author goes to textView10 as plain text, which is why setUtcData below gets a
            // null author.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, author);
            // The score is unboxed by safeUnbox, so a null ups becomes 0; numComments stays boxed
            // and may be null.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.numberToK(this.threadComments, threadHeaderUpsJavaLangInteger, threadHeaderNumComments);
            // Only the time is bound here; a missing createdUtc was unboxed to 0.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.setUtcData(this.threadNameUserUtcTime, threadHeaderCreatedUtc, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.threadTittle, threadHeaderTitle);
        }
        // Runs the included binding's pending work after this pass has set its variables, so
        // setThreadImage and setGlideSquare apply in the same pass.
        executeBindingsOn(headerSimpleImage);
    }
    /**
     * Every case reads mCallbackOptions at tap time and does nothing when it is null, so taps
     * before setCallbackOptions, or after it is set to null, are dropped. The view argument is
     * unused. Ids 2 and 3 lead to the same call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;
                // callbackOptions != null
                boolean callbackOptionsJavaLangObjectNull = false;



                callbackOptionsJavaLangObjectNull = (callbackOptions) != (null);
                if (callbackOptionsJavaLangObjectNull) {


                    callbackOptions.openDiscussion();
                }
                break;
            }
            case 4: {
                lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;
                // callbackOptions != null
                boolean callbackOptionsJavaLangObjectNull = false;



                callbackOptionsJavaLangObjectNull = (callbackOptions) != (null);
                if (callbackOptionsJavaLangObjectNull) {


                    callbackOptions.openAwards();
                }
                break;
            }
            case 5: {
                lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;
                // callbackOptions != null
                boolean callbackOptionsJavaLangObjectNull = false;



                callbackOptionsJavaLangObjectNull = (callbackOptions) != (null);
                if (callbackOptionsJavaLangObjectNull) {


                    callbackOptions.openAction();
                }
                break;
            }
            case 6: {
                lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;
                // callbackOptions != null
                boolean callbackOptionsJavaLangObjectNull = false;



                callbackOptionsJavaLangObjectNull = (callbackOptions) != (null);
                if (callbackOptionsJavaLangObjectNull) {


                    callbackOptions.openUserProfile();
                }
                break;
            }
            case 3: {
                lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;
                // callbackOptions != null
                boolean callbackOptionsJavaLangObjectNull = false;



                callbackOptionsJavaLangObjectNull = (callbackOptions) != (null);
                if (callbackOptionsJavaLangObjectNull) {


                    callbackOptions.openRedditProfile();
                }
                break;
            }
            case 2: {
                lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;
                // callbackOptions != null
                boolean callbackOptionsJavaLangObjectNull = false;



                callbackOptionsJavaLangObjectNull = (callbackOptions) != (null);
                if (callbackOptionsJavaLangObjectNull) {


                    callbackOptions.openRedditProfile();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerSimpleImage
        flag 1 (0x2L): callbackOptions
        flag 2 (0x4L): threadHeader
        flag 3 (0x8L): null
        flag 4 (0x10L): threadHeader.typePost == lorvano.threaddit.presentationlayer.domain.TypePost.ONLY_TEXT ? View.GONE : View.VISIBLE
        flag 5 (0x20L): threadHeader.typePost == lorvano.threaddit.presentationlayer.domain.TypePost.ONLY_TEXT ? View.GONE : View.VISIBLE
    flag mapping end*/
}
