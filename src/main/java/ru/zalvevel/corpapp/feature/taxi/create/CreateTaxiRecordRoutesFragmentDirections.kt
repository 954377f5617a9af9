/*
 * Holds no navigation actions: the private constructor and empty companion expose nothing to call.
 */
package ru.zalvevel.corpapp.feature.taxi.create

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
public class CreateTaxiRecordRoutesFragmentDirections private constructor() {
    public companion object
}
