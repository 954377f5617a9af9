/*
 * Handles clicks on a transport record screen, where the action number given at construction
 * selects one of seven behaviours. Every branch first requires a non-null view and logs the click
 * under the fragment's log tag. It then works from the fragment and its TransportRecordViewModel:
 * posting an empty event, opening a gallery from busPhotos, deleting the record or posting a
 * cancel dialog, showing a call dialog, opening a support link, building a review sheet, or
 * opening a compensation screen. The review branch stores three handlers on the fragment, and
 * RecordValueListener later forwards activity results to them.
 */
package app.transport3;

import android.content.Context;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import androidx.core.os.BundleKt;



import kotlin.collections.CollectionsKt;

import com.google.android.gms.internal.measurement.b4_2;


import compensation.CompensationFragment;

import app.di2.AppBase;

import app.util2.AppUtilsKt;

import kotlin.jvm.functions.Function1;

import app.ui.helpers.UiHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.zalvevel.corpapp.core.database.dao.user.SupportMember;

import timber.log.Timber;

import app.dispatch.ReviewRepository;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget;
import ru.zalvevel.corpapp.core.model.transport.TransportRecordStatus;
import ru.zalvevel.corpapp.feature.transport.record.RecordFragment;
import ru.zalvevel.corpapp.feature.transport.record.TransportRecordViewModel;
import ru.zalvevel.slp.helper.StringResolver;
import ru.zalvevel.slp.ui.SlpPhotoGalleryActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Pair;

import ixnorex.PhotoGallery;

import kotlin.text.StringsKt;

import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord;

import app.flow2.DialogData;
import dialogs.DialogFactory;

import ru.zalvevel.corpapp.feature.reviews.ReviewUploader;

/**
 * Actions 0 to 5 have their own branches, and any other value falls through to the compensation
 * branch.
 */
public final class RecordClickListener implements View.OnClickListener {
    public final int action;
    public final RecordFragment fragment;

