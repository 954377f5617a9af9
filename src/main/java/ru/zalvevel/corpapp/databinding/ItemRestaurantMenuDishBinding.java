/*
 * Binds a dish item layout whose root is a LinearLayout, exposing a card, a ConstraintLayout
 * Group, nine images, an inner LinearLayout, a Space and seven text views. bind resolves the
 * children by resource ID one after another and throws a NullPointerException naming the first ID
 * that is absent. Only after all lookups succeed does it cast the root and call the private
 * constructor. The resulting object is a set of final references; it keeps no other state and
 * inflates nothing itself.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.zalvevel.corpapp.R;

public final class ItemRestaurantMenuDishBinding implements ViewBinding {
    /**
     * The cast in bind requires this root to be a LinearLayout. getRoot returns it with that type,
     * so callers need no cast of their own.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * Looked up by R.id.group, the same ID ItemMilaRexItemBinding uses. As a ConstraintLayout
     * Group, its visibility is applied to the views it references.
     */
    @NonNull
    public final Group group;

    /**
     * The nine images are read from R.id.first_image through R.id.ninth_image in order, one ID per
     * field with the matching ordinal.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final ImageView fourthImage;

    @NonNull
    public final ImageView fifthImage;

    @NonNull
    public final ImageView sixthImage;

    /**
     * R.id.seventh_image and R.id.eighth_image are also the IDs that ItemMilaRexItemBinding reads
     * into its firstImage and secondImage, so renaming either ID affects both bindings.
     */
    @NonNull
    public final ImageView seventhImage;

    @NonNull
    public final ImageView eighthImage;

    @NonNull
    public final ImageView ninthImage;

    /**
     * A LinearLayout nested under the root and found by R.id.content_layout. It is a separate
     * object from rootView even though both have the same type.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * A Space view from R.id.spacer. It draws nothing and just takes up room, yet bind still
     * requires it and throws if it is absent.
     */
    @NonNull
    public final Space spacer;

    /**
     * The text fields map by name to name_text, price_text, description_text, weight_text,
     * calories_text, time_text and badge_text, looked up in that order.
     */
    @NonNull
    public final TextView nameText;

    /**
     * price_text, description_text and badge_text are shared IDs; ItemMilaRexItemBinding binds
     * them to its secondText, thirdText and seventhText.
     */
    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView weightText;

    @NonNull
    public final TextView caloriesText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView badgeText;

    /**
     * Private, so bind is the single entry point in this class. bind passes the views in exactly
     * this parameter order, so adding a view means updating the fields, this parameter list and
     * the call at the end of bind together.
     */
    private ItemRestaurantMenuDishBinding(
        @NonNull LinearLayout rootView,
        @NonNull MaterialCardView cardView,
        @NonNull Group group,
        @NonNull ImageView firstImage,
        @NonNull ImageView secondImage,
        @NonNull ImageView thirdImage,
        @NonNull ImageView fourthImage,
        @NonNull ImageView fifthImage,
        @NonNull ImageView sixthImage,
        @NonNull ImageView seventhImage,
        @NonNull ImageView eighthImage,
        @NonNull ImageView ninthImage,
        @NonNull LinearLayout contentLayout,
        @NonNull Space spacer,
        @NonNull TextView nameText,
        @NonNull TextView priceText,
        @NonNull TextView descriptionText,
        @NonNull TextView weightText,
        @NonNull TextView caloriesText,
        @NonNull TextView timeText,
        @NonNull TextView badgeText
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.group = group;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.seventhImage = seventhImage;
        this.eighthImage = eighthImage;
        this.ninthImage = ninthImage;
        this.contentLayout = contentLayout;
        this.spacer = spacer;
        this.nameText = nameText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.weightText = weightText;
        this.caloriesText = caloriesText;
        this.timeText = timeText;
        this.badgeText = badgeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Performs twenty lookups with ViewBindings.findChildViewById, which walks the root's children
     * and their subtrees and returns the first match. For example, if the layout lacked
     * R.id.spacer, the twelve earlier lookups would succeed and the thirteenth would throw with a
     * message ending in spacer.
     */
    @NonNull
    public static ItemRestaurantMenuDishBinding bind(@NonNull View rootView) {
        int id = R.id.card_view;
        MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
        // A missing view stops binding at once: nothing is constructed and no partial binding is
        // returned.
        if (cardView == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.group;
        Group group = ViewBindings.findChildViewById(rootView, id);
        if (group == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.first_image;
        ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
        if (firstImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.second_image;
        ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
        if (secondImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.third_image;
        ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
        if (thirdImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.fourth_image;
        ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
        if (fourthImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.fifth_image;
        ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
        if (fifthImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.sixth_image;
        ImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
        if (sixthImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.seventh_image;
        ImageView seventhImage = ViewBindings.findChildViewById(rootView, id);
        if (seventhImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.eighth_image;
        ImageView eighthImage = ViewBindings.findChildViewById(rootView, id);
        if (eighthImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.ninth_image;
        ImageView ninthImage = ViewBindings.findChildViewById(rootView, id);
        if (ninthImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.content_layout;
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.spacer;
        Space spacer = ViewBindings.findChildViewById(rootView, id);
        if (spacer == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.name_text;
        TextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.price_text;
        TextView priceText = ViewBindings.findChildViewById(rootView, id);
        if (priceText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.description_text;
        TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
        if (descriptionText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.weight_text;
        TextView weightText = ViewBindings.findChildViewById(rootView, id);
        if (weightText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.calories_text;
        TextView caloriesText = ViewBindings.findChildViewById(rootView, id);
        if (caloriesText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.time_text;
        TextView timeText = ViewBindings.findChildViewById(rootView, id);
        if (timeText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.badge_text;
        TextView badgeText = ViewBindings.findChildViewById(rootView, id);
        if (badgeText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // The LinearLayout cast happens after every child is found, so a wrong root type surfaces
        // here as a ClassCastException, not as a missing view.
        return new ItemRestaurantMenuDishBinding((LinearLayout) rootView, cardView, group, firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage, seventhImage, eighthImage, ninthImage, contentLayout, spacer, nameText, priceText, descriptionText, weightText, caloriesText, timeText, badgeText);
    }
}
