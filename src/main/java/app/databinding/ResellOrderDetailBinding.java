/*
 * Binds a User and a ResellOrder to a detail screen through the data binding dirty-flag scheme.
 * setUser, setResellOrder or setVariable stores the value, sets a per-variable bit and requests a
 * rebind. executeBindings later snapshots and clears the bits and refreshes only the views that
 * depend on what changed. User data feeds six icon images, and order data is formatted with
 * PriceFormatter and string resources into eight text views. The views and the user and
 * resellOrder fields belong to the superclass, filled from the slot array mapBindings builds in
 * the first constructor.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;
import app.generated.BR;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.db.entity.User;
import com.melnorel.dxrepository.data.model.ResellOrder;

public class ResellOrderDetailBinding extends FragmentDraroRiaSubmitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps IDs to slots 15 to 24. The constructor also reads slots 0 to 14, so these indexes must
     * stay in step with the casts in the super call.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.but_submit, 15);
        sViewsWithIds.put(R.id.empty_view, 16);
        sViewsWithIds.put(R.id.rv_list, 17);
        sViewsWithIds.put(R.id.parent_order, 18);
        sViewsWithIds.put(R.id.title_quantity, 19);
        sViewsWithIds.put(R.id.title_total_income, 20);
        sViewsWithIds.put(R.id.title_service_amount, 21);
        sViewsWithIds.put(R.id.title_points_get, 22);
        sViewsWithIds.put(R.id.title_points_service_minus, 23);
        sViewsWithIds.put(R.id.title_box_points_service_minus, 24);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a changed user, 0x2 a changed order and 0x4 a full invalidation. The
     * constructor's invalidateAll overwrites this initial value with 0x4.
     */
    public long mDirtyFlags = -1;

    public ResellOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five slots is the highest index read (24) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Casts follow the superclass constructor's parameter order, not slot order. For example, slot
     * 15 (but_submit) comes first, then 16, then 14.
     */
    public ResellOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (com.melnorel.dxui.EmptyLayout) bindings[16]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        // The views whose tags are cleared are the six images and eight texts that executeBindings
        // writes, plus the root.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.imageFourth.setTag(null);
        this.imageFifth.setTag(null);
        this.imageSixth.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text2.setTag(null);
        this.text8.setTag(null);
        this.text9.setTag(null);
        this.text10.setTag(null);
        this.text11.setTag(null);
        this.text12.setTag(null);
        this.text13.setTag(null);
        this.text14.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills both the icon images and the order texts even if neither
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies in both the 0x5 and 0x6 masks, so a full invalidation recomputes every
            // value.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown IDs return false, so callers can tell this layout does not use that variable.
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((User) variable);
        } else if (BR.resellOrder == variableId) {
            setResellOrder((ResellOrder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable User user) {
        // The field is written before the bit is set, so the scheduled pass sees the new user.
        this.user = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setResellOrder(@Nullable ResellOrder resellOrder) {
        // Bit 0x2 triggers only the order texts, not the images.
        this.resellOrder = resellOrder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resellOrder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the setters' lock, so a setter running after the
        // snapshot leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userIconPrestigeString1 = null;
        String androidResourcesGetResourcesGetNameBoxPointsIcon4View1 = null;
        // Base and service amounts are floats passed to formatPrice, while price, total and
        // service price are strings passed to formatPriceText.
        float resellOrderServiceAmount = 0f;
        float resellOrderBaseAmount = 0f;
        String resellOrderSpaceName = null;
        String resellOrderServicePrice = null;
        String resellOrderTotalPrice = null;
        String resellOrderPrice = null;
        int resellOrderQuantity = 0;
        String quantityText = null;
        String explainText = null;
        String priceText = null;
        String baseAmountText = null;
        String serviceAmountText = null;
        String totalPriceText = null;
        String servicePriceText = null;
        // The fields are read once into locals, so the whole pass works on the same pair of
        // objects.
        User user = this.user;
        ResellOrder resellOrder = this.resellOrder;

        // Tests the user bit or full invalidation. Example: after setUser alone the flags are 0x1,
        // so this block and the image block run while both order blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null user, both icon URLs stay null and are still passed to bindUrl below.
            if (user != null) {
                // read user.pointsIcon
                userIconPrestigeString1 = user.getPointsIcon();
                // read user.boxPointsIcon
                androidResourcesGetResourcesGetNameBoxPointsIcon4View1 = user.getBoxPointsIcon();
            }
        }
        // Tests the order bit or full invalidation. After setResellOrder alone the flags are 0x2,
        // so only this block and the text block run.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null order, quantity and amounts stay 0 and the strings stay null, and the
            // formatting below still runs on those defaults.
            if (resellOrder != null) {
                // read resellOrder.quantity
                resellOrderQuantity = resellOrder.getQuantity();
                // read resellOrder.price
                resellOrderPrice = resellOrder.getPrice();
                // read resellOrder.spaceName
                resellOrderSpaceName = resellOrder.getSpaceName();
                // read resellOrder.baseAmount
                resellOrderBaseAmount = resellOrder.getBaseAmount();
                // read resellOrder.serviceAmount
                resellOrderServiceAmount = resellOrder.getServiceAmount();
                // read resellOrder.totalPrice
                resellOrderTotalPrice = resellOrder.getTotalPrice();
                // read resellOrder.servicePrice
                resellOrderServicePrice = resellOrder.getServicePrice();
            }

            // Boxed for getString's varargs. Example: quantity 5 gives
            // getString(R.string.fast_resell_submit_quantity, 5) for text14.
            Object resellOrderQuantityObj0 = resellOrderQuantity;
            // read this.quantityView.getResources().getString(R.string.fast_resell_submit_quantity, resellOrder.quantity)
            quantityText = text14.getResources().getString(R.string.fast_resell_submit_quantity, resellOrderQuantityObj0);
            // read PriceFormatter.formatPriceText(resellOrder.price)
            priceText = PriceFormatter.formatPriceText(resellOrderPrice);
            Resources explainResources = text2.getResources();
            // the result of this first lookup is not used
            explainResources.getString(R.string.fast_resell_submit_explain, resellOrderSpaceName, resellOrderSpaceName);
            // read this.explainView.getResources().getString(R.string.fast_resell_submit_explain, resellOrder.spaceName, resellOrder.spaceName)
            explainText = text2.getResources().getString(R.string.fast_resell_submit_explain, resellOrderSpaceName, resellOrderSpaceName);
            // read PriceFormatter.formatPrice(resellOrder.baseAmount)
            baseAmountText = PriceFormatter.formatPrice(resellOrderBaseAmount);
            // read PriceFormatter.formatPrice(resellOrder.serviceAmount)
            serviceAmountText = PriceFormatter.formatPrice(resellOrderServiceAmount);
            // read PriceFormatter.formatPriceText(resellOrder.totalPrice)
            totalPriceText = PriceFormatter.formatPriceText(resellOrderTotalPrice);
            // read PriceFormatter.formatPriceText(resellOrder.servicePrice)
            servicePriceText = PriceFormatter.formatPriceText(resellOrderServicePrice);
        }
        // Same mask as the user block, so icons are rewritten exactly when their URLs were
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            // The box points icon goes to imageFirst, imageSecond and imageFifth. The points icon
            // goes to imageThird, imageFourth and imageSixth.
            BoxBindingAdapters.bindUrl(this.imageFirst, androidResourcesGetResourcesGetNameBoxPointsIcon4View1);
            BoxBindingAdapters.bindUrl(this.imageSecond, androidResourcesGetResourcesGetNameBoxPointsIcon4View1);
            BoxBindingAdapters.bindUrl(this.imageThird, userIconPrestigeString1);
            BoxBindingAdapters.bindUrl(this.imageFourth, userIconPrestigeString1);
            BoxBindingAdapters.bindUrl(this.imageFifth, androidResourcesGetResourcesGetNameBoxPointsIcon4View1);
            BoxBindingAdapters.bindUrl(this.imageSixth, userIconPrestigeString1);
        }
        // Same mask as the order block, so texts change only when an order change or full
        // invalidation recomputed them.
        if ((dirtyFlags & 0x6L) != 0) {
            // text2 gets the explain string with the space name filling both of its arguments.
            TextViewBindingAdapter.setText(this.text2, explainText);
            TextViewBindingAdapter.setText(this.text8, serviceAmountText);
            // text9 and text12 both show the formatted service price.
            TextViewBindingAdapter.setText(this.text9, servicePriceText);
            TextViewBindingAdapter.setText(this.text10, totalPriceText);
            TextViewBindingAdapter.setText(this.text11, baseAmountText);
            TextViewBindingAdapter.setText(this.text12, servicePriceText);
            TextViewBindingAdapter.setText(this.text13, priceText);
            TextViewBindingAdapter.setText(this.text14, quantityText);
        }
    }
}
