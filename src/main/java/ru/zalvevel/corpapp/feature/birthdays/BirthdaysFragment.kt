/*
 * Shows a list of birthdays together with reminder settings, and feeds the user's choices back to
 * BirthdaysViewModel. LiveData from the view model drives the screen: the birthdays list goes to a
 * ListAdapter, the settings set the two switches and the time button, and hasEmployees shows or
 * hides the edit button. Going back is indirect: the back button and the icon both call
 * sendRefresh, and the fragment only navigates up when a refreshEvent arrives, which runOnce
 * handles a single time. Switch changes and the picked check time go back through setters on the
 * view model. Tapping a row opens the employee screen for that birthday's id.
 */
package ru.zalvevel.corpapp.feature.birthdays

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.common.util.formatDate
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.core.ui.util.navigateIfCurrent
import ru.zalvevel.corpapp.core.ui.util.navigateUpIfCurrent
import ru.zalvevel.corpapp.core.ui.util.navigateWithDirectionsIfCurrent
import ru.zalvevel.corpapp.databinding.FragmentBirthdaysBinding
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.util.getStringFormatted
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import ru.zalvevel.slp.util.showTimePicker
import timber.log.Timber

@AndroidEntryPoint
class BirthdaysFragment : Hilt_BirthdaysFragment() {
    private val viewModelDelegate by viewModels<BirthdaysViewModel>()

    /**
     * Formats the hour without a leading zero, so 9:05 shows as "9:05". showTimePicker later
     * splits this same text on ':' to get the picker's starting time back.
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("H:mm")

    /**
     * Set in onCreateView and cleared in onDestroyView. getBinding() throws if it is called
     * outside that window.
     */
    private var binding: FragmentBirthdaysBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflateLayout(R.layout.fragment_birthdays, container!!).also {
        binding = FragmentBirthdaysBinding.bind(it)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The click and check listeners are attached before the observers below. Because of that, any
     * switch state the observers apply already goes through the toggle handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(getBinding()) {
        setBottomNavVisible(false)

        iconImage.setOnClickListener(::onEditBirthdaysClick)

        secondButton.setOnClickListener { onToggleSettingsClick(it) }

        btnEditBirthdays.setOnClickListener(::onAddBirthdayClick)

        firstSwitch.setOnCheckedChangeListener(::onRemindersToggled)

        secondSwitch.setOnCheckedChangeListener(::onNotificationsToggled)

        thirdButton.setOnClickListener(::onTimeClick)

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        // Registered with viewLifecycleOwner, so it is removed together with the view. It consumes
        // the back press and asks the view model to refresh; leaving the screen is left to the
        // refreshEvent observer.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            Timber.tag(TAG).i("system button pressed")

            viewModelDelegate.sendRefresh()
        }

        viewModelDelegate.birthdays.observe(viewLifecycleOwner) { birthdays ->
            Timber.tag(TAG).i("birthdays showed: ${birthdays.size}")
            adapter.submitList(birthdays)
            // An empty list shows the no-data text instead of rows.
            tvNoData.isVisible = birthdays.isEmpty()
        }

        viewModelDelegate.settings.observe(viewLifecycleOwner) { settings ->
            Timber.tag(TAG).i("settings applied: $settings")

            // A null flag counts as off. Setting isChecked fires the CompoundButton listener when
            // the state actually changes. That sends the value back through setBirthdaysEnabled or
            // setDailyCheckEnabled, and for the second switch it also syncs the visibility of the
            // time row.
            firstSwitch.isChecked = settings.birthdaysEnabled ?: false
            secondSwitch.isChecked = settings.dailyCheckEnabled ?: false
            thirdButton.text = timeFormatter.format(settings.checkTime)
        }

        viewModelDelegate.hasEmployees.observe(viewLifecycleOwner) { hasEmployees ->
            Timber.tag(TAG).i("btnEditBirthdays.isVisible=$hasEmployees")
            btnEditBirthdays.isVisible = hasEmployees
        }

        // EmptyEvent.runOnce runs the navigation a single time for each event, so a re-delivered
        // event does not navigate up again.
        viewModelDelegate.refreshEvent.observe(viewLifecycleOwner) { onNavigateBackEvent(it) }
    }

    private fun onNavigateBackEvent(event: EmptyEvent) {
        event.runOnce { navigateBack() }
    }

    private fun navigateBack() {
        Timber.tag(TAG).i("navigateBack")
        findNavController().navigateUpIfCurrent(R.id.birthdaysFragment)
    }

    private fun onEditBirthdaysClick(view: View) {
        view.logClick(TAG)

        viewModelDelegate.sendRefresh()
    }

    private fun onToggleSettingsClick(view: View) {
        getBinding().run {
            view.logClick(TAG)

            TransitionManager.beginDelayedTransition(root)

            // The label is chosen from the visibility before the flip below. If the settings are
            // visible, the button changes to "show", because the next line hides them.
            secondButton.setText(
                if (layoutSettings.isVisible) {
                    R.string.fragment_birthdays_show_settings
                } else {
                    R.string.fragment_birthdays_hide_settings
                }
            )
            layoutSettings.isVisible = !layoutSettings.isVisible
        }
    }

    private fun onAddBirthdayClick(view: View) {
        view.logClick(TAG)

        findNavController().navigateIfCurrent(
            R.id.action_birthdaysFragment_to_editBirthdaysFragment,
            R.id.birthdaysFragment
        )
    }

