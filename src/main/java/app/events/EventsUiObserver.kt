/*
 * Pushes observed values into the events screen's views. The callable receives untyped values and
 * routes them to one of five renderers by the mode fixed at construction: selected-date title,
 * shift label, event list, user header or calendar strip. Each instance serves one stream, and all
 * five read adapters, preferences, user storage and the view model from the fragment. The calendar
 * renderer shares the fragment's initialScrollDone flag across calls, so its first emission
 * scrolls to today and later ones scroll only to keep the selection visible.
 */
package app.events

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.core.common.util.formatDate
import app.logging.LogProvider
import app.transport.records.ScrollOnLayoutListener
import app.ui.helpers.UiHelpers
import app.ui.holder.DishItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.user.Disease
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift
import ru.zalvevel.corpapp.feature.events.EventsCalendarItem
import ru.zalvevel.corpapp.feature.events.EventsFragment
import ru.zalvevel.corpapp.feature.events.EventsItem
import ru.zalvevel.corpapp.core.database.dao.user.User
import java.time.LocalDate
import java.util.Locale
import timber.log.Timber

internal class EventsUiObserver(private val eventsFragment: EventsFragment, val binding: DishItemBinding, private val mode: Int) :
    (Any?) -> Unit {

    /**
     * Takes the same arguments in a different order and forwards them to the primary constructor.
     */
    constructor(binding: DishItemBinding, eventsFragment: EventsFragment, mode: Int) : this(eventsFragment, binding, mode)

    private fun calendarItems(it: List<EventsCalendarItem>) {
            with(LogProvider.logger) { tag("EventsFragment"); log("calendarItems showed: ${it.size}") }
            eventsFragment.calendarAdapter.submitList(it)
            // After the first list, a scroll is scheduled only when the selected item is not
            // completely visible. It is deferred to a global layout listener so it runs once the
            // submitted list has been laid out.
            if (eventsFragment.initialScrollDone) {
                val fragmentBinding = eventsFragment.binding!!
                val r1h = fragmentBinding.l as RecyclerView
                // indexOfLast gives -1 when nothing is selected, and takeIf turns that into null.
                // For example, selected flags at positions 3 and 7 give 7.
                val event1: Int? = it.indexOfLast { item -> item.isSelected }.takeIf { index -> index >= 0 }
                if (event1 != null) {
                    val lm = r1h.layoutManager as LinearLayoutManager
                    // Positions of the first and last completely visible items
                    val a1 = lm.findFirstCompletelyVisibleItemPosition()
                    val v2 = lm.findLastCompletelyVisibleItemPosition()
                    // With a completely visible range of 2..9, a selection at 7 leaves the strip
                    // in place, while a selection at 12 schedules a scroll.
                    if (event1 in a1..v2) {
                        return
                    }
                    r1h.viewTreeObserver.addOnGlobalLayoutListener(
                        ScrollOnLayoutListener(event1, 2, fragmentBinding)
                    )
                }
                return
            }
            // The flag is set before scrolling, so every later list takes the branch above instead
            // of jumping back to today.
            eventsFragment.initialScrollDone = true
            val r1 = binding.l as RecyclerView
            // The stored position is today's item, which follows the stored number of previous days.
            r1.scrollToPosition(eventsFragment.calendarPrefs.getEventsPrevDays())
    }

    /**
     * The list is shown only when non-empty. The empty-state text o appears only if there is also
     * no shift item in the view model, and shift() hides it whenever a shift arrives.
     */
    private fun events(list: List<*>) {
            with(LogProvider.logger) { tag("EventsFragment"); log("events showed: ${list.size}") }
            (binding.m as RecyclerView).visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            (binding.o as TextView).visibility =
                if (list.isEmpty() && eventsFragment.viewModel.getShiftItem().value == null) View.VISIBLE else View.GONE
            // The cast is unchecked, so a list of other element types fails later, when the
            // adapter reads an item, not here.
            @Suppress("UNCHECKED_CAST")
            eventsFragment.recordsAdapter.submitList(list as List<EventsItem>)
    }

    /**
     * A null shift hides label p and view a but leaves o as events() last set it.
     */
    private fun shift(shift: NorleTiaShift?) {
            with(LogProvider.logger) { tag("EventsFragment"); log("shift showed: ${shift?.name}") }
            if (shift != null) {
                (binding.p as TextView).text = eventsFragment.getString(
                    when (shift) {
                        NorleTiaShift.DAY -> R.string.events_shift_day
                        NorleTiaShift.NIGHT -> R.string.events_shift_night
                    }
                )
                (binding.p as TextView).visibility = View.VISIBLE
                (binding.a as View).visibility = View.VISIBLE
                (binding.o as TextView).visibility = View.GONE
            } else {
                (binding.p as TextView).visibility = View.GONE
                (binding.a as View).visibility = View.GONE
            }
    }

    private fun user(user: User) {
            Timber.tag("EventsFragment")
            Timber.d("user showed: $user")
            val otp = eventsFragment.userStorage.isOtpEnabled() == true
            val avatarBackground: View = binding.e as ImageView
            val avatar = (binding.f as ImageView)
            // When OTP is enabled, the avatar background is hidden.
            avatarBackground.visibility = if (otp) View.GONE else View.VISIBLE
            val userName = user.name
            val avatar2 = user.avatar
            // Only the first two space-separated words are kept, so "A B C" shows as "A B". A
            // single-word name is shown as it is.
            val userNameView = userName.split(" ").take(2).joinToString(" ")
            (binding.q as TextView).text = if (eventsFragment.userStorage.canSwitchUser()) "$userNameView ⇆" else userNameView
            val diseases = user.diseases
            // A COVID_19 entry takes priority over any avatar URL, and the icon is tinted with the
            // theme's colorPrimary.
            if (diseases != null && diseases.contains(Disease.COVID_19)) {
                avatar.setImageResource(R.drawable.cu_virus)
                avatar.imageTintList = ColorStateList.valueOf(UiHelpers.resolveThemeColor(eventsFragment.requireContext(), R.attr.colorPrimary))
            } else if (avatar2 != null) {
                // The tint is cleared because the COVID branch may have set one on this same view,
                // and it would otherwise recolor the photo.
                avatar.imageTintList = null
                val request = Glide.with(eventsFragment).load(avatar2)
                // Shared circle-crop options, created and locked once
                request.apply(RequestOptions.circleCropTransform()).into(avatar)
            } else {
                // With neither a disease icon nor an avatar, width 0 and zero padding collapse the
                // image so it takes no space.
                val layoutParams = avatar.layoutParams
                layoutParams.width = 0
                avatar.layoutParams = layoutParams
                avatar.setPadding(0, 0, 0, 0)
            }
    }

    private fun selectedDate(date: LocalDate?) {
            // A null date is ignored, and the previous title stays on screen.
            if (date != null) {
                with(LogProvider.logger) { tag("EventsFragment"); log("selectedDate showed: $date") }
                val date2 = UiHelpers.toLocalDateTime(eventsFragment.currentDateWrapper.currentTimeMillis()).toLocalDate()
                val dateTitleText = date.formatDate(eventsFragment.context, false)
                // Only today goes through the events_title template, with its whole text
                // lowercased in the root locale. Yesterday and the day before are set as plain
                // text. For example, if now is Friday, Thursday matches date2.minusDays(1).
                when (date) {
                    date2 -> {
                        val dateTitle = eventsFragment.getString(R.string.today) + ", " + dateTitleText
                        (binding.n as TextView).text = eventsFragment.getString(
                            R.string.events_title,
                            dateTitle.lowercase(Locale.ROOT)
                        )
                    }

                    date2.minusDays(1L) -> {
                        val dateTitle = eventsFragment.getString(R.string.yesterday) + ", " + dateTitleText
                        (binding.n as TextView).text = dateTitle
                    }

                    date2.minusDays(2L) -> {
                        val dateTitle = eventsFragment.getString(R.string.day_before_yesterday) + ", " + dateTitleText
                        (binding.n as TextView).text = dateTitle
                    }

                    else -> {
                        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so the array is
                        // read at value - 1. Wednesday (3), for example, reads index 2.
                        val dayName = (eventsFragment.weekDayNames.value as Array<String>)[date.dayOfWeek.value - 1]
                        (binding.n as TextView).text = eventsFragment.getString(R.string.events_title, "$dayName, $dateTitleText")
                    }
                }
            }
        }

    /**
     * The value type must match mode: 0 is LocalDate?, 1 is NorleTiaShift?, 2 is a list, 3 is
     * User, and any other mode is List<EventsCalendarItem>. A mismatch throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // The mode never changes after construction, so every value an instance receives goes to
        // the same renderer.
        when (mode) {
            0 -> selectedDate(value as LocalDate?)
            1 -> shift(value as NorleTiaShift?)
            2 -> events(value as List<*>)
            3 -> user(value as User)
            else -> calendarItems(value as List<EventsCalendarItem>)
        }
    }

}
