/*
 * Shows one election record on an osmdroid map. onAttach prepares the marker bitmap, the marker
 * paint and the osmdroid configuration. onCreateView inflates the layout, checks that every
 * required view exists, and keeps five of them in viewHolder. onViewCreated sets up the MapView,
 * adds the location overlay if permission is already granted, and draws the current record's
 * marker; it also wires clicks and the back dispatcher and observes records. A result for the
 * location permission either shows the user's position or opens a rationale dialog. mapView exists
 * only between onViewCreated and onDestroyView, and the marker fields must be set by onAttach
 * before showRouteMarker runs.
 */
package ru.zalvevel.corpapp.feature.election.record;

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
import androidx.lifecycle.c1_2;
import androidx.lifecycle.i0_2;

import app.base.ui.BaseErrorHandler;
import app.birthdays.DelegatingObserver;
import app.database2.LambdaDispatcher;
import app.di2.ComponentRefL0;
import kotlin.collections.ArraysKt;
import app.election.BaseElectionRecordFragment;
import app.election.ElectionRecordClickListener;
import app.election.ElectionRecordFragmentArgs;
import app.election.ElectionRecordProvider;
import app.election.ElectionViewModel;
import app.jaltanex.ViewModelStoreProvider;
import app.flow2.BaseViewModel;
import app.flow2.CameraScanFragment;
import app.inject.LayoutInflaterContextWrapper;
import app.lambda.MultiLambda;
import app.reviews.DialogCancelAction;
import app.ui.dialog.FlagStore;
import app.ui.helpers.UiHelpers;
import app.util.MiscUtilsKt;
import org.osmdroid.config.Configuration;
import androidx.core.content.ContextCompat;
import election2.ElectionRecord;
import fb.h_2;
import androidx.preference.PreferenceManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.LazyKt;
import org.osmdroid.api.IMapController;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.views.MapController;
import navigation.ViewModelDelegate;
import milarex.FragmentProviderLambda;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import schedule3.ArgumentsProvider;
import kotlin.reflect.KClass;
import support2.NullChecks;
import support2.ObjectHolder;
import support2.Reflection;
import util.ViewFinder;

import org.osmdroid.views.MapView;
import org.osmdroid.views.CustomZoomButtonsController;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.election.ElectionActivity;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.util.List;

