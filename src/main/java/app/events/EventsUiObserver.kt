package app.events

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dates.DateFormatter
import app.logging.LogProvider
import app.transport.records.ScrollOnLayoutListener
import app.ui.helpers.UiHelpers
import app.ui.holder.DishItemBinding
import j6.x0
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.user.Disease
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift
import ru.zalvevel.corpapp.feature.events.EventsFragment
import support3.User
import java.time.LocalDate
import java.util.Locale

internal class EventsUiObserver(private val eventsFragment: EventsFragment, val binding: DishItemBinding, private val mode: Int) :
    (Any?) -> Unit {

    constructor(binding: DishItemBinding, eventsFragment: EventsFragment, mode: Int) : this(eventsFragment, binding, mode)

    /**
     * On the first emission this scrolls to the stored position. On later emissions it scrolls
     * only when the selected item is off screen.
     */
    private fun calendarItems(it: List<IntervalItem>) {
            with(LogProvider.logger) { tag("EventsFragment"); log("calendarItems showed: ${it.size}") }
            eventsFragment.calendarAdapter.submitList(it)
            if (eventsFragment.initialScrollDone) {
                val fragmentBinding = eventsFragment.viewBinding!!
                val r1h = fragmentBinding.calendarList as RecyclerView
                // When no item is selected, the -1 becomes null, so no scroll is scheduled.
                val event1: Int? = it.indexOfLast { item -> item.selected }.takeIf { index -> index >= 0 }
                if (event1 != null) {
                    val lm = r1h.layoutManager as LinearLayoutManager
                    // Positions of the first and last completely visible items
                    val a = dratevo.V0(0, lm.v(), true, false)
                    val a1 = if (a == null) -1 else x0.L(a)
                    val a2 = dratevo.V0(lm.v() - 1, -1, true, false)
                    val v2 = if (a2 != null) x0.L(a2) else -1
                    // If the selected item is already completely visible, no scroll is scheduled.
                    if (event1 in a1..v2) {
                        return
                    }
                    // The scroll waits for the next layout pass, after submitList has laid out the
                    // new items.
                    r1h.viewTreeObserver.addOnGlobalLayoutListener(
                        ScrollOnLayoutListener(event1, 2, fragmentBinding)
                    )
                }
                return
            }
            eventsFragment.initialScrollDone = true
            val r1 = binding.calendarList as RecyclerView
            r1.c0(eventsFragment.eventsStorage.scrollPosition())
    }

    private fun events(list: List<*>) {
            with(LogProvider.logger) { tag("EventsFragment"); log("events showed: ${list.size}") }
            (binding.eventsList as RecyclerView).visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            // The empty view stays hidden while a shift is shown, matching shift(), which also
            // hides it.
            binding.emptyView.visibility =
                if (list.isEmpty() && eventsFragment.viewModel.shift.value == null) View.VISIBLE else View.GONE
            eventsFragment.eventsAdapter.submitList(list)
    }

    private fun shift(shift: NorleTiaShift?) {
            with(LogProvider.logger) { tag("EventsFragment"); log("shift showed: ${shift?.name}") }
            if (shift != null) {
                binding.shiftTitle.text = eventsFragment.getString(
                    when (shift) {
                        NorleTiaShift.DAY -> R.string.events_shift_day
                        NorleTiaShift.NIGHT -> R.string.events_shift_night
                    }
                )
                binding.shiftTitle.visibility = View.VISIBLE
                binding.shiftIcon.visibility = View.VISIBLE
                // A shift counts as content, so an empty day with a shift never shows the empty
                // view.
                binding.emptyView.visibility = View.GONE
            } else {
                binding.shiftTitle.visibility = View.GONE
                binding.shiftIcon.visibility = View.GONE
            }
    }

    private fun user(user: User) {
            LogProvider.logger.tag("EventsFragment")
            LogProvider.logger.log("user showed: $user")
            // A null result counts as OTP disabled.
            val otp = eventsFragment.userStorage.isOtpEnabled() == true
            val avatarBackground: View = binding.avatarBackground as ImageView
            val avatar = binding.avatar
            avatarBackground.visibility = if (otp) View.GONE else View.VISIBLE
            val userName = user.name
            val avatar2 = user.avatar
            // Only the first two space-separated words are kept, so "A B C" shows as "A B". The
            // name needs at least one space, or the destructuring throws.
            val (name, last) = userName.split(" ")
            val userNameView = "$name $last"
            binding.nameView.text = if (eventsFragment.userStorage.canSwitchUser()) "$userNameView ⇆" else userNameView
            val diseases = user.diseases
            // The COVID_19 icon takes precedence over the avatar photo.
            if (diseases != null && diseases.contains(Disease.COVID_19)) {
                avatar.setImageResource(R.drawable.cu_virus)
                avatar.imageTintList = ColorStateList.valueOf(UiHelpers.resolveThemeColor(eventsFragment.requireContext(), R.attr.colorPrimary))
            } else if (avatar2 != null) {
                // The tint is cleared so a photo does not keep the primary-colour tint from an
                // earlier COVID_19 state.
                avatar.imageTintList = null
                val request = com.bumptech.glide.b_2.b(eventsFragment.context).d(eventsFragment).j(avatar2)
                // Shared circle-crop options, created and locked once
                if (g9.g_2.u == null) {
                    val options = g9.g_2().s(x8.m_2.c, x8.i()) as g9.g_2
                    // A locked object cannot be locked again, so a failure here is surfaced
                    // instead of silently reusing it.
                    if (options.q && !options.r) {
                        throw IllegalStateException("You cannot auto lock an already locked options object, try clone() first")
                    }
                    options.r = true
                    options.q = true
                    g9.g_2.u = options
                }
                request.a(g9.g_2.u).y(avatar)
            } else {
                // Without a photo, zero width and padding make the avatar take no space.
                val layoutParams = avatar.layoutParams
                layoutParams.width = 0
                avatar.layoutParams = layoutParams
                avatar.setPadding(0, 0, 0, 0)
            }
    }

    private fun selectedDate(date: LocalDate?) {
            if (date != null) {
                with(LogProvider.logger) { tag("EventsFragment"); log("selectedDate showed: $date") }
                val date2 = UiHelpers.toDateTime(eventsFragment.currentDateWrapper.currentTime()).toLocalDate()
                val dateTitleText = DateFormatter.format(date, eventsFragment.context, false)
                // Only today's title is passed through events_title and lowercased with
                // Locale.ROOT. Yesterday and the day before are shown unchanged.
                when (date) {
                    date2 -> {
                        val dateTitle = eventsFragment.getString(R.string.today) + ", " + dateTitleText
                        binding.dateTitle.text = eventsFragment.getString(
                            R.string.events_title,
                            dateTitle.lowercase(Locale.ROOT)
                        )
                    }

                    date2.minusDays(1L) -> {
                        val dateTitle = eventsFragment.getString(R.string.yesterday) + ", " + dateTitleText
                        binding.dateTitle.text = dateTitle
                    }

                    date2.minusDays(2L) -> {
                        val dateTitle = eventsFragment.getString(R.string.day_before_yesterday) + ", " + dateTitleText
                        binding.dateTitle.text = dateTitle
                    }

                    else -> {
                        // dayOfWeek.value runs from 1 (Monday) to 7, so weekDayNames needs seven
                        // entries starting with Monday.
                        val dayName = eventsFragment.weekDayNames.value[date.dayOfWeek.value - 1]
                        binding.dateTitle.text = eventsFragment.getString(R.string.events_title, "$dayName, $dateTitleText")
                    }
                }
            }
        }

    /**
     * The value type must match mode: 0 is LocalDate?, 1 is NorleTiaShift?, 2 is a list, 3 is
     * User, and any other mode is List<IntervalItem>. A mismatch throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> selectedDate(value as LocalDate?)
            1 -> shift(value as NorleTiaShift?)
            2 -> events(value as List<*>)
            3 -> user(value as User)
            else -> calendarItems(value as List<IntervalItem>)
        }
    }

}
