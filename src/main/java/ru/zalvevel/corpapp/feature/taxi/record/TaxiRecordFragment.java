/*
 * Displays one taxi record: an osmdroid map with markers for the route points, the record's
 * details, and rating and cancel controls driven by TaxiRecordViewModel. The constructor creates
 * the lazily resolved view model, three activity-result launchers and a time formatter. onAttach
 * then prepares the marker bitmap and the osmdroid configuration that onViewCreated and
 * showRouteMarkers need later. onCreateView builds the binding, and onViewCreated sets up the map,
 * draws markers from the current record and subscribes binders to the record, reviews and message
 * streams for the view's lifetime. updateEstimateVisibility uses the record's status and date and
 * the loaded reviews to choose which rating controls show, while onPause, onResume and
 * onDestroyView keep the MapView in step with the fragment.
 */
package ru.zalvevel.corpapp.feature.taxi.record;

import app.coroutines.LambdaDispatcher;
import app.coroutines.ClickAction;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.i0_2;

import app.foodrecord.ui.ArgumentsProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.galderen.ui.ProviderSupplier;

import app.reviews.HiltTaxiRecordBase;
import app.reviews.RecordClickHandler;
import app.reviews.TaxiRecordFragmentArgs;
import app.reviews.FragmentValueObserver;
import app.reviews.RecordBinder;
import app.reviews.RecordLayoutListener;
import app.reviews.TaxiRecordViewModel;

import app.di2.ApiHolder;

import app.passcard.ViewModelLazyGetter;

import app.dispatch.ReviewRepository;

import ru.zalvevel.corpapp.feature.reviews.ReviewUploader;

import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRouteItem;
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord;

import app.ui.helpers.UiHelpers;

import app.draberel.LayoutUtilsKt;

import org.osmdroid.config.Configuration;
import androidx.preference.PreferenceManager;

import app.storage.AppClock;

import app.contracts.ResultContract;

import kotlin.jvm.functions.Function1;

import promotions.layout.PromotionLayoutViews;

import app.base.ui.BaseErrorHandler;
import app.flow2.BaseViewModel;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.osmdroid.views.MapView;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.taxi.TaxiRecordStatus;

import navigation.ViewModelDelegate;

import org.osmdroid.views.overlay.Marker;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.views.CustomZoomButtonsController;

import org.osmdroid.views.MapController;

import logging.Logger;
import logging.LogProvider;


import app.ui.dialog.FlagStore;

import app.di.DelegatingObserver;

import util.ViewFinder;

public final class TaxiRecordFragment extends HiltTaxiRecordBase {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public PromotionLayoutViews binding;
    public ApiHolder mapPresenter;
    public ReviewUploader locationHelper;
    public final ViewModelDelegate routeViewModelDelegate =
            new ViewModelDelegate(Reflection.getOrCreateKotlinClass(TaxiRecordFragmentArgs.class), new ArgumentsProvider(9, this));
    /**
     * Resolves TaxiRecordViewModel on first access and caches it; getRecordViewModel reads it.
     */
    public final ViewModelLazy recordViewModelDelegate;
    public final ActivityResultLauncher mapPermissionLauncher;
    public final ActivityResultLauncher photoLauncher;
    public final ActivityResultLauncher settingsLauncher;
    public ReviewRepository tileHelper;
    /**
     * Set in onViewCreated and nulled in onDestroyView; showRouteMarkers, onPause, onResume and
     * onDestroyView all check it for null first.
     */
    public MapView mapView;
    /**
     * Created in onAttach from cu_map_marker. It is copied for each marker, so the source itself
     * is never tinted.
     */
    public Bitmap markerBitmap;
    /**
     * Shared by all markers; showRouteMarkers sets its color filter before each draw.
     */
    public Paint markerPaint;
    /**
     * Markers this fragment added to the map's overlays. They are kept so that the next
     * showRouteMarkers call removes exactly those and leaves other overlays in place.
     */
    public final ArrayList routeMarkers;
    /**
     * Formats times as the hour without a leading zero and two-digit minutes, for example 9:05 or
     * 14:30. It always uses the Asia/Yekaterinburg zone, whatever the device's zone is.
     */
    public final DateTimeFormatter timeFormatter;
    /**
     * today() is called on it in updateEstimateVisibility without a null check, so it must be set
     * before that method runs.
     */
    public AppClock currentDateWrapper;
    public Function1 statusAnimator;
    public Function1 tripAnimator;
    public Function1 cancelAnimator;