    public RecordClickListener(RecordFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Case 4 sets both together once it finds a usable link. Case 2 uses result as the status
        // of a missing record, so a null record never compares equal to REJECTED.
        String link = null;
        Object result = null;
        RecordFragment fragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNull(view);
                UiHelpers.logClick(view, fragment.logTag);
                // This is the same call RecordFragmentCallback makes for a system back press, so
                // this button and system back follow one path.
                fragment.viewModel().postEmptyEvent();
                return;
            case 1:
                {
                    Intrinsics.checkNotNull(view);
                    UiHelpers.logClick(view, fragment.logTag);
                    // busPhotos must already hold a list, or checkNotNull throws
                    // NullPointerException.
                    Object value = fragment.viewModel().busPhotos.getValue();
                    Intrinsics.checkNotNull(value);
                    List list = (List) value;
                    int galleryFlags = SlpPhotoGalleryActivity.DEFAULT_POSITION;
                    Context activity = fragment.T();
                    Iterable iterable = (Iterable) list;
                    // The capacity is the list size, with 10 used only when the iterable is not a
                    // Collection.
                    ArrayList photoUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    // The two loops keep the list order, so index i of both lists comes from the
                    // same pair. For example, [("12","u1"), ("7","u2")] gives ["u1","u2"] here and
                    // ["12","7"] below.
                    for (Pair pair : (Iterable<Pair>) iterable) {
                        photoUrls.add((String) pair.getSecond());
                    }
                    ArrayList busNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Pair pair : (Iterable<Pair>) iterable) {
                        busNames.add((String) pair.getFirst());
                    }
                    PhotoGallery.startPhotoGalleryActivity(activity, photoUrls, busNames, 0, 248);
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNull(view);
                    UiHelpers.logClick(view, fragment.logTag);
                    TransportRecordViewModel viewModel = fragment.viewModel();
                    MutableLiveData dialogEvents = viewModel.updateState;
                    // The record may not be loaded yet, in which case this is null.
                    TransportRecord record = (TransportRecord) viewModel.record.getValue();
                    // A rejected record is deleted straight away with no confirmation, and every
                    // other status, or no record, leads to one of the two dialogs.
                    if ((record != null ? record.getStatus() : result) == TransportRecordStatus.REJECTED) {
                        viewModel.deleteRecord();
                    } else if (Intrinsics.areEqual(viewModel.correctionAvailable.getValue(), Boolean.TRUE)) {
                        StringResolver resolver = AppBase.stringResolver;
                        String title = b4_2.C().getString(R.string.transport_record_cancel_correction_dialog_title);
                        String message = b4_2.C().getString(R.string.transport_record_cancel_correction_dialog_message);
                        String yes = b4_2.C().getString(R.string.transport_record_cancel_correction_dialog_yes);
                        String no = b4_2.C().getString(R.string.transport_record_cancel_correction_dialog_no);
                        // The dialog is posted as the value of updateState instead of being shown
                        // here. This variant carries its own yes and no labels and a
                        // RecordDialogAction with action 0 on the view model.
                        dialogEvents.setValue(new DialogData(message, title, 0, null, yes, no, new RecordDialogAction(viewModel, 0), null, 812));
                    } else {
                        StringResolver resolver = AppBase.stringResolver;
                        String title = b4_2.C().getString(R.string.transport_record_cancel_dialog_title);
                        String message = b4_2.C().getString(R.string.transport_record_cancel_dialog_message);
                        // The plain cancel dialog passes null button labels and a
                        // RecordDialogAction with action 1, so the two dialogs differ in both
                        // labels and callback.
                        dialogEvents.setValue(new DialogData(message, title, 0, null, null, null, new RecordDialogAction(viewModel, 1), null, 892));
                    }
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNull(view);
                    RecordFragment recordFragment = this.fragment;
                    UiHelpers.logClick(view, recordFragment.logTag);
                    // Holds the dialog so its own callbacks can dismiss it
                    ObjectRef dialogRef = new ObjectRef();
                    String title = recordFragment.getString(R.string.transport_record_call_dialog_title);
                    String message = recordFragment.getString(R.string.transport_record_call_dialog_message);
                    String call = recordFragment.getString(R.string.call);
                    String cancel = recordFragment.getString(R.string.cancel);
                    // Both callbacks are built before the dialog exists, so they receive the
                    // shared reference instead of the dialog itself.
                    Dialog dialog = DialogFactory.createDialog(recordFragment.requireActivity(), title, message, new DialogRefLambda(dialogRef, 3), new DialogActionLambda(13, recordFragment, dialogRef), call, cancel, recordFragment.logTag);
                    // The reference is filled before show(), so by the time a button can be
                    // pressed the callbacks can reach the dialog through dialogRef.
                    dialogRef.element = dialog;
                    dialog.show();
                    return;
                }
            case 4:
                {
                    Intrinsics.checkNotNull(view);
                    UiHelpers.logClick(view, fragment.logTag);
                    // Opens the first link tagged "bus" that has a non-blank url
                    Iterator iterator = ((Iterable) fragment.viewModel().getLinks()).iterator();
                    Object candidate;
                    List tags;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        tags = ((SupportMember) candidate).getTags();
                    } while (tags == null || !tags.contains("bus"));
                    SupportMember busLink = (SupportMember) candidate;
                    if (busLink != null) {
                        // Only the first bus-tagged member is looked at. If its link is null or
                        // blank, link stays null and nothing opens, even if a later member has a
                        // link.
                        String url = busLink.getTgLink();
                        if (url != null && !StringsKt.isBlank(url)) {
                            link = url;
                            result = link;
                        }
                    }
                    if (result != null && !StringsKt.isBlank(link)) {
                        try {
                            // The link is opened with an ACTION_VIEW intent. Any Throwable, such
                            // as having no app that can handle the link, is caught and logged with
                            // Timber, so the click never escapes with an exception.
                            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                        } catch (Throwable e) {
                            Timber.e(e);
                        }
                    }
                    return;
                }
            case 5:
                {
                    Intrinsics.checkNotNull(view);
                    RecordFragment recordFragment = this.fragment;
                    UiHelpers.logClick(view, recordFragment.logTag);
                    // The record must be loaded, or checkNotNull throws NullPointerException.
                    Object value = recordFragment.viewModel().record.getValue();
                    Intrinsics.checkNotNull(value);
                    TransportRecord record = (TransportRecord) value;
                    ReviewTarget target = ReviewTarget.TRANSPORT;
                    ReviewUploader reviewUploader = recordFragment.reviewUploader;
                    // If injection has not filled this field yet, this throws
                    // UninitializedPropertyAccessException naming it, and the following throw is
                    // never reached.
                    if (reviewUploader == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reviewUploader");
                        throw null;
                    }
                    TransportRecordViewModel viewModel = recordFragment.viewModel();
                    ReviewRepository reviewsDao = recordFragment.reviewRepository;
                    if (reviewsDao == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reviewsDao");
                        throw null;
                    }
                    // The fragment's three activity-result launchers are passed along with the
                    // record and its view model.
                    List handlers = AppUtilsKt.buildReviewSheet(recordFragment, target, record, reviewUploader, viewModel, reviewsDao, recordFragment.firstLauncher, recordFragment.secondLauncher, recordFragment.thirdLauncher);
                    // The index order matters: entries 0, 1 and 2 become the handlers that
                    // RecordValueListener actions 0, 1 and 2 invoke. A list with fewer than three
                    // Function1 entries makes get or the cast throw.
                    recordFragment.reviewPermissionHandler = (Function1) handlers.get(0);
                    recordFragment.reviewPhotoHandler = (Function1) handlers.get(1);
                    recordFragment.reviewImagePickHandler = (Function1) handlers.get(2);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNull(view);
                    UiHelpers.logClick(view, fragment.logTag);
                    String recordUuid = ((RecordFragmentArgs) fragment.args.getValue()).recordId;
                    CompensationFragment compensationFragment = new CompensationFragment();
                    // The record id read from the fragment's arguments is bundled under the key
                    // "recordUuid", and "CompensationFragment" is passed as the tag.
                    compensationFragment.Z(BundleKt.bundleOf(new Pair("recordUuid", recordUuid)));
                    compensationFragment.i0(fragment.m(), "CompensationFragment");
                    return;
                }
        }
    }
}
