/*
 * Renders one notification row with title, message, date and a share icon. The date column shows a
 * time for notifications dated today in the system zone and a short date otherwise. Tapping the
 * icon opens the system share chooser with the message text.
 */
package ru.zalvevel.corpapp.feature.notifications

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ShareCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.notification.Notification
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.slp.util.toLocalDateTime

internal class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {

        /**
         * today is computed again on each access, from the current date.
         * Dates from today show as time, others as date.
         */
        private val systemZone = ZoneId.systemDefault()

        private val today get() = toLocalDateTime(CurrentDateWrapper.instance.getCurrentMillis(), systemZone).toLocalDate()

        /**
         * Both formatters carry the system zone, so they can format an Instant directly.
         */
        private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm").withZone(systemZone)

        private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yy").withZone(systemZone)

    }

    /**
     * Child views are looked up once per holder, and bind reuses them on every recycle.
     */
    private val titleView: TextView = itemView.findViewById(R.id.title)
    private val bodyView: TextView = itemView.findViewById(R.id.body)
    private val dateView: TextView = itemView.findViewById(R.id.date)
    private val iconView: ImageView = itemView.findViewById(R.id.icon)

    fun bind(item: Notification) {
        titleView.text = item.title

        // The notification instant is converted to a local date and compared with today. A
        // notification today at 09:15 shows "09:15", while one from any earlier day uses the
        // dd.MM.yy pattern.
        dateView.text = (if (item.datetime.atZone(systemZone).toLocalDate() == today) timeFormatter
        else dateFormatter).format(item.datetime)

        bodyView.text = item.message
        // The share icon is hidden when the title contains any of the four listed phrases or when
        // the message is blank. It is visible only when neither case holds.
        iconView.isVisible =
            !(
                item.title.contains(
                    "Код подтверждения"
                ) || item.title.contains(
                "авторизация"
                ) || item.title.contains(
                "нужно пройти опрос"
                ) || item.title.contains(
                "СО СТ"
                )
                ) && item.message.isNotBlank()
        // A new listener is set on each bind, so it always shares the message of the item
        // currently bound.
        iconView.setOnClickListener {
            NotificationViewHolder@ {
                ShareCompat.IntentBuilder(
                    itemView.context
                ).setType("text/plain")
                    .setChooserTitle(R.string.share_notification)
                    .setText(item.message)
                    .startChooser()
            }.invoke()
        }
    }
}
