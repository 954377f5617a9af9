/*
 * Downloads the current user's restaurant records and writes them into the local database.
 * update() asks the API for one day more than the calendar's configured history and treats a
 * failed request as an empty list. storeRecords() then drops records created before local midnight
 * of the oldest calendar day. It turns each remaining record into a database row and each of its
 * items and additions into item rows, then hands both lists to the DAO.
 */
package ru.zalvevel.corpapp.feature.restaurant.record

import io.reactivex.Completable
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import javax.inject.Inject
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRex
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRexItem
import ru.zalvevel.corpapp.core.model.restaurant.PaymentType
import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi
import ru.zalvevel.corpapp.core.network.api.restaurant.RecordResp
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.EventsStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.createHttpException

class RestaurantRecordsUpdater @Inject constructor(
    private val restaurantApi: RestaurantApi,
    private val eventsStorage: EventsStorage,
    private val userStorage: UserStorage,
    private val restaurantDao: RestaurantDao,
    private val currentDateWrapper: CurrentDateWrapper
) {

    /**
     * Completes once the records are stored. Errors only when there is no user id or when storing
     * throws, because a network error has already become an empty list.
     */
    fun update(): Completable {
        val userId = userStorage.getUserId()
        return if (userId != null) {
            // The request covers getCalendarPrevDays() + 1 days, so it includes the current day as
            // well as the previous ones.
            restaurantApi.getRecords(
                user = userId,
                daysHistory = eventsStorage.getCalendarPrevDays() + 1
            )
                .onErrorReturnItem(emptyList())
                .doOnSuccess { records ->
                    storeRecords(records)
                }
                .ignoreElement()
        } else {
            // Without a user id no request is made and the caller gets an HTTP-style exception.
            Completable.error(createHttpException("userId is null"))
        }
    }

    private fun storeRecords(records: List<RecordResp>) {
        // Cut-off is local midnight, prevDays days back. For example, with prevDays 3 and a
        // current time of Thursday 15:40, it is Monday 00:00 in the system zone.
        val minDate = OffsetDateTime
            .ofInstant(
                Instant.ofEpochMilli(currentDateWrapper.getCurrentMillis()),
                ZoneId.systemDefault()
            )
            .minusDays(eventsStorage.getCalendarPrevDays().toLong())
            .withHour(0)
            .withMinute(0)
            .withSecond(0)
            .withNano(0)
            .toInstant()

        // isAfter is strict, so a record created exactly at the cut-off is dropped.
        val filteredRecords = records.filter { it.createdAt.isAfter(minDate) }

        // Every row is collected first so that the DAO is called only twice, whatever the record
        // count.
        val replaceRecords = mutableListOf<MilaRex>()
        val replaceItems = mutableListOf<MilaRexItem>()

        filteredRecords.forEach { record ->
            val humanNumber = record.humanNumber ?: record.id
            val dbRecord = MilaRex(
                id = record.id,
                number = record.number,
                humanNumber = humanNumber,
                menuId = record.menuId,
                menuName = record.menuName,
                status = record.status ?: MilaRexStatus.UNDEFINED,
                createdAt = record.createdAt,
                expectedAt = record.expectedAt,
                onPlace = record.onPlace,
                paid = record.paid,
                paymentType = record.paymentType ?: PaymentType.UNDEFINED,
                comment = record.comment ?: ""
            )
            replaceRecords.add(dbRecord)

            // Each item becomes a top-level row with a null mainItemId. Its additions are appended
            // to replaceItems inside this lambda, so a record's additions come before its parent
            // items in the list.
            val items = record.items.map { itemResp ->
                val parentItem = MilaRexItem(
                    id = itemResp.id,
                    recordId = dbRecord.id,
                    dishCode = itemResp.code,
                    dishName = itemResp.name,
                    quantity = itemResp.quantity,
                    price = itemResp.price,
                    status = itemResp.status!!,
                    weight = itemResp.weight,
                    weightUnit = itemResp.weightUnit?.takeIf { it.isNotBlank() },
                    rawComposition = itemResp.rawComposition,
                    rawNutritionalValue = itemResp.rawNutritionalValue,
                    labels = itemResp.labels,
                    photos = itemResp.photos,
                    ingredients = itemResp.ingredients?.map {
                        it.name
                    },
                    mainItemId = null
                )
                // Each addition gets an id built from its parent's id and its own code, takes the
                // parent's status and points back through mainItemId.
                val additions = itemResp.additions?.map { add ->
                    MilaRexItem(
                        id = itemResp.id + add.code,
                        recordId = dbRecord.id,
                        dishCode = add.code,
                        dishName = add.name,
                        quantity = add.quantity,
                        price = add.price,
                        status = itemResp.status!!,
                        weight = add.weight,
                        weightUnit = add.weightUnit?.takeIf { it.isNotBlank() },
                        rawComposition = add.rawComposition,
                        rawNutritionalValue = add.rawNutritionalValue,
                        labels = add.labels,
                        photos = add.photos,
                        ingredients = add.ingredients?.map {
                            it.name
                        },
                        mainItemId = itemResp.id
                    )
                } ?: emptyList()
                replaceItems.addAll(additions)
                parentItem
            }
            replaceItems.addAll(items)
        }
        // Records go to the DAO before their items.
        restaurantDao.replaceRecords(replaceRecords)
        restaurantDao.replaceItems(replaceItems)
    }

}
