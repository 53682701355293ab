/*
 * Binds one balance-log entry to a row layout, showing its amount, time and title in three text
 * views. setBalanceLog stores the entry, sets a dirty bit and requests a rebind. executeBindings
 * later copies the entry's values into the views. The dirty-flag field is the state shared by the
 * setter, invalidateAll, hasPendingBindings and executeBindings, and it is guarded by this
 * object's monitor. The array constructor wires the views from mapBindings by index and ends with
 * invalidateAll, so the first pass after construction rewrites every view.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.format.PriceFormatter;
import com.melnorel.dxrepository.data.model.BalanceLog;
import com.landalin.box.R;

public class BalanceLogItemBinding2 extends BaseBalanceLogItemBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Views with these ids carry no expressions and are found by id; each value is the slot
		// the constructor reads from the bindings array, so the status text lands in slot 5.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.img_points_icon, 4);
		sViewsWithIds.put(R.id.txt_status, 5);
		sViewsWithIds.put(R.id.iv_more, 6);
	}
	@NonNull
	public final ConstraintLayout mRoot;
	// bit 0: balance log changed, bit 1: full rebind requested
	public long mDirtyFlags = -1L;

	public BalanceLogItemBinding2(@Nullable
								  DataBindingComponent bindingComponent, @NonNull
								  View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only the variable id that setBalanceLog also passes to notifyPropertyChanged is
		// accepted; any other id returns false and stores nothing.
		if (18 == variableId) {
			setBalanceLog((BalanceLog) variable);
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
			// This replaces the flags instead of adding to them; bit 1 alone still passes the mask
			// of 3 in executeBindings, so every view is rewritten.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0L;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so a setter that runs during this
			// bind sets fresh bits and schedules another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		java.lang.String balanceLogAmountText = null;
		BalanceLog balanceLog = this.balanceLog;
		java.lang.String balanceLogTime = null;
		float balanceLogAmount = 0.0f;
		java.lang.String balanceLogTitle = null;

		long dirtyFlags_0 = dirtyFlags & 3L;
		if (dirtyFlags_0 != 0L) {

			if (balanceLog != null) {
				balanceLogAmount = balanceLog.getAmount();
				balanceLogTime = balanceLog.getTime();
				balanceLogTitle = balanceLog.getTitle();
			}
			// With a null entry the amount stays 0.0f, so the row shows a formatted zero while the
			// time and title are set to null text.
			balanceLogAmountText = PriceFormatter.formatPrice(balanceLogAmount);
		}
		if (dirtyFlags_0 != 0L) {

			TextViewBindingAdapter.setText(this.txtAmount, balanceLogAmountText);
			TextViewBindingAdapter.setText(this.txtTime, balanceLogTime);
			TextViewBindingAdapter.setText(this.txtTitle, balanceLogTitle);
		}
	}

	@Override
	public void setBalanceLog(@Nullable BalanceLog BalanceLog) {
		this.balanceLog = BalanceLog;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(18);
		super.requestRebind();
	}

	public 	BalanceLogItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageView) bindings[4]
				, (AppCompatImageView) bindings[6]
				, (TextView) bindings[3]
				, (TextView) bindings[5]
				, (TextView) bindings[2]
				, (TextView) bindings[1]
		);
		this.mRoot = (ConstraintLayout) bindings[0];
		this.mRoot.setTag(null);
		this.txtAmount.setTag(null);
		this.txtTime.setTag(null);
		this.txtTitle.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
