/*
 * Handles checked-state changes of switches and checkboxes on several screens; the int kind fixed
 * at construction decides how target is cast and what happens. Each branch logs the new state,
 * then pushes it into that screen's view model, preferences or background work. The states handled
 * are the employee birthday reminder, a meeting-record flag, the incoming-call feature, the
 * birthdays-on-events setting, a transport conductor flag, a new-record loading flag and a taxi
 * urgency flag. Most branches first compare with the stored value, so a callback with an unchanged
 * state does nothing.
 */
package app.callables;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.chip.Chip;

import birthdays.BirthdaysViewModel;
import app.zalvevel.dispatch.CollectionUtils;
import kotlin.collections.EmptySet;
import app.contacts.ViewModelDispatcher;
import app.continuation.CoroutineUtils;
import app.coroutines.CoroutineLauncher;
import app.draberel.LayoutUtilsKt;
import app.di.viewmodels.MeetingViewModel;
import app.employers.Employee;
import app.logging.LogProvider;
import app.logging.Logger;
import app.meeting.MeetingRecord;
import app.query.QueryDispatcher;
import app.viewholder.ComponentHolder;
import io.reactivex.Completable;
import gi.c_2;
import observers.CallbackObserver;
import io.reactivex.Single;
import app.taxi.create.CreateTaxiRecordViewModel;
import app.ui.helpers.UiHelpers;
import app.util2.AppUtilsKt;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import zenvonia.LoadingCoroutine;
import prefs.IncomingCallPrefs;
import support2.NullChecks;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import ru.zalvevel.corpapp.App;
import ru.zalvevel.corpapp.core.model.birthdays.BirthdaysSettings;
import ru.zalvevel.corpapp.feature.common.birthdays.BirthdaysFragment;
import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment;
import ru.zalvevel.corpapp.feature.incoming_call.IncomingCallFragment;
import ru.zalvevel.corpapp.feature.incoming_call.IncomingCallReceiver;
import ru.zalvevel.corpapp.feature.incoming_call.IncomingCallService;
import ru.zalvevel.corpapp.feature.incoming_call.UpdatePhonesWorker;
import ru.zalvevel.corpapp.feature.meeting.create_record.new_record.NewRecordFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.record.RecordFragment;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordFragment;
import ru.zalvevel.corpapp.feature.transport.create_records.CreateRecordsFragment;
import timber.log.Timber;

