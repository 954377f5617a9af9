package ru.zalvevel.corpapp.feature.transport

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord

/**
 * Shared across configuration changes; each list stays null until assigned.
 */
@ActivityRetainedScoped
class InMemoryStore @Inject constructor() {
    var records: List<TransportRecord>? = null
    var pending: List<TransportRecord>? = null
    var corrections: List<TransportRecord>? = null
}
