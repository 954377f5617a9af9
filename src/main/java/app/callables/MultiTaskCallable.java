/*
 * Runs one of many unrelated jobs as a Callable, chosen by the integer kind given at construction,
 * with the two untyped arguments cast to whatever that kind expects. The jobs include building an
 * employee's chain of group names, turning objects into byte arrays through a serializer and
 * writer, and checking free places for an election interval. Others lay out a week of gym time
 * slots, create or flag support messages, match a phone number against contacts and store
 * birthdays. Several branches wait on blockingGet or blockingFirst results or write through DAOs,
 * so call() blocks the thread that runs it. The kinds share nothing except the final fields set
 * once in the constructor.
 */
package app.callables;

import app.animation.DbTask;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.net.Uri;
import android.graphics.Bitmap;
import android.provider.ContactsContract;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.android.core.ScreenshotEventProcessor;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.d1_2;
import io.sentry.d5_2;
import io.sentry.h4_2;
import io.sentry.h6_2;
import io.sentry.r4_2;

import java.time.Instant;
import java.time.LocalDate;

import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import app.workmanager.ForegroundUpdater;
import app.workmanager.ResultCompleted;
import app.workmanager.ResultFailed;
import app.workmanager.ResultInterrupted;
import app.workmanager.WorkerOutcome;
import app.workmanager.WorkerParams;

import app.gym.records.GymIntervalItem;
import ru.zalvevel.corpapp.feature.gym.create_records.GymIntervalItemType;
import app.gym.records.GymRecordsInteractor;
import app.gym.records.GymTempRecordsItem;
import app.gym.records.UnavailableIntervalsUpdater;

import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import ru.zalvevel.corpapp.core.network.api.gym.GymUnavailableIntervalsResp;
import ru.zalvevel.corpapp.feature.incoming_call.IncomingCallService;

import prefs.UserStorage;

import kotlin.Unit;

import app.zalvevel.dispatch.CollectionUtils;

import app.coroutine2.CoroutineBody;
import app.employers.Employee;
import app.employers.EmployerGroupsRepository;
import app.employers.EmployersGroup;
import app.employers.EmployersRepository;
import ru.zalvevel.corpapp.core.database.dao.gym.Gym;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord;
import app.shared.ComponentHolder;
import app.storage.AppClock;
import app.support2.DateLabelFormatter;
import app.support2.SupportMessageRepository;
import app.text2.StringUtils;
import app.ui4.ElectionPointViewModel;
import app.ui4.PointInterval;
import support.FileData;
import support.SupportMessage;
import support.SupportRepository;
import support2.NullChecks;
import election.ElectionDataItem;
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import converters.WorkTypeConverters;
import kotlin.NoWhenBranchMatchedException;
import lookup.EmployeesLookup;
import chat.ChatSender;
import androidx.core.content.PermissionChecker;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;

/**
 * Declared with the raw Callable type, so call() returns a plain Object. Each caller must cast it
 * to what its kind returns: a list, a byte array, a Boolean, a list of day items, a SupportMessage
 * or Unit.INSTANCE.
 */
public final class MultiTaskCallable implements Callable {

    /**
     * Selects the switch branch in call(). It also fixes the runtime types that first and second
     * must have, since every branch casts them without checking.
     */
    public final int kind;
    /**
     * Inputs for the chosen kind. A value of the wrong type fails with ClassCastException when
     * call() casts it, not when it is stored here.
     */
    public final Object first;
    public final Object second;

