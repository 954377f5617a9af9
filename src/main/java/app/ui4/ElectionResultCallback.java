/*
 * Kotlin callbacks for ElectionPointViewModel, chosen by kind. Kinds 0 and 1 set loadingState and
 * isLoading to TRUE. Kind 2 and any kind above 4 pass a Throwable to handleError. Kind 3 reacts to
 * a Boolean booking result, and kind 4 converts an ElectionPointResp into the view model's
 * intervals. Every branch returns Unit.
 */
package app.ui4;

import com.google.android.gms.internal.measurement.b4_2;

import app.draberel.LayoutUtilsKt;

import app.flow2.DialogData;

import election.ElectionDataItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.election.ElectionPointResp;
import ru.zalvevel.slp.helper.OneShotValue;

public final class ElectionResultCallback implements Function1 {
    public final int kind;

    public final ElectionPointViewModel viewModel;

    public ElectionResultCallback(final ElectionPointViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object object) {
        Throwable th;
        switch (this.kind) {
            case 0:
                viewModel.loadingState.j(Boolean.TRUE);
                break;
            case 1:
                viewModel.isLoading.j(Boolean.TRUE);
                break;
            case 2:
                th = (Throwable) object;
                Intrinsics.checkNotNull(th);
                viewModel.handleError(th, false, true);
                break;
            case 3:
                // Unboxing throws if the result is null. TRUE shows the record-created alert and
                // passes recordCreatedEvent to registerLifecycleHelper. FALSE republishes the
                // intervals and shows a dialog with one of two texts.
                if ((Boolean) object) {
                    viewModel.alertState.j(new OneShotValue(b4_2.C().a(R.string.election_record_created)));
                    LayoutUtilsKt.registerLifecycleHelper(viewModel.recordCreatedEvent);
                } else {
                    viewModel.publishIntervals();
                    final ArrayList intervals = viewModel.intervals;
                    boolean hasFreePlace = false;
                    // hasFreePlace is true when any interval has freePlaces above zero. With
                    // freePlaces 0 and 3 it is true and the at-time text is chosen; with 0 and 0,
                    // or an empty list, the at-point text is used.
                    if (!intervals.isEmpty()) {
                        for (final Object item : intervals) {
                            if (((ElectionDataItem) item).freePlaces > 0) {
                                hasFreePlace = true;
                                break;
                            }
                        }
                    }
                    String text;
                    if (hasFreePlace) {
                        text = b4_2.C().a(R.string.election_no_free_places_at_time);
                    } else {
                        text = b4_2.C().a(R.string.election_no_free_places_at_point);
                    }
                    viewModel.successState.j(new DialogData(text, null, 0, null, null, null, null, null, 1022));
                }
                break;
            case 4: {
                final ElectionPointResp resp = (ElectionPointResp) object;
                final ArrayList list = new ArrayList<>();
                // The point's id, name, address, district, lat and lon are copied into every row,
                // next to each interval's own id, name and free places.
                for (ElectionPointResp.Interval interval : resp.getIntervals()) {
                    list.add(new ElectionDataItem(
                            interval.getId(),
                            resp.getId(),
                            resp.getName(),
                            resp.getAddress(),
                            resp.getDistrict(),
                            resp.getLat(),
                            resp.getLon(),
                            interval.getName(),
                            interval.getFreePlaces()
                    ));
                }
                // Only the field is replaced here. intervalItems changes the next time
                // publishIntervals runs.
                viewModel.intervals = list;
                break;
            }
            default:
                th = (Throwable) object;
                Intrinsics.checkNotNull(th);
                viewModel.handleError(th, false, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
