package app.coroutines

import app.applications.ApplicationsViewModel
import app.applications.BatchUpdateCoroutine
import app.dispatch.StateDispatcher
import app.employees.RouteSelectionViewModel
import app.lambda.TaxiAddress
import app.model.PassRecord
import app.taxi.db.TaxiDbHandler
import kotlin.coroutines.Continuation
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRouteItem

/**
 * The suspend lambdas R8 merged under this name; kind picks the body. The taxi route picker
 * (app.employees.RouteSelectionViewModel) builds 13, its first load: the address history (the
 * picker's TaxiDbHandler 12 query) becomes the suggestions, and the fields are filled from the form's
 * route points; and 14, a chosen address saved to the history (StateDispatcher 23's insert). The
 * create-pass form (CreateJalraVioEventHandler) builds 15, a visitor's swipe-delete.
 */
class SuspendBlock(
    private val kind: Int,
    private val captured0: Any?,
    private val captured1: Any?,
) : suspend (Any?) -> Any? {

    /** The forms its callers build it in: the captured values, the completion (always null), the kind. */
    constructor(captured0: Any?, completion: Continuation<*>?, kind: Int) : this(kind, captured0, null)

    constructor(captured0: Any?, captured1: Any?, completion: Continuation<*>?, kind: Int) : this(kind, captured0, captured1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        13 -> run {
            val viewModel = captured0 as RouteSelectionViewModel
            val history = performSuspending(viewModel.dao.database, TaxiDbHandler(12), true, false) as List<TaxiAddress>
            viewModel.suggestions = ArrayList(history.reversed())
            viewModel.suggestionsLiveData.value = viewModel.suggestions
            // The form's route points must be loaded already; a point with an empty address is unset.
            val routes = viewModel.session.routesLiveData.value as List<TaxiRouteItem>
            if ((viewModel.routeType as Enum<*>).ordinal == 0) {
                viewModel.cityId?.let { viewModel.selectedFrom = routeAddress(routes.getOrNull(it)) }
            } else {
                viewModel.selectedFrom = routeAddress(routes.getOrNull(0))
                viewModel.selectedTo = routeAddress(routes.getOrNull(1))
                viewModel.toAddressLive.value = viewModel.selectedTo?.address
            }
            viewModel.fromAddressLive.value = viewModel.selectedFrom?.address
            viewModel.updateCanProceed()
        }
        14 -> run {
            val viewModel = captured0 as RouteSelectionViewModel
            val address = captured1 as TaxiAddress
            // The stored comment is taken from a history entry with the same trimmed address, else empty.
            address.comment = (viewModel.suggestions as List<TaxiAddress>).find { it.address == address.address.trim() }?.comment ?: ""
            performSuspending(viewModel.dao.database, StateDispatcher(23, viewModel.dao, address), false, true)
            viewModel.suggestions.add(address)
            Unit
        }
        15 -> run {
            // The create-pass form's swipe-delete (CreateJalraVioEventHandler): the visitor leaves the pass as
            // SuspendDispatcher.clearVisitorPass does, then the form's list is reloaded as the first load does.
            val visitor = captured0 as PassRecord
            val viewModel = captured1 as ApplicationsViewModel
            visitor.passId = null
            viewModel.applicationsDao.insertSingleVisitor(visitor)
            val records = viewModel.applicationsDao.getPassRecords(viewModel.pass.id)
            BatchUpdateCoroutine(0, records as List<Any>, viewModel).invoke()
            viewModel.resultLive.value = records as List<PassRecord>
            Unit
        }
        else -> throw IllegalStateException(kind.toString())
    }

    private fun routeAddress(item: TaxiRouteItem?): TaxiAddress? =
        if (item == null || item.address.isEmpty()) null
        else TaxiAddress(item.address, item.lat, item.lon, item.taxiAddress?.kladrId, item.comment)

    // Room's performSuspending, as app/util/MiscUtilsRest.kt hands it on to the renamed DBUtil (ul.d_2).
    private suspend fun performSuspending(db: androidx.room.RoomDatabase, block: Function1<*, *>, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { ul.d_2.t(it, db, block, isReadOnly, inTransaction) }
}
