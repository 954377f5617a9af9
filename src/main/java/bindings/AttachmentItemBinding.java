/*
 * Holds one attachment row's root layout and its twelve child views in final fields that the
 * constructor fills once. It hands the root back through the ViewBinding contract, so generic code
 * can attach or reuse the row without knowing its children.
 */
package bindings;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of a support chat attachment item: the root and the twelve child views that
 * support4.AttachmentViewHolder finds by id.
 */
public final class AttachmentItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialCardView cardFile;
    public final ImageView ivAttachment;
    public final ImageView ivDownload;
    public final ImageView ivDownloadError;
    public final ImageView ivImage;
    public final ImageView ivPlay;
    public final ImageView ivUploadError;
    /**
     * Download and upload each have their own progress bar and their own error icon
     * (ivDownloadError, ivUploadError), so the two transfers' states live in separate views.
     */
    public final ProgressBar progressDownload;
    public final ProgressBar progressUpload;
    public final TextView tvFilename;
    public final TextView tvMessage;
    public final TextView tvTime;

    /**
     * The root comes first, then the children in field order; six ImageViews, two ProgressBars and
     * three TextViews share types, so a swapped pair still compiles but shows the wrong state.
     */
    public AttachmentItemBinding(ConstraintLayout rootView, MaterialCardView cardFile, ImageView ivAttachment,
            ImageView ivDownload, ImageView ivDownloadError, ImageView ivImage, ImageView ivPlay,
            ImageView ivUploadError, ProgressBar progressDownload, ProgressBar progressUpload, TextView tvFilename,
            TextView tvMessage, TextView tvTime) {
        this.rootView = rootView;
        this.cardFile = cardFile;
        this.ivAttachment = ivAttachment;
        this.ivDownload = ivDownload;
        this.ivDownloadError = ivDownloadError;
        this.ivImage = ivImage;
        this.ivPlay = ivPlay;
        this.ivUploadError = ivUploadError;
        this.progressDownload = progressDownload;
        this.progressUpload = progressUpload;
        this.tvFilename = tvFilename;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
    }

    /**
     * The return type narrows View to ConstraintLayout, which Java allows for an override, so
     * callers going through ViewBinding still get a View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
