package app.taxi.create

import ru.zalvevel.corpapp.core.network.api.taxi.CreateTaxiRecordReq
import ru.zalvevel.slp.helper.RunOnce
import timber.log.Timber

class TaxiRecordSubmitCoroutine(
    private val viewModel: CreateTaxiRecordViewModel
) {
    suspend operator fun invoke() {
        try {
            viewModel.isLoadingLiveData.j(true)
            // An empty or missing list maps to null, so the !! in the request throws and the error
            // goes to handleError with loading cleared.
            val routeItems = viewModel.routesLiveData.value
                ?.takeIf { it.isNotEmpty() }
                ?.map { route ->
                    CreateTaxiRecordReq.RouteItem(
                        route.address.trim(),
                        route.comment.trim(),
                        route.latitude,
                        route.longitude
                    )
                }
            val passengers = viewModel.passengersLiveData.value
                ?.takeIf { it.isNotEmpty() }
                ?.map { passenger ->
                    val phone = passenger.phone
                    // Ten-digit numbers get the country code prepended
                    val adjustedPhone = if (phone.length == 10) "7$phone" else phone
                    CreateTaxiRecordReq.Passenger(adjustedPhone, passenger.name)
                }
            val destination = viewModel.destinationLiveData.value!!
            val purpose = viewModel.purposeLiveData.value?.trim() ?: ""
            val date = viewModel.dateTimeLiveData.value!!
            val phoneNumber = viewModel.userStorage.phone()!!
            val isUrgent = viewModel.isUrgentLiveData.value ?: false
            // The szs result name wins over the route name; empty string if neither is set.
            val routeName = viewModel.szsResultLiveData.value?.name
                ?: viewModel.routeNameLiveData.value ?: ""
            viewModel.taxiApi.createTaxiRecord(
                request = CreateTaxiRecordReq(
                    destination = destination,
                    commentary = purpose,
                    date = date,
                    routes = routeItems!!,
                    contactPhone = phoneNumber,
                    passengers = passengers!!,
                    isUrgent = isUrgent,
                    departmentName = routeName,
                    autoType = viewModel.autoTypeLiveData.value!!
                )
            )
            // The draft is removed only after the create call returns without throwing.
            viewModel.draftDao.deleteDraft()
            // A sync failure is only logged, so the success message still appears.
            try {
                viewModel.syncRecordsUseCase()
            } catch (th: Throwable) {
                Timber.d(th)
            }
            viewModel.messageEvent.j(RunOnce())
        } catch (th: Throwable) {
            viewModel.handleError(th, true, true)
        } finally {
            viewModel.isLoadingLiveData.j(false)
        }
    }
}
