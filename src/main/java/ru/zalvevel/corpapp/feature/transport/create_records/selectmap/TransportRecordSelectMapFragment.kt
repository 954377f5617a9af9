/*
 * Shows transport stations as markers on an osmdroid map so the user can pick one stop for a
 * transport record, then confirm it or go back. The load state of the shared
 * CreateTransportRecordsViewModel switches between progress, error and content, and on SUCCESS
 * calls viewModel.init(). Each stations list then rebuilds the markers in showStations. A marker
 * tap calls viewModel.onStationClicked, and the selectedStation LiveData fills the bottom panel.
 * When onStationClickedEvents delivers several stations, a dialog lets the user choose one, and
 * closeEvent pops this screen. mapView, selectedMarker, locationProvider, markerBitmap and
 * markerPaint are shared by all of these paths; the bitmap and paint must be set in onAttach
 * before any marker is tinted.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectmap

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.preference.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.network.api.transport.Station
import ru.zalvevel.corpapp.core.ui.util.createDialog
import ru.zalvevel.corpapp.databinding.FragmentTransportRecordSelectMapBinding
import ru.zalvevel.corpapp.databinding.ItemMapFewRoutesBinding
import ru.zalvevel.corpapp.feature.transport.create_records.CreateTransportRecordsViewModel
import ru.zalvevel.corpapp.feature.transport.create_records.bindScheduleTexts
import ru.zalvevel.slp.network.LoadState
import ru.zalvevel.slp.ui.SlpBottomSheetFragment
import ru.zalvevel.slp.util.drawableToBitmap
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import ru.zalvevel.slp.util.openAppSettings
import ru.zalvevel.slp.util.popBackStackIfCurrent
import ru.zalvevel.slp.util.popToIfCurrent
import ru.zalvevel.slp.util.resolveThemeColor
import timber.log.Timber

/**
 * Hilt entry point whose generated base class injects assistedFactory before viewModel is first
 * read.
 */
