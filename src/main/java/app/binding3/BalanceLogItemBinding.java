/*
 * Binds one BalanceLog entry to a row of text views using a dirty-bit scheme. setBalanceLog stores
 * the entry, sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings later
 * takes and clears the bits under the lock. When either bit is set, it formats the balance and
 * expiry strings and writes five text views. The views and the balanceLog field come from the
 * ItemPointsBinding superclass, which the constructors fill from the array built by mapBindings.
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.format.PriceFormatter;

import com.melnorel.dxrepository.data.model.BalanceLog;
import com.landalin.box.R;

public class BalanceLogItemBinding extends ItemPointsBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps three layout ids to slots 6, 7 and 8 of the bindings array; the constructor hands those
     * slots to the superclass with the rest.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 means the entry changed and bit 2 means a full refresh was requested; it is read and
     * written only inside synchronized(this).
     */
    public long dirtyFlags;

    public BalanceLogItemBinding( @Nullable DataBindingComponent bindingComponent, @NonNull View root )
    {
        // The count 9 sizes the bindings array: slot 0 is the root ConstraintLayout and slots 1 to
        // 8 are the views passed to the superclass.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 9, includes, viewsWithIds ) );
    }

    public BalanceLogItemBinding( DataBindingComponent bindingComponent, View root, Object[] bindings )
    {
        super( bindingComponent, root, 0, ( ImageView ) bindings[ 8 ], ( TextView ) bindings[ 5 ], ( TextView ) bindings[ 7 ], ( TextView ) bindings[ 3 ], ( TextView ) bindings[ 2 ], ( TextView ) bindings[ 6 ], ( TextView ) bindings[ 4 ], ( TextView ) bindings[ 1 ] );
        // The -1 does not survive, because invalidateAll at the end of this constructor overwrites
        // it with 2.
        this.dirtyFlags = -1L;
        this.rootLayout = ( ConstraintLayout ) bindings[ 0 ];
        // Clears the tags on the root and on each view that executeBindings writes to; setRootTag
        // then ties this binding to root.
        this.rootLayout.setTag( null );
        this.dateText.setTag( null );
        this.amountText.setTag( null );
        this.balanceText.setTag( null );
        this.timeText.setTag( null );
        this.statusText.setTag( null );
        this.setRootTag( root );
        this.invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        String surplusFormat;
        String expireDateFormat;
        synchronized( this )
        {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // marks bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        float balance = 0.0F;
        BalanceLog balanceLog = this.balanceLog;
        String timeString = null;
        String accountName = null;
        String assetDesc = null;
        String expireDate = null;
        // Masks bits 1 and 2; with neither set, no view is touched.
        long dirtyFlagsAlias = dirtyFlags & 3L;
        String balanceString;
        if( dirtyFlagsAlias != 0L )
        {
            // With no entry, balance stays 0 and the strings stay null, so the surplus line shows
            // the formatted zero and the other texts are cleared.
            if( balanceLog != null )
            {
                balance = balanceLog.getBalance();
                accountName = balanceLog.getAccountName();
                expireDate = balanceLog.getExpiredTime();
                timeString = balanceLog.getTime();
                assetDesc = balanceLog.getAssetDesc();
            }

            balanceString = PriceFormatter.formatPrice( balance );
            expireDateFormat = this.amountText.getResources().getString( R.string.txt_expired_time, expireDate );
            // The formatted balance is inserted into amount_balance_surplus and sent to dateText,
            // while the expiry time goes through txt_expired_time to amountText.
            surplusFormat = this.dateText.getResources().getString( R.string.amount_balance_surplus, balanceString );
        }
        else
        {
            balanceString = null;
            expireDateFormat = null;
            surplusFormat = null;
        }

        if( dirtyFlagsAlias != 0L )
        {
            TextViewBindingAdapter.setText( this.dateText, surplusFormat );
            TextViewBindingAdapter.setText( this.amountText, expireDateFormat );
            TextViewBindingAdapter.setText( this.balanceText, accountName );
            TextViewBindingAdapter.setText( this.timeText, timeString );
            TextViewBindingAdapter.setText( this.statusText, assetDesc );
        }

    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized( this )
        {
            // True while any bit is still waiting for executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized( this )
        {
            // Overwrites rather than ORs, so a pending bit 1 is dropped, but bit 2 alone still
            // passes the mask of 3 and refreshes every view.
            this.dirtyFlags = 2L;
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
        boolean handled = true;
        // Id 18 is the one setBalanceLog reports through notifyPropertyChanged; any other id
        // returns false and stores nothing.
        if( 18 == variableId )
        {
            this.setBalanceLog( ( BalanceLog ) variable );
        }
        else
        {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setBalanceLog( @Nullable BalanceLog balanceLog )
    {
        // The field is written before the bit, so a pass that sees bit 1 also sees this entry.
        this.balanceLog = balanceLog;
        synchronized( this )
        {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged( 18 );
        super.requestRebind();
    }

    static
    {
        // Built in the static initializer because the first constructor passes it to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put( R.id.txt_num, 6 );
        viewsWithIds.put( R.id.txt_balance_unit, 7 );
        viewsWithIds.put( R.id.img_points_icon, 8 );
    }
}
