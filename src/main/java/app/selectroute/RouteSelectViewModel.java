/*
 * Holds the state for the route picker: the recent stops, all routes, and live values for the list
 * items, loading, errors and the selection. publishItems merges the two lists into one flat list
 * of headers and entries and hands it to itemsLive. It therefore has to be called again whenever
 * either list changes.
 */
package app.selectroute;

import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import app.base.ui.BaseErrorHandler;
import app.zalvevel.dispatch.CollectionsUtils;
import app.zalvevel.dispatch.EmptyLists;
import app.coroutine2.RecentStop;
import app.coroutine2.RecentStopStore;
import app.di2.AppBase;
import support2.NullChecks;
import app.transport.records.TransportViewModel;

import app.selectroute.HeaderItem;
import binding.RoomBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.transport.Route;
import ru.zalvevel.slp.helper.StringResolver;

public final class RouteSelectViewModel extends BaseErrorHandler {
    public final RoomBinding preferences;
    public final RecentStopStore recentStopDao;
    public final TransportViewModel routeState;
    public final RoomBinding routesRepository;
    public final RoomBinding settingsRepository;
    /**
     * These live holders are created once per view model; itemsLive receives each list that
     * publishItems builds.
     */
    public final i0_2 selectedLive = new i0_2();
    /**
     * Both lists start empty, so calling publishItems before any load yields an empty list.
     */
    public List allRoutes = EmptyLists.INSTANCE;
    public List recentStops = EmptyLists.INSTANCE;
    public final i0_2 itemsLive = new i0_2();
    public final i0_2 loadingLive = new i0_2();
    public final i0_2 errorLive = new i0_2();

    public RouteSelectViewModel(TransportViewModel transportViewModel, RoomBinding roomBinding, RoomBinding converterRef, RecentStopStore recentStopStore, RoomBinding roomBinding2) {
        super();
        // Only recentStopStore is null-checked; the other dependencies are stored as given.
        NullChecks.checkNotNullParameter(recentStopStore, "recentStopDao");
        this.routeState = transportViewModel;
        this.routesRepository = roomBinding;
        this.preferences = converterRef;
        this.recentStopDao = recentStopStore;
        this.settingsRepository = roomBinding2;
    }

    // Builds the list: recent stops section first, then all routes, each under its header
    public static final void publishItems(RouteSelectViewModel routeSelectViewModel) {
        ArrayList arrayList = new ArrayList();
        // A section is added only when it has entries, so an empty list never leaves a header
        // standing alone.
        if (!((Collection) routeSelectViewModel.recentStops).isEmpty()) {
            StringResolver stringResolver = AppBase.appHelper;
            String string = b4_2.C().a(R.string.transport_record_select_route_recent_title);
            arrayList.add(new HeaderItem(string));
            List list = routeSelectViewModel.recentStops;
            // Example: recent stops [A, B] and routes [R1, R2, R3] give Header, A, B, Header, R1,
            // R2, R3, which is seven items.
            ArrayList arrayList2 = new ArrayList(CollectionsUtils.collectionSizeOrDefault((Iterable) list, 10));
            Iterator it = ((Iterable) list).iterator();
            while (it.hasNext()) {
                arrayList2.add(new RecentStopItem((RecentStop) it.next()));
            }
            arrayList.addAll(arrayList2);
        }
        if (!((Collection) routeSelectViewModel.allRoutes).isEmpty()) {
            StringResolver stringResolver2 = AppBase.appHelper;
            String string2 = b4_2.C().a(R.string.transport_record_select_route_all_title);
            arrayList.add(new HeaderItem(string2));
            List list2 = routeSelectViewModel.allRoutes;
            ArrayList arrayList3 = new ArrayList(CollectionsUtils.collectionSizeOrDefault((Iterable) list2, 10));
            Iterator it2 = ((Iterable) list2).iterator();
            while (it2.hasNext()) {
                arrayList3.add(new RouteItem((Route) it2.next()));
            }
            arrayList.addAll(arrayList3);
        }
        // The list is handed over even when it is empty, so a screen left with no data shows no
        // rows.
        routeSelectViewModel.itemsLive.j(arrayList);
    }
}
