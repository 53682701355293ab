/*
 * Binds up to ten BoxProduct values onto a result layout: ten grid cells, each with an icon,
 * badge, image, price and name, plus a single-product panel that is filled from product9.
 * Construction finds the views through ViewDataBinding.mapBindings into a 78-slot array, passes
 * most of them to BoxResultBindingBase, keeps rootLayout and the ten productImage views here,
 * clears view tags and calls invalidateAll. Each setter stores its product, sets that product's
 * bit in the shared dirtyFlags mask under a lock, notifies listeners and requests a rebind.
 * executeBindings takes and clears the mask, reads the dirty products, formats prices with
 * PriceFormatter.formatYuanText, and writes URLs through BoxBindingAdapters.bindUrl and text
 * through TextViewBindingAdapter.setText. Bit 0x400 forces a refresh of all ten slots.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.format.PriceFormatter;
import app.binding2.BoxBindingAdapters;

import com.melnorel.dxrepository.data.model.BoxProduct;
import com.landalin.box.R;

/**
 * Each product slot N owns dirty bit 1 << (N - 1), so product1 is 0x1 and product10 is 0x200, and
 * bit 0x400 selects every slot at once. No BoxProduct is observed for changes to its own fields,
 * so the views refresh only when a setter or invalidateAll runs.
 */
public class BoxResultBinding extends BoxResultBindingBase  {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots in the bindings array for views that are found by id
        // rather than by a binding tag. Each value must match the index that the constructor
        // casts. For example, R.id.but_share goes to slot 59, which is cast to
        // AppCompatImageButton. Changing one side without the other hands the wrong view to the
        // base class or throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views fill slots 56 to 77 with no gaps. Slots 0 to 55 hold the views that
        // carry binding expressions and are found by their tags.
        sViewsWithIds.put(R.id.player_view, 56);
        sViewsWithIds.put(R.id.gif_bg, 57);
        sViewsWithIds.put(R.id.img_title, 58);
        sViewsWithIds.put(R.id.but_share, 59);
        sViewsWithIds.put(R.id.txt_lucky_value, 60);
        // The single and multi product containers sit at 61 and 62, and slot 62 is cast to
        // NestedScrollView rather than ConstraintLayout.
        sViewsWithIds.put(R.id.parent_single_product, 61);
        sViewsWithIds.put(R.id.parent_multi_product, 62);
        // parent_product_1 to parent_product_10 take consecutive slots 63 to 72, and the
        // constructor passes them to the base class in that order apart from slot 72.
        sViewsWithIds.put(R.id.parent_product_1, 63);
        sViewsWithIds.put(R.id.parent_product_2, 64);
        sViewsWithIds.put(R.id.parent_product_3, 65);
        sViewsWithIds.put(R.id.parent_product_4, 66);
        sViewsWithIds.put(R.id.parent_product_5, 67);
        sViewsWithIds.put(R.id.parent_product_6, 68);
        sViewsWithIds.put(R.id.parent_product_7, 69);
        sViewsWithIds.put(R.id.parent_product_8, 70);
        sViewsWithIds.put(R.id.parent_product_9, 71);
        sViewsWithIds.put(R.id.parent_product_10, 72);
        // Slot 73 holds the actions container, and slots 74 to 77 hold the four buttons that the
        // constructor passes to the base class first.
        sViewsWithIds.put(R.id.parent_actions, 73);
        sViewsWithIds.put(R.id.but_ok, 74);
        sViewsWithIds.put(R.id.but_open, 75);
        sViewsWithIds.put(R.id.but_swap, 76);
        sViewsWithIds.put(R.id.but_open_all, 77);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * These image fields for product slots 1 to 10 live here rather than in the base class. Each
     * one receives its product's getImageUrl() through BoxBindingAdapters.bindUrl. Their slots are
     * not in order: productImage1 to productImage9 use slots 11, 16, 21 through 51, while
     * productImage10 uses slot 6.
     */
    @NonNull
    public final ImageView productImage1;
    @NonNull
    public final ImageView productImage2;
    @NonNull
    public final ImageView productImage3;
    @NonNull
    public final ImageView productImage4;
    @NonNull
    public final ImageView productImage5;
    @NonNull
    public final ImageView productImage6;
    @NonNull
    public final ImageView productImage7;
    @NonNull
    public final ImageView productImage8;
    @NonNull
    public final ImageView productImage9;
    @NonNull
    public final ImageView productImage10;

