/*
 * Runs one of several small deferred jobs, chosen by an integer kind, against a single target
 * object, in two switch methods, run and run2. Each branch casts target to the type its kind
 * expects, so kind and target must be set to match before either method is called. The jobs
 * include finishing an overdue service intent, stepping a side sheet's settle, re-running layout
 * before semantics or content capture change checks inside trace sections, ending an action mode,
 * scrolling a list to the top, and showing birthday notifications before scheduling the next
 * alarm. Kinds not listed in run do nothing there, while run2 sends every unlisted kind to the
 * birthdays branch.
 */
package app.dispatch2;

import ru.zalvevel.corpapp.feature.common.birthdays.BirthdaysAlarmReceiver;
import app.draberel.AppTask;
import app.base.ui.SyncViewModel;
import app.flow2.EditorActionListener;
import app.bindings.ScreenBinding;
import ru.zalvevel.corpapp.feature.equipment.movement.MovementFragment;
import birthdays.BirthdayAlarms;
import android.view.ActionMode;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import androidx.compose.ui.platform.AndroidComposeView;
import app.shared.CancelListener;
import belveren.IntTable;
import v1.CaptureEvent;
import v1.CaptureEventType;
import kotlin.Unit;
import timber.log.Timber;

/**
 * The rest of TaskRunnable: kinds no caller builds whose lines read renamed
 * static library helpers that can't be identified or private members of real library classes. Each
 * goes back into TaskRunnable.run()'s switch at its number once those reads are settled: 0 (the barcode
 * scanner preview's private refresh), 3 (Firebase Messaging's bind request, package-private), 7
 * (SideSheetBehavior's private drag helper and state), 8 (AndroidComposeView's internal
 * measureAndLayout), 9 (Compose's content capture manager's private node tables and event queue) and 18
 * (the renamed DeferredTask.execute, not identified).
 */
final class TaskRunnable {
    /**
     * The switch key in both run and run2; it decides which cast is applied to target, so a
     * mismatched pair fails with ClassCastException.
     */
    int kind;
    Object target;

