/*
 * Provides two zero-argument callbacks for the meeting-record screen. Kind 0 logs that the screen
 * opened and builds a view-model factory from the fragment's injected factory and the record id in
 * its arguments. Kind 1 opens the loaded record's conference link, but only after checking that
 * one particular conferencing package is installed. If it is not, a yes/no dialog is shown
 * instead.
 */
package app.meeting.sync;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.ui4.ElectionPointComposables;
import app.draberel.LayoutUtilsKt;
import app.di2.ScopeHolder;
import app.flow2.CameraScanFragment;
import app.foodrecord.ui.ViewModelFactory;
import app.meeting.ConfirmMeetingRecord;
import app.ui.helpers.UiHelpers;

import coroutine.lambdas.LambdaDispatcher;

import java.time.format.DateTimeFormatter;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.meeting.confirm_records.ConfirmRecordFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmRecordProvider implements kotlin.jvm.functions.Function0 {

    // Selects which callback this instance implements.
    public final int kind;

    public final ConfirmRecordFragment fragment;

    /**
     * Kind 0 builds the factory, and any other value handles the link click.
     */
    public ConfirmRecordProvider(ConfirmRecordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Uri uri = null;
        switch (kind) {
            case 0: {
                DateTimeFormatter df = ConfirmRecordFragment.DATE_FORMATTER;
                ConfirmRecordFragment fragment = this.fragment;
                fragment.getAnalytics().logEvent("screen opened", "MeetingRecordFr");
                ScopeHolder factory = fragment.dateFactory;
                // dateFactory is a lateinit field. If it is read before injection, this throws
                // instead of building a factory without one.
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                    throw null;
                }
                long recordId = ((ConfirmRecordFragmentArgs) fragment.stateViewModel.getValue()).recordId;
                // Passing the record id ties the created view model to the record named in the
                // navigation arguments.
                return new ViewModelFactory(factory, recordId, 2);
            }
            default: {
                DateTimeFormatter df = ConfirmRecordFragment.DATE_FORMATTER;
                ConfirmRecordFragment fragment = this.fragment;
                // The record must already be loaded: a null value in recordLive fails this
                // not-null check.
                Object record = fragment.getConfirmRecordViewModel().recordLive.getValue();
                Intrinsics.checkNotNull(record);
                String link = ((ConfirmMeetingRecord) record).link;
                qv.a_2 logger = qv.c_2.a;
                logger.e(LayoutUtilsKt.buildWithSuffix(logger, "MeetingRecordFr", "link clicked: ", link));
                // The conference link is only opened when the Zoom app is installed.
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent. Any
                    // other failure first shows its message as an error toast. Both cases end in
                    // the not-installed dialog and return without opening the link.
                    fragment.V().getPackageManager().getPackageInfo("us.zoom.videomeetings", 0);
                } catch (Throwable e) {
                    if (!(e instanceof PackageManager.NameNotFoundException)) {
                        String message = e.getMessage();
                        Intrinsics.checkNotNull(message);
                        UiHelpers.showErrorToast(fragment.V(), message, false, 4);
                    }
                    String text = fragment.o(R.string.meeting_conference_app_not_installed);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                    CameraScanFragment.showYesNoDialog(fragment, null, text, new ElectionPointComposables(8), new LambdaDispatcher(10, fragment), null, null, 1009).show();
                    return kotlin.Unit.INSTANCE;
                }
                // A null link yields a VIEW intent with no data URI. The intent is started only if
                // resolveActivity finds an activity that can handle it, so an unhandled link does
                // nothing.
                Intent intent = new Intent("android.intent.action.VIEW", link != null ? Uri.parse(link) : uri);
                if (intent.resolveActivity(fragment.V().getPackageManager()) != null) {
                    fragment.startActivity(intent);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
