/*
 * Carries out the view model's reactions to the record stream, the menu download and the delete
 * request, one per kind fixed at construction. When the stored record arrives, it publishes the
 * record, rebuilds the rows from the record's own boxes and starts a menu download. That
 * download's subscription, end, success and failure are wired back to other loader and task kinds.
 * The remaining kinds report errors, pass TRUE to loadingState, reset the menu state after a
 * failed download, or clear the access token on a 401.
 */
package app.menu;

import io.reactivex.Completable;
import http.ApiResponseException;

import app.zalvevel.dispatch.EmptyLists;

import io.reactivex.disposables.Disposable;


import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import kotlin.Unit;

import timber.log.Timber;

import app.movement.ui.CallbackDispatcher;

import observers.CallbackObserver;

import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord;
import records.Menu2;



import support2.NullChecks;

public final class HealthyFoodRecordLoader implements Function1 {
    // Selects the reaction: 0 record loaded, 1 error, 2/5 loading start, 3 menu update failed, 4 auth check.
    public final int kind;
    public final HealthyFoodRecordViewModel viewModel;

    public HealthyFoodRecordLoader(HealthyFoodRecordViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        HealthyFoodRecordViewModel healthyFoodRecordViewModel = this.viewModel;
        switch (kind) {
            case 0:
                HealthyFoodRecord healthyFoodRecordEntity = (HealthyFoodRecord) obj;
                healthyFoodRecordViewModel.recordLiveData.setValue(healthyFoodRecordEntity);
                // The view model works on its own copies of the record's boxes (Menu2), whose dishes it
                // fills from the menu download.
                java.util.ArrayList boxes = new java.util.ArrayList();
                for (HealthyFoodRecord.Menu box : healthyFoodRecordEntity.getMenus()) {
                    boxes.add(new Menu2(box.getId(), box.getName(), box.getPrice(), box.getAmount()));
                }
                // menus is replaced rather than edited, and rebuildItems runs at once so the boxes
                // appear before the download finishes.
                healthyFoodRecordViewModel.menus = boxes;
                healthyFoodRecordViewModel.rebuildItems();
                // Wiring of the download: loader kind 2 receives the Disposable at subscription,
                // task kind 2 passes FALSE to loadingState, task kind 3 copies the downloaded
                // dishes into the boxes, and loader kind 3 handles a failure; the observer is kept
                // in disposables.
                Completable observable = healthyFoodRecordViewModel.menuUpdater.loadMenusAndDates().subscribeOn(healthyFoodRecordViewModel.scheduler).observeOn(healthyFoodRecordViewModel.observeScheduler);
                HealthyFoodRecordLoader loadingStarter = new HealthyFoodRecordLoader(healthyFoodRecordViewModel, 2);
                CallbackDispatcher onSubscribe = new CallbackDispatcher(5, loadingStarter);
                gi.m_2 peekCompletion = new gi.m_2(observable, onSubscribe, di.c_2.c, di.c_2.b);
                HealthyFoodRecordTask loadingStopper = new HealthyFoodRecordTask(healthyFoodRecordViewModel, 2);
                Completable finallyCompletion = new gi.a_2(1, peekCompletion, loadingStopper);
                HealthyFoodRecordTask menuUpdated = new HealthyFoodRecordTask(healthyFoodRecordViewModel, 3);
                HealthyFoodRecordLoader menuUpdateFailed = new HealthyFoodRecordLoader(healthyFoodRecordViewModel, 3);
                CallbackDispatcher onError = new CallbackDispatcher(7, menuUpdateFailed);
                CallbackObserver observer = new CallbackObserver(0, onError, menuUpdated);
                finallyCompletion.subscribe(observer);
                healthyFoodRecordViewModel.disposables.add(observer);
                break;
            case 1:
                Throwable th = (Throwable) obj;
                NullChecks.checkNotNull(th);
                healthyFoodRecordViewModel.handleError(th, false, true);
                break;
            case 2:
                Disposable disposable = (Disposable) obj;
                // Kinds 2 and 5 do the same thing. Kind 2 is built for the menu download and kind
                // 5 for the delete chain; each receives the Disposable at subscription and ignores
                // it.
                healthyFoodRecordViewModel.loadingState.j(Boolean.TRUE);
                break;
            case 3:
                Throwable throwable = (Throwable) obj;
                Timber.e(throwable);
                // After a failed download, selection is cleared and every box gets an empty dish
                // list. rebuildItems then shows, for each box, its name, the not-available row and
                // its price, with no composition rows left open.
                healthyFoodRecordViewModel.selectedMenuIds.clear();
                healthyFoodRecordViewModel.menuAvailableLiveData.setValue(Boolean.FALSE);
                Iterator it = ((Iterable) healthyFoodRecordViewModel.menus).iterator();
                while (it.hasNext()) {
                    ((Menu2) it.next()).menus = EmptyLists.EMPTY;
                }
                healthyFoodRecordViewModel.rebuildItems();
                break;
            case 4:
                Throwable th2 = (Throwable) obj;
                // Only an ApiResponseException with code 401 clears the access token; any other
                // error, such as one with code 500, leaves it unchanged, and doOnError still
                // passes the error on.
                if ((th2 instanceof ApiResponseException) && ((ApiResponseException) th2).code == 401) {
                    healthyFoodRecordViewModel.tokensStorage.setAccessToken(null);
                }
                return Unit.INSTANCE;
            default:
                Disposable disposable2 = (Disposable) obj;
                healthyFoodRecordViewModel.loadingState.j(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
