/*
 * Routes one callback object to one of many unrelated targets, picked by the mode fixed at
 * construction. Each of the four interface methods (d, run, apply and accept) switches on mode,
 * casts target to the type that mode expects, and calls it. ElectionViewModel.loadPoints and the
 * mode 9 branch of d build their chains from these objects. Each stage gets a new instance with
 * its own mode, so one mode number stands for the same target type in every method that handles
 * it.
 */
package election;

import a7.j_2;

import androidx.lifecycle.ViewModelKt;

import app.restaurant.menu.RestaurantMenuObserver2;
import app.restaurant.menu.RestaurantMenuViewModel;
import app.taxi.db.TaxiDbHandler;

import bi.a_2;
import bi.b_2;
import bi.c_2;

import kotlin.jvm.functions.Function1;

import gi.o_2;

import velrelia.DorlaRenViewModel;
import velrelia.LoadCardsContinuation;

import kotlin.jvm.internal.Intrinsics;

import auth1c2.CheckQrCodeHandler;

import milarex.RestaurantRecordsCallback;
import milarex.RestaurantRecordsViewModel;

import ru.zalvevel.corpapp.feature.greeting_cards.list.DorlaRenListFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.records.RecordsFragment;
import ru.zalvevel.corpapp.feature.restaurant.create.menu.RestaurantMenuFragment;

import wj.a0_2;

import xh.n_2;

public final class DelegatingCallback implements b_2, c_2, a_2, j_2 {
    /**
     * Picks the branch in every method; it is final, so one instance always takes the same path.
     */
    public final int mode;
    /**
     * Cast to the type the mode expects when a method runs; a type that does not fit the mode
     * fails with ClassCastException at that call.
     */
    public final Object target;

    @Override
    public void d() {
        // Mode 8 refreshes a RecordsFragment and mode 9 a RestaurantMenuFragment; any other mode
        // casts target to DorlaRenListFragment.
        switch (this.mode) {
            case 8: {
                RecordsFragment recordsFragment = (RecordsFragment) this.target;
                qv.a_2 logger = qv.c_2.a;
                logger.i(recordsFragment.logTag);
                logger.e("onRefreshAction");
                // This branch builds no request itself; it only logs and passes true to
                // setRefreshing.
                recordsFragment.getRecordsViewModel().setRefreshing(true);
                break;
            }
            case 9: {
                RestaurantMenuFragment restaurantMenuFragment = (RestaurantMenuFragment) this.target;
                qv.a_2 logger = qv.c_2.a;
                logger.i("RestaurantMenuFr");
                logger.e("refresher swiped");
                RestaurantMenuViewModel menuViewModel = restaurantMenuFragment.getMenuViewModel();
                // A new request and observer are built on each swipe, so refreshes never share a
                // chain.
                li.f menuRequest = menuViewModel.menu.loadMenu().g(menuViewModel.timeSource).d(menuViewModel.dishRepository);
                // Each stage wraps the previous one; modes 12 and 13 route values to
                // RestaurantMenuObserver2 instances 0 and 1 through accept.
                li.c_2 firstStage = new li.c_2(menuRequest, new DelegatingCallback(12, new RestaurantMenuObserver2(menuViewModel, 0)), 1);
                li.c_2 secondStage = new li.c_2(firstStage, new DelegatingCallback(13, new RestaurantMenuObserver2(menuViewModel, 1)), 0);
                // Mode 14 makes run() set dataLoaded to FALSE on the menu view model.
                n_2 single = new o_2(4, secondStage, new DelegatingCallback(14, menuViewModel));
                DelegatingCallback onSuccess = new DelegatingCallback(15, new RestaurantMenuObserver2(menuViewModel, 2));
                DelegatingCallback onError = new DelegatingCallback(16, new TaxiDbHandler(27));
                // Results go to RestaurantMenuObserver2 instance 2 via mode 15, and failures go to
                // TaxiDbHandler(27) via mode 16.
                fi.c_2 observer = new fi.c_2(1, onSuccess, onError);
                single.e(observer);
                // The observer is kept in the menu view model's disposables.
                menuViewModel.disposables.add(observer);
                break;
            }
            default: {
                DorlaRenListFragment dorlaRenListFragment = (DorlaRenListFragment) this.target;
                qv.a_2 logger = qv.c_2.a;
                logger.i("DateDorlaRenFr");
                logger.e("container refreshed");
                DorlaRenViewModel cardsViewModel = dorlaRenListFragment.getViewModel();
                // loading becomes TRUE before the card load is handed on, so it is already set
                // when that work starts.
                cardsViewModel.loadingLiveData.j(Boolean.TRUE);
                a0_2.x(ViewModelKt.getViewModelScope(cardsViewModel), null, null, new LoadCardsContinuation(cardsViewModel, null, 1), 3);
                break;
            }
        }
    }

