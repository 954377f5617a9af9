/*
 * Handles the buttons of the gym record creation screen, with kind picking the action. Kind 0
 * creates the selected records or a notification, kind 1 fires the view model's reset event, and
 * any other value refreshes the unavailable intervals. Every branch logs the click first. For
 * creation, an optional preparation step checks availability and then the create request runs. The
 * chain works on the io scheduler, delivers on the main one, and its subscription is kept in the
 * view model's disposables.
 */
package app.gym.records;

import io.reactivex.Completable;
import io.reactivex.Single;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.animation.ActionTask;
import app.draberel.LayoutUtilsKt;
import ru.zalvevel.corpapp.core.database.dao.gym.Gym;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord;
import app.transport3.CallbackAdapter;
import app.ui.helpers.UiHelpers;

import auth1c.PendingActionRunner;

import app.coroutine2.CoroutineBody;

import app.zalvevel.dispatch.CollectionUtils;
import app.zalvevel.dispatch.CollectionsUtils;

import util.ErrorFactory;




import java.util.ArrayList;
import java.util.List;

import app.common.ErrorLambda;

import observers.CallbackObserver;



import ru.zalvevel.corpapp.core.network.api.gym.CreateGymNotifReq;
import ru.zalvevel.corpapp.core.network.api.gym.CreateGymRecordsReq;
import ru.zalvevel.corpapp.core.network.api.gym.GymApi;
import ru.zalvevel.corpapp.core.network.api.gym.GymApiDefaults;
import ru.zalvevel.corpapp.core.network.api.gym.GymRecordReq;
import ru.zalvevel.corpapp.feature.gym.create_records.CreateGymRecordsFragment;


import support2.NullChecks;

import app.callables.MultiTaskCallable;

