/*
 * Shows one meeting record and its participants, and lets the user answer the invitation, join the
 * meeting or open its link. The fragment observes LiveData from MeetingRecordViewModel and copies
 * the record, the participant list and the refresh flag into the view binding. It sends user
 * actions (confirm, decline, retry, swipe, back, participant tap) to the view model. The view
 * model answers with one-shot events: the fragment consumes them to show the decline-reason sheet,
 * open an employee screen or navigate back. The binding exists only between onCreateView and
 * onDestroyView, and every observer is tied to the view's lifecycle.
 */
package ru.zalvevel.corpapp.feature.meeting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.common.util.formatDate
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecord
import ru.zalvevel.corpapp.core.model.meeting.Confirmation
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.core.ui.util.navigateIfCurrent
import ru.zalvevel.corpapp.core.ui.util.navigateUpIfCurrent
import ru.zalvevel.corpapp.core.ui.util.navigateWithDirectionsIfCurrent
import ru.zalvevel.corpapp.core.ui.util.showEditTextDialog
import ru.zalvevel.corpapp.core.ui.util.showListBottomSheet
import ru.zalvevel.corpapp.databinding.FragmentMeetingRecordBinding
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import ru.zalvevel.slp.util.makePartClickable
import ru.zalvevel.slp.util.resolveThemeColor
import timber.log.Timber

@AndroidEntryPoint
class MeetingRecordFragment : Hilt_MeetingRecordFragment() {
    /**
     * Both formatters take the system default zone once, when the companion object is first
     * loaded. "E" gives the short weekday name for the locale, and "H:mm" gives 24-hour time with
     * no leading zero on the hour, so 09:05 prints as 9:05.
     */
    companion object {
        private val dayOfWeekFormatter = DateTimeFormatter
            .ofPattern("E")
            .withZone(ZoneId.systemDefault())
        private val timeFormatter = DateTimeFormatter
            .ofPattern("H:mm")
            .withZone(ZoneId.systemDefault())
    }

    /**
     * Non-null only while the view exists; onCreateView sets it and onDestroyView clears it.
     */
    private var _binding: FragmentMeetingRecordBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so code that runs after the view
     * is gone must not use it.
     */
    private val binding: FragmentMeetingRecordBinding
        get() = _binding!!

    /**
     * Supplies recordId, the only argument passed to the view model factory.
     */
    private val navArgs by navArgs<MeetingRecordFragmentArgs>()

    @Inject
    lateinit var assistedFactory: MeetingRecordViewModel.AssistedFactory

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * The lambda runs only when the view model is first created, so the analytics message is sent
     * once per view model, not once per view. The record id from the navigation arguments goes in
     * through the assisted factory.
     */
    override val viewModel by viewModels<MeetingRecordViewModel> {
        analytics.reportMessage(
            "screen opened",
            "MeetingRecordFr"
        )
        MeetingRecordViewModel.provideFactory(
            assistedFactory,
            navArgs.recordId
        )
    }

    /**
     * Created together with the fragment, so it outlives individual views; onDestroyView detaches
     * it from the RecyclerView.
     */
    private val participantsAdapter: ParticipantsAdapter =
        ParticipantsAdapter { userId ->
            onParticipantClicked(userId)
        }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which quietly yields
     * false. Any other throwable also yields false, but its message is first shown in a red toast.
     */
    private fun isPackageInstalled(packageName: String): Boolean =
        try {
            requireContext().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Throwable) {
            if (e !is PackageManager.NameNotFoundException) {
                showRedToast(e.message!!)
            }
            false
        }

