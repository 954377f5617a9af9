package ru.zalvevel.corpapp.feature.greeting_cards

import android.content.Context
import com.bumptech.glide.Glide
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.zalvevel.corpapp.core.common.Constants
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCardDao
import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import timber.log.Timber

@Singleton
class DorlaRenUpdater @Inject constructor(
    private val context: Context,
    private val dorlaRenApi: DorlaRenApi,
    private val greetingCardDao: GreetingCardDao,
    private val currentDateWrapper: CurrentDateWrapper
) {

    suspend fun update() {
        val today = currentDateWrapper.getToday()
        val startDate = LocalDate.of(2024, 2, 1)
        // Today counts as the first of the Constants.maxValue requested days, hence the minus
        // one.
        val endDate = today.plusDays(Constants.maxValue.toLong() - 1)

        val response = dorlaRenApi.getIncomingDorlaRen(
            from = startDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
            to = endDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        )
        // A failed response throws before updateAllCards, so the stored cards stay as they were.
        if (!response.isSuccessful) throw HttpException(response)
        // A missing body counts as no cards, and updateAllCards then clears the stored cards.
        val cards = (response.body()?.items ?: emptyList()).map { it.toGreetingCard() }.toList()

        // Preload card images into Glide's cache before saving the cards
        coroutineScope {
            cards.map { greetingCard ->
                greetingCard.buildImageUrl()
            }.map {
                async {
                    // get() blocks until the image is loaded, so it runs on the IO dispatcher.
                    withContext(Dispatchers.IO) {
                        // A failed image is only logged and does not stop the update.
                        try {
                            Glide.with(context)
                                .load(it)
                                .submit()
                                .get()
                        } catch (e: Throwable) {
                            Timber.e(e)
                        }
                    }
                }
            }.awaitAll()

        }

        // Runs only after every preload has finished or failed.
        greetingCardDao.updateAllCards(cards)
    }
}
