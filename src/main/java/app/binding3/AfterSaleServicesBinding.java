/*
 * Holds typed references to the views of the fragment_after_sale_services layout: refund, replace
 * and return-product groups, each with a container, an icon, an arrow, a title and a prompt.
 * Callers either use one of the two inflate overloads, which both end in bind, or call bind
 * directly on a view they already have. bind looks up every child by id in a fixed order and
 * builds the object only when all fifteen are found. Otherwise it throws, naming the first id that
 * was missing. The view bind receives is cast to ConstraintLayout and is what getRoot returns.
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landalin.box.R;

/**
 * Every field is final and set once in the constructor, so a binding never changes which views it
 * points to; ViewBinding lets generic code reach the root through getRoot.
 */
public final class AfterSaleServicesBinding implements androidx.viewbinding.ViewBinding {
    /**
     * This is the view bind was called on, not one looked up by id, so the layout's top element
     * must itself be a ConstraintLayout for the cast in bind to succeed.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView refundArrow;

    @NonNull
    public final ImageView refundIcon;

    @NonNull
    public final ImageView replaceArrow;

    @NonNull
    public final ImageView replaceIcon;

    @NonNull
    public final ImageView returnProductArrow;

    @NonNull
    public final ImageView returnProductIcon;

    @NonNull
    public final ConstraintLayout refundServices;

    @NonNull
    public final ConstraintLayout replaceServices;

    @NonNull
    public final ConstraintLayout returnProductServices;

    @NonNull
    public final TextView refundPrompt;

    @NonNull
    public final TextView replacePrompt;

    @NonNull
    public final TextView returnProductPrompt;

    @NonNull
    public final TextView refundTitle;

    @NonNull
    public final TextView replaceTitle;

    @NonNull
    public final TextView returnProductTitle;
    /**
     * Stores the views without checking them; only bind guarantees every argument is non-null, so
     * a direct caller of this constructor must supply real views itself.
     */
    public AfterSaleServicesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView refundArrow, @NonNull ImageView refundIcon,
            @NonNull ImageView replaceArrow, @NonNull ImageView replaceIcon,
            @NonNull ImageView returnProductArrow, @NonNull ImageView returnProductIcon,
            @NonNull ConstraintLayout refundServices,
            @NonNull ConstraintLayout replaceServices,
            @NonNull ConstraintLayout returnProductServices, @NonNull TextView refundPrompt,
            @NonNull TextView replacePrompt, @NonNull TextView returnProductPrompt,
            @NonNull TextView refundTitle, @NonNull TextView replaceTitle,
            @NonNull TextView returnProductTitle) {
        this.rootView = rootView;
        this.refundArrow = refundArrow;
        this.refundIcon = refundIcon;
        this.replaceArrow = replaceArrow;
        this.replaceIcon = replaceIcon;
        this.returnProductArrow = returnProductArrow;
        this.returnProductIcon = returnProductIcon;
        this.refundServices = refundServices;
        this.replaceServices = replaceServices;
        this.returnProductServices = returnProductServices;
        this.refundPrompt = refundPrompt;
        this.replacePrompt = replacePrompt;
        this.returnProductPrompt = returnProductPrompt;
        this.refundTitle = refundTitle;
        this.replaceTitle = replaceTitle;
        this.returnProductTitle = returnProductTitle;
    }

    /**
     * Declares ConstraintLayout instead of View as the return type, which narrows the ViewBinding
     * method so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AfterSaleServicesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so use the
        // three-argument overload when the view will go into a known parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AfterSaleServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can give the root matching layout params;
        // attaching is left false here and done by hand below.
        View root = inflater.inflate(R.layout.fragment_after_sale_services, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The same id lookups run whether or not the view was attached, so a layout missing any
        // child fails here.
        return bind(root);
    }

    /**
     * Example: if the layout has every view except img_replace_arrow, the first two lookups
     * succeed, the third returns null, and the exception names img_replace_arrow; img_replace_icon
     * and later ids are never checked.
     */
    @NonNull
    public static AfterSaleServicesBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error message
        int id;
        missingId: {
            // id is reassigned before each lookup so that after any break it still holds the id
            // whose lookup returned null.
            id = R.id.img_refund_arrow;
            ImageView refundArrow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (refundArrow == null) {
                break missingId;
            }

            id = R.id.img_refund_icon;
            ImageView refundIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (refundIcon == null) {
                break missingId;
            }

            id = R.id.img_replace_arrow;
            ImageView replaceArrow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (replaceArrow == null) {
                break missingId;
            }

            id = R.id.img_replace_icon;
            ImageView replaceIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (replaceIcon == null) {
                break missingId;
            }

            id = R.id.img_return_product_arrow;
            ImageView returnProductArrow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (returnProductArrow == null) {
                break missingId;
            }

            id = R.id.img_return_product_icon;
            ImageView returnProductIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (returnProductIcon == null) {
                break missingId;
            }

            id = R.id.parent_services_refund;
            ConstraintLayout refundServices = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (refundServices == null) {
                break missingId;
            }

            id = R.id.parent_services_replace;
            ConstraintLayout replaceServices = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (replaceServices == null) {
                break missingId;
            }

            id = R.id.parent_services_return_product;
            ConstraintLayout returnProductServices = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (returnProductServices == null) {
                break missingId;
            }

            id = R.id.prompt_refund;
            TextView refundPrompt = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (refundPrompt == null) {
                break missingId;
            }

            id = R.id.prompt_replace;
            TextView replacePrompt = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (replacePrompt == null) {
                break missingId;
            }

            id = R.id.prompt_return_product;
            TextView returnProductPrompt = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (returnProductPrompt == null) {
                break missingId;
            }

            id = R.id.title_refund;
            TextView refundTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (refundTitle == null) {
                break missingId;
            }

            id = R.id.title_replace;
            TextView replaceTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (replaceTitle == null) {
                break missingId;
            }

            id = R.id.title_return_product;
            TextView returnProductTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (returnProductTitle == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned views; the cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new AfterSaleServicesBinding((ConstraintLayout) rootView, refundArrow,
                    refundIcon, replaceArrow, replaceIcon, returnProductArrow, returnProductIcon,
                    refundServices, replaceServices, returnProductServices, refundPrompt, replacePrompt,
                    returnProductPrompt, refundTitle, replaceTitle, returnProductTitle);
        }
        // Reached only through a break, so id is the single lookup that failed; turning it into a
        // resource name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
