/*
 * Handles the boolean result of a camera permission request for the support issue screen. When
 * permission is granted, it starts an external capture activity that writes into a cache file held
 * by the fragment. Kind 0 takes the photo path and every other kind takes the video path. Each
 * path stores its target File on the fragment (photoFile or videoFile) before calling
 * startActivityForResult with request code 1 or 2, so the result can be matched to that file. A
 * denial only shows the camera_permission_required toast.
 */
package app.attachments;

import activityresult.ActivityResultCallback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.draberel.LayoutUtilsKt;
import app.ui.helpers.UiHelpers;

import java.io.File;
import java.util.UUID;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.support_chat.issue.SupportIssueFragment;

public final class CameraPermissionCallback implements ActivityResultCallback {
    /**
     * Chooses the branch in onActivityResult: 0 for photo capture, any other value for video
     * capture.
     */
    public final int kind;
    public final SupportIssueFragment fragment;

    public CameraPermissionCallback(SupportIssueFragment supportIssueFragment, int kind) {
        this.kind = kind;
        this.fragment = supportIssueFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        // The result is cast and unboxed as a Boolean, so another type throws ClassCastException
        // and null throws NullPointerException.
        boolean granted = (Boolean) obj;
        switch (kind) {
            case 0: {
                SupportIssueFragment fragment = this.fragment;
                if (granted) {
                    File externalCacheDir = fragment.V().getExternalCacheDir();
                    // The photo name is fixed, so each new photo replaces the previous
                    // raw_temp_photo in the external cache directory.
                    String path = externalCacheDir.getPath() + File.separatorChar + "raw_temp_photo";
                    fragment.photoFile = new File(path);
                    Context context = fragment.V();
                    String authority = LayoutUtilsKt.concat(fragment.V().getPackageName(), ".file_provider");
                    File photoFile = fragment.photoFile;
                    // FileProvider.getUriForFile throws IllegalArgumentException unless this
                    // authority is declared for a provider whose paths cover the external cache
                    // directory.
                    Uri uri = FileProvider.getUriForFile(context, authority, photoFile);
                    // The "output" extra asks the capture app to write the full result into this
                    // content URI.
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", uri);
                    fragment.startActivityForResult(intent, 1);
                } else {
                    String message = fragment.getString(R.string.camera_permission_required);
                    UiHelpers.showToast(fragment.V(), message, false, 4);
                }
                return;
            }
            default: {
                SupportIssueFragment fragment = this.fragment;
                if (granted) {
                    File externalCacheDir = fragment.V().getExternalCacheDir();
                    // The random UUID prefix gives every recording its own file, unlike the fixed
                    // photo name.
                    String path = externalCacheDir.getPath() + File.separatorChar + UUID.randomUUID() + "_temp_video";
                    fragment.videoFile = new File(path);
                    Context context = fragment.V();
                    String authority = LayoutUtilsKt.concat(fragment.V().getPackageName(), ".file_provider");
                    File videoFile = fragment.videoFile;
                    Uri uri = FileProvider.getUriForFile(context, authority, videoFile);
                    Intent intent = new Intent("android.media.action.VIDEO_CAPTURE").putExtra("output", uri);
                    fragment.startActivityForResult(intent, 2);
                } else {
                    String message = fragment.getString(R.string.camera_permission_required);
                    UiHelpers.showToast(fragment.V(), message, false, 4);
                }
                return;
            }
        }
    }
}