    public TaxiRecordFragment() {
        super();
        ClickAction factoryProducer = new ClickAction(22, this);
        ProviderSupplier ownerSupplier = new ProviderSupplier(3, this);
        // The owner supplier is evaluated at most once by this lazy. Mode NONE skips
        // synchronization, so it must be read on a single thread, as fragment lifecycle calls are.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderSupplier(4, ownerSupplier));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TaxiRecordViewModel.class);
        ViewModelLazyGetter ownerProducer = new ViewModelLazyGetter(lazy, 2);
        ViewModelLazyGetter storeProducer = new ViewModelLazyGetter(lazy, 3);
        // Building the ViewModelLazy does not create the view model; that happens on the first
        // getValue.
        this.recordViewModelDelegate = new ViewModelLazy(viewModelClass, ownerProducer, factoryProducer, storeProducer);
        ResultContract contract = new ResultContract(3);
        // Activity-result launchers must be registered before the fragment is created, which is
        // why all three are registered in the constructor. Each one pairs a ResultContract variant
        // with FragmentValueObserver variant 0, 1 or 2.
        ActivityResultLauncher requestPermission = registerForActivityResult(contract, new FragmentValueObserver(this, 0));
        this.mapPermissionLauncher = requestPermission;
        ResultContract contract2 = new ResultContract(5);
        ActivityResultLauncher photoLauncher = registerForActivityResult(contract2, new FragmentValueObserver(this, 1));
        this.photoLauncher = photoLauncher;
        ResultContract contract3 = new ResultContract(1);
        ActivityResultLauncher openResult = registerForActivityResult(contract3, new FragmentValueObserver(this, 2));
        this.settingsLauncher = openResult;
        this.routeMarkers = new ArrayList();
        DateTimeFormatter withZone = DateTimeFormatter.ofPattern("H:mm").withZone(ZoneId.of("Asia/Yekaterinburg"));
        this.timeFormatter = withZone;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Decoded once per attach and reused for every marker by showRouteMarkers.
        Bitmap sourceBitmap = UiHelpers.drawableToBitmap(requireContext(), R.drawable.cu_map_marker);
        this.markerBitmap = sourceBitmap;
        this.markerPaint = new Paint();
        // osmdroid reads its settings from the default shared preferences; loading them here puts
        // them in place before onViewCreated configures the MapView.
        Configuration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(context));
    }

    public final TaxiRecordViewModel getRecordViewModel() {
        return (TaxiRecordViewModel) this.recordViewModelDelegate.getValue();
    }

    /**
     * Replaces the fragment's route markers with one red-tinted marker per usable point, then
     * registers a layout listener on the map if any marker was added. If the map is absent or the
     * list has fewer than two items, nothing happens and the old markers stay.
     */
    public final void showRouteMarkers(List list) {
        Logger logger = LogProvider.logger;
        logger.log(LayoutUtilsKt.logMessage(logger, logTag, "showRouteMarkers: ", list));
        // For example, a one-point list returns here without changes, while three points where one
        // has latitude 0.0 yield two markers.
        if (this.mapView != null && list.size() >= 2) {
            // Removing only the tracked markers and then clearing the list keeps routeMarkers
            // equal to what this fragment has on the map.
            this.mapView.getOverlays().removeAll(this.routeMarkers);
            this.routeMarkers.clear();
            int colorRes = requireContext().getColor(R.color.red);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                TaxiRouteItem suggestion = (TaxiRouteItem) iterator.next();
                double latitude = suggestion.getLat();
                // A coordinate of exactly 0.0 in either latitude or longitude is treated as
                // missing, and the point is skipped.
                if (latitude == 0.0d) {
                    continue;
                }
                double longitude = suggestion.getLon();
                if (longitude == 0.0d) {
                    continue;
                }
                Marker marker = new Marker(this.mapView);
                Bitmap bitmap = this.markerBitmap;
                int width = bitmap.getWidth();
                Bitmap bitmap2 = this.markerBitmap;
                // A full-size bitmap is taken from the shared one so that tinting happens on that
                // result rather than on the field.
                Bitmap iconBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, bitmap2.getHeight());
                // SRC_IN keeps the icon's alpha shape and replaces its colors with red, so only
                // the opaque pixels of the pin take the color.
                PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(colorRes, PorterDuff.Mode.SRC_IN);
                Paint paint = this.markerPaint;
                paint.setColorFilter(colorFilter);
                Bitmap mutableBitmap = iconBitmap;
                // Canvas needs a mutable bitmap, so an immutable result is copied into a mutable
                // one first.
                if (!mutableBitmap.isMutable()) {
                    Bitmap.Config config = iconBitmap.getConfig();
                    mutableBitmap = iconBitmap.copy(config, true);
                }
                // Tint the marker in place with the colored paint
                Canvas canvas = new Canvas(mutableBitmap);
                Paint paint2 = this.markerPaint;
                canvas.drawBitmap(mutableBitmap, 0.0f, 0.0f, paint2);
                Resources resources = getResources();
                marker.setIcon(new BitmapDrawable(resources, mutableBitmap));
                marker.setPosition(new GeoPoint(latitude, longitude, 0.0));
                if (marker.isInfoWindowShown()) {
                    marker.closeInfoWindow();
                    marker.showInfoWindow();
                }
                new BoundingBox(latitude, longitude, latitude, longitude);
                // The point's address becomes the marker title.
                marker.setTitle(suggestion.getAddress());
                // Anchor (0.5, 1.0) is the bottom centre of the icon, so the tip of the pin sits
                // on the point rather than the icon's centre.
                marker.setAnchor(0.5f, 1.0f);
                MapView mapView2 = this.mapView;
                mapView2.getOverlays().add(marker);
                // Tracking each marker lets the next call remove it from the overlays.
                this.routeMarkers.add(marker);
            }
            // The layout listener is added only when at least one point produced a marker.
            if (!this.routeMarkers.isEmpty()) {
                MapView mapView3 = this.mapView;
                mapView3.getViewTreeObserver().addOnGlobalLayoutListener(new RecordLayoutListener(0, this));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with no parent and without attaching; the container argument is not used.
        View inflate = layoutInflater.inflate(R.layout.taxi_fragment_record, (ViewGroup) null, false);
        // i keeps the id of the most recent lookup, so on the first null the exception below names
        // the missing view. bg_info, bottom_panel, info_panel, map, both spaces and top_panel are
        // only checked for presence and are not stored in the binding.
        int i = R.id.bg_info;
        if (ViewFinder.findView(inflate, i) != null) {
            i = R.id.bottom_panel;
            if (ViewFinder.findView(inflate, i) != null) {
                i = R.id.btn_cancel;
                MaterialButton cancelButton = (MaterialButton) ViewFinder.findView(inflate, i);
                if (cancelButton != null) {
                    i = R.id.btn_estimate;
                    MaterialButton estimateDoneButton = (MaterialButton) ViewFinder.findView(inflate, i);
                    if (estimateDoneButton != null) {
                        i = R.id.fab;
                        FloatingActionButton estimateFab = (FloatingActionButton) ViewFinder.findView(inflate, i);
                        if (estimateFab != null) {
                            i = R.id.group_estimate;
                            LinearLayout bottomPanel = (LinearLayout) ViewFinder.findView(inflate, i);
                            if (bottomPanel != null) {
                                i = R.id.info_panel;
                                if ((LinearLayout) ViewFinder.findView(inflate, i) != null) {
                                    i = R.id.iv_close;
                                    ImageView ivClose = (ImageView) ViewFinder.findView(inflate, i);
                                    if (ivClose != null) {
                                        i = R.id.map;
                                        if ((MapView) ViewFinder.findView(inflate, i) != null) {
                                            i = R.id.rb_estimate;
                                            RatingBar rbEstimate = (RatingBar) ViewFinder.findView(inflate, i);
                                            if (rbEstimate != null) {
                                                i = R.id.space_navigation_bar;
                                                if ((Space) ViewFinder.findView(inflate, i) != null) {
                                                    i = R.id.space_status_bar;
                                                    if ((Space) ViewFinder.findView(inflate, i) != null) {
                                                        i = R.id.top_panel;
                                                        if (ViewFinder.findView(inflate, i) != null) {
                                                            i = R.id.tv_auto_number;
                                                            TextView tvCarNumber = (TextView) ViewFinder.findView(inflate, i);
                                                            if (tvCarNumber != null) {
                                                                i = R.id.tv_datetime;
                                                                TextView tvDate = (TextView) ViewFinder.findView(inflate, i);
                                                                if (tvDate != null) {
                                                                    i = R.id.tv_estimate;
                                                                    TextView tvFooter = (TextView) ViewFinder.findView(inflate, i);
                                                                    if (tvFooter != null) {
                                                                        i = R.id.tv_passengers;
                                                                        TextView tvDivision = (TextView) ViewFinder.findView(inflate, i);
                                                                        if (tvDivision != null) {
                                                                            i = R.id.tv_route;
                                                                            TextView tvInfoBlock = (TextView) ViewFinder.findView(inflate, i);
                                                                            if (tvInfoBlock != null) {
                                                                                i = R.id.tv_status;
                                                                                TextView tvStatus = (TextView) ViewFinder.findView(inflate, i);
                                                                                if (tvStatus != null) {
                                                                                    i = R.id.tv_title;
                                                                                    TextView tvTitle = (TextView) ViewFinder.findView(inflate, i);
                                                                                    if (tvTitle != null) {
                                                                                        ConstraintLayout root;
                                                                                        this.binding = new PromotionLayoutViews(root = (ConstraintLayout) inflate, cancelButton, estimateDoneButton, estimateFab, bottomPanel, ivClose, rbEstimate, tvCarNumber, tvDate, tvFooter, tvDivision, tvInfoBlock, tvStatus, tvTitle);
                                                                                        return root;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. For example, a layout without tv_status
        // leaves i at R.id.tv_status, and the message ends with that name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the binding's LinearLayout for a completed trip created today or earlier. The estimate
     * button additionally needs the loaded reviews list to exist and be empty.
     */
    public final void updateEstimateVisibility() {
        TaxiRecord record = (TaxiRecord) getRecordViewModel().recordLiveData.getValue();
        AppClock appClock = this.currentDateWrapper;
        LocalDate localDate = null;
        LocalDate today = appClock.today();
        if (record != null) {
            // The creation time becomes a date in the device's default zone, while today comes
            // from currentDateWrapper; the two are then compared as plain dates.
            ZonedDateTime zonedDateTime = record.getCreatedAt().atZone(ZoneId.systemDefault());
            if (zonedDateTime != null) {
                localDate = zonedDateTime.toLocalDate();
            }
        }
        int estimateButtonVisibility = 0;
        boolean z;
        if (record != null) {
            // Rating is offered only for completed trips that are not in the future
            z = localDate.compareTo(today) <= 0 && record.getStatus() == TaxiRecordStatus.COMPLETED;
        } else {
            z = false;
        }
        PromotionLayoutViews promotionLayoutViews = this.binding;
        ((LinearLayout) promotionLayoutViews.shareIcon).setVisibility(z ? 0 : 8);
        PromotionLayoutViews promotionLayoutViews2 = this.binding;
        View materialButton = (MaterialButton) promotionLayoutViews2.card;
        List list;
        // Take a completed trip from yesterday. With an empty reviews list the value stays 0 and
        // the button shows; with one review, or with reviews not loaded yet (null), it becomes 8
        // and the button is gone. A trip that is not completed hides it in every case.
        if (!z || (list = (List) getRecordViewModel().reviewsLiveData.getValue()) == null || !list.isEmpty()) {
            estimateButtonVisibility = 8;
        }
        materialButton.setVisibility(estimateButtonVisibility);
    }

    @Override
    public final void onDestroyView() {
        // onDetach releases the MapView's resources. Nulling the field makes onPause, onResume and
        // showRouteMarkers skip the map until a new view is created.
        super.onDestroyView();
        if (this.mapView != null) {
            this.mapView.onDetach();
            this.mapView = null;
        }
        // The markers belonged to the detached map, so the list is emptied rather than carried
        // over to the next view.
        this.routeMarkers.clear();
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        MapView mapView2 = this.mapView;
        if (mapView2 != null) {
            // osmdroid's MapView expects its host to forward pause and resume; the null check
            // covers calls made while no view exists.
            mapView2.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MapView mapView2 = this.mapView;
        if (mapView2 != null) {
            mapView2.onResume();
        }
    }

    @Override
    public final void onViewCreated(View view) {
        PromotionLayoutViews binding = this.binding;
        FlagStore.setFlag(false);
        // The map is looked up directly because the binding does not hold it; onCreateView has
        // already required it to exist in the layout.
        MapView map = (MapView) requireView().findViewById(R.id.map);
        if (map != null) {
            map.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE);
            map.setMultiTouchControls(true);
            MapController mapController = (MapController) map.getController();
            // The map starts at zoom 10 centred on a fixed point, and its built-in zoom buttons
            // are hidden, leaving zooming to multi-touch gestures.
            mapController.setZoom(10.0);
            mapController.setCenter(new GeoPoint(56.8362946d, 60.6105647d));
            map.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);
        } else {
            map = null;
        }
        this.mapView = map;
        // Markers are drawn from the record already held in the LiveData, if there is one, before
        // the observers are attached; a null record leaves the map without markers at this point.
        TaxiRecord record = (TaxiRecord) getRecordViewModel().recordLiveData.getValue();
        if (record != null) {
            List routePoints = record.getRouteItems();
            showRouteMarkers(routePoints);
        }
        // Four views get RecordClickHandler variants 0 to 3.
        binding.image.setOnClickListener(new RecordClickHandler(this, 0));
        ((MaterialButton) binding.root).setOnClickListener(new RecordClickHandler(this, 1));
        ((FloatingActionButton) binding.favoriteIcon).setOnClickListener(new RecordClickHandler(this, 2));
        ((MaterialButton) binding.card).setOnClickListener(new RecordClickHandler(this, 3));
        // All three observers use the view lifecycle owner, so they stop at onDestroyView before
        // the binding is nulled. The record and reviews streams go to RecordBinder variants 0 and
        // 1, and messageLiveData goes to a LambdaDispatcher.
        MutableLiveData recordLiveData = getRecordViewModel().recordLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        RecordBinder recordBinder = new RecordBinder(this, binding, 0);
        recordLiveData.observe(viewLifecycleOwner, new DelegatingObserver(recordBinder, 17));
        MutableLiveData reviewsLiveData = getRecordViewModel().reviewsLiveData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        RecordBinder reviewsBinder = new RecordBinder(this, binding, 1);
        reviewsLiveData.observe(viewLifecycleOwner2, new DelegatingObserver(reviewsBinder, 17));
        MutableLiveData actionLiveData = getRecordViewModel().messageLiveData;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(22, this);
        actionLiveData.observe(viewLifecycleOwner3, new DelegatingObserver(lambdaDispatcher, 17));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getRecordViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getRecordViewModel();
    }

}
