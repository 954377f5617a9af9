/*
 * Downloads the food menu and keeps a local copy with its MD5 hash, so that later requests can be
 * answered with 304 when nothing has changed. fetchMenu sends the stored hash, and handleResponse
 * decides what to do from the HTTP status. On a 2xx response with a non-empty body, saveMenu
 * parses the JSON into menu days, buildings, availability and restrictions, and replaces both
 * tables. Only after that is the body's MD5 stored. Any exception thrown in this path fails the
 * returned Completable.
 */
package ru.zalvevel.corpapp.feature.food

import io.reactivex.Completable
import java.time.LocalDateTime
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenu
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuDao
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfo
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoAvailability
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoBuilding
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoDao
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoRestriction
import ru.zalvevel.corpapp.core.model.food.FoodRecordType
import ru.zalvevel.corpapp.core.network.api.wh_food.WhFoodApi
import ru.zalvevel.corpapp.core.storage.items.WhFoodStorage
import ru.zalvevel.slp.helper.md5Hex

class FoodMenuUpdater(
    private val api: WhFoodApi,
    internal val menuDao: FoodMenuDao,
    internal val menuInfoDao: FoodMenuInfoDao,
    internal val foodStorage: WhFoodStorage
) {

    /**
     * All four arrays are parsed in full before any DAO call. A missing key, an unknown type code
     * or a bad timestamp therefore throws before anything is written, and the stored data stays as
     * it was.
     */
    private fun saveMenu(json: String) {
        val jsonObject = JSONObject(json)

        val menu: MutableList<FoodMenu> = mutableListOf()
        jsonObject.getJSONArray("menu").run {
            for (i in 0 until length()) {
                val jsonObject = getJSONObject(i)

                // LocalDateTime.parse uses the ISO local date-time format, so the value must
                // include a time part. Only the date part is kept in FoodMenu.
                val parsedDate: LocalDateTime = LocalDateTime.parse(jsonObject.getString("date"))

                val lunch = mutableListOf<String>().apply {
                    val lunchArray = jsonObject.getJSONArray("lunch")
                    for (j in 0 until lunchArray.length()) {
                        add(lunchArray.getString(j))
                    }
                }

                val supper = mutableListOf<String>().apply {
                    val supperArray = jsonObject.getJSONArray("supper")
                    for (j in 0 until supperArray.length()) {
                        add(supperArray.getString(j))
                    }
                }

                menu.add(
                    FoodMenu(
                        0,
                        parsedDate.toLocalDate(),
                        lunch,
                        supper
                    )
                )
            }
        }

        val buildings: MutableList<FoodMenuInfoBuilding> = mutableListOf()
        jsonObject.getJSONArray("buildings").run {
            for (i in 0 until length()) {
                val jsonObject = getJSONObject(i)
                // optString returns an empty string when the key is absent, so both flags end up
                // false. The flags are not exclusive by construction: "remote" gives isRemote
                // only, while "remote_branch" gives isBranch only, because the remote check needs
                // an exact match.
                val characteristic = jsonObject.optString("characteristic")
                val building = FoodMenuInfoBuilding(
                    uuid = jsonObject.getString("uuid"),
                    name = jsonObject.getString("name"),
                    isRemote = characteristic == "remote",
                    isBranch = characteristic.contains("branch")
                )

                buildings.add(building)
            }
        }

        val availability: MutableList<FoodMenuInfoAvailability> = mutableListOf()
        jsonObject.getJSONArray("availability").run {
            for (i in 0 until length()) {
                val jsonObject = getJSONObject(i)
                // Availability entries use the same four type codes as restrictions, and
                // toRecordType throws on any other code.
                val a = FoodMenuInfoAvailability(
                    type = jsonObject.getString("type").toRecordType(),
                    tillFullTime = LocalDateTime.parse(jsonObject.getString("tillFullTime"))
                )

                availability.add(a)
            }
        }

        val restrictions: MutableList<FoodMenuInfoRestriction> = mutableListOf()
        jsonObject.getJSONArray("restricted").run {
            for (i in 0 until length()) {
                val jsonObject = getJSONObject(i)
                val restriction = FoodMenuInfoRestriction(
                    date = LocalDateTime.parse(jsonObject.getString("date")).toLocalDate(),
                    type = jsonObject.getString("type").toRecordType()
                )

                restrictions.add(restriction)
            }
        }

        // The menu rows are replaced before the info row. Both writes happen only after parsing
        // has succeeded.
        menuDao.replaceAll(menu)
        menuInfoDao.replace(
            FoodMenuInfo(
                0,
                buildings = buildings,
                availability = availability,
                restrictions = restrictions
            )
        )
    }

    /**
     * The match is exact and case-sensitive, so "LunchDay" or an empty string falls into the
     * throwing branch.
     */
    internal fun String.toRecordType(): FoodRecordType = when (this) {
        "suppernight" -> FoodRecordType.NIGHT_SUPPER
        "lunchnight" -> FoodRecordType.NIGHT_LUNCH
        "lunchday" -> FoodRecordType.DAY_LUNCH
        "supperday" -> FoodRecordType.DAY_SUPPER
        else -> throw IllegalStateException("Unknown FoodRecordType: $this")
    }

    /**
     * A successful response with a null or empty body is ignored, and the hash is left unchanged.
     * A 304 is also ignored. Any other non-2xx code is rethrown as an HttpException built from the
     * same code and error body.
     */
    private fun handleResponse(rawResp: Response<String>) {
        if (rawResp.isSuccessful) {
            val body = rawResp.body()
            if (body != null && body.isNotEmpty()) {
                saveMenu(body)
                // The hash is written after saveMenu returns. If parsing or a DAO write throws,
                // the old hash is kept, so the next fetch asks for the full menu again rather than
                // getting a 304 for data that was never saved.
                foodStorage.setMenuHash(body.toByteArray().md5Hex())
            }
        } else if (rawResp.code() != 304) { // 304: fetch not modified => do nothing
            throw HttpException(Response.error<String>(rawResp.code(), rawResp.errorBody()!!))
        }
    }

    /**
     * With no stored hash, an empty string is sent. An exception thrown in doOnSuccess becomes the
     * Completable's error, and ignoreElement discards the response itself.
     */
    fun fetchMenu(): Completable = api.getFoodMenu(contentMd5 = foodStorage.menuHash.orEmpty())
        .doOnSuccess(::handleResponse)
        .ignoreElement()
}
