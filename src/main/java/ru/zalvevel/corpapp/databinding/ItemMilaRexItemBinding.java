/*
 * Holds typed references to the views of an inflated item layout: a card, a ConstraintLayout
 * Group, two images and seven text views under a ConstraintLayout root. The static bind method
 * looks up the children by resource ID, stops with a NullPointerException naming the first ID it
 * cannot find, and then passes the found views to the private constructor, which stores them in
 * final fields. Callers read the public fields after bind returns and get the root back through
 * getRoot.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.zalvevel.corpapp.R;

public final class ItemMilaRexItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.card_view. Like the other fields, it is final and is set once in the
     * constructor.
     */
    @NonNull
    public final MaterialCardView cardView;

    /**
     * A ConstraintLayout helper that applies its own visibility to the views it references. It
     * does not hold child views itself.
     */
    @NonNull
    public final Group group;

    /**
     * Looked up by R.id.seventh_image. ItemRestaurantMenuDishBinding uses the same ID for its
     * seventhImage field.
     */
    @NonNull
    public final ImageView firstImage;

    /**
     * Looked up by R.id.eighth_image. ItemReviewPhotoBinding and ItemRestaurantMenuDishBinding
     * also read this ID.
     */
    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView firstText;

    /**
     * secondText is looked up by R.id.price_text and thirdText by R.id.description_text, not by
     * IDs that follow the field names.
     */
    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    /**
     * Looked up by R.id.badge_text. firstText and fourthText through sixthText use IDs that follow
     * their field names.
     */
    @NonNull
    public final TextView seventhText;

    /**
     * Private, so within this class an instance can only be built through bind, which has already
     * checked each looked-up view against null.
     */
    private ItemMilaRexItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialCardView cardView,
        @NonNull Group group,
        @NonNull ImageView firstImage,
        @NonNull ImageView secondImage,
        @NonNull TextView firstText,
        @NonNull TextView secondText,
        @NonNull TextView thirdText,
        @NonNull TextView fourthText,
        @NonNull TextView fifthText,
        @NonNull TextView sixthText,
        @NonNull TextView seventhText
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.group = group;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Searches the children of rootView and their subtrees for each ID, in field order. A root
     * that is not a ViewGroup finds nothing, so the first lookup throws. The root must also be a
     * ConstraintLayout, or the final cast throws ClassCastException after all lookups succeed.
     */
    @NonNull
    public static ItemMilaRexItemBinding bind(@NonNull View rootView) {
        int id = R.id.card_view;
        MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
        // The message carries the full resource name, a package prefix followed by :id/card_view,
        // so a crash log shows which view the layout lacks.
        if (cardView == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.group;
        Group group = ViewBindings.findChildViewById(rootView, id);
        if (group == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.seventh_image;
        ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
        if (firstImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.eighth_image;
        ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
        if (secondImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.first_text;
        TextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.price_text;
        TextView secondText = ViewBindings.findChildViewById(rootView, id);
        if (secondText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.description_text;
        TextView thirdText = ViewBindings.findChildViewById(rootView, id);
        if (thirdText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.fourth_text;
        TextView fourthText = ViewBindings.findChildViewById(rootView, id);
        if (fourthText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.fifth_text;
        TextView fifthText = ViewBindings.findChildViewById(rootView, id);
        if (fifthText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.sixth_text;
        TextView sixthText = ViewBindings.findChildViewById(rootView, id);
        if (sixthText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.badge_text;
        TextView seventhText = ViewBindings.findChildViewById(rootView, id);
        if (seventhText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // The cast runs last, so a layout with the right children but a different root type fails
        // here rather than at a lookup.
        return new ItemMilaRexItemBinding((ConstraintLayout) rootView, cardView, group, firstImage, secondImage, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText);
    }
}
