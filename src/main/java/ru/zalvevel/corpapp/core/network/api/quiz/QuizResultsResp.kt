/*
 * Gson model of the answers stored for one quiz. The creation time is read from the "crated_at"
 * key, and each item pairs a qid with its value.
 */
package ru.zalvevel.corpapp.core.network.api.quiz

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class QuizResultsResp(
    @SerializedName("quiz_uuid")
    val quizId: String,
    @SerializedName("crated_at")
    val createdAt: OffsetDateTime,
    @SerializedName("responses")
    val responses: List<Item>
) {

    data class Item(
        @SerializedName("qid")
        val questionId: String,
        @SerializedName("value")
        val text: String
    )
}