    private fun onRemindersToggled(button: CompoundButton, isChecked: Boolean) {
        button.logClick(TAG)

        viewModelDelegate.setBirthdaysEnabled(isChecked)
    }

    private fun onNotificationsToggled(button: CompoundButton, isChecked: Boolean) {
        val binding = getBinding()
        button.logClick(TAG)

        viewModelDelegate.setDailyCheckEnabled(isChecked)

        // Animates the time row appearing or disappearing. The row is only relevant while the
        // daily check is on.
        TransitionManager.beginDelayedTransition(binding.root)
        binding.layoutNotificationsTime.isVisible = isChecked
    }

    private fun onTimeClick(view: View) {
        view.logClick(TAG)

        showTimePicker()
    }

    private fun showTimePicker() {
        // Takes the starting time back from the button text. For example, "9:30" becomes ["9",
        // "30"], giving 9:30. Empty text, or text that does not split into exactly two parts,
        // gives null and so falls back to 10:00.
        val timeList = getBinding().thirdButton.text
            .ifEmpty { null }
            ?.split(":")
            ?.takeIf { it.size == 2 }

        val hour = timeList?.get(0)?.toInt() ?: 10
        val minutes = timeList?.get(1)?.toInt() ?: 0
        childFragmentManager.showTimePicker(
            LocalTime.of(hour, minutes),
            getString(R.string.fragment_birthdays_second_title),
        ) {
            Timber.tag(TAG).i("time selected: $it")
            viewModelDelegate.setCheckTime(it)
        }
    }

    override fun getViewModel(): AppBaseViewModel = viewModelDelegate
    private fun getBinding() = binding!!

    private val adapter = BirthdaysAdapter { birthday ->
        Timber.tag(TAG).i("birthday clicked: $birthday")

        findNavController().navigateWithDirectionsIfCurrent(
            BirthdaysFragmentDirections.actionToEmployeeFragment(
                employeeId = birthday.id
            ),
            R.id.birthdaysFragment
        )
    }

    /**
     * Binds each Birthday to a row and passes the clicked item to itemClickListener. Diffing is by
     * id, so an item whose fields change is rebound in place instead of being removed and
     * re-added.
     */
    private class BirthdaysAdapter(private val itemClickListener: (Birthday) -> Unit) :
        ListAdapter<Birthday, BirthdaysAdapter.BirthdayViewHolder>(DIFF_CALLBACK) {
        override fun onBindViewHolder(holder: BirthdayViewHolder, i: Int) {
            holder.bind(getItem(i), itemClickListener)
        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int) =
            BirthdayViewHolder(inflateLayout(R.layout.view_item_birthday, parent))

        class BirthdayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            // The row's title view holds the date label, text holds the name, and subtitle holds
            // the job title.
            private val dateView = itemView.findViewById<TextView>(R.id.title)
            private val nameView = itemView.findViewById<TextView>(R.id.text)
            private val commentView = itemView.findViewById<TextView>(R.id.subtitle)

            // Today moved to year 4 so it can be compared with stored birthdates
            private val normalizedToday = LocalDate.now().withYear(4)

            // Relative labels cover a window from two days before today to two days after it.
            // Anything outside that window falls back to formatDate. For example, if today is 12
            // March and the birthdate is 10 March, plusDays(2) equals today, so the row reads "the
            // day before yesterday".
            fun bind(item: Birthday, clickListener: (Birthday) -> Unit) {
                dateView.text = when {
                    item.birthdate.plusDays(2) == normalizedToday ->
                        itemView.getStringFormatted(R.string.item_birthday_the_day_before_yesterday)

                    item.birthdate.plusDays(1) == normalizedToday ->
                        itemView.getStringFormatted(R.string.item_birthday_yesterday)

                    item.birthdate == normalizedToday ->
                        itemView.getStringFormatted(R.string.item_birthday_today)

                    item.birthdate.minusDays(1) == normalizedToday ->
                        itemView.getStringFormatted(R.string.item_birthday_tomorrow)

                    item.birthdate.minusDays(2) == normalizedToday ->
                        itemView.getStringFormatted(R.string.item_birthday_the_day_after_tomorrow)

                    else -> {
                        item.birthdate.formatDate(itemView.context)
                    }
                }

                nameView.text = item.employeeName

                // Blank or null job titles hide the subtitle. The view must be set back to visible
                // here, because a recycled holder may have hidden it for an earlier item.
                if (!item.jobTitle.isNullOrBlank()) {
                    commentView.text = item.jobTitle
                    commentView.isVisible = true
                } else {
                    commentView.isVisible = false
                }

                // Replaces any listener left over from a previous bind, so a recycled row always
                // reports its current item.
                itemView.setOnClickListener { clickListener(item) }
            }
        }

        companion object {
            /**
             * The same id means the same row. Full equality of Birthday decides whether that row
             * needs rebinding.
             */
            private val DIFF_CALLBACK =
                object : DiffUtil.ItemCallback<Birthday>() {
                    override fun areItemsTheSame(
                        oldItem: Birthday,
                        newItem: Birthday,
                    ) = oldItem.id == newItem.id

                    override fun areContentsTheSame(
                        oldItem: Birthday,
                        newItem: Birthday,
                    ) = oldItem == newItem
                }
        }
    }

    companion object {
        private const val TAG = "BirthdaysFragment"
    }
}
