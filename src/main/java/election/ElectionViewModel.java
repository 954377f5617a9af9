/*
 * Holds the election point list state and starts loading it from the constructor. loadPoints
 * chains DelegatingCallback stages: saved records from electionDao, then the points from
 * electionApi when no record is kept, then their conversion into electionPoints. On success it
 * either posts a record id to message or calls updateFilteredPoints. updateFilteredPoints turns
 * electionPoints and searchQuery into the list posted to pointsLiveData: one ElectionPoint per
 * matching point with free places, plus DistrictHeader entries when there are several points and
 * districts.
 */
package election;

import androidx.lifecycle.i0_2;

import app.base.ui.BaseErrorHandler;
import app.taxi.db.TaxiDbHandler;

import comparators.SelectorComparator;

import election2.ElectionRepository;

import app.election.points.DistrictHeader;
import app.election.points.ElectionPoint;

import gi.o_2;

import ru.zalvevel.corpapp.feature.election.ElectionRecordUpdater;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import support2.x_2;

import ru.zalvevel.corpapp.core.network.api.election.ElectionApi;

import selectors.SelectorFunction;

import xh.m_2;
import xh.n_2;

public final class ElectionViewModel extends BaseErrorHandler {
    public final ElectionApi electionApi;
    public final ElectionRepository electionDao;
    public final ElectionRecordUpdater database2;
    public final m_2 ioScheduler;
    public final yh.e_2 mainScheduler;
    /**
     * Null until ElectionResponseHandler mode 2 stores a list; updateFilteredPoints and
     * ElectionPointsFunction mode 1 fail checkNotNull before that.
     */
    public ArrayList electionPoints;
    /**
     * Starts empty; during filtering it is passed to tj.n_2.U with each lowercased name, address
     * and district.
     */
    public String searchQuery;
    /**
     * Takes ElectionPoint entries, with DistrictHeader entries mixed in when headers apply.
     */
    public final i0_2 pointsLiveData;
    public final i0_2 loading;
    public final i0_2 refreshing;
    public final i0_2 errorShown;
    /**
     * Receives a OneShotValue holding a saved record's id.
     */
    public final i0_2 message;

    public ElectionViewModel(ElectionApi electionApi, ElectionRepository electionDao, ElectionRecordUpdater database2, m_2 ioScheduler, yh.e_2 mainScheduler) {
        super();
        Intrinsics.checkNotNullParameter(electionApi, "electionApi");
        Intrinsics.checkNotNullParameter(electionDao, "electionDao");
        this.electionApi = electionApi;
        this.electionDao = electionDao;
        this.database2 = database2;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.searchQuery = "";
        this.pointsLiveData = new i0_2();
        this.loading = new i0_2();
        this.refreshing = new i0_2();
        this.errorShown = new i0_2();
        this.message = new i0_2();
        // loading goes TRUE before the load starts; DelegatingCallback mode 7 sets it FALSE when
        // the chain reaches that stage.
        this.loading.j(Boolean.TRUE);
        loadPoints();
    }

    public final void loadPoints() {
        // A new holder per call, shared by the mode 0 and mode 1 ElectionPointsFunction instances
        // below.
        x_2 recordHolder = new x_2();
        ii.h_2 savedRecords = this.electionDao.getRecords();
        ElectionResponseHandler savedRecordsHandler = new ElectionResponseHandler(this, 1);
        // Each stage wraps the previous one. Modes 1 and 4 feed ElectionResponseHandler mode 1 and
        // ElectionPointsFunction mode 0, and modes 5 and 6 feed ElectionResponseHandler modes 2
        // and 3.
        li.d_2 withRecords = new li.d_2(savedRecords, new DelegatingCallback(1, savedRecordsHandler), 0);
        li.d_2 withPoints = new li.d_2(withRecords, new DelegatingCallback(4, new ElectionPointsFunction(recordHolder, this, 0)), 0);
        li.f withParsedPoints = new li.c_2(withPoints, new DelegatingCallback(5, new ElectionResponseHandler(this, 2)), 2).g(this.ioScheduler).d(this.mainScheduler);
        li.c_2 withSubscribeHandler = new li.c_2(withParsedPoints, new DelegatingCallback(6, new ElectionResponseHandler(this, 3)), 1);
        o_2 withLoadingReset = new o_2(4, withSubscribeHandler, new DelegatingCallback(7, this));
        ElectionResponseHandler errorHandler = new ElectionResponseHandler(this, 0);
        // Failures reach ElectionResponseHandler mode 0, which sets errorShown and calls
        // handleError.
        n_2 single = new li.c_2(withLoadingReset, new DelegatingCallback(0, errorHandler), 0);
        DelegatingCallback onSuccess = new DelegatingCallback(2, new ElectionPointsFunction(recordHolder, this, 1));
        // The observer's own error path goes to TaxiDbHandler(25) through mode 3.
        DelegatingCallback onError = new DelegatingCallback(3, new TaxiDbHandler(25));
        fi.c_2 observer = new fi.c_2(1, onSuccess, onError);
        single.e(observer);
        // Each call adds its own observer, so a reload registers one more.
        this.disposables.add(observer);
    }

