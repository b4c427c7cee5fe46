/*
 * Concrete drawer binding that loads the account avatar into profileImageView and pads
 * accountRecyclerView for window insets. Two dirty bits drive executeBindings: 0x1 marks an
 * account change and 0x2 marks a full invalidation. The avatar block runs on either bit, while the
 * insets call and the mOldBooleanTrue update run only on 0x2. After construction only 0x2 is set,
 * so the first pass applies insets and loads the avatar with null inputs. A later
 * setCurrentUserAccount sets 0x1 only, which reloads the avatar without reapplying insets.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.AccountVo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBottomNavDrawerBindingImpl extends FragmentBottomNavDrawerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 7 are views located purely by id; accountRecyclerView and profileImageView occupy
    // slots 1 and 2 without appearing here, and the constructor clears the tags on those two views
    // and the root.
    sViewsWithIds.put(R.id.scrim_view, 3);
    sViewsWithIds.put(R.id.background_container, 4);
    sViewsWithIds.put(R.id.profile_image_view_shadow, 5);
    sViewsWithIds.put(R.id.foreground_container, 6);
    sViewsWithIds.put(R.id.nav_recycler_view, 7);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public FragmentBottomNavDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root CoordinatorLayout at 0 plus the seven views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentBottomNavDrawerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[3]
        );
    this.accountRecyclerView.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.profileImageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops a pending 0x1, but 0x2 alone still matches the avatar
        // mask 0x3, so the account is rebound anyway.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.currentUserAccount is accepted; any other id returns false, and a value that is not
    // an AccountVo throws ClassCastException at the cast.
    if (BR.currentUserAccount == variableId) {
      setCurrentUserAccount((lorvano.threaddit.presentationlayer.domain.AccountVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCurrentUserAccount(@Nullable AccountVo CurrentUserAccount) {
    // The field is written before the flag, so the binding pass triggered below reads the new
    // account.
    this.mCurrentUserAccount = CurrentUserAccount;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners before scheduling the rebind that will update the avatar.
    notifyPropertyChanged(BR.currentUserAccount);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a setter call during this pass sets a fresh
      // bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once so both getters below use the same account even if the setter runs
    // concurrently.
    lorvano.threaddit.presentationlayer.domain.AccountVo currentUserAccount = mCurrentUserAccount;
    java.lang.Integer currentUserAccountAvatar = null;
    java.lang.String currentUserAccountUrlAvatar = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null account, the URL and avatar stay null and the image call below still runs
        // with those nulls.
        if (currentUserAccount != null) {
          // read currentUserAccount.avatar
          currentUserAccountAvatar = currentUserAccount.getAvatar();
          // read currentUserAccount.urlAvatar
          currentUserAccountUrlAvatar = currentUserAccount.getUrlAvatar();
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {

        lorvano.threaddit.presentationlayer.util.BindingAdapterKt.applySystemWindowInsetsPadding(this.accountRecyclerView,
        false,
        false,
        false,
        mOldBooleanTrue,
        0f,
        false,
        false,
        false,
        true,
        0f
        );
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Only the avatar URL and the Integer avatar vary with the account; every other argument
        // is a fixed constant or null.
        lorvano.threaddit.presentationlayer.util.BindingAdapterKt.bindGlideSrcWeb(this.profileImageView,
            currentUserAccountUrlAvatar,
            (lorvano.threaddit.presentationlayer.domain.VariateVo) null,
            true,
            true,
            false,
            (java.lang.String) null,
        (java.lang.Integer) null,
        currentUserAccountAvatar,
        (java.lang.Boolean) null,
        (java.lang.Boolean) null,
        (java.lang.Boolean) null,
        (java.lang.Boolean) null,
        (android.widget.ProgressBar) null,
        (java.util.List) null,
        (lorvano.threaddit.presentationlayer.domain.AppConfigVo) null,
        (java.lang.Boolean) null);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // Set after the insets call so the first pass still passed false.
        mOldBooleanTrue = true;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Starts false and becomes true after the first full pass; nothing resets it.
   */
  private boolean mOldBooleanTrue;
  /* flag mapping
      flag 0 (0x1L): currentUserAccount
      flag 1 (0x2L): null
    flag mapping end*/
}
