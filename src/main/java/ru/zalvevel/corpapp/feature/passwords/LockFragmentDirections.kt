/*
 * Declares no members or state, only an empty companion object.
 */
package ru.zalvevel.corpapp.feature.passwords

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class LockFragmentDirections {
    companion object
}
