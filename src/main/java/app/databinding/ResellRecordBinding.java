/*
 * Concrete data binding for a resale record detail screen. It fills icon views from a User's two
 * icon URLs and text views from a ResellRecord's amounts, quantity, id and time. The constructor
 * maps the tree into a 30-slot array, passes most views to the superclass, keeps twelve itself,
 * then schedules a full bind. Setters store a variable, mark its dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under the instance lock and updates only the
 * views whose inputs changed. No observable fields are tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding2.BoxBindingAdapters;
import app.generated.BR;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.db.entity.User;
import com.melnorel.dxrepository.data.model.ResellRecord;
import com.melnorel.dxui.EmptyLayout;

public class ResellRecordBinding extends DraroRiaRecordDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids that carry no expressions to the fixed slots 16 to 29 of the array that
   * mapBindings fills. The constructor reads slots 0 to 15 as well.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rv_list, 16);
    sViewsWithIds.put(R.id.parent_order, 17);
    sViewsWithIds.put(R.id.title_quantity, 18);
    sViewsWithIds.put(R.id.title_income, 19);
    sViewsWithIds.put(R.id.points_income, 20);
    sViewsWithIds.put(R.id.box_points_income, 21);
    sViewsWithIds.put(R.id.title_real_income, 22);
    sViewsWithIds.put(R.id.points_real_income, 23);
    sViewsWithIds.put(R.id.box_points_real_income, 24);
    sViewsWithIds.put(R.id.title_service_amount, 25);
    sViewsWithIds.put(R.id.points_server, 26);
    sViewsWithIds.put(R.id.box_points_server, 27);
    sViewsWithIds.put(R.id.title_time, 28);
    sViewsWithIds.put(R.id.title_resell_sn, 29);
  }

  // views
  @NonNull
  public final ImageView balanceIcon;

  @NonNull
  public final TextView balanceText2;

  @NonNull
  public final ImageView incomeIcon;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final ImageView realIncomeIcon;

  @NonNull
  public final TextView realIncomeText;

  @NonNull
  public final ImageView serverIcon;

  @NonNull
  public final TextView serverText;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView resellSnIcon;

  @NonNull
  public final TextView resellSnText;

  // bit 0: resellRecord, bit 1: user, bit 2: invalidate all
  public long dirtyFlags = -1L;

  /**
   * Lets mapBindings walk the view tree into 30 slots using sViewsWithIds, then hands the
   * resulting array to the main constructor.
   */
  public ResellRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30, sIncludes, sViewsWithIds));
  }

  public ResellRecordBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // The superclass receives slot 0 (the root EmptyLayout), slots 1, 14 and 15, and all of slots
    // 16 to 29. The argument order must match its constructor exactly, since each slot is cast to
    // a fixed type.
    super(bindingComponent, view, 0, (LinearLayoutCompat) bindings[21], (LinearLayoutCompat) bindings[24], (LinearLayoutCompat) bindings[27], (EmptyLayout) bindings[0], (ConstraintLayout) bindings[17], (LinearLayoutCompat) bindings[20], (LinearLayoutCompat) bindings[23], (LinearLayoutCompat) bindings[26], (RecyclerView) bindings[16], (TextView) bindings[19], (TextView) bindings[18], (TextView) bindings[22], (TextView) bindings[29], (TextView) bindings[25], (TextView) bindings[28], (TextView) bindings[1], (TextView) bindings[15], (TextView) bindings[14] );
    // Clears the binding tags left by inflation once mapping is done. setRootTag below then
    // associates this binding with the root view.
    this.emptyLayout.setTag(null);
    this.balanceIcon = (ImageView) bindings[10];
    this.balanceIcon.setTag(null);
    this.balanceText2 = (TextView) bindings[11];
    this.balanceText2.setTag(null);
    this.incomeIcon = (ImageView) bindings[12];
    this.incomeIcon.setTag(null);
    this.incomeText = (TextView) bindings[13];
    this.incomeText.setTag(null);
    this.realIncomeIcon = (ImageView) bindings[2];
    this.realIncomeIcon.setTag(null);
    this.realIncomeText = (TextView) bindings[3];
    this.realIncomeText.setTag(null);
    this.serverIcon = (ImageView) bindings[4];
    this.serverIcon.setTag(null);
    this.serverText = (TextView) bindings[5];
    this.serverText.setTag(null);
    this.timeIcon = (ImageView) bindings[6];
    this.timeIcon.setTag(null);
    this.timeText = (TextView) bindings[7];
    this.timeText.setTag(null);
    this.resellSnIcon = (ImageView) bindings[8];
    this.resellSnIcon.setTag(null);
    this.resellSnText = (TextView) bindings[9];
    this.resellSnText.setTag(null);
    this.quantityText.setTag(null);
    this.priceText.setTag(null);
    this.totalText.setTag(null);
    setRootTag(view);
    // Schedules the first executeBindings with every input treated as changed, so the views get
    // values even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because bit 2 alone already selects both update blocks in
      // executeBindings through the masks 0x5 and 0x6.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one set by a setter whose rebind has not run yet.
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    // Always false because no observable fields are registered (the superclass got a local field
    // count of 0). Changes made inside a record or user object are therefore not seen until a
    // setter or invalidateAll runs again.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids fall through to false, so the caller can tell that the variable does not belong
    // to this layout.
    if (BR.resellRecord == variableId) {
      setResellRecord((ResellRecord) variable);
    }
    else if (BR.user == variableId) {
      setUser((User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResellRecord(@Nullable ResellRecord ResellRecord) {
    this.resellRecord = ResellRecord;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.resellRecord);
    super.requestRebind();
  }

  @Override
  public void setUser(@Nullable User User) {
    this.user = User;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags in one synchronized step. A setter that races with this method
    // either lands before the copy and is handled in this pass, or sets a bit afterwards and
    // triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Reads each variable into a local once, so both blocks work from a single value of it even if
    // a setter replaces the field mid-pass.
    ResellRecord resellRecord = this.resellRecord;
    User user = this.user;

    String boxPointsIncomeText = null;
    String pointsIconUserPointsIcon = null;
    String pointsIncomeText = null;
    int quantityCount = 0;
    String quantityCountResourcesGetStringRStringDraroRiaSubmitQuantityQuantityCount = null;
    String totalBoxPointsIncomeText = null;
    float boxPointsIncome = 0.0f;
    String boxPointsServiceText = null;
    String resellRecordId = null;
    float pointsIncome = 0.0f;
    String totalPointsIncomeText = null;
    float totalBoxPointsIncome = 0.0f;
    String boxPointsIconUserBoxPointsIcon = null;
    String boxPointsService = null;
    String resellTime = null;
    float totalPointsIncome = 0.0f;
    String pointsServiceText = null;
    String pointsService = null;

    // Runs when the record changed (bit 0) or on invalidate all (bit 2).
    if ((dirtyFlags & 0x5L) != 0) {



        // With a null record, the numbers stay 0 and the strings stay null, yet they are still
        // formatted below. Quantity 0 still goes into the fast_resell_submit_quantity string, so
        // the texts are overwritten rather than kept.
        if (resellRecord != null) {
          // read resellRecord.boxPointsIncome
          boxPointsIncome = resellRecord.getBoxPointsIncome();
          // read resellRecord.pointsIncome
          pointsIncome = resellRecord.getPointsIncome();
          // read resellRecord.quantity
          quantityCount = resellRecord.getQuantity();
          // read resellRecord.totalBoxPointsIncome
          totalBoxPointsIncome = resellRecord.getTotalBoxPointsIncome();
          // read resellRecord.boxPointsService
          boxPointsService = resellRecord.getBoxPointsService();
          // read resellRecord.id
          resellRecordId = resellRecord.getId();
          // read resellRecord.resellTime
          resellTime = resellRecord.getResellTime();
          // read resellRecord.totalPointsIncome
          totalPointsIncome = resellRecord.getTotalPointsIncome();
          // read resellRecord.pointsService
          pointsService = resellRecord.getPointsService();
        }


        // read PriceFormatter.formatPrice(resellRecord.boxPointsIncome)
        boxPointsIncomeText = app.format.PriceFormatter.formatPrice(boxPointsIncome);
        // read PriceFormatter.formatPrice(resellRecord.pointsIncome)
        pointsIncomeText = app.format.PriceFormatter.formatPrice(pointsIncome);
        // read quantityText.getResources()
        quantityCountResourcesGetStringRStringDraroRiaSubmitQuantityQuantityCount = quantityText.getResources().getString(R.string.fast_resell_submit_quantity, quantityCount);
        // read PriceFormatter.formatPrice(resellRecord.totalBoxPointsIncome)
        totalBoxPointsIncomeText = app.format.PriceFormatter.formatPrice(totalBoxPointsIncome);
        // read PriceFormatter.formatPriceText(resellRecord.boxPointsService)
        boxPointsServiceText = app.format.PriceFormatter.formatPriceText(boxPointsService);
        // read PriceFormatter.formatPrice(resellRecord.totalPointsIncome)
        totalPointsIncomeText = app.format.PriceFormatter.formatPrice(totalPointsIncome);
        // read PriceFormatter.formatPriceText(resellRecord.pointsService)
        pointsServiceText = app.format.PriceFormatter.formatPriceText(pointsService);
    }
    // Runs for a user change (bit 1) or invalidate all (bit 2). With a null user, both icon URLs
    // stay null and are still passed to bindUrl.
    if ((dirtyFlags & 0x6L) != 0) {



        if (user != null) {
          // read user.pointsIcon
          pointsIconUserPointsIcon = user.getPointsIcon();
          // read user.boxPointsIcon
          boxPointsIconUserBoxPointsIcon = user.getBoxPointsIcon();
        }
    }
    // Uses the same mask as the read block above. Every value is resolved there before any view is
    // touched here.
    if ((dirtyFlags & 0x6L) != 0) {

      // Two URLs are spread over six icons. The points icon goes to balanceIcon, realIncomeIcon
      // and timeIcon, and the box points icon goes to incomeIcon, serverIcon and resellSnIcon.
      BoxBindingAdapters.bindUrl(this.balanceIcon, pointsIconUserPointsIcon);
      BoxBindingAdapters.bindUrl(this.incomeIcon, boxPointsIconUserBoxPointsIcon);
      BoxBindingAdapters.bindUrl(this.realIncomeIcon, pointsIconUserPointsIcon);
      BoxBindingAdapters.bindUrl(this.serverIcon, boxPointsIconUserBoxPointsIcon);
      BoxBindingAdapters.bindUrl(this.timeIcon, pointsIconUserPointsIcon);
      BoxBindingAdapters.bindUrl(this.resellSnIcon, boxPointsIconUserBoxPointsIcon);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Pairings as written: balanceText2 shows pointsService, incomeText boxPointsService,
      // realIncomeText and serverText the two totals, timeText pointsIncome, resellSnText
      // boxPointsIncome, priceText the record id and totalText the resale time.
      TextViewBindingAdapter.setText(this.balanceText2, pointsServiceText);
      TextViewBindingAdapter.setText(this.incomeText, boxPointsServiceText);
      TextViewBindingAdapter.setText(this.realIncomeText, totalPointsIncomeText);
      TextViewBindingAdapter.setText(this.serverText, totalBoxPointsIncomeText);
      TextViewBindingAdapter.setText(this.timeText, pointsIncomeText);
      TextViewBindingAdapter.setText(this.resellSnText, boxPointsIncomeText);
      TextViewBindingAdapter.setText(this.quantityText, quantityCountResourcesGetStringRStringDraroRiaSubmitQuantityQuantityCount);
      TextViewBindingAdapter.setText(this.priceText, resellRecordId);
      TextViewBindingAdapter.setText(this.totalText, resellTime);
    }
  }
}
