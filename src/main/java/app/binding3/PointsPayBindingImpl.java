/*
 * Fills five text views from two data binding variables, a User and a Boolean useAllPoints. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the object's lock and uses useAllPoints to pick either the user's points
 * or box points. It then formats three resource strings with the chosen name and sets the five
 * texts. The constructor's mapBindings fills a 20-slot view array from tags and from the id table
 * in the static block, and the superclass then receives those views.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.db.entity.User;
import com.landalin.box.R;

public class PointsPayBindingImpl extends PointsUseDialogBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_points_balance_start, 6);
        sViewsWithIds.put(R.id.title_points_balance_end, 7);
        sViewsWithIds.put(R.id.but_dismiss, 8);
        sViewsWithIds.put(R.id.but_rule, 9);
        sViewsWithIds.put(R.id.empty_view, 10);
        sViewsWithIds.put(R.id.parent_group, 11);
        sViewsWithIds.put(R.id.but_use_max, 12);
        sViewsWithIds.put(R.id.but_use_recommend, 13);
        sViewsWithIds.put(R.id.parent_edit, 14);
        sViewsWithIds.put(R.id.title_edit, 15);
        sViewsWithIds.put(R.id.et_points, 16);
        sViewsWithIds.put(R.id.txt_discount_amount, 17);
        sViewsWithIds.put(R.id.txt_points_range, 18);
        sViewsWithIds.put(R.id.but_ok, 19);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;


    /**
     * Resolves the views with mapBindings before delegating, passing 20 as the slot count so the
     * array matches the indexes used below.
     */
    public PointsPayBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public PointsPayBindingImpl(DataBindingComponent bindingComponent, View root,   Object[] bindings) {
        // Passes 0 local fields, so no observable fields are tracked and onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (com.melnorel.dxui.EmptyLayout) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that mapBindings used to locate the root and the views this class writes
        // to.
        this.radioOne.setTag(null);
        this.radioTwo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label4.setTag(null);
        this.label6.setTag(null);
        this.label7.setTag(null);
        // setRootTag ties the root to this binding, and invalidateAll then queues the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Routes id 43 to setUser and 17 to setUseAllPoints; any other id returns false to signal
        // that the variable was not taken.
        boolean variableSet = true;
        if (43 == variableId) {
            setUser((User) variable);
        }
        else if (17 == variableId) {
            setUseAllPoints((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@androidx.annotation.Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 43 before requesting a rebind, so observers hear of the change even
        // though the views update only when executeBindings runs.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setUseAllPoints(@androidx.annotation.Nullable Boolean UseAllPoints) {
        this.mUseAllPoints = UseAllPoints;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter called during binding sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        Boolean useAllPoints = mUseAllPoints;
        java.lang.String stringValueOfUserBoxPointsInt0 = null;
        double userBoxPoints = 0;
        double userPoints = 0;
        java.lang.String stringUserBoxPointsName = null;
        java.lang.String stringActionBoxOrderPointsNotUseStringUserPointsName = null;
        java.lang.String stringUserPointsName = null;
        java.lang.String stringUserPointsNameInt0 = null;
        java.lang.String stringBoxOrderPointsEditPointsStringUserPointsName = null;
        boolean isUseAllPoints = false;
        java.lang.String stringValueOfUserPointsInt0 = null;
        java.lang.String stringActionBoxOrderPointsEditStringUserPointsName = null;

        // safeUnbox turns a null useAllPoints into false, so an unset flag shows the box points.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read useAllPoints
                    isUseAllPoints = ViewDataBinding.safeUnbox(useAllPoints);
            // 0x10/0x40 select the points, 0x8/0x20 the box points
            if((dirtyFlags & 0x7L) != 0) {
                // Adds the derived bits for the chosen source; for example, setUseAllPoints(true)
                // alone gives 0x2, which becomes 0x52 here, so only the points name and value are
                // read.
                if(isUseAllPoints) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x78 is the OR of the four derived bits, so this block runs whenever a source was chosen
        // above.
        if ((dirtyFlags & 0x78L) != 0) {

                    if((dirtyFlags & 0x20L) != 0) {
                            if(user != null) {
                                // read user.boxPoints
                                userBoxPoints = user.getBoxPoints();
                            }
                            // String.valueOf on the double shows a decimal point even for whole
                            // numbers, e.g. 12.0, and gives 0.0 when user is null; the names stay
                            // null in that case.
                            stringValueOfUserBoxPointsInt0 = String.valueOf(userBoxPoints);
                    }
                    if((dirtyFlags & 0x8L) != 0) {
                            if(user != null) {
                                // read user.boxPointsName
                                stringUserBoxPointsName = user.getBoxPointsName();
                            }
                    }
                    if((dirtyFlags & 0x10L) != 0) {
                            if(user != null) {
                                // read user.pointsName
                                stringUserPointsName = user.getPointsName();
                            }
                    }
                    if((dirtyFlags & 0x40L) != 0) {
                            if(user != null) {
                                // read user.points
                                userPoints = user.getPoints();
                            }
                            stringValueOfUserPointsInt0 = String.valueOf(userPoints);
                    }
        }
        // Chooses the name and the value string for the selected source; the value variable is
        // reused, so label6 ends up with whichever value was picked.
        if ((dirtyFlags & 0x7L) != 0) {

                        // read useAllPoints ? user.pointsName : user.boxPointsName
                        stringUserPointsNameInt0 = (isUseAllPoints) ? stringUserPointsName : stringUserBoxPointsName;
                        // read useAllPoints ? user.points : user.boxPoints
                        stringValueOfUserPointsInt0 = (isUseAllPoints) ? stringValueOfUserPointsInt0 : stringValueOfUserBoxPointsInt0;
                        // Each format string gets the chosen name as its argument, and the
                        // resources are read from the view that the string is set on.
                        stringActionBoxOrderPointsNotUseStringUserPointsName = this.radioTwo.getResources().getString(R.string.action_box_order_points_not_use, stringUserPointsNameInt0);
                        stringBoxOrderPointsEditPointsStringUserPointsName = this.label4.getResources().getString(R.string.box_order_points_edit_points, stringUserPointsNameInt0);
                        stringActionBoxOrderPointsEditStringUserPointsName = this.radioOne.getResources().getString(R.string.action_box_order_points_edit, stringUserPointsNameInt0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // All five texts are set on any change of user, useAllPoints or a full invalidate,
                // even if only one of them differs.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioOne, stringActionBoxOrderPointsEditStringUserPointsName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioTwo, stringActionBoxOrderPointsNotUseStringUserPointsName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label4, stringBoxOrderPointsEditPointsStringUserPointsName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label6, stringValueOfUserPointsInt0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label7, stringUserPointsNameInt0);
        }
    }
}
