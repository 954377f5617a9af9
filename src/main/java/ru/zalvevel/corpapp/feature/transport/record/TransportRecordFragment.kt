/*
 * Shows one transport booking: its status, direction, date, route, station, conductor and review,
 * plus an osmdroid map with station, zone and bus markers. A view model built from the record id
 * in the navigation arguments feeds several LiveData streams. Each observer rewrites its own part
 * of the binding. Record and bus updates share the markers list, where bus markers carry the tag
 * "bus" and record markers carry none. Marker bitmaps are loaded once in onAttach and tinted per
 * marker, and the review dialog hands back callbacks that the three activity-result launchers
 * forward their results to.
 */
package ru.zalvevel.corpapp.feature.transport.record

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.preference.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.common.util.formatDate
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.model.transport.TransportRecordStatus
import ru.zalvevel.corpapp.core.network.api.transport.BussesResp
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.TransportStorage
import ru.zalvevel.corpapp.core.ui.util.navigateUpIfCurrent
import ru.zalvevel.corpapp.databinding.FragmentTransportRecordBinding
import ru.zalvevel.corpapp.feature.reviews.ReviewUploader
import ru.zalvevel.corpapp.feature.reviews.showReviewDialog
import ru.zalvevel.corpapp.feature.transport.compensation.CompensationFragment
import ru.zalvevel.slp.ui.SlpBottomSheetFragment
import ru.zalvevel.slp.ui.SlpPhotoGalleryActivity
import ru.zalvevel.slp.util.dialPhone
import ru.zalvevel.slp.util.drawableToBitmap
import ru.zalvevel.slp.util.getColorCompat
import ru.zalvevel.slp.util.getColorRes
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.keepDigitsAndCommas
import ru.zalvevel.slp.util.logClick
import ru.zalvevel.slp.util.resolveThemeColor
import timber.log.Timber

@AndroidEntryPoint
class TransportRecordFragment : Hilt_TransportRecordFragment() {

    /**
     * Non-null only between onViewCreated and onDestroyView, so every map call goes through a safe
     * call or an early return.
     */
    private var mapView: MapView? = null
    /**
     * Holds both kinds of marker on the current map. Station and zone markers have a null
     * relatedObject, and bus markers have "bus". Each show method removes only its own kind before
     * adding new ones.
     */
    private val markers: MutableList<Marker> = mutableListOf()
    /**
     * Backing field for binding. It is cleared in onDestroyView, so reading binding after that
     * throws.
     */
    private var _binding: FragmentTransportRecordBinding? = null
    private val binding: FragmentTransportRecordBinding
        get() = _binding!!

    // Маркеры для реиспользования
    private lateinit var defaultMarkerBitmap: Bitmap
    /**
     * Bus icon source, scaled once in onAttach. createBusMarkerIcon copies it before tinting.
     */
    private lateinit var busMarkerBitmap: Bitmap
    /**
     * Shared by both icon builders. Each call overwrites its colorFilter, so the paint holds
     * whichever tint was set last.
     */
    private lateinit var markerPaint: Paint

    /**
     * The review uploader, reviews DAO, date wrapper and transport storage are injected by Hilt
     * before onAttach returns.
     */
    @Inject
    lateinit var reviewUploader: ReviewUploader

    @Inject
    lateinit var reviewsDao: ReviewsDao

    @Inject
    lateinit var currentDateWrapper: CurrentDateWrapper

    @Inject
    lateinit var transportStorage: TransportStorage

    @Inject
    lateinit var assistedFactory: TransportRecordViewModel.AssistedFactory
    /**
     * Supplies recordId, which builds the view model and opens the compensation dialog.
     */
    private val navArgs by navArgs<TransportRecordFragmentArgs>()
    /**
     * The factory runs once, on first access to viewModel, so "screen opened" is reported once per
     * view model creation rather than once per view.
     */
    override val viewModel: TransportRecordViewModel by viewModels(
        factoryProducer = {
            analytics.reportMessage("screen opened", logTag)
            TransportRecordViewModel.providesFactory(
                assistedFactory = assistedFactory,
                recordId = navArgs.recordId
            )
        }
    )

