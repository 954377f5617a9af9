/*
 * One click listener type serves three buttons on the route screen, chosen by action, and each
 * button logs the click under the same screen tag before acting. Action 0 emits on the view
 * model's loadingLive. Action 1 either launches a coroutine or asks the transport state to
 * refresh, and any other action opens the map screen.
 */
package app.selectroute;

import app.draberel.LayoutUtilsKt;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.continuations.NavController;
import navigation.RouteEntry;
import coroutines.BlockingRunner;
import app.disease.SuspendDispatcher;
import ru.zalvevel.slp.network.LoadState;
import support2.NullChecks;
import app.transport.records.TransportViewModel;
import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.transport.create_records.selectroute.SelectRouteFragment;

public final class SelectRouteClickListener implements View.OnClickListener {
    public final int action;
    public final SelectRouteFragment fragment;

    public SelectRouteClickListener(SelectRouteFragment selectRouteFragment, int i) {
        this.action = i;
        this.fragment = selectRouteFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SelectRouteFragment selectRouteFragment = this.fragment;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "TransportRecSelRouteF");
                LayoutUtilsKt.emit(selectRouteFragment.getRouteViewModel().loadingLive);
                return;
            case 1:
                SelectRouteFragment selectRouteFragment2 = this.fragment;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "TransportRecSelRouteF");
                RouteSelectViewModel routeViewModel = selectRouteFragment2.getRouteViewModel();
                TransportViewModel routeState = routeViewModel.routeState;
                // Example: with a SUCCESS load state the work runs in the view model's scope, so
                // it is cancelled when the view model is cleared; any other state asks routeState
                // to refresh instead.
                if (routeState.getLoadState().getValue() == LoadState.SUCCESS) {
                    BlockingRunner.launch(ViewModelKt.getViewModelScope(routeViewModel), null, null, new SuspendDispatcher(routeViewModel, null, 26), 3);
                } else {
                    routeState.refreshData();
                }
                return;
            default:
                SelectRouteFragment selectRouteFragment3 = this.fragment;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "TransportRecSelRouteF");
                NavController navController = com.bumptech.glide.e_2.k(selectRouteFragment3);
                RouteEntry currentEntry = navController.backStack.peekLast();
                // navigate only while the route screen is still the current destination
                if (currentEntry != null && currentEntry.destination.id == R.id.selectRouteFragment) {
                    // A quick second tap after navigation finds another destination on top of the
                    // back stack and does nothing.
                    Bundle bundle = new Bundle();
                    // The map screen receives oneRoute set to false in its arguments.
                    bundle.putBoolean("oneRoute", false);
                    navController.navigate(R.id.action_selectRouteFragment_to_selectMapFragment, bundle, null);
                }
                return;
        }
    }
}
