/*
 * Serves as a Function1 whose behaviour is chosen by kind: kind 0 stores the incoming list in
 * viewModel.busses, and every other kind treats the value as a timer tick and decides whether to
 * start a transport sync for the current record. On a tick it reads the record from recordState
 * and stops observing when there is no record or its date is not today. It then picks a reference
 * time by direction and builds a window of toleranceSeconds either side of it. Inside the window
 * it launches a TransportSyncCoroutine in the view model's scope. Outside the window it stops
 * observing buses.
 */
package app.transport3;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import java.util.Collection;
import java.util.List;

import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord;

import kotlin.Unit;

import wj.a0_2;
import wj.k1_2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class BusScheduleHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final RecordViewModel viewModel;

    public BusScheduleHandler(RecordViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0: {
                List busses = (List)value;
                this.viewModel.busses = busses;
                return Unit.INSTANCE;
            }
            default: {
                // The tick's value is only cast; nothing below reads it, so every tick repeats the
                // same check against the clock.
                Long tick = (Long)value;
                RecordViewModel viewModel = this.viewModel;
                i0_2 bussesState = viewModel.bussesState;
                long tolerance = viewModel.toleranceSeconds;
                Timber.d("considerUpdateBusses");
                TransportRecord record = (TransportRecord)viewModel.recordState.d();
                if(record == null) {
                    viewModel.stopObservingBusses();
                    return Unit.INSTANCE;
                }
                LocalTime time = record.getTimeDirectionTime();
                LocalDateTime now = viewModel.currentDateWrapper.now();
                LocalDate date = now.toLocalDate();
                // Comparing only the calendar date means a record for tomorrow stops observation
                // even if its time is minutes away.
                if(!Intrinsics.areEqual(date, record.getDate())) {
                    viewModel.stopObservingBusses();
                    return Unit.INSTANCE;
                }
                switch(TransportDirectionMap.$SwitchMap$ru$zalvevel$corpapp$core$model$transport$Direction[record.getDirection().ordinal()]) {
                    case 1: {
                        // arrivals are timed by the arrival time when it is known
                        time = record.getStationTime();
                        if(time == null) {
                            time = record.getTimeDirectionTime();
                        }
                        break;
                    }
                    // Departures keep getTimeDirectionTime, read before the switch.
                    case 2: {
                        break;
                    }
                    // Direction constants other than ARRIVAL and DEPARTURE map to 0 in
                    // TransportDirectionMap and land here.
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // Example: scheduled 08:30 with tolerance 600 gives a window of 08:20 to 08:40; at
                // 08:45 the tick falls past latest.
                LocalDateTime scheduled = date.atTime(time);
                LocalDateTime earliest = scheduled.minusSeconds(tolerance);
                LocalDateTime latest = scheduled.plusSeconds(tolerance);
                // Both bounds are inclusive, so a tick exactly at 08:20 or 08:40 still starts a
                // sync.
                if(now.compareTo(earliest) >= 0) {
                    if(now.compareTo(latest) <= 0) {
                        k1_2 refreshJob = viewModel.refreshJob;
                        if(refreshJob != null) {
                            refreshJob.b(null);
                        }
                        // Any earlier job stored in refreshJob is passed to b(null) first, and the
                        // field then holds only the newest launched job.
                        viewModel.refreshJob = a0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new TransportSyncCoroutine(viewModel, null, 3), 3);
                        return Unit.INSTANCE;
                    }
                }
                viewModel.stopObservingBusses();
                // Only ticks after the window write xi.s.a to bussesState, and only when its
                // current collection is non-empty; ticks before the window leave it alone.
                if(now.compareTo(latest) > 0) {
                    Collection currentBusses = (Collection)bussesState.d();
                    if(currentBusses != null && (!currentBusses.isEmpty())) {
                        bussesState.j(xi.s.a);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
