/*
 * Turns one UserProduct.Product into text and images on an inflated item. A long bitmask,
 * mDirtyFlags, records what changed. setProduct and invalidateAll set bits and ask the runtime for
 * a rebind. executeBindings later snapshots and clears the mask under the object lock, then writes
 * the four bound views. setVariable is the generic entry point that routes a BR variable id to the
 * matching setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.BoxBindingAdapters;
import app.generated.BR;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UserProduct;

/**
 * Binds one pending UserProduct.Product into item_user_box_pending_product: its name, image,
 * selection icon and spec (txt_spec, labelEight: the one picked or held, else the prompt to pick
 * one). Every view of the layout is tagged binding_1..22 in the base's parameter order,
 * which is the order of the layout's ids by name (nameText is but_breakdown, priceText
 * but_fast_resell, totalText but_swap ...): the name goes to the first plain label.
 * title and description have no view in this layout, so their setters only store the value.
 * Dirty bit 0x1 marks a new product and 0x2 a full rebind.
 */
public class UserBoxPendingItemBindingImpl extends UserBoxPendingItemBinding {

    /**
     * Both are null: the layout includes no other binding layouts, so mapBindings finds views by
     * their binding tags alone, not by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * This is the root view, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * This starts at -1, with every bit set, but the constructor's invalidateAll replaces it with
     * 0x2 before any binding runs.
     */
    private long mDirtyFlags = -1;

    public UserBoxPendingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 23 slots: index 0 for the root and 1 to 22 for the
        // tagged views that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private UserBoxPendingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; nothing here is observed. Each cast
        // throws ClassCastException at construction if a tagged view has a different type.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[22]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The binding tags are needed only while mapBindings runs. Clearing them on the root and
        // on the four views written in executeBindings drops them once mapping is done.
        this.mboundView0.setTag(null);
        this.labelOne.setTag(null);
        this.labelEight.setTag(null);
        this.iconImage.setTag(null);
        this.avatarImage.setTag(null);
        // setRootTag stores this binding on the root, so the runtime can find it again from the
        // view, as DataBindingUtil.getBinding does.
        setRootTag(root);
        // This marks a full rebind, so the first executeBindings fills the views even if
        // setProduct is never called. With no product, the name is cleared and the spec text is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x2 lies inside the 0x3 mask that executeBindings
            // tests, which reads the product anyway, so dropping a pending 0x1 loses nothing.
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings through the runtime rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is nonzero after a setter or invalidateAll has run and before executeBindings
            // consumes the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This returns false for any id other than description, title and product, so the caller
        // learns that the variable is not in this layout. A value of the wrong type throws from
        // the cast.
        boolean variableSet = true;
        if (BR.description == variableId) {
            setDescription((String) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.product == variableId) {
            setProduct((UserProduct.Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.description = Description;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
    }

    @Override
    public void setProduct(@Nullable UserProduct.Product Product) {
        // The field is assigned before the dirty bit is set, so the pass that the bit triggers
        // reads the new product.
        this.product = Product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear that product changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false because the constructor registers no observable local fields, so no
        // field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock. A setter running during this pass sets a
        // bit in the fresh mask and schedules another pass, so no change is lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The product is read once into a local, so all four views in this pass use the same
        // product even if setProduct runs meanwhile.
        UserProduct.Product product = this.product;
        String productName = null;
        String productImage = null;
        String productSpec = null;

        // Either a new product (0x1) or a full rebind (0x2) refreshes all four views; a mask of 0
        // writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null product leaves the name, image and spec null, which clears the name text and
            // passes null to both adapters.
            if (product != null) {
                // read product.name
                productName = product.getName();
                // read product.image
                productImage = product.getImage();
                // read product.specName (picked here), else product.spec (held)
                productSpec = product.getSpecName() != null ? product.getSpecName() : product.getSpec();
            }
            TextViewBindingAdapter.setText(this.labelOne, productName);
            // The spec text is one of three cases. If specName is null and spec is "Red", it is
            // spec_show formatted with "Red". If both are null and needsSpec() is true, it is the
            // prompt string. If both are null and needsSpec() is false, or there is no product,
            // the text is null.
            TextViewBindingAdapter.setText(this.labelEight, productSpec != null ? this.labelEight.getResources().getString(R.string.spec_show, productSpec)
                    : product != null && product.needsSpec() ? this.labelEight.getResources().getString(R.string.prompt_user_box_no_spec) : null);
            // The image URL, which may be null, goes to the shared URL adapter for the avatar
            // view.
            BoxBindingAdapters.bindUrl(this.avatarImage, productImage);
            // The selection icon gets the whole product, which may be null, rather than one of its
            // fields.
            BoxBindingAdapters.bindBoxSelectStatus(this.iconImage, product);
        }
    }
}
