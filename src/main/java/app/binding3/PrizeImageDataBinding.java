/*
 * Base binding for the item_recommend_box_prize layout: one rounded image view plus the Box.Prize
 * that a subclass binds into it, reached through inflate or bind.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melnorel.dxcommon.R;

/** Base of PrizeImageBinding for layout item_recommend_box_prize (view fields in the order the data binding compiler passes them). */
public abstract class PrizeImageDataBinding extends ViewDataBinding {
    public final com.makeramen.roundedimageview.RoundedImageView image;
    /**
     * Not written by this class; setPrize is left to the subclass.
     */
    protected com.melnorel.dxrepository.data.model.Box.Prize prize;

    protected PrizeImageDataBinding(Object component, View root, int localFieldCount,
            com.makeramen.roundedimageview.RoundedImageView image) {
        super(component, root, localFieldCount);
        this.image = image;
    }

    public abstract void setPrize(com.melnorel.dxrepository.data.model.Box.Prize prize);

    public static PrizeImageDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_recommend_box_prize, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PrizeImageDataBinding inflate(LayoutInflater inflater) {
        // Shorthand for a parentless, unattached inflate; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    public static PrizeImageDataBinding bind(View view) {
        // Casts whatever binding the library returns for the view; a view from another layout
        // makes the cast throw.
        return (PrizeImageDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recommend_box_prize);
    }
}
