/*
 * Fetches incoming greeting cards from the API for a window running from a fixed start date to a
 * few days past today. Each response item is mapped to a stored GreetingCard, and the whole list
 * goes to the DAO in one updateAllCards call. AppClock supplies today, so the window end follows
 * that clock, not the system date.
 */
package dorlaren

import android.content.Context
import ru.zalvevel.corpapp.core.common.Constants
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCard
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCardDao
import app.storage.AppClock
import http.ApiResponseException as r_2
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.coroutineScope
import ru.zalvevel.corpapp.core.network.api.greeting_cards.GreetingCardResp
import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi

class GreetingCardRepository(
    val context: Context,
    private val dorlaRenApi: DorlaRenApi,
    private val greetingCardDao: GreetingCardDao,
    private val currentDateWrapper: AppClock
) {
    private val from = LocalDate.of(2024,2,1)
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    suspend fun loadCards() {
        val today = currentDateWrapper.today()
        val response = dorlaRenApi.getIncomingDorlaRen(
            from = from.format(dateFormatter),
            to = today.plusDays(Constants.maxValue.toLong() - 1L)
                .format(dateFormatter)
        )
        // A failed response throws before the DAO is touched, so stored cards stay as they were.
        if (!response.isSuccessful) {
            throw r_2(response)
        }

        // A missing body becomes an empty list, which is still passed to updateAllCards.
        val cards = (response.body()?.items ?: listOf()).map { it.toGreetingCard() }.toMutableList()

        coroutineScope {
        }

        greetingCardDao.updateAllCards(cards)
    }

    private fun GreetingCardResp.toGreetingCard() = GreetingCard(
        id = this.id,
        deliveryDate = this.deliveryDate.toInstant(),
        theme = this.theme,
        imageUuid = this.imageUuid,
        text = this.text,
        fromUserUuid = this.fromUserUuid,
        fromUserName = if (this.isAnonymously) null else this.fromUserName
    )
}
