/*
 * Room entity for an application, identified by its code, holding its date, text and a Status.
 * Status groups text variants in both joined and spaced spellings under one color-coded state, and
 * UNKNOWN has no labels.
 */
package ru.zalvevel.corpapp.core.database.dao.applications

import android.graphics.Color
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

@Entity
data class Application(
    @PrimaryKey
    val code: String,
    val name: String,
    var status: Status,
    val date: LocalDateTime,
    val text: String,
) {
    /**
     * labels is null only for UNKNOWN, and no text appears in more than one list.
     */
    enum class Status(
        val backgroundColor: Int,
        val textColor: Int,
        val labels: List<String>? = null,
    ) {
        APPROVED(
            backgroundColor = Color.parseColor("#82bd46"),
            textColor = Color.parseColor("#82bd46"),
            labels = listOf(
                "Рассмотрен",
                "Исполнен",
                "Согласован",
                "Утвержден",
                "Ознакомлен",
                "СогласованСПротоколом",
                "Согласован с протоколом"
            )
        ),
        REJECTED(
            backgroundColor = Color.parseColor("#ff4e46"),
            textColor = Color.parseColor("#ff4e46"),
            listOf(
                "НеСогласован",
                "НеУтвержден",
                "Не согласован",
                "Не утвержден"
            )
        ),
        IN_PROGRESS(
            backgroundColor = Color.parseColor("#CCCCCC"),
            textColor = Color.parseColor("#808080"),
            listOf(
                "НаРассмотрении",
                "НаИсполнении",
                "НаСогласовании",
                "НаУтверждении",
                "НаОзнакомлении",
                "На рассмотрении",
                "На исполнении",
                "На согласовании",
                "На утверждении",
                "На ознакомлении"
            )
        ),
        UNKNOWN(
            backgroundColor = Color.parseColor("#CCCCCC"),
            textColor = Color.parseColor("#808080")
        )
    }
}
