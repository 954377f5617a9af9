package app.disease

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseErrorHandler
import prefs.UserStorage
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.network.api.common.CommonApi
import ru.zalvevel.slp.ui.DialogData

/**
 * Another version's extra-screen view model (the order pickup of SuspendDispatcher kind 0); no
 * caller of this version builds this case; kept so the merged hub compiles.
 */
class ExtraViewModel(
    val userStorage: UserStorage,
    val api: CommonApi,
    val remoteLogger: Analytics,
) : BaseErrorHandler() {
    val dialogMessage = MutableLiveData<DialogData>()
    val loading = MutableLiveData<Boolean>()
}