    public final void updateFilteredPoints() {
        ArrayList allItems = this.electionPoints;
        Intrinsics.checkNotNull(allItems);
        HashSet pointIds = new HashSet();
        ArrayList distinctPoints = new ArrayList();
        // HashSet.add returns false for a pointId already seen, so only each point's first item is
        // kept, in list order.
        for (Object item : allItems) {
            if (pointIds.add(((ElectionDataItem) item).pointId)) {
                distinctPoints.add(item);
            }
        }
        SelectorFunction selector = new SelectorFunction(23);
        // The order from SelectorComparator here becomes the order of the final list, so it
        // decides where district headers fall.
        Iterable sortedPoints = (Iterable) xi.n_2.P0(distinctPoints, new SelectorComparator(selector, 2));
        // Points with free places whose name, address or district contains the query
        ArrayList matchingPoints = new ArrayList();
        for (Object item : sortedPoints) {
            ElectionDataItem electionDataItem = (ElectionDataItem) item;
            // Free places are summed over all of the point's intervals. Intervals with 0 and 2
            // give 2 and keep the point; 0 and 0 give 0 and drop it before the query is checked.
            int pointFreePlaces = 0;
            for (Object other : allItems) {
                if (Intrinsics.areEqual(((ElectionDataItem) other).pointId, electionDataItem.pointId)) {
                    pointFreePlaces += ((ElectionDataItem) other).freePlaces;
                }
            }
            if (pointFreePlaces > 0) {
                String lowerName = electionDataItem.pointName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                boolean nameMatches = tj.n_2.U(lowerName, this.searchQuery, false);
                String lowerAddress = electionDataItem.pointAddress.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerAddress, "toLowerCase(...)");
                String lowerDistrict = electionDataItem.pointDistrict.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerDistrict, "toLowerCase(...)");
                if (nameMatches || tj.n_2.U(lowerAddress, this.searchQuery, false) || tj.n_2.U(lowerDistrict, this.searchQuery, false)) {
                    matchingPoints.add(item);
                }
            }
        }
        ArrayList pointSummaries = new ArrayList(xi.o_2.o0(matchingPoints, 10));
        Iterator matchingIterator = matchingPoints.iterator();
        while (matchingIterator.hasNext()) {
            ElectionDataItem point = (ElectionDataItem) matchingIterator.next();
            ArrayList items = this.electionPoints;
            Intrinsics.checkNotNull(items);
            ArrayList samePointItems = new ArrayList();
            for (Object item : items) {
                if (Intrinsics.areEqual(((ElectionDataItem) item).pointId, point.pointId)) {
                    samePointItems.add(item);
                }
            }
            // Recomputed the same way as above; this total becomes the free-places count of the
            // ElectionPoint.
            int totalFreePlaces = 0;
            Iterator samePointIterator = samePointItems.iterator();
            while (samePointIterator.hasNext()) {
                totalFreePlaces += ((ElectionDataItem) samePointIterator.next()).freePlaces;
            }
            pointSummaries.add(new ElectionPoint(totalFreePlaces, point.pointId, point.pointName, point.pointAddress, point.pointDistrict));
        }
        ArrayList listItems = new ArrayList();
        // With one point or none, the list gets no header.
        if (pointSummaries.size() > 1) {
            ArrayList items = this.electionPoints;
            Intrinsics.checkNotNull(items);
            // Districts are counted over all of electionPoints, not only the matching points, so a
            // result from one district still gets headers when the data spans several.
            HashSet districts = new HashSet();
            ArrayList distinctDistricts = new ArrayList();
            for (Object item : items) {
                if (districts.add(((ElectionDataItem) item).pointDistrict)) {
                    distinctDistricts.add(item);
                }
            }
            // A header is inserted before each new district when there are several districts
            if (distinctDistricts.size() > 1) {
                String district = ((ElectionPoint) xi.n_2.x0(pointSummaries)).district;
                listItems.add(new DistrictHeader(district));
                Iterator summaryIterator = pointSummaries.iterator();
                while (summaryIterator.hasNext()) {
                    ElectionPoint electionPoint = (ElectionPoint) summaryIterator.next();
                    // A header is added whenever the district differs from the previous one. With
                    // a first header A and entries in A, B, A, the list is header A, A, header B,
                    // B, header A, A.
                    if (!Intrinsics.areEqual(electionPoint.district, district)) {
                        String nextDistrict = electionPoint.district;
                        listItems.add(new DistrictHeader(nextDistrict));
                        district = nextDistrict;
                    }
                    listItems.add(electionPoint);
                }
            } else {
                listItems.addAll(pointSummaries);
            }
        } else {
            listItems.addAll(pointSummaries);
        }
        this.pointsLiveData.j(listItems);
    }
}
