/*
 * Shows recent stops and routes for a new transport record and navigates on the user's choice. The
 * route view model is built from an injected assisted factory and the activity-scoped
 * create-records view model, which it is given. The fragment observes both models. The activity
 * model's load state gates the first route load. The route model's load state, items and one-shot
 * events drive view visibility, the list and navigation. The binding exists only between
 * onCreateView and onDestroyView, and list clicks are resolved by position against the route
 * model's current items.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectroute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.core.ui.util.navigateIfCurrent
import ru.zalvevel.corpapp.core.ui.util.navigateUpIfCurrent
import ru.zalvevel.corpapp.core.ui.util.navigateWithDirectionsIfCurrent
import ru.zalvevel.corpapp.databinding.FragmentTransportRecordSelectRouteBinding
import ru.zalvevel.corpapp.feature.transport.create_records.CreateTransportRecordsViewModel
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.network.LoadState
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import timber.log.Timber

@AndroidEntryPoint
class TransportRecordSelectRouteFragment :
    Hilt_TransportRecordSelectRouteFragment() {

    /**
     * Read by the factory lambda below, so the route view model can only be created after Hilt has
     * injected this field.
     */
    @Inject
    lateinit var assistedFactory: TransportRecordSelectRouteViewModel.AssistedFactory

    private val createViewModelDelegate: CreateTransportRecordsViewModel by activityViewModels()

    /**
     * The factory lambda runs only when this lazy delegate is first read in a fragment instance,
     * not at construction.
     */
    private val routeViewModelDelegate: TransportRecordSelectRouteViewModel by viewModels {
        createViewModelFactory()
    }
    /**
     * Hands the route view model to the base class as the screen's view model.
     */
    override val viewModel: AppBaseViewModel
        get() = routeViewModelDelegate

    /**
     * Created with the fragment, so it outlives each view; every callback receives the adapter
     * position of the tapped row.
     */
    private val itemsAdapter =
        ItemsAdapter(
            ::onRecentItemClick,
            ::onRecentItemLongClick,
            ::onRouteItemClick
        )

    private var binding: FragmentTransportRecordSelectRouteBinding? = null
    private fun requireBinding(): FragmentTransportRecordSelectRouteBinding =
        binding!!

    /**
     * The screen-opened report is sent whenever this factory is built, that is on the delegate's
     * first read in each fragment instance.
     */
    private fun createViewModelFactory(): ViewModelProvider.Factory {
        analytics.reportMessage("screen opened", TAG)
        return TransportRecordSelectRouteViewModel.provideFactory(
            assistedFactory,
            createViewModelDelegate
        )
    }

    private fun onRecentItemClick(position: Int) {
        // The position indexes the list last posted to items; the non-null assertion and cast
        // throw if that list is unset or the row is not a Recent item.
        val item = routeViewModelDelegate.items.value!![position] as UiItem.Recent
        routeViewModelDelegate.onRecentStopClicked(item.recentStop)
    }

    private fun onRecentItemLongClick(position: Int) {
        val item = routeViewModelDelegate.items.value!![position] as UiItem.Recent
        routeViewModelDelegate.showDeleteRecentStopDialog(item.recentStop)
    }

    private fun onRouteItemClick(position: Int) {
        val item = routeViewModelDelegate.items.value!![position] as UiItem.Route
        routeViewModelDelegate.onRouteClicked(item.route)

    }

    /**
     * Keeps exactly one of three states on screen: progress alone, list with map button, or error
     * container alone; for example, ERROR hides btnMap and rvItems and shows containerError.
     */
    private fun applyLoadState(
        viewBinding: FragmentTransportRecordSelectRouteBinding,
        loadState: LoadState
    ) = with(viewBinding) {
        Timber.tag(TAG).i("loadState=$loadState")
        when (loadState) {
            LoadState.PROGRESS -> {
                btnMap.isVisible = false
                rvItems.isVisible = false
                containerError.isVisible = false
                loadProgress.isVisible = true
            }

            LoadState.SUCCESS -> {
                btnMap.isVisible = true
                rvItems.isVisible = true
                containerError.isVisible = false
                loadProgress.isVisible = false
            }

            LoadState.ERROR -> {
                btnMap.isVisible = false
                rvItems.isVisible = false
                containerError.isVisible = true
                loadProgress.isVisible = false
            }
        }
    }

    private fun renderItems(uiItems: List<UiItem>) {
        Timber.tag(logTag).i("uiItem=${uiItems.size}")
        itemsAdapter.submitList(uiItems)
    }

    /**
     * A selected stop ends this screen by navigating up rather than forward; runOnce wraps the
     * navigation.
     */
    private fun onBackEvent(event: EmptyEvent) {
        event.runOnce { navigateBack() }
    }

    private fun navigateBack() {
        Timber.tag(TAG).i("navigateToBack")

        // Passes this destination's id so the helper can check that this screen is still current.
        findNavController().navigateUpIfCurrent(R.id.transportRecordSelectRouteFragment)
    }

    private fun onSelectStationEvent(event: EmptyEvent) {
        event.runOnce { navigateToSelectStation() }
    }

    private fun navigateToSelectStation() {
        Timber.tag(TAG).i("navigateToSelectStation")

       // A chosen route leads on to createTransportRecordsFragment, with this fragment's id given
       // for the current-destination check.
       findNavController().navigateIfCurrent(
           R.id.createTransportRecordsFragment,
           R.id.transportRecordSelectRouteFragment
       )
    }

    private fun onBackButtonClick(view: View) {
        view.logClick(TAG)
        routeViewModelDelegate.sendCloseEvent()
    }

    private fun onNextButtonClick(view: View) {
        view.logClick(TAG)
        // secondButton asks the route model to refresh rather than navigating.
        routeViewModelDelegate.onRefresh()
    }

    private fun onMapButtonClick(view: View) {
        view.logClick(TAG)
        // Opens station selection straight from this screen, passing false as the action argument.
        findNavController().navigateWithDirectionsIfCurrent(
            TransportRecordSelectRouteFragmentDirections.actionToSelectStation(false),
           R.id.transportRecordSelectRouteFragment
        )
    }

    private fun onSystemBackPressed() {
        Timber.tag(TAG).i("system back button pressed")
        routeViewModelDelegate.sendCloseEvent()
    }

    /**
     * Same visibility rules as applyLoadState, but SUCCESS of the activity-level load also
     * triggers retryLoadRoutes. Both observers write the same views, so the state delivered last
     * decides what is shown.
     */
    private fun applyInitialLoadState(
        viewBinding: FragmentTransportRecordSelectRouteBinding,
        loadState: LoadState
    ) = with(viewBinding) {
        Timber.tag(TAG).i("initialLoadingState=$loadState")
        when (loadState) {
            LoadState.PROGRESS -> {
                btnMap.isVisible = false
                rvItems.isVisible = false
                containerError.isVisible = false
                loadProgress.isVisible = true
            }

            LoadState.SUCCESS -> {
                btnMap.isVisible = true
                rvItems.isVisible = true
                containerError.isVisible = false
                loadProgress.isVisible = false
                routeViewModelDelegate.retryLoadRoutes()
            }

            LoadState.ERROR -> {
                btnMap.isVisible = false
                rvItems.isVisible = false
                containerError.isVisible = true
                loadProgress.isVisible = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The non-null assertion on container means this fragment must be hosted in a parent view.
        val view = inflateLayout(R.layout.fragment_transport_record_select_route, container!!)
        binding = FragmentTransportRecordSelectRouteBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        // The binding is cleared so the fragment does not keep views after they are destroyed. The
        // adapter outlives the view, so it is detached from the RecyclerView first.
        binding?.rvItems?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Safe to require here because onCreateView has already set the binding.
        val viewBinding = requireBinding()

        viewBinding.imageView.setOnClickListener { onBackButtonClick(it) }
        viewBinding.secondButton.setOnClickListener { onNextButtonClick(it) }
        viewBinding.btnMap.setOnClickListener { onMapButtonClick(it) }
        viewBinding.rvItems.layoutManager = LinearLayoutManager(context)
        viewBinding.rvItems.adapter = itemsAdapter

        // Registered with enabled = false and tied to the view lifecycle, so it is removed with
        // the view. While disabled, system back goes to the dispatcher's other callbacks and
        // onSystemBackPressed is not called.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, enabled = false) { onSystemBackPressed() }

        // Each observer is bound to viewLifecycleOwner because it captures viewBinding, which is
        // valid only while the view exists.
        createViewModelDelegate.loadStateLiveData.observe(this.viewLifecycleOwner) {
            applyInitialLoadState(viewBinding, it)
        }
        routeViewModelDelegate.loadState.observe(this.viewLifecycleOwner) {
            applyLoadState(viewBinding, it)
        }
        routeViewModelDelegate.items.observe(this.viewLifecycleOwner) {
            renderItems(it)
        }
        routeViewModelDelegate.stopSelected.observe(this.viewLifecycleOwner) {
            onBackEvent(it)
        }

        routeViewModelDelegate.routeSelected.observe(this.viewLifecycleOwner) {
            onSelectStationEvent(it)
        }
    }

    companion object {
        /**
         * Shared tag for Timber logs, click logging and the analytics message; at 21 characters it
         * stays within Android's 23-character log tag limit.
         */
        private const val TAG = "TransportRecSelRouteF"
    }
}