    /**
     * When the meeting package is installed, this launches a named activity in it and passes the
     * user id and the record id as strings. Nothing happens if either id is still null (for
     * example, the record has not loaded yet) or if no activity resolves. When the package is
     * missing, a confirm dialog offers to move to the options screen.
     */
    private fun onOpenMeetingClicked(root: View) {
        root.logClick("MeetingRecordFr")
        if (isPackageInstalled("ru.zalvevel.meeting")) {
            val userId = userStorage.getUserId()
            val recordId = viewModel.getRecord().value?.id
            if (userId != null && recordId != null) {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.setClassName("ru.zalvevel.meeting", "ru.zalvevel.meeting.view.AuthActivity")
                intent.putExtra("userId", userId)
                intent.putExtra("recordId", recordId.toString())
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(intent)
                }
            }
        } else {
            createConfirmDialog(
                message = getString(R.string.open_meeting_dialog_message),
                noClickListener = ::onDismissDialog,
                yesClickListener = ::navigateToOptionsScreen
            ).show()
        }
    }

    /**
     * Does nothing; the dialog simply closes on "no".
     */
    private fun onDismissDialog(which: Int, dialog: Any?) {}

    /**
     * Passes meetingRecordFragment as the expected current destination, together with the target
     * options screen.
     */
    private fun navigateToOptionsScreen(which: Int, dialog: Any?) {
        findNavController().navigateIfCurrent(
            R.id.meetingOptionsFragment,
            R.id.meetingRecordFragment
        )
    }

    /**
     * A retry tap and a refresh swipe both end in the same refreshAll call.
     */
    private fun onRetryClicked(root: View) {
        root.logClick("MeetingRecordFr")
        viewModel.refreshAll()
    }

    private fun onRefreshSwiped() {
        Timber.tag("MeetingRecordFr").i("refresher swiped")
        viewModel.refreshAll()
    }

    /**
     * Back does not navigate here. It asks the view model to emit, and actual navigation happens
     * only when getMessageEvent2 delivers an event to onNavigateBackEvent.
     */
    private fun onBackPressed(callback: OnBackPressedCallback) {
        Timber.tag("MeetingRecordFr").i("system back button pressed")
        viewModel.emitMessage()
    }

    /**
     * Sets the status text and color on q from the user's confirmation. A user who is not a
     * participant always gets the "missed" text, whatever userConfirmation holds. The confirm and
     * decline buttons (b and c) show only for a participant whose answer is still NO.
     */
    private fun bindRecord(binding: FragmentMeetingRecordBinding, record: MeetingRecord) {
        Timber.tag("MeetingRecordFr").i("record showed: $record")
        if (record.isParticipant) {
            when (record.userConfirmation) {
                Confirmation.NO -> {
                    binding.q.setText(R.string.meeting_record_list_state_not_answered)
                    binding.q.setTextColor(ContextCompat.getColor(requireContext(), R.color.deep_orange_500))
                }

                Confirmation.CONFIRMED -> {
                    binding.q.setText(R.string.meeting_record_list_state_confirmed)
                    binding.q.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_500))
                }

                Confirmation.DECLINED -> {
                    binding.q.setText(R.string.meeting_record_list_state_declined)
                    binding.q.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_400))
                }
            }
        } else {
            binding.q.setText(R.string.meeting_record_list_state_missed)
            binding.q.setTextColor(ContextCompat.getColor(requireContext(), R.color.deep_orange_500))
        }
        // Name and place are placed on two lines of one text.
        binding.s.text =
            "${record.name}\n${record.place}"
        // For a Monday start, the text reads "Mon, " followed by whatever formatDate produces for
        // that local date; the weekday name depends on the locale.
        val formattedStartDayOfWeek = dayOfWeekFormatter.format(record.startTime)
        // Uses the same zone as the weekday formatter, so the weekday and the date always describe
        // the same local day even near midnight.
        val startDate = record.startTime.atZone(dayOfWeekFormatter.zone).toLocalDate()
        val date = startDate.formatDate(context)
        binding.m.text = "$formattedStartDayOfWeek, $date"
        // A start of 9:00 and an end of 10:30 in the device zone give "9:00 - 10:30".
        binding.r.text =
            "${timeFormatter.format(record.startTime)} - ${timeFormatter.format(record.endTime)}"
        binding.o.text = getString(R.string.meeting_record_organizer, record.organizer)
        // n is shown only when a link exists; onLinkClicked relies on this when it reads link.
        binding.n.isVisible = record.link != null
        // e is visible only when the organizer id equals the stored user id.
        binding.e.isVisible = record.organizerId == userStorage.getUserId()
        binding.b.isVisible =
            (record.isParticipant && record.userConfirmation == Confirmation.NO)
        binding.c.isVisible =
            (record.isParticipant && record.userConfirmation == Confirmation.NO)
    }

    /**
     * Hands the list to the adapter, which diffs it against the previous one, and shows g only
     * when the list is empty.
     */
    private fun bindParticipants(
        binding: FragmentMeetingRecordBinding,
        list: List<ParticipantItem>
    ) {
        Timber.tag("MeetingRecordFr").i("participants showed: $list")
        participantsAdapter.submitList(list)
        binding.g.isVisible = list.isEmpty()
    }

    private fun bindRefreshing(binding: FragmentMeetingRecordBinding, refreshing: Boolean) {
        Timber.tag("MeetingRecordFr").i("isRefreshing=$refreshing")
        binding.h.isRefreshing = refreshing
    }

    /**
     * consume yields the callback once; when it yields null, no sheet appears, so an event seen
     * again after view recreation does not reopen it. Choosing index 1 passes the "conflict"
     * string straight to the callback. The custom entry is recognised by string equality and opens
     * a text dialog whose entered text goes to the same callback.
     */
    private fun showDeclineDialog(event: ContentEvent<(String) -> Unit>) {
        event.consume()?.also { callback ->
            val customReason = getString(R.string.meeting_decline_reason_custom)
            val reasons =
                listOf(
                    getString(R.string.meeting_decline_reason_delegated),
                    getString(R.string.meeting_decline_reason_conflict),
                    getString(R.string.meeting_decline_reason_priority),
                    customReason
                )
            requireActivity().showListBottomSheet(
                items = reasons,
                title = getString(R.string.meeting_decline_reason_title),
                onItemClick = { index ->
                    val reason = reasons[index]
                    if (reason == customReason) {
                        requireActivity().showEditTextDialog(
                            title = getString(R.string.meeting_decline_reason_custom_message),
                            onCompleted = { customText -> callback.invoke(customText) }
                        )
                    } else {
                        callback.invoke(reason)
                    }
                }
            )
        }
    }

    /**
     * Consumed once, like the decline event, so a repeated observation does not navigate twice;
     * the user id travels in the generated directions.
     */
    private fun navigateToEmployee(event: ContentEvent<String>) {
        event.consume()?.also { userId ->
            Timber.tag("MeetingRecordFr").i("navigate to employee: $userId")
            findNavController().navigateWithDirectionsIfCurrent(
                MeetingRecordFragmentDirections.actionMeetingRecordFragmentToEmployeeFragment(userId),
                R.id.meetingRecordFragment
            )
        }
    }

    /**
     * runOnce runs navigateBack for this event at most once.
     */
    private fun onNavigateBackEvent(event: EmptyEvent) {
        event.runOnce(::navigateBack)
    }

    /**
     * Navigates up with meetingRecordFragment named as the current destination.
     */
    private fun navigateBack() {
        Timber.tag("MeetingRecordFr").i("navigate back")
        findNavController().navigateUpIfCurrent(R.id.meetingRecordFragment)
    }

    /**
     * The toolbar back tap follows the same path as the system back button.
     */
    private fun onBackClicked(root: View) {
        root.logClick("MeetingRecordFr")
        viewModel.emitMessage()
    }

    /**
     * The confirm and decline taps both go to the view model; the decline path returns through
     * getConfirmEvent to showDeclineDialog.
     */
    private fun onConfirmClicked(root: View) {
        root.logClick("MeetingRecordFr")
        viewModel.showConfirmDialog()
    }

    private fun onDeclineClicked(root: View) {
        root.logClick("MeetingRecordFr")
        viewModel.showRequestDialog()
    }

    /**
     * The link is read from the current record value; the clickable part lives on n, which is
     * visible only when link is non-null. If the video app package is installed, the link opens
     * with ACTION_VIEW when some activity resolves it. Otherwise a dialog offers to open that
     * app's store listing.
     */
    private fun onLinkClicked() {
        val link = viewModel.getRecord().value!!.link
        Timber.tag("MeetingRecordFr").i("link clicked: $link")
        if (isPackageInstalled("us.zoom.videomeetings")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
            }
        } else {
            createConfirmDialog(
                message = getString(R.string.open_zoom_dialog_message),
                noClickListener = ::onDismissLinkDialog,
                yesClickListener = ::openZoomStore
            ).show()
        }
    }

    /**
     * Does nothing; "no" just closes the dialog.
     */
    private fun onDismissLinkDialog(which: Int, dialog: Any?) {}

    /**
     * Tries the market: scheme first, which needs a store app. If no activity handles it,
     * ActivityNotFoundException makes the code fall back to the store's web page. That second
     * start is not wrapped in a try.
     */
    private fun openZoomStore(which: Int, dialog: Any?) {
        try {
            val playStoreIntent =
                Intent(Intent.ACTION_VIEW, "market://details?id=us.zoom.videomeetings".toUri())
            startActivity(playStoreIntent)
        } catch (e: ActivityNotFoundException) {
            val playStoreUrlIntent = Intent(
                Intent.ACTION_VIEW,
                "https://play.google.com/store/apps/details?id=us.zoom.videomeetings".toUri()
            )
            startActivity(playStoreUrlIntent)
        }
    }

    /**
     * Only reports the tap; navigation follows when the view model posts a profile event to
     * navigateToEmployee.
     */
    private fun onParticipantClicked(userId: String) {
        Timber.tag("MeetingRecordFr").i("participant clicked: $userId")
        viewModel.openProfile(userId)
    }

    /**
     * Inflates the layout into the container and binds it right away, so binding can be used from
     * onViewCreated on.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateLayout(R.layout.fragment_meeting_record, container!!).also {
        this._binding = FragmentMeetingRecordBinding.bind(it)
    }

    /**
     * The adapter is detached first because it lives as long as the fragment; leaving it set would
     * keep the old RecyclerView reachable. This must happen before _binding is cleared, since the
     * binding getter throws afterwards.
     */
    override fun onDestroyView() {
        binding.i.adapter = null
        this._binding = null
        super.onDestroyView()
    }

    /**
     * Runs inside binding.run, so the bare names f, b, c, n, e, d, h and i are binding members.
     * Listeners are wired before the observers, so the first LiveData values land on a fully
     * configured view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        setBottomNavVisible(false)
        f.setOnClickListener(::onBackClicked)
        b.setOnClickListener(::onConfirmClicked)
        c.setOnClickListener(::onDeclineClicked)
        // Only the part of n's text that matches this label becomes clickable and takes the
        // primary theme color.
        val linkText = getString(R.string.meeting_record_link_label)
        n.makePartClickable(
            linkText,
            requireContext().resolveThemeColor(R.attr.colorPrimary),
            clickListener = ::onLinkClicked
        )
        e.setOnClickListener(::onOpenMeetingClicked)
        d.setOnClickListener(::onRetryClicked)
        // Configures h's refresh indicator: a start offset from resources, the primary color for
        // the spinner and the secondary color for its background. Swiping calls onRefreshSwiped.
        h.apply {
            setProgressViewOffset(
                false,
                0,
                resources.getDimensionPixelSize(R.dimen.refresher_start_offset)
            )
            setColorSchemeColors(requireContext().resolveThemeColor(R.attr.colorPrimary))
            setProgressBackgroundColorSchemeColor(
                requireContext().resolveThemeColor(
                    R.attr.colorSecondary
                )
            )
            setOnRefreshListener(::onRefreshSwiped)
        }

        i.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = participantsAdapter
        }

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and a new one is added for each new view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = ::onBackPressed
        )

        // Every observer uses viewLifecycleOwner, so updates stop when the view is destroyed and
        // never reach a cleared binding.
        viewModel.getRecord().observe(viewLifecycleOwner) { bindRecord(binding, it) }
        viewModel.getParticipants().observe(viewLifecycleOwner) { items -> bindParticipants(binding, items) }
        viewModel.getRefreshing().observe(viewLifecycleOwner) { bindRefreshing(binding, it) }
        viewModel.getConfirmEvent().observe(viewLifecycleOwner) { showDeclineDialog(it) }
        viewModel.getProfileEvent().observe(viewLifecycleOwner) { navigateToEmployee(it) }
        viewModel.getMessageEvent2().observe(viewLifecycleOwner) { onNavigateBackEvent(it) }
    }

    /**
     * Receives the click lambda from the fragment and passes it to each holder when binding.
     */
    private class ParticipantsAdapter(
        private val itemClickListener: (String) -> Unit,
    ) : ListAdapter<ParticipantItem, ParticipantsAdapter.ViewHolder>(DIFF_CALLBACK) {
        companion object {
            /**
             * Rows count as the same item when the participant userId matches. A content change,
             * such as a new confirmation, then rebinds the existing row instead of replacing it.
             */
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ParticipantItem>() {
                override fun areItemsTheSame(
                    oldItem: ParticipantItem,
                    newItem: ParticipantItem
                ): Boolean = oldItem.participant.userId == newItem.participant.userId

                override fun areContentsTheSame(
                    oldItem: ParticipantItem,
                    newItem: ParticipantItem
                ): Boolean = oldItem == newItem
            }
        }

        /**
         * The listener is passed on every bind, because the holder keeps no reference to it.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(getItem(position), itemClickListener)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(inflateLayout(R.layout.item_meeting_participant, parent))

        /**
         * Looks up the three child views once, when the holder is created, rather than on every
         * bind.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val nameView: TextView = itemView.findViewById(R.id.name)
            private val reasonView: TextView = itemView.findViewById(R.id.reason)
            private val iconView: ImageView = itemView.findViewById(R.id.icon)

            private fun onItemClicked(
                clickListener: (String) -> Unit,
                item: ParticipantItem,
                root: View
            ) {
                clickListener.invoke(item.participant.userId)
            }

            // Every confirmation branch sets the name color, the reason visibility and the icon
            // with its tint. A recycled holder therefore never keeps a previous row's look.
            fun bind(item: ParticipantItem, clickListener: (String) -> Unit) {
                nameView.text = item.participant.username
                when (item.participant.confirmation) {
                    Confirmation.NO -> {
                        // For an unanswered participant, the name uses the primary color only when
                        // the row is clickable; otherwise it uses the theme text color.
                        nameView.setTextColor(
                            when {
                                item.isClickable -> itemView.context.resolveThemeColor(R.attr.colorPrimary)
                                else -> itemView.context.resolveThemeColor(android.R.attr.textColor)
                            }
                        )
                        reasonView.isGone = true
                        iconView.setImageResource(R.drawable.ic_time)
                        iconView.imageTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(itemView.context, R.color.grey_500)
                        )
                    }

                    Confirmation.CONFIRMED -> {
                        nameView.setTextColor(ContextCompat.getColor(itemView.context, R.color.green_500))
                        reasonView.visibility = View.GONE
                        iconView.setImageResource(R.drawable.ic_check)
                        iconView.imageTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.green_500
                            )
                        )
                    }

                    Confirmation.DECLINED -> {
                        nameView.setTextColor(ContextCompat.getColor(itemView.context, R.color.red_400))
                        reasonView.text = item.participant.declineReason
                        // The reason is shown only when it is non-null and not blank, so a reason
                        // of "  " stays hidden.
                        reasonView.isVisible = item.participant.declineReason?.isNotBlank() == true
                        iconView.setImageResource(R.drawable.ic_close)
                        iconView.imageTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.red_400
                            )
                        )
                    }
                }
                // The listener is cleared explicitly for non-clickable rows; otherwise a recycled
                // holder would keep the listener of a clickable row it showed before.
                if (item.isClickable) {
                    nameView.setOnClickListener {
                        onItemClicked(clickListener, item, it)
                    }
                } else {
                    nameView.setOnClickListener(null)
                }
            }
        }
    }
}
