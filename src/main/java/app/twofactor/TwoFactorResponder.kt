package app.twofactor

import app.links.ConfirmAction
import ru.zalvevel.corpapp.core.network.api.two_factor_auth.TwoFactorRequest

suspend fun TwoFactorAuthViewModel.respond(action: ConfirmAction) {
    loadingLive.value = true
    try {
        when(action) {
            ConfirmAction.ACCEPT -> {
                // Throws if no request is shown; handleError then receives the exception.
                val request = errorLive.value!!
                api.confirmTwoFactorRequest(request.uuid)
                // The status changes only after the API call returns without throwing.
                errorLive.value!!.status = TwoFactorRequest.Status.CONFIRMED
                analytics.logEvent("2fa confirmed: ${errorLive.value}", tag)
            }
            ConfirmAction.REJECT -> {
                val request = errorLive.value!!
                api.declineTwoFactorRequest(request.uuid)
                errorLive.value!!.status = TwoFactorRequest.Status.DECLINED
                analytics.logEvent("2fa rejected: ${errorLive.value}", tag)
            }
        }
        // Re-publish the request so observers see the changed status.
        errorLive.value = errorLive.value
        // The countdown stops only on success; after a failure it keeps running.
        timerJob?.cancel()
    } catch (e: Throwable) {
        handleError(e, tryAgain = true, showErrorMessage = true)
    } finally {
        loadingLive.value = false
    }

}