public final class EmployeeFragmentCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;
    /**
     * The fragment this listener acts on. Its type must match the kind, or the cast in
     * onCheckedChanged throws ClassCastException.
     */
    public final Object target;

    public EmployeeFragmentCheckListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {

        int i = type;
        Object obj = target;

        switch (i) {

            case 0:

                EmployeeFragment employeeFragment = (EmployeeFragment) obj;
                NullChecks.checkParameterIsNotNull(compoundButton, "<unused var>");
                Logger logger = LogProvider.logger;
                logger.debug(CoroutineUtils.formatBooleanMessage(logger, employeeFragment.tag, "swBirthday switched: ", z));

                EmployeesViewModel employeesViewModel = employeeFragment.getEmployeesViewModel();
                Employee value = (Employee) employeesViewModel.employeesLiveData.getValue();

                // While the employee has not loaded, nothing is written, although the switch
                // itself keeps its new position.
                if (value != null) {
                    // Add the birthday reminder when switched on, delete it otherwise
                    Completable completable;
                    if (z) {
                        // Switching on wraps a MultiTaskCallable, built with the employee and
                        // cacheStore, into a Completable. Switching off turns the DAO's
                        // delete-by-id Single into one instead.
                        ComponentHolder birthdayStore = employeesViewModel.cacheStore;
                        MultiTaskCallable action = new MultiTaskCallable(16, value, birthdayStore);
                        completable = new c_2(2, action);
                    } else {
                        Single deleteOperation = employeesViewModel.birthdayDao.deleteBirthday(value.getId());
                        completable = new c_2(3, deleteOperation);
                    }
                    // The work runs on the io scheduler and results return on the main scheduler.
                    // The observer is added to disposables so it is disposed along with the view
                    // model's other subscriptions.
                    Completable scheduled = completable.subscribeOn(employeesViewModel.ioScheduler)
                            .observeOn(employeesViewModel.mainScheduler);
                    ViewModelDispatcher completeDispatcher = new ViewModelDispatcher(13, employeesViewModel);
                    QueryDispatcher queryDispatcher = new QueryDispatcher(9);
                    ViewModelDispatcher errorDispatcher = new ViewModelDispatcher(19, queryDispatcher);
                    CallbackObserver observer = new CallbackObserver(0, errorDispatcher, completeDispatcher);
                    scheduled.subscribe(observer);
                    employeesViewModel.disposables.add(observer);
                }

                return;

            // Kind 1 (library code no caller builds) waits in EmployeeFragmentCheckListener.2.java.

            case 2:

                NewRecordFragment newRecordFragment = (NewRecordFragment) obj;
                NullChecks.checkParameterIsNotNull(compoundButton, "<unused var>");

                Logger logger2 = LogProvider.logger;
                logger2.debug(CoroutineUtils.formatBooleanMessage(logger2, newRecordFragment.tag, "cbDeclineReason=", z));

                // The checked state is stored directly in the view model's isLoading field, with
                // no change check and no LiveData notification.
                newRecordFragment.getViewModel().isLoading = z;

                return;

            case 3:

                CreateRecordsFragment createRecordsFragment = (CreateRecordsFragment) obj;
                NullChecks.checkParameterIsNotNull(compoundButton, "<unused var>");

                Logger logger3 = LogProvider.logger;
                logger3.debug(CoroutineUtils.formatBooleanMessage(logger3, createRecordsFragment.tag, "swConductor.checked=", z));

                MutableLiveData mutableLiveData = createRecordsFragment.getViewModel().getAsConductor();
                // z is boxed for the comparison. setValue runs only on a real change, so observers
                // of asConductor are not re-notified with the same value.
                if (!NullChecks.areEqual(mutableLiveData.getValue(), z))
                    mutableLiveData.setValue(Boolean.valueOf(z));

                return;

            case 4:

                RecordFragment recordFragment = (RecordFragment) obj;
                NullChecks.checkParameterIsNotNull(compoundButton, "<unused var>");

                Logger logger4 = LogProvider.logger;
                logger4.debug(CoroutineUtils.formatBooleanMessage(logger4, recordFragment.tag, "cbDeclineReason=", z));

                MeetingViewModel meetingViewModel = recordFragment.getRecordViewModel();
                MutableLiveData recordLiveData = meetingViewModel.recordLiveData;
                MeetingRecord record = (MeetingRecord) recordLiveData.getValue();

                // Proceeds when no record is loaded or when its declineReasonRequired differs from
                // z. The record is changed in place, so setValue is called with the same object to
                // make observers see the change. The coroutine is then launched in the view model
                // scope even when no record existed.
                if (record == null || record.getDeclineReasonRequired() != z) {
                    MeetingRecord currentRecord = (MeetingRecord) recordLiveData.getValue();
                    if (currentRecord != null)
                        currentRecord.setDeclineReasonRequired(z);
                    recordLiveData.setValue(recordLiveData.getValue());

                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(meetingViewModel), null, null,
                            new LoadingCoroutine(meetingViewModel, z, null, 4), 3);
                }

                return;

            case 5:

                IncomingCallFragment incomingCallFragment = (IncomingCallFragment) obj;
                NullChecks.checkParameterIsNotNull(compoundButton, "<unused var>");

                Logger logger5 = LogProvider.logger;
                logger5.debug(CoroutineUtils.formatBooleanMessage(logger5, "IncomingCallFr", "swActivation.isChecked=", z));

                // Save state of button to prefs
                IncomingCallPrefs incomingCallPrefs = incomingCallFragment.incomingCallStorage;
                // incomingCallStorage must be injected before the switch fires; if it is null, the
                // helper reports it as uninitialized.
                if (incomingCallPrefs != null) {
                    LayoutUtilsKt.putBoolean(incomingCallPrefs.prefs, "ru.zalvevel.prefs_storage.INCOMING_CALL_ENABLED", z);
                } else {
                    NullChecks.throwUninitialized("incomingCallStorage");
                    throw null;
                }

                // Switching on queues a one-time UpdatePhonesWorker that needs a connected network
                // and starts after five minutes. It is tagged so it can be cancelled later. The
                // content-URI trigger set is empty and is passed as a set only from API 24 up.
                if (z) {
                    TimeUnit timeUnit = TimeUnit.DAYS;
                    OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(UpdatePhonesWorker.class);
                    NetworkType notRequired = NetworkType.NOT_REQUIRED;
                    LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
                    NetworkType connected = NetworkType.CONNECTED;
                    Set triggers = Build.VERSION.SDK_INT >= 24 ? CollectionUtils.toSet(contentUriTriggers) : EmptySet.INSTANCE;
                    Constraints constraints = new Constraints(connected, false, false, false, false, -1L, -1L, triggers);
                    builder.setConstraints(constraints);
                    BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
                    OneTimeWorkRequest.Builder delayedBuilder = builder.setInitialDelay(5L, TimeUnit.MINUTES);
                    delayedBuilder.addTag("ru.zalvevel.corpapp.UpdatePhonesWorkerTag");
                    OneTimeWorkRequest oneTimeWorkRequest = delayedBuilder.build();

                    // The application instance must exist, and the WorkManager is taken from it
                    // rather than from the fragment.
                    App app = AppUtilsKt.getApp();
                    if (app == null) {
                        NullChecks.throwUninitialized("instance");
                        throw null;
                    }

                    WorkManager workManager = WorkManager.getInstance(app);
                    NullChecks.checkNotNullExpressionValue(workManager, "getInstance(...)");
                    workManager.enqueue(oneTimeWorkRequest);
                } else {
                    App app2 = AppUtilsKt.getApp();
                    if (app2 == null) {
                        NullChecks.throwUninitialized("instance");
                        throw null;
                    }

                    WorkManager workManagerHolder = WorkManager.getInstance(app2);
                    NullChecks.checkNotNullExpressionValue(workManagerHolder, "getInstance(...)");
                    // Cancelling by tag removes every queued UpdatePhonesWorker request with this
                    // tag, however many switch-ons enqueued them.
                    workManagerHolder.cancelAllWorkByTag("ru.zalvevel.corpapp.UpdatePhonesWorkerTag");

                    try {
                        // The service is stopped with the receiver's pending intent when one
                        // exists, otherwise with a new explicit intent for IncomingCallService. A
                        // null context skips stopService, and any Throwable is logged with Timber
                        // instead of escaping the listener.
                        Intent intent = IncomingCallReceiver.pendingServiceIntent;
                        if (intent == null)
                            intent = new Intent(incomingCallFragment.k(), IncomingCallService.class);

                        Context context = incomingCallFragment.k();
                        if (context != null)
                            context.stopService(intent);
                    } catch (Throwable th) {
                        Timber.e(th);
                    }
                }

                return;

            case 6:

                BirthdaysFragment birthdaysFragment = (BirthdaysFragment) obj;
                NullChecks.checkParameterIsNotNull(compoundButton, "sw");
                UiHelpers.logViewClick(compoundButton, "BirthdaysFragment");

                BirthdaysViewModel birthdaysViewModel = birthdaysFragment.getViewModel2();
                MutableLiveData settingsLiveData = birthdaysViewModel.settingsLiveData;
                Object settingsValue = settingsLiveData.getValue();
                // The birthdays settings must already be loaded; checkNotNull throws otherwise.
                NullChecks.checkNotNull(settingsValue);

                BirthdaysSettings birthdaysSettings = (BirthdaysSettings) settingsValue;
                // Only a changed value is written: the settings object is updated, saved to
                // birthdaysStorage, then re-posted so observers refresh.
                if (!NullChecks.areEqual(birthdaysSettings.getShowOnEventsScreen(), Boolean.valueOf(z))) {
                    birthdaysSettings.setShowOnEventsScreen(Boolean.valueOf(z));
                    birthdaysViewModel.birthdaysStorage.saveSettings(birthdaysSettings);
                    settingsLiveData.setValue(birthdaysSettings);
                }

                return;

            default:

                // Reached for any kind other than 0 and 2 to 6, so target must then be a
                // CreateTaxiRecordFragment.
                CreateTaxiRecordFragment createTaxiRecordFragment = (CreateTaxiRecordFragment) obj;
                NullChecks.checkParameterIsNotNull(compoundButton, "<unused var>");
                Logger logger6 = LogProvider.logger;
                logger6.debug(CoroutineUtils.formatBooleanMessage(logger6, createTaxiRecordFragment.tag, "swNonGrouped checked=", z));

                CreateTaxiRecordViewModel viewModel = createTaxiRecordFragment.getViewModel();
                MutableLiveData mutableLiveData4 = viewModel.isUrgentLiveData;
                // On a change, the urgency flag is posted and the draft is persisted
                // asynchronously. An unchanged state skips both, which avoids a redundant save.
                if (!NullChecks.areEqual(mutableLiveData4.getValue(), z)) {
                    mutableLiveData4.setValue(Boolean.valueOf(z));
                    viewModel.persistDraftAsync();
                }

                return;

        }
    }
}
