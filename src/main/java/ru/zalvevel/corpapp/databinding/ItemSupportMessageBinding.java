/*
 * Binds a support chat message item under a ConstraintLayout root: a file card, six images, two
 * progress bars and three texts. bind resolves the twelve children by resource ID in parameter
 * order and throws a NullPointerException naming the first missing ID. It then casts the root and
 * hands everything to the private constructor. The public field names differ from the lookup IDs,
 * so the argument order in bind and the positional assignments in the constructor decide which
 * view lands in which field.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.zalvevel.corpapp.R;

public final class ItemSupportMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.message_card and held under the name cardFile.
     */
    @NonNull
    public final MaterialCardView cardFile;

    /**
     * From R.id.file_second_image, which ItemSupportIssueFileBinding also reads into its
     * ivAttachment.
     */
    @NonNull
    public final ImageView ivAttachment;

    /**
     * From R.id.message_second_image. ivDownloadError below comes from R.id.message_third_image.
     */
    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivDownloadError;

    /**
     * ivImage and ivPlay come from R.id.file_fourth_image and R.id.file_fifth_image, IDs shared
     * with ItemSupportIssueFileBinding.
     */
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivPlay;

    /**
     * From R.id.message_sixth_image, the last of the six images looked up.
     */
    @NonNull
    public final ImageView ivUploadError;

    /**
     * progressDownload is bound from R.id.first_progressBar and progressUpload from
     * R.id.second_progressBar. Swapping those two constructor arguments would swap which bar each
     * field controls.
     */
    @NonNull
    public final ProgressBar progressDownload;

    @NonNull
    public final ProgressBar progressUpload;

    /**
     * From R.id.file_name_text, the ID ItemSupportIssueFileBinding reads into its tvFilename.
     */
    @NonNull
    public final TextView tvFilename;

    /**
     * tvMessage comes from R.id.message_second_text, and thirdText comes from
     * R.id.message_third_text.
     */
    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView thirdText;

    /**
     * The parameter names are ordinal while the field names are descriptive. Each parameter is
     * assigned to one field in the listed order, and bind passes the views in that same order.
     */
    private ItemSupportMessageBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialCardView cardView,
        @NonNull ImageView firstImage,
        @NonNull ImageView secondImage,
        @NonNull ImageView thirdImage,
        @NonNull ImageView fourthImage,
        @NonNull ImageView fifthImage,
        @NonNull ImageView sixthImage,
        @NonNull ProgressBar firstProgressBar,
        @NonNull ProgressBar secondProgressBar,
        @NonNull TextView firstText,
        @NonNull TextView secondText,
        @NonNull TextView thirdText
    ) {
        this.rootView = rootView;
        this.cardFile = cardView;
        this.ivAttachment = firstImage;
        this.ivDownload = secondImage;
        this.ivDownloadError = thirdImage;
        this.ivImage = fourthImage;
        this.ivPlay = fifthImage;
        this.ivUploadError = sixthImage;
        this.progressDownload = firstProgressBar;
        this.progressUpload = secondProgressBar;
        this.tvFilename = firstText;
        this.tvMessage = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup uses findChildViewById, which walks the root's children and their subtrees, so a
     * matching view anywhere below the root is accepted. If an ID appears more than once, the
     * first match in child order wins.
     */
    @NonNull
    public static ItemSupportMessageBinding bind(@NonNull View rootView) {
        int id = R.id.message_card;
        MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
        // If R.id.message_card is absent, binding stops here, before any image is looked up, and
        // the message names that ID.
        if (cardView == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.file_second_image;
        ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
        if (firstImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.message_second_image;
        ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
        if (secondImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.message_third_image;
        ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
        if (thirdImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.file_fourth_image;
        ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
        if (fourthImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.file_fifth_image;
        ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
        if (fifthImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.message_sixth_image;
        ImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
        if (sixthImage == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.first_progressBar;
        ProgressBar firstProgressBar = ViewBindings.findChildViewById(rootView, id);
        if (firstProgressBar == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.second_progressBar;
        ProgressBar secondProgressBar = ViewBindings.findChildViewById(rootView, id);
        if (secondProgressBar == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.file_name_text;
        TextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.message_second_text;
        TextView secondText = ViewBindings.findChildViewById(rootView, id);
        if (secondText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.message_third_text;
        TextView thirdText = ViewBindings.findChildViewById(rootView, id);
        if (thirdText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // A root that is not a ConstraintLayout throws ClassCastException here, after all twelve
        // lookups have succeeded.
        return new ItemSupportMessageBinding((ConstraintLayout) rootView, cardView, firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage, firstProgressBar, secondProgressBar, firstText, secondText, thirdText);
    }
}
