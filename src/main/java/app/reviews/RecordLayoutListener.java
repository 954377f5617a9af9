/*
 * A one-shot layout listener that zooms a map to fit its markers once the map view has a width.
 * Variant 0 serves TaxiRecordFragment and pads by 20% of the width. Any other variant serves
 * RecordFragment, pads by 30%, and tolerates a null map view. Each run unregisters itself first,
 * then copies the marker positions into new GeoPoints, builds a BoundingBox from them and zooms
 * without animation.
 */
package app.reviews;

import android.view.View;
import android.view.ViewTreeObserver;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Marker;
import app.zalvevel.dispatch.CollectionsUtils;
import support2.NullChecks;

import org.osmdroid.views.MapView;

import java.util.ArrayList;
import java.util.Iterator;

import ru.zalvevel.corpapp.feature.taxi.record.TaxiRecordFragment;
import ru.zalvevel.corpapp.feature.transport.record.RecordFragment;

public final class RecordLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int variant;

    public final Object target;

    public RecordLayoutListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                TaxiRecordFragment taxiRecordFragment = (TaxiRecordFragment) obj;
                View view = taxiRecordFragment.mapView;
                // Variant 0 requires the map view to exist and throws if it is null.
                NullChecks.checkNotNull(view);
                // The listener is removed before anything is measured. A pass that finds width 0
                // or no markers therefore does no zoom and does not run again.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                View view2 = taxiRecordFragment.mapView;
                NullChecks.checkNotNull(view2);
                int width = view2.getWidth();
                Integer valueOf = Integer.valueOf(width);
                // A width of 0 or less is treated as not yet laid out, and the zoom is skipped.
                if (width <= 0) {
                    valueOf = null;
                }
                if (valueOf != null) {
                    int intValue = valueOf.intValue();
                    ArrayList arrayList = taxiRecordFragment.routeMarkers;
                    ArrayList arrayList2 = new ArrayList(CollectionsUtils.sizeOrDefault(arrayList, 10));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        GeoPoint geoPoint = ((Marker) it.next()).getPosition();
                        // Each position is copied into a new GeoPoint, so the box is built from
                        // values that the Marker objects do not hold.
                        arrayList2.add(new GeoPoint(geoPoint.getLatitude(), geoPoint.getLongitude()));
                    }
                    // BoundingBox.fromGeoPoints is reached only with at least one point. An empty
                    // marker list skips the zoom.
                    if (!arrayList2.isEmpty()) {
                        BoundingBox boundingBoxFromGeoPoints = BoundingBox.fromGeoPoints(arrayList2);
                        // The border in pixels is the width times 0.2, truncated. For example, a
                        // width of 1080 gives 216.
                        int i4 = (int) (intValue * 0.2d);
                        MapView mapView = taxiRecordFragment.mapView;
                        if (mapView != null) {
                            mapView.zoomToBoundingBox(boundingBoxFromGeoPoints, false, i4);
                            break;
                        }
                    }
                }
                break;
            default:
                RecordFragment recordFragment = (RecordFragment) obj;
                View view6 = recordFragment.mapView;
                // A null map view here skips both unregistering and the zoom, without throwing.
                if (view6 != null) {
                    ViewTreeObserver viewTreeObserver2 = view6.getViewTreeObserver();
                    if (viewTreeObserver2 != null) {
                        viewTreeObserver2.removeOnGlobalLayoutListener(this);
                    }
                }
                View view7 = recordFragment.mapView;
                if (view7 != null) {
                    int width2 = view7.getWidth();
                    Integer valueOf2 = Integer.valueOf(width2);
                    if (width2 <= 0) {
                        valueOf2 = null;
                    }
                    if (valueOf2 != null) {
                        int intValue2 = valueOf2.intValue();
                        ArrayList arrayList4 = recordFragment.markers;
                        ArrayList arrayList5 = new ArrayList(CollectionsUtils.sizeOrDefault(arrayList4, 10));
                        Iterator it3 = arrayList4.iterator();
                        while (it3.hasNext()) {
                            GeoPoint geoPoint2 = ((Marker) it3.next()).getPosition();
                            arrayList5.add(new GeoPoint(geoPoint2.getLatitude(), geoPoint2.getLongitude()));
                        }
                        if (!arrayList5.isEmpty()) {
                            BoundingBox boundingBoxFromGeoPoints2 = BoundingBox.fromGeoPoints(arrayList5);
                            // The border is 30% of the width here. For example, a width of 1080
                            // gives 324.
                            int i5 = (int) (intValue2 * 0.3d);
                            MapView mapView2 = recordFragment.mapView;
                            if (mapView2 != null) {
                                mapView2.zoomToBoundingBox(boundingBoxFromGeoPoints2, false, i5);
                                break;
                            }
                        }
                    }
                }
                break;
        }
    }
}
