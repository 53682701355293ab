/*
 * Binds a user's avatar, nickname and mobile number into an account settings screen. setUser
 * stores the user, marks bit 0 and requests a rebind. When bit 0 or bit 1 is set, executeBindings
 * copies the flags and reads the three fields. From the mobile number it then decides both whether
 * the mobile text is visible and which action label to show. The remaining entries, arrows and
 * titles found through the id table are only wired into base-class fields for callers to use.
 */
package app.binding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.BoxBindingAdapters;
import com.melnorel.dxrepository.data.db.entity.User;
import com.landalin.box.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserProfileBinding extends FragmentAccountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These seventeen ids fill slots 5 to 21; slots 1 to 4 hold the views that receive bound
        // values, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_user, 5);
        sViewsWithIds.put(R.id.but_entry_avatar, 6);
        sViewsWithIds.put(R.id.title_avatar, 7);
        sViewsWithIds.put(R.id.img_avatar_arrow, 8);
        sViewsWithIds.put(R.id.but_entry_nickname, 9);
        sViewsWithIds.put(R.id.title_nickname, 10);
        sViewsWithIds.put(R.id.img_nickname_arrow, 11);
        sViewsWithIds.put(R.id.but_entry_mobile, 12);
        sViewsWithIds.put(R.id.title_mobile, 13);
        sViewsWithIds.put(R.id.parent_id, 14);
        sViewsWithIds.put(R.id.title_user_id, 15);
        sViewsWithIds.put(R.id.but_copy, 16);
        sViewsWithIds.put(R.id.txt_user_id, 17);
        sViewsWithIds.put(R.id.but_entry_delete, 18);
        sViewsWithIds.put(R.id.title_account_delete, 19);
        sViewsWithIds.put(R.id.img_account_delete_arrow, 20);
        sViewsWithIds.put(R.id.txt_delete_account, 21);
    }
    @NonNull
    public final ConstraintLayout mRoot;
    // bit 0: user changed, bit 1: full rebind requested, bits 2-5: mobile present/absent
    public long mDirtyFlags = -1L;

    public UserProfileBinding(@Nullable
                              DataBindingComponent bindingComponent, @NonNull
                              View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
                               Object variable) {
        boolean variableSet = true;
        // Only variable id 43, which setUser also notifies, is accepted; any other id returns
        // false and leaves the user unchanged.
        if (43 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setUser that runs during
            // binding keeps its bit for the next pass.
            mDirtyFlags = 0L;
        }
        User user = this.mUser;
        java.lang.String mobileActionText = null;
        java.lang.String userMobile = null;
        java.lang.String userNickname = null;
        java.lang.String userAvatar = null;
        int userMobileVisibility = 0;
        boolean userMobileNotEmpty = false;

        long dirtyFlags_0 = dirtyFlags & 3L;
        if (dirtyFlags_0 != 0L) {

            // With no user all three strings stay null, which counts as an empty mobile number
            // below.
            if (user != null) {
                userAvatar = user.getAvatar();
                userNickname = user.getNickName();
                userMobile = user.getMobile();
            }
            // TextUtils.isEmpty is true for both null and "", so either one hides the number and
            // selects the bind label.
            userMobileNotEmpty = !TextUtils.isEmpty(userMobile);
            // These bits record which branch each mobile-dependent expression took; they live only
            // in the local copy and do not change which views are written below.
            if((dirtyFlags_0) != 0L) {
                if(userMobileNotEmpty) {
                    dirtyFlags |= 8L;
                }
                else {
                    dirtyFlags |= 4L;
                }
            }
            if((dirtyFlags_0) != 0L) {
                if(userMobileNotEmpty) {
                    dirtyFlags |= 32L;
                }
                else {
                    dirtyFlags |= 16L;
                }
            }
            // A non-empty mobile number gives VISIBLE and the change label. A null or empty one
            // gives GONE and the bind label, so the empty text is still set but hidden.
            userMobileVisibility = userMobileNotEmpty ? View.VISIBLE : View.GONE;
            // Both labels are read from levelText's resources, and levelText is the view that
            // shows the action text.
            mobileActionText = userMobileNotEmpty ? this.levelText.getResources().getString(R.string.action_setting_mobile_change) : this.levelText.getResources().getString(R.string.action_setting_mobile_bind);
        }
        // All writes happen together after every value is derived, so the mobile view's text and
        // visibility come from the same user snapshot.
        if ((dirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.levelText, mobileActionText);
            BoxBindingAdapters.bindAvatar(this.avatar, userAvatar);
            TextViewBindingAdapter.setText(this.valueTwo, userMobile);
            this.valueTwo.setVisibility(userMobileVisibility);
            TextViewBindingAdapter.setText(this.valueThree, userNickname);
        }
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public  UserProfileBinding(DataBindingComponent bindingComponent,View root,Object[] bindings) {
        super(bindingComponent, root, 0
                ,(AppCompatTextView) bindings[16]
                ,(RelativeLayout) bindings[6]
                ,(RelativeLayout) bindings[18]
                ,(ConstraintLayout) bindings[12]
                ,(RelativeLayout) bindings[9]
                ,(AppCompatTextView) bindings[4]
                ,(AppCompatImageView) bindings[20]
                ,(CircleImageView) bindings[1]
                ,(AppCompatImageView) bindings[8]
                ,(AppCompatImageView) bindings[11]
                ,(RelativeLayout) bindings[14]
                ,(LinearLayoutCompat) bindings[5]
                ,(TextView) bindings[19]
                ,(TextView) bindings[7]
                ,(TextView) bindings[13]
                ,(TextView) bindings[10]
                ,(TextView) bindings[15]
                ,(AppCompatTextView) bindings[21]
                ,(AppCompatTextView) bindings[3]
                ,(AppCompatTextView) bindings[2]
                ,(AppCompatTextView) bindings[17]
        );
        // Clears the lookup tags of the four bound views and of the root before invalidateAll
        // schedules the first full rebind.
        this.levelText.setTag(null);
        this.avatar.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
