/*
 * Loads dates, menus and places for healthy-food records and keeps the latest results in public
 * fields. loadMenusAndDates builds two chains. The first fetches dates, then menus for those
 * dates, and stores them in dates and menus through MenuLoader kinds 0 and 1. The second fetches
 * places and stores them in records through kind 2. Both chains are merged into one completion
 * with an error step, and the fields stay null until their step has run.
 */
package app.ui.callbacks;

import java.util.ArrayList;
import java.util.List;

import prefs.AuthTokenStorage;

import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApiDefaults;
import kotlin.jvm.internal.Intrinsics;

public final class MenuRepository {
    public final SimaTeamApi simaTeamApi;
    public final xh.m_2 scheduler;
    public final AuthTokenStorage tokensStorage;

    /**
     * Null until the places step completes; each load replaces the list as a whole.
     */
    public List records;
    public ArrayList menus;
    /**
     * Local dates in the device zone, in the order the server returned them.
     */
    public ArrayList dates;

    public MenuRepository(SimaTeamApi simaTeamApi, AuthTokenStorage storage, xh.m_2 scheduler) {
        Intrinsics.checkNotNullParameter(simaTeamApi, "simaTeamApi");
        Intrinsics.checkNotNullParameter(storage, "tokensStorage");
        this.simaTeamApi = simaTeamApi;
        this.tokensStorage = storage;
        this.scheduler = scheduler;
    }

    public final xh.a_2 loadMenusAndDates() {
        SimaTeamApi api = this.simaTeamApi;
        io.reactivex.Single datesRequest = SimaTeamApiDefaults.getHealthyFoodAvailableDates(api, null, 1, null);
        java.util.List emptyList = xi.s.a;
        // Any error but a 401 becomes an empty list; a 401 goes on to kind 3, which clears the token.
        io.reactivex.functions.Function<Throwable, io.reactivex.Single> emptyUnless401 = error ->
                error instanceof retrofit2.HttpException && ((retrofit2.HttpException) error).code() == 401
                        ? io.reactivex.Single.error(error) : io.reactivex.Single.just(emptyList);
        io.reactivex.Single datesOrEmpty = datesRequest.onErrorResumeNext(emptyUnless401);
        MenuLoader datesLoader = new MenuLoader(this, 0);
        RxFunctionAdapter datesAdapter = new RxFunctionAdapter(6, datesLoader);
        // Menus wait for dates: kind 0 turns the date list into the menu request, so an empty date
        // list still leads to a menu request with no dates.
        li.d_2 menusRequest = new li.d_2(datesOrEmpty, datesAdapter, 0);
        MenuLoader menusLoader = new MenuLoader(this, 1);
        RxFunctionAdapter menusAdapter = new RxFunctionAdapter(7, menusLoader);
        li.c_2 menusStored = new li.c_2(menusRequest, menusAdapter, 2);
        xh.a_2 menusCompletable = new gi.c_2(3, menusStored);
        // Places (stored in records) do not depend on the dates and are requested in their own chain.
        io.reactivex.Single recordsRequest = SimaTeamApiDefaults.getHealthyFoodPlaces(api, null, 1, null);
        io.reactivex.Single recordsOrEmpty = recordsRequest.onErrorResumeNext(emptyUnless401);
        MenuLoader recordsLoader = new MenuLoader(this, 2);
        RxFunctionAdapter recordsAdapter = new RxFunctionAdapter(8, recordsLoader);
        li.c_2 recordsStored = new li.c_2(recordsOrEmpty, recordsAdapter, 2);
        xh.a_2 recordsCompletable = new gi.c_2(3, recordsStored);
        xh.m_2 scheduler = this.scheduler;
        // Both chains are moved to scheduler before being merged, so they run side by side.
        xh.a_2 merged = xh.a_2.of(io.reactivex.Completable.mergeArray(menusCompletable.l(scheduler), recordsCompletable.l(scheduler)));
        MenuLoader errorLoader = new MenuLoader(this, 3);
        // The error step is attached after the merge, so a 401 from either chain reaches it.
        return merged.f(new RxFunctionAdapter(9, errorLoader));
    }
}
