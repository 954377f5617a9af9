/*
 * Pulls the full record list from the team API and hands it, mapped, to HealthyFoodDao.replaceAll,
 * so a successful fetch overwrites what is stored. An unauthorized reply clears the team access
 * token and surfaces as a 402 carrying the original error body.
 */
package ru.zalvevel.corpapp.feature.healthy_food

import io.reactivex.Completable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodDao
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi
import ru.zalvevel.corpapp.core.storage.items.TokensStorage

class HealthyFoodRecordsUpdater(
    private val simaTeamApi: SimaTeamApi,
    private val healthyFoodDao: HealthyFoodDao,
    private val tokensStorage: TokensStorage
) {

    /**
     * HealthyFoodRecordsCreator calls this after every successful order and swallows its errors
     * there.
     */
    fun fetchAndSaveRecords(): Completable {
        // A failed fetch keeps the stored records and is passed on.
        return simaTeamApi.getHealthyFoodRecords()
            .doOnSuccess { records ->
                healthyFoodDao.replaceAll(records.map { it.toHealthyFoodRecord() })
            }
            .ignoreElement()
            .onErrorResumeNext { error ->
                // An unauthorized error clears the token and is passed on as 402
                if (error is HttpException && error.code() == 401) {
                    tokensStorage.saveTeamAccessToken(null)
                    // string() reads the body once; with no response or no error body, the new
                    // error carries an empty string.
                    val body = error.response()?.errorBody()?.string().orEmpty()
                    // The rebuilt exception keeps only the body, labelled application/json; the
                    // original status, headers and message are dropped.
                    return@onErrorResumeNext Completable.error(
                        HttpException(
                            Response.error<Any>(
                                402,
                                body.toResponseBody("application/json".toMediaType())
                            )
                        )
                    )
                }
                // Every other error, including other HTTP codes, is passed on untouched.
                Completable.error(error)
            }
    }
}
