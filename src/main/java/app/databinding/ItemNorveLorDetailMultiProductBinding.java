/*
 * Binds a swap detail row that shows up to four offered product pictures. Dirty state is a bit set
 * guarded by the binding's lock: invalidateAll replaces it with 0x2, setNorveLorDetail adds 0x1,
 * and executeBindings resets it to 0 before reading the stored detail. setVariable lets generic
 * code set the detail through its BR id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import app.binding2.BoxBindingAdapters;
import app.generated.BR;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melnorel.dxrepository.data.model.NorveLorDetail;

/** Binding of item_user_swap_detail_multi_product (the dxcommon mapper names it): the first four offered products' pictures. */
public class ItemNorveLorDetailMultiProductBinding extends NorveLorDetailMultiProductBinding {
    /**
     * Any non-zero value means a pass is pending. Example: the -1 start becomes 0x2 after the
     * constructor's invalidateAll, 0x3 after setNorveLorDetail, and 0 after executeBindings.
     */
    private long dirtyFlags = -1;

    public ItemNorveLorDetailMultiProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }

    private ItemNorveLorDetailMultiProductBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (AppCompatTextView) b[1], (ImageView) b[2], (RoundedImageView) b[3],
                (RoundedImageView) b[4], (RoundedImageView) b[5], (RoundedImageView) b[6], (LinearLayoutCompat) b[7],
                (TextView) b[8], (TextView) b[9], (TextView) b[10], (View) b[11]);
        for (int i = 0; i < 12; i++) ((View) b[i]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the detail's BR id is accepted and any other id returns false. A value of another
        // type fails the cast with ClassCastException.
        if (BR.norveLorDetail != variableId) return false;
        setNorveLorDetail((NorveLorDetail) variable);
        return true;
    }

    @Override
    public void setNorveLorDetail(@Nullable NorveLorDetail norveLorDetail) {
        this.mNorveLorDetail = norveLorDetail;
        synchronized (this) { dirtyFlags |= 0x1L; }
        // Observers of this binding, which is a BaseObservable, hear of the change before the
        // rebind is requested.
        notifyPropertyChanged(BR.norveLorDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { dirtyFlags = 0; }
        NorveLorDetail d = mNorveLorDetail;
        RoundedImageView[] images = {firstImage, secondImage, thirdImage, fourthImage};
        for (int i = 0; i < 4; i++) {
            // Each of the four slots gets a url or null. With two products, slots 2 and 3 get
            // null, and all four get null when the detail or its list is null.
            NorveLorDetail.Product p = d == null || d.getProducts() == null || d.getProducts().size() <= i ? null : d.getProducts().get(i);
            BoxBindingAdapters.loadImage(images[i], p == null ? null : p.getImageUrl());
        }
    }
}
