/*
 * Builds a CreateTaxiRecordReq from the view model's live data and sends it through taxiApi. After
 * the call succeeds, it clears stored drafts, tries to sync records and posts a one-shot message
 * event. Any failure while reading the form or calling the API goes to handleError, and the
 * loading flag is reset in finally either way.
 */
package app.taxi.create

import app.lambda.TaxiPassenger
import app.util.clearDrafts
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRouteItem
import ru.zalvevel.corpapp.core.model.taxi.TaxiAutoType
import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination
import ru.zalvevel.corpapp.core.network.api.taxi.CreateTaxiRecordReq
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiSzsResp
import ru.zalvevel.slp.helper.RunOnce
import timber.log.Timber

class TaxiRecordSubmitCoroutine(
    private val viewModel: CreateTaxiRecordViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = invoke()

    suspend operator fun invoke() {
        try {
            viewModel.loadingState.j(true)
            // An empty or missing route list becomes null, so route!! below throws and the outer
            // catch passes that to handleError; passengers work the same way.
            val routeItems = (viewModel.routesLiveData.value as List<TaxiRouteItem>?)
                ?.takeIf { it.isNotEmpty() }
                ?.map { route ->
                    CreateTaxiRecordReq.RouteItem(
                        route.address.trim(),
                        route.comment.trim(),
                        route.lat,
                        route.lon
                    )
                }
            val passengers = (viewModel.passengersLiveData.value as List<TaxiPassenger>?)
                ?.takeIf { it.isNotEmpty() }
                ?.map { passenger ->
                    val phone = passenger.phone
                    // Ten-digit numbers get the country code prepended
                    val adjustedPhone = if (phone.length == 10) "7$phone" else phone
                    CreateTaxiRecordReq.Passenger(adjustedPhone, passenger.uuid)
                }
            val destination = viewModel.destinationLiveData.value!! as TaxiDestination
            // A missing purpose becomes an empty string instead of failing. By contrast,
            // destination, date, phone and autoType use !!, which throws into the catch.
            val purpose = (viewModel.purposeLiveData.value as String?)?.trim() ?: ""
            val date = viewModel.dateTimeLiveData.value!! as LocalDateTime
            val phoneNumber = viewModel.userStorage.phone!!
            // An unset urgent flag counts as false and is sent as nonGroupedOrder.
            val isUrgent = viewModel.isUrgentLiveData.value as Boolean? ?: false
            // The szs result name wins over the typed number; empty string if neither is set.
            val szNumber = (viewModel.szsResultLiveData.value as TaxiSzsResp?)?.name
                ?: viewModel.vehicleNumberLiveData.value as String? ?: ""
            viewModel.taxiApi.createTaxiRecord(
                req = CreateTaxiRecordReq(
                    destination = destination,
                    purpose = purpose,
                    datetime = date,
                    route = routeItems!!,
                    creatorPhone = phoneNumber,
                    passengers = passengers!!,
                    nonGroupedOrder = isUrgent,
                    sz = szNumber,
                    autoType = viewModel.autoTypeLiveData.value!! as TaxiAutoType
                )
            )
            viewModel.taxiDao.clearDrafts()
            try {
                // A sync failure is only logged, so the record still counts as created and
                // messageEvent is still posted.
                viewModel.taxiRecordSynchronizer.syncRecords()
            } catch (th: Throwable) {
                Timber.d(th)
            }
            // Posted only after createTaxiRecord returned without throwing.
            viewModel.messageEvent.j(RunOnce())
        } catch (th: Throwable) {
            viewModel.handleError(th, true, true)
        } finally {
            viewModel.loadingState.j(false)
        }
    }
}
