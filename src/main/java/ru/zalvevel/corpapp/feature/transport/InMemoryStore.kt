/*
 * Holds transport lists in memory for the activity-retained scope, so screens in that scope can
 * share them. Each list is null until something assigns it.
 */
package ru.zalvevel.corpapp.feature.transport

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import ru.zalvevel.corpapp.core.network.api.transport.Availability
import ru.zalvevel.corpapp.core.network.api.transport.Route
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection

@ActivityRetainedScoped
class InMemoryStore @Inject constructor() {
    var records: List<TimeDirection>? = null
    var pending: List<Availability>? = null
    var corrections: List<Route>? = null
}
