/*
 * Gives typed access to the views of the item_gift_record layout and to two bindable variables, a
 * position and a GiftRecord. Callers get an instance through the static inflate or bind factories,
 * which pass that layout id to the base class and cast the result to this type. The shorter
 * factory forms fill in the default binding component. View references arrive through the
 * constructor and are final, so they never change. Variables are written through the abstract
 * setters, implemented by a concrete subclass, while the getters here only return the backing
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.GiftRecord;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * This class will be used by Data Binding to hold widgets instance and perform assignments.
 */
public abstract class  GiftRecordItemBinding extends ViewDataBinding {
    /**
     * Each view field is filled once by the constructor from a view already located in the
     * inflated layout, and it never changes afterwards.
     */
    @NonNull
    public final AppCompatButton button;


    @NonNull
    public final  RoundedImageView giftImage;


    @NonNull
    public final  TextView nameText;


    @NonNull
    public final  TextView priceText;


    @NonNull
    public final  TextView timeText;


    @NonNull
    public final  TextView countText;


    @NonNull
    public final  TextView statusText;


    @NonNull
    public final  View divider;


    @NonNull
    public final  View bottomDivider;

    /**
     * A nullable Integer that starts null, so getPosition returns null until something assigns a
     * position.
     */
    @Bindable
    public Integer mPosition;
    @Bindable
    public GiftRecord mGift;

    public GiftRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton button, RoundedImageView giftImage, TextView nameText, TextView priceText,
        TextView timeText, TextView countText, TextView statusText, View divider,
        View bottomDivider) {
        // The base constructor runs first with the component, the root and the count of observed
        // local fields; only then are the final view fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.giftImage = giftImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.countText = countText;
        this.statusText = statusText;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
    }
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setGift(@Nullable GiftRecord gift);

    @Nullable
    public GiftRecord getGift() {
        return mGift;
    }

    /**
     * Delegates with the default binding component; when attachToRoot is false, a non-null root
     * only supplies layout parameters for the inflated root.
     */
    @NonNull
    public static GiftRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root is detached and takes no layout parameters
     * from a container.
     */
    @NonNull
    public static GiftRecordItemBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view inflated elsewhere, using the default binding component and the two-argument
     * overload.
     */
    public static GiftRecordItemBinding bind(@NonNull View view) {

        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GiftRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        // The layout id decides what inflateInternal builds, and the cast narrows the returned
        // ViewDataBinding to this type.
        return ((GiftRecordItemBinding)inflateInternal(inflater, R.layout.item_gift_record, root, attachToRoot, bindingComponent));
    }
    @NonNull
    @Deprecated
    public static GiftRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        return ((GiftRecordItemBinding)inflateInternal(inflater, R.layout.item_gift_record, null, false, bindingComponent));
    }
    @Deprecated
    public static GiftRecordItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        // Binds the given view against item_gift_record and casts the returned binding.
        return ((GiftRecordItemBinding)bind(bindingComponent, view, R.layout.item_gift_record));
    }
}
