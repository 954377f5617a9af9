package velrelia

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.b_2
import com.google.android.material.card.MaterialCardView
import dates.DateFormatter
import app.birthdays.ItemDiffCallback
import dorlaren.GreetingCardImageUrls
import `j$`.time.ZoneId
import `j$`.time.format.DateTimeFormatter
import j6.j0_2
import j6.o1_2
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme
import app.ui.helpers.UiHelpers

class DorlaRenAdapter(
    val clickHandler: CardClickHandler
) : j0_2<UiItem, o1_2>(DIFF_CALLBACK) {
    override fun c(position: Int): Int = when (j(position)) {
        is UiItem.Card -> EventListUiType.CARD.ordinal
        is UiItem.Header -> EventListUiType.HEADER.ordinal
    }

    override fun h(viewType: Int, parent: ViewGroup): o1_2 = when (EventListUiType.entries[viewType]) {
        EventListUiType.HEADER -> HeaderViewHolder(UiHelpers.inflate(R.layout.greeting_cards_item_list_header, parent))
        EventListUiType.CARD -> CardViewHolder(this, UiHelpers.inflate(R.layout.greeting_cards_item_list, parent))
    }

    override fun f(holder: o1_2, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val header = j(position) as UiItem.Header
                holder.textView.text = header.text
            }
            is CardViewHolder -> {
                val card = (j(position) as UiItem.Card).card
                val binding = holder.binding
                val itemView = holder.a

                b_2.f(itemView)
                    .j(GreetingCardImageUrls.buildImageUrl(card))
                    .b()
                    .y(binding.b as ImageView)

                (binding.c as TextView).text = buildString {
                    append(TIME_FORMATTER.format(card.date))
                    append(", ")
                    append(
                        DateFormatter.formatDate(
                            DateFormatter.toDate(card.date),
                            (binding.a as MaterialCardView).context,
                            true
                        )
                    )
                }

                (binding.d as TextView).text = card.authorName?.let {
                    it.split(" ").takeLast(2).joinToString(" ")
                } ?: if (card.theme == GreetingCardTheme.VALENTINE) {
                    UiHelpers.getString(itemView, R.string.greeting_cards_anonymous_valentine)
                } else UiHelpers.getString(itemView, R.string.greeting_cards_anonymous_other)

                (binding.e as TextView).text = card.text
            }
        }
    }

    companion object {
        val TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("H:mm")
            .withZone(ZoneId.systemDefault())

        val DIFF_CALLBACK = ItemDiffCallback(18)
    }
}
