/*
 * Concrete binding that shows one UnboxingRecord in a ConstraintLayout. The constructor collects
 * the views into a fourteen-slot array, hands them to BaseUnboxingRecordBinding and clears their
 * binding tags. Setting the record or invalidating sets a bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the object lock, reads the record once,
 * and writes five image URLs and five texts. The lock keeps a setter on another thread from losing
 * its flag between the read and the reset.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding2.BoxBindingAdapters;
import app.generated.BR;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UnboxingRecord;

public class UnboxingRecordBinding extends BaseUnboxingRecordBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Views without binding expressions, mapped to their slot in the bindings array
    static {
        // Slots 11 to 13 hold views found by id, while slots 0 to 10 come from the binding tags on
        // views with expressions. The highest slot, 13, therefore fits the array size of 14 passed
        // to mapBindings.
        viewIdMap.put(R.id.v_line, 11);
        viewIdMap.put(R.id.img_mask, 12);
        viewIdMap.put(R.id.but_check_detail, 13);
    }

    /**
     * Slot 0 of the bindings array, the layout root. Only this class declares it; the other views
     * are fields of the base class.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public UnboxingRecordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIdMap));
    }

    public UnboxingRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable objects are tracked, which matches onFieldChange
        // always returning false. The casts follow the base constructor's parameter order, so each
        // slot number must agree with viewIdMap and the view tags.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[11]
                );
        // Clears the tags that mapBindings used to find the views, so the views no longer carry
        // binding markers.
        this.imgBoxCover.setTag(null);
        this.imgProduct1.setTag(null);
        this.imgProduct2.setTag(null);
        this.imgProduct3.setTag(null);
        this.imgProduct4.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtPrice.setTag(null);
        this.txtTime.setTag(null);
        this.txtProductQuantity.setTag(null);
        this.txtQuantity.setTag(null);
        this.txtOpenedBy.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-refresh flag and requests a rebind, so the views are filled on the first
        // pass even before a record is set.
        invalidateAll();
    }
    /**
     * The -1 initializer lasts only until invalidateAll in the constructor sets 0x2. Afterwards, 0
     * means no binding is pending.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int fieldId, @Nullable Object value) {
        // Returns false for any id other than BR.unboxingRecord, telling generic callers the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.unboxingRecord == fieldId) {
            setUnboxingRecord((UnboxingRecord) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUnboxingRecord(@Nullable UnboxingRecord UnboxingRecord) {
        // The field is set before the flag, so the pass triggered by that flag reads the new
        // record. The views change later in executeBindings, not here.
        this.unboxingRecord = UnboxingRecord;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unboxingRecord);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1. Nothing is lost, because
            // executeBindings treats either bit within mask 0x3 the same way.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step. A setter that runs afterwards sets a
        // fresh bit and schedules its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 数据实体
        UnboxingRecord mUnboxingRecord = this.unboxingRecord;
        // 基础展示 -- 图片
        String image_UnboxingRecord_boxCoverImageUrl = null;
        String image_UnboxingRecord_productImage_01 = null;
        String image_UnboxingRecord_productImage_02 = null;
        String image_UnboxingRecord_productImage_03 = null;
        String image_UnboxingRecord_productImage_04 = null;
        // 基础展示 -- 文本
        int int_UnboxingRecord_productQuantity = 0;
        int int_UnboxingRecord_quantity = 0;
        String string_UnboxingRecord_time = null;
        String string_UnboxingRecord_openedBy = null;
        String string_UnboxingRecord_price = null;
        String formatYuanText_string_UnboxingRecord_price = null;
        // 基础展示 -- 文本 -- 一句话文本
        String string_UnboxingRecord_productQuantity = null;
        String string_UnboxingRecord_quantity = null;
        // 标记值判断
        long dirtyFlags_checkNum = dirtyFlags & 0x3L;

        // 标记值存在
        if (dirtyFlags_checkNum != 0) {
            // 获标数据实体的取值
            if (mUnboxingRecord != null) {
                // A null record skips these reads. The texts and image URLs are then passed on as
                // null, and the two counts format with 0.
                string_UnboxingRecord_price = mUnboxingRecord.getPrice();
                image_UnboxingRecord_boxCoverImageUrl = mUnboxingRecord.getBoxImage();
                image_UnboxingRecord_productImage_02 = mUnboxingRecord.getProductImage2();
                image_UnboxingRecord_productImage_03 = mUnboxingRecord.getProductImage3();
                image_UnboxingRecord_productImage_04 = mUnboxingRecord.getProductImage4();
                int_UnboxingRecord_productQuantity = mUnboxingRecord.getProductQuantity();
                string_UnboxingRecord_time = mUnboxingRecord.getTime();
                image_UnboxingRecord_productImage_01 = mUnboxingRecord.getProductImage1();
                int_UnboxingRecord_quantity = mUnboxingRecord.getQuantity();
                string_UnboxingRecord_openedBy = mUnboxingRecord.getOpenedBy();
            }
            // 标记值存在 -- 金额格式化
            formatYuanText_string_UnboxingRecord_price = app.format.PriceFormatter.formatYuanText(string_UnboxingRecord_price);
            // 设置数据
            string_UnboxingRecord_productQuantity = this.txtProductQuantity.getResources().getString(R.string.unboxing_record_product_quantity, int_UnboxingRecord_productQuantity);
            // Each count fills the placeholder of its format string, taken from the text view's
            // resources. With quantity 3, R.string.quantity is formatted with 3.
            string_UnboxingRecord_quantity = this.txtQuantity.getResources().getString(R.string.quantity, int_UnboxingRecord_quantity);
        }
        // 标记值存在 -- 进行展示数据
        if (dirtyFlags_checkNum != 0) {
            // 通用设置
            BoxBindingAdapters.bindUrl(this.imgBoxCover, image_UnboxingRecord_boxCoverImageUrl);
            // Runs on every dirty pass, including after invalidateAll with no record, so every
            // image view receives a value, null or not.
            BoxBindingAdapters.bindUrl(this.imgProduct1, image_UnboxingRecord_productImage_01);
            BoxBindingAdapters.bindUrl(this.imgProduct2, image_UnboxingRecord_productImage_02);
            BoxBindingAdapters.bindUrl(this.imgProduct3, image_UnboxingRecord_productImage_03);
            BoxBindingAdapters.bindUrl(this.imgProduct4, image_UnboxingRecord_productImage_04);

            // 数据回填
            TextViewBindingAdapter.setText(this.txtPrice, formatYuanText_string_UnboxingRecord_price);
            // TextViewBindingAdapter.setText compares the new text with the current one and leaves
            // the view untouched when they are equal.
            TextViewBindingAdapter.setText(this.txtTime, string_UnboxingRecord_time);
            TextViewBindingAdapter.setText(this.txtProductQuantity, string_UnboxingRecord_productQuantity);
            TextViewBindingAdapter.setText(this.txtQuantity, string_UnboxingRecord_quantity);
            TextViewBindingAdapter.setText(this.txtOpenedBy, string_UnboxingRecord_openedBy);
        }
    }

}
