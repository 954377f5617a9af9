/*
 * Two steps of ElectionViewModel.loadPoints that share a holder made in that call. Mode 0 stores
 * xi.n_2.y0 of the saved records in the holder and, only when that is null, requests the election
 * points from electionApi. Mode 1 runs on success. With a stored record it posts that record's id
 * to message; otherwise it rebuilds the filtered list and shows a dialog when no interval has a
 * free place.
 */
package election;

import androidx.lifecycle.i0_2;

import app.flow2.DialogData;

import app.di2.AppBase;

import com.google.android.gms.internal.measurement.b4_2;

import election2.ElectionRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import support2.x_2;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.election.ElectionApiDefaults;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.StringResolver;

import kotlin.Unit;

public final class ElectionPointsFunction implements Function1 {
    public final int mode;
    /**
     * Written by mode 0 and read by mode 1 of the same loadPoints call, so mode 1 must run after
     * mode 0.
     */
    public final x_2 recordHolder;
    public final ElectionViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                x_2 holder = this.recordHolder;
                holder.a = xi.n_2.y0(list);
                if (holder.a != null) {
                    // A stored record skips the API request.
                    return xh.n_2.c(xi.s.a);
                }
                ElectionViewModel electionViewModel = this.viewModel;
                return xh.n_2.of(ElectionApiDefaults.getElectionPoints$default(electionViewModel.electionApi, null, null, 3, null));
            default:
                Object record = this.recordHolder.a;
                ElectionViewModel electionViewModel2 = this.viewModel;
                if (record != null) {
                    electionViewModel2.message.j(new OneShotValue(((ElectionRecord) record).id));
                } else {
                    // Runs first and needs electionPoints, which ElectionResponseHandler mode 2
                    // fills earlier in the chain.
                    electionViewModel2.updateFilteredPoints();
                    ArrayList points = electionViewModel2.electionPoints;
                    Intrinsics.checkNotNull(points);
                    boolean hasFreePlaces = false;
                    Iterator iterator = points.iterator();
                    while (iterator.hasNext()) {
                        // Stops at the first interval with a free place; for 0, 0, 2 it stops at
                        // the third, and no dialog is shown.
                        if (((ElectionDataItem) iterator.next()).freePlaces > 0) {
                            hasFreePlaces = true;
                            break;
                        }
                    }
                    // No interval has free places left
                    if (!hasFreePlaces) {
                        i0_2 dialogLiveData = electionViewModel2.successState;
                        StringResolver stringResolver = AppBase.stringResolver;
                        String text = b4_2.C().a(R.string.election_no_free_points);
                        dialogLiveData.j(new DialogData(text, null, 0, null, null, null, null, null, 1022));
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public ElectionPointsFunction(x_2 recordHolder, ElectionViewModel viewModel, int mode) {
        this.mode = mode;
        this.recordHolder = recordHolder;
        this.viewModel = viewModel;
    }
}
