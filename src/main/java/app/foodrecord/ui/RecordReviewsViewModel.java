/*
 * Serves one stored food record, picked by recordId. The constructor subscribes to a database
 * query for that record and hands a coroutine task to BlockingRunner. onDataChanged deletes the
 * same record through recordLoader. Both Rx chains subscribe on ioScheduler and observe on
 * mainScheduler, and both observers are added to disposables. The four i0_2 state fields are
 * created in the constructor, and menuHolder and dataSource are only stored there for use
 * elsewhere.
 */
package app.foodrecord.ui;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import app.base.ui.BaseErrorHandler;
import ru.zalvevel.corpapp.feature.food.FoodMenuUpdater;
import ru.zalvevel.corpapp.feature.food.FoodRecordRemover;
import app.coroutines.EditorActionListener;
import app.coroutines.SuspendingTask;
import app.dispatch.ReviewRepository;
import app.food.FoodRecordRepository;
import app.scope.CctTransportTask;
import coroutines.BlockingRunner;
import kotlinx.coroutines.Dispatchers;
import foodmenu.MenuHolder;
import io.reactivex.Completable;
import io.reactivex.Single;
import observers.CallbackObserver;
import records.QueryFunction;

public final class RecordReviewsViewModel extends BaseErrorHandler {
    public boolean loading;
    public final long recordId;
    public final FoodRecordRemover recordLoader;
    public final MenuHolder menuHolder;
    public final FoodMenuUpdater dataSource;
    public final ReviewRepository reviewsDao;
    public final xh.m_2 ioScheduler;
    public final yh.e_2 mainScheduler;
    public final i0_2 loadingState;
    public final i0_2 errorState;
    public final i0_2 dataState;
    public final i0_2 successState;

    public RecordReviewsViewModel(long recordId, FoodRecordRepository recordDao, FoodRecordRemover recordLoader, MenuHolder menuHolder, FoodMenuUpdater dataSource, ReviewRepository reviewsDao, xh.m_2 ioScheduler, yh.e_2 mainScheduler) {
        super();
        this.recordId = recordId;
        this.recordLoader = recordLoader;
        this.menuHolder = menuHolder;
        this.dataSource = dataSource;
        this.reviewsDao = reviewsDao;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.loadingState = new i0_2();
        this.errorState = new i0_2();
        this.dataState = new i0_2();
        this.successState = new i0_2();

        // observe the stored record and keep the subscription until the view model is cleared
        k6.u_2 database = recordDao.database;
        // recordDao is used only to build this query and is not kept as a field, so later code
        // reaches records through recordLoader and reviewsDao.
        QueryFunction query = new QueryFunction(recordId, recordDao, 6);
        // minusKey(Job.Key) drops the Job element from the database's query context, so the query
        // is not bound to that job. subscribeOn puts the query on ioScheduler, and observeOn
        // delivers its result on mainScheduler.
        Single stream = hl.g_2.B(database.getQueryContext().minusKey(kotlinx.coroutines.Job.Key),
                new k6.a0_2(0, null, database, query, true, false))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler);
        RecordsObserver recordCallback = new RecordsObserver(this, 5);
        MultiCallback onRecord = new MultiCallback(3, recordCallback);
        EditorActionListener errorFunction = new EditorActionListener(24);
        CctTransportTask onError = new CctTransportTask(24, errorFunction);
        // The observer receives onRecord first and onError second. onRecord wraps a
        // RecordsObserver bound to this view model, and onError wraps EditorActionListener(24).
        // The observer is subscribed before being added to disposables.
        CallbackObserver observer = new CallbackObserver(1, onRecord, onError);
        stream.subscribe(observer);
        disposables.add(observer);

        // Runs after the record subscription exists, with the view model's scope and a
        // SuspendingTask that holds this view model.
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendingTask(this, null, 3), 3);
    }

    @Override
    public final void onDataChanged(int batch, Object args) {
        super.onDataChanged(batch, args);
        // Deletes the same recordId the constructor watches. Work runs on ioScheduler and results
        // arrive on mainScheduler, in the same order as the query chain.
        Completable result = this.recordLoader.delete(this.recordId).subscribeOn(this.ioScheduler).observeOn(this.mainScheduler);
        RecordsObserver mapCallback = new RecordsObserver(this, 0);
        // doOnError lets the RecordsObserver built with 0 see the error first. The error then
        // still travels down to the final observer's error callback.
        Completable mapped = result.doOnError(new CctTransportTask(29, mapCallback));
        RecordsObserver successCallback = new RecordsObserver(this, 4);
        MultiCallback onSuccess = new MultiCallback(1, successCallback);
        gi.m_2 peeked = new gi.m_2(mapped, onSuccess, di.c_2.c, di.c_2.b);
        LoadingStopAction finallyAction = new LoadingStopAction(this, 1);
        // The chain is first peeked with onSuccess, which wraps the RecordsObserver built with 4,
        // and is then wrapped together with LoadingStopAction 1. The final observer takes the
        // error callback first and LoadingStopAction 2 second, the reverse argument order from the
        // constructor's observer.
        Completable guarded = new gi.a_2(1, peeked, finallyAction);
        LoadingStopAction completeAction = new LoadingStopAction(this, 2);
        EditorActionListener errorFunction = new EditorActionListener(27);
        MultiCallback onError = new MultiCallback(2, errorFunction);
        CallbackObserver observer = new CallbackObserver(0, onError, completeAction);
        guarded.subscribe(observer);
        disposables.add(observer);
    }
}