    /**
     * These three callbacks start out null and are filled by the estimate button from the review
     * dialog's result. Until then, any launcher result is dropped.
     */
    private var permissionCallback: ((Boolean) -> Unit)? = null
    private var takePictureCallback: ((Boolean) -> Unit)? = null
    private var getContentCallback: ((Uri?) -> Unit)? = null

    /**
     * Launchers are registered as field initializers because registration must happen before the
     * fragment is started. Each one only forwards its result to the current callback.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        permissionCallback?.invoke(isGranted)
    }

    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isTaken ->
        takePictureCallback?.invoke(isTaken)
    }

    private val getContentLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        getContentCallback?.invoke(uri)
    }

    /**
     * Builds the cached marker bitmaps and the shared paint. It also loads osmdroid configuration
     * from the default shared preferences, which must happen before the MapView in the layout is
     * created.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Загружаем маркеры один раз
        val defaultBitmap = requireContext().drawableToBitmap(R.drawable.ic_default_marker)
        val defaultSize = resources.getDimensionPixelSize(R.dimen.default_marker_size)
        // The false argument scales without bitmap filtering. Each icon is squared to the size
        // given by its dimension resource.
        defaultMarkerBitmap = Bitmap.createScaledBitmap(defaultBitmap, defaultSize, defaultSize, false)

        val busBitmap = requireContext().drawableToBitmap(R.drawable.ic_bus_marker)
        val busSize = resources.getDimensionPixelSize(R.dimen.bus_marker_size)
        busMarkerBitmap = Bitmap.createScaledBitmap(busBitmap, busSize, busSize, false)

        markerPaint = Paint()

        Configuration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(context))
    }

    override fun onCreateView(i: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds to the inflated view so the binding and the returned view are the same hierarchy.
        val view = inflateLayout(R.layout.fragment_transport_record, container!!)
        _binding = FragmentTransportRecordBinding.bind(view)
        return view
    }

    /**
     * Detaches the map and forgets its markers, because they belong to the MapView being
     * destroyed. The next onViewCreated then starts with an empty list.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mapView?.onDetach()
        mapView = null
        markers.clear()
        _binding = null
    }

    /**
     * osmdroid needs resume and pause forwarded from the host lifecycle.
     */
    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDetach()
    }

    /**
     * Sets up the map, click listeners, back handling and observers, in that order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            setBottomNavVisible(false)

            // The map starts at a fixed center and zoom 10. fitMapToMarkers later moves it to the
            // markers.
            mapView = requireView().findViewById<MapView>(R.id.map)?.apply {
                setTileSource(TileSourceFactory.MAPNIK)
                setMultiTouchControls(true) // Включаем мультитач
                controller.apply {
                    setZoom(10.0)
                    setCenter(GeoPoint(56.8362946, 60.6105647))
                }
                zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            }

            // Загружаем данные при появлении фрагмента
            viewModel.recordLiveDataView.value?.let { record -> showRecordMarkers(record) }
            viewModel.bussesLiveDataView.value?.let { busses -> showBusMarkers(busses) }

            // The image click and the system back press both post the empty event. The event
            // observer turns that event into navigating up.
            imageView.setOnClickListener {
                it.logClick(logTag)
                viewModel.postEmptyEvent()
            }

            btnCancel.setOnClickListener {
                it.logClick(logTag)
                viewModel.onDeleteClick()
            }

            // The call button is hidden when the stored flag says support phones are hidden.
            fabPhone.isVisible = !transportStorage.isSupportPhonesHidden
            fabPhone.setOnClickListener {
                it.logClick(logTag)
                showCallDialog()
            }

            fabLink.setOnClickListener {
                it.logClick(logTag)
                // Takes the web link of the first bus whose tags contain "bus", ignoring blank
                // links. If none is found, the click does nothing.
                val url = viewModel.busses.firstOrNull {
                    it.tags?.contains("bus") == true
                }?.web_link?.takeIf { it.isNotBlank() }
                if (!url.isNullOrBlank()) {
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                url.toUri()
                            )
                        )
                    } catch (t: Throwable) {
                        // Failures to open the link are logged at debug level and otherwise
                        // ignored.
                        Timber.d(t)
                    }
                }
            }

            btnEstimate.setOnClickListener {
                it.logClick(logTag)
                // Requires the record to be loaded, since target uses !!. The returned list must
                // hold the permission, take-picture and get-content callbacks at indices 0, 1 and
                // 2. Storing them routes each launcher's result back to this dialog.
                showReviewDialog(
                    ReviewTarget.TRANSPORT,
                    target = viewModel.recordLiveDataView.value!!,
                    reviewUploader = reviewUploader,
                    viewModel = viewModel,
                    reviewsDao = reviewsDao,
                    permissionLauncher = permissionLauncher,
                    takePictureLauncher = takePictureLauncher,
                    getContentLauncher = getContentLauncher
                ).let {
                    permissionCallback = it[0] as (Boolean) -> Unit
                    takePictureCallback = it[1] as (Boolean) -> Unit
                    getContentCallback = it[2] as (Uri?) -> Unit
                }
            }

            btnCompensation.setOnClickListener {
                it.logClick(logTag)
                // Opens the compensation dialog for the same record id, tagged with its class
                // name.
                CompensationFragment.newInstance(navArgs.recordId).show(
                    parentFragmentManager,
                    "CompensationFragment"
                )
            }

            btnBusPhotos.setOnClickListener {
                it.logClick(logTag)
                // Photos are pairs of name and link, and requires the list to be non-null. The
                // button is only shown when the list is non-empty.
                val currentPhotos =
                    viewModel.photosLiveDataView.value!!
                SlpPhotoGalleryActivity.startFullscreen(
                    requireActivity(),
                    names = currentPhotos.map { it.first },
                    links = currentPhotos.map { it.second }
                )
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view. The back press is
        // turned into the same event as the image click.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            Timber.tag(logTag).i("system back button pressed")
            viewModel.postEmptyEvent()
        }

        viewModel.recordLiveDataView.observe(viewLifecycleOwner) { rec ->
            Timber.tag(logTag).i("transport record showed: $rec")
            // PROCESSING and CREATED always show the cancel button. CONFIRMED shows it only if
            // correction is available. REJECTED shows it relabelled as book now. The canCorrect
            // observer also sets this visibility, so whichever of the two observers fires last
            // decides it.
            binding.tvStatus.text = when (rec.status) {
                TransportRecordStatus.PROCESSING -> {
                    binding.btnCancel.isVisible = true
                    getString(R.string.transport_record_status_processing)
                }

                TransportRecordStatus.CREATED -> {
                    binding.btnCancel.isVisible = true
                    getString(R.string.transport_record_status_created)
                }

                TransportRecordStatus.CONFIRMED -> {
                    binding.btnCancel.isVisible =
                        viewModel.canCorrectLiveDataView.value == true
                    getString(R.string.transport_record_status_confirmed)
                }

                TransportRecordStatus.REJECTED -> {
                    binding.btnCancel.isVisible = true
                    binding.btnCancel.setText(R.string.transport_record_status_book_now)
                    getString(R.string.transport_record_status_rejected)
                }
            }
            // The colour follows the status: warning for PROCESSING and CREATED, success for
            // CONFIRMED, error for REJECTED.
            binding.tvStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    when (rec.status) {
                        TransportRecordStatus.PROCESSING -> R.color.warning
                        TransportRecordStatus.CREATED -> R.color.warning
                        TransportRecordStatus.CONFIRMED -> R.color.success
                        TransportRecordStatus.REJECTED -> R.color.error
                    }
                )
            )

            binding.tvDirection.text = getString(
                when (rec.direction) {
                    Direction.ARRIVAL -> R.string.transport_record_arrival
                    Direction.DEPARTURE -> R.string.transport_record_departure
                },
                rec.timeDirectionTime
            )

            // The "E" pattern in the Russian locale gives the short weekday name. It is followed
            // by ", " and the formatted date.
            binding.tvDate.text = DateTimeFormatter.ofPattern(
                "E",
                Locale("ru")
            ).format(rec.date) + ", " +
                rec.date.formatDate(context)
            binding.tvRoute.text = rec.routeName
            binding.tvStation.text = rec.stationName

            // The visit time is only computed for arrivals. For an arrival with no station time,
            // the unknown-time text is shown. For departures the view is left as it is.
            val visitTime =
                if (rec.direction == Direction.DEPARTURE) {
                    null
                } else {
                    rec.formatStationTime().let { time ->
                        if (time != null) {
                            getString(R.string.transport_record_visit_time, time)
                        } else {
                            getString(R.string.transport_record_unknown_visit_time)
                        }
                    }
                }
            if (visitTime != null) {
                binding.tvVisitTime.text = visitTime
                binding.tvVisitTime.isVisible = true
            }

            // Only a non-empty list is shown, joined with ", ". For example, [12, 34] becomes "12,
            // 34".
            rec.transportNumbers?.let {
                if (it.isNotEmpty()) {
                    binding.tvBusNumbers.text = getString(
                        R.string.transport_record_transport_numbers,
                        it.joinToString(", ")
                    )
                    binding.tvBusNumbers.isVisible = true
                }
            }

            // The message is trimmed first, so a null or whitespace-only message hides the view.
            binding.tvAdditionMessage.text = rec.additionalMessage?.trim()
            binding.tvAdditionMessage.isVisible = !binding.tvAdditionMessage.text.isNullOrEmpty()

            // A non-null conductorOnBus shows in the success colour. The value "not_defined" gets
            // the generic conductor text, and any other value is put into the named text. Only
            // when conductorOnBus is null is a conductor candidate shown, in the error colour.
            rec.conductorOnBus?.let {
                val name = if (it == "not_defined") {
                    null
                } else {
                    it
                }
                binding.tvConductor.text = if (name != null) {
                    getString(R.string.transport_record_conductor_name, name)
                } else {
                    getString(R.string.transport_record_conductor)
                }
                binding.tvConductor.setTextColor(view.getColorRes(R.color.success))
                binding.tvConductor.isVisible = true
                binding.dividerConductor.isVisible = true
            } ?: run {
                if (rec.conductorCandidate) {
                    binding.tvConductor.text = getString(R.string.transport_record_candidate)
                    binding.tvConductor.setTextColor(view.getColorRes(R.color.error))
                    binding.tvConductor.isVisible = true
                    binding.dividerConductor.isVisible = true
                }
            }

            // Compensation is offered only while the payback is available and not yet sent.
            binding.btnCompensation.isVisible = rec.isPaybackAvailable && !rec.isPaybackSent

            binding.tvRejectedWarn.isVisible = rec.status == TransportRecordStatus.REJECTED

            // Redraws the record markers and re-evaluates the estimate buttons, since both depend
            // on this record.
            showRecordMarkers(rec)
            updateEstimateButtons()
        }
        // Each new bus list replaces the earlier bus markers.
        viewModel.bussesLiveDataView.observe(viewLifecycleOwner) { busses ->
            showBusMarkers(busses)
        }
        // Takes the first review's estimate, or 0 when the list is null or empty. For example, an
        // estimate of 4 sets the rating to 4.0 and shows the "good" text. Any value outside 0..5
        // throws.
        viewModel.reviewLiveDataView.observe(viewLifecycleOwner) { review ->
            Timber.tag(logTag).i("review=$review")
            updateEstimateButtons()
            val estimate = review?.firstOrNull()?.estimate ?: 0
            binding.ratingBar.rating = estimate.toFloat()
            binding.tvEstimate.text = when (estimate) {
                0 -> getString(R.string.transport_record_rate)
                1 -> getString(R.string.purchase_estimate_terrible)
                2 -> getString(R.string.purchase_estimate_bad)
                3 -> getString(R.string.purchase_estimate_ok)
                4 -> getString(R.string.purchase_estimate_good)
                5 -> getString(R.string.purchase_estimate_excellent)
                else -> throw IllegalStateException()
            }
        }
        viewModel.canCorrectLiveDataView.observe(viewLifecycleOwner) {
            Timber.tag(logTag).i("correctionAvailable=$it")
            binding.btnCancel.isVisible = it == true
        }
        // When every photo shares the first photo's link, the singular label is used; otherwise
        // the plural one. For example, [(a, L1), (b, L1)] gives the single-bus label.
        viewModel.photosLiveDataView.observe(viewLifecycleOwner) { photos ->
            Timber.tag(logTag).i("bussesPhotos: $photos")
            if (!photos.isNullOrEmpty()) {
                if (photos.all { it.second == photos.first().second }) {
                    binding.btnBusPhotos.setText(R.string.transport_record_bus_photo)
                } else {
                    binding.btnBusPhotos.setText(R.string.transport_record_busses_photo)
                }
                binding.btnBusPhotos.isVisible = true
            } else {
                binding.btnBusPhotos.isVisible = false
            }
        }
        // Navigation up passes this screen's destination id to navigateUpIfCurrent.
        viewModel.eventLiveDataView.observe(viewLifecycleOwner) {
            it.process {
                Timber.tag(logTag).i("navigate to back")
                findNavController().navigateUpIfCurrent(R.id.transportRecordFragment)
            }
        }
    }

    /**
     * Replaces all markers tagged "bus" with one centred, error-tinted marker per bus. The map is
     * fitted only when there were no earlier bus markers and the new list is non-empty, so later
     * position updates do not move the camera.
     */
    private fun showBusMarkers(busses: List<BussesResp.Item>) {
        Timber.tag(logTag).i("busses markers showed: $busses")
        // Returns early when no view is alive, so calls that arrive before or after the view are
        // ignored.
        val map = mapView ?: return
        val iconTint = ContextCompat.getColor(requireContext(), R.color.error)

        val markersToRemove = markers.filter { it.relatedObject == "bus" }
        markersToRemove.forEach {
            it.remove(map)
        }
        // Removal from the list happens after the filter, so markers is not changed while it is
        // being iterated.
        markersToRemove.forEach { markers.remove(it) }

        busses.forEach {
            val marker = Marker(map).apply {
                position = GeoPoint(it.lat, it.lon)
                title = getString(R.string.transport_record_bus_geoposition)
                setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
                icon = createBusMarkerIcon(iconTint).toDrawable(resources)
            }
            marker.relatedObject = "bus"
            map.overlays.add(marker)
            markers.add(marker)
        }

        if (markersToRemove.isEmpty() && busses.isNotEmpty()) {
            fitMapToMarkers()
        } else {
            map.invalidate() // Принудительное обновление только если не было fitMapToMarkers
        }
    }

    /**
     * dialog is declared before the call so the button lambdas can reach the created dialog.
     */
    private fun showCallDialog() {
        var dialog: Dialog? = null
        dialog = SlpBottomSheetFragment.createConfirmDialog(
            this,
            title = getString(R.string.transport_record_call_question),
            subTitle = getString(R.string.transport_record_call_description),
            cancelButtonClickListener = { _, _ -> dialog?.cancel() },
            okButtonClickListener = { _, _ ->
                viewModel.busses.find {
                    it.tags?.contains("bus") == true
                }?.phone?.keepDigitsAndCommas()?.let {
                    if (it.isNotEmpty()) {
                        requireActivity().dialPhone(it)
                        dialog?.cancel()
                    }
                }
            },
            okButtonText = getString(R.string.call),
            cancelButtonText = getString(R.string.uncall)
        )
        dialog.show()
    }

    /**
     * Coordinates equal to exactly 0.0 in either axis mean there is no station to show, so the
     * method does nothing.
     */
    private fun showRecordMarkers(record: TransportRecord) {
        if (record.stationLon == 0.0) return
        if (record.stationLat == 0.0) return

        // The zone marker is only added when SimaPosition returns a position for the record's
        // delivery zone.
        val defaultPosition = SimaPosition.fromDeliveryZoneUuid(record.deliveryZoneUuid)
        val stationPosition = GeoPoint(record.stationLat, record.stationLon)

        val defaultIconTint = requireContext().resolveThemeColor(R.attr.colorPrimary)
        val stationIconTint = requireContext().getColorCompat(R.color.success)
        var defaultMarker: Marker? = null
        // Both record markers are anchored at the bottom centre, so the pin tip sits on the point.
        if (defaultPosition != null) {
            defaultMarker = Marker(mapView).apply {
                icon = createDefaultMarkerIcon(defaultIconTint).toDrawable(resources)
                position = defaultPosition.location
                title = defaultPosition.displayName
                setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
            }
        }

        val stationMarker = Marker(mapView).apply {
            icon = createDefaultMarkerIcon(stationIconTint).toDrawable(resources)
            position = stationPosition
            title = record.stationName
            setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
        }

        // Removes the old record markers, identified by a null relatedObject, from the map inside
        // the filter. Then it drops them from the list.
        val markersToRemove = markers.filter {
            val isRightType = it.relatedObject == null
            if (isRightType) {
                it.remove(mapView)
            }
            isRightType
        }
        markersToRemove.forEach { markers.remove(it) }

        // Добавляем новые маркеры
        if (defaultMarker != null) {
            mapView?.overlays?.add(defaultMarker)
            markers.add(defaultMarker)
        }
        mapView?.overlays?.add(stationMarker)
        markers.add(stationMarker)

        // Fits the map only when no bus markers are present. Otherwise it just redraws, leaving
        // the view the bus update chose.
        if (markers.none { it.relatedObject != null }) {
            fitMapToMarkers()
        } else {
            mapView?.invalidate()
        }
        Timber.tag(logTag).i("total markers ${markers.size}: ${markers.map { it.position }}")
    }

    /**
     * Waits for the next layout pass, because zooming to a bounding box needs the map's measured
     * width. The listener removes itself first, so it runs at most once per call.
     */
    private fun fitMapToMarkers() {
        mapView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mapView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                val mapWidth = mapView?.width ?: return

                // Проверяем, что карта уже измерена
                if (mapWidth <= 0) return

                val geoPoints = markers.map { GeoPoint(it.position.latitude, it.position.longitude) }
                if (geoPoints.isNotEmpty()) {
                    val bbox = BoundingBox.fromGeoPointsSafe(geoPoints)
                    // The padding is 30% of the map width. For example, a 1080 px wide map gives
                    // 324 px. The fitted zoom is capped at 15 and animated.
                    val padding = (mapWidth * 0.3).toInt()
                    mapView?.zoomToBoundingBox(bbox, true, padding, 15.0, null)
                }
            }
        })
    }

    /**
     * Called from both the record and review observers, since visibility depends on both. The
     * group is shown once a CONFIRMED record's instant has passed. The button is shown only if the
     * review list is known and empty.
     */
    private fun updateEstimateButtons() = binding.run {
        val rec = viewModel.recordLiveDataView.value
        val showEstimate = rec != null &&
            rec.instant < currentDateWrapper.getInstant() &&
            rec.status == TransportRecordStatus.CONFIRMED
        groupEstimate.isVisible = showEstimate
        btnEstimate.isVisible = showEstimate &&
            viewModel.reviewLiveDataView.value?.isEmpty() == true
    }

    /**
     * Returns a tinted bitmap built from the cached bus bitmap. Canvas needs a mutable bitmap, so
     * an immutable result is copied first.
     */
    private fun createBusMarkerIcon(@ColorInt color: Int): Bitmap {
        val mutableBitmap = busMarkerBitmap.run {
            Bitmap.createBitmap(this, 0, 0, width, height)
        }
        markerPaint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        val resultBitmap = if (mutableBitmap.isMutable) {
            mutableBitmap
        } else {
            mutableBitmap.copy(mutableBitmap.config!!, true)
        }

        val canvas = Canvas(resultBitmap)
        // The bitmap is drawn onto itself through the SRC_IN filter, which keeps its alpha and
        // replaces its colour with the tint.
        canvas.drawBitmap(resultBitmap, 0f, 0f, markerPaint)

        return resultBitmap
    }

    /**
     * Same steps as createBusMarkerIcon, using the cached default bitmap. It serves both the zone
     * and station markers.
     */
    private fun createDefaultMarkerIcon(@ColorInt color: Int): Bitmap {
        val mutableBitmap = defaultMarkerBitmap.run {
            Bitmap.createBitmap(this, 0, 0, width, height)
        }
        markerPaint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        val resultBitmap = if (mutableBitmap.isMutable) {
            mutableBitmap
        } else {
            mutableBitmap.copy(mutableBitmap.config!!, true)
        }

        val canvas = Canvas(resultBitmap)
        canvas.drawBitmap(resultBitmap, 0f, 0f, markerPaint)
        return resultBitmap
    }
}