@AndroidEntryPoint
class TransportRecordSelectMapFragment : Hilt_TransportRecordSelectMapFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated asserts it is non-null
     * because onCreateView has just assigned it.
     */
    private var binding: FragmentTransportRecordSelectMapBinding? = null

    /**
     * Returns the screen-scoped viewModel, not the activity-scoped createRecordsViewModel.
     */
    override fun getViewModel() = viewModel

    /**
     * Used only by createViewModelFactory, which runs lazily the first time viewModel is read.
     */
    @Inject
    lateinit var assistedFactory: TransportRecordSelectMapViewModel.AssistedFactory

    private val navArgs by navArgs<TransportRecordSelectMapFragmentArgs>()
    private val args get() = navArgs
    /**
     * Activity-scoped, so loaded data, firstDirection and the selected directions are shared with
     * the activity's other fragments.
     */
    private val createRecordsViewModel by activityViewModels<CreateTransportRecordsViewModel>()
    /**
     * Built lazily through createViewModelFactory, which also logs the screen opening once per
     * view model creation.
     */
    private val viewModel by viewModels<TransportRecordSelectMapViewModel> {
        createViewModelFactory()
    }

    /**
     * Null before onViewCreated and after onDestroyView; most map code uses safe calls for that
     * reason.
     */
    private var mapView: MapView? = null
    /**
     * Created on first use and reused by enableMyLocation and moveToMyLocation, so both read the
     * same provider.
     */
    private var locationProvider: GpsMyLocationProvider? = null
    /**
     * The currently enlarged marker, or null when nothing is selected; its id holds the station
     * index as text.
     */
    private var selectedMarker: Marker? = null

    /**
     * Decoded once in onAttach; every tint works on a copy of it, so the source icon keeps its
     * original colors.
     */
    private lateinit var markerBitmap: Bitmap
    /**
     * Shared by every tintMarkerBitmap call; its colorFilter is overwritten on each call.
     */
    private lateinit var markerPaint: Paint

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // requireContext is usable here because super.onAttach has already attached the fragment.
        markerBitmap = drawableToBitmap(requireContext(), R.drawable.ic_alarm)
        markerPaint = Paint()

        // Hands the osmdroid Configuration singleton the context and default shared preferences
        // before onCreateView inflates any MapView.
        Configuration.getInstance()
            .E(context, PreferenceManager.getDefaultSharedPreferences(context))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflateLayout(R.layout.fragment_transport_record_select_map, container!!).also {
            binding = FragmentTransportRecordSelectMapBinding.bind(it)
        }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView?.B()
        // Dropping the view and the selected marker means a recreated view starts without a
        // selection; showStations rebuilds the markers.
        mapView = null
        selectedMarker = null
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mapView?.B()
    }

    override fun onPause() {
        super.onPause()
        // Safe call, because mapView is already null once the view has been destroyed.
        mapView?.C()
    }

    override fun onResume() {
        super.onResume()
        mapView?.D()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only LOCATION_PERMISSION_REQUEST_CODE is handled here; any other code goes to the
        // superclass.
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_CODE -> {
                // Only one permission is requested, so the first result decides. An empty array,
                // as after a cancelled request, counts as a denial.
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    enableMyLocation()
                    moveToMyLocation()
                } else {
                    showPermissionDeniedDialog {
                        // If the system will still show a rationale, the permission is requested
                        // again; otherwise the app settings screen is opened so the user can grant
                        // it there.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            requestLocationPermission()
                        } else {
                            openAppSettings(requireContext())
                        }
                    }
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        // Reads the navigation arguments once, so the logged flag and the flag passed to the
        // factory are the same value.
        val args = args
        analytics.reportMessage("screen opened: oneRoute=${args.oneRoute}", TAG)

        return TransportRecordSelectMapViewModel.create(
            assistedFactory,
            createRecordsViewModel,
            args.oneRoute
        )
    }

    /**
     * Below API 23 permissions are granted at install time, so the check short-circuits to true.
     */
    private fun hasLocationPermission() = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    // Tints the marker icon with the given color; a selected marker is drawn 1.5 times larger
    private fun tintMarkerBitmap(
        @ColorInt color: Int,
        big: Boolean
    ): Bitmap {
        // For a selected marker both sides are scaled by 1.5 and truncated, so a 40x61 icon
        // becomes 60x91. Otherwise a bitmap of the same size is made.
        val bitmapCopy = if (big) {
            Bitmap.createScaledBitmap(
                markerBitmap,
                (markerBitmap.width * 1.5).toInt(),
                (markerBitmap.height * 1.5).toInt(),
                false
            )
        } else {
            Bitmap.createBitmap(
                markerBitmap,
                0,
                0,
                markerBitmap.width,
                markerBitmap.height
            )
        }

        // SRC_IN keeps the icon's alpha and replaces its color, so the shape stays the same and is
        // filled with the given color.
        val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        markerPaint.colorFilter = colorFilter

        // A Canvas needs a mutable bitmap, so an immutable result is copied into a mutable one;
        // config!! throws if the bitmap has no config.
        val bitmap = if (bitmapCopy.isMutable) bitmapCopy else bitmapCopy.copy(
            bitmapCopy.config!!,
            true
        )

        // Draws the bitmap through markerPaint so that the color filter is baked into its pixels.
        Canvas(bitmap).drawBitmap(bitmap, 0f, 0f, markerPaint)

        return bitmap
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!

        // If the layout has no R.id.map view, mapView stays null and every map step below is
        // skipped.
        mapView = requireView()
            .findViewById<MapView?>(R.id.map)
            ?.apply {
                // Initial setup with a fixed starting view; once stations arrive, showStations
                // calls zoomToBoundingBox to fit them.
                setTileSource(TileSourceFactory.a)
                setMultiTouchControls(true)

                controller.apply {
                    h(10.0)
                    c(GeoPoint(56.8362946, 60.6105647))
                }

                // Built-in zoom buttons are hidden; zooming relies on the multi-touch gestures
                // enabled above.
                zoomController.setVisibility(
                    CustomZoomButtonsController.Visibility.NEVER
                )
            }

        // Inserted at index 0, below the markers, so marker taps are handled by the markers first
        // and only taps on empty map reach this receiver. showStations removes only Marker
        // overlays, so this one survives every rebuild.
        mapView?.overlays?.add(
            0,
            MapEventsOverlay(
                object : MapEventsReceiver {
                    // When a marker is selected, its normal-size tint is restored, the selection
                    // is cleared in the view model and true consumes the tap. With nothing
                    // selected it returns false.
                    override fun b(p: GeoPoint?): Boolean {
                        selectedMarker?.let {
                            Timber.tag(TAG).i("on map clicked: $p")

                            val color =
                                if (args.oneRoute) {
                                    resolveThemeColor(
                                        requireContext(),
                                        com.google.android.material.R.attr.colorPrimary
                                    )
                                } else {
                                    // The marker id is the station index set in showStations, so
                                    // it indexes viewModel.stations; this assumes the list has not
                                    // changed since the markers were built.
                                    viewModel.stations.value!![it.id.toInt()].color
                                }

                            it.U(BitmapDrawable(resources, tintMarkerBitmap(color, false)))
                            mapView?.invalidate()

                            viewModel.onStationClicked(null)
                            selectedMarker = null

                            return true
                        }

                        return false
                    }

                    override fun a(p: GeoPoint?) = false
                }
            )
        )

        // An already granted permission shows the location overlay at once; no prompt appears
        // until the user taps secondImageView.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            enableMyLocation()
        }

        // Draws any stations that are already loaded when the view is recreated.
        viewModel.stations.value?.let {
            showStations(it)
        }

        binding.firstImageView.setOnClickListener {
            it.logClick(TAG)
            findNavController()
                .popBackStackIfCurrent(R.id.transportRecordSelectMapFragment)
        }

        // Enabled only while a station is selected (see the selectedStation observer); the
        // resulting navigation arrives through closeEvent.
        binding.secondButton.setOnClickListener {
            it.logClick(TAG)
            viewModel.confirmSelection()
        }

        binding.secondImageView.setOnClickListener {
            it.logClick(TAG)
            // Does nothing while the map is missing, because both branches lead to code that needs
            // mapView.
            if (mapView == null) return@setOnClickListener
            if (hasLocationPermission()) {
                moveToMyLocation()
            } else {
                requestLocationPermission()
            }
        }

        // Retry button in the error container; the load state observer below reacts to the reload.
        binding.firstButton.setOnClickListener {
            it.logClick(TAG)
            createRecordsViewModel.loadInitialData()
        }

        // LiveData redelivers its last value to a new observer, so a recreated view that finds
        // SUCCESS calls viewModel.init() again.
        createRecordsViewModel.loadStateLiveData.observe(
            viewLifecycleOwner
        ) {
            Timber.tag(TAG).i("initialLoadingState=$it")

            when (it) {
                LoadState.PROGRESS -> {
                    binding.groupContent.setVisibility(View.GONE)
                    binding.containerError.setVisibility(View.GONE)
                    binding.loadProgress.setVisibility(View.VISIBLE)
                }
                LoadState.SUCCESS -> {
                    binding.groupContent.setVisibility(View.VISIBLE)
                    binding.containerError.setVisibility(View.GONE)
                    binding.loadProgress.setVisibility(View.GONE)

                    viewModel.init()
                }
                LoadState.ERROR -> {
                    binding.groupContent.setVisibility(View.GONE)
                    binding.containerError.setVisibility(View.VISIBLE)
                    binding.loadProgress.setVisibility(View.GONE)
                }
            }
        }

        // Each new stations list fully replaces the markers; it is ignored while the map view is
        // absent.
        viewModel.stations.observe(
            viewLifecycleOwner
        ) {
            // data loaded
            if (mapView != null) {
                showStations(it)
            }
        }

        viewModel.selectedStation.observe(
            viewLifecycleOwner
        ) {
            Timber.tag(TAG).i("selectedStation: $it")
            // The confirm button is enabled only with a selection, so confirmSelection is never
            // reached with no station chosen.
            if (it != null) {
                binding.tvNotSelected.setVisibility(View.GONE)
                binding.secondButton.setEnabled(true)

                binding.tvRoute.text = it.route.name
                binding.tvRoute.setVisibility(View.VISIBLE)
                binding.tvStop.text = it.name
                binding.tvStop.setVisibility(View.VISIBLE)

                // Schedule texts are shown only for ARRIVAL; selectedDirectionsLiveData must hold
                // a value by then or the !! throws.
                if (createRecordsViewModel.firstDirection == Direction.ARRIVAL) {
                    binding.tvVisitTime.setVisibility(View.VISIBLE)

                    bindScheduleTexts(
                        requireContext(),
                        it,
                        createRecordsViewModel.selectedDirectionsLiveData.value!!,
                        binding.tvVisitTime,
                        binding.tvSatSunVisitTime,
                        binding.tvPeriodVisitTime,
                        binding.tvDayVisitTime
                    )
                } else {
                    binding.tvVisitTime.setVisibility(View.GONE)
                    binding.tvSatSunVisitTime.setVisibility(View.GONE)
                    binding.tvPeriodVisitTime.setVisibility(View.GONE)
                    binding.tvDayVisitTime.setVisibility(View.GONE)
                }
            } else {
                binding.tvRoute.setVisibility(View.GONE)
                binding.tvStop.setVisibility(View.GONE)
                binding.tvVisitTime.setVisibility(View.GONE)
                binding.tvSatSunVisitTime.setVisibility(View.GONE)
                binding.tvPeriodVisitTime.setVisibility(View.GONE)
                binding.tvDayVisitTime.setVisibility(View.GONE)

                binding.tvNotSelected.setVisibility(View.VISIBLE)
                binding.secondButton.setEnabled(false)
            }
        }

        viewModel.onStationClickedEvents.observe(
            viewLifecycleOwner
        ) { event ->
            event.consume()?.let {
                Timber.tag(TAG).i("fewRoutesDialog: ${it.map { station -> station.name to station.route.name }}")

                showFewRoutesDialog(it)
            }
        }

        viewModel.closeEvent.observe(
            viewLifecycleOwner
        ) { event ->
            event.runOnce {
                Timber.tag(TAG).i("navigateToBack")

                findNavController()
                    .popToIfCurrent(
                        R.id.transportAccountingNavGraph,
                        false,
                        R.id.transportRecordSelectMapFragment
                    )
            }
        }
    }

    /**
     * Needs a non-null mapView because of the !! below. The provider is reused, but each call adds
     * a new location overlay.
     */
    private fun enableMyLocation() {
        locationProvider = locationProvider ?: GpsMyLocationProvider(context)

        MyLocationNewOverlay(
            locationProvider,
            mapView
        ).run {
            F()
            mapView!!.overlays.add(this)
        }

        mapView!!.invalidate()
    }

    /**
     * Creates and stores the provider if it is missing. With no last known fix nothing happens;
     * otherwise the map animates to that point at zoom 15.0 over 500 ms.
     */
    private fun moveToMyLocation() {
        (locationProvider ?: GpsMyLocationProvider(context)
            .also { locationProvider = it })
            .lastKnownLocation
            ?.let { location ->
                mapView?.controller?.animateTo(
                    GeoPoint(location),
                    15.0,
                    500L
                )
            }
    }

    /**
     * Uses the fragment's deprecated requestPermissions, so the answer arrives in
     * onRequestPermissionsResult with LOCATION_PERMISSION_REQUEST_CODE.
     */
    @Suppress("DEPRECATION")
    private fun requestLocationPermission() {
        requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    private fun showStations(stations: List<ColoredStation>) {
        Timber.tag(TAG).i("stations showed: ${stations.size}")

        // Removes only markers, which keeps the map events overlay and any location overlay.
        mapView?.overlays?.removeAll { it is Marker }

        // An empty list clears the map and returns before the bounding box, which needs at least
        // one point.
        if (stations.isEmpty()) {
            mapView?.invalidate()
            return
        }

        // A set, so stations at identical coordinates add just one point to the bounding box.
        val points = mutableSetOf<GeoPoint>()
        stations.forEachIndexed { index, station ->
            val point = GeoPoint(station.station.location.latitude, station.station.location.longitude)
            points += point

            val color = if (args.oneRoute) {
                resolveThemeColor(
                    requireContext(),
                    com.google.android.material.R.attr.colorPrimary
                )
            } else {
                station.color
            }

            mapView?.overlays?.add(
                Marker(mapView)
                    .apply {
                        position = point
                        S(
                            Marker.ANCHOR_CENTER,
                            Marker.ANCHOR_BOTTOM
                        )
                        U(
                            BitmapDrawable(
                                resources,
                                tintMarkerBitmap(
                                    color,
                                    false
                                )
                            )
                        )
                        // The index given here is read back as it.id.toInt() to find the station's
                        // color when the marker is deselected.
                        H(index.toString())
                        // Restores the previous selection to normal size, enlarges this marker,
                        // records it and notifies the view model. Tapping the same marker again
                        // restores it and then enlarges it again. Returning true keeps the tap
                        // from reaching the map events overlay.
                        setOnMarkerClickListener { _, _ ->
                            Timber.tag(TAG).i("on marker clicked: $station")

                            selectedMarker?.let {
                                val color =
                                    if (args.oneRoute) {
                                        resolveThemeColor(
                                            requireContext(),
                                            com.google.android.material.R.attr.colorPrimary
                                        )
                                    } else {
                                        viewModel.stations.value!![it.id.toInt()].color
                                    }

                                it.U(BitmapDrawable(resources, tintMarkerBitmap(color, false)))
                            }

                            val newColor =
                                if (args.oneRoute) {
                                    resolveThemeColor(
                                        requireContext(),
                                        com.google.android.material.R.attr.colorPrimary
                                    )
                                } else {
                                    station.color
                                }

                            U(BitmapDrawable(resources, tintMarkerBitmap(newColor, true)))
                            selectedMarker = this

                            viewModel.onStationClicked(station.station)

                            mapView?.invalidate()

                            return@setOnMarkerClickListener true
                        }
                    }
            )
        }

        val boundingBox = BoundingBox.fromGeoPointsSafe(points.toList())
        // Padding is 10% of the map width, e.g. 108 px on a 1080 px wide map; before layout the
        // width is 0, so the padding is 0.
        val padding = (mapView!!.width * 0.1).toInt()
        // Animated zoom to fit all points, capped at zoom level 15.0 so that one station or
        // tightly grouped stations do not zoom in all the way.
        mapView?.zoomToBoundingBox(
            boundingBox,
            true,
            padding,
            15.0,
            null
        )
    }

    private fun showPermissionDeniedDialog(onPositive: () -> Unit) {
        // Declared before it is assigned so the button lambdas can cancel the dialog once it
        // exists.
        var dialog: Dialog? = null

        dialog = SlpBottomSheetFragment.createConfirmDialog(
            this,
            getString(R.string.location_permission_required_title),
            getString(R.string.location_permission_explanation),
            onNegativeClick = { _, _ ->
                dialog?.cancel()
            },
            onPositiveClick = { _, _ ->
                onPositive()
                dialog?.cancel()
            },
            positiveBtnText = getString(R.string.ok),
            negativeBtnText = getString(R.string.cancel)
        )

        dialog?.show()
    }

    /**
     * One row per station; tapping a row selects that station directly in the view model and
     * closes the dialog.
     */
    private fun showFewRoutesDialog(stations: List<Station>) {
        var dialog: Dialog? = null

        val dialogView = View.inflate(activity, R.layout.layout_transport_map_few_routes_dialog, null)

        val linearLayout = dialogView.findViewById<LinearLayout>(R.id.linearLayout)
        stations.forEach { station ->
            val itemView = inflateLayout(
                R.layout.item_map_few_routes,
                linearLayout
            )
            val itemBinding = ItemMapFewRoutesBinding.bind(itemView)

            itemBinding.routeText.text = station.route.name

            // As in the bottom panel, schedule texts are bound only for ARRIVAL and need
            // selectedDirectionsLiveData to hold a value.
            if (createRecordsViewModel.firstDirection == Direction.ARRIVAL) {
                itemBinding.tvVisitTime.setVisibility(View.VISIBLE)
                bindScheduleTexts(
                    requireContext(),
                    station,
                    createRecordsViewModel.selectedDirectionsLiveData.value!!,
                    itemBinding.tvVisitTime,
                    itemBinding.tvSatSunVisitTime,
                    itemBinding.tvPeriodVisitTime,
                    itemBinding.tvDayVisitTime
                )
            }

            itemView.setOnClickListener {
                Timber.tag(TAG).i("fewRoutesDialog selected: $station")

                viewModel.selectStation(station)
                dialog?.cancel()
            }

            linearLayout.addView(itemView)
        }
        dialogView.findViewById<TextView>(R.id.cancelTextView).setOnClickListener {
            it.logClick(TAG)
            dialog?.cancel()
        }

        // With no attached activity the dialog stays null and nothing is shown.
        dialog = activity?.createDialog(
            dialogView
        )

        dialog?.show()
    }

    companion object {
        /**
         * Tag for Timber logs and click logging on this screen.
         */
        private const val TAG = "TransportRecSelMapF"
        /**
         * Matched in onRequestPermissionsResult to recognise the location permission answer.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1
    }
}
