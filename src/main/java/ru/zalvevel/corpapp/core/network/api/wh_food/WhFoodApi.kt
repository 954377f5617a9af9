/*
 * Retrofit interface for the food service: every method takes its full address through @Url, which
 * defaults to BASE_URL, and returns an RxJava Single or Completable.
 */
package ru.zalvevel.corpapp.core.network.api.wh_food

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface WhFoodApi {

    @POST
    fun createFoodRecords(@Url url: String = BASE_URL, @Body req: CreateFoodRecordsReq): Single<List<FoodRecordResp>>

    @POST
    fun deleteFoodRecord(@Url url: String = BASE_URL, @Body req: DeleteFoodRecordReq): Completable

    @POST
    fun getFoodRecords(@Url url: String = BASE_URL, @Body req: GetFoodRecordsReq): Single<List<FoodRecordResp>>

    /**
     * Sends the Content-MD5 header and returns the whole Response, so callers can read the status
     * code as well as the body string.
     */
    @GET
    fun getFoodMenu(@Url url: String = BASE_URL, @Header("Content-MD5") contentMd5: String): Single<Response<String>>

    companion object {
        private const val BASE_URL_DEBUG = ""
        private const val BASE_URL_DEMO = ""
        private const val SERVICE_FOOD = "app-fooddelivery/api/v1/"

        private val BASE_URL_PROD = "https://food.example:4535/$SERVICE_FOOD"

        // Always resolves to the production address.
        val BASE_URL = BASE_URL_PROD
    }

}
