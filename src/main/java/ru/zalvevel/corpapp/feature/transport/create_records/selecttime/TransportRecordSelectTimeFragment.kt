/*
 * Screen where the user picks a delivery zone and then an arrival or departure time for a
 * transport record. The screen-scoped TransportRecordSelectTimeViewModel publishes the time lists,
 * the empty flag, the chosen zone and the one-shot events as LiveData. The fragment renders each
 * of these and sends taps on zones and times back to it. Each zone change also passes the zone id
 * to the activity-scoped CreateTransportRecordsViewModel, which is shared with the next screen.
 * That view model is also handed to the screen view model when it is built.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selecttime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalTime
import javax.inject.Inject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.network.api.transport.DeliveryZone
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.core.ui.util.navigateIfCurrent
import ru.zalvevel.corpapp.core.ui.util.showListBottomSheet
import ru.zalvevel.corpapp.databinding.FragmentTransportRecordSelectTimeBinding
import ru.zalvevel.corpapp.feature.transport.create_records.CreateTransportRecordsViewModel
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.util.getColor
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import ru.zalvevel.slp.util.resolveThemeColor
import timber.log.Timber

@AndroidEntryPoint
class TransportRecordSelectTimeFragment : Hilt_TransportRecordSelectTimeFragment() {
    companion object {
        private const val TAG = "TransportRecSelTimeF"
    }

    /**
     * Built lazily on first access through createViewModelFactory, which reads the injected
     * assistedFactory. First access must therefore come after Hilt injection, which happens in
     * onAttach; here it happens in onViewCreated.
     */
    private val selectTimeViewModel: TransportRecordSelectTimeViewModel by viewModels {
        createViewModelFactory()
    }
    @Inject
    lateinit var assistedFactory: TransportRecordSelectTimeViewModel.Factory

    /**
     * Scoped to the activity, so the transport request id set here is still there after navigating
     * to the records creation screen.
     */
    private val createRecordsViewModel by activityViewModels<CreateTransportRecordsViewModel>()
    /**
     * Both adapters use the same cell type; the lambda fixes which Direction a tapped time is sent
     * with.
     */
    private val arrivalAdapter = SelectTimeAdapter { selectArrivalTime(it) }
    private val departureAdapter = SelectTimeAdapter { selectDepartureTime(it) }

    private var _binding: FragmentTransportRecordSelectTimeBinding? = null


    /**
     * Throws if read before onCreateView or after onDestroyView; every use here runs inside that
     * window.
     */
    private val binding: FragmentTransportRecordSelectTimeBinding
        get() = _binding!!

    override val viewModel: AppBaseViewModel
        get() = selectTimeViewModel

    private fun selectArrivalTime(time: LocalTime) {
        selectTimeViewModel.selectTimes(Direction.ARRIVAL, time)
    }

    private fun selectDepartureTime(time: LocalTime) {
        selectTimeViewModel.selectTimes(Direction.DEPARTURE, time)
    }


    private fun finishScreen() {
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is force-unwrapped, so adding this fragment without a parent view throws
        // right away.
        _binding = FragmentTransportRecordSelectTimeBinding.bind(
            inflateLayout(
                layoutId = R.layout.fragment_transport_record_select_time,
                parent = container!!
            )
        )
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the destroyed view tree from being held while the fragment
        // instance stays alive on the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The local copy is captured by the observers below, so each one draws into the binding of
        // this view. They are tied to viewLifecycleOwner, so they stop before onDestroyView clears
        // the field.
        val binding = binding

        binding.icon.setOnClickListener(::onCancelClick)
        binding.card.setOnClickListener(::onChooseZoneClick)

        binding.rvTimesIn.apply {
            // Times are laid out three per row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = arrivalAdapter
        }
        binding.rvTimesOut.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = departureAdapter
        }

        selectTimeViewModel.arrivalTimes.observe(viewLifecycleOwner) {
            // A null list posted by the view model would throw here rather than hide the section.
            showArrivalTimes(binding, it!!)
        }
        selectTimeViewModel.departureTimes.observe(viewLifecycleOwner) {
            showDepartureTimes(binding, it!!)
        }
        selectTimeViewModel.noTimes.observe(viewLifecycleOwner) {
            updateNoTimesVisibility(binding, it)
        }
        selectTimeViewModel.selectedZone.observe(viewLifecycleOwner) {
            renderDeliveryZone(binding, it)
        }
        selectTimeViewModel.timeSelectedEvent.observe(viewLifecycleOwner) {
            handleCreateRecordsEvent(it)
        }
        selectTimeViewModel.exitEvent.observe(viewLifecycleOwner) {
            handleBackEvent(it)
        }
    }

    private fun showArrivalTimes(
        binding: FragmentTransportRecordSelectTimeBinding,
        timeDirections: List<TimeDirection>
    ) {
        Timber.tag(TAG).i("timeDirectionsIn: ${timeDirections.map { it.id }}")
        // Only the first entry for each time is kept. For example, directions with ids 5 and 7
        // that both leave at 08:00 show as a single cell that carries id 5. Visibility below uses
        // the full list, but it is empty exactly when the deduplicated one is.
        arrivalAdapter.setItems(timeDirections.distinctBy { it.time })
        binding.tvDirectionIn.isVisible = timeDirections.isNotEmpty()
        binding.rvTimesIn.isVisible = timeDirections.isNotEmpty()
    }

    private fun showDepartureTimes(
        binding: FragmentTransportRecordSelectTimeBinding,
        timeDirections: List<TimeDirection>
    ) {
        Timber.tag(TAG).i("timeDirectionsOut: ${timeDirections.map { it.id }}")
        departureAdapter.setItems(timeDirections.distinctBy { it.time })
        binding.tvDirectionOut.isVisible = timeDirections.isNotEmpty()
        binding.rvTimesOut.isVisible = timeDirections.isNotEmpty()
    }

    private fun updateNoTimesVisibility(
        binding: FragmentTransportRecordSelectTimeBinding,
        noTimeDirections: Boolean
    ) {
        Timber.tag(logTag).i("noTimeDirections=$noTimeDirections")
        binding.tvNoTimes.isVisible = noTimeDirections
    }

    private fun renderDeliveryZone(
        binding: FragmentTransportRecordSelectTimeBinding,
        deliveryZone: DeliveryZone?
    ) {
        Timber.tag(TAG).i("selectedDeliveryZone=$deliveryZone")
        // A chosen zone fills the card with its name in the primary text colour, titles both lists
        // with it and reveals the times. Without a zone, a prompt is shown and the times are
        // hidden.
        if (deliveryZone != null) {
            binding.endTimeText.text = deliveryZone.name
            binding.endTimeText.setTextColor(
                resolveThemeColor(requireContext(), android.R.attr.textColorPrimary)
            )
            binding.tvDirectionIn.text = getString(
                R.string.transport_create_records_select_time_title,
                deliveryZone.name
            )
            // Zone name put into the genitive case for the subtitle
            binding.tvDirectionOut.text = getString(
                R.string.transport_create_records_select_time_subtitle,
                deliveryZone.name
                    .replace("Пример Центр", "Пример Центра")
                    .replace("Пример центр", "Пример центра")
                    .replace("Гипермаркет", "Гипермаркета")
                    .replace("Нижний Тагил", "Нижнего Тагила")
                    .replace("Производство", "Производства")
            )
            binding.timesContainer.isVisible = true
        } else {
            binding.endTimeText.setText(R.string.transport_create_records_select_time_choose)
            binding.endTimeText.setTextColor(getColor(requireContext(), R.color.textColorSecondary))
            binding.timesContainer.isVisible = false
        }
        // This also runs for a null zone, passing null to setTransportRequestId.
        createRecordsViewModel.setTransportRequestId(deliveryZone?.id)
    }

    private fun handleCreateRecordsEvent(event: EmptyEvent) {
        // Navigation runs only inside the event's runOnce callback.
        event.runOnce { navigateToCreateRecords() }
    }

    private fun navigateToCreateRecords() {
        Timber.tag(TAG).i("navigateToCreateRecords")
        findNavController().navigateIfCurrent(
            R.id.transportRecord,
            R.id.action_transportRecordSelectTimeFragment_to_transportRecordsCreateFragment
        )
    }

    private fun handleBackEvent(event: EmptyEvent) {
        event.runOnce { navigateBack() }
    }

    private fun navigateBack() {
        Timber.tag(TAG).i("navigateToBack")
        // Both the view model's exit event and the cancel icon finish the whole activity rather
        // than popping this fragment.
        finishScreen()
    }


    private fun onCancelClick(view: View) {
        logClick(view, TAG)
        finishScreen()
    }

    private fun onChooseZoneClick(view: View) {
        logClick(view, TAG)
        showZonePicker()
    }

    private fun showZonePicker() {
        // While the view model has no zone list, tapping the card does nothing.
        selectTimeViewModel.deliveryZones?.let {
            // Sheet rows are built by mapping deliveryZones in order, so a row position is also an
            // index into that list.
            requireActivity().showListBottomSheet(
                it.map { it.name },
                onItemClick = {
                    onZonePicked(it)
                }
            )
        }
    }

    private fun onZonePicked(which: Int) {
        // The list is force-unwrapped; it was non-null when the sheet was shown.
        selectTimeViewModel.selectDeliveryZone(selectTimeViewModel.deliveryZones!![which])
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        // The screen-opened message is sent once, when the view model is first requested and this
        // factory is created.
        analytics.reportMessage("screen opened", TAG)
        return TransportRecordSelectTimeViewModel.create(
            assistedFactory,
            createRecordsViewModel
        )
    }
}
