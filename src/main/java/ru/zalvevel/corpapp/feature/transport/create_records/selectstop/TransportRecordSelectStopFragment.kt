/*
 * Shows the stops for the route held in the shared, activity-scoped
 * CreateTransportRecordsViewModel and writes the picked stop back into it. The fragment turns that
 * shared model's load state into which of the map button, stop list, error container and progress
 * indicator are visible. Once loading succeeds, it asks its own TransportRecordSelectStopViewModel
 * to load the screen data. Stop clicks go to that screen view model, which answers through
 * one-time events: a station code is written to the shared model, a close clears the route id and
 * navigates up, and a stop selection pops back to the records screen.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectstop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.ui.base.AppBaseFragment
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.core.ui.util.navigateUpIfCurrent
import ru.zalvevel.corpapp.core.ui.util.navigateWithDirectionsIfCurrent
import ru.zalvevel.corpapp.core.ui.util.popBackStackIfCurrent
import ru.zalvevel.corpapp.databinding.FragmentTransportRecordSelectStopBinding
import ru.zalvevel.corpapp.feature.transport.create_records.CreateTransportRecordsViewModel
import ru.zalvevel.slp.network.LoadState
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import timber.log.Timber

@AndroidEntryPoint
class TransportRecordSelectStopFragment :
    AppBaseFragment() {

    private var _binding: FragmentTransportRecordSelectStopBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the route, station code and load state are shared with the other
     * screens of the record-creation flow.
     */
    private val createRecordsLazy: CreateTransportRecordsViewModel by activityViewModels()

    @Inject
    lateinit var assistedFactory: TransportRecordSelectStopViewModel.AssistedFactory

    private var stopsAdapter: StopsAdapter? = null

    /**
     * Runs when the lazy viewModel delegate is first read, so the "screen opened" event is tracked
     * at that moment rather than when the fragment is constructed.
     */
    private fun createViewModelFactory(): ViewModelProvider.Factory {
        analytics.trackEvent("screen opened", TAG)
        return TransportRecordSelectStopViewModel.createFactory(
            assistedFactory,
            createRecordsLazy
        )
    }

    private val viewModel by viewModels<TransportRecordSelectStopViewModel> { createViewModelFactory() }

    override fun onCreateView(
        i: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A container is required here; a null container throws.
        val rootView = inflateLayout(R.layout.fragment_transport_record_select_stop, container!!)
        _binding = FragmentTransportRecordSelectStopBinding.bind(rootView)
        return rootView
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The image and the route title both close the screen through the same path as the system
        // back button.
        binding.imageView.setOnClickListener {
            it.logClick(TAG)
            viewModel.dismiss()
        }

        binding.firstTextView.setOnClickListener {
            it.logClick(TAG)
            viewModel.dismiss()
        }

        binding.btnMap.setOnClickListener {
            it.logClick(TAG)
            findNavController().navigateWithDirectionsIfCurrent(
                TransportRecordSelectStopFragmentDirections.actionToSelectMapFragment(true),
                destinationId = R.id.selectStopFragment
            )
        }

        // Retries the shared initial load; the outcome comes back to this screen through
        // loadStateLiveData.
        binding.secondButton.setOnClickListener {
            it.logClick(TAG)
            createRecordsLazy.loadInitialData()
        }

        // Does nothing while the shared model has no selected directions; it is called again when
        // stations arrive.
        setupStopsList()

        // Tied to viewLifecycleOwner, so the callback is removed together with the view; back is
        // routed through dismiss so it ends in the same close event.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            Timber.tag(TAG).i("system back button pressed")
            viewModel.dismiss()
        }
        createRecordsLazy.loadStateLiveData.observe(viewLifecycleOwner) { state ->
            Timber.tag(TAG).i("initialLoadingState=$state")
            when (state) {
                LoadState.PROGRESS -> {
                    binding.apply {
                        btnMap.isGone = true
                        rvStops.isGone = true
                        containerError.isGone = true
                        loadProgress.isVisible = true
                    }
                }

                LoadState.SUCCESS -> {
                    binding.apply {
                        btnMap.isVisible = true
                        rvStops.isVisible = true
                        containerError.isGone = true
                        loadProgress.isGone = true
                    }
                    // Screen data is requested only after the shared data has loaded successfully.
                    viewModel.loadData()
                }

                LoadState.ERROR -> {
                    binding.apply {
                        btnMap.isGone = true
                        rvStops.isGone = true
                        containerError.isVisible = true
                        loadProgress.isGone = true
                    }
                }
            }
        }

        viewModel.routeLiveData.observe(viewLifecycleOwner) { route ->
            Timber.tag(TAG).i("route showed: $route")
            binding.firstTextView.text = route?.name
        }

        viewModel.stationsLiveData.observe(viewLifecycleOwner) { items ->
            Timber.tag(TAG).i("stops showed: ${items.size}")
            setupStopsList()
            // Relies on setupStopsList having created the adapter, which requires the shared
            // selected directions to be non-null.
            stopsAdapter!!.setItems(items)
        }

        viewModel.selectedStationLiveData.observe(viewLifecycleOwner) { event ->
            event.consume()?.let {
                Timber.tag(TAG).i("select stop id: $it")
                createRecordsLazy.setStationCode(it)
            }
        }

        viewModel.closeEventLiveData.observe(viewLifecycleOwner) { event ->
            event.runOnce {
                Timber
                    .tag(TAG)
                    .i("navigate to back")
                // The route id is cleared before leaving, so the shared model holds no route once
                // this screen closes.
                createRecordsLazy.setRouteId(null)
                findNavController()
                    .navigateUpIfCurrent(R.id.selectStopFragment)
            }
        }

        viewModel.stopSelectedLiveData.observe(viewLifecycleOwner) { event ->
            event.runOnce {
                Timber
                    .tag(TAG)
                    .i("navigate to create records")
                // Pops back to the records screen and keeps it (inclusive is false), and only
                // while this screen is the current destination.
                findNavController()
                    .popBackStackIfCurrent(
                        R.id.transportRecordsFragment,
                        false,
                        R.id.selectStopFragment
                    )
            }
        }
    }

    private fun setupStopsList() {
        val stops = createRecordsLazy.selectedDirectionsLiveData.value ?: return

        // The adapter is created once and kept across view recreation, with its first items taken
        // from the selected directions; later lists replace them through setItems.
        if (stopsAdapter == null) {
            stopsAdapter = StopsAdapter(
                onItemClick = { position -> viewModel.onStopClicked(position) },
                items = stops
            )
        }

        // Reattached on every call because rvStops belongs to the current binding, which is new
        // after each view recreation.
        binding.rvStops.layoutManager = LinearLayoutManager(context)
        binding.rvStops.adapter = stopsAdapter
    }

    /**
     * Hands the screen view model to the base fragment.
     */
    override fun getViewModel(): AppBaseViewModel = viewModel

    companion object {
        private const val TAG = "TransportRecSelStopF"
    }
}
