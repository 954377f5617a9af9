/*
 * Reacts to events around a RecordReviewsViewModel, with caseIndex choosing the reaction. The
 * default case takes a FoodRecord, publishes it, and starts a query on the food_menu table for
 * that record's date, with a filter built from its type; the results come back into a case 1
 * instance. Case 1 publishes the list and, if it is empty and nothing is loading, starts a menu
 * fetch from the data source whose errors and subscription come back into cases 2 and 3. Cases 0
 * and 2 pass errors to handleError, and cases 3 and 4 set the base loading flag.
 */
package app.foodrecord.ui;

import app.coroutines.EditorActionListener;
import app.coroutines.LambdaDispatcher;

import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord;
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuDao;

import app.continuations.DispatchLambda;

import foodmenu.MenuHolder;
import ru.zalvevel.corpapp.core.database.RoomDb;

import app.scope.CctTransportTask;

import java.util.List;

import java.time.LocalDate;

import ru.zalvevel.corpapp.core.model.food.FoodRecordType;
import kotlin.jvm.internal.Intrinsics;

public final class RecordsObserver implements kotlin.jvm.functions.Function1 {

    public final int caseIndex;

    public final RecordReviewsViewModel viewModel;

    public RecordsObserver(RecordReviewsViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    /**
     * Always returns Unit unless a cast or null check throws; the work done is the side effect.
     */
    @Override
    public final Object invoke(Object value) {
        RecordReviewsViewModel recordReviewsViewModel;
        switch (this.caseIndex) {
            case 0: {
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNull(error);
                this.viewModel.handleError(error, false, true);
                break;
            }
            case 1: {
                List records = (List) value;
                recordReviewsViewModel = this.viewModel;
                // The list is published before the emptiness check, so observers see an empty list
                // even when a fetch is then started.
                recordReviewsViewModel.errorState.j(records);
                // Loads the menu once when the record has no items yet.
                if (records.isEmpty() && !recordReviewsViewModel.loading) {
                    // The flag is set before subscribing, so a later empty list starts no second
                    // fetch while the flag stays true.
                    recordReviewsViewModel.loading = true;
                    xh.a_2 request = xh.a_2.of(recordReviewsViewModel.dataSource.fetchMenu())
                            .l(recordReviewsViewModel.ioScheduler)
                            .i(recordReviewsViewModel.mainScheduler);
                    // Errors route back into case 2, and subscription into case 3, which sets
                    // the base progress flag to true. LoadingStopAction case 0 sets it back to false.
                    RecordsObserver errorObserver = new RecordsObserver(recordReviewsViewModel, 2);
                    xh.a_2 withError = request.f(new CctTransportTask(27, errorObserver));
                    RecordsObserver subscribeObserver = new RecordsObserver(recordReviewsViewModel, 3);
                    CctTransportTask onSubscribe = new CctTransportTask(28, subscribeObserver);
                    gi.m_2 withSubscribe = new gi.m_2(withError, onSubscribe, di.c_2.c, di.c_2.b);
                    LoadingStopAction loadingStopAction = new LoadingStopAction(recordReviewsViewModel, 0);
                    // Built from the inside out: the error hook wraps the scheduled request, the
                    // subscribe hook wraps that, and the LoadingStopAction wrapper is outermost.
                    xh.a_2 withFinally = new gi.a_2(1, withSubscribe, loadingStopAction);
                    com.huawei.hms.activity.a_2 onComplete = new com.huawei.hms.activity.a_2(26);
                    EditorActionListener editorActionListener = new EditorActionListener(26);
                    // Successful results go to a case 0 MultiCallback, which hands them to the
                    // EditorActionListener through accept.
                    MultiCallback multiCallback = new MultiCallback(0, editorActionListener);
                    fi.c_2 observer = new fi.c_2(0, multiCallback, onComplete);
                    withFinally.j(observer);
                    // Kept in the view model's disposables alongside the menu-query subscriber
                    // from the default case.
                    recordReviewsViewModel.disposables.add(observer);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNull(error);
                this.viewModel.handleError(error, false, true);
                break;
            }
            // Cases 3 and 4 are identical; case 3 is the one wired as the menu fetch's subscribe
            // hook.
            case 3: {
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) value;
                ((app.flow2.BaseViewModel) this.viewModel).loadingState.j(Boolean.TRUE);
                break;
            }
            case 4: {
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) value;
                ((app.flow2.BaseViewModel) this.viewModel).loadingState.j(Boolean.TRUE);
                break;
            }
            default: {
                FoodRecord foodRecord = (FoodRecord) value;
                recordReviewsViewModel = this.viewModel;
                // The record is published before checkNotNull, so a null record is still posted to
                // loadingState before the check throws.
                recordReviewsViewModel.loadingState.j(foodRecord);
                Intrinsics.checkNotNull(foodRecord);
                MenuHolder repository = recordReviewsViewModel.menuHolder;
                LocalDate localDate = foodRecord.getDate();
                FoodRecordType foodRecordType = foodRecord.getType();
                Intrinsics.checkNotNullParameter(localDate, "date");
                Intrinsics.checkNotNullParameter(foodRecordType, "type");
                FoodMenuDao foodRecordDao = repository.foodMenuDao;
                k6.u_2 database = RoomDb.getInstance();
                // The query closure captures the DAO and the record's date; the table list holds
                // only food_menu.
                kotlinx.coroutines.flow.Flow menuQuery = ul.g_2.k(database, new String[]{"food_menu"}, new DispatchLambda(19, foodRecordDao, localDate));
                a5.r_2 queryCallable = new a5.r_2(4, menuQuery);
                aj.h_2 executor = database.k();
                xh.c_2 source = q8.j_2.D(new at.h_2(1, executor, queryCallable), 5);
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(7, foodRecordType);
                CctTransportTask filter = new CctTransportTask(23, lambdaDispatcher);
                // Results pass the type filter, then take the view model's ioScheduler and
                // mainScheduler in that order.
                xh.c_2 menu = new hi.d_2(source, filter, 1)
                        .g(recordReviewsViewModel.ioScheduler)
                        .d(recordReviewsViewModel.mainScheduler);
                // Each emitted list goes to a case 1 instance, which is where an empty menu starts
                // the fetch from the data source; errors go to an EditorActionListener rather than
                // to handleError.
                RecordsObserver menuObserver = new RecordsObserver(recordReviewsViewModel, 1);
                CctTransportTask onNext = new CctTransportTask(25, menuObserver);
                EditorActionListener editorActionListener = new EditorActionListener(25);
                CctTransportTask onError = new CctTransportTask(26, editorActionListener);
                oi.d_2 subscriber = new oi.d_2(onNext, onError);
                menu.e(subscriber);
                recordReviewsViewModel.disposables.add(subscriber);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
