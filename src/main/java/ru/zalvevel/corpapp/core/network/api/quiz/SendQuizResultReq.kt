/*
 * Body posted by sendQuizResult, holding the quiz id, the user's uuid and one qid/value pair per
 * answered question under the snake_case keys.
 */
package ru.zalvevel.corpapp.core.network.api.quiz

import com.google.gson.annotations.SerializedName

data class SendQuizResultReq(
    @SerializedName("quiz_uuid")
    val quizId: String,
    @SerializedName("responses")
    val responses: List<Response>,
    @SerializedName("user_uuid")
    val userUuid: String
) {
    data class Response(
        @SerializedName("qid")
        val questionId: String,
        @SerializedName("value")
        val value: String
    )
}