    @Override
    public void run() {
        int mode = this.mode;
        Object target = this.target;
        // Mode 7 ends an election load and mode 14 a menu refresh; any other mode casts target to
        // RestaurantRecordsViewModel.
        switch (mode) {
            case 7:
                ElectionViewModel electionViewModel = (ElectionViewModel) target;
                // Both flags are cleared together, so whichever one was set for this load ends
                // false.
                electionViewModel.loading.j(Boolean.FALSE);
                electionViewModel.refreshing.j(Boolean.FALSE);
                break;
            case 14:
                ((RestaurantMenuViewModel) target).dataLoaded.setValue(Boolean.FALSE);
                break;
            default:
                ((RestaurantRecordsViewModel) target).loading.setValue(Boolean.FALSE);
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Mode 1 calls an ElectionResponseHandler and every other mode an ElectionPointsFunction,
        // as loadPoints does with modes 1 and 4. Whatever the handler returns is cast to n_2, so
        // it must return one.
        switch (this.mode) {
            case 1:
                ElectionResponseHandler electionResponseHandler = (ElectionResponseHandler) this.target;
                // A null input fails here, before the handler runs.
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (n_2) electionResponseHandler.invoke(obj);
            default:
                ElectionPointsFunction electionPointsFunction = (ElectionPointsFunction) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (n_2) electionPointsFunction.invoke(obj);
        }
    }

    /**
     * Modes 0, 5 and 6 go to an ElectionResponseHandler and mode 2 to an ElectionPointsFunction.
     * The default label sits mid-switch but still catches only unlisted modes and sends them to an
     * Function1, so a new mode needs its own case here.
     */
    @Override
    public void accept(Object obj) {
        switch (this.mode) {
            case 0:
                ((ElectionResponseHandler) this.target).invoke(obj);
                break;
            case 2:
                ((ElectionPointsFunction) this.target).invoke(obj);
                break;
            // Modes 3, 11 and 16 go to a TaxiDbHandler: loadPoints uses 3 with TaxiDbHandler(25),
            // and the menu refresh uses 16 with TaxiDbHandler(27).
            case 3:
                ((TaxiDbHandler) this.target).invoke(obj);
                break;
            case 5:
                ((ElectionResponseHandler) this.target).invoke(obj);
                break;
            case 6:
                ((ElectionResponseHandler) this.target).invoke(obj);
                break;
            default:
                ((Function1) this.target).invoke(obj);
                break;
            // Modes 10, 12, 13 and 15 go to a RestaurantMenuObserver2; the menu refresh in d
            // builds 12, 13 and 15.
            case 10:
                ((RestaurantMenuObserver2) this.target).invoke(obj);
                break;
            case 11:
                ((TaxiDbHandler) this.target).invoke(obj);
                break;
            case 12:
                ((RestaurantMenuObserver2) this.target).invoke(obj);
                break;
            case 13:
                ((RestaurantMenuObserver2) this.target).invoke(obj);
                break;
            case 15:
                ((RestaurantMenuObserver2) this.target).invoke(obj);
                break;
            case 16:
                ((TaxiDbHandler) this.target).invoke(obj);
                break;
            // Modes 17, 18, 20 and 21 take a CheckQrCodeHandler, modes 24, 26 and 28 a
            // RestaurantRecordsCallback, and 19, 25 and 27 a Function1 like the default.
            case 17:
                ((CheckQrCodeHandler) this.target).invoke(obj);
                break;
            case 18:
                ((CheckQrCodeHandler) this.target).invoke(obj);
                break;
            case 19:
                ((Function1) this.target).invoke(obj);
                break;
            case 20:
                ((CheckQrCodeHandler) this.target).invoke(obj);
                break;
            case 21:
                ((CheckQrCodeHandler) this.target).invoke(obj);
                break;
            case 24:
                ((RestaurantRecordsCallback) this.target).invoke(obj);
                break;
            case 25:
                ((Function1) this.target).invoke(obj);
                break;
            case 26:
                ((RestaurantRecordsCallback) this.target).invoke(obj);
                break;
            case 27:
                ((Function1) this.target).invoke(obj);
                break;
            case 28:
                ((RestaurantRecordsCallback) this.target).invoke(obj);
                break;
        }
    }

    /**
     * Mode and target are stored unchecked, so a mismatch surfaces only when the method for that
     * mode is called.
     */
    public DelegatingCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
