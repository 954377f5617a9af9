/*
 * Handles callbacks from the application details screen; each mode reads a different argument type
 * and acts on the fragment. The default branch handles a photo click: it opens a gallery, submits
 * pending applications, or shows a two-item dialog. The dialog's choice comes back to a new mode-0
 * instance, which launches either filePickerLauncher or documentPickerLauncher. Every branch
 * returns Unit.
 */
package app.applications2;

import app.model.FileData;
import app.util2.AppUtilsKt;

import java.time.format.DateTimeFormatter;

import java.util.List;

import ixnorex.PhotoGallery;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.details.ApplicationDetailsFragment;
import ru.zalvevel.slp.helper.RunOnce;
import ru.zalvevel.slp.ui.SlpPhotoGalleryActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0: photo source chosen, 1: agreements loaded, 2: navigate back event,
 * otherwise a photo item was clicked.
 */
public final class DetailsActionHandler implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final ApplicationDetailsFragment fragment;

    public DetailsActionHandler(ApplicationDetailsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ApplicationDetailsFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    // The index follows the order of the dialog items built in the default branch:
                    // 0 is take photo and 1 is select photo. Any other index does nothing.
                    int selectedOption = (Integer) obj;
                    if (selectedOption != 0) {
                        if (selectedOption != 1) {
                            DateTimeFormatter dateTimeFormatter = ApplicationDetailsFragment.DATE_TIME_FORMATTER;
                        } else {
                            fragment.documentPickerLauncher.launch("image/*");
                        }
                    } else {
                        fragment.filePickerLauncher.launch("android.permission.CAMERA");
                    }
                    return unit;
                }
            case 1:
                {
                    List agreements = (List) obj;
                    DateTimeFormatter dateTimeFormatter = ApplicationDetailsFragment.DATE_TIME_FORMATTER;
                    qv.a_2 logger = qv.c_2.a;
                    // The list is logged before it is handed to the agreements adapter through k.
                    logger.e(q8.j_2.x(logger, "ApplicationDetailsFr", "agreements=", agreements));
                    fragment.agreementsAdapter.k(agreements);
                    return unit;
                }
            case 2:
                {
                    RunOnce event = (RunOnce) obj;
                    DateTimeFormatter dateTimeFormatter = ApplicationDetailsFragment.DATE_TIME_FORMATTER;
                    // The executed flag makes the event one-shot: a RunOnce delivered again is
                    // ignored, so back navigation happens at most once per event.
                    if (!event.executed) {
                        event.executed = true;
                        DateTimeFormatter formatter = ApplicationDetailsFragment.DATE_TIME_FORMATTER;
                        qv.a_2 logger = qv.c_2.a;
                        logger.i("ApplicationDetailsFr");
                        logger.e("navigateBack");
                        AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(fragment), R.id.applicationDetailsFragment);
                    }
                    return unit;
                }
            default:
                {
                    FileData file = (FileData) obj;
                    DateTimeFormatter dateTimeFormatter = ApplicationDetailsFragment.DATE_TIME_FORMATTER;
                    Intrinsics.checkNotNullParameter(file, "file");
                    String uri = file.uri;
                    qv.a_2 logger = qv.c_2.a;
                    logger.i("ApplicationDetailsFr");
                    logger.e("onClicked: " + file);
                    // An empty uuid marks the add-photo placeholder, which opens the source
                    // dialog. A non-empty uuid with a uri opens the gallery on that uri; with a
                    // null or empty uri it calls submitPendingApplications instead.
                    if (file.uuid.length() > 0) {
                        if (uri != null && uri.length() != 0) {
                            int classInitTrigger = SlpPhotoGalleryActivity.classInitTrigger;
                            PhotoGallery.startPhotoGalleryActivity$default(fragment.T(), ed.b_2.Q(uri), null, 0, 244);
                        } else {
                            fragment.getViewModel().submitPendingApplications();
                        }
                    } else {
                        List itemLabels = ed.b_2.R(new String[]{fragment.o(R.string.take_photo), fragment.o(R.string.select_photo)});
                        // The chosen index goes to a fresh handler in mode 0 on the same fragment.
                        dialogs.ListDialogs.showListDialog(fragment.T(), itemLabels, null, null, null, new DetailsActionHandler(fragment, 0), 10);
                    }
                    return unit;
                }
        }
    }
}
