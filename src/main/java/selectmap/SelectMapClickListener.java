/*
 * Handles clicks on the select-map screen, chosen by type. Type 0 calls navController.b() while
 * this screen's id matches. Type 1 acts on the selected station. Type 2 moves to the user's
 * location or asks for location permission. Any other type calls refreshData. Each case first logs
 * the click under the tag TransportRecSelMapF.
 */
package selectmap;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.async.SuspendBlock;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.transport.Station;
import ru.zalvevel.corpapp.feature.transport.create_records.selectmap.SelectMapFragment;

import app.ui.helpers.UiHelpers;

import wj.a0_2;

import x5.u_2;
import x5.y_2;
import kotlin.jvm.internal.Intrinsics;

public final class SelectMapClickListener implements View.OnClickListener {
    public final int type;
    public final SelectMapFragment fragment;

    public SelectMapClickListener(SelectMapFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    Intrinsics.checkNotNull(view);
                    UiHelpers.logViewClick(view, "TransportRecSelMapF");
                    y_2 navController = com.bumptech.glide.e_2.k(this.fragment);
                    Intrinsics.checkNotNullParameter(navController, "<this>");
                    u_2 entry = navController.b.f();
                    // Nothing is called when there is no entry or when entry.b.a is not
                    // R.id.selectMapFragment.
                    if (entry != null && entry.b.a == R.id.selectMapFragment) {
                        navController.b();
                    }
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNull(view);
                    UiHelpers.logViewClick(view, "TransportRecSelMapF");
                    SelectMapViewModel recordsViewModel = this.fragment.getRecordsViewModel();
                    Station station = (Station) recordsViewModel.selectedStation.d();
                    // Without a selected station the click does nothing. Otherwise the route uuid
                    // and station uuid go to SuspendBlock type 29, started through a0_2.x in the
                    // view model's scope.
                    if (station != null) {
                        String uuid = station.getRoute().getUuid();
                        String uuid2 = station.getUuid();
                        a0_2.x(ViewModelKt.getViewModelScope(recordsViewModel), null, null, new SuspendBlock(recordsViewModel, uuid, uuid2, null, 29), 3);
                    }
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNull(view);
                    UiHelpers.logViewClick(view, "TransportRecSelMapF");
                    SelectMapFragment selectMapFragment2 = this.fragment;
                    // Clicks before mapView exists are ignored. A result of 0, the platform's
                    // PERMISSION_GRANTED value, moves to the location; otherwise permission is
                    // requested with request code 1.
                    if (selectMapFragment2.mapView != null) {
                        if (f4.d_2.a(selectMapFragment2.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
                            selectMapFragment2.moveToMyLocation();
                        } else {
                            selectMapFragment2.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
                        }
                    }
                    return;
                }
            default:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "TransportRecSelMapF");
                this.fragment.getSelectMapViewModel().refreshData();
                return;
        }
    }
}
