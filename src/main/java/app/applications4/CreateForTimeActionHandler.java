/*
 * Routes callbacks from the create-for-time fragment's pickers, dialogs, adapter and event streams
 * into that fragment and its view model. The kind fixed at construction picks the behaviour. Each
 * kind expects one argument type (a List, RunOnce, UploadFile, LocalDate, LocalTime, Integer or
 * String) and casts to it unchecked, so a wrong pairing throws ClassCastException. The setter
 * kinds write a view model MutableLiveData only when the value differs. The click listener in this
 * package creates the picker-result kinds 3, 4, 5, 7, 8 and 9, while kind 2 creates a handler of
 * kind 10 for its list dialog, which lands in the default branch.
 */
package app.applications4;

import androidx.lifecycle.MutableLiveData;

import app.di2.AppBase;

import callbacks.IndexedAction;

import com.google.android.gms.internal.measurement.b4_2;

import app.flow2.BaseViewModel;
import app.flow2.DialogData;

import dialogs.ListDialogs;

import ixnorex.PhotoGallery;

import java.time.LocalDate;
import java.time.LocalTime;

import java.util.List;

import app.draberel.LayoutUtilsKt;

import app.continuation.CoroutineUtils;

import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_for_time.CreateForTimeFragment;
import ru.zalvevel.slp.helper.RunOnce;
import ru.zalvevel.slp.helper.StringResolver;
import ru.zalvevel.slp.ui.SlpPhotoGalleryActivity;

