package ru.zalvevel.corpapp.feature.push_services

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Performs Google Play Services availability check
 *
 * Use [isAvailable] to check availability for use
 *
 * @see GoogleApiAvailability.isGooglePlayServicesAvailable
 * @see ConnectionResult.SERVICE_DISABLED
 * @see ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
 * @see ConnectionResult.SUCCESS
 * @param context Context instance.
 */
class GoogleServicesChecker(
    private val context: Context
) {
    /**
     * Returns the Google Play Services availability status code.
     *
     * @return GMS availability status code
     */
    fun getAvailabilityStatus(): Int {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
    }

    /**
     * Check for Google Play Services availability.
     *
     * @return true if Google Play Services are available or the status code is resolvable, false otherwise.
     */
    fun isAvailable(): Boolean {
        val gmsCode = getAvailabilityStatus()

        // Disabled or outdated services still count as available because the user can resolve
        // them, so true here does not imply SUCCESS.
        return if (gmsCode == ConnectionResult.SUCCESS) true else isResolvableError(gmsCode)
    }

    /**
     * Check for resolving process for Google Play Services Availability result Status Code.
     *
     * @param errorCode Google Play Services availability checking result Status Code.
     * @return true if explicit resolving process for the error status code exists, false otherwise
     */
    fun isResolvableError(errorCode: Int): Boolean {
        // Only these two codes are resolvable; every other non-success code makes isAvailable
        // return false.
        return when (errorCode) {
            ConnectionResult.SERVICE_DISABLED,
            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> true

            else -> false
        }
    }
}