    /**
     * Kinds 0, 3, 7, 8, 9 and 18 act here; any other kind returns without effect.
     */
    public final void run() {
        switch (this.kind) {
            case 0:
                RestaurantMenuEntity.refreshPreview((BarcodeView) ((Adapter) this.target).target);
                return;
            case 3:
                CancelListener cancelListener = (CancelListener) this.target;
                // The intent is logged as overdue and taskSource is completed with null, so
                // whatever waits on it resumes with no result.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + cancelListener.intent.getAction() + " finishing.");
                cancelListener.taskSource.complete(null);
                return;
            case 7:
                SettlingTracker settlingTracker = (SettlingTracker) this.target;
                // Cleared at the start of every run, before either branch is taken.
                settlingTracker.settlingPosted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settlingTracker.behavior;
                DragHelper dragHelper = sideSheetBehavior.i;
                // While the drag helper reports more settling, settleTo is called again with the
                // same target state; once it stops, w is called with that state only when h equals
                // 2, otherwise nothing more happens.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settlingTracker.settleTo(settlingTracker.targetState);
                    return;
                } else {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.w(settlingTracker.targetState);
                        return;
                    }
                    return;
                }
            case 9:
                ContentCaptureManager captureManager = (ContentCaptureManager) this.target;
                if (captureManager.isEnabled()) {
                    AndroidComposeView androidComposeView = captureManager.view;
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        // Layout runs first, so the node tables compared below reflect the current
                        // tree.
                        androidComposeView.r(true);
                        IntTable previousNodes = captureManager.previousNodes;
                        int[] keys = previousNodes.keys;
                        long[] metadata = previousNodes.metadata;
                        // With a metadata array of length 1 or 0 this is negative, and the walk is
                        // skipped.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            // Walk the control bytes group by group; a byte below 0x80 marks an occupied slot.
                            for (int group = 0; group <= lastGroup; group++) {
                                long word = metadata[group];
                                if (((~word << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Traced: for any group before lastGroup, ~(negative
                                    // difference) is non-negative, so the shift yields 0 and
                                    // slotCount is 8; for group == lastGroup, ~0 is -1, the shift
                                    // yields 1 and slotCount is 7.
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    int slot = 0;
                                    long bits = word;
                                    while (slot < slotCount) {
                                        long current = bits;
                                        // Slot s of group g maps to keys[g*8 + s]; for example,
                                        // group 2, slot 3 reads keys[19]. Each previous node that
                                        // is no longer current gets one VIEW_DISAPPEAR event and
                                        // one signal.
                                        if ((bits & 255) < 128 && !captureManager.currentNodes().contains(keys[(group << 3) + slot])) {
                                            captureManager.pendingEvents.add(new CaptureEvent(keys[(group << 3) + slot], captureManager.eventTime, CaptureEventType.VIEW_DISAPPEAR, null));
                                            captureManager.eventSignal.send(Unit.INSTANCE);
                                        }
                                        bits = current >> 8;
                                        slot++;
                                    }
                                    // Only the final group has 7 slots, so this ends the walk
                                    // after it.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                            }
                        }
                        // Appear events are sent only after all disappear events are queued,
                        // comparing the semantics root with previousRoot.
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            captureManager.sendAppearEvents(androidComposeView.getSemanticsOwner().a(), captureManager.previousRoot);
                        } finally {
                            Trace.endSection();
                        }
                        // The snapshot is replaced only after both passes, so the next run
                        // compares against this state; checkPending is cleared last and stays set
                        // if anything above throws.
                        captureManager.updateSnapshot(captureManager.currentNodes());
                        captureManager.flushEvents();
                        captureManager.checkPending = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            case 8:
                SemanticsObserver semanticsObserver = (SemanticsObserver) this.target;
                // Each Trace section is closed in finally, so begin and end calls stay paired even
                // when a step throws.
                Trace.beginSection("measureAndLayout");
                try {
                    semanticsObserver.view.r(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    semanticsObserver.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Reached only when both steps return normally; an exception leaves
                // changeCheckPending true.
                semanticsObserver.changeCheckPending = false;
                return;
            case 18:
                DeferredTask.execute((DeferredTask) this.target);
                return;
        }
    }

    /** run()'s kinds 4 (an action mode on another version's SyncViewModel), 11 (EditorActionListener.dispatch, which
     * exists nowhere), 17 (the movement screen's list, built only by app/movement/ui/CompositeLambda.2.java) and the
     * default (the birthdays alarm of the Java BirthdaysAlarmReceiver, kind 19, which is out of the build: the
     * manifest's receiver is the Kotlin one); no built or cycle caller constructs them.
     * They go back at their places once joined; the default now throws. */
    public final void run2() {
        // Kinds 4, 11 and 17 act here; every other kind, including 0 or any kind handled by run,
        // takes the birthdays branch.
        switch (this.kind) {
            case 4:
                ActionMode actionMode = ((SyncViewModel) this.target).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            case 11:
                ((EditorActionListener) this.target).dispatch();
                return;
            case 17:
                ScreenBinding screenBinding = (ScreenBinding) this.target;
                DateTimeFormatter formatter = MovementFragment.DATE_FORMATTER;
                ((RecyclerView) screenBinding.recyclerView).scrollToPosition(0);
                return;
            default:
                BirthdaysAlarmReceiver birthdaysAlarmReceiver = (BirthdaysAlarmReceiver) this.target;
                int requestCode = BirthdaysAlarmReceiver.REQUEST_CODE;
                ContactsPrefs contactsPrefs2 = birthdaysAlarmReceiver.repository;
                // Each injected dependency is checked before use; a null one throws through
                // throwUninitialized with the property name.
                if (contactsPrefs2 == null) {
                    NullChecks.throwUninitialized("prefsStorage");
                    throw null;
                }
                // When contacts are not yet available, the updater's flow is awaited blocking; a
                // failure is logged and the alarm rescheduled one minute ahead, skipping the
                // notifications.
                if (!((Boolean) contactsPrefs2.observeContactsAvailable().blockingFirst()).booleanValue()) {
                    try {
                        AppTask appTask = birthdaysAlarmReceiver.viewModelFactory;
                        if (appTask != null) {
                            appTask.createFlow().blockingAwait();
                        } else {
                            NullChecks.throwUninitialized("birthdaysUpdater");
                            throw null;
                        }
                    } catch (Throwable error) {
                        Timber.d(error);
                        BirthdayAlarms.INSTANCE.scheduleAlarm(LocalTime.now().plusMinutes(1L));
                        return;
                    }
                }
                try {
                    // Year 4 is a leap year, so withYear keeps a 29 February date intact; the same
                    // date is passed as both bounds of the period.
                    LocalDate withYear = LocalDate.now().withYear(4);
                    BirthdayDao birthdayDao = birthdaysAlarmReceiver.dispatcher;
                    if (birthdayDao == null) {
                        NullChecks.throwUninitialized("birthdayDao");
                        throw null;
                    }
                    NullChecks.checkNotNull(withYear);
                    birthdaysAlarmReceiver.showBirthdayNotifications((List) birthdayDao.getSelectedBirthdaysByPeriodFlw(withYear, withYear).blockingFirst());
                    // Reached only after the notifications are shown; any error in this block is
                    // only logged, and no alarm is scheduled then.
                    BirthdayAlarms.INSTANCE.scheduleAlarm(null);
                    return;
                } catch (Throwable error) {
                    Timber.d(error);
                    return;
                }
        }
    }
}
