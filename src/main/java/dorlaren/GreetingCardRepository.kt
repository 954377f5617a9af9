package dorlaren

import android.content.Context
import cardconfig.GreetingCardConfig
import app.records.GreetingCard
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCardDao
import app.storage.AppClock
import dm.r_2
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.coroutineScope
import ru.zalvevel.corpapp.core.network.api.greeting_cards.GreetingCardResp
import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi

class GreetingCardRepository(
    private val context: Context,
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
            to = today.plusDays(GreetingCardConfig.TODAY_OFFSET - 1L)
                .format(dateFormatter)
        )
        // An unsuccessful response throws before anything reaches the DAO.
        if (!response.a.p) {
            throw r_2(response)
        }

        // A missing body becomes an empty list, which is still passed to syncAll.
        val cards = (response.b?.items ?: listOf()).map { it.toGreetingCard() }.toMutableList()

        coroutineScope {
        }

        greetingCardDao.syncAll(cards)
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
