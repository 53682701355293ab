/*
 * Binds a swap order row, showing up to four product pictures from a SwapOrder in four rounded
 * images. setSwapOrder stores the order, sets bit 0x1 under the instance lock and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags, goes from
 * the order to each of its four products and then to each picture. It loads each resulting URL
 * into the matching image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BoxBindingAdapters;
import app.generated.BR;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.SwapOrder;
import com.makeramen.roundedimageview.RoundedImageView;

public class SwapOrderItemBinding extends ItemSwapOrderMultiProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven views that get no bound values are located by id and placed at slots 5 to 11 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_type, 5);
        sViewsWithIds.put(R.id.img_mask, 6);
        sViewsWithIds.put(R.id.parent_quantity, 7);
        sViewsWithIds.put(R.id.txt_quantity, 8);
        sViewsWithIds.put(R.id.txt_total_amount, 9);
        sViewsWithIds.put(R.id.v_line, 10);
        sViewsWithIds.put(R.id.but_check_detail, 11);
    }

    @NonNull
    public final ConstraintLayout root;

    /**
     * Starts with every bit set; the constructor resets it to 0x2 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public SwapOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for twelve slots: the root at 0, the four images at 1 to 4 and the id-mapped views
        // at 5 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public SwapOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The images go to the superclass in slot order 1 to 4, and the remaining arguments come
        // from the id-mapped slots.
        super(bindingComponent, root, 0
                    , (AppCompatButton) bindings[11]
                    , (ImageView) bindings[6]
                    , (RoundedImageView) bindings[1]
                    , (RoundedImageView) bindings[2]
                    , (RoundedImageView) bindings[3]
                    , (RoundedImageView) bindings[4]
                    , (LinearLayoutCompat) bindings[7]
                    , (TextView) bindings[5]
                    , (TextView) bindings[8]
                    , (TextView) bindings[9]
                    , (View) bindings[10]
                );
        // Only the four images and the root have their tags cleared, because only they take bound
        // values or the root tag.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.imageFourth.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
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
        // Only the swapOrder variable is recognised; any other id returns false.
        if (BR.swapOrder == variableId) {
            setSwapOrder((SwapOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwapOrder(@Nullable SwapOrder SwapOrder) {
        // Calls made before the next pass just keep bit 0x1 set, so one executeBindings covers
        // them all.
        this.swapOrder = SwapOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.swapOrder);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed together under the lock, so a setter that races with
        // binding is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwapOrder swapOrder1 = this.swapOrder;
        java.lang.String product1Pic = null;
        java.lang.String product2Pic = null;
        java.lang.String product3Pic = null;
        java.lang.String product4Pic = null;
        SwapOrder.Product product1 = null;
        SwapOrder.Product product2 = null;
        SwapOrder.Product product3 = null;
        SwapOrder.Product product4 = null;

        // Example: the first bind after construction and a setSwapOrder has flags 0x3, so all four
        // pictures are read; flags 0 skip everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves all four products null, and the checks below then leave
                // every picture URL null.
                if (swapOrder1 != null) {
                    // read swapOrder.getProduct1()
                    product1 = swapOrder1.getProduct1();
                    // read swapOrder.getProduct2()
                    product2 = swapOrder1.getProduct2();
                    // read swapOrder.getProduct3()
                    product3 = swapOrder1.getProduct3();
                    // read swapOrder.getProduct4()
                    product4 = swapOrder1.getProduct4();
                }


                // Each product is checked on its own, so an order whose third and fourth products
                // are null gives URLs only for the first two images.
                if (product1 != null) {
                    // read swapOrder.getProduct1().getPic()
                    product1Pic = product1.getPic();
                }
                if (product2 != null) {
                    // read swapOrder.getProduct2().getPic()
                    product2Pic = product2.getPic();
                }
                if (product3 != null) {
                    // read swapOrder.getProduct3().getPic()
                    product3Pic = product3.getPic();
                }
                if (product4 != null) {
                    // read swapOrder.getProduct4().getPic()
                    product4Pic = product4.getPic();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four images are rebound on every pass, including those whose URL is null.
            BoxBindingAdapters.bindUrl(this.imageFirst, product1Pic);
            BoxBindingAdapters.bindUrl(this.imageSecond, product2Pic);
            BoxBindingAdapters.bindUrl(this.imageThird, product3Pic);
            BoxBindingAdapters.bindUrl(this.imageFourth, product4Pic);
        }
    }
}
