/*
 * Shows the details of one event, picked by the eventUuid navigation argument, and lets the user
 * sign up, subscribe or cancel. The view model is built through an assisted factory with that uuid
 * when viewModel is first accessed. Each emission of eventData rewrites every text and the action
 * button, so nothing depends on earlier state except the status line when no branch matches.
 * Clicks go to the view model, and finishData tells the screen to navigate up. The binding exists
 * only between onCreateView and onDestroyView.
 */
package ru.zalvevel.corpapp.feature.events_records.create.event

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.common.util.formatDate
import ru.zalvevel.corpapp.core.common.util.toLocalDate2
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.databinding.FragmentEventBinding
import ru.zalvevel.slp.util.getColor
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import ru.zalvevel.slp.util.resolveThemeColor
import timber.log.Timber

@AndroidEntryPoint
class EventFragment : Hilt_EventFragment() {

    private val args: EventFragmentArgs by navArgs()
    /**
     * The factory lambda runs when viewModel is first accessed, which is also when the "screen
     * opened" analytics message is reported.
     */
    override val viewModel: EventViewModel by viewModels { createViewModelFactory() }
    private var _binding: FragmentEventBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so it must only be read while the
     * view exists.
     */
    private val binding: FragmentEventBinding
        get() = _binding!!
    @Inject
    lateinit var assistedFactory: EventViewModel.AssistedFactory
    @Inject
    lateinit var currentDateWrapper: CurrentDateWrapper
    /**
     * The zone is required so the formatter can read hour and minute fields from instant values,
     * shown in the device's current zone.
     */
    private val dateFormatter =
        DateTimeFormatter.ofPattern("в H:mm").withZone(ZoneId.systemDefault())
            .withLocale(Locale("ru"))
    private val timeFormatter =
        DateTimeFormatter.ofPattern("H:mm").withZone(ZoneId.systemDefault())
            .withLocale(Locale("ru"))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflateLayout(R.layout.fragment_event, container!!)
        _binding = FragmentEventBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep destroyed views alive while it sits on
        // the back stack.
        _binding = null
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observers capture this local copy, so they keep the views that belong to this view
        // instance.
        val binding = this.binding

        super.onViewCreated(view, savedInstanceState)
        setBottomNavVisible(false)

        binding.imageView.setOnClickListener { it.logClick(TAG); navigateUp() }
        binding.btnAction.setOnClickListener {
            it.logClick(TAG)
            viewModel.onActionButtonClicked()
        }
        viewModel.eventData.observe(viewLifecycleOwner) { event ->
            Timber.tag(TAG).i("event=$event")
            binding.textView4.text = event.name

            val tvSubscription = binding.tvSubscription

            // Hidden on each emission; only the subscription branch below turns it back on.
            tvSubscription.isVisible = false

            // Branch order decides the status text: an event the user joined shows the applied
            // text even with 3 free places. With a negative count and no subscription, no branch
            // runs and textView7 keeps its previous text.
            if (event.isParticipate) {
                binding.textView7.setText(R.string.event_you_have_applied)
                binding.textView7.setTextColor(requireContext().getColor(R.color.gainsboro_light))
            } else if (event.freePlaces > 0) {
                binding.textView7.text = resources.getQuantityString(
                    R.plurals.event_free_places,
                    event.freePlaces,
                    event.freePlaces
                )
                binding.textView7.setTextColor(requireContext().getColor(R.color.gainsboro_light))
            } else if (event.isSubscription) {
                binding.textView7.setText(R.string.event_subscription)
                binding.textView7.setTextColor(requireContext().resolveThemeColor(android.R.attr.textColor))
                tvSubscription.isVisible = true
            } else if (event.freePlaces == 0) {
                binding.textView7.setText(R.string.event_no_free_places)
                binding.textView7.setTextColor(requireContext().getColor(R.color.oil))
            }

            val startDate =
                "${event.startDate.toLocalDate2().formatDate(context)} ${
                    dateFormatter.format(event.startDate)
                }"
            binding.textView6.text = startDate
            binding.textView5.text = event.place

            // toHoursPart drops whole days, so 1h30m gives hours 1 and minutes 30, 2h gives
            // minutes null (hours only), and 26h gives hours 2.
            val hours: Int = event.duration.toHoursPart()
            val minutes: Int? =
                event.duration.toMinutesPart().takeIf { it > 0 } //exclude minutes part if equals to 0

            // The plural resource picks the grammatical form for the count, and the count is also
            // passed as the format argument.
            val durationHours = resources.getQuantityString(R.plurals.event_hours, hours, hours)
            val durationMinutes = minutes?.let {
                resources.getQuantityString(
                    R.plurals.event_minutes,
                    it,
                    minutes
                )
            } ?: ""
            // Trim is needed if durationMinutes is "", formatted string will have extra space on the end
            val durationFormatted = "$durationHours $durationMinutes".trim()

            binding.textView2.text = getString(R.string.event_duration, durationFormatted)

            val endRegDate =
                "${event.endRegDate.toLocalDate2().formatDate(context)} ${
                    timeFormatter.format(event.endRegDate)
                }"
            binding.textView3.text = getString(R.string.event_dead_line, endRegDate)

            binding.textView1.text = event.description

            val btnAction = binding.btnAction
            // The button is shown only before the registration deadline, and only if places remain
            // or the event is not subscription-type. Example: 0 places and isSubscription true
            // hides it; 0 places and isSubscription false shows the subscription sign-up label.
            if (currentDateWrapper.getInstant().isBefore(event.endRegDate) && (event.freePlaces > 0 || !event.isSubscription)) {
                btnAction.text = if (event.isParticipate) {
                    getString(R.string.event_cancel_button)
                } else if (event.freePlaces > 0) {
                    getString(R.string.event_sign_up)
                } else {
                    getString(R.string.event_sign_up_subscription)
                }
                btnAction.isVisible = true
            } else {
                btnAction.isVisible = false
            }
        }
        viewModel.finishData.observe(viewLifecycleOwner) { event ->
            event.runOnce {
                Timber.tag(TAG).i("navigateBack")
                // Navigation happens inside runOnce on the wrapper that finishData delivers.
                navigateUp()
            }
        }
    }

    private fun navigateUp() {
        findNavController().navigateUp()
    }

    /**
     * Called by the viewModels delegate and not directly; the eventUuid from the navigation args
     * is handed to the assisted factory.
     */
    private fun createViewModelFactory(): ViewModelProvider.Factory {
        analytics.reportMessage("screen opened", TAG)
        return EventViewModel.provideFactory(
            assistedFactory,
            args.eventUuid
        )
    }

    companion object {
        private const val TAG = "EventFr"
    }
}
