/*
 * Handles the camera-permission result for the support chat. When permission is granted, it points
 * the camera app at a fixed file in the external cache and starts a capture; when it is denied, it
 * shows an error toast. kind 0 takes a photo with request code 1, and any other kind records a
 * video with request code 2. The target File is stored on the fragment as photoFile or videoFile.
 */
package support4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import app.draberel.LayoutUtilsKt;
import app.ui.helpers.UiHelpers;
import results.ResultCallback;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.support_chat.messages.MessagesFragment;
import support2.NullChecks;

public final class CameraCaptureCallback implements ResultCallback {
    /**
     * Selects the branch in onResult: 0 for a photo, any other value for a video.
     */
    public final int kind;
    public final MessagesFragment fragment;

    public CameraCaptureCallback(MessagesFragment messagesFragment, int kind) {
        this.kind = kind;
        this.fragment = messagesFragment;
    }

    /**
     * obj is unboxed to a boolean, so a null or non-Boolean result throws before either branch
     * runs.
     */
    @Override // results.ResultCallback
    public final void onResult(Object obj) {
        int kind = this.kind;
        boolean granted = (Boolean) obj;
        MessagesFragment messagesFragment = this.fragment;
        switch (kind) {
            case 0:
                if (granted) {
                    // getExternalCacheDir returns null when shared storage is unavailable; in that
                    // case the check throws instead of building a path.
                    File externalCacheDir = messagesFragment.requireContext().getExternalCacheDir();
                    NullChecks.checkNotNull(externalCacheDir);
                    // Every photo uses the same name, e.g. <cache>/raw_temp_photo, so a new
                    // capture overwrites the previous raw file.
                    String photoPath = externalCacheDir.getPath().concat(File.separator + "raw_temp_photo");
                    messagesFragment.photoFile = new File(photoPath);
                    Context context = messagesFragment.requireContext();
                    // The authority is the package name plus ".file_provider".
                    // FileProvider.getUriForFile throws IllegalArgumentException unless a provider
                    // with that authority is declared and its paths cover this cache file.
                    String authority = LayoutUtilsKt.concat(messagesFragment.requireContext().getPackageName(), ".file_provider");
                    File photoFile = messagesFragment.photoFile;
                    NullChecks.checkNotNull(photoFile);
                    Uri uri = FileProvider.getUriForFile(context, authority, photoFile);
                    // The content URI goes in the "output" extra, so the camera app writes the
                    // full-size image there.
                    Intent intentPutExtra = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", uri);
                    NullChecks.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
                    // Request code 1 marks a photo capture; the video branch uses 2.
                    messagesFragment.startActivityForResult(intentPutExtra, 1);
                } else {
                    // Denial only informs the user: no file is created and photoFile keeps its
                    // earlier value.
                    String string = messagesFragment.getString(R.string.camera_permission_required);
                    NullChecks.checkNotNullExpressionValue(string, "getString(...)");
                    UiHelpers.showErrorToast(messagesFragment.requireContext(), string, false, 4);
                }
                break;
            default:
                if (granted) {
                    File externalCacheDir2 = messagesFragment.requireContext().getExternalCacheDir();
                    NullChecks.checkNotNull(externalCacheDir2);
                    // Same steps as the photo branch, with a separate raw_temp_video file and the
                    // VIDEO_CAPTURE action.
                    String videoPath = externalCacheDir2.getPath().concat(File.separator + "raw_temp_video");
                    messagesFragment.videoFile = new File(videoPath);
                    Context context2 = messagesFragment.requireContext();
                    String authority2 = LayoutUtilsKt.concat(messagesFragment.requireContext().getPackageName(), ".file_provider");
                    File videoFile = messagesFragment.videoFile;
                    NullChecks.checkNotNull(videoFile);
                    Uri uri2 = FileProvider.getUriForFile(context2, authority2, videoFile);
                    Intent intentPutExtra2 = new Intent("android.media.action.VIDEO_CAPTURE").putExtra("output", uri2);
                    NullChecks.checkNotNullExpressionValue(intentPutExtra2, "putExtra(...)");
                    messagesFragment.startActivityForResult(intentPutExtra2, 2);
                } else {
                    String string2 = messagesFragment.getString(R.string.camera_permission_required);
                    NullChecks.checkNotNullExpressionValue(string2, "getString(...)");
                    UiHelpers.showErrorToast(messagesFragment.requireContext(), string2, false, 4);
                }
                break;
        }
    }
}