    public MultiTaskCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Each branch returns directly, so one job runs per call. Calling it again repeats the work,
     * including fresh inserts and a new random id for kind 11.
     */
    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0: {
                // Kind 0 first fetches the employee to learn its group id. It then fetches each
                // group in turn, following parent ids from the employee's own group up to the top.
                EmployeesLookup repos = (EmployeesLookup) first;
                String employeeId = (String) second;
                ArrayList list = new ArrayList();
                Employee employee =
                        (Employee) ((EmployersRepository) repos.employeeDao).fetchEmployer(employeeId).blockingGet();
                String id = employee.getGroupId();
                // The loop ends only when a group's parentId is empty. Example: group C with
                // parent B, B with parent A, and A with parentId "" adds C, B, A in that order.
                while (true) {
                    EmployersGroup employersGroup =
                            (EmployersGroup) ((EmployerGroupsRepository) repos.employersGroupDao).fetchEmployerGroup(id).blockingGet();
                    String name = employersGroup.name;
                    id = employersGroup.parentId;
                    list.add(name);
                    if (!(id.length() > 0)) {
                        // Reversing puts the top group first, so the example above returns [A, B,
                        // C], with the employee's own group last.
                        Collections.reverse(list);
                        return CollectionUtils.toList(list);
                    }
                }
            }
            case 1: {
                // Kinds 1, 3 and 4 share one pattern. The serializer's a method writes the second
                // argument through a buffered writer into an in-memory stream, and the collected
                // bytes are returned.
                d1_2 serializer = (d1_2) first;
                h4_2 event = (h4_2) second;
                try (ByteArrayOutputStream byteArrayOutputStream =
                        new ByteArrayOutputStream()) {
                    // The writer encodes with r4_2.d. Try-with-resources closes the writer before
                    // the stream.
                    try (Writer writer =
                            new BufferedWriter(
                                    new OutputStreamWriter(
                                            byteArrayOutputStream, r4_2.d))) {
                        serializer.a(event, writer);
                        return byteArrayOutputStream.toByteArray();
                    }
                }
            }
            // case 2 (no caller builds it: Sentry's client-report serializer over the renamed io.sentry.clientreport.b_2) waits in MultiTaskCallable.2.java.
            case 3: {
                // Same pattern as kind 1, for a d5_2 value. An IOException from the writer
                // propagates out of call().
                d1_2 serializer = (d1_2) first;
                d5_2 transaction = (d5_2) second;
                try (ByteArrayOutputStream byteArrayOutputStream =
                        new ByteArrayOutputStream()) {
                    try (Writer writer =
                            new BufferedWriter(
                                    new OutputStreamWriter(
                                            byteArrayOutputStream, r4_2.d))) {
                        serializer.a(transaction, writer);
                        return byteArrayOutputStream.toByteArray();
                    }
                }
            }
            case 4: {
                // Same pattern as kind 1, for an h6_2 value.
                d1_2 serializer = (d1_2) first;
                h6_2 replayEvent = (h6_2) second;
                try (ByteArrayOutputStream byteArrayOutputStream =
                        new ByteArrayOutputStream()) {
                    try (Writer writer =
                            new BufferedWriter(
                                    new OutputStreamWriter(
                                            byteArrayOutputStream, r4_2.d))) {
                        serializer.a(replayEvent, writer);
                        return byteArrayOutputStream.toByteArray();
                    }
                }
            }
            // Kinds 5, 6, 7, 8 and 13 (library code no caller builds) wait in MultiTaskCallable.2.java.
            // True only when the chosen interval, as last fetched, has at least one free place. No
            // matching interval gives false.
            case 9: {
                ElectionPointViewModel viewModel = (ElectionPointViewModel) first;
                PointInterval pointInterval = (PointInterval) second;
                // Linear scan of the view model's current intervals for the first whose id equals
                // the point interval's id. Running out of elements leaves item null.
                Iterator it = viewModel.intervals.iterator();
                Object item;
                do {
                    if (!it.hasNext()) {
                        item = null;
                        break;
                    }
                    item = it.next();
                } while (!NullChecks.areEqual(
                        ((ElectionDataItem) item).id,
                        pointInterval.id
                ));
                ElectionDataItem electionDataItem = (ElectionDataItem) item;
                return electionDataItem != null && electionDataItem.freePlaces > 0;
            }
            case 10: {
                // Kind 10 lays out the gym's time slots for today and the following six days, one
                // GymTempRecordsItem per day. Each slot becomes a GymIntervalItem. Its type
                // depends on the blocked and busy lists in updater.data, the day's records and
                // notifications, and the item built for the slot before it.
                GymRecordsInteractor interactor = (GymRecordsInteractor) first;
                Gym gym = (Gym) second;
                ArrayList days = new ArrayList();
                AppClock clock = interactor.currentDateWrapper;
                UnavailableIntervalsUpdater updater = interactor.unavailableIntervalsUpdater;
                // The start date comes from the app clock, so the whole week follows whatever that
                // clock reports.
                LocalDate date = clock.nowDateTime().toLocalDate();
                for (int day = 0; day < 7; day++) {
                    NullChecks.checkNotNullExpressionValue(date, "element");
                    // Records for one day are fetched synchronously by asking for the range from
                    // date to date. blockingFirst waits for the first emitted list.
                    List records = (List) interactor.recordDao
                            .observeBetween(date, date).blockingFirst();
                    ArrayList items = new ArrayList();
                    Collection timeSlots = gym.getIntervals();
                    long gymId = gym.getId();
                    // The slot count is read once per day. isLast and the slot text re-read
                    // gym.getIntervals() through an ArrayList cast, which throws
                    // ClassCastException for any other list type.
                    int size = timeSlots.size();
                    for (int slot = 0; slot < size; slot++) {
                        boolean isLast = slot == ((ArrayList) gym.getIntervals()).size() - 1;
                        // Every branch below appends exactly one item, so index slot - 1 is always
                        // the item for the previous slot. Slot 0 has no predecessor.
                        GymIntervalItem previous =
                                slot > 0 ? (GymIntervalItem) items.get(slot - 1) : null;
                        String timeSlot =
                                (String) ((ArrayList) gym.getIntervals()).get(slot);

                        // Finds the first unavailable-interval entry whose date equals this day.
                        // If there is no such entry, interval is null and the slot counts as not
                        // blocked. updater.data is checked for null before use, so it must already
                        // be loaded.
                        GymUnavailableIntervalsResp.Data data = updater.data;
                        NullChecks.checkNotNull(data);
                        Iterator it2 = ((Iterable) data.getIntervals()).iterator();
                        Object foundInterval;
                        do {
                            if (!it2.hasNext()) {
                                foundInterval = null;
                                break;
                            }
                            foundInterval = it2.next();
                        } while (!NullChecks.areEqual(
                                ((GymUnavailableIntervalsResp.Data.Interval) foundInterval).getDate(),
                                date
                        ));
                        GymUnavailableIntervalsResp.Data.Interval interval =
                                (GymUnavailableIntervalsResp.Data.Interval) foundInterval;
                        List<String> blocked = interval != null ? interval.getBlocked() : null;
                        boolean isBlocked = false;
                        if (blocked != null) {
                            for (String blockedSlot : blocked) {
                                if (NullChecks.areEqual(blockedSlot, timeSlot)) {
                                    isBlocked = true;
                                    break;
                                }
                            }
                        }
                        // The previous slot counts as empty only when its type is EMPTY. Slot 0
                        // never does, which matters for the BLOCKED and BUSY start choices below.
                        boolean previousEmpty = previous != null && previous.type == GymIntervalItemType.EMPTY;

                        // first record for this slot that is not a notification
                        GymRecord record = null;
                        for (Object recordObject : records) {
                            GymRecord candidate = (GymRecord) recordObject;
                            boolean hasSlot = false;
                            for (Object recordSlot : (Iterable) candidate.getIntervals()) {
                                if (NullChecks.areEqual((String) recordSlot, timeSlot)) {
                                    hasSlot = true;
                                    break;
                                }
                            }
                            if (hasSlot && !candidate.isNotification()) {
                                record = candidate;
                                break;
                            }
                        }
                        boolean hasRecord = record != null;
                        // A slot is flagged as another gym's booking when the matched record has a
                        // different gym id. It is also flagged when the previous item was such a
                        // booking, so the flag carries along a run of consecutive slots even
                        // without a record of its own.
                        boolean recordInOtherGym = (record != null &&
                                record.getGymId() != gymId) || (previous != null && previous.anotherGym && previous.isRecordExist());
                        boolean previousHasRecord = previous != null && previous.isRecordExist();

                        // first notification for this slot
                        GymRecord notification = null;
                        for (Object recordObject : records) {
                            GymRecord candidate = (GymRecord) recordObject;
                            boolean hasSlot = false;
                            for (Object recordSlot : (Iterable) candidate.getIntervals()) {
                                if (NullChecks.areEqual((String) recordSlot, timeSlot)) {
                                    hasSlot = true;
                                    break;
                                }
                            }
                            if (hasSlot && candidate.isNotification()) {
                                notification = candidate;
                                break;
                            }
                        }
                        boolean hasNotification = notification != null;
                        // Same rule as for records, applied to notifications and isNotifExist().
                        boolean notificationInOtherGym = (notification != null &&
                                notification.getGymId() != gymId) || (previous != null && previous.anotherGym && previous.isNotifExist());
                        boolean previousHasNotification = previous != null && previous.isNotifExist();

                        // Repeats the per-day lookup above, this time reading the busy list
                        // instead of the blocked list. A missing entry likewise makes the slot not
                        // busy.
                        GymUnavailableIntervalsResp.Data data2 = updater.data;
                        NullChecks.checkNotNull(data2);
                        Iterator it5 = ((Iterable) data2.getIntervals()).iterator();
                        Object foundInterval2;
                        do {
                            if (!it5.hasNext()) {
                                foundInterval2 = null;
                                break;
                            }
                            foundInterval2 = it5.next();
                        } while (!NullChecks.areEqual(
                                ((GymUnavailableIntervalsResp.Data.Interval) foundInterval2).getDate(),
                                date
                        ));
                        GymUnavailableIntervalsResp.Data.Interval interval2 =
                                (GymUnavailableIntervalsResp.Data.Interval) foundInterval2;
                        List<String> busy = interval2 != null ? interval2.getBusy() : null;
                        boolean isBusy = false;
                        if (busy != null) {
                            for (String busySlot : busy) {
                                if (NullChecks.areEqual(busySlot, timeSlot)) {
                                    isBusy = true;
                                    break;
                                }
                            }
                        }
                        boolean previousBusy = previous != null && previous.isBusy();

                        // The branches are tried in order. Blocked beats a record, a record beats
                        // a notification, and busy counts only when none of those apply.
                        if (isBlocked) {
                            // A blocked slot records what it follows, with notification taking
                            // precedence over record and record over busy. Otherwise it is
                            // BLOCKED_START when a non-empty slot precedes it, and plain BLOCKED
                            // at slot 0 or after an EMPTY slot.
                            GymIntervalItemType state = previousHasNotification
                                    ? GymIntervalItemType.BLOCKED_START_FROM_NOTIF
                                    : previousHasRecord
                                    ? GymIntervalItemType.BLOCKED_START_FROM_EXIST
                                    : previousBusy
                                    ? GymIntervalItemType.BLOCKED_START_FROM_BUSY
                                    : (!previousEmpty &&
                                    slot != 0) ? GymIntervalItemType.BLOCKED_START : GymIntervalItemType.BLOCKED;
                            // The type's ordinal picks the constructor. Ordinal 4 passes the
                            // notification other-gym flag, ordinal 7 passes the record flag, and
                            // every other type uses the integer form with 8.
                            int ordinal = state.ordinal();
                            if (ordinal != 4) {
                                if (ordinal != 7) {
                                    items.add(new GymIntervalItem(timeSlot, gym, state, 8));
                                } else {
                                    items.add(new GymIntervalItem(timeSlot, gym, state, recordInOtherGym));
                                }
                            } else {
                                items.add(new GymIntervalItem(timeSlot, gym, state, notificationInOtherGym));
                            }
                        } else if (hasRecord) {
                            // Example with slots 10:00, 11:00 and 12:00 and one record covering
                            // 10:00 and 11:00. 10:00 has no predecessor and is not last, so it
                            // becomes RECORD_EXIST_START. 11:00 becomes RECORD_EXIST_MIDDLE when
                            // the 10:00 item reports isRecordExist(). A record on the final slot
                            // is always RECORD_EXIST_END.
                            items.add(
                                    new GymIntervalItem(timeSlot, gym, isLast ?
                                            GymIntervalItemType.RECORD_EXIST_END :
                                            previousHasRecord ? GymIntervalItemType.RECORD_EXIST_MIDDLE :
                                                    previousBusy ? GymIntervalItemType.RECORD_EXIST_START_FROM_BUSY :
                                                            GymIntervalItemType.RECORD_EXIST_START, recordInOtherGym));
                        } else if (previousHasRecord) {
                            // The slot after a record closes it. In the example, 12:00 has no
                            // record and becomes RECORD_EXIST_END if the 11:00 item reports
                            // isRecordExist(), or RECORD_EXIST_END_TO_BUSY when 12:00 is busy.
                            items.add(
                                    new GymIntervalItem(timeSlot, gym, isBusy ?
                                            GymIntervalItemType.RECORD_EXIST_END_TO_BUSY :
                                            GymIntervalItemType.RECORD_EXIST_END, recordInOtherGym));
                        } else if (hasNotification) {
                            // Notifications follow the same start, middle and end scheme as
                            // records. After a busy slot, the start is NOTIF_EXIST_MIDDLE_START.
                            items.add(
                                    new GymIntervalItem(timeSlot, gym, isLast ?
                                            GymIntervalItemType.NOTIF_EXIST_END :
                                            previousHasNotification ? GymIntervalItemType.NOTIF_EXIST_MIDDLE :
                                                    previousBusy ? GymIntervalItemType.NOTIF_EXIST_MIDDLE_START :
                                                            GymIntervalItemType.NOTIF_EXIST_START, notificationInOtherGym));
                        } else if (previousHasNotification) {
                            // Closes a notification run on the slot after it, using
                            // NOTIF_EXIST_MIDDLE_END when this slot is busy.
                            items.add(
                                    new GymIntervalItem(timeSlot, gym, isBusy ?
                                            GymIntervalItemType.NOTIF_EXIST_MIDDLE_END :
                                            GymIntervalItemType.NOTIF_EXIST_END, notificationInOtherGym));
                        } else if (isBusy) {
                            // A busy slot is BUSY_END on the last slot and BUSY_START at slot 0 or
                            // after an EMPTY slot. Otherwise it is BUSY_MIDDLE after another busy
                            // slot and BUSY_START_CIRCLE after anything else.
                            items.add(
                                    new GymIntervalItem(timeSlot, gym, isLast ?
                                            GymIntervalItemType.BUSY_END :
                                            (!previousEmpty && slot != 0) ? previousBusy ? GymIntervalItemType.BUSY_MIDDLE :
                                                    GymIntervalItemType.BUSY_START_CIRCLE : GymIntervalItemType.BUSY_START, 8));
                        } else if (previousBusy && !isBlocked) {
                            // The first free slot after a busy run ends it, as BUSY_END on the
                            // last slot and BUSY_END_CIRCLE elsewhere. isBlocked is already false
                            // on this path.
                            items.add(
                                    new GymIntervalItem(timeSlot, gym, isLast ?
                                            GymIntervalItemType.BUSY_END :
                                            GymIntervalItemType.BUSY_END_CIRCLE, 8));
                        } else {
                            // A slot matching none of the cases above is built with a null type
                            // and the integer form with 12.
                            items.add(new GymIntervalItem(timeSlot, gym, null, 12));
                        }
                    }
                    // Each day item gets its own items list, created fresh inside the day loop.
                    GymTempRecordsItem dayItem = new GymTempRecordsItem();
                    dayItem.date = date;
                    dayItem.intervals = items;
                    days.add(dayItem);
                    // The date advances after the slots are built, so the first day is today and
                    // the seventh is six days later. LocalDate.plusDays handles month and year
                    // ends.
                    date = date.plusDays(1L);
                }
                return days;
            }
            case 11: {
                // Kind 11 creates a support message from the given text, with a random UUID as its
                // id and the clock's current time. It stores the message through the formatter's
                // messageDao and returns the same object.
                DateLabelFormatter dateLabelFormatter = (DateLabelFormatter) first;
                String text = (String) second;
                String uuid = UUID.randomUUID().toString();
                NullChecks.checkNotNullExpressionValue(uuid, "toString(...)");
                Instant ofEpochMilli =
                        Instant.ofEpochMilli(dateLabelFormatter.currentDateWrapper.currentTimeMillis());
                NullChecks.checkNotNullExpressionValue(ofEpochMilli, "ofEpochMilli(...)");
                SupportMessage supportMessage =
                        new SupportMessage(
                                uuid,
                                ofEpochMilli,
                                text,
                                false,
                                true,
                                false,
                                false,
                                false,
                                null
                        );
                dateLabelFormatter.messageDao.insertMessage(supportMessage);
                return supportMessage;
            }
            case 12: {
                // Kind 12 sets uploading and clears uploadError on the given message, then writes
                // it through the repository's DAO. The object itself is changed, so the caller's
                // reference also sees the new flags.
                SupportMessage supportMessage2 = (SupportMessage) first;
                SupportMessageRepository supportMessageRepository =
                        (SupportMessageRepository) second;
                supportMessage2.uploading =
                        true;
                supportMessage2.uploadError = false;
                supportMessageRepository.messageDao.insertMessage(supportMessage2);
                // Unit.INSTANCE is the no-result value that Kotlin callers expect.
                return Unit.INSTANCE;
            }
            case 14: {
                // Kind 14 does the same for a file download. The message must carry a FileData,
                // which is checked for null before downloading is set, downloadError is cleared
                // and the message is stored through the chat sender's repository.
                SupportMessage supportMessage3 = (SupportMessage) first;
                ChatSender supportHolder = (ChatSender) second;
                FileData file = supportMessage3.file;
                NullChecks.checkNotNull(file);
                file.downloading = true;
                FileData file2 = supportMessage3.file;
                NullChecks.checkNotNull(file2);
                file2.downloadError = false;
                ((SupportRepository) supportHolder.supportRepository).insertMessage(
                        supportMessage3);
                return Unit.INSTANCE;
            }
            case 15: {
                // Kind 15 reports whether the phone number matches at least one contact. It
                // queries the phone lookup filter URI with the number URI-encoded.
                IncomingCallService incomingCallService = (IncomingCallService) first;
                String phoneNumber = (String) second;
                int notificationId = IncomingCallService.NOTIFICATION_ID;
                // Any result other than 0 (PERMISSION_GRANTED) for READ_CONTACTS returns false
                // without querying.
                if (PermissionChecker.checkSelfPermission(
                        incomingCallService, "android.permission.READ_CONTACTS") != 0) {
                    return false;
                }
                Cursor query =
                        incomingCallService.getContentResolver()
                                .query(
                                        Uri.withAppendedPath(
                                                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                                                Uri.encode(phoneNumber)),
                                        new String[]{"display_name", "_id"}, null, null, null);
                // A null cursor or zero rows both mean no match. The cursor is closed on both the
                // found and not-found paths, and only its row count is used.
                if (query == null || query.getCount() <= 0) {
                    if (query != null) {
                        query.close();
                    }
                    return false;
                }
                query.close();
                return true;
            }
            case 16: {
                // Kind 16 stores one employee as a birthday entry. It skips the signed-in user,
                // whose id matches UserStorage's user id.
                Employee patchBirthday =
                        (Employee) first;
                app.viewholder.ComponentHolder birthdaysSync = (app.viewholder.ComponentHolder) second;
                if (!NullChecks.areEqual(
                        patchBirthday.getId(), ((UserStorage) birthdaysSync.sixth).getUserId())) {
                    String id = patchBirthday.getId();
                    String name = patchBirthday.getName();
                    String barcode = patchBirthday.getBarcode();
                    // A blank barcode or position is stored as null, so empty text never reaches
                    // the birthday row.
                    if (barcode != null && StringUtils.isBlank(barcode)) {
                        barcode = null;
                    }
                    String position = patchBirthday.getPosition();
                    if (StringUtils.isBlank(position)) {
                        position = null;
                    }
                    LocalDate localDate =
                            patchBirthday.getBirthday();
                    // The employee must have a birthday, which is checked for null before use.
                    NullChecks.checkNotNull(localDate);
                    // Moving the date to year 4 keeps only the month and day of the original. Year
                    // 4 is a leap year, so 29 February survives; for example, 1992-02-29 becomes
                    // 0004-02-29.
                    LocalDate withYear = localDate.withYear(4);
                    NullChecks.checkNotNullExpressionValue(withYear, "withYear(...)");
                    String groupId = patchBirthday.getGroupId();
                    Birthday birthdayItem =
                            new Birthday(
                                    id,
                                    name,
                                    barcode,
                                    position,
                                    withYear,
                                    groupId,
                                    null,
                                    null
                            );
                    ((ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao) birthdaysSync.first).insertBirthdays(WorkTypeConverters.singleList(birthdayItem));
                }
                return Unit.INSTANCE;
            }
            // Every kind not listed above ends up here (17: a group picked in the birthdays selection). The group's
            // birthdays and child groups are stored through this version's holder (app.viewholder.ComponentHolder's
            // birthdays form, as kind 16 reads it); the first commit's BirthdaysSync/BirthdayStore form waits in
            // MultiTaskCallable.2.java.
            default: {
                // The selected group is copied into the database group type with its id, parent id
                // and name, then handed to syncGroupBirthdays.
                EmployersGroup employersGroup = (EmployersGroup) first;
                app.viewholder.ComponentHolder holder = (app.viewholder.ComponentHolder) second;
                // childIds starts empty and is passed to syncGroupBirthdays. The same list is then
                // saved in the BirthdaysGroup row, so the group stores whatever the list holds
                // after that call.
                ArrayList childIds = new ArrayList();
                ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup group = new ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup(employersGroup.id, employersGroup.parentId, employersGroup.name);
                // The copied group is passed as both of the last two arguments.
                // insertBirthdaysGroup runs only after this call returns.
                app.viewholder.ComponentHolder.syncGroupBirthdays(holder, childIds, group, group);
                ((ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao) holder.first).insertBirthdaysGroup(new ru.zalvevel.corpapp.core.database.dao.birthday.BirthdaysGroup(group.getId(), group.getName(), childIds));
                return Unit.INSTANCE;
            }
        }
    }
}
