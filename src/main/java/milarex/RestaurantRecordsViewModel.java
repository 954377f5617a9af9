/*
 * Holds the state of a restaurant record screen. The constructor wires two Rx subscriptions. One
 * runs over a database flow built from RecordQuery for the restaurant_records table; the other
 * runs over observeRecordItems, whose lists are reordered into records. It then starts a refresh
 * through loadRecords and launches ResumableTask kind 9 in viewModelScope. Each subscription is
 * subscribed on subscribeScheduler, observed on observeScheduler and added to the inherited
 * disposables container.
 */
package milarex;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base.ui.BaseErrorHandler;
import coroutines.BlockingRunner;
import app.coroutines2.ResumableTask;
import app.sheet.r_2;
import app.dispatch.ReviewRepository;
import election.DelegatingCallback;
import app.restaurant.RecordQuery;
import app.restaurant.RestaurantRepository;
import kotlinx.coroutines.flow.Flow;
import k6.u_2;
import app.common.ErrorLambda;
import kotlin.coroutines.CoroutineContext;
import androidx.room.RoomDatabase;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import observers.CallbackObserver;
import io.reactivex.Completable;
import at.h_2;
import q8.j_2;
import ul.g_2;
import support2.NullChecks;
import util.ViewFinder;
import ru.zalvevel.corpapp.feature.restaurant.record.RestaurantRecordsUpdater;

public final class RestaurantRecordsViewModel extends BaseErrorHandler {
    public final RestaurantRecordsUpdater source;
    public final String restaurantId;
    public final ReviewRepository reviewsDao;
    public final Scheduler observeScheduler;
    public final xh.m_2 subscribeScheduler;

    /**
     * events receives MilaRex values from the records stream (callback kind 2). records
     * receives the ordered item list (callback kind 1).
     */
    public final MutableLiveData events = new MutableLiveData();

    public final MutableLiveData records = new MutableLiveData();

    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData refreshing = new MutableLiveData();
    /** The record's reviews (ResumableTask kind 9 collects them; null until they load). */
    public final MutableLiveData estimates = new MutableLiveData();

    public RestaurantRecordsViewModel(String restaurantId, RestaurantRepository restaurantDao, RestaurantRecordsUpdater source, ReviewRepository reviewsDao, xh.m_2 subscribeScheduler, Scheduler observeScheduler) {
        super();
        // Only restaurantDao and reviewsDao are checked; a null for either throws here, before any
        // subscription is made.
        NullChecks.checkParameterNotNull(restaurantDao, "restaurantDao");
        NullChecks.checkParameterNotNull(reviewsDao, "reviewsDao");

        this.restaurantId = restaurantId;
        this.source = source;
        this.reviewsDao = reviewsDao;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;

        {
            u_2 db = restaurantDao.database;
            String[] tables = {"restaurant_records"};
            RecordQuery query = new RecordQuery(restaurantId, restaurantDao, 1);

            Flow flow = g_2.k(db, tables, query);

            CoroutineContext ctx = db.k();

            r_2 source1 = new r_2(
                    4,
                    flow
            );

            h_2 fl = new h_2(1, ctx, source1);

            // Callbacks write LiveData with setValue, so observeScheduler has to deliver on the
            // main thread for them not to throw.
            Flowable sub = j_2.D(fl, 5).subscribeOn(subscribeScheduler).observeOn(observeScheduler);

            {
                RestaurantRecordsCallback cbs = new RestaurantRecordsCallback(this, 2);
                DelegatingCallback cbe = new DelegatingCallback(24, cbs);
                ErrorLambda cbs1 = new ErrorLambda(8);
                DelegatingCallback cbe1 = new DelegatingCallback(25, cbs1);
                oi.d_2 s = new oi.d_2(cbe, cbe1);
                sub.subscribe(s);

                // Adding the subscriber to disposables keeps it with the view model's other
                // subscriptions so they can be disposed together.
                this.disposables.add(s);
            }
        }

        {
            Flowable obj = restaurantDao.observeRecordItems(restaurantId).subscribeOn(subscribeScheduler).observeOn(observeScheduler);

            {
                // Kind 1 reorders the items so that each main item is followed by its additions,
                // then publishes the result to records.
                RestaurantRecordsCallback cbs = new RestaurantRecordsCallback(this, 1);
                DelegatingCallback cbe = new DelegatingCallback(28, cbs);
                ErrorLambda cbs1 = new ErrorLambda(10);
                DelegatingCallback cbe1 = new DelegatingCallback(29, cbs1);
                oi.d_2 s = new oi.d_2(cbe, cbe1);
                obj.subscribe(s);

                this.disposables.add(s);
            }
        }

        // An update starts straight away; its failures go to handleError rather than to the two
        // streams above.
        loadRecords();

        // Launched in viewModelScope, so the task is cancelled when the view model is cleared.
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new ResumableTask(this, null, 9), 3);
    }

    /**
     * Each call subscribes a fresh update and adds another observer to disposables, so calls made
     * while one is still running proceed side by side.
     */
    public final void loadRecords() {
        Completable src2 = this.source.update().subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler);
        Completable task;
        {
            DelegatingCallback cbs = new DelegatingCallback(23, this);
            task = new gi.a_2(
                    1,
                    src2,
                    cbs
            );
        }
        {
            RestaurantRecordsCallback cbs = new RestaurantRecordsCallback(this, 0);
            // doOnError hands a failure to RestaurantRecordsCallback kind 0, which passes it to
            // handleError, and then lets the error continue to the subscribed observer.
            Completable task1 = task.doOnError(new DelegatingCallback(26, cbs));

            {
                com.huawei.hms.activity.a_2 a = new com.huawei.hms.activity.a_2(26);
                ErrorLambda cbs1 = new ErrorLambda(9);
                DelegatingCallback cbe1 = new DelegatingCallback(27, cbs1);
                CallbackObserver e = new CallbackObserver(0, cbe1, a);
                task1.subscribe(e);
                this.disposables.add(e);
            }
        }
    }
}
