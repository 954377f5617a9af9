/*
 * Runs one job picked by type against target and returns its result as a plain Object, so each
 * case casts target to the type it expects, and the caller must pair the two correctly. Case 4
 * refreshes a cached local host name, 5 reports whether a previous crash happened, 11 decodes a
 * byte stream, 1 joins record keys from today on, 14 fetches crash-reporting settings over HTTP,
 * and 16 prunes birthday groups and items. Several cases block the calling thread on coroutines,
 * Rx streams or network I/O, so call() belongs on a background thread. A type with no case returns
 * target unchanged.
 */
package app.di;

import app.coroutines.LambdaDispatcher;
import app.coroutines.SuspendBlock;
import app.data.FragmentRouteSelectionBinding;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import app.support.ReportingComponents;
import app.employers.EmployerGroupsRepository;
import app.employers.EmployersRepository;
import birthdays.BirthdayGroupItem;
import birthdays.BirthdaysDao;
import coroutines.BlockingRunner;
import com.google.firebase.crashlytics.internal.network.HttpGetRequest;
import app.continuations.DispatchLambda;
import prefs.ContactsPrefs;
import records.DayRecord;
import records.RangeRecord;
import records.RangeRecordDao;
import records.TimedRecord;
import records.TimedRecordDao;
import settings.SettingsRequestData;
import settings.SettingsRequester;
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.ArrayList;
import java.util.List;
import app.employers.EmployersGroup;
import app.viewholder.ComponentHolder;
import app.zalvevel.dispatch.CollectionUtils;
import app.zalvevel.dispatch.EmptyLists;
import equipment.MultiHolder;
import tasks.CallableTask;
import rx.Flow;
import app.callables.MultiTaskCallable;

import android.util.Log;

import crash.CrashController;
import crash.CrashCore;
import crash.ThreadChecks;

import databinding.RoomBinding;
import databinding.StopBinding;

import decoding.StreamDecoder;

import io.sentry.i0_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.InetAddress;

/**
 * The rest of TaskCallable: kinds no caller builds whose lines read renamed
 * static library helpers that can't be identified or private members of real library classes. Each
 * goes back into TaskCallable.call()'s switch at its number once those reads are settled: 4 (Sentry's
 * HostnameCache, io.sentry.i0_2, and its private fields), 5 (Crashlytics' crash marker check:
 * ThreadChecks, the controller's crashMarker/crashDataSource), 11 (decoding.StreamDecoder.decode),
 * 1 (day/timed/range record keys over records.* DAOs that exist nowhere) and 14 (Crashlytics' settings
 * request: settings.SettingsRequester/SettingsRequestData, which only equipment/MultiHolder.then, built by
 * no caller in that role, submits). Kind 16 below is the first commit's birthdays cleanup on the
 * decompiled DAOs (birthdays.BirthdaysDao, StopBinding, ...); TaskCallable runs it on this version's DAOs,
 * and it goes back when those names are settled.
 */
final class TaskCallable {
    /**
     * Selects the case in call(); a value with no matching case makes call() return target as is.
     */
    private int type;
    /**
     * The input for the chosen case; its runtime type must match that case's cast, or call()
     * throws ClassCastException.
     */
    private Object target;

