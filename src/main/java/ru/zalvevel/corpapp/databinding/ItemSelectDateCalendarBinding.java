/*
 * Binds a calendar day cell whose root is itself a MaterialCardView, so getRoot and the cardView
 * field return the same card object. bind casts the root first, then resolves two images and three
 * texts by resource ID, throwing a NullPointerException that names the first missing ID. It passes
 * the results to the private constructor.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.zalvevel.corpapp.R;

public final class ItemSelectDateCalendarBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * The same object as rootView. It is not looked up by ID, so the layout needs no separate card
     * child.
     */
    @NonNull
    public final MaterialCardView cardView;

    /**
     * Filled from R.id.calendar_first_image; the matching constructor parameter is named
     * firstImage.
     */
    @NonNull
    public final ImageView ivRecordExist;

    /**
     * Filled from R.id.calendar_second_image; the matching constructor parameter is named
     * secondImage.
     */
    @NonNull
    public final ImageView ivShift;

    /**
     * The three texts come from R.id.calendar_first_text, calendar_second_text and
     * calendar_third_text, in that order.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    private ItemSelectDateCalendarBinding(
        @NonNull MaterialCardView rootView,
        @NonNull MaterialCardView cardView,
        @NonNull ImageView firstImage,
        @NonNull ImageView secondImage,
        @NonNull TextView firstText,
        @NonNull TextView secondText,
        @NonNull TextView thirdText
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivRecordExist = firstImage;
        this.ivShift = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * The cast runs before any lookup, so a root that is not a MaterialCardView fails with
     * ClassCastException before any check for missing children.
     */
    @NonNull
    public static ItemSelectDateCalendarBinding bind(@NonNull View rootView) {
        // The root view itself is the card.
        MaterialCardView cardView = (MaterialCardView) rootView;

        // findChildViewById searches below the root and never matches the root itself. That is why
        // the card is taken from the cast above and not looked up by ID.
        int id = R.id.calendar_first_image;
        ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
        if (firstImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.calendar_second_image;
        ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
        if (secondImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.calendar_first_text;
        TextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.calendar_second_text;
        TextView secondText = ViewBindings.findChildViewById(rootView, id);
        if (secondText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.calendar_third_text;
        TextView thirdText = ViewBindings.findChildViewById(rootView, id);
        if (thirdText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // cardView is passed twice: once as the root and once as the public card field.
        return new ItemSelectDateCalendarBinding(cardView, cardView, firstImage, secondImage, firstText, secondText, thirdText);
    }
}
