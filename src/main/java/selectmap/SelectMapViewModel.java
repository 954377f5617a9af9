/*
 * Holds select-map screen state in four i0_2 holders and resolves a chosen station against every
 * route in memoryStore.groups. selectStation gathers the stations whose uuid matches the chosen
 * one across all routes. It then hands the chosen station to selectedStation when there is exactly
 * one match, or a OneShotValue of the matches to stationChoices when there are several. Passing
 * null hands null to selectedStation.
 */
package selectmap;

import androidx.lifecycle.i0_2;

import app.base.ui.BaseErrorHandler;

import app.lottie.cache.TaggedHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import binding.RoomBinding;

import ru.zalvevel.corpapp.core.network.api.transport.Route;
import ru.zalvevel.corpapp.core.network.api.transport.Station;

import ru.zalvevel.slp.helper.OneShotValue;

import sync.MeetingDataHolder;

import app.transport.records.TransportViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SelectMapViewModel extends BaseErrorHandler {
    public final TransportViewModel station;
    public final boolean oneRoute;
    public final TaggedHolder cache;
    public final MeetingDataHolder memoryStore;
    public final RoomBinding session;
    public final i0_2 routes;
    public final i0_2 selectedStation;
    public final i0_2 stationChoices;
    public final i0_2 isLoading;

    public SelectMapViewModel(TransportViewModel station, boolean oneRoute, TaggedHolder cache, MeetingDataHolder memoryStore, RoomBinding session) {
        // Only memoryStore is null-checked, because selectStation reads its groups on every
        // non-null call.
        Intrinsics.checkNotNullParameter(memoryStore, "memoryStore");
        this.station = station;
        this.oneRoute = oneRoute;
        this.cache = cache;
        this.memoryStore = memoryStore;
        this.session = session;
        this.routes = new i0_2();
        this.selectedStation = new i0_2();
        this.stationChoices = new i0_2();
        this.isLoading = new i0_2();
    }

    public final void selectStation(Station station) {
        if (station != null) {
            i0_2 selected = this.selectedStation;
            Iterable<Route> routeList = this.memoryStore.groups;
            // groups must be set before a station is chosen, since a null list throws here.
            Intrinsics.checkNotNull(routeList);
            ArrayList matches = new ArrayList();
            Iterator<Route> routeIterator = routeList.iterator();
            while (routeIterator.hasNext()) {
                Iterable<Station> stations = routeIterator.next().getStations();
                ArrayList routeMatches = new ArrayList();
                Iterator<Station> stationIterator = stations.iterator();
                while (stationIterator.hasNext()) {
                    Station candidate = stationIterator.next();
                    // Stations are matched by uuid with null-safe equality, so the same uuid
                    // listed under two routes yields two entries.
                    if (Intrinsics.areEqual(candidate.getUuid(), station.getUuid())) {
                        routeMatches.add(candidate);
                    }
                }
                xi.n_2.q0(matches, routeMatches);
            }
            List list = (List) matches;
            // A station shared by several routes has to be picked explicitly
            if (list.size() > 1) {
                this.stationChoices.j(new OneShotValue(list));
            } else if (list.size() == 1) {
                // A single match passes the argument station itself, not the copy found in the
                // route, and zero matches leaves every holder unchanged.
                selected.j(station);
            }
        } else {
            this.selectedStation.j(null);
        }
    }
}