    /**
     * Only case 4 can throw the declared UnknownHostException, from InetAddress.getLocalHost; the
     * IOException in case 14 is caught inside that case.
     */
    public final Object call() throws java.net.UnknownHostException {
        switch (this.type) {
            case 4:
                i0_2 cache = (i0_2) this.target;
                try {
                    // getClass() on e throws NullPointerException when e is null, before any host
                    // lookup starts.
                    cache.e.getClass();
                    // The host name is looked up before c is assigned, so a failed lookup leaves
                    // both b and c as they were.
                    cache.b = InetAddress.getLocalHost().getCanonicalHostName();
                    cache.c = System.currentTimeMillis() + cache.a;
                    return null;
                } finally {
                    // Runs on success and on failure, so d is set back to false even when
                    // getLocalHost throws and the exception leaves call().
                    cache.d.set(false);
                }
            case 5:
                CrashController crashController = ((CrashCore) this.target).controller;
                crashController.getClass();
                ThreadChecks.checkDiskThread();
                RoomBinding roomBinding = crashController.crashMarker;
                StopBinding stopBinding = (StopBinding) roomBinding.store;
                String str = (String) roomBinding.markerName;
                stopBinding.getClass();
                // The marker is a file named markerName inside the store's directory; it is
                // deleted once found, so a later call no longer sees it and falls through to the
                // crash-data check.
                if (new File((File) stopBinding.directory, str).exists()) {
                    // Level 2 is Log.VERBOSE, so this message appears only when verbose logging is
                    // enabled for the FirebaseCrashlytics tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
                    }
                    StopBinding stopBinding2 = (StopBinding) roomBinding.store;
                    stopBinding2.getClass();
                    new File((File) stopBinding2.directory, str).delete();
                    return Boolean.TRUE;
                }
                String sessionId = crashController.getSessionId();
                // Without a marker, the result is TRUE only when a session id exists and the data
                // source holds crash data for it; a null id gives FALSE without querying.
                return Boolean.valueOf((sessionId == null || !crashController.crashDataSource.hasCrashData(sessionId)) ? false : true);
            case 11:
                return StreamDecoder.decode((ByteArrayInputStream) this.target, null);
            case 1:
                // Collects the keys of day, timed and range records from today onwards.
                ReportingComponents reportingComponents = (ReportingComponents) this.target;
                // A LinkedHashSet keeps each key at its first position and drops repeats, so a key
                // found in day, timed and range records appears once, at its day-record position.
                Set keys = new LinkedHashSet<>();
                LocalDate today = reportingComponents.clock.currentDate();
                // Blocks the current thread until the suspend block built with today finishes and
                // returns its list of day records.
                Iterable dayRecords = (Iterable) (List) BlockingRunner.runBlocking(EmptyCoroutineContext.INSTANCE, new SuspendBlock(reportingComponents, today, null, 29));
                ArrayList dayKeys = new ArrayList<>(xi.o_2.o0(dayRecords, 10));
                for (DayRecord dayRecord : (Iterable<DayRecord>) dayRecords) {
                    dayKeys.add(dayRecord.key);
                }
                keys.addAll(dayKeys);
                TimedRecordDao timedRecordDao = reportingComponents.timedRecordDao;
                // Timed records are queried from midnight at the start of today (LocalTime.MIN),
                // so records from earlier today are included as well.
                LocalDateTime startOfDay = today.atTime(LocalTime.MIN);
                Iterable timedRecords = (Iterable) (List) util.QueryRunner.run(timedRecordDao.database, true, false, new DispatchLambda(20, timedRecordDao, startOfDay));
                ArrayList timedKeys = new ArrayList<>(xi.o_2.o0(timedRecords, 10));
                for (TimedRecord timedRecord : (Iterable<TimedRecord>) timedRecords) {
                    timedKeys.add(timedRecord.key);
                }
                keys.addAll(timedKeys);
                RangeRecordDao rangeRecordDao = reportingComponents.rangeRecordDao;
                // LocalDate.MAX leaves the range open at the top, so every range record from today
                // on is read; await blocks until the query finishes.
                Iterable rangeRecords = (Iterable) (List) rangeRecordDao.getInRange(today, LocalDate.MAX).await();
                ArrayList rangeKeys = new ArrayList<>(xi.o_2.o0(rangeRecords, 10));
                for (RangeRecord rangeRecord : (Iterable<RangeRecord>) rangeRecords) {
                    rangeKeys.add(rangeRecord.key);
                }
                keys.addAll(rangeKeys);
                // Joins the de-duplicated keys in insertion order, with ", " as the separator.
                return CollectionUtils.joinToString((Iterable) CollectionUtils.toList(keys), ", ", null, null, new LambdaDispatcher(29, reportingComponents), 30);
            case 14:
                FragmentRouteSelectionBinding fragmentRouteSelectionBinding = (FragmentRouteSelectionBinding) ((MultiHolder) this.target).secondary;
                SettingsRequester settingsRequester = (SettingsRequester) fragmentRouteSelectionBinding.requester;
                SettingsRequestData requestData = (SettingsRequestData) fragmentRouteSelectionBinding.requestData;
                String str7 = (String) settingsRequester.url;
                // The thread check runs before any request is built or sent.
                ThreadChecks.checkNetworkThread();
                try {
                    HashMap queryParams = SettingsRequester.buildQueryParams(requestData);
                    HttpGetRequest request = new HttpGetRequest(str7, queryParams);
                    // Both fixed headers are set before applyHeaders adds the ones taken from
                    // requestData.
                    request.header("User-Agent", "Crashlytics Android SDK/20.0.3");
                    request.header("X-CRASHLYTICS-DEVELOPER-TOKEN", "470fa2b4ae81cd56ecbcda9735803434cec591fa");
                    SettingsRequester.applyHeaders(request, requestData);
                    // Level 3 is Log.DEBUG and level 2 is Log.VERBOSE, so the URL is logged at
                    // debug, while the full query map is logged only at verbose.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Requesting settings from " + str7, null);
                    }
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Settings query params were: " + queryParams, null);
                    }
                    // execute() performs the blocking GET, and handleResponse turns its response
                    // into the value that call() returns.
                    return settingsRequester.handleResponse(request.execute());
                } catch (IOException e2) {
                    Log.e("FirebaseCrashlytics", "Settings request failed.", e2);
                    return null;
                }
            case 16:
                ComponentHolder componentHolder = (ComponentHolder) this.target;
                ContactsPrefs contactsPrefs = (ContactsPrefs) componentHolder.fifth;
                BirthdaysDao birthdaysDao = (BirthdaysDao) componentHolder.first;
                // Nothing is synced unless contacts are available. The task still returns
                // Unit.
                if ((Boolean) contactsPrefs.observeContactsAvailable().blockingFirst()) {
                    // Groups are handled before items, and every DAO and repository call is
                    // awaited, so the whole cleanup runs synchronously on the caller's thread.
                    for (BirthdayGroupItem groupItem : (List<BirthdayGroupItem>) birthdaysDao.getGroups().await()) {
                        EmployersGroup employersGroup = (EmployersGroup) ((EmployerGroupsRepository) componentHolder.second).fetchEmployerGroup(groupItem.id).await();
                        // A group the repository still returns is handled by MultiTaskCallable
                        // kind 17, and continue skips the removal below; for a missing group, its
                        // contents are cleared first and then the group itself is dropped.
                        if (employersGroup != null) {
                            new CallableTask(2, new MultiTaskCallable(17, employersGroup, componentHolder)).complete();
                            continue;
                        }
                        new CallableTask(3, birthdaysDao.clearGroup(groupItem.id)).complete();
                        birthdaysDao.dropGroup(groupItem.id).complete();
                    }
                    for (Birthday birthdayItem : (List<Birthday>) birthdaysDao.getItems().awaitOrDefault(EmptyLists.INSTANCE)) {
                        // An item is dropped only when the Flow built over fetchEmployer for its
                        // id yields true.
                        if ((Boolean) new Flow(0, ((EmployersRepository) componentHolder.fourth).fetchEmployer(birthdayItem.getId())).await()) {
                            new CallableTask(3, birthdaysDao.dropItem(birthdayItem.getId())).complete();
                        }
                    }
                    ((StopBinding) componentHolder.third).finish();
                }
                return Unit.INSTANCE;
        }
        // Reached only for a type with no case; target is returned untouched.
        return this.target;
    }
}
