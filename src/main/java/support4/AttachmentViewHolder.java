/*
 * Binds the child views of one attachment row into an AttachmentItemBinding when the holder is
 * built. The constructor looks up twelve children of the given view by id in a fixed order. The
 * first one not found stops construction with a NullPointerException that names its resource. Only
 * when all are found is the binding made, with the view itself cast to ConstraintLayout as its
 * root, so a holder that exists always has its binding set. A shared time formatter is exposed
 * alongside.
 */
package support4;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.AttachmentItemBinding;

import com.google.android.material.card.MaterialCardView;

import java.time.format.DateTimeFormatter;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

import util.ViewFinder;

public final class AttachmentViewHolder extends ViewHolderBase {
    /**
     * The pattern H:mm gives the hour without a leading zero and two-digit minutes, so nine past
     * five in the morning prints as 9:05 and a quarter past two in the afternoon as 14:15.
     */
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("H:mm");

    /**
     * Assigned only on the success path of the constructor; every other path throws, so a
     * constructed holder can be read without a null check.
     */
    public final AttachmentItemBinding binding;

    /**
     * The view must be the row's root; if it is not a ConstraintLayout, the cast at the end throws
     * ClassCastException even when every child is present.
     */
    public AttachmentViewHolder(View view) {
        super(view);
        // Each lookup records its id so a missing view can be named in the exception
        int id = R.id.card_file;
        MaterialCardView cardFile = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.card_file);
        if (cardFile != null) {
            id = R.id.iv_attachment;
            ImageView ivAttachment = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_attachment);
            if (ivAttachment != null) {
                id = R.id.iv_download;
                ImageView ivDownload = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_download);
                if (ivDownload != null) {
                    id = R.id.iv_download_error;
                    ImageView ivDownloadError = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_download_error);
                    if (ivDownloadError != null) {
                        id = R.id.iv_image;
                        ImageView ivImage = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_image);
                        if (ivImage != null) {
                            id = R.id.iv_play;
                            ImageView ivPlay = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_play);
                            if (ivPlay != null) {
                                id = R.id.iv_upload_error;
                                ImageView ivUploadError = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_upload_error);
                                if (ivUploadError != null) {
                                    id = R.id.progress_download;
                                    ProgressBar progressDownload = (ProgressBar) ViewFinder.findChildViewById(view, R.id.progress_download);
                                    if (progressDownload != null) {
                                        id = R.id.progress_upload;
                                        ProgressBar progressUpload = (ProgressBar) ViewFinder.findChildViewById(view, R.id.progress_upload);
                                        if (progressUpload != null) {
                                            id = R.id.tv_filename;
                                            TextView tvFilename = (TextView) ViewFinder.findChildViewById(view, R.id.tv_filename);
                                            if (tvFilename != null) {
                                                id = R.id.tv_message;
                                                TextView tvMessage = (TextView) ViewFinder.findChildViewById(view, R.id.tv_message);
                                                if (tvMessage != null) {
                                                    id = R.id.tv_time;
                                                    TextView tvTime = (TextView) ViewFinder.findChildViewById(view, R.id.tv_time);
                                                    if (tvTime != null) {
                                                        // Arguments follow the order of the lookups above
                                                        // and are matched by position; several are
                                                        // ImageViews or TextViews, so swapping two of the
                                                        // same type would still compile but bind the wrong
                                                        // view.
                                                        this.binding = new AttachmentItemBinding((ConstraintLayout) view, cardFile,
                                                                ivAttachment, ivDownload, ivDownloadError, ivImage, ivPlay,
                                                                ivUploadError, progressDownload, progressUpload, tvFilename,
                                                                tvMessage, tvTime);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id tried last, which is the first missing one: if card_file and
        // iv_attachment are found but iv_download is not, the message names iv_download.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
