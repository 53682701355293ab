/*
 * Binds a ResellRecord and two strings, an icon URL and a box name, to a row layout whose other
 * views live in ResellRecordItemBindingBase. Each setter stores its value, sets one dirty bit,
 * reports the property change and asks for a rebind. executeBindings then takes the bits under a
 * lock and rewrites only the views whose bit is set. Record values pass through PriceFormatter or
 * String.valueOf before reaching text views, while the two strings and the record image are loaded
 * with BoxBindingAdapters.bindUrl.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import app.format.PriceFormatter;
import app.generated.BR;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ResellRecord;

public class ResellRecordItemBinding extends ResellRecordItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives id-only views fixed slots 10 to 17 in the bindings array; slots 0 to 9 hold the views
     * that carry binding tags, which the constructor clears with setTag(null).
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_line_top, 10);
        sViewsWithIds.put(R.id.title_quantity, 11);
        sViewsWithIds.put(R.id.title_resell_income, 12);
        sViewsWithIds.put(R.id.points_income, 13);
        sViewsWithIds.put(R.id.box_points_income, 14);
        sViewsWithIds.put(R.id.box_points_income_plus, 15);
        sViewsWithIds.put(R.id.v_line_bottom, 16);
        sViewsWithIds.put(R.id.but_check_detail, 17);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivResellIcon;
    @NonNull
    public final TextView tvResellIncome;
    @NonNull
    public final ImageView ivBoxPoints;
    @NonNull
    public final TextView tvBoxPointsPlus;
    // variables
    public long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and fills an 18-slot array, indices 0 to 17, which the three-argument
     * constructor unpacks by index.
     */
    public ResellRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ResellRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type and position of the base constructor's parameter, so a
        // wrong slot index fails with ClassCastException as soon as the row is built. The 0 means
        // no observable fields are tracked, since every variable arrives through a setter.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[14]
            , (TextView) bindings[15]
            , (AppCompatTextView) bindings[17]
            , (AppCompatImageView) bindings[2]
            , (LinearLayoutCompat) bindings[13]
            , (TextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[16]
            , (View) bindings[10]
            );
        this.ivImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivResellIcon = (ImageView) bindings[6];
        this.ivResellIcon.setTag(null);
        this.tvResellIncome = (TextView) bindings[7];
        this.tvResellIncome.setTag(null);
        this.ivBoxPoints = (ImageView) bindings[8];
        this.ivBoxPoints.setTag(null);
        this.tvBoxPointsPlus = (TextView) bindings[9];
        this.tvBoxPointsPlus.setTag(null);
        this.tvAmount.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvTitle.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Queues the first full bind; until executeBindings runs, the views show only the layout's
        // own defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing in bit 0x8; every mask executeBindings
                // tests (0xA, 0xC, 0x9) contains 0x8, so one pass rewrites all bound views.
                mDirtyFlags = 0x8L;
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
     * Routes a BR id to its setter and returns false for an id this layout does not declare; a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.iconUrl == variableId) {
            setIconUrl((String) variable);
        }
        else if (BR.resellRecord == variableId) {
            setResellRecord((ResellRecord) variable);
        }
        else if (BR.boxName == variableId) {
            setBoxName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconUrl(@Nullable String IconUrl) {
        this.mIconUrl = IconUrl;
        synchronized(this) {
            // Bit 0x1 is tested only by the 0x9 mask, so an icon change reloads ivResellIcon and
            // nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconUrl);
        super.requestRebind();
    }
    @Override
    public void setResellRecord(@Nullable ResellRecord ResellRecord) {
        this.mResellRecord = ResellRecord;
        synchronized(this) {
            // Bit 0x2 selects the 0xA block, which rereads every record getter and rewrites
            // ivImage and all six record text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resellRecord);
        super.requestRebind();
    }
    @Override
    public void setBoxName(@Nullable String BoxName) {
        this.mBoxName = BoxName;
        synchronized(this) {
            // Bit 0x4 is tested only by the 0xC mask, which loads the box name as the URL for
            // ivBoxPoints.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.boxName);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits that trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String IconUrl = this.mIconUrl;
        com.melnorel.dxrepository.data.model.ResellRecord ResellRecord = this.mResellRecord;
        // These defaults apply when the record is null: the point views get formatPrice(0f), the
        // quantity view gets "0", the title and name become null text, and ivImage gets a null
        // URL.
        float boxPoints = 0f;
        float resellIncome = 0f;
        int quantity = 0;
        java.lang.String image = null;
        java.lang.String amount = null;
        java.lang.String title = null;
        java.lang.String name = null;
        java.lang.String formatPrice = null;
        java.lang.String formatPrice1 = null;
        java.lang.String formatPrice2 = null;
        java.lang.String string0 = null;
        String BoxName = this.mBoxName;
        // 0xA is the record bit 0x2 plus the full-refresh bit 0x8. For example, after only
        // setBoxName the flags are 0x4, and 0x4 & 0xA is 0, so no getter is called and no record
        // view changes.
        long sum = dirtyFlags & 0xAL;
        if (sum != 0) {

                if (ResellRecord != null) {
                    // read ResellRecord.getBoxPointsIncome()
                    boxPoints = ResellRecord.getBoxPointsIncome();
                    // read ResellRecord.getImage()
                    image = ResellRecord.getImage();
                    // read ResellRecord.getName()
                    name = ResellRecord.getName();
                    // read ResellRecord.getPointsIncome()
                    resellIncome = ResellRecord.getPointsIncome();
                    // read ResellRecord.getQuantity()
                    quantity = ResellRecord.getQuantity();
                    // read ResellRecord.getIncome()
                    amount = ResellRecord.getIncome();
                    // read ResellRecord.getTitle()
                    title = ResellRecord.getTitle();
                }


                // read PriceFormatter.formatPrice(ResellRecord.getBoxPointsIncome())
                formatPrice = PriceFormatter.formatPrice(boxPoints);
                // read PriceFormatter.formatPrice(ResellRecord.getPointsIncome())
                formatPrice1 = PriceFormatter.formatPrice(resellIncome);
                // read String.valueOf(ResellRecord.getQuantity())
                formatPrice2 = String.valueOf(quantity);
                // read PriceFormatter.formatYuanText(ResellRecord.getIncome())
                string0 = PriceFormatter.formatYuanText(amount);
        }
        // 0xC matches the box-name bit or full refresh; with flags 0x4 it gives 0x4, so only
        // ivBoxPoints is reloaded.
        long dirtyFlagsTmp = dirtyFlags & 0xCL;
        if ((dirtyFlagsTmp) != 0) {

            BoxBindingAdapters.bindUrl(this.ivBoxPoints, BoxName);
        }
        if (sum != 0) {

            BoxBindingAdapters.bindUrl(this.ivImage, image);
            TextViewBindingAdapter.setText(this.tvResellIncome, formatPrice1);
            TextViewBindingAdapter.setText(this.tvBoxPointsPlus, formatPrice);
            TextViewBindingAdapter.setText(this.tvAmount, string0);
            TextViewBindingAdapter.setText(this.tvQuantity, formatPrice2);
            TextViewBindingAdapter.setText(this.tvTitle, title);
            TextViewBindingAdapter.setText(this.tvName, name);
        }
        // 0x9 matches the icon-URL bit or full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

            BoxBindingAdapters.bindUrl(this.ivResellIcon, IconUrl);
        }
    }

    /**
     * The binding registers no observable fields, so there is no field change to handle and this
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): IconUrl
        flag 1 (0x2L): ResellRecord
        flag 2 (0x4L): BoxName
        flag 3 (0x8L): null
    flag mapping end*/
}
