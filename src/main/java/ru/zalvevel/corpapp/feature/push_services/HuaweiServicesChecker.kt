package ru.zalvevel.corpapp.feature.push_services

import android.content.Context
import com.huawei.hms.api.HuaweiApiAvailability

/**
 * Performs HMS Core availability check
 *
 * Use [isAvailable] to check availability for use
 *
 * @see HuaweiApiAvailability.isHuaweiMobileServicesAvailable
 * @param context Context instance.
 */
class HuaweiServicesChecker(
    private val context: Context
) {
    /**
     * Returns the HMS Core availability status code.
     *
     * @return HMS availability status code
     */
    fun getAvailabilityStatus(): Int {
        return HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context)
    }

    /**
     * Check for HMS Core availability.
     *
     * @return true if HMS Core is available or the status code is resolvable, false otherwise.
     */
    fun isAvailable(): Boolean {
        // Any non-zero code other than the two listed in isResolvableError makes HMS count as
        // unavailable.
        val hmsCode = getAvailabilityStatus()
        // 0 is the success status code
        return if (hmsCode == 0) true else isResolvableError(hmsCode)
    }

    /**
     * Check for resolving process for HMS Core Availability result Status Code.
     *
     * @param errorCode HMS Core availability checking result Status Code.
     * @return true if explicit resolving process for the error status code exists, false otherwise
     */
    fun isResolvableError(errorCode: Int): Boolean {
        return when (errorCode) {
            // Codes 3 and 2 are treated as resolvable, so isAvailable returns true for them as
            // well as for success.
            3,
            2 -> true

            else -> false
        }
    }
}
