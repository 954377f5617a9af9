/*
 * Shows one transport record on an osmdroid map, drawing pins for the record's stop and
 * destination and red markers for buses, and hooks the record's controls to click handlers. C
 * inflates the layout and builds the binding. O then sets up the map, draws what the view model
 * already holds and subscribes to its record, busses, estimates, correctionAvailable, busPhotos
 * and event data. E detaches the map and drops the binding. The markers list is shared by both
 * drawing methods and mirrors what they add to the map overlays: bus markers carry the id "bus"
 * and record pins carry no id, so each method replaces only its own kind. The marker bitmaps and
 * paint are made in A and must exist before any drawing method runs.
 */
package ru.zalvevel.corpapp.feature.transport.record;

import app.animation.ActionTask;

import ru.zalvevel.corpapp.feature.reviews.ReviewUploader;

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
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBindings;

import app.support.BackPressedHelper;

import app.zalvevel.dispatch.CollectionsUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.contracts.ResultContract;

import kotlin.LazyKt;

import app.storage.AppClock;

import app.di2.DependencyHolderP;

import app.async.FactorySupplier;

import app.ui.dialog.FlagStore;

import milarex.FragmentProviderLambda;


import app.di2.DependencyProvider;

import java.time.Instant;
import java.time.ZoneId;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import layouts.CacheFileType;

import app.reviews.RecordLayoutListener;

import app.draberel.LayoutUtilsKt;

import logging.LogProvider;
import app.util.MiscUtilsKt;
import logging.Logger;

import androidx.navigation.NavArgsLazy;

import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;

import prefs.TransportCalendarStorage;

import app.jaltanex.ViewModelStoreProvider;

import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord;

import app.dispatch.ReviewRepository;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.transport.TransportRecordStatus;
import ru.zalvevel.corpapp.core.network.api.transport.BussesResp;

import schedule3.ArgumentsProvider;
import schedule3.ObserverDelegate;

import app.transport3.RecordBinder;
import app.transport3.RecordClickListener;
import app.transport3.RecordFragmentArgs;
import app.transport3.RecordFragmentBase;
import app.transport3.RecordFragmentCallback;
import app.transport3.RecordValueListener;

import app.base.ui.BaseErrorHandler;

import app.ui.helpers.UiHelpers;

import app.flow2.BaseViewModel;

public final class RecordFragment extends RecordFragmentBase {
    /**
     * View binding for the record screen, set by C and reset to null by E, so code that reads it
     * through checkNotNull may run only between those two calls.
     */
    public CacheFileType binding;
    public ReviewUploader reviewUploader;
    public ReviewRepository reviewRepository;
    /**
     * Source of the current instant; updateEstimateVisibility compares the record's time against
     * its now().
     */
    public AppClock currentDateWrapper;
    /**
     * Read in O for the preference flag that hides the phone button.
     */
    public TransportCalendarStorage transportStorage;
    public DependencyHolderP componentRef;
    public DependencyProvider dependencyProvider;
    public DependencyProvider secondDependencyProvider;
    public DependencyProvider thirdDependencyProvider;
    /**
     * The map found in O, or null before O and after E; showBusMarkers returns early and the
     * lifecycle methods skip map calls while it is null.
     */
    public MapView mapView;
    /**
     * Square copies of the pin and bus drawables, made in A; they stay untinted and are copied
     * each time a colored marker is needed.
     */
    public Bitmap defaultMarkerBitmap;
    public Bitmap busMarkerBitmap;
    /**
     * Shared paint whose color filter is set again before every tinting draw, so one caller's
     * color never carries over to the next.
     */
    public Paint markerPaint;
    /**
     * Navigation arguments of type RecordFragmentArgs, resolved only when first read.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RecordFragmentArgs.class), new ArgumentsProvider(6, this));
    /**
     * Holds TransportRecordViewModel, which is created on first access from the store, factory and
     * extras producers built in the constructor.
     */
    public final ViewModelLazy viewModelLazy;
    public final l5.r_2 firstLauncher;
    public final l5.r_2 secondLauncher;
    public final l5.r_2 thirdLauncher;
    /** The review's result handlers (permission, photo, image pick) that the launchers hand their results to. */
    public kotlin.jvm.functions.Function1 reviewPermissionHandler, reviewPhotoHandler, reviewImagePickHandler;
    /**
     * Markers currently on the map overlays, in insertion order; the drawing methods add and
     * remove a marker here and in the overlays together.
     */
    public final ArrayList<Marker> markers;

