/*
 * Holds update data for the app, with the current, available and required versions kept as Part
 * values. A Part compares as three dot-separated integers, and its toString returns the raw
 * string.
 */
package ru.zalvevel.slp.helper

data class Version(
    val current: Part,
    val available: Part,
    val required: Part,
    val fileUrl: String,
    val whatsNew: String?,
    val forceUpdateTesters: Boolean,
    val isCurrentBlocked: Boolean,
) {
    data class Part(val value: String) : Comparable<Part> {

        override fun compareTo(other: Part): Int {
            val thisValues = value.split(".")
            val otherValues = other.value.split(".")

            if (thisValues.size != 3 || otherValues.size != 3) throw IllegalStateException("Invalid version format")

            // Parts compare as numbers, so 1.10.0 is above 1.9.0, and a part that is not a number
            // makes toInt throw NumberFormatException.
            val (currentMajor, currentMinor, currentPatch) = thisValues.map { it.toInt() }
            val (targetMajor, targetMinor, targetPatch) = otherValues.map { it.toInt() }

            if (currentMajor < targetMajor) return -1
            if (currentMajor > targetMajor) return 1

            if (currentMinor < targetMinor) return -1
            if (currentMinor > targetMinor) return 1

            if (currentPatch < targetPatch) return -1
            if (currentPatch > targetPatch) return 1

            return 0
        }

        override fun toString(): String {
            return value
        }
    }
}
