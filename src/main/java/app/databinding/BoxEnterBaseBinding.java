package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Box;

import pl.droidsonroids.gif.GifImageView;

/** Base binding of item_box_video (the video entry row of the box lists): the enter button and the box's gif logo. */
public abstract class BoxEnterBaseBinding extends ViewDataBinding {
    public final ImageButton bugEnter;
    public final GifImageView logoImage;

    @Bindable
    public Box mBox;

    protected BoxEnterBaseBinding(Object component, View root, int localFieldCount, ImageButton bugEnter, GifImageView logoImage) {
        super(component, root, localFieldCount);
        this.bugEnter = bugEnter;
        this.logoImage = logoImage;
    }

    public abstract void setBox(@Nullable Box box);

    @Nullable
    public Box getBox() {
        return mBox;
    }
}
