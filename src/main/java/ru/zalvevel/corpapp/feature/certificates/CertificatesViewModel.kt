/*
 * Loads certificates when the model is created and exposes them, with the load status and a
 * refresh flag, as LiveData. The initial load moves loadState through PROGRESS to SUCCESS or
 * ERROR. A refresh only toggles refreshing and never changes loadState, so after a failed refresh
 * the previous certificates stay visible. refreshIfNeeded chooses between retrying and refreshing
 * from the current state. The companion field exposes the current model: init sets it and
 * onCleared resets it.
 */
package ru.zalvevel.corpapp.feature.certificates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.zalvevel.corpapp.core.network.api.common.CertificatesResp
import ru.zalvevel.corpapp.core.network.api.common.CommonApi
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.network.LoadState

@HiltViewModel
class CertificatesViewModel @Inject constructor(
    private val commonApi: CommonApi
) : AppBaseViewModel() {

    private val loadState = MutableLiveData<LoadState>()
    internal val certificates = MutableLiveData<CertificatesResp?>(null)
    internal val refreshing = MutableLiveData(false)

    init {
        // Assigned before the first load starts; each new instance overwrites the previous
        // reference.
        instance = this

        loadInitialCertificates()
    }

    override fun onCleared() {
        super.onCleared()
        instance = null
    }

    /**
     * certificates is written only after SUCCESS is set; on error the old value is kept.
     */
    private fun loadInitialCertificates(): Job = viewModelScope.launch {
        loadState.value = LoadState.PROGRESS
        try {
            val resp = requestCertificates()
            loadState.value = LoadState.SUCCESS
            certificates.value = resp
        } catch (e: Throwable) {
            handleApiError(e)
            loadState.value = LoadState.ERROR
        }
    }

    /**
     * A non-successful response is thrown as HttpException so callers treat it like any other
     * failure; a successful response with no body returns null.
     */
    internal suspend fun requestCertificates(): CertificatesResp? {
        val response = commonApi.getCertificates()
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        return response.body()
    }

    fun getCertificates(): LiveData<CertificatesResp?> = certificates

    fun getLoadState(): LiveData<LoadState> = loadState

    fun getRefreshing(): LiveData<Boolean> = refreshing

    /**
     * ERROR reruns the full load, and SUCCESS refreshes unless a refresh is already running.
     * PROGRESS or a never-set state does nothing.
     */
    fun refreshIfNeeded() {
        if (loadState.value == LoadState.ERROR) {
            retryInitialLoad()
        } else if (loadState.value == LoadState.SUCCESS && refreshing.value != true) {
            refresh()
        }
    }

    fun refresh() {
        viewModelScope.launch {
            refreshing.value = true
            try {
                certificates.value = requestCertificates()
            } catch (e: Throwable) {
                handleApiError(e)
            } finally {
                // Reset in finally so the indicator stops after a failure as well.
                refreshing.value = false
            }
        }
    }

    fun retryInitialLoad() {
        loadInitialCertificates()
    }

    companion object {
        private var instance: CertificatesViewModel? = null

        fun getInstance() = instance
    }
}
