/*
 * Runs one of four photo callbacks chosen by kind, each reading the three captured values
 * differently. Kind 21's empty placeholder tile opens a source list whose choice goes to a new
 * kind 23 built from its second and third values, so those must be the camera-permission launcher
 * and the image-picker launcher. Kind 20 follows that permission request and starts the capture
 * into a cache file. Kinds 20 and 22 share state with the sheet through Ref.ObjectRef holders: the
 * photo file, the current file list and the adapter, which may still be unset.
 */
package app.animation;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import app.base.ui.BaseFragment;
import app.dialogs.DialogFactory;
import app.orders.FileData;
import app.orders.PhotoAdapter;
import app.ui.helpers.UiHelpers;
import dialogs.ListDialogs;
import ixnorex.PhotoGallery;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import ru.zalvevel.corpapp.R;

/**
 * The review sheet's photo callbacks (AppUtilsKt.buildReviewSheet), by kind: 20 the camera permission's result,
 * 21 a photo tile's click, 22 a photo tile's long click (remove), 23 the chosen photo source.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CapturingLambda implements kotlin.jvm.functions.Function1 {
    // The meaning of first, second and third depends on kind; for example, kind 22 takes the
    // fragment, the file-list ref and the adapter ref.
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    // Nothing is checked here; an unknown kind fails only when invoke runs.
    public CapturingLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 20: {
                Ref.ObjectRef photoFile = (Ref.ObjectRef) first;
                BaseFragment fragment = (BaseFragment) second;
                Context context = fragment.requireContext();
                // The argument is the permission result as a Boolean; a null would throw on
                // unboxing.
                if ((Boolean) arg) {
                    // One fixed name: each capture overwrites the last raw photo; kind a6.i 4 reads it back.
                    File raw = new File(context.getExternalCacheDir().getPath() + File.separatorChar + "raw_temp_photo");
                    photoFile.element = raw;
                    // FileProvider.getUriForFile throws if no provider with this authority covers
                    // the cache path.
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".file_provider", raw);
                    ((ActivityResultLauncher) third).launch(uri);
                } else {
                    UiHelpers.showToast(context, fragment.getString(R.string.reviews_no_camera_permission), false, 4);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                BaseFragment fragment = (BaseFragment) first;
                FileData file = (FileData) arg;
                // The empty placeholder tile offers camera or gallery; a photo opens in the gallery viewer.
                if (file.uri.length() > 0) {
                    PhotoGallery.startPhotoGalleryActivity(fragment.requireActivity(), Collections.singletonList(file.uri), null, 0, 244);
                } else {
                    List sources = Arrays.asList(fragment.getString(R.string.camera_picker), fragment.getString(R.string.gallery_picker));
                    // Here first becomes the permission launcher that kind 23 uses for index 0,
                    // and second the picker launcher for index 1.
                    ListDialogs.showListDialog(fragment.requireActivity(), sources, null, null, null, new CapturingLambda(second, third, null, 23), 10);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                BaseFragment fragment = (BaseFragment) first;
                Ref.ObjectRef files = (Ref.ObjectRef) second;
                Ref.ObjectRef adapter = (Ref.ObjectRef) third;
                // The argument is the tile's index in the current file list.
                int position = (Integer) arg;
                // The cancel label is on the positive button, the removal on the negative one.
                DialogFactory.createYesNoDialog(fragment.requireActivity(), fragment.getString(R.string.dialog_remove_photo_title),
                        fragment.getString(R.string.dialog_remove_photo_text), (code, data) -> {
                            // The removal works on a copy and puts the copy back into the ref. For
                            // example, with [a, b, c] and position 1, the list becomes [a, c] and
                            // b's file is deleted; an index past the end throws.
                            List list = new ArrayList((List) files.element);
                            FileData removed = (FileData) list.remove(position);
                            files.element = list;
                            // The adapter ref can still be empty, and then only the list changes.
                            if (adapter.element != null) {
                                ((PhotoAdapter) adapter.element).k(list);
                            }
                            // The uri string is used as a file path, and delete's result is
                            // ignored, so a failed delete goes unnoticed.
                            new File(removed.uri).delete();
                            return Unit.INSTANCE;
                        }, (code, data) -> Unit.INSTANCE, 0, null, fragment.getString(R.string.cancel_button),
                        fragment.getString(R.string.remove_photo_confirmation), null).show();
                return Unit.INSTANCE;
            }
            case 23:
                // The index follows kind 21's list: 0 the camera (through the permission request), 1 the gallery.
                switch ((Integer) arg) {
                    case 0:
                        ((ActivityResultLauncher) first).launch(Manifest.permission.CAMERA);
                        break;
                    case 1:
                        ((ActivityResultLauncher) second).launch("image/*");
                        break;
                }
                return Unit.INSTANCE;
            default:
                // The message is just the unknown kind number.
                throw new IllegalStateException(String.valueOf(kind));
        }
    }
}