public final class ElectionRecordFragment extends BaseElectionRecordFragment {
    public ComponentRefL0 assistedFactory;
    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated requires it to be non-null.
     */
    public c1_2 viewHolder;
    /**
     * Created lazily by addLocationOverlay or centerOnLocation and then reused; it is not cleared
     * in onDestroyView.
     */
    public GpsMyLocationProvider locationProvider;
    /**
     * Null before onViewCreated, after onDestroyView, or when the layout has no map view; the
     * lifecycle forwards and centerMap check for this.
     */
    public MapView mapView;
    public Bitmap markerBitmap;
    public Paint markerPaint;
    /**
     * Resolves ElectionRecordFragmentArgs from the fragment arguments; despite its name it is not
     * a view model.
     */
    public final ViewModelDelegate viewModelDelegate = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(ElectionRecordFragmentArgs.class), new ArgumentsProvider(7, this));
    public final c1_2 viewModelDelegate2;
    /**
     * withZone lets this formatter format an Instant directly, using the device zone read once
     * when the class loads; "E" yields the short weekday text for the locale.
     */
    public static final DateTimeFormatter WEEKDAY_FORMATTER = DateTimeFormatter.ofPattern("E").withZone(ZoneId.systemDefault());

    public ElectionRecordFragment() {
        ElectionRecordProvider provider = new ElectionRecordProvider(this, 0);
        FragmentProviderLambda fragmentProvider = new FragmentProviderLambda(22, this);
        // NONE skips synchronization on the owner lazy; the owner wraps this fragment through two
        // FragmentProviderLambda layers.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(23, fragmentProvider));
        KClass s = Reflection.getOrCreateKotlinClass(ElectionViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(lazyOwner, 20);
        ViewModelStoreProvider factoryProvider = new ViewModelStoreProvider(lazyOwner, 21);
        // The store and factory slots share lazyOwner (variants 20 and 21), and
        // ElectionRecordProvider 0 fills the third slot.
        this.viewModelDelegate2 = new c1_2(s, storeProvider, provider, factoryProvider);
    }

    @Override
    public final void onAttach(Context context) {
        NullChecks.checkParameter(context, "context");
        super.onAttach(context);
        // Built in onAttach so that showRouteMarker, reached from onViewCreated, finds it already
        // set.
        this.markerBitmap = UiHelpers.drawableToBitmap(requireContext(), R.drawable.cu_map_marker);
        this.markerPaint = new Paint();
        // osmdroid reads its settings from the default shared preferences here, before
        // onCreateView inflates the MapView.
        Configuration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(context));
    }

    /**
     * Each call creates a new MyLocationNewOverlay and adds it to the map. mapView must be set, or
     * checkNotNull throws.
     */
    public final void addLocationOverlay() {
        if (this.locationProvider == null) {
            Context context = getContext();
            this.locationProvider = new GpsMyLocationProvider((LayoutInflaterContextWrapper) context);
        }
        MyLocationNewOverlay locationOverlay = new MyLocationNewOverlay(this.locationProvider, this.mapView);
        // Starts location updates from the shared provider so the overlay can draw the user's
        // position.
        locationOverlay.enableMyLocation();
        MapView osmMapView = this.mapView;
        NullChecks.checkNotNull(osmMapView);
        osmMapView.getOverlays().add(locationOverlay);
        View osmMapView2 = this.mapView;
        NullChecks.checkNotNull(osmMapView2);
        // Redraws the map so the newly added overlay appears without waiting for another change.
        osmMapView2.invalidate();
    }

    /**
     * Does nothing when there is no map or controller. Otherwise it animates to the point at zoom
     * 15 over 500 ms, for example centerMap(lat, lon) from a last known fix.
     */
    public final void centerMap(double lat, double lon) {
        MapView osmMapView = this.mapView;
        if (osmMapView != null) {
            IMapController controller = osmMapView.getController();
            if (controller != null) {
                GeoPoint point = new GeoPoint(lat, lon);
                Double zoom = 15.0;
                Long duration = 500L;
                ((MapController) controller).animateTo(point, zoom, duration);
            }
        }
    }

    // Inflates the layout and fails fast if any required view is missing.
    @Override
    public final View onCreateView(LayoutInflater i, ViewGroup container) {
        View view = MiscUtilsKt.inflateView(i, "i", container, R.layout.election_fragment_record, container);
        // missingId always holds the id currently being checked, so the error names the first
        // absent view. For example, if tv_date is missing, the checks before it pass and the
        // message names tv_date. Every view in the chain is required, including ones that are
        // checked but not kept.
        int missingId = R.id.bottom_panel;
        if (ViewFinder.findChildViewById(view, R.id.bottom_panel) != null) {
            missingId = R.id.info_panel;
            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.info_panel) != null) {
                missingId = R.id.iv_close;
                ImageView closeButton = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_close);
                if (closeButton != null) {
                    missingId = R.id.iv_my_location;
                    ImageView myLocationButton = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_my_location);
                    if (myLocationButton != null) {
                        missingId = R.id.map;
                        if ((MapView) ViewFinder.findChildViewById(view, R.id.map) != null) {
                            missingId = R.id.route_bg;
                            if (ViewFinder.findChildViewById(view, R.id.route_bg) != null) {
                                missingId = R.id.space;
                                if ((Space) ViewFinder.findChildViewById(view, R.id.space) != null) {
                                    missingId = R.id.space_status_bar;
                                    if ((Space) ViewFinder.findChildViewById(view, R.id.space_status_bar) != null) {
                                        missingId = R.id.top_panel;
                                        if (ViewFinder.findChildViewById(view, R.id.top_panel) != null) {
                                            missingId = R.id.tv_address;
                                            TextView addressView = (TextView) ViewFinder.findChildViewById(view, R.id.tv_address);
                                            if (addressView != null) {
                                                missingId = R.id.tv_date;
                                                TextView dateView = (TextView) ViewFinder.findChildViewById(view, R.id.tv_date);
                                                if (dateView != null) {
                                                    missingId = R.id.tv_name_and_time;
                                                    TextView nameAndTimeView = (TextView) ViewFinder.findChildViewById(view, R.id.tv_name_and_time);
                                                    if (nameAndTimeView != null) {
                                                        missingId = R.id.tv_status;
                                                        if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_status) != null) {
                                                            missingId = R.id.tv_title;
                                                            if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_title) != null) {
                                                                ConstraintLayout layout = (ConstraintLayout) view;
                                                                // Only these five views are kept; onViewCreated
                                                                // reads two of them as ImageViews for click
                                                                // listeners.
                                                                this.viewHolder = new c1_2(closeButton, myLocationButton, addressView, dateView, nameAndTimeView);
                                                                return view;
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
        // getResourceName returns the full package:type/entry name, so the message points at the
        // exact layout id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Uses the provider's last known fix, which is null until a fix arrives; in that case the map
     * stays where it is.
     */
    public final void centerOnLocation() {
        if (this.locationProvider == null) {
            Context context = getContext();
            this.locationProvider = new GpsMyLocationProvider((LayoutInflaterContextWrapper) context);
        }
        GpsMyLocationProvider provider = this.locationProvider;
        NullChecks.checkNotNull(provider);
        Location location = provider.getLastKnownLocation();
        if (location != null) {
            centerMap(location.getLatitude(), location.getLongitude());
        }
    }

    /**
     * Does nothing without a map. A record whose pointLat or pointLon is exactly 0.0 gets no
     * marker and no recentering. Each call adds a new Marker without removing earlier ones.
     */
    public final void showRouteMarker(ElectionRecord record) {
        if (this.mapView != null) {
            double lon = record.pointLon;
            double lat = record.pointLat;
            if (lon == 0.0) {
                return;
            }
            if (lat == 0.0) {
                return;
            }
            int color = requireContext().getColor(R.color.red);
            double markerLat = record.pointLat;
            double markerLon = record.pointLon;
            Marker marker = new Marker(this.mapView);
            marker.setPosition(new GeoPoint(markerLat, markerLon, 0.0));
            if (marker.isInfoWindowOpen()) {
                marker.closeInfoWindow();
                marker.showInfoWindow();
            }
            new BoundingBox(markerLat, markerLon, markerLat, markerLon);
            // Anchors the icon at its bottom center, so the tip of the pin sits on the coordinate.
            marker.setAnchor(0.5f, 1.0f);
            Bitmap bitmap = this.markerBitmap;
            if (bitmap == null) {
                NullChecks.throwUninitialized("markerBitmap");
                throw null;
            }
            // The width and height are both scaled by 1.5 and truncated to int, so a 48x64 bitmap
            // becomes 72x96 and a width of 33 becomes 49.
            int scaledWidth = (int) (bitmap.getWidth() * 1.5);
            bitmap = this.markerBitmap;
            if (bitmap == null) {
                NullChecks.throwUninitialized("markerBitmap");
                throw null;
            }
            // filter=false means nearest-neighbour scaling, with no smoothing.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, (int) (bitmap.getHeight() * 1.5), false);
            // SRC_IN keeps the source alpha and replaces the color, so the pin keeps its shape but
            // is filled with solid red.
            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
            Paint paint = this.markerPaint;
            if (paint == null) {
                NullChecks.throwUninitialized("markerPaint");
                throw null;
            }
            paint.setColorFilter(colorFilter);
            // Canvas rejects an immutable bitmap, and createScaledBitmap may return one, so a
            // mutable copy is made first.
            if (!scaledBitmap.isMutable()) {
                Bitmap.Config config = scaledBitmap.getConfig();
                NullChecks.checkNotNull(config);
                scaledBitmap = scaledBitmap.copy(config, true);
            }
            // Tints the marker in place by redrawing it through the color filter.
            Canvas canvas = new Canvas(scaledBitmap);
            Paint paint2 = this.markerPaint;
            if (paint2 == null) {
                NullChecks.throwUninitialized("markerPaint");
                throw null;
            }
            canvas.drawBitmap(scaledBitmap, 0.0f, 0.0f, paint2);
            NullChecks.checkNotNull(scaledBitmap);
            Resources resources = getResources();
            NullChecks.checkExpression(resources, "getResources(...)");
            // Passing the fragment's resources gives the drawable the screen density for sizing.
            marker.setIcon(new BitmapDrawable(resources, scaledBitmap));
            MapView osmMapView = this.mapView;
            if (osmMapView != null) {
                List<Overlay> overlays = osmMapView.getOverlays();
                if (overlays != null) {
                    overlays.add(marker);
                }
            }
            // Recenters on the marker's own coordinates at zoom 15.
            centerMap(lat, record.pointLon);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references keeps them from outliving the view; onPause and onResume
        // then skip the map.
        this.viewHolder = null;
        this.mapView = null;
    }

    @Override
    public final void onPause() {
        // osmdroid expects the MapView to receive the host's pause and resume calls.
        super.onPause();
        MapView osmMapView = this.mapView;
        if (osmMapView != null) {
            osmMapView.onPause();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        final int i = 1;
        NullChecks.checkParameter(permissions, "permissions");
        // Request code 1 is the location request handled here; every other code goes to super.
        if (requestCode == 1) {
            // firstOrNull returns null for an empty grantResults, such as an interrupted request,
            // which falls through to the rationale dialog.
            Integer result = ArraysKt.firstOrNull(grantResults);
            if (result != null) {
                // 0 is PackageManager.PERMISSION_GRANTED.
                boolean granted = result.intValue() == 0;
                if (granted) {
                    addLocationOverlay();
                    centerOnLocation();
                    return;
                }
            }
            ElectionRecordProvider provider = new ElectionRecordProvider(this, i);
            ObjectHolder dialogHolder = new ObjectHolder();
            // The dialog's two actions capture dialogHolder before it has a value; the dialog is
            // stored in the holder before show, so the actions can reach it when clicked.
            Dialog dialog2 = CameraScanFragment.showYesNoDialog(this, getString(R.string.election_location_rationale_title), getString(R.string.election_location_rationale_message), new DialogCancelAction(dialogHolder, 5), new ComposeLambda(18, provider, dialogHolder), getString(R.string.dialog_yes), getString(R.string.dialog_cancel), 368);
            dialogHolder.value = dialog2;
            dialog2.show();
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        MapView osmMapView = this.mapView;
        if (osmMapView != null) {
            osmMapView.onResume();
        }
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkParameter(view, "view");
        c1_2 holder = this.viewHolder;
        // Throws if onCreateView did not populate the holder.
        NullChecks.checkNotNull(holder);
        if (!(getActivity() instanceof ElectionActivity)) {
            // The flag is cleared only when the host activity is not an ElectionActivity.
            FlagStore.setFlag(false);
        }
        MapView osmMapView = (MapView) requireView().findViewById(R.id.map);
        if (osmMapView != null) {
            // Sets the default map state: the default tiles, pinch zoom, zoom 10 around a fixed
            // center, and hidden zoom buttons. A record marker or a location fix recenters it
            // later.
            osmMapView.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE);
            osmMapView.setMultiTouchControls(true);
            MapController controller = (MapController) osmMapView.getController();
            controller.setZoom(10.0);
            controller.setCenter(new GeoPoint(56.8362946, 60.6105647));
            osmMapView.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);
        } else {
            osmMapView = null;
        }
        this.mapView = osmMapView;
        // 0 is PERMISSION_GRANTED. Without the permission, the overlay is added only through
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
            addLocationOverlay();
        }
        // Draws the current record at once, if one exists; the observer below receives later
        // values together with the view holder.
        ElectionRecord record = (ElectionRecord) ((ElectionViewModel) this.viewModelDelegate2.getValue()).records.getValue();
        if (record != null) {
            showRouteMarker(record);
        }
        ((ImageView) holder.a).setOnClickListener(new ElectionRecordClickListener(this, 0));
        ((ImageView) holder.b).setOnClickListener(new ElectionRecordClickListener(this, 1));
        // The back handling is registered with the activity's back dispatcher under the view
        // lifecycle owner.
        h_2.c(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), new MultiLambda(27, this));
        LiveData recordsLiveData = ((ElectionViewModel) this.viewModelDelegate2.getValue()).records;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        LambdaDispatcher dispatcher = new LambdaDispatcher(2, this, holder);
        recordsLiveData.observe(lifecycleOwner, new DelegatingObserver(dispatcher, 9));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Delegates to getErrorHandler, so both hooks return the ElectionViewModel from
        // viewModelDelegate2.
        return getErrorHandler();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return (ElectionViewModel) this.viewModelDelegate2.getValue();
    }
}
