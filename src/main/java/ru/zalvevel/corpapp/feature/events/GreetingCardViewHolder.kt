/*
 * Summarises a group of greeting cards in one row. It counts VALENTINE cards against cards of all
 * other themes, then picks an icon, a title and a pluralised description from those counts. A tap
 * hands the whole list back to the caller.
 */
package ru.zalvevel.corpapp.feature.events

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCard
import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme
import ru.zalvevel.slp.util.getStringFormatted

class GreetingCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val iconView: ImageView = itemView.findViewById(R.id.card_icon)
    private val titleView: TextView = itemView.findViewById(R.id.title_text)
    private val descriptionView: TextView = itemView.findViewById(R.id.description_text)

    fun bind(cards: List<GreetingCard>, onClicked: (cards: List<GreetingCard>) -> Unit) {
        val valentineCnt = cards.count { it.theme == GreetingCardTheme.VALENTINE }
        val nonValentineCnt = cards.size - valentineCnt

        // The count is passed twice: once to choose the plural form and once as the format
        // argument inside the text.
        val valentineText =
            itemView.resources.getQuantityString(
                R.plurals.used_cards_are_valentine,
                valentineCnt,
                valentineCnt
            )
        val nonValentineText =
            itemView.resources.getQuantityString(
                R.plurals.used_cards_are_not_valentine,
                nonValentineCnt,
                nonValentineCnt
            )

        // Every branch builds a three-entry list whose common type is Any, so destructuring yields
        // untyped values; a single-card group picks every entry from that one card's theme.
        val (icon, title, description) = if (cards.size == 1) {
            listOf(
                if (cards.first().theme == GreetingCardTheme.VALENTINE) R.drawable.circle_valentine else R.drawable.circle_green_card,
                if (cards.first().theme == GreetingCardTheme.VALENTINE) R.string.valentine_title else R.string.green_card_title,
                if (cards.first().theme == GreetingCardTheme.VALENTINE) {
                    itemView.getStringFormatted(R.string.you_used_count_and_count, valentineText)
                } else {
                    itemView.getStringFormatted(R.string.you_used_count_and_count, nonValentineText)
                }
            )
        } else {
            // Example: three cards with two VALENTINE take the else branch and describe both
            // counts. An empty list matches the first branch, since a VALENTINE count of 0 equals
            // a size of 0.
            when {
                valentineCnt == cards.size -> listOf(
                    R.drawable.circle_valentine,
                    R.string.valentine_title_all,
                    itemView.getStringFormatted(R.string.you_used_count_and_count, valentineText)
                )

                nonValentineCnt == cards.size -> listOf(
                    R.drawable.circle_green_card,
                    R.string.another_type_titles,
                    itemView.getStringFormatted(R.string.you_used_count_and_count, nonValentineText)
                )

                else -> listOf(
                    R.drawable.circle_green_card,
                    R.string.another_type_titles,
                    itemView.getStringFormatted(
                        R.string.you_used_count_and_count_in_one,
                        valentineText, nonValentineText
                    )
                )
            }
        }

        // These casts depend on the entry order above, with icon and title as Int resource ids and
        // description as formatted text; reordering the entries makes a cast fail at runtime.
        iconView.setImageResource(icon as Int)
        titleView.setText(title as Int)
        descriptionView.text = description as CharSequence

        // The listener receives every card in the group, not a single card.
        itemView.setOnClickListener {
            onClicked(cards)
        }
    }
}
