/*
 * Fills a winner row, made of an avatar image and two text views, from a Winner through data
 * binding. setWinner sets bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings copies and clears the flags under the lock, reads three strings from the winner
 * and writes them to the views. A null winner leaves all three values null, so the avatar URL and
 * both texts are set to null.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxrepository.data.model.Winner;

import app.binding2.BoxBindingAdapters;

public class WinnerItemBinding extends ItemBoxWinnerHeadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public WinnerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the avatar at 1 and the two text views at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public WinnerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass constructor's parameters: avatar, then
        // name, then amount.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is handled; a value that is not a Winner throws on the cast.
        if (45 == variableId) {
            setWinner((Winner) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWinner(@Nullable Winner winner) {
        this.winner = winner;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all three getters in this pass run on the same Winner even if
        // setWinner is called meanwhile.
        Winner winner = this.winner;
        String winnerAvatarUrl = null;
        String winnerNameText = null;
        String winnerDurationText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (winner != null) {
                // read winner.duration
                winnerDurationText = winner.getDuration();
                // read winner.avatarUrl
                winnerAvatarUrl = winner.getAvatarUrl();
                // read winner.name
                winnerNameText = winner.getName();
            }

        }
        // amountText is filled from getDuration, and the avatar goes through
        // BoxBindingAdapters.bindUrl in the same way as the box images.
        if ((dirtyFlags & 0x3L) != 0) {
            BoxBindingAdapters.bindUrl(this.avatarImage, winnerAvatarUrl);
            TextViewBindingAdapter.setText(this.nameText, winnerNameText);
            TextViewBindingAdapter.setText(this.amountText, winnerDurationText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 instead of OR-ing it also drops a pending 0x1, which is harmless because
            // both bits lead to the same full bind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
