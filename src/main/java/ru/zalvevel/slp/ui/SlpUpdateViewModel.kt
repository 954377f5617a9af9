/*
 * Runs an in-app update flow: it asks SlpAppUpdater for version info, turns that info into a
 * message posted to LiveData, and on request downloads and installs the update while reporting
 * progress and failure. The views observe the read-only handler properties and call the dismiss,
 * retry and cancel methods. The check flags live in the companion object, so every instance in the
 * process shares them, while the download flags belong to each instance. isDownloadRequired is set
 * only by a finished check, so the close-app decisions depend on checkForUpdate having run first.
 */
package ru.zalvevel.slp.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.zalvevel.slp.R
import ru.zalvevel.slp.helper.DownloadProgress
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.helper.SlpAppUpdater
import ru.zalvevel.slp.helper.Version
import timber.log.Timber

class SlpUpdateViewModel(
    private val appUpdater: SlpAppUpdater
) : SlpBaseViewModel() {

    /**
     * A null value means no message is shown; a posted message has its newlines already turned
     * into <br/> tags.
     */
    private val updateMessage = MutableLiveData<String?>()
    private val isDownloading = MutableLiveData<Boolean>()
    private val downloadProgress = MutableLiveData<DownloadProgress?>()
    private val downloadFailed = MutableLiveData<Boolean>()
    private val closeAppEvent = MutableLiveData<EmptyEvent?>()

    /**
     * Set only when the progress flow finishes normally, so a cancelled or failed download leaves
     * it false.
     */
    private var downloadCompleted = false
    private var isDownloadRequired = false

    /**
     * Only the latest check job is kept here, for reset and onCleared; the download job is stopped
     * through appUpdater.cancelDownload instead.
     */
    private var checkJob: Job? = null

    val isDownloadingHandler: LiveData<Boolean>
        get() = isDownloading
    val downloadFailedHandler: LiveData<Boolean>
        get() = downloadFailed
    val downloadProgressHandler: LiveData<DownloadProgress?>
        get() = downloadProgress
    val closeAppEventHandler: LiveData<EmptyEvent?>
        get() = closeAppEvent
    val updateMessageHandler: LiveData<String?>
        get() = updateMessage

    fun checkForUpdate(
        force: Boolean,
        onComplete: (Version?, Throwable?) -> Unit
    ) = checkUpdate(force, onComplete)


    private fun checkUpdate(
        force: Boolean,
        onComplete: (Version?, Throwable?) -> Unit
    ) {

        // Because the flags are shared, a non-forced call is skipped if any instance already
        // succeeded or is still checking, and then onComplete is never called.
        if (!force && (checkCompleted || checkInProgress)) {
            return
        }

        checkJob = viewModelScope.launch {
            try {
                checkInProgress = true

                val version = appUpdater.getAvailableVersionInfo()

                if (version != null) {
                    handleVersions(version)
                }
                // checkCompleted stays false after a failure, so the next non-forced call tries
                // again.
                checkCompleted = true
                checkInProgress = false
                onComplete(version, null)
            } catch (e: Throwable) {
                checkInProgress = false
                onComplete(null, e)
                if (e !is CancellationException) {
                    Timber.d(e)
                }
            }
        }
    }

    fun cancelDownload() {
        // The UI state is cleared right away instead of waiting for the download coroutine's
        // finally block.
        isDownloading.postValue(false)
        downloadProgress.postValue(null)
        appUpdater.cancelDownload()
        closeAppIfDownloadRequired()
    }

    override fun onCleared() {
        checkJob?.cancel()
        appUpdater.cancelDownload()
        super.onCleared()
    }

    fun dismissDownloadFailure() {
        downloadFailed.postValue(false)
        closeAppIfDownloadRequired()
    }

    /**
     * Clears the shared flags so that the next non-forced check runs again.
     */
    fun reset() {
        checkJob?.cancel()
        checkCompleted = false
        checkInProgress = false
    }

    fun retryDownload() {
        downloadFailed.postValue(false)
        downloadAndInstall()
    }

    fun dismissMessage() {
        updateMessage.postValue(null)
        closeAppIfDownloadRequired()
    }

    fun redownload() {
        updateMessage.postValue(null)
        downloadAndInstall()
    }

    fun closeAppIfDownloaded() {
        // Unlike closeAppIfDownloadRequired, this closes the app only once a required download has
        // completed.
        if (downloadCompleted && isDownloadRequired) {
            closeAppEvent.postValue(EmptyEvent())
        }
    }

    private fun closeAppIfDownloadRequired() {
        if (isDownloadRequired) {
            closeAppEvent.postValue(EmptyEvent())
        }
        Timber.tag("SlpUpdateViewModel")
            .i("closeAppIfDownloadRequired() isDownloadRequired = $isDownloadRequired")
    }

    private fun downloadAndInstall(): Job = viewModelScope.launch {
        isDownloading.postValue(true)
        try {
            // Each emitted progress value is posted as it arrives; the collect call returns when
            // the flow completes.
            appUpdater.downloadAndInstallAvailableVersion()
                .collect(object : FlowCollector<DownloadProgress> {
                    override suspend fun emit(value: DownloadProgress) {
                        downloadProgress.postValue(value)
                    }
                })
            downloadCompleted = true
        } catch (e: Throwable) {
            // Cancellation does not count as a failure, so no retry prompt appears after
            // cancelDownload.
            if (e !is CancellationException) {
                Timber.d(e)
                downloadFailed.postValue(true)
            }
        } finally {
            // Runs on success, failure and cancellation alike, so the progress UI is always reset.
            isDownloading.postValue(false)
            downloadProgress.postValue(null)
        }
    }

    private fun handleVersions(version: Version) {
        Timber.tag("SlpUpdateViewModel")
            .i("handleVersions($version)")

        // For example, available 1.2 with current 1.3 is a downgrade and forces a download.
        val isDowngrade = version.available < version.current
        val isDownloadRequired = isDowngrade || version.current < version.required ||
            version.forceUpdateTesters || version.isCurrentBlocked

        this.isDownloadRequired = isDownloadRequired

        val message = if (isDownloadRequired) {
            // Branch order sets the message when several conditions hold: a downgrade wins over
            // the tester flag, which wins over a blocked current version. The else branch covers
            // only current being below required.
            when {
                isDowngrade -> {
                    stringResources.getString(
                        R.string.slp_update_downgrade,
                        version.current,
                        version.available
                    )
                }

                version.forceUpdateTesters -> {
                    stringResources.getString(R.string.slp_update_force_testers, version.current)
                }

                version.isCurrentBlocked -> {
                    stringResources.getString(
                        R.string.slp_update_current_blocked,
                        version.current,
                        version.available
                    )
                }

                else -> {
                    stringResources.getString(
                        R.string.slp_update_required,
                        version.current,
                        version.required,
                        version.available
                    )
                }
            }
        } else {
            stringResources.getString(
                R.string.slp_update_available,
                version.current,
                version.available
            )
        }

        // When whatsNew is null, nothing is appended.
        val whatsNew = version.whatsNew?.let {
            stringResources.getString(R.string.slp_update_whats_new, it)
        }.orEmpty()

        val fullMessage = message + whatsNew

        updateMessage.postValue(fullMessage.replace("\n", "<br/>"))
    }

    class Factory(private val appUpdater: SlpAppUpdater) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, so this factory always builds SlpUpdateViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return SlpUpdateViewModel(appUpdater)
                as T
        }
    }

    companion object {
        /**
         * Set by whichever instance is checking, and read by all of them to avoid parallel checks.
         */
        private var checkInProgress = false

        // сохраняем на весь сессион чтобы не дергать после успеха
        private var checkCompleted = false
    }
}
