/*
 * Feature base view model that reports the user as authorized and reads server error text from a
 * JSON response body.
 */
package ru.zalvevel.corpapp.feature.auth_1c

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.json.JSONObject
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel

@HiltViewModel
open class BaseViewModel @Inject constructor() : AppBaseViewModel() {
    override val isAuthorized = true
    /**
     * Returns null when the body isn't valid JSON or has no "error" key.
     */
    override fun parseErrorMessage(body: String): String? = try {
        JSONObject(body).getString("error")
    } catch (ignored: Exception) { null }
}
