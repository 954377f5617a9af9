/*
 * Gson model of one quiz in the user's list, holding its id, title, message, expiry time and
 * questions, where each question carries its answer buttons.
 */
package ru.zalvevel.corpapp.core.network.api.quiz

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class QuizResp(
    @SerializedName("uuid")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("expire_date")
    val expireDate: OffsetDateTime,
    @SerializedName("questions")
    val questions: List<Question>
) {
    /**
     * Display position comes from the q_order field, and nothing here sorts the questions list by
     * it.
     */
    data class Question(
        @SerializedName("qid")
        val id: String,
        @SerializedName("question")
        val text: String,
        @SerializedName("q_order")
        val order: Int,
        @SerializedName("buttons")
        val buttons: List<Button>
    ) {

        data class Button(
            @SerializedName("button_id")
            val id: String,
            @SerializedName("text")
            val text: String
        )
    }
}
