/*
 * Applies select-map view model values to a FakeUserChanger binding, chosen by type. Type 0 takes
 * a LoadState and switches which of three views is visible. Any other type takes the selected
 * Station, possibly null, and fills or clears the station panel. Visibility values are the
 * platform constants 0 (VISIBLE) and 8 (GONE).
 */
package selectmap;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.button.MaterialButton;

import torsatix.FakeUserChanger;

import java.util.List;

import ru.zalvevel.slp.network.LoadState;

import app.transport.records.VisitTimeBinder;

import ru.zalvevel.corpapp.core.model.transport.Direction;
import ru.zalvevel.corpapp.core.network.api.transport.Station;
import ru.zalvevel.corpapp.feature.transport.create_records.selectmap.SelectMapFragment;

import app.disease.SuspendDispatcher;

import kotlin.Unit;

import wj.a0_2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SelectMapObserver implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final FakeUserChanger binding;
    public final SelectMapFragment fragment;

    public SelectMapObserver(FakeUserChanger binding, SelectMapFragment fragment, int type) {
        this.type = type;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                {
                    LoadState state = (LoadState) obj;
                    qv.a_2 logger = qv.c_2.a;
                    logger.i("TransportRecSelMapF");
                    // The state is logged before checkNotNull, so a null state still appears in
                    // the log before it throws.
                    logger.e("initialLoadingState=" + state);
                    Intrinsics.checkNotNull(state);
                    int ordinal = state.ordinal();
                    FakeUserChanger fragmentTabsStateBinding = this.binding;
                    // Each ordinal makes exactly one view visible: 0 shows the ProgressBar
                    // themeSettings, 1 the Group userStorage, and 2 the LinearLayout
                    // lockScreenStorage. The other two are hidden in each case.
                    if (ordinal == 0) {
                        ((Group) fragmentTabsStateBinding.userStorage).setVisibility(8);
                        ((LinearLayout) fragmentTabsStateBinding.lockScreenStorage).setVisibility(8);
                        ((ProgressBar) fragmentTabsStateBinding.themeSettings).setVisibility(0);
                    } else if (ordinal == 1) {
                        ((Group) fragmentTabsStateBinding.userStorage).setVisibility(0);
                        ((LinearLayout) fragmentTabsStateBinding.lockScreenStorage).setVisibility(8);
                        ((ProgressBar) fragmentTabsStateBinding.themeSettings).setVisibility(8);
                        // On ordinal 1, when oneRoute is set, the station's fallback uuid is
                        // cleared first. Then SuspendDispatcher type 21 is launched through a0_2.x
                        // in the view model's scope, again each time ordinal 1 arrives.
                        SelectMapViewModel recordsViewModel = this.fragment.getRecordsViewModel();
                        if (recordsViewModel.oneRoute) {
                            recordsViewModel.station.setFallbackStationUuid(null);
                        }
                        a0_2.x(ViewModelKt.getViewModelScope(recordsViewModel), null, null, new SuspendDispatcher(recordsViewModel, null, 21), 3);
                    } else if (ordinal == 2) {
                        ((Group) fragmentTabsStateBinding.userStorage).setVisibility(8);
                        ((LinearLayout) fragmentTabsStateBinding.lockScreenStorage).setVisibility(0);
                        ((ProgressBar) fragmentTabsStateBinding.themeSettings).setVisibility(8);
                    } else {
                        // Any ordinal past 2 throws, so a new LoadState constant needs its own
                        // branch here.
                        throw new NoWhenBranchMatchedException();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Station station = (Station) obj;
                    qv.a_2 logger2 = qv.c_2.a;
                    logger2.i("TransportRecSelMapF");
                    logger2.e("selectedStation: " + station);
                    FakeUserChanger fragmentTabsStateBinding2 = this.binding;
                    // A null station hides every text view except noStationText and disables the
                    // prefsStorage button. A station shows its route and name and enables the
                    // button.
                    if (station != null) {
                        // The binding's fields are used under their own names; the casts give each
                        // view's type, and noStationText is the incomingCallStorage view.
                        View noStationText = (TextView) fragmentTabsStateBinding2.incomingCallStorage;
                        TextView tvDayVisitTime = (TextView) fragmentTabsStateBinding2.analytics;
                        TextView tvPeriodVisitTime = (TextView) fragmentTabsStateBinding2.db;
                        TextView tvSatSunVisitTime = (TextView) fragmentTabsStateBinding2.memoryStorage;
                        TextView tvStation = (TextView) fragmentTabsStateBinding2.appConfig;
                        TextView tvRoute = (TextView) fragmentTabsStateBinding2.settingsCache;
                        TextView tvVisitTime = (TextView) fragmentTabsStateBinding2.currentDateWrapper;
                        noStationText.setVisibility(8);
                        ((MaterialButton) fragmentTabsStateBinding2.prefsStorage).setEnabled(true);
                        tvRoute.setText(station.getRoute().getName());
                        tvRoute.setVisibility(0);
                        tvStation.setText(station.getName());
                        tvStation.setVisibility(0);
                        SelectMapFragment selectMapFragment = this.fragment;
                        // Visit times are shown only for ARRIVAL, where timeDirections must be
                        // non-null. For any other direction the four time views are hidden.
                        if (selectMapFragment.getSelectMapViewModel().getDirection() == Direction.ARRIVAL) {
                            tvVisitTime.setVisibility(0);
                            Context contextV = selectMapFragment.V();
                            Object value = selectMapFragment.getSelectMapViewModel().timeDirections.getValue();
                            Intrinsics.checkNotNull(value);
                            VisitTimeBinder.bindVisitTimes(contextV, station, (List) value, tvVisitTime, tvSatSunVisitTime, tvPeriodVisitTime, tvDayVisitTime);
                        } else {
                            tvVisitTime.setVisibility(8);
                            tvSatSunVisitTime.setVisibility(8);
                            tvPeriodVisitTime.setVisibility(8);
                            tvDayVisitTime.setVisibility(8);
                        }
                    } else {
                        ((TextView) fragmentTabsStateBinding2.settingsCache).setVisibility(8);
                        ((TextView) fragmentTabsStateBinding2.appConfig).setVisibility(8);
                        ((TextView) fragmentTabsStateBinding2.currentDateWrapper).setVisibility(8);
                        ((TextView) fragmentTabsStateBinding2.memoryStorage).setVisibility(8);
                        ((TextView) fragmentTabsStateBinding2.db).setVisibility(8);
                        ((TextView) fragmentTabsStateBinding2.analytics).setVisibility(8);
                        ((TextView) fragmentTabsStateBinding2.incomingCallStorage).setVisibility(0);
                        ((MaterialButton) fragmentTabsStateBinding2.prefsStorage).setEnabled(false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
