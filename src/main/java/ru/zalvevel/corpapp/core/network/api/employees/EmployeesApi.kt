/*
 * Declares the Retrofit endpoints of the employees service and of an address-suggestion service.
 * Every method takes its URL through @Url with a default, so callers normally omit it. A relative
 * default is resolved against the Retrofit base URL. All calls but getFiredEmployersUuids return
 * an RxJava Single or Completable.
 */
package ru.zalvevel.corpapp.core.network.api.employees

import ru.zalvevel.corpapp.core.network.ItemsResp
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import ru.zalvevel.corpapp.BuildConfig
import java.time.LocalDate

interface EmployeesApi {

    @GET
    fun checkReadEmployersPermission(
        @Url
        url: String = BASE_URL + "access"
    ): Single<CheckEmployeePermissionsResp>

    @GET
    fun getEmployeeContacts(
        @Url
        url: String = BASE_URL + "contact"
    ): Single<Map<String, Any?>>

    /**
     * The body is a prebuilt string, and the fixed header labels it as UTF-8 JSON.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST
    fun saveEmployeeContacts(
        @Url
        url: String = BASE_URL + "contact",
        @Body
        body: String
    ): Completable

    @GET
    fun getProfileInfo(
        @Url
        url: String = BASE_URL + "employee/uuid",
        @Query("expand")
        expand: String = "work-shift"
    ): Single<ProfileResp>

    @GET
    fun getProfileVacation(
        @Url
        url: String = BASE_URL + "vacation"
    ): Single<Map<String, Int>>

    @GET
    fun getEmployers(
        @Url
        url: String = BASE_URL + "tree"
    ): Single<List<EmployersGroupResp>>

    /**
     * Both query values are required, and birthdayTo is a plain string, so the caller decides its
     * date format.
     */
    @GET
    fun getBirthdays(
        @Url
        url: String = BASE_URL + "getbirthdays",
        @Query("department_id")
        departmentId: String,
        @Query("birthday_to")
        birthdayTo: String
    ): Single<List<BirthdayResp>>

    /**
     * The default here is a separate absolute address, so this call never uses BASE_URL.
     */
    @POST
    fun findAddresses(
        @Url
        url: String = ADDRESSES_BASE_URL,
        @Body
        request: FindAddressesReq
    ): Single<AddressesResp>

    /**
     * Returning Response means a non-2xx status does not throw, so callers must check
     * isSuccessful. fromDate is turned into a query string by Retrofit's string conversion.
     */
    @GET
    suspend fun getFiredEmployersUuids(
        @Url url: String = BASE_URL + "fired",
        @Query("from_date")
        fromDate: LocalDate
    ): Response<ItemsResp<String>>

    companion object {
        private const val SERVICE_EMPLOYEES = "corp/v1/employees/"
        private const val BASE_URL_PROD = "https://corp-api.example:4535/$SERVICE_EMPLOYEES"
        private const val BASE_URL_DEMO = SERVICE_EMPLOYEES
        private const val BASE_URL_DEBUG = SERVICE_EMPLOYEES

        // The demo flag is checked before DEBUG, so a demo debug build still gets the relative
        // path. Only a non-demo, non-debug build uses the absolute production URL.
        @Suppress("KotlinConstantConditions")
        val BASE_URL = if (BuildConfig.DEMO_FLAVOR) {
            BASE_URL_DEMO
        } else {
            if (BuildConfig.DEBUG) {
                BASE_URL_DEBUG
            } else {
                BASE_URL_PROD
            }
        }

        private const val ADDRESSES_BASE_URL =
            "https://geo.example/api/suggest/addresses"
    }
}
