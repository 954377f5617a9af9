/*
 * Holds the bookable intervals of one election point for the screen. The constructor seeds
 * intervals from the shared ElectionViewModel list and publishes them, then calls loadIntervals to
 * fetch the point from ElectionApi. ElectionResultCallback kind 4 replaces intervals with the
 * response, and ElectionFlagReset kind 2 republishes it into intervalItems. loadingState is set
 * TRUE and FALSE around the request by callback kind 0 and reset kind 1. Errors reach handleError
 * through callback kind 5.
 */
package app.ui4;

import io.reactivex.Completable;
import io.reactivex.Single;
import androidx.lifecycle.i0_2;

import app.base.ui.BaseErrorHandler;

import equipment.DelegatingConsumer;

import election.ElectionDataItem;
import election.ElectionViewModel;


import ru.zalvevel.corpapp.feature.election.ElectionRecordUpdater;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.events.MultiCaseFunction;


import observers.CallbackObserver;


import prefs.UserStorage;


import ru.zalvevel.corpapp.core.network.api.election.ElectionApi;
import ru.zalvevel.corpapp.core.network.api.election.ElectionApiDefaults;


public final class ElectionPointViewModel extends BaseErrorHandler {
    public final String electionId;

    public final ElectionApi electionApi;
    public final UserStorage userStorage;
    public final ElectionRecordUpdater errorReporter;
    public final xh.m_2 scheduler;
    public final yh.e_2 mainScheduler;
    /**
     * This is the source list for publishIntervals. ElectionResultCallback kind 4 replaces it
     * rather than mutating it.
     */
    public ArrayList intervals;
    public final i0_2 intervalItems;
    public final i0_2 loadingState;
    public final i0_2 recordCreatedEvent;
    /** Whether a booking request is running; ElectionResultCallback sets it, ElectionFlagReset clears it. */
    public final i0_2 isLoading = new i0_2();

    public ElectionPointViewModel(
            String electionId,
            ElectionViewModel electionViewModel,
            ElectionApi electionApi,
            UserStorage userStorage,
            ElectionRecordUpdater errorReporter,
            xh.m_2 scheduler,
            yh.e_2 mainScheduler
    ) {
        Intrinsics.checkNotNullParameter(electionApi, "electionApi");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        this.electionId = electionId;
        this.electionApi = electionApi;
        this.userStorage = userStorage;
        this.errorReporter = errorReporter;
        this.scheduler = scheduler;
        this.mainScheduler = mainScheduler;
        // Keeps only the items whose pointId equals electionId. With points A, B, A and electionId
        // A, intervals holds the two A items. checkNotNull throws if the shared list is null.
        ArrayList list = electionViewModel.electionPoints;
        Intrinsics.checkNotNull(list);
        ArrayList filteredList = new ArrayList();
        for (Object obj2 : list) {
            if (Intrinsics.areEqual(((ElectionDataItem) obj2).pointId, this.electionId)) {
                filteredList.add(obj2);
            }
        }
        this.intervals = filteredList;
        // These must exist before publishIntervals runs on the next lines, because it writes to
        // intervalItems.
        this.intervalItems = new i0_2();
        this.loadingState = new i0_2();
        this.recordCreatedEvent = new i0_2();
        publishIntervals();
        loadIntervals();
    }

    public final void loadIntervals() {
        // The request runs on scheduler and its results are observed on mainScheduler.
        Completable observable = fetchPointRequest().subscribeOn(scheduler).observeOn(mainScheduler);

        // Callback kind 0 sets loadingState TRUE and ElectionFlagReset kind 1 sets it FALSE. They
        // are wired around the request as its start and end hooks.
        ElectionResultCallback onSubscribe = new ElectionResultCallback(this, 0);
        DelegatingConsumer doOnSubscribe = new DelegatingConsumer(20, onSubscribe);
        gi.m_2 completable = new gi.m_2(observable, doOnSubscribe, di.c_2.c, di.c_2.b);

        ElectionFlagReset doOnTerminate = new ElectionFlagReset(this, 1);
        Completable completable2 = new gi.a_2(1, completable, doOnTerminate);

        // Kind 5 falls into the callback's default branch, which passes the Throwable to
        // handleError with false and true.
        ElectionResultCallback electionResultCallback2 = new ElectionResultCallback(this, 5);
        Completable completable3 = completable2.doOnError(new DelegatingConsumer(22, electionResultCallback2));

        ElectionFlagReset electionFlagReset2 = new ElectionFlagReset(this, 2);
        MultiCaseFunction errorFunction = new MultiCaseFunction(19);
        final DelegatingConsumer onError = new DelegatingConsumer(23, errorFunction);

        // ElectionFlagReset kind 2 runs its default branch, publishIntervals, which pushes the
        // list that callback kind 4 stored.
        CallbackObserver observer = new CallbackObserver(0, onError, electionFlagReset2);
        completable3.subscribe(observer);
        disposables.add(observer);
    }

    public final gi.c_2 fetchPointRequest() {
        // Under Kotlin's $default convention, mask 6 sets bits 1 and 2. So only electionId is
        // supplied, and the two null arguments give way to their declared defaults.
        Single getElectionPoint = ElectionApiDefaults.getElectionPoint$default(electionApi, electionId, null, null, 6, null);

        // Kind 4 receives the ElectionPointResp, turns its intervals into ElectionDataItem rows
        // and stores them in viewModel.intervals.
        ElectionResultCallback mapCallback = new ElectionResultCallback(this, 4);

        DelegatingConsumer map = new DelegatingConsumer(21, mapCallback);

        li.c_2 observable = new li.c_2(getElectionPoint, map, 2);

        return new gi.c_2(3, observable);
    }

    public final void publishIntervals() {
        Iterable iterable1 = this.intervals;
        // Because intervals is a Collection, collectionSizeOrDefault returns its size, so the list
        // is sized exactly. The value 10 applies only to non-collection iterables.
        ArrayList collection = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(iterable1, 10)
        );
        for (ElectionDataItem item : (Iterable<ElectionDataItem>) iterable1) {
            collection.add(new PointInterval(
                    item.id, item.time, item.freePlaces
            ));
        }
        // A new list is published on every call. Each item's time becomes the PointInterval name.
        intervalItems.j(collection);
    }
}
