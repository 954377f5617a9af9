/*
 * Receives three activity results for the greeting card image picker, chosen by the int given at
 * construction: a capture success flag, a picked content Uri or a permission decision. The capture
 * and pick branches both compress the image into the external cache directory under
 * temp_handled.jpg and launch a view model task with the resulting path. The permission branch
 * prepares temp_photo.jpg there, exposes it through a FileProvider uri and launches
 * galleryLauncher with it, or shows an error toast when permission is refused.
 */
package greetingcard.viewmodel;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelKt;

import java.io.File;
import java.util.Objects;

import app.coroutines.CoroutineLauncher;
import app.coroutine.SuspendTask;
import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.greeting_cards.create.select_image.SelectGreetingCardImageFragment;

public final class SelectImageResultCallback implements ActivityResultCallback {
    public final int type;
    public final SelectGreetingCardImageFragment fragment;

    public SelectImageResultCallback(SelectGreetingCardImageFragment selectGreetingCardImageFragment, int i) {
        this.type = i;
        this.fragment = selectGreetingCardImageFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0: {
                Boolean success = (Boolean) obj;
                // When the flag is false, nothing is compressed or launched.
                if (success) {
                    SelectGreetingCardImageFragment selectGreetingCardImageFragment = this.fragment;
                    Context contextV = selectGreetingCardImageFragment.requireContext();
                    // Requires photoFile, which the permission branch sets before its launch; if
                    // it is still null, requireNonNull throws NullPointerException.
                    File file = Objects.requireNonNull(selectGreetingCardImageFragment.photoFile);
                    String absolutePath = file.getAbsolutePath();
                    // getExternalCacheDir returns null when shared storage is unavailable, and
                    // requireNonNull then throws instead of passing null on.
                    File file2 = Objects.requireNonNull(selectGreetingCardImageFragment.requireContext().getExternalCacheDir());
                    String path = UiHelpers.compressAndSaveImage(contextV, absolutePath, 1500, file2, "temp_handled.jpg");
                    DorlaRenViewModel viewModel = selectGreetingCardImageFragment.getImagesViewModel();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendTask(viewModel, path, null, 6), 3);
                }
                break;
            }
            case 1: {
                Uri selectedUri = (Uri) obj;
                // A null Uri ends the callback without compressing or launching anything.
                if (selectedUri != null) {
                    SelectGreetingCardImageFragment selectGreetingCardImageFragment3 = this.fragment;
                    Context contextV3 = selectGreetingCardImageFragment3.requireContext();
                    // The Uri goes in as its string form, while the capture branch passes an
                    // absolute file path, so compressAndSaveImage receives both kinds of input.
                    String uri = selectedUri.toString();
                    File externalCacheDir = Objects.requireNonNull(selectGreetingCardImageFragment3.requireContext().getExternalCacheDir());
                    String string = UiHelpers.compressAndSaveImage(contextV3, uri, 1500, externalCacheDir, "temp_handled.jpg");
                    DorlaRenViewModel viewModel = selectGreetingCardImageFragment3.getImagesViewModel();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendTask(viewModel, string, null, 6), 3);
                }
                break;
            }
            default: {
                boolean isGranted = (Boolean) obj;
                SelectGreetingCardImageFragment selectGreetingCardImageFragment5 = this.fragment;
                if (isGranted) {
                    // Each grant builds the same temp_photo.jpg path, so photoFile is replaced by
                    // a new File for the same name.
                    selectGreetingCardImageFragment5.photoFile = new File(selectGreetingCardImageFragment5.requireContext().getExternalCacheDir(), "temp_photo.jpg");
                    Context contextV5 = selectGreetingCardImageFragment5.requireContext();
                    String string2 = q8.j_2.s(selectGreetingCardImageFragment5.requireContext().getPackageName(), ".file_provider");
                    File file3 = Objects.requireNonNull(selectGreetingCardImageFragment5.photoFile);
                    // string2 is the FileProvider authority; getUriForFile throws
                    // IllegalArgumentException when no provider with that authority covers the
                    // file's directory.
                    Uri uri = FileProvider.getUriForFile(contextV5, string2, file3);
                    selectGreetingCardImageFragment5.galleryLauncher.launch(uri);
                } else {
                    String string = selectGreetingCardImageFragment5.getString(R.string.camera_permission_required);
                    UiHelpers.showErrorToast(selectGreetingCardImageFragment5.requireContext(), string, false, 4);
                }
                break;
            }
        }
    }
}
