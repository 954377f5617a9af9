/*
 * Handles the three activity results of the photo flow on the details screen. The default branch,
 * on a granted permission, creates a temp file in the external cache and launches
 * photoPickerLauncher with its FileProvider uri. Mode 0 then compresses that same temp file, and
 * mode 1 compresses a picked uri instead. Both save into an applications folder under the files
 * directory and pass the saved path and the generated name to attachFile.
 */
package app.applications2;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.storage.AppClock;
import app.ui.helpers.UiHelpers;

import java.time.format.DateTimeFormatter;

import java.io.File;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.details.ApplicationDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

/** Mode 0: camera result, mode 1: picked image, otherwise camera permission result. */
public final class PhotoResultHandler implements e.b_2 {
    public final int mode;
    public final ApplicationDetailsFragment fragment;

    public PhotoResultHandler(ApplicationDetailsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void e(Object obj) {
        ApplicationDetailsFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    Boolean isSuccess = (Boolean) obj;
                    DateTimeFormatter dateTimeFormatter = ApplicationDetailsFragment.DATE_TIME_FORMATTER;
                    Intrinsics.checkNotNullParameter(isSuccess, "isSuccess");
                    if (isSuccess) {
                        // appClock is a late-initialised property; if it was never set, this
                        // branch throws before building a name.
                        AppClock currentDateWrapper = fragment.appClock;
                        if (currentDateWrapper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentDateWrapper");
                            throw null;
                        }
                        // Seconds come from multiplying the millisecond clock by 0.001 and
                        // truncating. For example, 12345678 ms gives Photo_12345_, then the value
                        // of oj.d_2.a.b(), then .jpeg.
                        String fileName = "Photo_" + (long) (currentDateWrapper.currentTimeMillis() * 0.001) + "_"
                                + oj.d_2.a.b() + ".jpeg";
                        Context context = fragment.V();
                        File tempFile = fragment.tempFile;
                        // tempFile must already be set by the permission branch when this result
                        // arrives; a null value throws here.
                        Intrinsics.checkNotNull(tempFile);
                        String absolutePath = tempFile.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        // The returned path, not the temp file, is what gets attached, so the next
                        // capture can overwrite the temp file.
                        String savedPath = UiHelpers.compressAndSaveImage(context, absolutePath, 1500,
                                new File(fragment.V().getFilesDir(), "applications"), fileName);
                        fragment.getViewModel().attachFile(savedPath, fileName);
                    }
                    return;
                }
            case 1:
                {
                    Uri uri = (Uri) obj;
                    DateTimeFormatter dateTimeFormatter = ApplicationDetailsFragment.DATE_TIME_FORMATTER;
                    // A null uri skips the attach without any message.
                    if (uri != null) {
                        AppClock currentDateWrapper = fragment.appClock;
                        if (currentDateWrapper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentDateWrapper");
                            throw null;
                        }
                        String fileName = "Photo_" + (long) (currentDateWrapper.currentTimeMillis() * 0.001) + "_"
                                + oj.d_2.a.b() + ".jpeg";
                        Context context = fragment.V();
                        String uriString = uri.toString();
                        Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                        // The picked image is passed as its uri string, not a file path. The
                        // destination is the same applications folder, built from the files
                        // directory path.
                        String savedPath = UiHelpers.compressAndSaveImage(context, uriString, 1500,
                                new File(fragment.V().getFilesDir().getPath(), "applications"), fileName);
                        fragment.getViewModel().attachFile(savedPath, fileName);
                    }
                    return;
                }
            default:
                {
                    boolean isGranted = (Boolean) obj;
                    DateTimeFormatter dateTimeFormatter = ApplicationDetailsFragment.DATE_TIME_FORMATTER;
                    if (isGranted) {
                        // Every grant reuses the fixed name raw_temp_photo in the external cache,
                        // so a new capture overwrites the previous raw file.
                        fragment.tempFile = new File(fragment.V().getExternalCacheDir(), "raw_temp_photo");
                        Context context = fragment.V();
                        // The authority is the package name plus .file_provider; getUriForFile
                        // throws if it does not match a declared provider.
                        String authority = q8.j_2.s(fragment.V().getPackageName(), ".file_provider");
                        File tempFile = fragment.tempFile;
                        Intrinsics.checkNotNull(tempFile);
                        Uri uriForFile = FileProvider.getUriForFile(context, authority, tempFile);
                        fragment.photoPickerLauncher.launch(uriForFile);
                    } else {
                        String message = fragment.o(R.string.camera_permission_required);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        // A denied permission only shows an error toast: no file is created and
                        // nothing is launched.
                        UiHelpers.showErrorToast(fragment.V(), message, false, 4);
                    }
                    return;
                }
        }
    }
}
