/*
 * Builds a single line containing the device brand, the model and a fixed literal, separated by
 * spaces.
 */
package ru.zalvevel.corpapp.feature.feedback

import android.os.Build
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SystemInfoProvider @Inject constructor() {

    fun getDeviceInfo(): String =
        buildString {
            append(Build.BRAND)
            append(" ")
            append(Build.MODEL)
            append(" ")
            append("v1.69.254")
        }
}
