/*
 * Queries the election records for one id as soon as it is built, reading through the repository's
 * Room database. The query runs in the database query context with its Job element removed, is
 * subscribed on filter and observed on scheduler. Success goes to a MultiLambda bound to this view
 * model and errors to ErrorLambda. The observer is kept in disposables so it can be disposed with
 * the view model.
 */
package app.election;

import observers.CallbackObserver;
import io.reactivex.Single;
import androidx.lifecycle.MutableLiveData;

import app.auth.DelegatingCallback;
import app.base.ui.BaseErrorHandler;
import app.common.ErrorLambda;
import app.database2.LambdaDispatcher;
import kotlinx.coroutines.Job;
import app.lambda.MultiLambda;
import androidx.room.RoomDatabase;
import io.reactivex.Scheduler;
import election2.ElectionRepository;
import support2.NullChecks;

public final class ElectionViewModel extends BaseErrorHandler {
    public final MutableLiveData records = new MutableLiveData();

    public ElectionViewModel(String str, ElectionRepository electionDao, xh.m_2 filter, Scheduler scheduler) {
        super();
        // A null repository fails here, before any query is built.
        NullChecks.checkParameterNotNull(electionDao, "electionDao");
        RoomDatabase database = electionDao.api;
        // Carries both the id and the repository, so the query reads the record for that id.
        LambdaDispatcher query = new LambdaDispatcher(21, str, electionDao);
        Single single = hl.g_2.B(database.getQueryContext().minusKey(Job.Key), new k6.a0_2(0, null, database, query, true, false)).subscribeOn(filter).observeOn(scheduler);
        DelegatingCallback onSuccess = new DelegatingCallback(7, new MultiLambda(28, this));
        DelegatingCallback onError = new DelegatingCallback(8, new ErrorLambda(27));
        CallbackObserver observer = new CallbackObserver(1, onSuccess, onError);
        single.subscribe(observer);
        disposables.add(observer);
    }
}
