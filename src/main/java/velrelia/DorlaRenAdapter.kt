/*
 * Binds a list of UiItem entries to RecyclerView rows of two kinds, headers and greeting cards. c
 * maps each item to an EventListUiType ordinal, and h turns that ordinal back into a holder with
 * the matching layout. f then fills the holder, either with the header title or with the card's
 * image, delivery time and date, sender and text. Card holders are given the adapter itself.
 */
package velrelia

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import dates.DateFormatter
import app.birthdays.ItemDiffCallback
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import j6.j0_2
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme
import ru.zalvevel.corpapp.feature.greeting_cards.buildImageUrl
import app.ui.helpers.UiHelpers
import ru.zalvevel.corpapp.feature.greeting_cards.list.UiItem

class DorlaRenAdapter(
    val clickHandler: CardClickHandler
) : j0_2<UiItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * The when has no else branch, so each UiItem must be one of these two kinds.
     */
    override fun c(position: Int): Int = when (j(position)) {
        is UiItem.Card -> EventListUiType.CARD.ordinal
        is UiItem.Header -> EventListUiType.HEADER.ordinal
    }

    override fun h(viewType: Int, parent: ViewGroup): RecyclerView.ViewHolder = when (EventListUiType.entries[viewType]) {
        EventListUiType.HEADER -> GreetingCardTextViewHolder(UiHelpers.inflateView(R.layout.greeting_cards_item_list_header, parent))
        EventListUiType.CARD -> GreetingCardViewHolder(this, UiHelpers.inflateView(R.layout.greeting_cards_item_list, parent))
    }

    override fun f(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GreetingCardTextViewHolder -> {
                // The cast holds because the holder class follows the view type that c chose for
                // this position.
                val header = j(position) as UiItem.Header
                holder.textView.text = header.title
            }
            is GreetingCardViewHolder -> {
                val card = (j(position) as UiItem.Card).card
                val binding = holder.binding
                val itemView = holder.itemView

                Glide.with(itemView)
                    .load(card.buildImageUrl())
                    .centerCrop()
                    .into(binding.b as ImageView)

                (binding.c as TextView).text = buildString {
                    // The hour has no leading zero, so a delivery at 09:05 local time shows as
                    // 9:05, followed by a comma and the date.
                    append(TIME_FORMATTER.format(card.deliveryDate))
                    append(", ")
                    append(
                        DateFormatter.formatDate(
                            DateFormatter.toLocalDate(card.deliveryDate),
                            (binding.a as MaterialCardView).context,
                            true
                        )
                    )
                }

                (binding.d as TextView).text = card.fromUserName?.let {
                    // Only the last two space-separated words of the sender name are kept, so A B
                    // C shows as B C, and a one-word name stays whole.
                    it.split(" ").takeLast(2).joinToString(" ")
                } ?: if (card.theme == GreetingCardTheme.VALENTINE) {
                    itemView.context.getString(R.string.greeting_cards_anonymous_valentine)
                } else itemView.context.getString(R.string.greeting_cards_anonymous_other)

                (binding.e as TextView).text = card.text
            }
        }
    }

    companion object {
        /**
         * The system zone is read once, when the companion is initialized, so later zone changes
         * do not reach this formatter.
         */
        val TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("H:mm")
            .withZone(ZoneId.systemDefault())

        val DIFF_CALLBACK = ItemDiffCallback(18)
    }
}
