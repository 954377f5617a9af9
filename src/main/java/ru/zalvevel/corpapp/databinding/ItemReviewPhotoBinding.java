/*
 * Binds a photo item. bind finds a card and two images under a ConstraintLayout root by resource
 * ID and throws a NullPointerException naming the first ID it cannot find. It then casts the root
 * and stores the three views in final fields.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.zalvevel.corpapp.R;

public final class ItemReviewPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up by R.id.photo_card, not the card_view ID that the other item bindings use.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView firstImage;

    /**
     * Looked up by R.id.eighth_image, an ID shared with ItemMilaRexItemBinding and
     * ItemRestaurantMenuDishBinding. firstImage comes from R.id.photo_image.
     */
    @NonNull
    public final ImageView secondImage;

    private ItemReviewPhotoBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialCardView cardView,
        @NonNull ImageView firstImage,
        @NonNull ImageView secondImage
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The lookups run in field order: photo_card, then photo_image, then eighth_image.
     */
    @NonNull
    public static ItemReviewPhotoBinding bind(@NonNull View rootView) {
        int id = R.id.photo_card;
        MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.photo_image;
        ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
        if (firstImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.eighth_image;
        ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
        if (secondImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // Throws ClassCastException if the layout's root is not a ConstraintLayout, even when all
        // three children exist.
        return new ItemReviewPhotoBinding((ConstraintLayout) rootView, cardView, firstImage, secondImage);
    }
}
