/*
 * Adds one vaccination for the current user on the server, then refreshes the stored vaccine list
 * through the preferences sync. If only that sync fails, the vaccine is inserted into the local
 * database directly. loadingState stays true for the whole run and is reset in finally, and any
 * other failure goes to handleError.
 */
package app.profile2

import app.profile.Vaccine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zalvevel.corpapp.core.network.api.vaccines.AddVaccine
import ru.zalvevel.corpapp.core.network.api.vaccines.VaccinesGroup
import java.time.LocalDate

class AddVaccineCoroutine(
    private val viewModel: ProfileViewModel,
    private val date: LocalDate,
    private val vaccine: VaccinesGroup.Vaccine,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.loadingState.value = true
            // A null userId throws here and reaches the outer catch, so nothing is sent to the
            // server.
            val addVaccineTemp = AddVaccine(date, viewModel.userStorage.userId!!, vaccine.uuid)
            viewModel.vaccinesApi.addVaccine(vaccine = addVaccineTemp)
            try {
                viewModel.preferences.syncVaccines()
            } catch (th2: Throwable) {
                // Sync failed: store the added vaccine locally at the end of the list
                val list = viewModel.vaccinesState.value as List<*>?
                val lastIndex = list?.lastIndex ?: -1
                // The last argument is the current list size: three stored vaccines give lastIndex
                // 2 and so 3, while a null or empty list gives 0.
                val vaccineModel = Vaccine(vaccine.uuid, vaccine.name, date, null, lastIndex + 1)
                // The insert runs on the IO dispatcher, and an error from it reaches the outer
                // catch.
                withContext(Dispatchers.IO) { (viewModel.profileDao as app.profile.AppDatabase).insertVaccines(listOf(vaccineModel)) }
            }
        } catch (th: Throwable) {
            viewModel.handleError(th, true, true)
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
