/*
 * Sends healthy-food orders for the current user to the team API, then refreshes the local record
 * list. Both public entry points read the user id and phone from UserStorage and take the first
 * User from UserDao. Both build requests with the same name and place formatting, and both chain
 * HealthyFoodRecordsUpdater.fetchAndSaveRecords after success. The per-day path sends one request
 * per day, runs them together and inserts each response locally, while the period path sends a
 * single request and relies on the refresh. A 401 from either path clears the stored team access
 * token before the error reaches the caller.
 */
package ru.zalvevel.corpapp.feature.healthy_food

import io.reactivex.Completable
import io.reactivex.Scheduler
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.roundToInt
import retrofit2.HttpException
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodDao
import ru.zalvevel.corpapp.core.database.dao.user.User
import ru.zalvevel.corpapp.core.database.dao.user.UserDao
import ru.zalvevel.corpapp.core.network.api.sima_team.CreateHealthyFoodRecordReq
import ru.zalvevel.corpapp.core.network.api.sima_team.CreateHealthyFoodRecordsForPeriodReq
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodPlaceResp
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.feature.healthy_food.create_records.TempRecordsItem
import ru.zalvevel.slp.network.createHttpException
import ru.zalvevel.slp.util.keepDigitsAndCommas

/**
 * ioScheduler is applied only to the per-day requests; the period request runs on whatever
 * scheduler the caller subscribes on.
 */
