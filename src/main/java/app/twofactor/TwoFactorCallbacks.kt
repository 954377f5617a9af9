package app.twofactor

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.helpers.UiHelpers
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.core.network.api.two_factor_auth.TwoFactorRequest
import ru.zalvevel.corpapp.core.ui.custom_view.CircularProgressBar
import ru.zalvevel.corpapp.feature.two_factor_auth.TwoFaAction
import ru.zalvevel.corpapp.feature.two_factor_auth.TwoFactorAuthFragment
import torsatix.BirthdaysSettingsBinding

/**
 * The two-factor screen's buttons: 0 closes it, 1 fetches the requests again, 2 confirms and 3
 * declines the shown request.
 */
class TwoFactorActionClickListener(
    val fragment: TwoFactorAuthFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        UiHelpers.logClick(view, "TwoFactorAuthFr")
        val viewModel = fragment.getTwoFactorViewModel()
        when (kind) {
            0 -> fragment.findNavController().popBackStack()
            1 -> viewModel.loadRequest()
            2 -> viewModel.viewModelScope.launch { viewModel.respond(TwoFaAction.CONFIRM) }
            else -> viewModel.viewModelScope.launch { viewModel.respond(TwoFaAction.DECLINE) }
        }
    }
}

/**
 * The two-factor screen's observers over its binding (views in the order the screen passes them:
 * root, confirm, decline, retry, content group, no-data group, close, timer ring, refresher,
 * message, timer text): 0 shows loading on the refresher; 1 shows the pending request, or the
 * no-data group when there is none, and lets it be answered only while it is pending.
 */
class TwoFactorRequestCollector(
    val fragment: TwoFactorAuthFragment,
    val binding: BirthdaysSettingsBinding,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            (binding.i as SwipeRefreshLayout).isRefreshing = value == true
            return
        }
        val request = value as TwoFactorRequest?
        (binding.e as Group).visibility = if (request != null) View.VISIBLE else View.GONE
        (binding.f as Group).visibility = if (request == null) View.VISIBLE else View.GONE
        if (request == null) return
        (binding.j as TextView).text = request.message
        // The ring runs over the request's whole lifetime; the timer observer sets its progress.
        (binding.h as CircularProgressBar).max = fragment.getTwoFactorViewModel().maxSeconds
        val pending = request.status == TwoFactorRequest.Status.PENDING
        (binding.b as MaterialButton).isEnabled = pending
        (binding.c as MaterialButton).isEnabled = pending
    }
}
