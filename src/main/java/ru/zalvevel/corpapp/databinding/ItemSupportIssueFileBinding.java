/*
 * Binds a file attachment item whose root is a MaterialCardView, exposing five images and a
 * filename text. bind resolves the children by resource ID and throws a NullPointerException
 * naming the first ID it cannot find. It then casts the root and passes the views to the private
 * constructor. Because the field names differ from the lookup IDs, the constructor's parameter
 * order decides which view goes into which field.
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

public final class ItemSupportIssueFileBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Filled from R.id.image, the same ID that ItemTaxiPassengerBinding and ItemTaxiRouteBinding
     * read into their image fields.
     */
    @NonNull
    public final ImageView ivAdd;

    /**
     * Filled from R.id.file_second_image, which ItemSupportMessageBinding also reads into its
     * ivAttachment.
     */
    @NonNull
    public final ImageView ivAttachment;

    @NonNull
    public final ImageView ivDelete;

    /**
     * ivImage and ivPlay come from R.id.file_fourth_image and R.id.file_fifth_image.
     * ItemSupportMessageBinding binds the same IDs to its own ivImage and ivPlay.
     */
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivPlay;

    /**
     * Filled from R.id.file_name_text, the ID ItemSupportMessageBinding reads into its tvFilename.
     */
    @NonNull
    public final TextView tvFilename;

    /**
     * Parameters arrive in lookup order and are assigned by position: firstImage to ivAdd,
     * secondImage to ivAttachment, and so on through nameText to tvFilename.
     */
    private ItemSupportIssueFileBinding(
        @NonNull MaterialCardView rootView,
        @NonNull ImageView firstImage,
        @NonNull ImageView secondImage,
        @NonNull ImageView thirdImage,
        @NonNull ImageView fourthImage,
        @NonNull ImageView fifthImage,
        @NonNull TextView nameText
    ) {
        this.rootView = rootView;
        this.ivAdd = firstImage;
        this.ivAttachment = secondImage;
        this.ivDelete = thirdImage;
        this.ivImage = fourthImage;
        this.ivPlay = fifthImage;
        this.tvFilename = nameText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSupportIssueFileBinding bind(@NonNull View rootView) {
        int id = R.id.image;
        ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
        if (firstImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.file_second_image;
        ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
        if (secondImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.file_third_image;
        ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
        if (thirdImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.file_fourth_image;
        ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
        if (fourthImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.file_fifth_image;
        ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
        if (fifthImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.file_name_text;
        TextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // Unlike ItemSelectDateCalendarBinding, this binding casts the root to MaterialCardView
        // after the lookups and keeps no separate card field.
        return new ItemSupportIssueFileBinding((MaterialCardView) rootView, firstImage, secondImage, thirdImage, fourthImage, fifthImage, nameText);
    }
}
