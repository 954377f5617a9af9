/*
 * Prepares the create-taxi form: it offers to restore a saved draft, then fills in the routes and
 * passengers. Only a non-default draft from taxiDao is kept on viewModel.draft. Such a draft also
 * raises a confirmation dialog, whose yes and no actions run TaxiRecordStateUpdater with 1 and 2.
 * In every case the routes get two blank stops, and the passenger list gets the current user,
 * loaded on the IO dispatcher.
 */
package app.taxi.create

import com.google.android.gms.internal.measurement.b4_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.flow2.DialogData
import app.lambda.TaxiPassenger
import app.util.loadDraft
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRouteItem
import ru.zalvevel.corpapp.R

class TaxiDraftCheckCoroutine(
    private val viewModel: CreateTaxiRecordViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val draft = viewModel.taxiDao.loadDraft()
        if (draft != null && !CreateTaxiRecordViewModel.isDefaultDraft(viewModel, draft)) {
            viewModel.draft = draft
            if (!CreateTaxiRecordViewModel.isDefaultDraft(viewModel, draft)) {
                viewModel.updateState.j(
                    DialogData(
                        b4_2.C().a(
                            R.string.taxi_draft_confirmation_message
                        ),
                        b4_2.C().a(R.string.attention),
                        0,
                        null,
                        b4_2.C().a(R.string.taxi_draft_confirmation_yes),
                        b4_2.C().a(R.string.taxi_draft_confirmation_no),
                        { TaxiRecordStateUpdater(viewModel, 1).invoke() },
                        { TaxiRecordStateUpdater(viewModel, 2).invoke() },
                        0
                    )
                )
            }
        }

        // Two blank stops at positions 0 and 1 are set whether or not a draft was found.
        viewModel.routesLiveData.j(
            listOf(
                TaxiRouteItem(0, "", 0.0, 0.0, 0, "", ""),
                TaxiRouteItem(0, "", 0.0, 0.0, 1, "", "")
            )
        )
        val userItem = withContext(Dispatchers.IO) { TaxiLoadCoroutine(viewModel, null, 1)() } as support3.User
        // removePrefix strips a leading 7 only if one is there, turning an 11-digit number into 10
        // digits; the submit path adds the 7 back to 10-digit numbers.
        val extension = listOf(
            TaxiPassenger(
                0,
                userItem.id,
                userItem.name,
                viewModel.userStorage.phone!!.removePrefix("7"),
                0,
                ""
            )
        )
        viewModel.passengersLiveData.j(extension)
    }
}
