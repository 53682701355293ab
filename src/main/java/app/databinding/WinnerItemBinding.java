/*
 * Binds a winner row, showing a Winner's avatar, name and time. setWinner stores the value, sets
 * bit 0x1 under the instance lock and requests a rebind, while invalidateAll sets bit 0x2. When
 * either bit is set, executeBindings clears the flags and copies the three values into the views.
 */
package app.databinding;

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
import app.binding2.BoxBindingAdapters;
import app.generated.BR;
import com.melnorel.dxrepository.data.model.Winner;

public class WinnerItemBinding extends ItemBoxWinnerHeadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Every bit is set at construction, and the constructor's invalidateAll replaces this with 0x2
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public WinnerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four slots: the root at 0, then the avatar image and the two texts at 1 to 3;
        // no view is mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public WinnerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                    , (ImageView) bindings[1]
                    , (TextView) bindings[2]
                    , (TextView) bindings[3]
                );
        // Bound views lose their tags once they are held in fields, and setRootTag links the root
        // to this binding.
        this.avatarImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.winner is handled; any other id returns false.
        if (BR.winner == variableId) {
            setWinner((Winner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWinner(@Nullable Winner Winner) {
        // Stores the winner, then sets bit 0x1, notifies observers of BR.winner and schedules a
        // rebind.
        this.winner = Winner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.winner);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock keeps a concurrent setWinner from being
        // erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String winnerTime = null;
        java.lang.String winnerHead = null;
        Winner Winner = this.winner;
        java.lang.String winnerNm = null;

        // Example: flags 0x1 & 0x3 gives 1, so the values are read; after a pass has cleared the
        // flags, 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null winner leaves the avatar, name and time null, and they are still pushed
                // to the views below.
                if (Winner != null) {
                    // read Winner.getTime()
                    winnerTime = Winner.getTime();
                    // read Winner.getAvatar()
                    winnerHead = Winner.getAvatar();
                    // read Winner.getName()
                    winnerNm = Winner.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BoxBindingAdapters.bindUrl(this.avatarImage, winnerHead);
            TextViewBindingAdapter.setText(this.nameText, winnerNm);
            TextViewBindingAdapter.setText(this.timeText, winnerTime);
        }
    }
}
