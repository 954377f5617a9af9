/*
 * Room entity for one user's decision on an application, keyed by application code plus username,
 * so each user holds at most one row per application. Its Result enum carries the badge colors and
 * an optional caption for each decision state.
 */
package ru.zalvevel.corpapp.core.database.dao.applications

import android.graphics.Color
import androidx.room.Entity
import java.time.LocalDateTime

@Entity(primaryKeys = ["applicationCode", "username"])
data class Agreement(
    val applicationCode: String,
    val username: String,
    val result: Result,
    val date: LocalDateTime?,
    val comment: String?,
) {
    /**
     * IN_PROGRESS and UNKNOWN share grey styling and have no label, so callers must handle a null
     * label; APPROVED_COMMENT and APPROVED_PROTOCOL share yellow and differ only in label.
     */
    enum class Result(
        val backgroundColor: Int,
        val textColor: Int,
        val label: String? = null,
    ) {
        IN_PROGRESS(Color.parseColor("#CCCCCC"), Color.parseColor("#808080")),
        APPROVED(Color.parseColor("#82bd46"), Color.parseColor("#82bd46"), "Согласовано"),
        APPROVED_COMMENT(Color.parseColor("#E1C700"), Color.parseColor("#E1C700"), "Согласовано с замечаниями"),
        APPROVED_PROTOCOL(Color.parseColor("#E1C700"), Color.parseColor("#E1C700"), "Согласовано с протоколом"),
        REJECTED(Color.parseColor("#ff4e46"), Color.parseColor("#ff4e46"), "Не согласовано"),
        NOT_NEEDED(Color.parseColor("#5A84BE"), Color.parseColor("#5A84BE"), "Не требует согласования"),
        DELAYED(Color.parseColor("#996633"), Color.parseColor("#996633"), "Отложено"),
        UNKNOWN(Color.parseColor("#CCCCCC"), Color.parseColor("#808080")),
    }
}
