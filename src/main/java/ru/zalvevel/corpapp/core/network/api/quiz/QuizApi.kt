/*
 * Declares Retrofit suspend calls that list the user's quizzes, post answers and read back the
 * stored answers for one quiz. Each call's address comes from a @Url parameter that defaults to
 * BASE_URL plus a suffix.
 */
package ru.zalvevel.corpapp.core.network.api.quiz

import ru.zalvevel.corpapp.core.network.ItemsResp
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface QuizApi {

    companion object {
        private const val SERVICE = "corp/v1/quiz/"
        private val BASE_URL_PROD = "https://quiz-host.example:4535/$SERVICE"
        private val BASE_URL_DEMO = SERVICE

        private val BASE_URL_DEBUG = SERVICE

        /**
         * Only the production address is selected here; the demo and debug values are just the
         * relative service path.
         */
        val BASE_URL = BASE_URL_PROD
    }

    @POST
    suspend fun sendQuizResult(@Url url: String = BASE_URL + "results", @Body quizReq: SendQuizResultReq)

    /**
     * The quiz id goes into the "___id" header and also into the default path. For example, id q1
     * gives BASE_URL + "q1/results".
     */
    @GET
    suspend fun getQuizResult(@Header("___id") quizId: String, @Url url: String = BASE_URL + quizId + "/results"): Response<QuizResultsResp>

    @GET
    suspend fun getQuizzes(@Url url: String = BASE_URL + "user"): Response<ItemsResp<QuizResp>>
}
