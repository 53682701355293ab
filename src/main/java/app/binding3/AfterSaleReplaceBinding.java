/*
 * Binds the views of the fragment_after_sale_replace layout to typed public fields so callers can
 * reach them without their own lookups. Either inflate method builds the view tree and hands its
 * root to bind. bind looks up seventeen child views by resource ID, checks each in turn and passes
 * them with the root to the constructor. The constructor only stores the references, so every
 * field of a binding made this way points into that one tree. A missing view stops the whole
 * binding with an exception that names the first absent ID.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.PictureView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landalin.box.R;

public final class AfterSaleReplaceBinding implements ViewBinding {

    /**
     * Resolves the required children in a fixed order, from but_reason through to txt_title. The
     * view passed in must be the inflated root, because the searches run below it and it is cast
     * to ConstraintLayout at the end. A view of the wrong class under a matching ID fails with a
     * ClassCastException at its cast, not with the missing-view message.
     */
    @NonNull
    public static AfterSaleReplaceBinding bind(@NonNull View view) {
        // Holds the ID of the lookup in progress. It is written before each search, so after a
        // break it still names the view that was not found.
        int id;
        // Every null result breaks out of this block and skips the return, so reaching the code
        // after it always means a lookup failed. Example: if but_reason and but_report are found
        // but et_remark is absent, the break leaves id equal to R.id.et_remark, and the later
        // views are never searched.
        missingId: {
            id = R.id.but_reason;
            AppCompatTextView reasonButton = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (reasonButton == null) {
                break missingId;
            }

            id = R.id.but_report;
            AppCompatButton reportButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (reportButton == null) {
                break missingId;
            }

            id = R.id.et_remark;
            TextInputEditText remarkEdit = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (remarkEdit == null) {
                break missingId;
            }

            id = R.id.img_picture;
            AppCompatImageView pictureImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (pictureImage == null) {
                break missingId;
            }

            id = R.id.input_remark;
            TextInputLayout remarkInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (remarkInputLayout == null) {
                break missingId;
            }

            id = R.id.parent_bottom;
            FrameLayout bottomLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.parent_product;
            ConstraintLayout productLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (productLayout == null) {
                break missingId;
            }

            id = R.id.parent_reason;
            LinearLayoutCompat reasonLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (reasonLayout == null) {
                break missingId;
            }

            id = R.id.parent_remark;
            ConstraintLayout remarkLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (remarkLayout == null) {
                break missingId;
            }

            id = R.id.picture_view;
            PictureView pictureView = (PictureView) ViewBindings.findChildViewById(view, id);
            if (pictureView == null) {
                break missingId;
            }

            id = R.id.title_product;
            TextView productTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (productTitle == null) {
                break missingId;
            }

            id = R.id.title_remark;
            TextView remarkTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (remarkTitle == null) {
                break missingId;
            }

            id = R.id.txt_num;
            TextView quantityText = (TextView) ViewBindings.findChildViewById(view, id);
            if (quantityText == null) {
                break missingId;
            }

            id = R.id.txt_price;
            TextView priceText = (TextView) ViewBindings.findChildViewById(view, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.txt_reason;
            TextView reasonText = (TextView) ViewBindings.findChildViewById(view, id);
            if (reasonText == null) {
                break missingId;
            }

            id = R.id.txt_specification;
            TextView specificationText = (TextView) ViewBindings.findChildViewById(view, id);
            if (specificationText == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast only after every child was found. A root that is not a
            // ConstraintLayout throws ClassCastException here even when all children exist.
            ConstraintLayout rootLayout = (ConstraintLayout) view;

            return new AfterSaleReplaceBinding(rootLayout, reasonButton, reportButton, remarkEdit,
                    pictureImage, remarkInputLayout, bottomLayout, productLayout, reasonLayout,
                    remarkLayout, pictureView, productTitle, remarkTitle, quantityText, priceText,
                    reasonText, specificationText, titleText);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // points at the layout entry rather than a bare integer.
        String missingId = view.getResources().getResourceName(id);
        // A layout that lacks a required view surfaces as a NullPointerException, so code catching
        // only other exception types will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /**
     * The same object as the view handed to bind, and the value getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView reasonButton;
    @NonNull
    public final AppCompatButton reportButton;
    @NonNull
    public final TextInputEditText remarkEdit;
    @NonNull
    public final AppCompatImageView pictureImage;
    @NonNull
    public final TextInputLayout remarkInputLayout;
    @NonNull
    public final FrameLayout bottomLayout;
    @NonNull
    public final ConstraintLayout productLayout;
    @NonNull
    public final LinearLayoutCompat reasonLayout;
    @NonNull
    public final ConstraintLayout remarkLayout;
    @NonNull
    public final PictureView pictureView;
    @NonNull
    public final TextView productTitle;
    @NonNull
    public final TextView remarkTitle;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView reasonText;
    @NonNull
    public final TextView specificationText;
    @NonNull
    public final TextView titleText;
    /**
     * Stores each reference as given, without checks. Only bind guarantees that the non-null
     * annotations hold, so direct callers must supply real views themselves.
     */
    public AfterSaleReplaceBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull AppCompatTextView reasonButton,
                                   @NonNull AppCompatButton reportButton,
                                   @NonNull TextInputEditText remarkEdit,
                                   @NonNull AppCompatImageView pictureImage,
                                   @NonNull TextInputLayout remarkInputLayout,
                                   @NonNull FrameLayout bottomLayout,
                                   @NonNull ConstraintLayout productLayout,
                                   @NonNull LinearLayoutCompat reasonLayout,
                                   @NonNull ConstraintLayout remarkLayout,
                                   @NonNull PictureView pictureView,
                                   @NonNull TextView productTitle,
                                   @NonNull TextView remarkTitle,
                                   @NonNull TextView quantityText,
                                   @NonNull TextView priceText,
                                   @NonNull TextView reasonText,
                                   @NonNull TextView specificationText,
                                   @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.reasonButton = reasonButton;
        this.reportButton = reportButton;
        this.remarkEdit = remarkEdit;
        this.pictureImage = pictureImage;
        this.remarkInputLayout = remarkInputLayout;
        this.bottomLayout = bottomLayout;
        this.productLayout = productLayout;
        this.reasonLayout = reasonLayout;
        this.remarkLayout = remarkLayout;
        this.pictureView = pictureView;
        this.productTitle = productTitle;
        this.remarkTitle = remarkTitle;
        this.quantityText = quantityText;
        this.priceText = priceText;
        this.reasonText = reasonText;
        this.specificationText = specificationText;
        this.titleText = titleText;
    }

    /**
     * Inflates with no parent and without attaching. With no parent to generate layout parameters,
     * the root's layout attributes from the XML are not applied until a container adds it.
     */
    @NonNull
    public static AfterSaleReplaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AfterSaleReplaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Always passes attachToRoot false. The parent, if given, only supplies layout parameters,
        // and the explicit addView below does the attaching. This way bind always receives the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_after_sale_replace, parent, false);
        // Needs a non-null parent whenever attachToParent is true; with a null parent, addView
        // throws NullPointerException before any binding is made.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, bind throws after the root may already have been added to parent.
        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type, so callers get the ConstraintLayout root without
     * casting.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
