/*
 * Binds an AccountVo and an AccountAdapter listener to the six views of account_item_layout. Each
 * setter stores its value, sets a dirty bit and requests a rebind. Later, executeBindings takes
 * and clears the bits under the object's lock and updates only the views those bits cover. Clicks
 * reach four listener objects that pass an id back to the two _internalCallback methods. Those
 * methods read the current account and listener at that moment and call the listener if it is not
 * null.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AccountItemLayoutBindingImpl extends AccountItemLayoutBinding implements lorvano.threaddit.presentationlayer.generated.callback.OnClickListener.Listener, lorvano.threaddit.presentationlayer.generated.callback.OnLongClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * every bound view is located by its tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener object carries an id from 1 to 4 that the callback methods switch on. The
     * numbers in the field names differ from those ids: mCallback37 has id 1.
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnLongClickListener mCallback38;

    public AccountItemLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array. Index 0 is the root ConstraintLayout, and indexes 1
        // to 5 are the views cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccountItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[3]
            );
        // The tags used to locate the views are cleared. setRootTag then ties this binding to the
        // root, so a later bind or getBinding on that view returns it.
        this.accountAddressTextView.setTag(null);
        this.accountProfileImageView.setTag(null);
        this.imageView16.setTag(null);
        this.imageView18.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView26.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new lorvano.threaddit.presentationlayer.generated.callback.OnClickListener(this, 3);
        // The root gets id 1 for clicks and id 2 for long clicks, textView26 gets id 3 and
        // imageView18 gets id 4. The listeners are attached in executeBindings.
        mCallback37 = new lorvano.threaddit.presentationlayer.generated.callback.OnClickListener(this, 1);
        mCallback40 = new lorvano.threaddit.presentationlayer.generated.callback.OnClickListener(this, 4);
        mCallback38 = new lorvano.threaddit.presentationlayer.generated.callback.OnLongClickListener(this, 2);
        // Marks everything dirty and requests the first pass, so the listeners are attached even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and replaces the field's initial all-ones value.
                // Since every 0x5 test includes 0x4, the next pass rebinds every view and attaches
                // the listeners.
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

    /**
     * Only the account and accountListener ids are accepted. Any other id, for example BR.comment
     * (5), leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.account == variableId) {
            setAccount((lorvano.threaddit.presentationlayer.domain.AccountVo) variable);
        }
        else if (BR.accountListener == variableId) {
            setAccountListener((lorvano.threaddit.presentationlayer.feature.main.ui.nav.AccountAdapter.AccountAdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccount(@Nullable lorvano.threaddit.presentationlayer.domain.AccountVo Account) {
        this.mAccount = Account;
        // Bit 0x1 marks the account as changed. The views are not touched here; the requested
        // rebind applies the change later.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }
    public void setAccountListener(@Nullable lorvano.threaddit.presentationlayer.feature.main.ui.nav.AccountAdapter.AccountAdapterListener AccountListener) {
        this.mAccountListener = AccountListener;
        // Bit 0x2 is set, but executeBindings has no 0x2 test, so a new listener changes no view.
        // The click handlers read the field directly when a click arrives.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.accountListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and zeroed under the lock, a setter called during this pass
        // sets fresh bits and gets its own later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringValueUsernameMAccountGetUsername = null;
        boolean mAccountIsCurrentAccount = false;
        lorvano.threaddit.presentationlayer.domain.AccountVo mAccount = this.mAccount;
        lorvano.threaddit.presentationlayer.feature.main.ui.nav.AccountAdapter.AccountAdapterListener mAccountListener = this.mAccountListener;
        int mAccountIsCurrentAccountViewVISIBLEViewGONE = 0;
        boolean accountIdNotMinus100 = false;
        boolean accountIdNotMinus200 = false;
        boolean accountIdNotSpecial = false;
        java.lang.String accountId = null;
        int accountIdNotSpecialViewVISIBLEViewGONE = 0;

        // 0x5 covers an account change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null account these reads are skipped: the current-account flag stays false,
            // and the username and accountId stay null.
            if (mAccount != null) {
                // read account.isCurrentAccount()
                mAccountIsCurrentAccount = mAccount.isCurrentAccount();
                // read account.getUsername()
                androidStringValueUsernameMAccountGetUsername = mAccount.getUsername();
                // read account.id
                accountId = mAccount.getId();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(mAccountIsCurrentAccount) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read account.isCurrentAccount() ? View.VISIBLE : View.GONE
            mAccountIsCurrentAccountViewVISIBLEViewGONE = ((mAccountIsCurrentAccount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read account.id != "-100" (reference comparison)
            accountIdNotMinus100 = (accountId) != ("-100");

            // 0x10 is set when accountId differs from "-100", and only then is the "-200"
            // comparison made. For a "-100" id, accountIdNotMinus200 keeps its default of false,
            // which matches the short-circuit of the combined condition.
            if((dirtyFlags & 0x5L) != 0) {
                if(accountIdNotMinus100) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // the second id check is only evaluated when the first one passed
        if ((dirtyFlags & 0x10L) != 0) {
            // read account.id != "-200" (reference comparison)
            accountIdNotMinus200 = (accountId) != ("-200");
        }

        // A null account gives null != "-100" and null != "-200", both true, so imageView18 and
        // textView26 are VISIBLE and imageView16 is GONE. An id that is the "-200" literal gives
        // true and then false, so imageView18 and textView26 are GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            // read account.id != "-100" ? account.id != "-200" : false
            accountIdNotSpecial = ((accountIdNotMinus100) ? (accountIdNotMinus200) : (false));

            if((dirtyFlags & 0x5L) != 0) {
                if(accountIdNotSpecial) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read (account.id != "-100" && account.id != "-200") ? View.VISIBLE : View.GONE
            accountIdNotSpecialViewVISIBLEViewGONE = ((accountIdNotSpecial) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.accountAddressTextView.setChecked(mAccountIsCurrentAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountAddressTextView, androidStringValueUsernameMAccountGetUsername);
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.bindAccountGlideSrc(this.accountProfileImageView, mAccount);
            this.imageView16.setVisibility(mAccountIsCurrentAccountViewVISIBLEViewGONE);
            // Both icons take their tint from isCurrentAccount, with VOTE_UP for imageView16 and
            // USER_SELECTED for imageView18.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.setDrawableColor(this.imageView16, mAccountIsCurrentAccount, lorvano.threaddit.presentationlayer.domain.TypeColorState.VOTE_UP, false);
            this.imageView18.setVisibility(accountIdNotSpecialViewVISIBLEViewGONE);
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.setDrawableColor(this.imageView18, mAccountIsCurrentAccount, lorvano.threaddit.presentationlayer.domain.TypeColorState.USER_SELECTED, false);
            this.textView26.setVisibility(accountIdNotSpecialViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidation. They are final and read the
        // variables when clicked, so a change of account or listener needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView18.setOnClickListener(mCallback40);
            this.mboundView0.setOnClickListener(mCallback37);
            this.mboundView0.setOnLongClickListener(mCallback38);
            this.textView26.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // accountListener != null
        boolean accountListenerJavaLangObjectNull = false;

        // Ids 1 and 3 come from clicks on the root and on textView26. Id 4, from imageView18, also
        // calls onAccountLongClicked and discards its boolean.
        switch(sourceId) {
            case 1: {
                lorvano.threaddit.presentationlayer.feature.main.ui.nav.AccountAdapter.AccountAdapterListener accountListener = mAccountListener;
                lorvano.threaddit.presentationlayer.domain.AccountVo account = mAccount;
                // accountListener != null
                accountListenerJavaLangObjectNull = (accountListener) != (null);
                if (accountListenerJavaLangObjectNull) {


                    accountListener.onAccountClicked(account);
                }
                break;
            }
            case 3: {
                lorvano.threaddit.presentationlayer.feature.main.ui.nav.AccountAdapter.AccountAdapterListener accountListener2 = mAccountListener;
                lorvano.threaddit.presentationlayer.domain.AccountVo account = mAccount;
                // accountListener != null
                accountListenerJavaLangObjectNull = (accountListener2) != (null);
                if (accountListenerJavaLangObjectNull) {


                    accountListener2.onAccountGoToProfile(account);
                }
                break;
            }
            case 4: {
                lorvano.threaddit.presentationlayer.feature.main.ui.nav.AccountAdapter.AccountAdapterListener accountListener = mAccountListener;
                lorvano.threaddit.presentationlayer.domain.AccountVo account = mAccount;
                // accountListener != null
                accountListenerJavaLangObjectNull = (accountListener) != (null);
                if (accountListenerJavaLangObjectNull) {


                    accountListener.onAccountLongClicked(account);
                }
                break;
            }
        }
    }
    /**
     * Returns the listener's answer for the root's long click. With no listener it returns false,
     * so the view system treats the long click as not consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // accountListener != null
        boolean accountListenerJavaLangObjectNull = false;
        boolean result = false;

        switch(sourceId) {
            case 2: {
                lorvano.threaddit.presentationlayer.feature.main.ui.nav.AccountAdapter.AccountAdapterListener accountListener = mAccountListener;
                lorvano.threaddit.presentationlayer.domain.AccountVo account = mAccount;
                // accountListener != null
                accountListenerJavaLangObjectNull = (accountListener) != (null);
                if (accountListenerJavaLangObjectNull) {




                    result = accountListener.onAccountLongClicked(account);
                }
                return result;
            }
        }
        return result;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