class HealthyFoodRecordsCreator(
    private val simaTeamApi: SimaTeamApi,
    private val tokensStorage: TokensStorage,
    private val userStorage: UserStorage,
    private val userDao: UserDao,
    private val recordsDao: HealthyFoodDao,
    private val recordsUpdater: HealthyFoodRecordsUpdater,
    private val ioScheduler: Scheduler
) {

    /**
     * userId and phone are read when this method is called, not on subscription, so a missing
     * value returns an already-failed Completable and nothing is sent.
     */
    fun createRecords(
        newRecords: List<TempRecordsItem>,
        place: HealthyFoodPlaceResp
    ): Completable {
        val userId =
            userStorage.getUserId() ?: return Completable.error(createHttpException("userId==null"))

        val phone = userStorage.getPhone()?.keepDigitsAndCommas()
            ?: return Completable.error(createHttpException("phone==null"))

        // firstOrError takes only the user present now, so the chain ends instead of following
        // later changes, and a source that completes empty fails the call. The refresh runs only
        // if every request succeeded. onErrorComplete keeps a failed refresh, including the 402 it
        // maps from 401, from failing orders already placed.
        return userDao.observeUser()
            .firstOrError()
            .flatMapCompletable { user ->
                createRecordsForUser(
                    newRecords,
                    userId,
                    phone,
                    place,
                    this,
                    user
                )
            }
            .andThen(recordsUpdater.fetchAndSaveRecords().onErrorComplete())
    }

    /**
     * Uses the same early checks and best-effort refresh as createRecords, but orders the single
     * menu for the whole range in one call.
     */
    fun createRecordsForPeriod(
        menu: HealthyFoodMenuResp.Menu,
        fromDate: LocalDate,
        toDate: LocalDate,
        place: HealthyFoodPlaceResp
    ): Completable {
        val userId =
            userStorage.getUserId() ?: return Completable.error(createHttpException("userId==null"))

        val phone = userStorage.getPhone()?.keepDigitsAndCommas()
            ?: return Completable.error(createHttpException("phone==null"))

        return userDao.observeUser()
            .firstOrError()
            .flatMapCompletable { user ->
                createPeriodRecordsForUser(
                    userId,
                    phone,
                    place,
                    fromDate,
                    toDate,
                    menu,
                    this,
                    user
                )
            }
            .andThen(recordsUpdater.fetchAndSaveRecords().onErrorComplete())
    }

    /**
     * An empty list merges nothing and completes at once, so only the refresh runs.
     */
    private fun createRecordsForUser(
        list: List<TempRecordsItem>,
        userId: String,
        phone: String,
        place: HealthyFoodPlaceResp,
        creator: HealthyFoodRecordsCreator,
        user: User
    ): Completable {
        // One request is sent per day record, and dishes with count zero are dropped. Sum
        // rounds the exact total, so price 12.5 with count 3 gives sum 38 but price 13.
        val completables = list.map { record ->
            val menuItems = record.menu.filterValues { it > 0 }.map { (menu, count) ->
                CreateHealthyFoodRecordReq.Item(
                    menuName = menu.name,
                    menuId = menu.id,
                    sum = (menu.price * count).roundToInt(),
                    amount = count,
                    price = menu.price.roundToInt()
                )
            }.sortedBy { it.menuName }

            // A three-part full name is shortened to its first two parts
            val fio = user.name.split(" ").filter { it.isNotBlank() }.let {
                // Blank parts from repeated spaces are dropped before counting, so "A  B  C" has
                // three parts and becomes "A B". Any other count keeps user.name exactly as
                // stored, extra spaces included.
                if (it.size == 3) it.take(2).joinToString(" ") else user.name
            }

            // Place "Canteen (North)" at time "12:00" becomes "Canteen, North (12:00)". The
            // date is sent as midnight UTC in ISO-8601 form, ending in "T00:00:00Z".
            CreateHealthyFoodRecordReq(
                userId = userId,
                phone = phone,
                userName = fio,
                place = place.name.replace(" (", ", ").replace(")", "") + " (${place.time})",
                date = record.date.atStartOfDay(ZoneId.of("UTC")).toInstant().toString(),
                items = menuItems
            ).let { creator.simaTeamApi.createHealthyFoodRecord(it) }
                .doOnSuccess { creator.recordsDao.insert(it.toHealthyFoodRecord()) }
                .subscribeOn(creator.ioScheduler)
                .ignoreElement()
        }
        // merge subscribes to all day requests together. The first failure ends the result and
        // disposes the rest, but records already inserted by doOnSuccess stay in the database.
        return Completable.merge(completables)
            .doOnError { e ->
                if (e is HttpException && e.code() == 401)
                    // Only a 401 clears the token; the error still propagates after this side
                    // effect, and other failures pass through unchanged.
                    creator.tokensStorage.saveTeamAccessToken(null)
            }
    }

    /**
     * One request covers the whole date range with one portion of a single menu, so sum equals
     * the rounded price. Nothing is inserted locally here; the caller's refresh brings the records
     * in.
     */
    private fun createPeriodRecordsForUser(
        userId: String,
        phone: String,
        place: HealthyFoodPlaceResp,
        fromDate: LocalDate,
        toDate: LocalDate,
        menu: HealthyFoodMenuResp.Menu,
        creator: HealthyFoodRecordsCreator,
        user: User
    ): Completable {
        val req = CreateHealthyFoodRecordsForPeriodReq(
            userId = userId,
            phone = phone,
            userName = user.name.split(" ").filter { it.isNotBlank() }.let {
                // This is the same three-part name rule as the per-day request, repeated inline,
                // so a change to one must be mirrored in the other.
                if (it.size == 3) it.take(2).joinToString(" ") else user.name
            },
            place = place.name.replace(" (", ", ").replace(")", "") + " (${place.time})",
            fromDate = fromDate.atStartOfDay(ZoneId.of("UTC")).toInstant().toString(),
            toDate = toDate.atStartOfDay(ZoneId.of("UTC")).toInstant().toString(),
            menu = CreateHealthyFoodRecordsForPeriodReq.Menu(
                menuName = menu.name,
                menuId = menu.id,
                sum = menu.price.roundToInt(),
                amount = 1,
                price = menu.price.roundToInt()
            )
        )

        // The 401 handling matches the per-day path, and on any error the caller's andThen refresh
        // is skipped.
        return creator.simaTeamApi.createHealthyFoodRecordsForPeriod(req)
            .doOnError { e ->
                if (e is HttpException && e.code() == 401)
                    creator.tokensStorage.saveTeamAccessToken(null)
            }
    }
}
