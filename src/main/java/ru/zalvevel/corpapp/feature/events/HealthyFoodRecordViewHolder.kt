/*
 * Binds one healthy-food order record into a list row: a status label, the menu names joined with
 * commas, a place line, and a 0–5 review label with a rating bar. The view lookups and today's
 * date are taken once per holder. Each bind() call then resets every view and the click listener,
 * so a recycled row keeps nothing from the record it showed before.
 */
package ru.zalvevel.corpapp.feature.events

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.slp.util.getStringFormatted

class HealthyFoodRecordViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Read once when the holder is built, so every later bind() compares records against this same
     * value.
     */
    private val date =
        CurrentDateWrapper.instance.getToday()
    private val statusView: TextView = itemView.findViewById(R.id.status)
    private val menuView: TextView = itemView.findViewById(R.id.title)
    private val nameView: TextView = itemView.findViewById(R.id.subtitle)
    private val reviewLabel: TextView = itemView.findViewById(R.id.hint)
    private val ratingBar: RatingBar = itemView.findViewById(R.id.review)

    fun bind(
        item: HealthyFoodRecord,
        onClicked: (Long) -> Unit
    ) {
        statusView.setText(
            when (item.status) {
                HealthyFoodRecord.Status.CREATED -> R.string.healthy_food_order_status_created
                HealthyFoodRecord.Status.PROCESS -> R.string.healthy_food_order_status_difton
            }
        )
        menuView.text =
            item.menus.joinToString(transform = HealthyFoodRecord.Menu::name, separator = ", ")
        nameView.text = itemView.getStringFormatted(
            R.string.healthy_food_order_item_description,
            item.place.replaceFirstChar { it.lowercase() }
        )
        // A record with no review counts as estimate 0, which picks the empty label and an empty
        // rating bar; an estimate below 0 or above 5 throws.
        val estimate = item.review?.estimate ?: 0

        reviewLabel.text = itemView.getStringFormatted(
            when (estimate) {
                0 -> R.string.meting_record_item_review_label_empty
                1 -> R.string.meting_record_item_review_label_awful
                2 -> R.string.meting_record_item_review_label_bad
                3 -> R.string.meting_record_item_review_label_more_bad_than_good
                4 -> R.string.meting_record_item_review_label_good
                5 -> R.string.meting_record_item_review_label_excellently
                else -> throw IllegalStateException()
            }
        )
        ratingBar.rating = estimate.toFloat()
        // The review widgets show only for records dated today or earlier that are still CREATED;
        // a PROCESS record or a future one hides both.
        val review = item.date <= date && item.status == HealthyFoodRecord.Status.CREATED
        reviewLabel.isVisible = review
        ratingBar.isVisible = review
        itemView.setOnClickListener { onClicked(item.id) }
    }
}
