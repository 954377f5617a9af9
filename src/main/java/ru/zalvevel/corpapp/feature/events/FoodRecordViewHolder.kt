/*
 * Binds one food record to a list row. The status picks both a text colour and a label, and the
 * meal type picks two labels: lunch or supper, and day or night. The review estimate drives both a
 * text and a rating bar. These review controls appear only for confirmed records dated today or
 * earlier, and a tap on the row passes the record id to the caller's listener.
 */
package ru.zalvevel.corpapp.feature.events

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord
import ru.zalvevel.corpapp.core.model.food.FoodRecordStatus
import ru.zalvevel.corpapp.core.model.food.FoodRecordType
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.slp.util.getStringFormatted
import ru.zalvevel.slp.util.resolveThemeColor
import ru.zalvevel.slp.util.getColorRes as getColorCompat

class FoodRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Read once when the holder is created rather than on each bind, so every record later bound
     * to this holder is compared against that same date.
     */
    private val today: LocalDate = CurrentDateWrapper.instance.getToday()
    private val statusView: TextView = itemView.findViewById(R.id.statusTextView)
    private val typeView: TextView = itemView.findViewById(R.id.typeTextView)
    private val mealTypeView: TextView = itemView.findViewById(R.id.mealTypeTextView)
    private val quantityView: TextView = itemView.findViewById(R.id.canteenTextView)
    private val reviewTextView: TextView = itemView.findViewById(R.id.reviewTextView)
    private val ratingBar: RatingBar = itemView.findViewById(R.id.ratingBar)

    fun bind(
        item: FoodRecord,
        clickListener: (recordId: Long) -> Unit
    ) {
        // CREATED and PROCESSING share the theme's default text colour; only CONFIRMED and
        // REJECTED get a fixed green or red.
        statusView.setTextColor(
            when (item.status) {
                FoodRecordStatus.CREATED,
                FoodRecordStatus.PROCESSING -> {
                    itemView.context.resolveThemeColor(android.R.attr.textColor)
                }

                FoodRecordStatus.CONFIRMED ->
                    itemView.context.getColorCompat(ru.zalvevel.slp.R.color.green_dark)

                FoodRecordStatus.REJECTED ->
                    itemView.context.getColorCompat(ru.zalvevel.slp.R.color.red)
            }
        )
        statusView.text = itemView.getStringFormatted(
            when (item.status) {
                FoodRecordStatus.CREATED -> R.string.record_is_processing
                FoodRecordStatus.CONFIRMED -> R.string.is_confirmed
                FoodRecordStatus.REJECTED -> R.string.is_rejected
                FoodRecordStatus.PROCESSING -> R.string.after_10_p_m
            }
        )
        typeView.text = itemView.getStringFormatted(
            when (item.type) {
                FoodRecordType.DAY_LUNCH,
                FoodRecordType.NIGHT_LUNCH -> R.string.record_lunch_type

                FoodRecordType.DAY_SUPPER,
                FoodRecordType.NIGHT_SUPPER -> R.string.record_supper_type
            }
        )
        mealTypeView.text = itemView.getStringFormatted(
            when (item.type) {
                FoodRecordType.DAY_LUNCH,
                FoodRecordType.DAY_SUPPER -> R.string.day_meal

                FoodRecordType.NIGHT_LUNCH,
                FoodRecordType.NIGHT_SUPPER -> R.string.night_meal
            }
        )
        quantityView.text = itemView.getStringFormatted(
            R.string.record_meal_where,
            item.buildingName
        )

        // A missing review counts as 0, which shows the rate_the_food prompt with an empty bar;
        // any estimate outside 0 to 5 reaches the else branch and throws IllegalStateException.
        val rating = item.review?.estimate ?: 0
        reviewTextView.text = when (rating) {
            1 -> itemView.getStringFormatted(R.string.rating_1)
            2 -> itemView.getStringFormatted(R.string.rating_2)
            3 -> itemView.getStringFormatted(R.string.rating_3)
            4 -> itemView.getStringFormatted(R.string.rating_4)
            5 -> itemView.getStringFormatted(R.string.rating_5)
            0 -> itemView.getStringFormatted(R.string.rate_the_food)
            else -> throw IllegalStateException()
        }
        ratingBar.rating = rating.toFloat()

        // Example: a CONFIRMED record dated tomorrow hides both review controls, as does a
        // REJECTED record dated yesterday; only a CONFIRMED record dated today or earlier shows
        // them.
        val reviewableDate = item.date <= today &&
                item.status == FoodRecordStatus.CONFIRMED
        reviewTextView.isVisible = reviewableDate
        ratingBar.isVisible = reviewableDate

        // Set anew on each bind so that a reused holder reports the id of the record it currently
        // shows.
        itemView.setOnClickListener {
            clickListener(item.id)
        }
    }
}
