/*
 * Drives the apps screen: on construction it requests the app list from commonApi, and when
 * request 1 reports a changed id it requests that app's info through appRepository and then
 * follows the repository's resultSubject. Each request is built as a chain of wrapped stages that
 * receives the two schedulers and ends in an observer. The list observer joins the inherited
 * disposables, while the single-app status observer is kept in disposable. Cancel and request
 * success both go through resultLiveData, and retry repeats the list request.
 */
package ru.zalvevel.corpapp.feature.apps

import androidx.lifecycle.i0_2
import app.draberel.registerLifecycleHelper
import app.database2.LambdaDispatcher
import prefs.UserStorage
import ru.zalvevel.corpapp.core.network.ItemsResp
import ru.zalvevel.corpapp.core.network.api.common.AppResp
import ru.zalvevel.corpapp.core.network.api.common.CommonApi
import app.base.ui.BaseErrorHandler

class AppsViewModel(
    private val commonApi: CommonApi,
    @JvmField val appRepository: AppsManager,
    @JvmField val userStorage: UserStorage,
    private val ioScheduler: xh.m_2,
    private val mainScheduler: yh.e_2
) : BaseErrorHandler() {

    @JvmField val appsLiveData = i0_2()
    @JvmField val appLiveData = i0_2()
    @JvmField val statusLiveData = i0_2()
    @JvmField val errorLiveData = i0_2()
    @JvmField val resultLiveData = i0_2()

    @JvmField var disposable: oi.d_2? = null

    init {
        // Loading starts in the constructor, so the list request is already under way before this
        // object reaches whoever created it.
        loadApps()
    }

    override fun onRequestSuccess(requestId: Int, data: Any?) {
        super.onRequestSuccess(requestId, data)
        resultLiveData.registerLifecycleHelper()
    }

    override fun onDataChanged(requestId: Int, data: Any?) {
        super.onDataChanged(requestId, data)
        // Request 1 carries the id of the app to open
        if (requestId == 1) {
            // The cast throws ClassCastException if the data sent with request 1 is not a String.
            loadApp(data as String)
        }
    }

    override fun showConnectionError(error: Throwable) {
        dismissEvent.j(true)
    }

    override fun onCancelClicked() {
        super.onCancelClicked()
        resultLiveData.registerLifecycleHelper()
    }

    override fun onRetryClicked() {
        super.onRetryClicked()
        // Retry always reloads the whole list, even when the failure came from loadApp.
        loadApps()
    }

    fun loadApp(appId: String) {
        // Starts loading the app in the manager, then observes the manager's status stream
        val manager = appRepository
        val appRequest = li.d_2(manager.api.getAppInfo(appId), AppsActionHandler(0), 1)
        val managed = li.d_2(appRequest, AppsSubjectHandler(manager, 0), 0)
        val withAppId = li.c_2(managed, ApkInstallAction(manager, appId, 1), 2)
        val scheduled = li.c_2(withAppId, AppsSubjectHandler(manager, 1), 0)
            .g(ioScheduler)
            .d(mainScheduler)
        val loadRequest = li.c_2(scheduled, AppsSubjectHandler(manager, 2), 1)
        val loadObserver = fi.c_2(1, ApkInstallAction(manager, appId, 0), AppsActionHandler(1))
        loadRequest.e(loadObserver)
        // The load observer is stored on the manager, so any code holding appRepository can reach
        // the running load.
        manager.downloadHandle = loadObserver

        // The !! throws NullPointerException if the manager has no resultSubject yet, before any
        // status observer is attached.
        val statusRequest = manager.resultSubject!!
            .e(4)
            .g(ioScheduler)
            .d(mainScheduler)
        val tracked = hi.i(statusRequest, AppsActionHandler2(this, 1))
        val handled = hi.g_2(tracked, di.c_2.c, LambdaDispatcher(4, this, appId), di.c_2.b)
        val finished = hi.d_2(handled, AppsResetAction(this, 0), 0)
        val observer = oi.d_2(AppsActionHandler2(this, 2), AppsActionHandler(5))
        finished.e(observer)
        // Only the latest status observer is referenced here, so a second loadApp call replaces
        // the first reference.
        disposable = observer
    }

    private fun loadApps() {
        val request = gi.o_2(2, commonApi.getApps(), ItemsResp<AppResp>(null))
        val scheduled = li.d_2(request, AppsActionHandler2(this, 0), 1)
            .g(ioScheduler)
            .d(mainScheduler)
        val handled = li.c_2(scheduled, AppsActionHandler2(this, 3), 0)
        val observed = li.c_2(handled, AppsActionHandler2(this, 4), 1)
        val finished = gi.o_2(4, observed, AppsResetAction(this, 1))
        val observer = fi.c_2(1, AppsActionHandler2(this, 5), AppsActionHandler(4))
        finished.e(observer)
        // Adding the observer to the inherited disposables ties the list request to whatever
        // disposal that collection receives.
        disposables.add(observer)
    }
}