    /**
     * Constructor used at inflation. mapBindings walks the view tree under root and returns an
     * array of 78 entries, one for each slot index from 0 to 77, which the other constructor
     * unpacks into typed fields.
     */
    public BoxResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 78 has to stay one above the highest slot used, which is 77 for but_open_all.
        // With a smaller array, reading bindings[77] in the other constructor would throw
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into typed views. Each cast must agree with the view type in the
     * layout, or construction throws ClassCastException.
     */
    public BoxResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which fits onFieldChange ignoring every
        // change. The views after it are positional, so their order must match the parameter order
        // of the BoxResultBindingBase constructor exactly.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[74]
            , (androidx.appcompat.widget.AppCompatButton) bindings[75]
            , (androidx.appcompat.widget.AppCompatButton) bindings[77]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[59]
            , (androidx.appcompat.widget.AppCompatButton) bindings[76]
            , (pl.droidsonroids.gif.GifImageView) bindings[57]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.core.widget.NestedScrollView) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[56]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the expression-bound views, so each bound
        // view's tag is null once construction ends.
        this.singleImage.setTag(null);
        this.singleBadge.setTag(null);
        this.productIcon9.setTag(null);
        this.productIcon10.setTag(null);
        this.productBadge10.setTag(null);
        this.productBadge9.setTag(null);
        this.productIcon1.setTag(null);
        this.productBadge1.setTag(null);
        this.productIcon2.setTag(null);
        this.productBadge2.setTag(null);
        this.productIcon3.setTag(null);
        this.productBadge3.setTag(null);
        this.productIcon4.setTag(null);
        this.productBadge4.setTag(null);
        this.productIcon5.setTag(null);
        this.productBadge5.setTag(null);
        this.productIcon6.setTag(null);
        this.productBadge6.setTag(null);
        this.productIcon7.setTag(null);
        this.productBadge7.setTag(null);
        this.productIcon8.setTag(null);
        this.productBadge8.setTag(null);
        this.singleIcon.setTag(null);
        // Slot 0 is the layout root. Like the other tagged views, its tag is cleared right after
        // it is assigned.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each productImage field is assigned before its tag is cleared, because calling setTag on
        // the field while it is still unassigned would throw NullPointerException.
        this.productImage1 = (android.widget.ImageView) bindings[11];
        this.productImage1.setTag(null);
        this.productImage2 = (android.widget.ImageView) bindings[16];
        this.productImage2.setTag(null);
        this.productImage3 = (android.widget.ImageView) bindings[21];
        this.productImage3.setTag(null);
        this.productImage4 = (android.widget.ImageView) bindings[26];
        this.productImage4.setTag(null);
        this.productImage5 = (android.widget.ImageView) bindings[31];
        this.productImage5.setTag(null);
        this.productImage6 = (android.widget.ImageView) bindings[36];
        this.productImage6.setTag(null);
        this.productImage7 = (android.widget.ImageView) bindings[41];
        this.productImage7.setTag(null);
        this.productImage8 = (android.widget.ImageView) bindings[46];
        this.productImage8.setTag(null);
        this.productImage9 = (android.widget.ImageView) bindings[51];
        this.productImage9.setTag(null);
        this.productImage10 = (android.widget.ImageView) bindings[6];
        this.productImage10.setTag(null);
        // Price and name text views get the same tag clearing as the image views above.
        this.singlePrice.setTag(null);
        this.productPrice10.setTag(null);
        this.productName10.setTag(null);
        this.productPrice9.setTag(null);
        this.productName9.setTag(null);
        this.productPrice1.setTag(null);
        this.productName1.setTag(null);
        this.productPrice2.setTag(null);
        this.productName2.setTag(null);
        this.productPrice3.setTag(null);
        this.productName3.setTag(null);
        this.productPrice4.setTag(null);
        this.productName4.setTag(null);
        this.productPrice5.setTag(null);
        this.productName5.setTag(null);
        this.productPrice6.setTag(null);
        this.productName6.setTag(null);
        this.productPrice7.setTag(null);
        this.productName7.setTag(null);
        this.productPrice8.setTag(null);
        this.productName8.setTag(null);
        this.singleName.setTag(null);
        // Links this binding to the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs last so that every field is set before the first rebind is scheduled. It sets the
        // mask to 0x400, which replaces the field initializer's 0xffffffff (the int literal -1
        // widened to -1L). The first executeBindings therefore refreshes all ten slots, and any
        // slot whose product is still unset is bound with null values.
        invalidateAll();
    }

    /**
     * Reports true from the moment a setter or invalidateAll sets any bit until executeBindings
     * clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock on this object that the setters and executeBindings use to change
        // dirtyFlags.
        synchronized(this) {
            // Any nonzero mask counts, including the full-refresh bit 0x400 by itself.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1024 is 0x400, the bit that every block in executeBindings tests along with its
                // own product bit. This assignment replaces the mask rather than ORing into it,
                // but no pending product bit is lost, because 0x400 alone already selects every
                // block.
                dirtyFlags = 1024L;
        }
        // Schedules executeBindings to run later instead of running it here, so several setter
        // calls in a row can be handled in one pass.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, and the base constructor was told there are no observed fields. As
        // a result, changes inside a BoxProduct that is already set never trigger a rebind. To
        // show new values, call the matching setter again, even with the same object.
        return false;
    }

    /**
     * Generic entry point that sends a variable id to the matching setter and reports whether the
     * id belongs to this layout. The ids are not in slot order: 27 to 34 select products 1 to 8,
     * while 25 and 26 select products 9 and 10. For example, setVariable(25, p) calls
     * setProduct9(p) and returns true, while an id outside 25 to 34 changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true so that only the final else branch has to clear it.
        boolean variableSet = true;
        if (27 == variableId) {
            // A non-null variable of any type other than BoxProduct throws ClassCastException
            // here. A null variable passes the cast and clears the slot.
            setProduct1((BoxProduct) variable);
        }
        else if (28 == variableId) {
            setProduct2((BoxProduct) variable);
        }
        else if (29 == variableId) {
            setProduct3((BoxProduct) variable);
        }
        else if (30 == variableId) {
            setProduct4((BoxProduct) variable);
        }
        else if (31 == variableId) {
            setProduct5((BoxProduct) variable);
        }
        else if (32 == variableId) {
            setProduct6((BoxProduct) variable);
        }
        else if (33 == variableId) {
            setProduct7((BoxProduct) variable);
        }
        else if (34 == variableId) {
            setProduct8((BoxProduct) variable);
        }
        else if (25 == variableId) {
            setProduct9((BoxProduct) variable);
        }
        else if (26 == variableId) {
            setProduct10((BoxProduct) variable);
        }
        else {
            // An unknown id falls through to here without touching any field, bit or listener.
            variableSet = false;
        }
            // False tells the caller that the id belongs to no variable of this layout.
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the product, OR its bit into dirtyFlags under the
     * lock, notify listeners with the same id that setVariable uses, and request a rebind. If
     * setProduct1 is called twice before a rebind, the bit is just set twice, and the later
     * product wins, because executeBindings reads the field rather than a queue.
     */
    @Override
    public void setProduct1(@Nullable BoxProduct product1) {
        // The field is written outside the lock, and executeBindings copies it into a local only
        // after it has taken the mask.
        this.product1 = product1;
        synchronized(this) {
            // Bit 0x1 selects only the product1 read and write blocks, which both test mask 0x401.
            dirtyFlags |= 0x1L;
        }
        // Uses id 27, the same id that setVariable maps to setProduct1.
        notifyPropertyChanged(27);
        // Requests a rebind, so the new product reaches the views on a later executeBindings pass
        // rather than inside this call.
        super.requestRebind();
    }
    /**
     * Bit 0x2 and id 28, which selects the blocks tested with mask 0x402.
     */
    @Override
    public void setProduct2(@Nullable BoxProduct product2) {
        this.product2 = product2;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x4 and id 29, which selects the blocks tested with mask 0x404.
     */
    @Override
    public void setProduct3(@Nullable BoxProduct product3) {
        this.product3 = product3;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 0x8 and id 30, which selects the blocks tested with mask 0x408.
     */
    @Override
    public void setProduct4(@Nullable BoxProduct product4) {
        this.product4 = product4;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 0x10 and id 31, which selects the blocks tested with mask 0x410.
     */
    @Override
    public void setProduct5(@Nullable BoxProduct product5) {
        this.product5 = product5;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x20 and id 32, which selects the blocks tested with mask 0x420.
     */
    @Override
    public void setProduct6(@Nullable BoxProduct product6) {
        this.product6 = product6;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x40 and id 33, which selects the blocks tested with mask 0x440.
     */
    @Override
    public void setProduct7(@Nullable BoxProduct product7) {
        this.product7 = product7;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 0x80 and id 34, which selects the blocks tested with mask 0x480.
     */
    @Override
    public void setProduct8(@Nullable BoxProduct product8) {
        this.product8 = product8;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x100 and id 25, an id that sits below product1's 27. Rebinding this slot refreshes grid
     * cell 9 and the single-product panel together.
     */
    @Override
    public void setProduct9(@Nullable BoxProduct product9) {
        this.product9 = product9;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x200 and id 26, which selects the blocks tested with mask 0x600.
     */
    @Override
    public void setProduct10(@Nullable BoxProduct product10) {
        this.product10 = product10;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Works in two phases: it reads each dirty product into locals, then writes those locals to
     * the views. Each block runs when its product bit or 0x400 is set. Example: after only
     * setProduct3(p), the mask is 0x4, so 0x4 & 0x404 is 0x4 and slot 3 is read and written, while
     * 0x4 & 0x401 is 0 and slot 1 is skipped. After invalidateAll the mask is 0x400, which matches
     * all ten slots.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and zeroes it in one locked step. A setter that runs while binding is
        // under way then sets a fresh bit and requests another pass, instead of having its bit
        // wiped by this pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The locals start as null. A null product leaves its five values null, and a skipped slot
        // never reaches the write phase, whose blocks test the same masks as the read blocks.
        java.lang.String product1IconUrl = null;
        java.lang.String product1BadgeUrl = null;
        java.lang.String product1ImageUrl = null;
        java.lang.String product1Name = null;
        java.lang.String product1Price = null;
        java.lang.String product1PriceText = null;
        java.lang.String product2IconUrl = null;
        java.lang.String product2BadgeUrl = null;
        java.lang.String product2ImageUrl = null;
        java.lang.String product2Name = null;
        java.lang.String product2Price = null;
        java.lang.String product2PriceText = null;
        java.lang.String product3IconUrl = null;
        java.lang.String product3BadgeUrl = null;
        java.lang.String product3ImageUrl = null;
        java.lang.String product3Name = null;
        java.lang.String product3Price = null;
        java.lang.String product3PriceText = null;
        java.lang.String product4IconUrl = null;
        java.lang.String product4BadgeUrl = null;
        java.lang.String product4ImageUrl = null;
        java.lang.String product4Name = null;
        java.lang.String product4Price = null;
        java.lang.String product4PriceText = null;
        java.lang.String product5IconUrl = null;
        java.lang.String product5BadgeUrl = null;
        java.lang.String product5ImageUrl = null;
        java.lang.String product5Name = null;
        java.lang.String product5Price = null;
        java.lang.String product5PriceText = null;
        java.lang.String product6IconUrl = null;
        java.lang.String product6BadgeUrl = null;
        java.lang.String product6ImageUrl = null;
        java.lang.String product6Name = null;
        java.lang.String product6Price = null;
        java.lang.String product6PriceText = null;
        java.lang.String product7IconUrl = null;
        java.lang.String product7BadgeUrl = null;
        java.lang.String product7ImageUrl = null;
        java.lang.String product7Name = null;
        java.lang.String product7Price = null;
        java.lang.String product7PriceText = null;
        java.lang.String product8IconUrl = null;
        java.lang.String product8BadgeUrl = null;
        java.lang.String product8ImageUrl = null;
        java.lang.String product8Name = null;
        java.lang.String product8Price = null;
        java.lang.String product8PriceText = null;
        java.lang.String product9IconUrl = null;
        java.lang.String product9BadgeUrl = null;
        java.lang.String product9ImageUrl = null;
        java.lang.String product9Name = null;
        java.lang.String product9Price = null;
        java.lang.String product9PriceText = null;
        java.lang.String product10IconUrl = null;
        java.lang.String product10BadgeUrl = null;
        java.lang.String product10ImageUrl = null;
        java.lang.String product10Name = null;
        java.lang.String product10Price = null;
        java.lang.String product10PriceText = null;

        // Copies each product once, so the read and write phases work from the same object even if
        // a setter replaces the field during the pass.
        com.melnorel.dxrepository.data.model.BoxProduct product1 = this.product1;
        com.melnorel.dxrepository.data.model.BoxProduct product2 = this.product2;
        com.melnorel.dxrepository.data.model.BoxProduct product3 = this.product3;
        com.melnorel.dxrepository.data.model.BoxProduct product4 = this.product4;
        com.melnorel.dxrepository.data.model.BoxProduct product5 = this.product5;
        com.melnorel.dxrepository.data.model.BoxProduct product6 = this.product6;
        com.melnorel.dxrepository.data.model.BoxProduct product7 = this.product7;
        com.melnorel.dxrepository.data.model.BoxProduct product8 = this.product8;
        com.melnorel.dxrepository.data.model.BoxProduct product9 = this.product9;
        com.melnorel.dxrepository.data.model.BoxProduct product10 = this.product10;

        // 0x401 is the product1 bit ORed with the full-refresh bit.
        if ((dirtyFlags & 0x401L) != 0) {

                // When product1 is null, every getter is skipped, but formatYuanText below is
                // still called with the null price.
                if (product1 != null) {
                    // read product1.getIconUrl()
                    product1IconUrl = product1.getIconUrl();
                    // read product1.getName()
                    product1Name = product1.getName();
                    // read product1.getImageUrl()
                    product1ImageUrl = product1.getImageUrl();
                    // read product1.getPrice()
                    product1Price = product1.getPrice();
                    // read product1.getBadgeUrl()
                    product1BadgeUrl = product1.getBadgeUrl();
                }


                // read PriceFormatter.formatYuanText(product1.getPrice())
                product1PriceText = PriceFormatter.formatYuanText(product1Price);
        }
        // Same read as slot 1, for product2, under mask 0x402. The getter order inside each block
        // varies from slot to slot, but it has no effect because each getter only fills its own
        // local.
        if ((dirtyFlags & 0x402L) != 0) {

                if (product2 != null) {
                    // read product2.getPrice()
                    product2Price = product2.getPrice();
                    // read product2.getName()
                    product2Name = product2.getName();
                    // read product2.getBadgeUrl()
                    product2BadgeUrl = product2.getBadgeUrl();
                    // read product2.getIconUrl()
                    product2IconUrl = product2.getIconUrl();
                    // read product2.getImageUrl()
                    product2ImageUrl = product2.getImageUrl();
                }


                // read PriceFormatter.formatYuanText(product2.getPrice())
                product2PriceText = PriceFormatter.formatYuanText(product2Price);
        }
        // product3 is read under mask 0x404.
        if ((dirtyFlags & 0x404L) != 0) {

                if (product3 != null) {
                    // read product3.getImageUrl()
                    product3ImageUrl = product3.getImageUrl();
                    // read product3.getPrice()
                    product3Price = product3.getPrice();
                    // read product3.getBadgeUrl()
                    product3BadgeUrl = product3.getBadgeUrl();
                    // read product3.getIconUrl()
                    product3IconUrl = product3.getIconUrl();
                    // read product3.getName()
                    product3Name = product3.getName();
                }


                // read PriceFormatter.formatYuanText(product3.getPrice())
                product3PriceText = PriceFormatter.formatYuanText(product3Price);
        }
        // product4 is read under mask 0x408.
        if ((dirtyFlags & 0x408L) != 0) {

                if (product4 != null) {
                    // read product4.getImageUrl()
                    product4ImageUrl = product4.getImageUrl();
                    // read product4.getName()
                    product4Name = product4.getName();
                    // read product4.getBadgeUrl()
                    product4BadgeUrl = product4.getBadgeUrl();
                    // read product4.getPrice()
                    product4Price = product4.getPrice();
                    // read product4.getIconUrl()
                    product4IconUrl = product4.getIconUrl();
                }


                // read PriceFormatter.formatYuanText(product4.getPrice())
                product4PriceText = PriceFormatter.formatYuanText(product4Price);
        }
        // product5 is read under mask 0x410.
        if ((dirtyFlags & 0x410L) != 0) {

                if (product5 != null) {
                    // read product5.getPrice()
                    product5Price = product5.getPrice();
                    // read product5.getName()
                    product5Name = product5.getName();
                    // read product5.getIconUrl()
                    product5IconUrl = product5.getIconUrl();
                    // read product5.getImageUrl()
                    product5ImageUrl = product5.getImageUrl();
                    // read product5.getBadgeUrl()
                    product5BadgeUrl = product5.getBadgeUrl();
                }


                // read PriceFormatter.formatYuanText(product5.getPrice())
                product5PriceText = PriceFormatter.formatYuanText(product5Price);
        }
        // product6 is read under mask 0x420.
        if ((dirtyFlags & 0x420L) != 0) {

                if (product6 != null) {
                    // read product6.getIconUrl()
                    product6IconUrl = product6.getIconUrl();
                    // read product6.getBadgeUrl()
                    product6BadgeUrl = product6.getBadgeUrl();
                    // read product6.getImageUrl()
                    product6ImageUrl = product6.getImageUrl();
                    // read product6.getName()
                    product6Name = product6.getName();
                    // read product6.getPrice()
                    product6Price = product6.getPrice();
                }


                // read PriceFormatter.formatYuanText(product6.getPrice())
                product6PriceText = PriceFormatter.formatYuanText(product6Price);
        }
        // product7 is read under mask 0x440.
        if ((dirtyFlags & 0x440L) != 0) {

                if (product7 != null) {
                    // read product7.getName()
                    product7Name = product7.getName();
                    // read product7.getIconUrl()
                    product7IconUrl = product7.getIconUrl();
                    // read product7.getImageUrl()
                    product7ImageUrl = product7.getImageUrl();
                    // read product7.getPrice()
                    product7Price = product7.getPrice();
                    // read product7.getBadgeUrl()
                    product7BadgeUrl = product7.getBadgeUrl();
                }


                // read PriceFormatter.formatYuanText(product7.getPrice())
                product7PriceText = PriceFormatter.formatYuanText(product7Price);
        }
        // product8 is read under mask 0x480.
        if ((dirtyFlags & 0x480L) != 0) {

                if (product8 != null) {
                    // read product8.getPrice()
                    product8Price = product8.getPrice();
                    // read product8.getName()
                    product8Name = product8.getName();
                    // read product8.getImageUrl()
                    product8ImageUrl = product8.getImageUrl();
                    // read product8.getIconUrl()
                    product8IconUrl = product8.getIconUrl();
                    // read product8.getBadgeUrl()
                    product8BadgeUrl = product8.getBadgeUrl();
                }


                // read PriceFormatter.formatYuanText(product8.getPrice())
                product8PriceText = PriceFormatter.formatYuanText(product8Price);
        }
        // 0x500 is product9's bit 0x100 ORed with 0x400. The values read here feed both grid cell
        // 9 and the single-product panel.
        if ((dirtyFlags & 0x500L) != 0) {

                if (product9 != null) {
                    // read product9.getPrice()
                    product9Price = product9.getPrice();
                    // read product9.getBadgeUrl()
                    product9BadgeUrl = product9.getBadgeUrl();
                    // read product9.getIconUrl()
                    product9IconUrl = product9.getIconUrl();
                    // read product9.getName()
                    product9Name = product9.getName();
                    // read product9.getImageUrl()
                    product9ImageUrl = product9.getImageUrl();
                }


                // read PriceFormatter.formatYuanText(product9.getPrice())
                product9PriceText = PriceFormatter.formatYuanText(product9Price);
        }
        // 0x600 is product10's bit 0x200 ORed with 0x400.
        if ((dirtyFlags & 0x600L) != 0) {

                if (product10 != null) {
                    // read product10.getPrice()
                    product10Price = product10.getPrice();
                    // read product10.getName()
                    product10Name = product10.getName();
                    // read product10.getIconUrl()
                    product10IconUrl = product10.getIconUrl();
                    // read product10.getBadgeUrl()
                    product10BadgeUrl = product10.getBadgeUrl();
                    // read product10.getImageUrl()
                    product10ImageUrl = product10.getImageUrl();
                }


                // read PriceFormatter.formatYuanText(product10.getPrice())
                product10PriceText = PriceFormatter.formatYuanText(product10Price);
        }
        // Write phase. Each block repeats the mask of its read block, so views change only for
        // slots whose values were just read. The blocks write to separate views, so their order (8
        // down to 1, then 9 and 10) does not change the result.
        if ((dirtyFlags & 0x480L) != 0) {

            // Icon, badge and image all go through BoxBindingAdapters.bindUrl. For a null product
            // these calls receive null URLs.
            BoxBindingAdapters.bindUrl(this.productIcon8, product8IconUrl);
            BoxBindingAdapters.bindUrl(this.productBadge8, product8BadgeUrl);
            BoxBindingAdapters.bindUrl(this.productImage8, product8ImageUrl);
            // The price view shows the text formatted by formatYuanText, not the raw string from
            // getPrice().
            TextViewBindingAdapter.setText(this.productPrice8, product8PriceText);
            TextViewBindingAdapter.setText(this.productName8, product8Name);
        }
        // Writes slot 7 under the same mask 0x440 that its read used.
        if ((dirtyFlags & 0x440L) != 0) {

            BoxBindingAdapters.bindUrl(this.productIcon7, product7IconUrl);
            BoxBindingAdapters.bindUrl(this.productBadge7, product7BadgeUrl);
            BoxBindingAdapters.bindUrl(this.productImage7, product7ImageUrl);
            TextViewBindingAdapter.setText(this.productPrice7, product7PriceText);
            TextViewBindingAdapter.setText(this.productName7, product7Name);
        }
        // Writes slot 6 under mask 0x420.
        if ((dirtyFlags & 0x420L) != 0) {

            BoxBindingAdapters.bindUrl(this.productIcon6, product6IconUrl);
            BoxBindingAdapters.bindUrl(this.productBadge6, product6BadgeUrl);
            BoxBindingAdapters.bindUrl(this.productImage6, product6ImageUrl);
            TextViewBindingAdapter.setText(this.productPrice6, product6PriceText);
            TextViewBindingAdapter.setText(this.productName6, product6Name);
        }
        // Writes slot 5 under mask 0x410.
        if ((dirtyFlags & 0x410L) != 0) {

            BoxBindingAdapters.bindUrl(this.productIcon5, product5IconUrl);
            BoxBindingAdapters.bindUrl(this.productBadge5, product5BadgeUrl);
            BoxBindingAdapters.bindUrl(this.productImage5, product5ImageUrl);
            TextViewBindingAdapter.setText(this.productPrice5, product5PriceText);
            TextViewBindingAdapter.setText(this.productName5, product5Name);
        }
        // Writes slot 4 under mask 0x408.
        if ((dirtyFlags & 0x408L) != 0) {

            BoxBindingAdapters.bindUrl(this.productIcon4, product4IconUrl);
            BoxBindingAdapters.bindUrl(this.productBadge4, product4BadgeUrl);
            BoxBindingAdapters.bindUrl(this.productImage4, product4ImageUrl);
            TextViewBindingAdapter.setText(this.productPrice4, product4PriceText);
            TextViewBindingAdapter.setText(this.productName4, product4Name);
        }
        // Writes slot 3 under mask 0x404.
        if ((dirtyFlags & 0x404L) != 0) {

            BoxBindingAdapters.bindUrl(this.productIcon3, product3IconUrl);
            BoxBindingAdapters.bindUrl(this.productBadge3, product3BadgeUrl);
            BoxBindingAdapters.bindUrl(this.productImage3, product3ImageUrl);
            TextViewBindingAdapter.setText(this.productPrice3, product3PriceText);
            TextViewBindingAdapter.setText(this.productName3, product3Name);
        }
        // Writes slot 2 under mask 0x402.
        if ((dirtyFlags & 0x402L) != 0) {

            BoxBindingAdapters.bindUrl(this.productIcon2, product2IconUrl);
            BoxBindingAdapters.bindUrl(this.productBadge2, product2BadgeUrl);
            BoxBindingAdapters.bindUrl(this.productImage2, product2ImageUrl);
            TextViewBindingAdapter.setText(this.productPrice2, product2PriceText);
            TextViewBindingAdapter.setText(this.productName2, product2Name);
        }
        // Writes slot 1 under mask 0x401.
        if ((dirtyFlags & 0x401L) != 0) {

            BoxBindingAdapters.bindUrl(this.productIcon1, product1IconUrl);
            BoxBindingAdapters.bindUrl(this.productBadge1, product1BadgeUrl);
            BoxBindingAdapters.bindUrl(this.productImage1, product1ImageUrl);
            TextViewBindingAdapter.setText(this.productPrice1, product1PriceText);
            TextViewBindingAdapter.setText(this.productName1, product1Name);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // product9 fills both the single-product view and its cell in the multi-product grid

            BoxBindingAdapters.bindUrl(this.singleImage, product9ImageUrl);
            // Each panel view gets the same local as its grid counterpart: badge, icon, image,
            // price text and name are each read once and written twice.
            BoxBindingAdapters.bindUrl(this.singleBadge, product9BadgeUrl);
            BoxBindingAdapters.bindUrl(this.productIcon9, product9IconUrl);
            BoxBindingAdapters.bindUrl(this.productBadge9, product9BadgeUrl);
            BoxBindingAdapters.bindUrl(this.singleIcon, product9IconUrl);
            BoxBindingAdapters.bindUrl(this.productImage9, product9ImageUrl);
            TextViewBindingAdapter.setText(this.singlePrice, product9PriceText);
            TextViewBindingAdapter.setText(this.productPrice9, product9PriceText);
            TextViewBindingAdapter.setText(this.productName9, product9Name);
            TextViewBindingAdapter.setText(this.singleName, product9Name);
        }
        // Writes slot 10 under mask 0x600. This is the last block, and after it returns the pass
        // is done, with dirtyFlags holding only bits set during this pass.
        if ((dirtyFlags & 0x600L) != 0) {

            // Like the other slots, a null product10 sends null URLs and null text to these five
            // views.
            BoxBindingAdapters.bindUrl(this.productIcon10, product10IconUrl);
            BoxBindingAdapters.bindUrl(this.productBadge10, product10BadgeUrl);
            BoxBindingAdapters.bindUrl(this.productImage10, product10ImageUrl);
            TextViewBindingAdapter.setText(this.productPrice10, product10PriceText);
            TextViewBindingAdapter.setText(this.productName10, product10Name);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffff;
    /* flag mapping
        flag 0 (0x1L): product1
        flag 1 (0x2L): product2
        flag 2 (0x4L): product3
        flag 3 (0x8L): product4
        flag 4 (0x10L): product5
        flag 5 (0x20L): product6
        flag 6 (0x40L): product7
        flag 7 (0x80L): product8
        flag 8 (0x100L): product9
        flag 9 (0x200L): product10
        flag 10 (0x400L): null
    flag mapping end*/
}