import app.applications3.UploadFile;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CreateForTimeActionHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke: values 0 to 9 have their own cases, and any other value,
     * including the 10 built in case 2, falls to default.
     */
    public final int kind;
    public final CreateForTimeFragment fragment;

    public CreateForTimeActionHandler(CreateForTimeFragment createForTimeFragment, int kind) {
        this.kind = kind;
        this.fragment = createForTimeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Every branch returns Unit.INSTANCE, so callers get no result from invoke.
        Unit unit = Unit.INSTANCE;
        CreateForTimeFragment createForTimeFragment = this.fragment;
        switch (kind) {
            case 0: {
                List list = (List) obj;
                qv.a_2 logger = qv.c_2.a;
                logger.e(LayoutUtilsKt.buildWithList(logger, "CreateForTimeFr", "files=", list));
                // The received list is handed to photoAdapter.k as is, with no filtering or check
                // for an empty list.
                createForTimeFragment.photoAdapter.k(list);
                return unit;
            }
            case 1: {
                // The executed flag is set before navigating, so if the same RunOnce instance is
                // delivered again the back stack is popped only once.
                RunOnce runOnce = (RunOnce) obj;
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    qv.a_2 logger2 = qv.c_2.a;
                    logger2.i("CreateForTimeFr");
                    logger2.e("navigateToApplications");
                    AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(createForTimeFragment), R.id.createApplicationForTimeFragment);
                }
                return unit;
            }
            case 2: {
                UploadFile file = (UploadFile) obj;
                qv.a_2 logger3 = qv.c_2.a;
                logger3.i("CreateForTimeFr");
                logger3.e("onClicked: " + file);
                String str = file.uri;
                // A non-empty uri opens that single uri through PhotoGallery, while an empty uri
                // shows a two-item list dialog so a new photo can be chosen.
                if (str.length() > 0) {
                    int position = SlpPhotoGalleryActivity.DEFAULT_POSITION;
                    PhotoGallery.startPhotoGalleryActivity(createForTimeFragment.T(), ed.b_2.Q(str), null, 0, 244);
                } else {
                    // Item order is part of the contract: index 0 is take_photo and index 1 is
                    // select_photo, and the kind-10 handler maps those indices to the camera and
                    // file launchers.
                    List list2 = ed.b_2.R(new String[]{createForTimeFragment.o(R.string.take_photo), createForTimeFragment.o(R.string.select_photo)});
                    ListDialogs.showListDialog(createForTimeFragment.T(), list2, null, null, null, new CreateForTimeActionHandler(createForTimeFragment, 10), 10);
                }
                return unit;
            }
            case 3: {
                LocalDate date = (LocalDate) obj;
                qv.a_2 logger4 = qv.c_2.a;
                logger4.e(LayoutUtilsKt.buildWithDate(logger4, "CreateForTimeFr", "toDate selected: ", date));
                MutableLiveData mutableLiveData = createForTimeFragment.getViewModel().dateTo;
                // The write is skipped when Intrinsics.areEqual matches the current value, because
                // MutableLiveData.setValue notifies observers even for an equal value. The same
                // pattern repeats in the other setter cases.
                if (!Intrinsics.areEqual(mutableLiveData.getValue(), date)) {
                    mutableLiveData.setValue(date);
                }
                return unit;
            }
            case 4: {
                LocalDate date2 = (LocalDate) obj;
                qv.a_2 logger5 = qv.c_2.a;
                logger5.e(LayoutUtilsKt.buildWithDate(logger5, "CreateForTimeFr", "timeDate selected: ", date2));
                MutableLiveData mutableLiveData2 = createForTimeFragment.getViewModel().date;
                if (!Intrinsics.areEqual(mutableLiveData2.getValue(), date2)) {
                    mutableLiveData2.setValue(date2);
                }
                return unit;
            }
            case 5: {
                LocalTime time = (LocalTime) obj;
                qv.a_2 logger6 = qv.c_2.a;
                logger6.i("CreateForTimeFr");
                logger6.e("toTime=" + time);
                MutableLiveData mutableLiveData3 = createForTimeFragment.getViewModel().endTime;
                if (!Intrinsics.areEqual(mutableLiveData3.getValue(), time)) {
                    mutableLiveData3.setValue(time);
                }
                return unit;
            }
            case 6: {
                // Unboxing throws NullPointerException on a null Integer, and the value is used
                // only inside the IndexedAction, so nothing is removed here.
                int intValue = (Integer) obj;
                qv.a_2 logger7 = qv.c_2.a;
                logger7.e(CoroutineUtils.formatIntMessage(logger7, "CreateForTimeFr", "onLongClicked: ", intValue));
                BaseViewModel viewModel = createForTimeFragment.getViewModel();
                MutableLiveData updateState = viewModel.updateState;
                StringResolver stringResolver = AppBase.appHelper;
                String title = b4_2.C().a(R.string.attention);
                String message = b4_2.C().a(R.string.applications_confirm_delete_file);
                String positive = b4_2.C().a(R.string.delete);
                String negative = b4_2.C().a(R.string.cancel);
                // The dialog is not shown directly: a DialogData holding the texts and an
                // IndexedAction built from intValue, 1 and the view model is set on updateState.
                updateState.setValue(new DialogData(message, title, 0, null, positive, negative, new IndexedAction(intValue, 1, viewModel), null, 812));
                return unit;
            }
            case 7: {
                LocalDate date3 = (LocalDate) obj;
                qv.a_2 logger8 = qv.c_2.a;
                logger8.e(LayoutUtilsKt.buildWithDate(logger8, "CreateForTimeFr", "fromDate selected: ", date3));
                MutableLiveData mutableLiveData5 = createForTimeFragment.getViewModel().dateFrom;
                if (!Intrinsics.areEqual(mutableLiveData5.getValue(), date3)) {
                    mutableLiveData5.setValue(date3);
                }
                return unit;
            }
            case 8: {
                String str2 = (String) obj;
                qv.a_2 logger9 = qv.c_2.a;
                logger9.i("CreateForTimeFr");
                logger9.e("cause edited: ".concat(str2));
                // The edited text is stored in photoPath, which the click listener and observer in
                // this package read as the cause, with null meaning the default cause.
                MutableLiveData mutableLiveData6 = createForTimeFragment.getViewModel().photoPath;
                if (!Intrinsics.areEqual(mutableLiveData6.getValue(), str2)) {
                    mutableLiveData6.setValue(str2);
                }
                return unit;
            }
            case 9: {
                LocalTime time2 = (LocalTime) obj;
                qv.a_2 logger10 = qv.c_2.a;
                logger10.i("CreateForTimeFr");
                logger10.e("fromTime=" + time2);
                MutableLiveData mutableLiveData7 = createForTimeFragment.getViewModel().startTime;
                if (!Intrinsics.areEqual(mutableLiveData7.getValue(), time2)) {
                    mutableLiveData7.setValue(time2);
                }
                return unit;
            }
            default: {
                // Receives the index picked in the list dialog built by kind 2. Index 0 passes the
                // camera permission to photoLauncher, 1 passes an image MIME type to fileLauncher,
                // and any other index does nothing.
                int intValue2 = (Integer) obj;
                if (intValue2 != 0) {
                    if (intValue2 == 1) {
                        createForTimeFragment.fileLauncher.a("image/*");
                    }
                } else {
                    createForTimeFragment.photoLauncher.a("android.permission.CAMERA");
                }
                return unit;
            }
        }
    }
}
