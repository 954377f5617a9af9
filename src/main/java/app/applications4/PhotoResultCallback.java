/*
 * Handles three kinds of results for the create-for-time screen, chosen by kind, and turns
 * captured or picked images into stored photos. Kind 0 prepares a temporary file in the external
 * cache and passes a FileProvider uri for it to galleryLauncher. Kind 1 later reads that same
 * tempFile, so it depends on kind 0 having run first for the fragment. Kind 1 and the default kind
 * both compress the image into a files/applications folder and add it through the view model's
 * addPhoto.
 */
package app.applications4;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import app.draberel.LayoutUtilsKt;
import app.storage.AppClock;
import app.ui.helpers.UiHelpers;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_for_time.CreateForTimeFragment;

public final class PhotoResultCallback implements e.b_2 {
    public final int kind;
    public final CreateForTimeFragment fragment;

    public PhotoResultCallback(CreateForTimeFragment createForTimeFragment, int i2) {
        this.kind = i2;
        this.fragment = createForTimeFragment;
    }

    @Override
    public final void e(Object obj) {
        // 0: camera permission result, 1: camera capture result, otherwise: picked image uri
        switch (this.kind) {
            case 0:
                Boolean resultGranted = (Boolean) obj;
                CreateForTimeFragment owner = this.fragment;
                if (resultGranted.booleanValue()) {
                    owner.tempFile = new File(owner.V().getExternalCacheDir(), "raw_temp_photo");
                    Context requireContext = owner.V();
                    // The authority is the package name plus ".file_provider". It must match a
                    // provider the app declares, or getUriForFile throws.
                    String concat2 = LayoutUtilsKt.concat2(owner.V().getPackageName(), ".file_provider");
                    File file = owner.tempFile;
                    Uri uriForFile = FileProvider.getUriForFile(requireContext, concat2, file);
                    owner.galleryLauncher.a(uriForFile);
                    return;
                }
                String cameraPermissionRequired = owner.o(R.string.camera_permission_required);
                UiHelpers.showErrorToast(owner.V(), cameraPermissionRequired, false, 4);
                return;
            case 1:
                Boolean result = (Boolean) obj;
                if (result.booleanValue()) {
                    CreateForTimeFragment captureOwner = this.fragment;
                    AppClock appClock = captureOwner.currentDateWrapper;
                    // The name holds the clock's time in whole seconds: 12345678 ms times 0.001
                    // truncates to 12345.
                    String photoName = "Photo_" + ((long) (appClock.currentTimeMillis() * 0.001d)) + "_" + oj.d_2.a.b() + ".jpeg";
                    Context requireContext2 = captureOwner.V();
                    File file2 = captureOwner.tempFile;
                    String absolutePath = file2.getAbsolutePath();
                    File file3 = new File(captureOwner.V().getFilesDir(), "applications");
                    // compressAndSaveImage gets the source path, 1500, the target folder and the
                    // name built above. Its returned path and that name are passed to addPhoto.
                    String str = UiHelpers.compressAndSaveImage(requireContext2, absolutePath, 1500, file3, photoName);
                    captureOwner.getViewModel().addPhoto(str, photoName);
                    return;
                }
                // A false result adds nothing and leaves tempFile as it was.
                return;
            default:
                Uri uri = (Uri) obj;
                // A null uri adds nothing.
                if (uri != null) {
                    CreateForTimeFragment pickOwner = this.fragment;
                    AppClock appClock2 = pickOwner.currentDateWrapper;
                    String pickedPhotoName = "Photo_" + ((long) (appClock2.currentTimeMillis() * 0.001d)) + "_" + oj.d_2.a.b() + ".jpeg";
                    Context requireContext3 = pickOwner.V();
                    String uriString = uri.toString();
                    File file4 = new File(pickOwner.V().getFilesDir().getPath(), "applications");
                    String str2 = UiHelpers.compressAndSaveImage(requireContext3, uriString, 1500, file4, pickedPhotoName);
                    pickOwner.getViewModel().addPhoto(str2, pickedPhotoName);
                    return;
                }
                return;
        }
    }
}