    public RecordFragment() {
        // The store producer and the extras producer both read the same ownerLazy, so the view
        // model's store and creation extras come from one owner object; LazyThreadSafetyMode.NONE
        // does no locking, so that lazy must be read from a single thread.
        FactorySupplier factoryProducer = new FactorySupplier(16, this);
        FragmentProviderLambda fragmentProducer = new FragmentProviderLambda(10, this);
        kotlin.Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(11, fragmentProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TransportRecordViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(ownerLazy, 10);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(ownerLazy, 11);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Each launcher pairs a ResultContract with a RecordValueListener whose index is 0, 1 or
        // 2; the three are registered once per fragment instance, not each time a view is created.
        this.firstLauncher = (l5.r_2) R(new RecordValueListener(this, 0), new ResultContract(3));
        this.secondLauncher = (l5.r_2) R(new RecordValueListener(this, 1), new ResultContract(5));
        this.thirdLauncher = (l5.r_2) R(new RecordValueListener(this, 2), new ResultContract(1));
        this.markers = new ArrayList<>();
    }

    @Override
    public final void A(Context context) {
        // The superclass call runs first, then the marker sources are prepared once, because the
        // drawing methods copy these bitmaps instead of reloading the drawables.
        super.A(context);
        Bitmap markerSource = UiHelpers.drawableToBitmap(V(), R.drawable.cu_map_marker);
        int dimensionPixelSize = n().getDimensionPixelSize(R.dimen._24sdp);
        // Scaled without filtering to a square _24sdp pixels wide; the bus icon below uses the
        // much smaller _7sdp square.
        this.defaultMarkerBitmap = Bitmap.createScaledBitmap(markerSource, dimensionPixelSize, dimensionPixelSize, false);
        Bitmap busSource = UiHelpers.drawableToBitmap(V(), R.drawable.transport_bus);
        int dimensionPixelSize2 = n().getDimensionPixelSize(R.dimen._7sdp);
        this.busMarkerBitmap = Bitmap.createScaledBitmap(busSource, dimensionPixelSize2, dimensionPixelSize2, false);
        this.markerPaint = new Paint();
        // The global osmdroid Configuration is filled from the app's default shared preferences,
        // so the map set up in O uses the stored settings.
        Configuration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(context));
    }

