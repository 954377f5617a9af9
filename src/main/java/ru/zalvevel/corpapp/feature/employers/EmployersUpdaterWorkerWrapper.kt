/*
 * Schedules periodic employer updates through WorkManager. Both methods cancel all work with the
 * same tag, and enqueue then adds a fresh periodic request, so repeated calls don't leave older
 * tagged work running.
 */
package ru.zalvevel.corpapp.feature.employers

import android.content.Context
import androidx.work.WorkManager

class EmployersUpdaterWorkerWrapper(
    private val context: Context
) {

    fun enqueue() {
        val workManager = WorkManager.getInstance(context)
        workManager.cancelAllWorkByTag("ru.zalvevel.corpapp.UpdateEmployersWorkerTag")
        val worker = UpdateEmployersWorker.periodicRequest()
        workManager.enqueue(worker)
    }

    fun cancel() {
        WorkManager.getInstance(context)
            .cancelAllWorkByTag("ru.zalvevel.corpapp.UpdateEmployersWorkerTag")
    }
}
