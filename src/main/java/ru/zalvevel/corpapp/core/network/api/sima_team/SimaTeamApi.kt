package ru.zalvevel.corpapp.core.network.api.sima_team

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The team portal: its own token, education catalog, healthy food orders and birthday settings.
 * Written from its callers; the paths are those of SimaTeamApiDefaults. Values that only shape the
 * address travel in "___" headers, which the interceptor strips before sending.
 */
interface SimaTeamApi {
    /** The body is the raw JSON with "token" and an optional "content_token". */
    @GET
    fun getToken(
        @Header("___user") userId: String,
        @Url url: String = BASE_URL + "v1/auth/sima-life-authentication/" + userId,
        @Header("Authorization") authorization: String
    ): Single<String>

    @GET
    suspend fun getEducationGroups(
        @Url url: String = BASE_URL + "v1/education/category"
    ): List<EducationGroup>

    @GET
    suspend fun getEducationGroup(
        @Header("___id") groupId: Int,
        @Url url: String = BASE_URL + "v1/education/category/" + groupId
    ): EducationGroup

    @GET
    suspend fun getCurriculum(
        @Header("___id") curriculumId: Int,
        @Url url: String = BASE_URL + "v1/education/curriculum/" + curriculumId
    ): Curriculum

    @GET
    suspend fun getCourseDetails(
        @Header("___id") courseId: String,
        @Url url: String = BASE_URL + "v1/education/course/" + courseId + "/profile"
    ): CourseDetails

    @GET
    fun getBirthdaysSettings(
        @Header("___id") id: String,
        @Url url: String = BASE_URL + "settings/api/v1/birthday/" + id
    ): Single<BirthdaysSettingsResp>

    @POST
    fun uploadBirthdaysSettings(
        @Url url: String = BASE_URL + "settings/api/v1/birthday",
        @Body body: String
    ): Completable

    @GET
    fun getAvailableDates(
        @Url url: String = BASE_URL + "v1/healthy-food/available-dates"
    ): Single<List<String>>

    @POST
    fun getMenus(
        @Url url: String = BASE_URL + "v1/healthy-food/menus-by-available-dates",
        @Body dates: List<String>
    ): Single<List<HealthyFoodMenuResp>>

    @GET
    fun getPlaces(
        @Url url: String = BASE_URL + "v1/healthy-food/delivery-places"
    ): Single<List<HealthyFoodPlaceResp>>

    @GET
    fun getHealthyFoodRecords(
        @Url url: String = BASE_URL + "v1/healthy-food/my-orders"
    ): Single<List<HealthyFoodRecordResp>>

    @POST
    fun createHealthyFoodRecord(
        @Body req: CreateHealthyFoodRecordReq,
        @Url url: String = BASE_URL + "v1/healthy-food/order"
    ): Single<HealthyFoodRecordResp>

    @POST
    fun createHealthyFoodRecordsForPeriod(
        @Body req: CreateHealthyFoodRecordsForPeriodReq,
        @Url url: String = BASE_URL + "v1/healthy-food/order-for-period"
    ): Completable

    /** Cancels the order: status 3 is sent in the body of the DELETE. */
    @HTTP(method = "DELETE", hasBody = true)
    fun deleteHealthyFoodRecord(
        @Header("___id") orderId: Long,
        @Url url: String = BASE_URL + "v1/healthy-food/order/" + orderId,
        @Body body: String = "{\"status_id\":3}"
    ): Completable

    companion object {
        private const val BASE_URL_PROD = "https://api.corp.example:4535/team/api/"
        val BASE_URL = BASE_URL_PROD
    }
}