    /**
     * Returns a new pin bitmap tinted with color and leaves defaultMarkerBitmap unchanged.
     * createBitmap may return an immutable bitmap, possibly the source itself, so the result is
     * copied into a mutable one before a Canvas draws on it. It is then drawn over itself through
     * a SRC_IN filter, which keeps each pixel's alpha and replaces its color: the pin keeps its
     * outline and becomes solid green for the stop and primary-colored for the destination.
     */
    public final Bitmap createMarkerBitmap(int color) {
        Bitmap source = this.defaultMarkerBitmap;
        Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), this.defaultMarkerBitmap.getHeight());
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        this.markerPaint.setColorFilter(porterDuffColorFilter);
        if (!bitmap.isMutable()) {
            Bitmap.Config config = bitmap.getConfig();
            Intrinsics.checkNotNull(config);
            bitmap = bitmap.copy(config, true);
        }
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, this.markerPaint);
        return bitmap;
    }

    public final TransportRecordViewModel viewModel() {
        return (TransportRecordViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup group) {
        View view = MiscUtilsKt.inflate(inflater, "i", group, R.layout.transport_fragment_record, group);
        int missingId;
        // Each required child is looked up in turn, with missingId set just before its lookup, so
        // when one is absent the block is left with missingId naming that child and the code after
        // the block throws. bottom_panel, map, route_bg, route_panel, the three spaces and
        // top_panel are only checked for presence and are not kept in the binding.
        lookup: {
            missingId = R.id.bottom_panel;
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.btn_bus_photos;
            MaterialButton btnBusPhotos = ViewBindings.findChildViewById(view, missingId);
            if (btnBusPhotos == null) {
                break lookup;
            }
            missingId = R.id.btn_cancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(view, missingId);
            if (btnCancel == null) {
                break lookup;
            }
            missingId = R.id.btn_compensation;
            MaterialButton btnCompensation = ViewBindings.findChildViewById(view, missingId);
            if (btnCompensation == null) {
                break lookup;
            }
            missingId = R.id.btn_estimate;
            MaterialButton btnEstimate = ViewBindings.findChildViewById(view, missingId);
            if (btnEstimate == null) {
                break lookup;
            }
            missingId = R.id.divider_conductor;
            View dividerConductor = ViewBindings.findChildViewById(view, missingId);
            if (dividerConductor == null) {
                break lookup;
            }
            missingId = R.id.fab_phone;
            FloatingActionButton fabPhone = ViewBindings.findChildViewById(view, missingId);
            if (fabPhone == null) {
                break lookup;
            }
            missingId = R.id.fab_telegram;
            FloatingActionButton fabTelegram = ViewBindings.findChildViewById(view, missingId);
            if (fabTelegram == null) {
                break lookup;
            }
            missingId = R.id.group_estimate;
            LinearLayout groupEstimate = ViewBindings.findChildViewById(view, missingId);
            if (groupEstimate == null) {
                break lookup;
            }
            missingId = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(view, missingId);
            if (ivClose == null) {
                break lookup;
            }
            missingId = R.id.map;
            if ((MapView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.rb_estimate;
            RatingBar rbEstimate = ViewBindings.findChildViewById(view, missingId);
            if (rbEstimate == null) {
                break lookup;
            }
            missingId = R.id.route_bg;
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.route_panel;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.space_bottom;
            if ((Space) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.space_navigation_bar;
            if ((Space) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.space_status_bar;
            if ((Space) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.top_panel;
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.tv_addition_message;
            TextView tvAdditionMessage = ViewBindings.findChildViewById(view, missingId);
            if (tvAdditionMessage == null) {
                break lookup;
            }
            missingId = R.id.tv_bus_numbers;
            TextView tvBusNumbers = ViewBindings.findChildViewById(view, missingId);
            if (tvBusNumbers == null) {
                break lookup;
            }
            missingId = R.id.tv_conductor;
            TextView tvConductor = ViewBindings.findChildViewById(view, missingId);
            if (tvConductor == null) {
                break lookup;
            }
            missingId = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(view, missingId);
            if (tvDate == null) {
                break lookup;
            }
            missingId = R.id.tv_estimate;
            TextView tvEstimate = ViewBindings.findChildViewById(view, missingId);
            if (tvEstimate == null) {
                break lookup;
            }
            missingId = R.id.tv_rejected_warn;
            TextView tvRejectedWarn = ViewBindings.findChildViewById(view, missingId);
            if (tvRejectedWarn == null) {
                break lookup;
            }
            missingId = R.id.tv_route;
            TextView tvRoute = ViewBindings.findChildViewById(view, missingId);
            if (tvRoute == null) {
                break lookup;
            }
            missingId = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(view, missingId);
            if (tvStatus == null) {
                break lookup;
            }
            missingId = R.id.tv_stop;
            TextView tvStop = ViewBindings.findChildViewById(view, missingId);
            if (tvStop == null) {
                break lookup;
            }
            missingId = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, missingId);
            if (tvTitle == null) {
                break lookup;
            }
            missingId = R.id.tv_visit_time;
            TextView tvVisitTime = ViewBindings.findChildViewById(view, missingId);
            if (tvVisitTime == null) {
                break lookup;
            }
            // The root must be a ConstraintLayout or this cast throws; the cast value is not used
            // further.
            ConstraintLayout root = (ConstraintLayout) view;
            this.binding = new CacheFileType(btnBusPhotos, btnCancel, btnCompensation, btnEstimate,
                    dividerConductor, fabPhone, fabTelegram, groupEstimate, ivClose,
                    rbEstimate, tvAdditionMessage, tvBusNumbers, tvConductor, tvDate, tvEstimate,
                    tvRejectedWarn, tvRoute, tvStatus, tvStop, tvTitle, tvVisitTime);
            return view;
        }
        // getResourceName gives "package:type/entry", for example
        // "ru.zalvevel.corpapp:id/tv_title".
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // Reaching this line means a required child was not found, so inflation fails with a
        // NullPointerException instead of leaving a partial binding.
        throw new NullPointerException(message);
    }

    /**
     * Replaces every bus marker with one marker per item of list, each a red copy of
     * busMarkerBitmap centred on the item's lat and lon. When no old bus markers were removed and
     * list is non-empty, a global-layout listener is added to the map; otherwise the map is only
     * redrawn. For example, a first call with three buses removes nothing and adds the listener,
     * and a later call with two buses removes those three and only invalidates.
     */
    public final void showBusMarkers(List list) {
        Logger logger = LogProvider.logger;
        logger.debug(LayoutUtilsKt.logMessage(logger, this.logTag, "busses markers showed: ", list));
        // Without a map nothing is drawn, and the markers list is left as it is.
        if (this.mapView == null) {
            return;
        }
        int color = V().getColor(R.color.red);
        // Matching markers are gathered first and removed after the loop, because removing from
        // markers while iterating over it would throw ConcurrentModificationException.
        ArrayList<Marker> removed = new ArrayList<>();
        ArrayList<Marker> markers = this.markers;
        for (Marker marker : markers) {
            if (Intrinsics.areEqual(marker.getId(), "bus")) {
                this.mapView.getOverlays().remove(marker);
                removed.add(marker);
            }
        }
        for (Marker marker : removed) {
            markers.remove(marker);
        }
        for (BussesResp.Item item : (List<BussesResp.Item>) list) {
            Marker busMarker = new Marker(this.mapView);
            busMarker.setId("bus");
            double lat = item.getLat();
            double lon = item.getLon();
            busMarker.setPosition(new GeoPoint(lat, lon, 0.0d));
            if (busMarker.isInfoWindowShown()) {
                busMarker.closeInfoWindow();
                busMarker.showInfoWindow();
            }
            new BoundingBox(lat, lon, lat, lon);
            busMarker.setTitle(o(R.string.transport_record_bus_marker));
            // Anchored at its centre, unlike the record pins, which are anchored at bottom middle
            // so the pin's tip sits on the point.
            busMarker.setAnchor(0.5f, 0.5f);
            Bitmap source = this.busMarkerBitmap;
            // The same tinting as createMarkerBitmap, written out here with busMarkerBitmap as the
            // source and red as the color.
            Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), this.busMarkerBitmap.getHeight());
            PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
            this.markerPaint.setColorFilter(porterDuffColorFilter);
            if (!bitmap.isMutable()) {
                Bitmap.Config config = bitmap.getConfig();
                Intrinsics.checkNotNull(config);
                bitmap = bitmap.copy(config, true);
            }
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, this.markerPaint);
            Intrinsics.checkNotNull(bitmap);
            Resources resources = n();
            busMarker.setIcon(new BitmapDrawable(resources, bitmap));
            MapView map = this.mapView;
            if (map != null) {
                List<Overlay> overlays = map.getOverlays();
                if (overlays != null) {
                    overlays.add(busMarker);
                }
            }
            markers.add(busMarker);
        }
        // An empty list with no previous bus markers also takes the else branch and only redraws.
        if (removed.isEmpty() && !list.isEmpty()) {
            MapView map = this.mapView;
            if (map != null) {
                ViewTreeObserver viewTreeObserver = map.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnGlobalLayoutListener(new RecordLayoutListener(5, this));
                    return;
                }
            }
        } else {
            MapView map = this.mapView;
            if (map != null) {
                map.invalidate();
            }
        }
    }

    /**
     * Draws the record's pins: a primary-colored pin at the destination when one can be found, and
     * a green pin at the stop. Earlier record pins are replaced and bus markers are left in place.
     * The destination comes from the record's own delivery-zone coordinates, or from SimaPosition
     * when either coordinate is zero and the zone uuid is one of the five listed values; any other
     * uuid leaves only the stop pin.
     */
    public final void showRecordMarkers(TransportRecord transportRecord) {
        // A coordinate of exactly 0.0 counts as absent, so a record whose stop has latitude 0.0
        // draws nothing and keeps the markers already shown.
        if (transportRecord.getStationLon() == 0.0d || transportRecord.getStationLat() == 0.0d) {
            return;
        }
        Marker destinationMarker = null;
        GeoPoint destinationPoint;
        if (transportRecord.deliveryZoneLat != 0.0d && transportRecord.deliveryZoneLon != 0.0d) {
            destinationPoint = new GeoPoint(transportRecord.deliveryZoneLat, transportRecord.deliveryZoneLon);
        } else {
            // Fall back to the known location of the record's zone
            SimaPosition composer;
            // A null uuid makes this string switch throw NullPointerException.
            switch (transportRecord.getDeliveryZoneUuid()) {
                case "fa83bc90-8db3-11ee-80e5-00155d8af747":
                    composer = SimaPosition.SOLOMON;
                    break;
                case "92e20f23-0523-11ee-80e4-00155d76574f":
                    composer = SimaPosition.BYKOVO;
                    break;
                case "aa5c6388-4192-11ee-80e4-00155d76574f":
                    composer = SimaPosition.ZALVEVEL;
                    break;
                case "7cfffa7c-1732-11ef-80e5-00155d8af747":
                    composer = SimaPosition.PATRUSHI;
                    break;
                case "c0f8e778-4191-11ee-80e4-00155d76574f":
                    composer = SimaPosition.VEERMALL;
                    break;
                default:
                    composer = null;
                    break;
            }
            destinationPoint = composer != null ? composer.getLocation() : null;
        }
        double latitude = transportRecord.getStationLat();
        double longitude = transportRecord.getStationLon();
        int primaryColor = UiHelpers.resolveThemeColor(V(), R.attr.colorPrimary);
        int stopColor = V().getColor(R.color.green);
        if (destinationPoint != null) {
            destinationMarker = new Marker(this.mapView);
            Bitmap bitmap = createMarkerBitmap(primaryColor);
            Resources resources = n();
            destinationMarker.setIcon(new BitmapDrawable(resources, bitmap));
            destinationMarker.setPosition(destinationPoint);
            destinationMarker.setTitle(transportRecord.deliveryZoneName);
            destinationMarker.setAnchor(0.5f, 1.0f);
        }
        // The stop pin is always built; the destination pin only when destinationPoint was
        // resolved.
        Marker stopMarker = new Marker(this.mapView);
        Bitmap stopBitmap = createMarkerBitmap(stopColor);
        Resources resources = n();
        stopMarker.setIcon(new BitmapDrawable(resources, stopBitmap));
        stopMarker.setPosition(new GeoPoint(latitude, longitude, 0.0d));
        if (stopMarker.isInfoWindowShown()) {
            stopMarker.closeInfoWindow();
            stopMarker.showInfoWindow();
        }
        new BoundingBox(latitude, longitude, latitude, longitude);
        stopMarker.setTitle(transportRecord.getStationName());
        stopMarker.setAnchor(0.5f, 1.0f);
        // Record pins are recognised by their null id, so bus markers, whose id is "bus", survive
        // this removal.
        ArrayList<Marker> removed = new ArrayList<>();
        ArrayList<Marker> markers = this.markers;
        for (Marker marker : markers) {
            if (marker.getId() == null) {
                removed.add(marker);
                this.mapView.getOverlays().remove(marker);
            }
        }
        for (Marker marker : removed) {
            markers.remove(marker);
        }
        // The destination pin is added to the overlays before the stop pin, so where the two
        // overlap the stop pin is drawn on top.
        if (destinationMarker != null) {
            MapView map = this.mapView;
            if (map != null) {
                List<Overlay> overlays = map.getOverlays();
                if (overlays != null) {
                    overlays.add(destinationMarker);
                }
            }
            markers.add(destinationMarker);
        }
        MapView map = this.mapView;
        if (map != null) {
            List<Overlay> overlays = map.getOverlays();
            if (overlays != null) {
                overlays.add(stopMarker);
            }
        }
        markers.add(stopMarker);
        // Any marker still carrying an id is a bus marker. When one exists the map is only
        // redrawn; otherwise the same global-layout listener as in showBusMarkers is added.
        boolean hasBusMarker = false;
        for (Marker marker : markers) {
            if (marker.getId() != null) {
                hasBusMarker = true;
                break;
            }
        }
        if (hasBusMarker) {
            MapView mapView = this.mapView;
            if (mapView != null) {
                mapView.invalidate();
            }
        } else {
            MapView mapView = this.mapView;
            if (mapView != null) {
                ViewTreeObserver viewTreeObserver = mapView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnGlobalLayoutListener(new RecordLayoutListener(5, this));
                }
            }
        }
        // Logs the marker count and positions, for example "total markers 3: [...]" for a
        // destination pin, a stop pin and one bus.
        Logger logger = LogProvider.logger;
        logger.tag(this.logTag);
        int size = markers.size();
        ArrayList positions = new ArrayList<>(CollectionsUtils.collectionSizeOrDefault(markers, 10));
        for (Marker marker : markers) {
            positions.add(marker.getPosition());
        }
        logger.debug("total markers " + size + ": " + positions);
    }

    @Override
    public final void E() {
        super.E();
        MapView map = this.mapView;
        if (map != null) {
            map.onDetach();
            this.mapView = null;
        }
        this.markers.clear();
        this.binding = null;
    }

    /**
     * Shows the estimate group only for a trip that is over: the record's instant is before
     * currentDateWrapper.now() and its status is CONFIRMED; a null record counts as not over. The
     * estimate button also needs estimates to be a non-null, empty list. For example, a confirmed
     * trip that ended an hour ago with no estimates shows both the group and the button; with one
     * estimate it shows the group and hides the button (0 is VISIBLE, 8 is GONE).
     */
    public final void updateEstimateVisibility() {
        TransportRecord transportRecord = (TransportRecord) viewModel().record.getValue();
        boolean finished;
        if (transportRecord != null) {
            Instant instant = transportRecord.getInstant();
            finished = instant.compareTo(this.currentDateWrapper.now()) < 0 && transportRecord.getStatus() == TransportRecordStatus.CONFIRMED;
        } else {
            finished = false;
        }
        CacheFileType cacheFileType = this.binding;
        Intrinsics.checkNotNull(cacheFileType);
        cacheFileType.groupEstimate.setVisibility(finished ? 0 : 8);
        CacheFileType cacheFileType2 = this.binding;
        Intrinsics.checkNotNull(cacheFileType2);
        View btnEstimate = (MaterialButton) cacheFileType2.btnEstimate;
        List list;
        btnEstimate.setVisibility((!finished || (list = (List) viewModel().estimates.getValue()) == null || !list.isEmpty()) ? 8 : 0);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        MapView map = this.mapView;
        if (map != null) {
            map.onDetach();
        }
    }

    @Override
    public final void I() {
        Y = true;
        MapView map = this.mapView;
        if (map != null) {
            map.onPause();
        }
    }

    @Override
    public final void K() {
        Y = true;
        MapView map = this.mapView;
        if (map != null) {
            map.onResume();
        }
    }

    @Override
    public final void O(View view) {
        CacheFileType cacheFileType = this.binding;
        Intrinsics.checkNotNull(cacheFileType);
        FloatingActionButton fabPhone = (FloatingActionButton) cacheFileType.fabPhone;
        FlagStore.setFlag(false);
        // The map is looked up again from the fragment's view instead of being kept from C; a null
        // result leaves mapView null.
        MapView map = (MapView) requireView().findViewById(R.id.map);
        if (map != null) {
            map.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE);
            map.setMultiTouchControls(true);
            MapController controller = (MapController) map.getController();
            // Starts at zoom 10 at fixed coordinates; osmdroid's built-in zoom buttons are hidden,
            // leaving pinch zoom from multi-touch.
            controller.setZoom(10.0d);
            controller.setCenter(new GeoPoint(56.8362946d, 60.6105647d));
            map.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);
        } else {
            map = null;
        }
        this.mapView = map;
        // The current record and bus list are drawn only after mapView is assigned, because both
        // drawing methods read it.
        TransportRecord transportRecord = (TransportRecord) viewModel().record.getValue();
        if (transportRecord != null) {
            showRecordMarkers(transportRecord);
        }
        List list = (List) viewModel().busses.getValue();
        if (list != null) {
            showBusMarkers(list);
        }
        cacheFileType.ivClose.setOnClickListener(new RecordClickListener(this, 0));
        ((MaterialButton) cacheFileType.btnCancel).setOnClickListener(new RecordClickListener(this, 2));
        // The phone button is GONE when the stored TRANSPORT_SUPPORT_PHONES_HIDDEN flag is true,
        // and visible when the flag is false or absent.
        fabPhone.setVisibility(this.transportStorage.preferences.getBoolean("ru.zalvevel.prefs_storage.transport.TRANSPORT_SUPPORT_PHONES_HIDDEN", false) ? 8 : 0);
        fabPhone.setOnClickListener(new RecordClickListener(this, 3));
        ((FloatingActionButton) cacheFileType.fabTelegram).setOnClickListener(new RecordClickListener(this, 4));
        ((MaterialButton) cacheFileType.btnEstimate).setOnClickListener(new RecordClickListener(this, 5));
        ((MaterialButton) cacheFileType.btnCompensation).setOnClickListener(new RecordClickListener(this, 6));
        cacheFileType.btnBusPhotos.setOnClickListener(new RecordClickListener(this, 1));
        // Back presses go to a RecordFragmentCallback registered against q(), the same owner the
        // observers below use.
        BackPressedHelper.addCallback(requireActivity().getOnBackPressedDispatcher(), q(), new RecordFragmentCallback(this, 0));
        // Each view model stream is observed against q(). Record updates go to an ActionTask that
        // also receives the binding and the view; bus list updates go to a RecordFragmentCallback;
        // estimates, correctionAvailable and busPhotos go to RecordBinder with indexes 0 to 2.
        viewModel().record.observe(q(), new ObserverDelegate(new ActionTask(this, cacheFileType, view, 16), 6));
        viewModel().busses.observe(q(), new ObserverDelegate(new RecordFragmentCallback(this, 1), 6));
        viewModel().estimates.observe(q(), new ObserverDelegate(new RecordBinder(this, cacheFileType, 0), 6));
        viewModel().correctionAvailable.observe(q(), new ObserverDelegate(new RecordBinder(this, cacheFileType, 1), 6));
        viewModel().busPhotos.observe(q(), new ObserverDelegate(new RecordBinder(this, cacheFileType, 2), 6));
        viewModel().event.observe(q(), new ObserverDelegate(new RecordFragmentCallback(this, 2), 6));
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        return viewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return viewModel();
    }
}
