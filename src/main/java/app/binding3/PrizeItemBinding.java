/*
 * Shows one prize row: its image, and a price formatted by PriceFormatter.formatYuan. setPrize
 * stores the prize, sets bit 0 and requests a rebind. When either low bit is set, executeBindings
 * copies and clears the flags, reads the image and price, then writes both views. The title, price
 * label and probability views are only wired into fields and are not written here.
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

import app.format.PriceFormatter;
import app.binding2.BoxBindingAdapters;
import com.melnorel.dxrepository.data.model.Box;
import com.landalin.box.R;

public class PrizeItemBinding extends BasePrizeItemBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Slots 3 to 6 are found by id; slots 1 and 2 are the image and price views, which carry
		// expressions.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.txt_title, 3);
		sViewsWithIds.put(R.id.title_price, 4);
		sViewsWithIds.put(R.id.title_probability, 5);
		sViewsWithIds.put(R.id.txt_probability, 6);
	}
	@NonNull
	public final ConstraintLayout mRoot;
	// bit 0: prize changed, bit 1: full rebind requested
	public long mDirtyFlags = -1L;

	public PrizeItemBinding(@Nullable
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
		// Only variable id 24, the same id that setPrize notifies, is accepted; any other id
		// returns false.
		if (24 == variableId) {
			setPrize((Box.Prize) variable);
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
			// Because the flags are cleared under the lock, a setPrize that arrives during a bind
			// leaves bit 0 set and triggers another pass instead of being dropped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		Box.Prize prize = this.prize;
		java.lang.String prizePriceText = null;
		float prizePrice = 0.0f;
		java.lang.String prizeImageUrl = null;

		long dirtyFlags_0 = dirtyFlags & 3L;
		if (dirtyFlags_0 != 0L) {

			if (prize != null) {
				prizeImageUrl = prize.getImage();
				prizePrice = prize.getPrice();
			}
			// A null prize still formats 0.0f, so the row shows a zero price and bindUrl receives
			// a null URL.
			prizePriceText = PriceFormatter.formatYuan(prizePrice);
		}
		if (dirtyFlags_0 != 0L) {

			app.binding2.BoxBindingAdapters.bindUrl(this.imgPrize, prizeImageUrl);
			TextViewBindingAdapter.setText(this.txtPrice, prizePriceText);
		}
	}

	@Override
	public void setPrize(@Nullable Box.Prize Prize) {
		this.prize = Prize;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(24);
		super.requestRebind();
	}

	public 	PrizeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageView) bindings[1]
				, (TextView) bindings[4]
				, (TextView) bindings[5]
				, (TextView) bindings[2]
				, (TextView) bindings[6]
				, (TextView) bindings[3]
		);
		// Clears the tags used to find the two bound views, then the root's tag, before the
		// initial full rebind.
		this.imgPrize.setTag(null);
		this.mRoot = (ConstraintLayout) bindings[0];
		this.mRoot.setTag(null);
		this.txtPrice.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
