/*
 * Shows transport stations as tinted markers on an osmdroid map so the user can pick one, and can
 * center the map on the device's location. onAttach prepares the marker icon, the paint and the
 * osmdroid configuration. onCreateView checks the layout and builds the view binding, and
 * onViewCreated sets up the map, the tap overlay, the click listeners and the LiveData observers.
 * Station lists go through showStations, which rebuilds the markers with createMarkerBitmap and
 * zooms to fit them. A TransportViewModel supplies the load state, a SelectMapViewModel supplies
 * the route and station data, and the map view's pause, resume and detach follow the fragment's
 * lifecycle.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectmap;

import app.coroutines.ComposeLambda;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.foodrecord.ui.ArgumentsProvider;

import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider;

import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

import torsatix.FakeUserChanger;

import com.google.android.material.button.MaterialButton;

import androidx.core.content.ContextCompat;

import app.di2.ResolverHolder;
import app.di2.ObserverFunctionAdapter;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.transport.records.TransportViewModel;

import kotlin.LazyKt;

import app.coroutines2.FragmentProviderLambda;

import support2.Reflection;
import support2.ObjectHolder;

import org.osmdroid.views.MapView;

import androidx.navigation.NavArgsLazy;

import ru.zalvevel.corpapp.R;
import selectmap.BaseHiltFragment;
import selectmap.SelectMapClickListener;
import selectmap.SelectMapEventHandler;
import selectmap.SelectMapFragmentArgs;
import selectmap.SelectMapObserver;
import selectmap.SelectMapStateSupplier;
import selectmap.SelectMapSupplier;
import selectmap.SelectMapViewModel;

import app.inject.LayoutInflaterContextWrapper;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.ArraysKt;
import app.zalvevel.dispatch.CollectionUtils;

import app.reviews.DialogCancelAction;

import app.flow2.CameraScanFragment;
import app.flow2.BaseViewModel;

import app.base.ui.BaseErrorHandler;

import app.ui.helpers.UiHelpers;

import android.preference.PreferenceManager;

import org.osmdroid.config.Configuration;

import app.util.MiscUtilsKt;

import logging.Logger;
import logging.LogProvider;

import util.ViewFinder;

import converters.WorkTypeConverters;

import filters.OverlayFilter;

import app.tasks.DispatchTask;

import app.applications.workplace.ViewModelStoreSupplier;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.MapEventsOverlay;

import events.TapListener;

import org.osmdroid.api.IMapController;

import org.osmdroid.views.MapController;
import org.osmdroid.views.CustomZoomButtonsController;

import org.osmdroid.tileprovider.tilesource.TileSourceFactory;

public final class SelectMapFragment extends BaseHiltFragment {
    /**
     * Built in onCreateView from the checked views, read by onViewCreated and the observers it
     * registers, and set to null in onDestroyView, so it is valid only between those calls.
     */
    public FakeUserChanger binding;
    public ResolverHolder locationHelper;
    /**
     * Set in onViewCreated from the layout's map view. It stays null if the layout has no map,
     * which is why the lifecycle and location methods check it first.
     */
    public MapView mapView;
    /**
     * Created on first need by addLocationOverlay or moveToMyLocation and then shared, so the
     * overlay and the camera move read the same provider.
     */
    public GpsMyLocationProvider locationProvider;
    public Marker selectedMarker;
    /**
     * Source icon drawn from a drawable in onAttach; createMarkerBitmap derives every marker icon
     * from it.
     */
    public Bitmap markerBitmap;
    /**
     * One paint is reused by every createMarkerBitmap call, and its color filter is replaced on
     * each call just before it draws.
     */
    public Paint markerPaint;
    /**
     * Resolves this screen's navigation arguments on first use; showStations reads their oneRoute
     * flag to choose marker colors.
     */
    public final NavArgsLazy themeViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SelectMapFragmentArgs.class), new ArgumentsProvider(23, this));
    /**
     * Holds a TransportViewModel despite its name; its load state feeds one of the observers
     * registered in onViewCreated.
     */
    public final ViewModelLazy selectMapViewModel;
    /**
     * Holds the SelectMapViewModel that supplies routes, the selected station, station choices and
     * the loading flag; it also serves the base fragment as view model and error handler.
     */
    public final ViewModelLazy recordsViewModel;

    public SelectMapFragment() {
        super();
        // The class and three suppliers bound to this fragment by index decide where the
        // TransportViewModel is stored and how it is made. Nothing is created until getValue is
        // first called.
        this.selectMapViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TransportViewModel.class), new SelectMapStateSupplier(this, 0), new SelectMapStateSupplier(this, 2), new SelectMapStateSupplier(this, 1));
        SelectMapSupplier var1 = new SelectMapSupplier(this, 0);
        // The owner behind the SelectMapViewModel store is resolved lazily without locking
        // (LazyThreadSafetyMode.NONE), so it is looked up once, on first access, and that access
        // must stay on one thread.
        Lazy var2 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(3, new SelectMapStateSupplier(this, 3)));
        // The store and the creation extras both come from that single lazy owner, while the
        // factory comes from a supplier bound to this fragment.
        this.recordsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SelectMapViewModel.class), new ViewModelStoreSupplier(var2, 26), var1, new ViewModelStoreSupplier(var2, 27));
    }

    // Tints a copy of the marker icon with the given color, one and a half times larger when requested.
    public final Bitmap createMarkerBitmap(int color, boolean enlarged) {
        Bitmap bitmap;
        if (enlarged) {
            // The scaled size is truncated to int, so a 40 by 61 icon becomes 60 by 91 (61 * 1.5 =
            // 91.5).
            bitmap = Bitmap.createScaledBitmap(this.markerBitmap, (int) (this.markerBitmap.getWidth() * 1.5), (int) (this.markerBitmap.getHeight() * 1.5), false);
        } else {
            // A full-size request copies the whole source rectangle; the result may be immutable,
            // which the check below handles.
            bitmap = Bitmap.createBitmap(this.markerBitmap, 0, 0, this.markerBitmap.getWidth(), this.markerBitmap.getHeight());
        }
        // SRC_IN keeps each pixel's alpha but replaces its color, so the icon keeps its shape and
        // every visible pixel takes the given color.
        PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        this.markerPaint.setColorFilter(filter);
        // Canvas throws on an immutable bitmap, so an immutable result is first copied into a
        // mutable one with the same config.
        if (!bitmap.isMutable()) {
            Bitmap.Config config = bitmap.getConfig();
            bitmap = bitmap.copy(config, true);
        }
        Canvas canvas = new Canvas(bitmap);
        // Drawing the bitmap onto itself through the filtered paint tints it in place. This needs
        // markerBitmap and markerPaint, which onAttach sets.
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, this.markerPaint);
        return bitmap;
    }

    /**
     * Reading the lazy value creates or fetches the TransportViewModel on the first call; later
     * calls return the same instance.
     */
    public final TransportViewModel getSelectMapViewModel() {
        return (TransportViewModel) this.selectMapViewModel.getValue();
    }

    /**
     * The same lazy lookup for the SelectMapViewModel, used by onViewCreated and by the base
     * fragment through getViewModel and getErrorHandler.
     */
    public final SelectMapViewModel getRecordsViewModel() {
        return (SelectMapViewModel) this.recordsViewModel.getValue();
    }

    @Override
    public final void onAttach(@NonNull Context var1) {
        super.onAttach(var1);
        // The icon and paint are ready before any view exists, so createMarkerBitmap can run as
        // soon as stations arrive.
        this.markerBitmap = UiHelpers.drawableToBitmap(requireContext(), R.drawable.cu_map_marker);
        this.markerPaint = new Paint();
        // osmdroid reads its settings from the default shared preferences. Loading them on attach
        // puts this step before onCreateView inflates the map view.
        Configuration.getInstance().load(var1, PreferenceManager.getDefaultSharedPreferences(var1));
    }

    /**
     * Adds a live-location overlay. It needs mapView from onViewCreated and a granted location
     * permission, and both callers check the permission first.
     */
    public final void addLocationOverlay() {
        if (this.locationProvider == null) {
            this.locationProvider = new GpsMyLocationProvider(getActivity());
        }
        MyLocationNewOverlay var1 = new MyLocationNewOverlay(this.locationProvider, this.mapView);
        // enableMyLocation starts updates from the provider, and the overlay draws the position as
        // fixes arrive.
        var1.enableMyLocation();
        MapView var2 = this.mapView;
        var2.getOverlays().add(var1);
        View var3 = (View) this.mapView;
        // Invalidation redraws the map so the new overlay appears without waiting for the next
        // gesture.
        var3.invalidate();
    }

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater var1,
            @Nullable ViewGroup var2,
            @Nullable Bundle var3
    ) {
        // Inflates the select-map layout; the returned root is later cast to ConstraintLayout.
        View var5 =
                MiscUtilsKt.inflate(var1, "i", var2, R.layout.transport_fragment_select_map, var2);
        // var4 always holds the id being looked up, so when a lookup fails the nested checks fall
        // through carrying the id of the first missing view.
        int var4 = R.id.bottom_panel;
        // Some views, such as this panel, the map, the selected background and panel, the spacers
        // and the title, are only checked for presence. The fourteen views the binding needs are
        // kept in locals.
        if (ViewFinder.findChildViewById(var5, R.id.bottom_panel) != null) {
            var4 = R.id.btn_retry;
            MaterialButton var6 = (MaterialButton) ViewFinder.findChildViewById(var5, R.id.btn_retry);
            if (var6 != null) {
                var4 = R.id.btn_select;
                MaterialButton var9 = (MaterialButton) ViewFinder.findChildViewById(var5, R.id.btn_select);
                if (var9 != null) {
                    var4 = R.id.container_error;
                    LinearLayout var8 = (LinearLayout) ViewFinder.findChildViewById(var5, R.id.container_error);
                    if (var8 != null) {
                        var4 = R.id.group_content;
                        Group var30 = (Group) ViewFinder.findChildViewById(var5, R.id.group_content);
                        if (var30 != null) {
                            var4 = R.id.iv_close;
                            ImageView var28 = (ImageView) ViewFinder.findChildViewById(var5, R.id.iv_close);
                            if (var28 != null) {
                                var4 = R.id.iv_my_location;
                                ImageView var26 = (ImageView) ViewFinder.findChildViewById(var5, R.id.iv_my_location);
                                if (var26 != null) {
                                    var4 = R.id.load_progress;
                                    ProgressBar var24 = (ProgressBar) ViewFinder.findChildViewById(var5, R.id.load_progress);
                                    if (var24 != null) {
                                        var4 = R.id.map;
                                        if ((MapView) ViewFinder.findChildViewById(var5, R.id.map) != null) {
                                            var4 = R.id.selected_bg;
                                            if (ViewFinder.findChildViewById(var5, R.id.selected_bg) != null) {
                                                var4 = R.id.selected_panel;
                                                if ((LinearLayout) ViewFinder.findChildViewById(var5, R.id.selected_panel) != null) {
                                                    var4 = R.id.space_navigation_bar;
                                                    if ((Space) ViewFinder.findChildViewById(var5, R.id.space_navigation_bar) != null) {
                                                        var4 = R.id.space_status_bar;
                                                        if ((Space) ViewFinder.findChildViewById(var5, R.id.space_status_bar) != null) {
                                                            var4 = R.id.top_panel;
                                                            if (ViewFinder.findChildViewById(var5, R.id.top_panel) != null) {
                                                                var4 = R.id.tv_day_visit_time;
                                                                TextView var33 = (TextView) ViewFinder.findChildViewById(var5,
                                                                        R.id.tv_day_visit_time);
                                                                if (var33 != null) {
                                                                    var4 = R.id.tv_not_selected;
                                                                    TextView var23 = (TextView) ViewFinder.findChildViewById(var5,
                                                                            R.id.tv_not_selected);
                                                                    if (var23 != null) {
                                                                        var4 = R.id.tv_period_visit_time;
                                                                        TextView var34 = (TextView) ViewFinder.findChildViewById(var5,
                                                                                R.id.tv_period_visit_time);
                                                                        if (var34 != null) {
                                                                            var4 = R.id.tv_route;
                                                                            TextView var29 = (TextView) ViewFinder.findChildViewById(var5,
                                                                                    R.id.tv_route);
                                                                            if (var29 != null) {
                                                                                var4 = R.id.tv_sat_sun_visit_time;
                                                                                TextView var17 = (TextView) ViewFinder.findChildViewById(var5,
                                                                                        R.id.tv_sat_sun_visit_time);
                                                                                if (var17 != null) {
                                                                                    var4 = R.id.tv_stop;
                                                                                    TextView var7 = (TextView) ViewFinder.findChildViewById(var5,
                                                                                            R.id.tv_stop);
                                                                                    if (var7 != null) {
                                                                                        var4 = R.id.tv_title;
                                                                                        if ((TextView) ViewFinder.findChildViewById(var5, R.id.tv_title)
                                                                                                != null) {
                                                                                            var4 = R.id.tv_visit_time;
                                                                                            TextView var43 = (TextView) ViewFinder.findChildViewById(var5,
                                                                                                    R.id.tv_visit_time);
                                                                                            if (var43 != null) {
                                                                                                ConstraintLayout var40 = (ConstraintLayout) var5;
                                                                                                // The binding receives the views in this fixed
                                                                                                // order, and its constructor decides which field
                                                                                                // each one fills.
                                                                                                this.binding =
                                                                                                        new FakeUserChanger(
                                                                                                                var6,
                                                                                                                var9,
                                                                                                                var8,
                                                                                                                var30,
                                                                                                                var28,
                                                                                                                var26,
                                                                                                                var24,
                                                                                                                var33,
                                                                                                                var23,
                                                                                                                var34,
                                                                                                                var29,
                                                                                                                var17,
                                                                                                                var7,
                                                                                                                var43
                                                                                                        );
                                                                                                return var5;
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
            }
        }

        // Reached only when a required view is missing; for example, a layout without tv_route
        // ends here with that id's resource name in the message.
        String var45 = "Missing required view with ID: ".concat(var5.getResources().getResourceName(var4));
        throw new NullPointerException(var45);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The map is released with its view, not when the screen stops: a detached map keeps no
        // tiles, overlays or location updates, and a restarted screen keeps the same view.
        MapView var1 = this.mapView;
        if (var1 != null) {
            var1.onDetach();
        }
        // The binding's views belong to the destroyed hierarchy. Clearing it lets them be
        // collected, and any use before the next onCreateView finds null.
        this.binding = null;
    }

    public final void moveToMyLocation() {
        // The provider is created lazily and shared with addLocationOverlay, so both use the same
        // location source.
        if (this.locationProvider == null) {
            this.locationProvider = new GpsMyLocationProvider(getActivity());
        }

        GpsMyLocationProvider var1 = this.locationProvider;
        // The last known fix is null before the provider has ever received one, and in that case
        // the map stays where it is.
        Location var2 = var1.getLastKnownLocation();
        if (var2 != null) {
            MapView var3 = this.mapView;
            if (var3 != null) {
                IMapController var4 = var3.getController();
                if (var4 != null) {
                    GeoPoint var5 = new GeoPoint(var2);
                    // Zoom 15 is closer than the starting zoom of 10 set in onViewCreated, and the
                    // move animates over 500 ms.
                    Double var6 = 15.0;
                    Long var7 = 500L;
                    ((MapController) var4).animateTo(var5, var6, var7);
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        MapView var1 = this.mapView;
        if (var1 != null) {
            // The map view gets pause and resume forwarded so its work stops and restarts with the
            // screen; mapView is null before onViewCreated.
            var1.onPause();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int var1, @NonNull String[] var2, @NonNull int[] var3) {
        // Request code 1 is handled here, and every other code goes to the superclass.
        if (var1 == 1) {
            // An empty results array gives null and is treated as a denial; 0 is
            // PackageManager.PERMISSION_GRANTED.
            Integer var7 = ArraysKt.firstOrNull(var3);
            if (var7 != null && var7 == 0) {
                // On grant, the location overlay is added and then the map moves to the last known
                // fix.
                this.addLocationOverlay();
                this.moveToMyLocation();
                return;
            }

            // On denial, a rationale dialog offers yes and cancel, with the yes action built from
            // a supplier bound to this fragment.
            SelectMapSupplier var4 = new SelectMapSupplier(this, 1);
            // The holder starts empty because the dialog does not exist yet while its actions are
            // built. Both actions receive the holder, and the dialog is put into it below.
            ObjectHolder var6 = new ObjectHolder();
            String var8 = this.getString(R.string.transport_record_select_map_location_rationale_title);
            String var9 = this.getString(R.string.transport_record_select_map_location_rationale_message);
            String var10 = this.getString(R.string.dialog_yes);
            String var12 = this.getString(R.string.dialog_cancel);
            Dialog var11 = CameraScanFragment.showYesNoDialog(
                    this,
                    var8,
                    var9,
                    new DialogCancelAction(var6, 1),
                    new ComposeLambda(10, var4, var6),
                    var10,
                    var12,
                    368);
            // Set before show so the actions can reach the dialog once the user taps.
            var6.value = var11;
            var11.show();
        } else {
            super.onRequestPermissionsResult(var1, var2, var3);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MapView var1 = this.mapView;
        if (var1 != null) {
            var1.onResume();
        }
    }

    @Override
    public final void onViewCreated(@NonNull View var1, @Nullable Bundle var2) {
        List var7;
        // onCreateView has just set the binding, since it runs before this method.
        FakeUserChanger var6 = this.binding;
        // The map is looked up directly because the binding does not hold it.
        MapView var4 = (MapView) this.requireView().findViewById(R.id.map);
        if (var4 != null) {
            // The map gets the default tile source, pinch zoom, a starting zoom of 10 at a fixed
            // center and hidden zoom buttons; showStations later moves the view to fit the
            // stations.
            var4.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE);
            var4.setMultiTouchControls(true);
            MapController var3 = (MapController) var4.getController();
            var3.setZoom(10.0);
            var3.setCenter(new GeoPoint(56.8362946, 60.6105647));
            var4.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);
        }

        // Stored even when null, so later code never sees a map left over from an earlier view.
        this.mapView = var4;
        if (var4 != null) {
            List var10 = var4.getOverlays();
            if (var10 != null) {
                // Index 0 puts the tap overlay at the bottom of the list. osmdroid passes touches
                // from the last overlay to the first, so markers handle their own taps and only a
                // tap on empty map reaches TapListener.
                var10.add(0, new MapEventsOverlay(new TapListener(this)));
            }
        }

        // 0 is PERMISSION_GRANTED. Without the permission, no overlay is added here;
        // onRequestPermissionsResult adds it once the user grants it.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
            this.addLocationOverlay();
        }

        // Routes the view model already holds are drawn at once, without waiting for the observer.
        var7 = (List) this.getRecordsViewModel().routes.getValue();
        if (var7 != null) {
            this.showStations(var7);
        }

        ((ImageView) var6.mainTokenProvider).setOnClickListener(new SelectMapClickListener(this, 0));
        ((MaterialButton) var6.prefsStorage).setOnClickListener(new SelectMapClickListener(this, 1));
        ((ImageView) var6.tokensStorage).setOnClickListener(new SelectMapClickListener(this, 2));
        ((MaterialButton) var6.authApi).setOnClickListener(new SelectMapClickListener(this, 3));
        // The four click listeners above share one class and are told apart by the index 0 to 3.
        // The five LiveData sources below are observed with the view lifecycle owner, so updates
        // stop when the view is destroyed and do not run after onDestroyView clears the binding.
        LiveData var13;
        var13 = this.getSelectMapViewModel().getLoadState();
        LifecycleOwner var11;
        var11 = this.getViewLifecycleOwner();
        // The SelectMapObserver instances receive the binding as well as the fragment, while the
        // SelectMapEventHandler instances receive only the fragment.
        SelectMapObserver var17 = new SelectMapObserver(var6, this, 0);
        var13.observe(var11, new ObserverFunctionAdapter(var17, 13));
        var13 = this.getRecordsViewModel().routes;
        var11 = this.getViewLifecycleOwner();
        SelectMapEventHandler var16 = new SelectMapEventHandler(this, 0);
        var13.observe(var11, new ObserverFunctionAdapter(var16, 13));
        var13 = this.getRecordsViewModel().selectedStation;
        var11 = this.getViewLifecycleOwner();
        SelectMapObserver var18 = new SelectMapObserver(var6, this, 1);
        var13.observe(var11, new ObserverFunctionAdapter(var18, 13));
        var13 = this.getRecordsViewModel().stationChoices;
        var11 = this.getViewLifecycleOwner();
        SelectMapEventHandler var12 = new SelectMapEventHandler(this, 1);
        var13.observe(var11, new ObserverFunctionAdapter(var12, 13));
        var13 = this.getRecordsViewModel().isLoading;
        var11 = this.getViewLifecycleOwner();
        SelectMapEventHandler var5 = new SelectMapEventHandler(this, 2);
        var13.observe(var11, new ObserverFunctionAdapter(var5, 13));
    }

    @Override
    public final SelectMapViewModel getViewModel() {
        // Returns the same object as getErrorHandler, so the base fragment's view model and error
        // handler are one SelectMapViewModel.
        return this.getRecordsViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        // The SelectMapViewModel also acts as the error handler.
        return this.getRecordsViewModel();
    }

    /**
     * Puts one marker on the map for each entry in the list and zooms to fit them. It needs the
     * marker resources from onAttach and the navigation arguments.
     */
    public final void showStations(List<ColoredStation> var1) {
        Logger var2 = LogProvider.logger;
        var2.tag("TransportRecSelMapF");
        // The log line records the count, so an empty list shows up as zero stations.
        var2.log(MiscUtilsKt.concat(var1.size(), "stations showed: "));
        MapView var3 = this.mapView;
        if (var3 != null) {
            List var4 = var3.getOverlays();
            if (var4 != null) {
                xi.n_2.J0(var4, new OverlayFilter(6));
            }
        }

        // With no stations, only a redraw is requested, and the camera stays where it is.
        if (var1.isEmpty()) {
            View var7 = (View) this.mapView;
            if (var7 != null) {
                var7.invalidate();
            }
        } else {
            // The LinkedHashSet keeps one copy of each distinct point, in list order, for the
            // bounds; every station still gets its own marker.
            Set var5 = new LinkedHashSet();
            int var9 = 0;

            for (Object var11 : var1) {
                int var8 = var9 + 1;
                // The index can only turn negative through int overflow, which ends in an
                // exception instead of reusing marker ids.
                if (var9 < 0) {
                    WorkTypeConverters.throwIndexOverflow();
                    throw null;
                }

                ColoredStation var12 = (ColoredStation) var11;
                GeoPoint var13 = new GeoPoint(var12.getStation().getLat(), var12.getStation().getLon());
                var5.add(var13);
                int var14;
                // In single-route mode every marker takes the theme's primary color; otherwise
                // each marker uses its station's own color.
                if (((SelectMapFragmentArgs) this.themeViewModel.getValue()).oneRoute) {
                    var14 = UiHelpers.resolveThemeColor(this.requireContext(), R.attr.colorPrimary);
                } else {
                    var14 = var12.getColor();
                }

                Marker var15 = new Marker(this.mapView);
                var15.setPosition(var13);
                // Anchor (0.5, 1.0) places the bottom center of the icon on the station's point.
                var15.setAnchor(0.5F, 1.0F);
                Bitmap var17 = this.createMarkerBitmap(var14, false);
                Resources var10 = this.getResources();
                var15.setIcon(new BitmapDrawable(var10, var17));
                // The id is the station's position in the list, so the third station's marker gets
                // "2".
                var15.setId(String.valueOf(var9));
                // Marker taps go to a task that holds the station, this fragment and the marker.
                var15.setOnMarkerClickListener(new DispatchTask(var12, this, var15, 10));
                MapView var16 = this.mapView;
                if (var16 != null) {
                    List var18 = var16.getOverlays();
                    if (var18 != null) {
                        var18.add(var15);
                    }
                }
                var9 = var8;
            }

            // The box spans all distinct station points collected above.
            BoundingBox var19 = BoundingBox.fromGeoPoints(CollectionUtils.toList(var5));
            View var6 = (View) this.mapView;
            // The padding is a tenth of the map width, truncated: a map 1080 px wide gets 108 px.
            // Before layout the width is 0, so the padding is 0 too.
            int var20 = (int) (var6.getWidth() * 0.1);
            MapView var21 = this.mapView;
            if (var21 != null) {
                // Passing false makes the map jump to the box without animation.
                var21.zoomToBoundingBox(var19, false, var20);
            }
        }
    }
}
