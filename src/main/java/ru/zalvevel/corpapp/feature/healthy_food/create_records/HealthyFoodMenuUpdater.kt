/*
 * Fetches the dates that have menus, the menus for those dates and the list of places, caching
 * them in fields that callers read once refreshMenus completes. Both fetches run in parallel on
 * the io scheduler; other failures become empty lists, and only an HTTP 401 fails the Completable,
 * after clearing the stored team access token.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.HttpException
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodPlaceResp
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi
import ru.zalvevel.corpapp.core.storage.items.TokensStorage

@Singleton
class HealthyFoodMenuUpdater @Inject constructor(
    private val simaTeamApi: SimaTeamApi,
    private val tokensStorage: TokensStorage,
    @Named("io") private val ioScheduler: Scheduler
) {
    private var _menus: List<HealthyFoodMenuResp.Menu>? = null
    private var _availableDates: List<LocalDate>? = null
    private var _places: List<HealthyFoodPlaceResp>? = null

    val availableDates get() = _availableDates
    val menus get() = _menus
    val places get() = _places

    private fun fetchMenusForDates(
        dates: List<String>
    ): Single<List<HealthyFoodMenuResp>> {
        // Each string is parsed as an offset date-time and moved to the device zone before taking
        // the date, so the local day can differ from the day in the string.
        _availableDates = dates.map {
            OffsetDateTime.parse(it)
                .atZoneSameInstant(ZoneId.systemDefault())
                .toLocalDate()
        }

        // Any error here, 401 included, gives an empty menu list instead of a failure.
        return simaTeamApi.getMenus(
            dates = dates
        ).onErrorReturnItem(emptyList())
    }

    /**
     * Flattens the menus of all days into one list.
     */
    private fun storeMenus(menus: List<HealthyFoodMenuResp>) {
        val m = mutableListOf<HealthyFoodMenuResp.Menu>()
        menus.forEach {
            m.addAll(it.menus)
        }
        _menus = m
    }

    private fun storePlaces(places: List<HealthyFoodPlaceResp>) {
        _places = places
    }

    private fun onRefreshError(e: Throwable) {
        if (e is HttpException && e.code() == 401) {
            tokensStorage.saveTeamAccessToken(null)
        }
    }

    fun refreshMenus(): Completable {
        // A 401 passes through so the token gets cleared; other errors continue as if no dates
        // were available.
        val refreshMenus = simaTeamApi.getAvailableDates()
            .onErrorResumeNext { e: Throwable ->
                if (e is HttpException && e.code() == 401) Single.error<List<String>>(e)
                else Single.just(emptyList<String>())
            }
            .flatMap(::fetchMenusForDates)
            .doOnSuccess(::storeMenus)
            .ignoreElement()

        val refreshPlaces = simaTeamApi.getPlaces()
            .onErrorResumeNext { e: Throwable ->
                if (e is HttpException && e.code() == 401) Single.error<List<HealthyFoodPlaceResp>>(e)
                else Single.just(emptyList<HealthyFoodPlaceResp>())
            }
            .doOnSuccess(::storePlaces)
            .ignoreElement()

        // The merge fails on the first error, which onRefreshError then inspects.
        return Completable.mergeArray(
            refreshMenus.subscribeOn(ioScheduler),
            refreshPlaces.subscribeOn(ioScheduler)
        ).doOnError(::onRefreshError)
    }
}
