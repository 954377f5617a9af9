/*
 * Handles activity results for adding review photos, chosen by the type given at construction: 0
 * receives the camera-permission answer, 1 the capture outcome, and any other value a picked
 * content Uri. The permission branch stores the target file in fragment.photoFile and launches the
 * capture, and the capture branch later reads that same field, so case 0 must run before case 1.
 * Both image branches compress the source and add the result as an attachment.
 */
package app.orders;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.draberel.LayoutUtilsKt;
import app.ui.helpers.UiHelpers;

import java.io.File;

import androidx.activity.result.ActivityResultCallback;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.reviews.ReviewsFragment;

import support2.NullChecks;

public final class ReviewsResultCallback implements ActivityResultCallback {
    public final int type;
    public final ReviewsFragment fragment;

    public ReviewsResultCallback(ReviewsFragment reviewsFragment, int i2) {
        this.type = i2;
        this.fragment = reviewsFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                {
                    boolean granted = (Boolean) obj;
                    ReviewsFragment reviewsFragment = this.fragment;
                    if (granted) {
                        // getExternalCacheDir returns null when shared storage is unavailable,
                        // which fails the check below.
                        File externalCacheDir = reviewsFragment.requireContext().getExternalCacheDir();
                        NullChecks.checkNotNull(externalCacheDir);
                        // The same fixed name is reused, so each capture overwrites the previous
                        // raw photo; the compressed copy is what gets attached.
                        String path = externalCacheDir.getPath() + File.separatorChar + "raw_temp_photo";
                        reviewsFragment.photoFile = new File(path);
                        Context context = reviewsFragment.requireContext();
                        // The authority is the package name plus .file_provider. It must match a
                        // FileProvider declared for this app, or getUriForFile throws.
                        String authority = LayoutUtilsKt.concat(reviewsFragment.requireContext().getPackageName(), ".file_provider");
                        File photoFile = reviewsFragment.photoFile;
                        NullChecks.checkNotNull(photoFile);
                        Uri uri = FileProvider.getUriForFile(context, authority, photoFile);
                        reviewsFragment.documentLauncher.launch(uri);
                    } else {
                        // On denial only a toast is shown and no file is created.
                        String message = reviewsFragment.getString(R.string.camera_permission_required);
                        NullChecks.checkNotNullExpressionValue(message, "getString(...)");
                        UiHelpers.showToast(reviewsFragment.requireContext(), message, false, 4);
                    }
                    return;
                }
            case 1:
                {
                    Boolean isSuccess = (Boolean) obj;
                    NullChecks.checkNotNullParameter(isSuccess, "isSuccess");
                    // A false result leaves photoFile and the attachments unchanged.
                    if (isSuccess) {
                        ReviewsFragment reviewsFragment = this.fragment;
                        Context context = reviewsFragment.requireContext();
                        File photoFile = reviewsFragment.photoFile;
                        // photoFile must have been set by case 0 on this fragment instance, or
                        // this check fails.
                        NullChecks.checkNotNull(photoFile);
                        String absolutePath = photoFile.getAbsolutePath();
                        NullChecks.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        File externalCacheDir = reviewsFragment.requireContext().getExternalCacheDir();
                        NullChecks.checkNotNull(externalCacheDir);
                        String resized = UiHelpers.compressAndSaveImage(context, absolutePath, 1500, externalCacheDir, null);
                        reviewsFragment.getReviewsViewModel().addAttachment(resized);
                    }
                    return;
                }
            default:
                {
                    Uri uri = (Uri) obj;
                    // A null uri, as with a cancelled pick, is ignored. Otherwise the uri string
                    // goes through the same compression as a captured photo.
                    if (uri != null) {
                        ReviewsFragment reviewsFragment = this.fragment;
                        Context context = reviewsFragment.requireContext();
                        String uriString = uri.toString();
                        NullChecks.checkNotNullExpressionValue(uriString, "toString(...)");
                        File externalCacheDir = reviewsFragment.requireContext().getExternalCacheDir();
                        NullChecks.checkNotNull(externalCacheDir);
                        String resized = UiHelpers.compressAndSaveImage(context, uriString, 1500, externalCacheDir, null);
                        reviewsFragment.getReviewsViewModel().addAttachment(resized);
                    }
                    return;
                }
        }
    }
}
