/*
 * Shows selectable points on an osmdroid map inside a panel UI. onAttach loads the osmdroid
 * settings and the base marker bitmap, and onCreateView checks that every required view exists.
 * onViewCreated then configures the map, adds the user-location overlay if fine location is
 * already granted, and draws the current markers. It also wires three buttons and observes four
 * LiveData streams of ElsaLorViewModel for the lifetime of the view. Each marker is a green-tinted
 * copy of one shared bitmap. Pause and resume are forwarded to the MapView, and a location
 * permission result either enables the location overlay or shows a rationale dialog.
 */
package ru.zalvevel.corpapp.feature.election.map;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;

import app.coroutines2.FragmentProviderLambda;
import app.di.viewmodels.ViewModelOwnerProvider;
import app.di2.AppComponentBase;
import app.di2.ObserverFunctionAdapter;
import app.flow2.BaseViewModel;
import app.flow2.CameraScanFragment;
import app.base.ui.BaseErrorHandler;
import app.reviews.DialogCancelAction;
import app.ui.helpers.UiHelpers;
import app.util.MiscUtilsKt;
import election.ElectionViewModel;
import elsalor.ElsaLorClickListener;
import elsalor.ElsaLorDelegate;
import elsalor.ElsaLorFragmentBase;
import elsalor.ElsaLorObserver;
import elsalor.ElsaLorSupplier;
import elsalor.ElsaLorViewModel;
import elsalor.MapMarker;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import filters.OverlayFilter;

import layouts.FragmentElsaLorBinding;

import app.dispatch2.Adapter;

import app.coroutine2.CoroutineBody;

import org.osmdroid.api.IMapController;
import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.MapEventsOverlay;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

import ru.zalvevel.corpapp.R;

import app.tasks.DispatchTask;

public final class ElsaLorFragment extends ElsaLorFragmentBase {

    public AppComponentBase assistedFactory;

    /**
     * Set in onCreateView and cleared in onDestroyView; it holds only the seven views the code
     * touches later.
     */
    public FragmentElsaLorBinding binding;

    /**
     * Assigned in onViewCreated and null if the layout has no map view; most callers null-check
     * it.
     */
    public MapView mapView;

    /**
     * Created lazily by addLocationOverlay or moveToMyLocation, so both share one provider until
     * onDestroyView clears it.
     */
    public GpsMyLocationProvider locationSource;

    public Marker markerOverlay;

    public Marker selectedMarker;

    /**
     * The untinted base icon, decoded once in onAttach; createTintedMarker always derives a new
     * bitmap from it. markerPaint is shared by every tint call and gets its colour filter replaced
     * each time.
     */
    public Bitmap markerBitmap;
    public Paint markerPaint;

    public final ViewModelLazy activityViewModel;

    public final ViewModelLazy viewModel;

