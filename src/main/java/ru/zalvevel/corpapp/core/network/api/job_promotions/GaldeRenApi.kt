/*
 * Retrofit interface for the job-promotion service. One GET returns GaldeRenDataResp, and one POST
 * sends a SendJobPromotionReq. Both use absolute @Url defaults built from BASE_URL.
 */
package ru.zalvevel.corpapp.core.network.api.job_promotions

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.Completable as a_2
import io.reactivex.Single as e_2

interface GaldeRenApi {

    @GET
    fun getGaldeRen(
        @Url token: String = BASE_URL + "job"
    ): e_2<GaldeRenDataResp>

    /**
     * Completable only signals success or error, and no response body is parsed.
     */
    @POST
    fun sendJobPromotionResponse(
        @Body sendJobPromotionReq: SendJobPromotionReq,
        @Url token: String = BASE_URL + "applicants"
    ): a_2

    companion object {

        private const val DEBUG_BASE_URL = "corp/v1/galderen/"

        private const val SERVICE = "corp/v1/galderen/"

        private const val PROD_BASE_URL = "https://jobs.corp.example:4535/" + SERVICE

        private const val DEMO_BASE_URL = "corp/v1/galderen/"

        /**
         * Resolves to PROD_BASE_URL, which joins the production host and port with SERVICE.
         */
        val BASE_URL = PROD_BASE_URL
    }
}
