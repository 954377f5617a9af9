/*
 * Room entity for one user's outcome of an application, keyed by application code plus username.
 * The index field sets its position when results are listed, and Status supplies badge colors plus
 * a caption that is absent only for UNKNOWN.
 */
package ru.zalvevel.corpapp.core.database.dao.applications

import android.graphics.Color
import androidx.room.Entity
import java.time.LocalDateTime

@Entity(primaryKeys = ["applicationCode", "username"])
data class ApplicationResult(
    val applicationCode: String,
    val username: String,
    val status: Status,
    val index: Int,
    val date: LocalDateTime?,
    val comment: String?,
) {
    /**
     * DELAYED uses the same grey as UNKNOWN but, unlike it, carries a label.
     */
    enum class Status(
        val backgroundColor: Int,
        val textColor: Int,
        val label: String? = null,
    ) {
        APPROVED(Color.parseColor("#82bd46"), Color.parseColor("#82bd46"), "Утверждена"),
        DONE(Color.parseColor("#82bd46"), Color.parseColor("#82bd46"), "Выполнена"),
        REJECTED(Color.parseColor("#ff4e46"), Color.parseColor("#ff4e46"), "Отклонена"),
        CANCELED(Color.parseColor("#ff4e46"), Color.parseColor("#ff4e46"), "Отменена"),
        DELAYED(Color.parseColor("#CCCCCC"), Color.parseColor("#808080"), "Отложена"),
        UNKNOWN(Color.parseColor("#CCCCCC"), Color.parseColor("#808080")),
    }
}