    /**
     * Both view models resolve lazily on first getValue. activityViewModel yields the
     * ElectionViewModel, and viewModel yields the ElsaLorViewModel from the owner supplied by
     * the fourth supplier.
     */
    public ElsaLorFragment() {
        kotlin.reflect.KClass electionViewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ElectionViewModel.class);
        ElsaLorSupplier storeProducer = new ElsaLorSupplier(this, 0);
        ElsaLorSupplier extrasProducer = new ElsaLorSupplier(this, 1);
        ElsaLorSupplier factoryProducer = new ElsaLorSupplier(this, 2);
        activityViewModel = new ViewModelLazy(electionViewModelClass, storeProducer, factoryProducer, extrasProducer);
        ElsaLorDelegate mapFactoryProducer = new ElsaLorDelegate(this, 0);
        ElsaLorSupplier ownerProducer = new ElsaLorSupplier(this, 3);
        // With mode NONE the owner is resolved once, without locking, on first use, so the map
        // view model's store and extras producers both read the same owner.
        kotlin.Lazy owner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new FragmentProviderLambda(24, ownerProducer));
        kotlin.reflect.KClass mapViewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ElsaLorViewModel.class);
        ViewModelOwnerProvider mapStoreProducer = new ViewModelOwnerProvider(owner, 22);
        ViewModelOwnerProvider mapExtrasProducer = new ViewModelOwnerProvider(owner, 23);
        viewModel = new ViewModelLazy(mapViewModelClass, mapStoreProducer, mapFactoryProducer, mapExtrasProducer);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Decoded here so it is ready before any marker is drawn in onViewCreated.
        markerBitmap = UiHelpers.drawableToBitmap(requireContext(), R.drawable.cu_map_marker);
        markerPaint = new Paint();
        // Loaded before onCreateView inflates the MapView, so the map starts with the osmdroid
        // settings kept in the default shared preferences.
        Configuration.getInstance().load(context, android.preference.PreferenceManager.getDefaultSharedPreferences(context));
    }

    /**
     * Returns a new bitmap of the base marker painted in a single colour. For example, a 40x60
     * base with bigger set is scaled to 60x90, and without it the result stays 40x60. Only the
     * colour changes.
     */
    public final Bitmap createTintedMarker(int color, boolean bigger) {
        Bitmap bitmap;
        if (bigger) {
            Bitmap bitmap1 = this.markerBitmap;
            int width = (int) (bitmap1.getWidth() * 1.5);
            Bitmap bitmap2 = this.markerBitmap;
            bitmap = Bitmap.createScaledBitmap(bitmap1, width, (int) (bitmap2.getHeight() * 1.5), false);
        } else {
            Bitmap bitmap1 = this.markerBitmap;
            int width = bitmap1.getWidth();
            Bitmap bitmap2 = this.markerBitmap;
            // Bitmap.createBitmap over the full bounds may return the source object itself. The
            // mutability check below then copies it, so markerBitmap is never drawn into.
            bitmap = Bitmap.createBitmap(bitmap1, 0, 0, width, bitmap2.getHeight());
        }
        // SRC_IN keeps each source pixel's alpha and replaces its colour. Transparent areas stay
        // transparent and the marker shape becomes solid colour.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        Paint paint = this.markerPaint;
        paint.setColorFilter(porterDuffColorFilter);
        // Canvas needs a mutable bitmap, so an immutable result is copied with its own config
        // first.
        if (!bitmap.isMutable()) {
            Bitmap.Config config = bitmap.getConfig();
            bitmap = bitmap.copy(config, true);
        }
        // Tint by drawing the bitmap onto itself through the SRC_IN colour filter
        Canvas canvas = new Canvas(bitmap);
        Paint markerPaint = this.markerPaint;
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, markerPaint);
        return bitmap;
    }

    /**
     * mapView must already be set by onViewCreated. Each call adds a further MyLocationNewOverlay
     * and redraws the map so it appears at once.
     */
    public final void addLocationOverlay() {
        if (locationSource == null) {
            locationSource = new GpsMyLocationProvider(getActivity());
        }
        MyLocationNewOverlay locationOverlay = new MyLocationNewOverlay(locationSource, this.mapView);
        locationOverlay.enableMyLocation();
        MapView mapView = this.mapView;
        mapView.getOverlays().add(locationOverlay);
        MapView mapView2 = this.mapView;
        mapView2.invalidate();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflates election_fragment_map. The chain below checks the required views in order
        // before the binding is built.
        View rootView = MiscUtilsKt.inflateView(inflater, "i", container, R.layout.election_fragment_map, container);
        // id always holds the view being checked, so the exception names the first missing one. If
        // tv_address is absent, the message ends with its resource name.
        int id = R.id.bottom_panel;
        if (ul.g_2.l(rootView, R.id.bottom_panel) != null) {
            id = R.id.btn_select;
            MaterialButton btnSelect = (MaterialButton) ul.g_2.l(rootView, R.id.btn_select);
            if (btnSelect != null) {
                id = R.id.iv_close;
                ImageView ivClose = (ImageView) ul.g_2.l(rootView, R.id.iv_close);
                if (ivClose != null) {
                    id = R.id.iv_my_location;
                    ImageView ivMyLocation = (ImageView) ul.g_2.l(rootView, R.id.iv_my_location);
                    if (ivMyLocation != null) {
                        id = R.id.map;
                        if ((MapView) ul.g_2.l(rootView, R.id.map) != null) {
                            id = R.id.selected_bg;
                            if (ul.g_2.l(rootView, R.id.selected_bg) != null) {
                                id = R.id.selected_panel;
                                if ((LinearLayout) ul.g_2.l(rootView, R.id.selected_panel) != null) {
                                    id = R.id.space_navigation_bar;
                                    if ((Space) ul.g_2.l(rootView, R.id.space_navigation_bar) != null) {
                                        id = R.id.space_status_bar;
                                        if ((Space) ul.g_2.l(rootView, R.id.space_status_bar) != null) {
                                            id = R.id.top_panel;
                                            if (ul.g_2.l(rootView, R.id.top_panel) != null) {
                                                id = R.id.tv_address;
                                                TextView tvAddress = (TextView) ul.g_2.l(rootView, R.id.tv_address);
                                                if (tvAddress != null) {
                                                    id = R.id.tv_free_places;
                                                    TextView tvFreePlaces = (TextView) ul.g_2.l(rootView, R.id.tv_free_places);
                                                    if (tvFreePlaces != null) {
                                                        id = R.id.tv_names;
                                                        TextView tvNames = (TextView) ul.g_2.l(rootView, R.id.tv_names);
                                                        if (tvNames != null) {
                                                            id = R.id.tv_not_selected;
                                                            TextView tvNotSelected = (TextView) ul.g_2.l(rootView,
                                                                    R.id.tv_not_selected);
                                                            if (tvNotSelected != null) {
                                                                id = R.id.tv_title;
                                                                if ((TextView) ul.g_2.l(rootView, R.id.tv_title) != null) {
                                                                    // The layout root must be a ConstraintLayout. The
                                                                    // other checked views, such as top_panel and the
                                                                    // spaces, must exist but are not kept in the
                                                                    // binding.
                                                                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                    binding = new FragmentElsaLorBinding(btnSelect, ivClose,
                                                                            ivMyLocation, tvAddress, tvFreePlaces, tvNames,
                                                                            tvNotSelected);
                                                                    return rootView;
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
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public final ElsaLorViewModel getMapViewModel() {
        // The first call creates the view model through the lazy set up in the constructor; later
        // calls return the same instance.
        return (ElsaLorViewModel) viewModel.getValue();
    }

    public final void moveToMyLocation() {
        if (this.locationSource == null) {
            this.locationSource = new GpsMyLocationProvider(getActivity());
        }
        GpsMyLocationProvider locationSource = this.locationSource;
        // Uses only the provider's last known fix. If there is none, or the map or its controller
        // is missing, nothing moves.
        Location location = locationSource.getLastKnownLocation();
        if (location != null) {
            MapView mapView = this.mapView;
            if (mapView != null) {
                IMapController mapController = mapView.getController();
                if (mapController != null) {
                    GeoPoint geoPoint = new GeoPoint(location);
                    Double zoom = 15.0;
                    Long speed = 500L;
                    ((MapController) mapController).animateTo(geoPoint, zoom, speed);
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding, marker overlay and location source (destroyed with its overlay) belong to
        // the destroyed view. mapView is kept until onViewCreated assigns it again.
        this.binding = null;
        this.markerOverlay = null;
        this.locationSource = null;
    }

    /**
     * Removes the previous marker overlays and adds one overlay per entry, then fits the view to
     * all points. An empty list only triggers a redraw, because a bounding box needs at least one
     * point.
     */
    public final void showMarkers(List markers) {
        qv.a_2 logger = qv.c_2.a;
        logger.i("ElsaLorFr");
        logger.e(MiscUtilsKt.concat(markers.size(), "markers showed: "));
        MapView mapView = this.mapView;
        if (mapView != null) {
            List<Overlay> overlays = mapView.getOverlays();
            if (overlays != null) {
                xi.n_2.J0(overlays, new OverlayFilter(6));
            }
        }
        if (markers.isEmpty()) {
            MapView mapView2 = this.mapView;
            if (mapView2 != null) {
                mapView2.invalidate();
                return;
            }
        } else {
            // The LinkedHashSet drops repeated coordinates for the bounding box. Every marker
            // still gets its own overlay, even when two share a point.
            Set<GeoPoint> points = new LinkedHashSet<>();
            for (MapMarker marker : (List<MapMarker>) markers) {
                GeoPoint point = new GeoPoint(marker.lat, marker.lon);
                points.add(point);
                int color = requireContext().getColor(R.color.green);
                Marker overlayMarker = new Marker(this.mapView);
                overlayMarker.setPosition(point);
                // Anchors the bottom centre of the icon at the point, so the pin's tip marks the
                // location.
                overlayMarker.setAnchor(0.5F, 1.0F);
                // Each marker gets its own tinted bitmap at normal size.
                Bitmap bitmap = createTintedMarker(color, false);
                Resources resources = getResources();
                overlayMarker.setIcon(new BitmapDrawable(resources, bitmap));
                // The listener receives the marker data, this fragment and the overlay, so a tap
                // can be tied back to its data.
                overlayMarker.setOnMarkerClickListener(new DispatchTask(marker, this, overlayMarker, 11));
                MapView mapView2 = this.mapView;
                if (mapView2 != null) {
                    List<Overlay> overlays = mapView2.getOverlays();
                    if (overlays != null) {
                        overlays.add(overlayMarker);
                    }
                }
            }
            BoundingBox boundingBox = BoundingBox.fromGeoPoints(xi.n_2.U0(points));
            MapView mapView3 = this.mapView;
            // mapView must be non-null here. The padding is 10% of the map width: a 1080 px wide
            // map leaves 108 px on each side, and a map not yet laid out has width 0 and gets no
            // padding.
            int border = (int) (mapView3.getWidth() * 0.1);
            MapView mapView4 = this.mapView;
            if (mapView4 != null) {
                // The false argument moves the view at once rather than animating it.
                mapView4.zoomToBoundingBox(boundingBox, false, border);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        MapView mapView = this.mapView;
        if (mapView != null) {
            // osmdroid expects the MapView to learn of pause and resume; the null check covers a
            // layout without a map.
            mapView.onPause();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 is this fragment's location request; other codes go to the base handling.
        if (requestCode != 1) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            Integer num = xi.m_2.d0(grantResults);
            // Any result other than 0, PERMISSION_GRANTED, including null, counts as a refusal and
            // leads to the rationale dialog.
            if (num == null || num.intValue() != 0) {
                ElsaLorDelegate onConfirm = new ElsaLorDelegate(this, 1);
                // The dialog exists only after its actions are built. The holder lets both actions
                // reach it once it is stored below.
                support2.ObjectHolder holder = new support2.ObjectHolder();
                String string = getString(R.string.election_location_rationale_title);
                String string2 = getString(R.string.election_location_rationale_message);
                String string3 = getString(R.string.dialog_yes);
                String str = getString(R.string.dialog_cancel);
                Dialog yesNoDialog = CameraScanFragment.showYesNoDialog(this, string, string2, new DialogCancelAction(holder, 2), new ComposeLambda(11, onConfirm, holder), string3, str, 368);
                holder.value = yesNoDialog;
                yesNoDialog.show();
            } else {
                // On a grant, the location overlay is added first, then the map moves to the last
                // known fix.
                addLocationOverlay();
                moveToMyLocation();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public final void onViewCreated(View view) {
        // Captured while still set from onCreateView; the click listeners and the selected-marker
        // observer use this copy.
        FragmentElsaLorBinding binding = this.binding;
        MapView map = (MapView) requireView().findViewById(R.id.map);
        if (map != null) {
            map.setTileSource(TileSourceFactory.MAPNIK);
            map.setMultiTouchControls(true);
            MapController controller = (MapController) map.getController();
            controller.setZoom(10.0);
            // Fixed start view at zoom 10, used until markers or a location fix move the map.
            controller.setCenter(new GeoPoint(56.8362946, 60.6105647));
            // The zoom buttons are hidden; zooming relies on the multi-touch gestures enabled
            // above.
            map.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);
        } else {
            map = null;
        }
        mapView = map;
        if (map != null) {
            List<Overlay> overlays = map.getOverlays();
            if (overlays != null) {
                // osmdroid hands taps to the last overlay first. Placing the events overlay at
                // index 0 lets markers handle their taps before it sees them.
                overlays.add(0, new MapEventsOverlay(new Adapter(this)));
            }
        }
        // The location overlay is added straight away only if the ACCESS_FINE_LOCATION result
        // equals 0, PERMISSION_GRANTED.
        if (f4.d_2.a(requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
            addLocationOverlay();
        }
        // Draws markers already loaded. The observer registered below also gets the current value
        // once the view lifecycle starts.
        List list = (List) getMapViewModel().markers.getValue();
        if (list != null) {
            showMarkers(list);
        }
        ((ImageView) binding.ivClose).setOnClickListener(new ElsaLorClickListener(this, 0));
        ((MaterialButton) binding.btnSelect).setOnClickListener(new ElsaLorClickListener(this, 1));
        ((ImageView) binding.ivMyLocation).setOnClickListener(new ElsaLorClickListener(this, 2));
        // All four observers use the view lifecycle owner, so they stop when the view is destroyed
        // and are added again with each new view.
        LiveData markers = getMapViewModel().markers;
        LifecycleOwner owner = getViewLifecycleOwner();
        ElsaLorObserver markersObserver = new ElsaLorObserver(this, 0);
        markers.observe(owner, new ObserverFunctionAdapter(markersObserver, 28));
        LiveData selectedMarker = getMapViewModel().selectedMarker;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Handles changes of the selected marker using the binding captured above.
        CoroutineBody selectedMarkerObserver = new CoroutineBody(10, binding, this);
        selectedMarker.observe(viewLifecycleOwner, new ObserverFunctionAdapter(selectedMarkerObserver, 28));
        LiveData pointsToSelect = getMapViewModel().selectPointDialog;
        LifecycleOwner owner0 = getViewLifecycleOwner();
        ElsaLorObserver pointsToSelectObserver = new ElsaLorObserver(this, 1);
        pointsToSelect.observe(owner0, new ObserverFunctionAdapter(pointsToSelectObserver, 28));
        LiveData pointToNavigate = getMapViewModel().navigateToPoint;
        LifecycleOwner owner1 = getViewLifecycleOwner();
        ElsaLorObserver pointToNavigateObserver = new ElsaLorObserver(this, 2);
        pointToNavigate.observe(owner1, new ObserverFunctionAdapter(pointToNavigateObserver, 28));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The same map view model serves as the screen's view model and as its error handler.
        return getMapViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getMapViewModel();
    }
}
