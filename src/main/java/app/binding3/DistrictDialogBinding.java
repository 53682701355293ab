/*
 * Shows three District values as selectors, each with a selected or unselected background
 * depending on whether a value is present. Three setters each store a District in a field, set one
 * dirty bit and request a rebind, and invalidateAll sets bit 8. executeBindings takes and clears
 * the bits under the lock, then updates only the text views whose bits are set. It writes
 * firstText for bit 1 or 8, thirdText for bit 2 or 8, and secondText for bit 4 or 8. The views and
 * the three District fields come from the DialogAddressDistrictBinding superclass.
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxrepository.data.model.District;
import com.landalin.box.R;

public class DistrictDialogBinding extends DialogAddressDistrictBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps six layout ids to slots 4 to 9 of the bindings array, which the constructor hands to
     * the superclass.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 tracks cityDistrict, bit 2 provinceDistrict, bit 4 countyDistrict and bit 8 a full
     * refresh; it is accessed only under synchronized(this).
     */
    public long dirtyFlags;

    public DistrictDialogBinding( @Nullable DataBindingComponent bindingComponent, @NonNull View root )
    {
        // The count 10 sizes the bindings array: slot 0 is the root ConstraintLayout and slots 1
        // to 9 are the views passed to the superclass.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 10, includes, viewsWithIds ) );
    }

    public DistrictDialogBinding( DataBindingComponent bindingComponent, View root, Object[] bindings )
    {
        super( bindingComponent, root, 0, ( AppCompatImageButton ) bindings[ 5 ], ( RecyclerView ) bindings[ 9 ], ( AppCompatTextView ) bindings[ 4 ], ( TextView ) bindings[ 8 ], ( AppCompatTextView ) bindings[ 2 ], ( AppCompatTextView ) bindings[ 3 ], ( AppCompatTextView ) bindings[ 1 ], ( View ) bindings[ 6 ], ( View ) bindings[ 7 ] );
        // The -1 is overwritten with 8 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = ( ConstraintLayout ) bindings[ 0 ];
        this.rootLayout.setTag( null );
        this.firstText.setTag( null );
        this.secondText.setTag( null );
        this.thirdText.setTag( null );
        this.setRootTag( root );
        this.invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlagsAlias;
        Drawable provinceFirstDrawable;
        String provinceFirstName;
        synchronized( this )
        {
            // Reading and clearing in one locked step keeps bits set by a concurrent setter for
            // the next pass.
            dirtyFlagsAlias = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        District cityDistrict = this.cityDistrict;
        District provinceDistrict = this.provinceDistrict;
        District countyDistrict = this.countyDistrict;
        boolean cityDistrictNull = false;
        String provinceSecondName = null;
        String countyThirdName = null;
        // Mask 9 is bit 1 or bit 8, the two cases in which firstText must be redrawn.
        long dirtyFlagsAliasNew = dirtyFlagsAlias & 9L;
        Drawable provinceThirdDrawable;
        Drawable cityFirstDrawable;
        if( dirtyFlagsAliasNew != 0L )
        {
            // Whether cityDistrict is present decides both the name and the background of
            // firstText; null gives no text and the unselected shape.
            cityDistrictNull = cityDistrict == null;
            if( dirtyFlagsAliasNew != 0L )
            {
                if( cityDistrictNull )
                {
                    dirtyFlagsAlias |= 512L;
                }
                else
                {
                    dirtyFlagsAlias |= 256L;
                }
            }

            if( cityDistrict != null )
            {
                provinceFirstName = cityDistrict.getName();
            }
            else
            {
                provinceFirstName = null;
            }

            if( cityDistrictNull )
            {
                cityFirstDrawable = AppCompatResources.getDrawable( this.firstText.getContext(), R.drawable.shape_address_district_unselected );
            }
            else
            {
                cityFirstDrawable = AppCompatResources.getDrawable( this.firstText.getContext(), R.drawable.shape_address_district_selected );
            }
        }
        else
        {
            cityFirstDrawable = null;
            provinceFirstName = null;
        }

        // Mask 10 is bit 2 or bit 8 and drives thirdText from provinceDistrict; the boolean named
        // cityDistrictNull is reused here to hold whether provinceDistrict is null.
        long provinceNull = dirtyFlagsAlias & 10L;
        if( provinceNull != 0L )
        {
            if( provinceDistrict != null )
            {
                provinceSecondName = provinceDistrict.getName();
            }

            cityDistrictNull = provinceDistrict == null;
            if( provinceNull != 0L )
            {
                if( cityDistrictNull )
                {
                    dirtyFlagsAlias |= 128L;
                }
                else
                {
                    dirtyFlagsAlias |= 64L;
                }
            }

            if( cityDistrictNull )
            {
                provinceThirdDrawable = AppCompatResources.getDrawable( this.thirdText.getContext(), R.drawable.shape_address_district_unselected );
            }
            else
            {
                provinceThirdDrawable = AppCompatResources.getDrawable( this.thirdText.getContext(), R.drawable.shape_address_district_selected );
            }
        }
        else
        {
            provinceThirdDrawable = null;
        }

        // Mask 12 is bit 4 or bit 8 and drives secondText from countyDistrict, using the context
        // of secondText to load the shape.
        long dirtyFlagsAliasNotNeW = dirtyFlagsAlias & 12L;
        Drawable countyDrawable;
        if( dirtyFlagsAliasNotNeW != 0L )
        {
            if( countyDistrict != null )
            {
                countyThirdName = countyDistrict.getName();
            }

            cityDistrictNull = countyDistrict == null;
            if( dirtyFlagsAliasNotNeW != 0L )
            {
                if( cityDistrictNull )
                {
                    dirtyFlagsAlias |= 32L;
                }
                else
                {
                    dirtyFlagsAlias |= 16L;
                }
            }

            Context context = this.secondText.getContext();
            if( cityDistrictNull )
            {
                countyDrawable = AppCompatResources.getDrawable( context, R.drawable.shape_address_district_unselected );
            }
            else
            {
                countyDrawable = AppCompatResources.getDrawable( context, R.drawable.shape_address_district_selected );
            }
        }
        else
        {
            countyDrawable = null;
        }

        // Example: after setCityDistrict alone, only bit 4 is set, so only secondText is written;
        // after invalidateAll, bit 8 passes all three masks and every view is redrawn.
        if( ( 9L & dirtyFlagsAlias ) != 0L )
        {
            ViewBindingAdapter.setBackground( this.firstText, cityFirstDrawable );
            TextViewBindingAdapter.setText( this.firstText, provinceFirstName );
        }

        if( ( dirtyFlagsAlias & 12L ) != 0L )
        {
            ViewBindingAdapter.setBackground( this.secondText, countyDrawable );
            TextViewBindingAdapter.setText( this.secondText, countyThirdName );
        }

        if( ( dirtyFlagsAlias & 10L ) != 0L )
        {
            ViewBindingAdapter.setBackground( this.thirdText, provinceThirdDrawable );
            TextViewBindingAdapter.setText( this.thirdText, provinceSecondName );
        }

    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized( this )
        {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized( this )
        {
            // Overwrites rather than ORs, which is enough because bit 8 alone selects all three
            // views.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object object, int fieldId )
    {
        boolean changed;
        // No observable fields are tracked, so every call reports no change.
        switch( localFieldId )
        {
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    public boolean setVariable( int variableId, @Nullable Object variable )
    {
        boolean handled;
        // Ids 6, 36 and 10 route to setProvinceDistrict, setCountyDistrict and setCityDistrict,
        // matching the id each one reports through notifyPropertyChanged; any other id returns
        // false.
        if( 6 == variableId )
        {
            this.setProvinceDistrict( ( District ) variable );
            handled = true;
        }
        else if( 36 == variableId )
        {
            this.setCountyDistrict( ( District ) variable );
            handled = true;
        }
        else if( 10 == variableId )
        {
            this.setCityDistrict( ( District ) variable );
            handled = true;
        }
        else
        {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setProvinceDistrict( @Nullable District provinceDistrict )
    {
        // Stores the value in cityDistrict and marks bit 1, so it appears in firstText on the next
        // pass.
        this.cityDistrict = provinceDistrict;
        synchronized( this )
        {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged( 6 );
        super.requestRebind();
    }

    @Override
    public void setCityDistrict( @Nullable District cityDistrict )
    {
        // Stores the value in countyDistrict and marks bit 4, which selects secondText.
        this.countyDistrict = cityDistrict;
        synchronized( this )
        {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged( 10 );
        super.requestRebind();
    }

    @Override
    public void setCountyDistrict( @Nullable District countyDistrict )
    {
        // Stores the value in provinceDistrict and marks bit 2, which selects thirdText.
        this.provinceDistrict = countyDistrict;
        synchronized( this )
        {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged( 36 );
        super.requestRebind();
    }

    static
    {
        // Built in the static initializer because the first constructor passes it to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put( R.id.title_dialog, 4 );
        viewsWithIds.put( R.id.but_dismiss, 5 );
        viewsWithIds.put( R.id.v_line, 6 );
        viewsWithIds.put( R.id.v_line2, 7 );
        viewsWithIds.put( R.id.title_district, 8 );
        viewsWithIds.put( R.id.rv_district, 9 );
    }
}
