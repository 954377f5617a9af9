/*
 * Four callbacks of ElectionViewModel.loadPoints, picked by mode, all acting on one view model.
 * Mode 0 marks the error as shown and passes the throwable to handleError. Mode 1 reads the
 * records again after a refresh when none are saved. Mode 2 flattens the API response into
 * electionPoints, and any other mode clears errorShown. Every mode but 1 returns Unit.
 */
package election;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.network.api.election.ElectionPointResp;

import kotlin.Unit;

public final class ElectionResponseHandler implements Function1 {
    public final int mode;
    public final ElectionViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable th = (Throwable) obj;
                ElectionViewModel failedViewModel = this.viewModel;
                failedViewModel.errorShown.j(Boolean.TRUE);
                // A null throwable fails here, after errorShown is already TRUE.
                Intrinsics.checkNotNull(th);
                failedViewModel.handleError(th, false, true);
                break;
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "savedRecords");
                ElectionViewModel electionViewModel = this.viewModel;
                // With no saved records, database2.refresh() runs first and the records are read
                // again. A non-empty list passes through unchanged.
                if (list.isEmpty()) {
                    // blockingAwait holds this call until the refresh completes, so the second
                    // getRecords read comes after it.
                    electionViewModel.database2.refresh().blockingAwait();
                    ii.h_2 records = electionViewModel.electionDao.getRecords();
                    return records;
                }
                return xh.n_2.c(list);
            case 2:
                List<ElectionPointResp> points = (List) obj;
                ArrayList arrayList = new ArrayList();
                Intrinsics.checkNotNull(points);
                // One item per interval of every point
                for (ElectionPointResp electionPointResp : points) {
                    String id = electionPointResp.getId();
                    String name = electionPointResp.getName();
                    String address = electionPointResp.getAddress();
                    String district = electionPointResp.getDistrict();
                    double lat = electionPointResp.getLat();
                    double lon = electionPointResp.getLon();
                    Iterator intervals = electionPointResp.getIntervals().iterator();
                    while (intervals.hasNext()) {
                        ElectionPointResp.Interval next = (ElectionPointResp.Interval) intervals.next();
                        String intervalId = next.getId();
                        String intervalName = next.getName();
                        int freePlaces = next.getFreePlaces();
                        // For example, a point with intervals of 3 and 0 free places yields two
                        // items. They share pointId, name, address, district and coordinates, and
                        // differ in id, time and freePlaces.
                        arrayList.add(new ElectionDataItem(intervalId, id, name, address, district, lat, lon, intervalName, freePlaces));
                    }
                }
                // Replaced whole on each load; ElectionPointsFunction mode 1 and
                // updateFilteredPoints read it afterwards.
                this.viewModel.electionPoints = arrayList;
                break;
            default:
                // Used as mode 3 in loadPoints; the argument is only cast, and a value that is not
                // a Disposable fails here.
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                this.viewModel.errorShown.j(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }

    public ElectionResponseHandler(ElectionViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }
}