public final class GymRecordsClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateGymRecordsFragment fragment;

    public GymRecordsClickListener(CreateGymRecordsFragment createGymRecordsFragment, int i2) {
        this.kind = i2;
        this.fragment = createGymRecordsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateGymRecordsFr");
                // Each click fetches the fragment's current view model, and the whole chain below
                // captures that instance.
                CreateGymRecordsViewModel viewModel = this.fragment.getViewModel();
                MutableLiveData selectedGym = viewModel.selectedGym;
                List records = viewModel.buildRecordsToCreate();
                // The first record decides the flow for the whole batch: a notification skips the
                // availability checks entirely and later sends only that first record.
                boolean isNotif = ((GymRecord) CollectionUtils.first(records)).isNotification();
                Completable preparation;
                if (isNotif) {
                    preparation = Completable.complete();
                } else {
                    UnavailableIntervalsUpdater intervalsUpdater = viewModel.unavailableIntervalsUpdater;
                    Object gymValue = selectedGym.getValue();
                    // Needs a selected gym; a null value fails this check during the click itself,
                    // before anything is subscribed.
                    NullChecks.checkNotNull(gymValue);
                    Completable loadIntervals = intervalsUpdater.loadUnavailableIntervals((Gym) gymValue);
                    GymRecordsInteractor interactor = viewModel.recordRepository;
                    Object currentGymValue = selectedGym.getValue();
                    NullChecks.checkNotNull(currentGymValue);
                    Gym currentGym = (Gym) currentGymValue;
                    interactor.getClass();
                    MultiTaskCallable existingRecordsCall = new MultiTaskCallable(10, interactor, currentGym);
                    // The check reads and replaces the view model's days, so it runs on the main
                    // scheduler, and the work after it goes back to the io scheduler.
                    Single chained = loadIntervals.andThen(new ii.h_2(4, existingRecordsCall)).observeOn(viewModel.mainScheduler);
                    CoroutineBody recordsCheck = new CoroutineBody(19, viewModel, records);
                    CallbackAdapter recordsCheckAdapter = new CallbackAdapter(8, recordsCheck);
                    li.d_2 flatMap = new li.d_2(chained, recordsCheckAdapter, 2);
                    preparation = new gi.c_2(3, flatMap).observeOn(viewModel.ioScheduler);
                }
                GymRecordsRepository repository = viewModel.recordNotifier;
                // This is a second call to buildRecordsToCreate; both calls happen at click time,
                // before the preparation check has run.
                List recordsToCreate = viewModel.buildRecordsToCreate();
                GymApi gymApi = repository.gymApi;
                String userId = repository.userStorage.getUserId();
                Completable creation;
                // A missing user id is not thrown here. It becomes an error Completable that
                // surfaces only after preparation completes, through the same error path as a
                // failed request.
                if (userId == null) {
                    creation = Completable.error(ErrorFactory.newError(0, 6, "userId is null"));
                } else {
                    // All records are sent under the gym id of the first record.
                    long gymId = ((GymRecord) CollectionUtils.first(recordsToCreate)).getGymId();
                    if (((GymRecord) CollectionUtils.first(recordsToCreate)).isNotification()) {
                        GymRecord record = (GymRecord) CollectionUtils.first(recordsToCreate);
                        // The date goes through the request date formatter, and the intervals
                        // become ISO times for that date, the same conversion the batch branch
                        // applies to each record.
                        String date = GymRecordReq.Companion.getDateFormatter().format(record.getDate());
                        ArrayList intervals = GymRecordsRepository.toIsoTimes(record.getDate(), record.getIntervals());
                        NullChecks.checkNotNull(date);
                        GymRecordReq recordReq = new GymRecordReq(date, intervals);
                        CreateGymNotifReq notifReq = new CreateGymNotifReq(userId, gymId, recordReq);
                        // Passes null for the first API argument with mask 1, so that argument
                        // takes its default value; the record call below follows the same pattern.
                        Single request = GymApiDefaults.createGymNotification$default(gymApi, null, notifReq, 1, null);
                        ActionTask onCreated = new ActionTask(recordsToCreate, repository, notifReq, 19);
                        CallbackAdapter onCreatedAdapter = new CallbackAdapter(25, onCreated);
                        request.getClass();
                        li.d_2 flatMap = new li.d_2(request, onCreatedAdapter, 2);
                        creation = new gi.c_2(3, flatMap);
                    } else {
                        Iterable iterable = (Iterable) recordsToCreate;
                        // Presizes the request list to the record count, or to 10 when the
                        // iterable has no known size.
                        int size = CollectionsUtils.collectionSizeOrDefault(iterable, 10);
                        ArrayList<GymRecordReq> recordReqs = new ArrayList<>(size);
                        for (GymRecord record : (Iterable<GymRecord>) iterable) {
                            String date = GymRecordReq.Companion.getDateFormatter().format(record.getDate());
                            ArrayList intervals = GymRecordsRepository.toIsoTimes(record.getDate(), record.getIntervals());
                            NullChecks.checkNotNull(date);
                            recordReqs.add(new GymRecordReq(date, intervals));
                        }
                        // One request carries every record, each with its own date and intervals,
                        // under a single user id and gym id.
                        CreateGymRecordsReq createGymRecordsReq = new CreateGymRecordsReq(userId, gymId, recordReqs);
                        Single request = GymApiDefaults.createGymRecord$default(gymApi, null, createGymRecordsReq, 1, null);
                        CoroutineBody onCreated = new CoroutineBody(20, repository, createGymRecordsReq);
                        CallbackAdapter onCreatedAdapter = new CallbackAdapter(26, onCreated);
                        request.getClass();
                        li.d_2 flatMap = new li.d_2(request, onCreatedAdapter, 2);
                        creation = new gi.c_2(3, flatMap);
                    }
                }
                // subscribeOn starts the whole chain, preparation included, on the io scheduler;
                // observeOn delivers completion, errors and the callbacks after it on the main
                // thread.
                Completable scheduled = preparation.andThen(creation).subscribeOn(viewModel.ioScheduler).observeOn(viewModel.mainScheduler);
                CreateGymRecordsCallback subscribeCallback = new CreateGymRecordsCallback(viewModel, 2);
                // Error callback 2 runs as a side effect while the error continues on to the
                // observer.
                Completable peek = scheduled.doOnError(new CallbackAdapter(9, subscribeCallback));
                CreateGymRecordsCallback eventCallback = new CreateGymRecordsCallback(viewModel, 3);
                CallbackAdapter eventAdapter = new CallbackAdapter(11, eventCallback);
                io.reactivex.functions.Consumer emptyAction = di.c_2.c;
                io.reactivex.functions.Action emptyHandler = di.c_2.b;
                gi.m_2 eventPeek = new gi.m_2(peek, eventAdapter, emptyAction, emptyHandler);
                CreateGymRecordsAction finalAction = new CreateGymRecordsAction(viewModel, 2);
                Completable task = new gi.a_2(1, eventPeek, finalAction);
                // The completion handler receives isNotif, so the outcome can differ between
                // notifications and records.
                PendingActionRunner onComplete = new PendingActionRunner(2, viewModel, isNotif);
                ErrorLambda errorLambda = new ErrorLambda(27);
                CallbackAdapter errorAdapter = new CallbackAdapter(12, errorLambda);
                CallbackObserver observer = new CallbackObserver(0, errorAdapter, onComplete);
                task.subscribe(observer);
                // Adding the observer to the view model's disposables means that disposing them
                // also cancels a request still in flight.
                viewModel.disposables.add(observer);
                return;
            }
            case 1:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateGymRecordsFr");
                // Only fires the reset event; no request is made.
                LayoutUtilsKt.registerLifecycleHelper(this.fragment.getViewModel().resetEvent);
                return;
            default:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateGymRecordsFr");
                // Reached for any kind other than 0 and 1.
                this.fragment.getViewModel().updateUnavailableIntervals();
                return;
        }
    }
}
