/*
 * Contract for checking a server for a newer app version and downloading it with progress.
 */
package ru.zalvevel.slp.helper

import kotlinx.coroutines.flow.Flow

interface SlpAppUpdater {    
    suspend fun getAvailableVersionInfo(): Version?

    fun cancelDownload()

    fun downloadAndInstallAvailableVersion(): Flow<DownloadProgress>

    open class Callback {
        open fun onResponse(response: String) {}
    }
}
