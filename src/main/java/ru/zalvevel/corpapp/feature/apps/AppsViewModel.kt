package ru.zalvevel.corpapp.feature.apps

import androidx.lifecycle.i0_2
import app.draberel.registerLifecycleHelper
import functions.CapturingLambda
import network.ResponseHandler
import prefs.UserStorage
import ru.zalvevel.corpapp.core.network.api.common.CommonApi
import app.base.ui.BaseErrorHandler

class AppsViewModel(
    private val commonApi: CommonApi,
    private val appRepository: AppsManager,
    private val userStorage: UserStorage,
    private val ioScheduler: xh.m_2,
    private val mainScheduler: yh.e_2
) : BaseErrorHandler() {

    val appsLiveData = i0_2<List<App>>()
    val appLiveData = i0_2<App>()
    val appStatusLiveData = i0_2<Boolean>()
    val errors = i0_2<Throwable>()
    val openAppLiveData = i0_2<Unit>()

    private var disposable: oi.d_2? = null

    /**
     * The list is requested as soon as the view model is built, before any observer attaches.
     */
    init {
        loadApps()
    }

    override fun onRequestSuccess(requestId: Int, data: Any?) {
        super.onRequestSuccess(requestId, data)
        registerLifecycleHelper(openAppLiveData)
    }

    override fun onDataChanged(requestId: Int, data: Any?) {
        super.onDataChanged(requestId, data)
        // Request 1 carries the id of the app to open
        if (requestId == 1) {
            // Any other payload type for request 1 throws ClassCastException here.
            loadApp(data as String)
        }
    }

    /**
     * Does not call super: a connection error only raises the dismiss event, and the error itself
     * is dropped.
     */
    override fun showConnectionError(error: Throwable) {
        dismissEvent.j(true)
    }

    override fun onCancelClicked() {
        super.onCancelClicked()
        registerLifecycleHelper(openAppLiveData)
    }

    override fun onRetryClicked() {
        super.onRetryClicked()
        loadApps()
    }

    fun loadApp(appId: String) {
        // Starts loading the app in the manager, then observes the manager's status stream
        val manager = appRepository
        val appRequest = li.d_2(manager.api.getApp(appId), AppsLambda(0), 1)
        val managed = li.d_2(appRequest, AppsManagerLambda(manager, 0), 0)
        val withAppId = li.c_2(managed, AppIdLambda(manager, appId, 1), 2)
        val scheduled = li.c_2(withAppId, AppsManagerLambda(manager, 1), 0)
            .g(manager.ioScheduler)
            .d(manager.mainScheduler)
        val loadRequest = li.c_2(scheduled, AppsManagerLambda(manager, 2), 1)
        val loadObserver = fi.c_2(1, AppIdLambda(manager, appId, 0), AppsLambda(1))
        loadRequest.e(loadObserver)
        // Each call replaces the stored load observer with the newest one.
        manager.loadDisposable = loadObserver

        // statusUpdates must be set before this is called; the non-null assertion throws
        // otherwise.
        val statusRequest = manager.statusUpdates!!
            .e(4)
            .g(ioScheduler)
            .d(mainScheduler)
        val tracked = hi.i(statusRequest, AppsViewModelLambda(this, 1))
        val handled = hi.g_2(tracked, di.c_2.c, CapturingLambda(4, this, appId), di.c_2.b)
        val finished = hi.d_2(handled, AppsViewModelAction(this, 0), 0)
        val observer = oi.d_2(AppsViewModelLambda(this, 2), AppsLambda(5))
        finished.e(observer)
        // Likewise, only the latest status observer is kept in this field.
        disposable = observer
    }

    private fun loadApps() {
        val request = gi.o_2(2, commonApi.getApps(), ResponseHandler())
        val scheduled = li.d_2(request, AppsViewModelLambda(this, 0), 1)
            .g(ioScheduler)
            .d(mainScheduler)
        val handled = li.c_2(scheduled, AppsViewModelLambda(this, 3), 0)
        val observed = li.c_2(handled, AppsViewModelLambda(this, 4), 1)
        val finished = gi.o_2(4, observed, AppsViewModelAction(this, 1))
        val observer = fi.c_2(1, AppsViewModelLambda(this, 5), AppsLambda(4))
        finished.e(observer)
        // Added to the shared disposables, unlike the two observers of loadApp, which are kept in
        // their own fields.
        disposables.a(observer)
    }
}
