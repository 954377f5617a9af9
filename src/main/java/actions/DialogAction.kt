package actions

import androidx.lifecycle.viewModelScope
import app.profile2.AddVaccineCoroutine
import app.profile2.ProfileViewModel
import java.time.LocalDate
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.core.network.api.vaccines.VaccinesGroup

/**
 * The confirm action of the profile's vaccine-date dialog (DispatchLambda kind 18 builds it with
 * kind 11, the only kind built): it adds the vaccine on that date in the view model's scope.
 */
class DialogAction(
    private val viewModel: ProfileViewModel,
    private val date: LocalDate,
    private val vaccine: VaccinesGroup.Vaccine,
    kind: Int
) : () -> Any? {
    override fun invoke(): Any? = viewModel.viewModelScope.launch { AddVaccineCoroutine(viewModel, date, vaccine)(this) }
}
