/*
 * One function class stands in for every callback of SelectRouteFragment, with kind choosing the
 * behaviour: submitting adapter items, one-shot navigation back or to the stop selection screen,
 * applying or deleting a recent stop, picking a route, and handling system back. Row callbacks
 * receive an adapter position and look the item up in routeViewModel.itemsLive. They then either
 * launch a RecentStopSuspendLambda on viewModelScope or update routeState. Navigation events
 * arrive as RunOnce values and are marked executed before navigating.
 */
package app.selectroute

import app.movement.ui.UiItem
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.b4_2
import app.di2.AppBase
import app.util.trigger as emitEvent
import kotlinx.coroutines.launch
import logging.LogProvider
import app.util2.popBackStackIfCurrent
import app.util2.popToIfCurrent
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.feature.transport.create_records.selectroute.SelectRouteFragment
import ru.zalvevel.slp.helper.RunOnce
import app.util.concatInt
import app.flow2.BaseViewModel
import app.flow2.DialogData

/**
 * Callbacks of the route selection screen; [kind] selects which one this instance handles.
 */
class SelectRouteCallbacks(
    val fragment: SelectRouteFragment,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<UiItem>
                val logger = LogProvider.logger
                logger.tag(fragment.logTag)
                // The item count is logged under the fragment's own tag before submitList hands
                // the list to the adapter.
                logger.log(concatInt(items.size, "uiItem="))
                fragment.routeAdapter.submitList(items)
            }
            1 -> {
                val event = value as RunOnce
                // Setting executed first makes a second delivery of the same event object a no-op,
                // so navigation runs once per event.
                if (!event.executed) {
                    event.executed = true
                    val logger = LogProvider.logger
                    logger.tag(TAG)
                    logger.log("navigateToBack")
                    e_2.k(fragment).popBackStackIfCurrent(R.id.selectRouteFragment)
                }
            }
            2 -> {
                val event = value as RunOnce
                if (!event.executed) {
                    event.executed = true
                    val logger = LogProvider.logger
                    logger.tag(TAG)
                    logger.log("navigateToSelectStation")
                    e_2.k(fragment).popToIfCurrent(
                        R.id.action_selectRouteFragment_to_selectStopFragment,
                        R.id.selectRouteFragment)
                }
            }
            3 -> {
                val position = value as Int
                // The position counts headers and all other rows too, since it indexes the whole
                // itemsLive list; an item that is not a RecentStopItem throws ClassCastException.
                val item = (fragment.routeViewModel.itemsLive.value as List<*>)[position] as RecentStopItem
                val viewModel = fragment.routeViewModel
                val recentStop = item.recentStop
                viewModel.viewModelScope.launch(block = RecentStopSuspendLambda(viewModel, recentStop, 1))
            }
            4 -> {
                val position = value as Int
                val item = (fragment.routeViewModel.itemsLive.value as List<*>)[position] as RecentStopItem
                val viewModel: BaseViewModel = fragment.routeViewModel
                val recentStop = item.recentStop
                val dialog = viewModel.updateState
                val resourceProvider = AppBase.appHelper
                val title = b4_2.C().a(R.string.attention)
                val message = b4_2.C().a(R.string.transport_record_select_route_delete_recent_confirmation)
                val positive = b4_2.C().a(R.string.delete)
                val negative = b4_2.C().a(R.string.cancel)
                // Nothing is deleted here: the positive button action launches the kind 0 lambda,
                // which runs the delete on the view model scope.
                dialog.value = DialogData(message, title, 0, null, positive, negative,
                    { fragment.routeViewModel.let { it.viewModelScope.launch(block = RecentStopSuspendLambda(it, recentStop, 0)) } }, null, 812)
            }
            5 -> {
                val position = value as Int
                val item = (fragment.routeViewModel.itemsLive.value as List<*>)[position] as RouteItem
                val viewModel = fragment.routeViewModel
                val route = item.route
                // The selected route is stored before errorLive is triggered, so anything reacting
                // to that event already finds the new uuid in routeState.
                viewModel.routeState.selectedRouteUuid = route.uuid
                emitEvent(viewModel.errorLive)
            }
            else -> {
                value as OnBackPressedCallback
                val logger = LogProvider.logger
                logger.tag(TAG)
                logger.log("system back button pressed")
                emitEvent(fragment.routeViewModel.loadingLive)
            }
        }
    }

    private companion object {
        /**
         * Used for the navigation and back press logs, while item submission logs under
         * fragment.logTag instead.
         */
        const val TAG = "TransportRecSelRouteF"
    }
}
