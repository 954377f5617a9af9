/*
 * Turns the election points of the shared ElectionViewModel into map markers once, in the
 * constructor. Entries are grouped by pointId, and points whose summed free places are not above
 * zero are dropped. The rest become one item per point carrying the summed count, and those items
 * are grouped by address into MapMarker values. The other three holders stay empty here; the click
 * listener writes them and the observer reads or clears them.
 */
package elsalor;

import androidx.lifecycle.i0_2;

import app.base.ui.BaseErrorHandler;

import election.ElectionDataItem;
import election.ElectionViewModel;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import app.zalvevel.dispatch.o_2;

public final class ElsaLorViewModel extends BaseErrorHandler {
    /**
     * Set once at the end of the constructor; left unset when the election view model has no point
     * list.
     */
    public final i0_2 markers = new i0_2();
    public final i0_2 selectedMarker = new i0_2();
    public final i0_2 selectPointDialog = new i0_2();
    public final i0_2 navigateToPoint = new i0_2();

    public ElsaLorViewModel(ElectionViewModel electionViewModel) {
        ArrayList points = electionViewModel.electionPoints;
        if (points == null) {
            return;
        }
        // One entry per point
        HashSet pointIds = new HashSet<>();
        ArrayList uniquePoints = new ArrayList<>();
        for (Object item : points) {
            // The first entry seen for a pointId is kept, and its id, name, address, district,
            // coordinates and time are what the summed item later copies.
            if (pointIds.add(((ElectionDataItem) item).pointId)) {
                uniquePoints.add(item);
            }
        }
        // For example, entries for p1 with 0 and with 3 free places total 3, so p1 stays even
        // though its first entry had none; a point whose entries all have 0 is dropped.
        ArrayList availablePoints = new ArrayList<>();
        for (Object item : uniquePoints) {
            // The filter looks at the free places summed over all entries with the same pointId.
            if (totalFreePlaces(points, ((ElectionDataItem) item).pointId) > 0) {
                availablePoints.add(item);
            }
        }
        // Sum up the free places of all entries of a point
        ArrayList summedPoints = new ArrayList<>(o_2.o0(availablePoints, 10));
        for (ElectionDataItem point : (ArrayList<ElectionDataItem>) availablePoints) {
            ArrayList samePoint = new ArrayList<>();
            for (Object item : points) {
                if (Intrinsics.areEqual(((ElectionDataItem) item).pointId, point.pointId)) {
                    samePoint.add(item);
                }
            }
            // Recomputes the same total that totalFreePlaces gave for the filter, this time stored
            // in the new item.
            int freePlaces = 0;
            for (ElectionDataItem entry : (ArrayList<ElectionDataItem>) samePoint) {
                freePlaces += entry.freePlaces;
            }
            String id = point.id;
            String pointId = point.pointId;
            String pointName = point.pointName;
            String pointAddress = point.pointAddress;
            String pointDistrict = point.pointDistrict;
            double pointLat = point.pointLat;
            double pointLon = point.pointLon;
            String time = point.time;
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(pointId, "pointId");
            Intrinsics.checkNotNullParameter(pointName, "pointName");
            Intrinsics.checkNotNullParameter(pointAddress, "pointAddress");
            Intrinsics.checkNotNullParameter(pointDistrict, "pointDistrict");
            Intrinsics.checkNotNullParameter(time, "time");
            summedPoints.add(new ElectionDataItem(id, pointId, pointName, pointAddress, pointDistrict, pointLat, pointLon, time, freePlaces));
        }
        i0_2 markers = this.markers;
        // One marker per address
        HashSet addresses = new HashSet<>();
        ArrayList uniqueAddresses = new ArrayList<>();
        for (Object item : summedPoints) {
            // As with pointId, the first item for an address supplies the marker's coordinates, so
            // points at one address with differing coordinates all share the first one's.
            if (addresses.add(((ElectionDataItem) item).pointAddress)) {
                uniqueAddresses.add(item);
            }
        }
        ArrayList markerList = new ArrayList<>(o_2.o0(uniqueAddresses, 10));
        for (ElectionDataItem point : (ArrayList<ElectionDataItem>) uniqueAddresses) {
            ArrayList sameAddress = new ArrayList<>();
            for (Object item : summedPoints) {
                if (Intrinsics.areEqual(((ElectionDataItem) item).pointAddress, point.pointAddress)) {
                    sameAddress.add(item);
                }
            }
            // sameAddress holds every summed item at that address; two or more make the click
            // listener open a selection dialog instead of navigating.
            markerList.add(new MapMarker(point.pointAddress, point.pointLat, point.pointLon, sameAddress));
        }
        markers.j(markerList);
    }

    private static int totalFreePlaces(ArrayList points, String pointId) {
        int total = 0;
        for (Object entry : points) {
            if (Intrinsics.areEqual(((ElectionDataItem) entry).pointId, pointId)) {
                total += ((ElectionDataItem) entry).freePlaces;
            }
        }
        return total;
    }
}
