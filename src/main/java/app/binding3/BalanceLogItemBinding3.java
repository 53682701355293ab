/*
 * Fills a list row that shows one balance log entry and the user's points icon, using data binding
 * with dirty-flag tracking. setUser and setBalanceLog store their value, set a bit in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under a lock and writes
 * only the affected values into the views. Bit 1 stands for the user and bit 2 for the balance
 * log. Bit 4 is set by invalidateAll, which the constructor calls, and forces both groups on the
 * first pass.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;

import com.melnorel.dxrepository.data.db.entity.User;
import com.melnorel.dxrepository.data.model.BalanceLog;
import com.landalin.box.R;

public class BalanceLogItemBinding3 extends ItemBoxPointsConsumeBinding {
	
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	
	/**
	 * Gives mapBindings fixed slots for two views found by id, at indices 6 and 7 of the
	 * eight-element bindings array.
	 */
	@Nullable
	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	
	static {
		viewsWithIds.put(R.id.txt_num, 6);
		viewsWithIds.put(R.id.txt_balance_unit, 7);
	}
	
	
	@NonNull
	public final ConstraintLayout rootLayout;
	
	/**
	 * Holds -1 only until the constructor's invalidateAll replaces it with 4.
	 */
	public long dirtyFlags = -1L;
	
	
	public BalanceLogItemBinding3(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes,
				viewsWithIds));
	}
	
	/**
	 * Sends id 43 to setUser and id 18 to setBalanceLog. Each value is cast from Object, so a
	 * value of the wrong type throws ClassCastException. Any other id returns false, telling the
	 * caller this binding does not take it.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		if (43 == variableId) {
			setUser((User)variable);
		}
		else if (18 == variableId) {
			setBalanceLog((BalanceLog)variable);
		}
		else {
			return false;
		}
		return true;
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4L;
		}
		requestRebind();
	}
	
	/**
	 * Always reports no change, because the constructor passes a local field count of 0, so no
	 * fields are observed.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Copying and clearing the flags under the same lock the setters use means a setter that
		// runs during this pass sets a fresh bit for the next pass and is not lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		float amount = 0.0f;
		User user = this.mUser;
		BalanceLog balanceLog = this.mBalanceLog;
		String boxPointsIcon = null;
		String balanceText = null;
		String remark = null;
		String title = null;
		String type = null;
		
		// Mask 5 is bit 1 or bit 4, so the icon updates when the user changed or when everything
		// was invalidated.
		if ((dirtyFlags & 5L) != 0L) {
			// read user.boxPointsIcon
			if (user != null) {
				boxPointsIcon = user.getBoxPointsIcon();
			}
			else {
				boxPointsIcon = null;
			}
		}
		// Mask 6 is bit 2 or bit 4. With a null balance log, amount stays 0.0f, so the title still
		// shows the surplus string formatted from 0 while the other three texts get null. For
		// example, setBalanceLog(null) on its own sets only bit 2, so this block runs and the icon
		// block is skipped.
		if ((dirtyFlags & 6L) != 0L) {
			// read the balance log's fields
			if (balanceLog != null) {
				amount = balanceLog.getBalance();
				title = balanceLog.getTitle();
				type = String.valueOf(balanceLog.getType());
				remark = balanceLog.getRemark();
			}
			
			String priceFormatted = PriceFormatter.formatPrice(amount);
			// The string is resolved through titleText's resources, with the formatted price
			// filled into the amount_balance_surplus format string.
			balanceText = titleText.getResources().getString(R.string.amount_balance_surplus, priceFormatted);
		}
		if ((dirtyFlags & 5L) != 0L) {
			BoxBindingAdapters.bindUrl(icon, boxPointsIcon);
		}
		if ((dirtyFlags & 6L) != 0L) {
			TextViewBindingAdapter.setText(titleText, balanceText);
			TextViewBindingAdapter.setText(pointsText, title);
			TextViewBindingAdapter.setText(statusText, type);
			TextViewBindingAdapter.setText(remarkText, remark);
		}
	}
	
	
	@Override
	public void setBalanceLog(@Nullable BalanceLog balanceLog) {
		this.mBalanceLog = balanceLog;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(18);
		super.requestRebind();
	}
	
	
	@Override
	public void setUser(@Nullable User user) {
		this.mUser = user;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(43);
		super.requestRebind();
	}
	
	
	/**
	 * Receives views by index from mapBindings, with index 0 as the root layout. It clears the
	 * tags that were used to locate these views, and invalidateAll schedules the first full bind.
	 */
	public BalanceLogItemBinding3(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root,0
				, (AppCompatImageView) bindings[5]
				, (TextView) bindings[4]
				, (TextView) bindings[7]
				, (TextView) bindings[2]
				, (TextView) bindings[6]
				, (TextView) bindings[3]
				, (TextView) bindings[1]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.icon.setTag(null);
		this.titleText.setTag(null);
		this.pointsText.setTag(null);
		this.statusText.setTag(null);
		this.remarkText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
