package ru.zalvevel.corpapp.feature.applications.create_leave_company

import ru.zalvevel.corpapp.core.network.api.applications.KppResp

/**
 * вспомогательный синглтон для передачи списка КПП
 */
internal object KppData {
    /**
     * A null list means no KPP list was handed over. The selection screen reads it once, when its
     * view model is created.
     */
    var kppList: List<KppResp>? = null
}
