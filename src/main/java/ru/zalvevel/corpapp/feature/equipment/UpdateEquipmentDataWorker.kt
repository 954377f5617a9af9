/*
 * Runs a one-off WorkManager job that refreshes equipment data for the stored profile. It reads
 * the profile, passes the profile's id (with a null first argument) to EquipmentDataUpdater.load,
 * and blocks the worker thread until the load finishes. The request built in the companion runs
 * only while a network is connected. Any throwable from the lookup or the load is logged and turns
 * into a retry.
 */
package ru.zalvevel.corpapp.feature.equipment

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Refreshes the user's own equipment (push isEquipmentChanged) through the updater, as the
 * equipment screen does for the user without a department.
 */
@HiltWorker
internal class UpdateEquipmentDataWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val profileDao: ProfileDao,
    private val equipmentDataUpdater: EquipmentDataUpdater
) : Worker(ctx, params) {

    companion object {

        /**
         * The request is one-off, so nothing reruns it after a success. Each retry waits 60
         * seconds times the attempt count under the linear policy: 60 s, then 120 s, then 180 s.
         */
        fun createWorkRequest(): WorkRequest {
            return OneTimeWorkRequest.Builder(UpdateEquipmentDataWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setBackoffCriteria(BackoffPolicy.LINEAR, 60, TimeUnit.SECONDS)
                .build()
        }
    }

    override fun doWork(): Result {
        return try {
            // findProfile is a Maybe here. With no stored profile it completes empty, load is
            // never called, blockingGet returns null, and the job still reports success.
            profileDao.findProfile()
                .flatMapSingleElement { equipmentDataUpdater.load(null, it.id) }
                .blockingGet()
            Result.success()
        } catch (t: Throwable) {
            Timber.d(t)
            Result.retry()
        }
    }
}
