package app.reviews;

import android.view.View;
import android.view.ViewTreeObserver;

import app.map.BoundingBox;
import app.map.GeoPoint;
import app.map.MapMarker;
import app.sheets.FlashClickListener;
import app.sheets.ItemsSheet;
import app.sheets.SheetItem;
import app.zalvevel.dispatch.CollectionsUtils;
import app.support.DropdownSpinner;
import app.support.FloatingPopup;
import app.support.PopupController;
import support2.NullChecks;

import org.osmdroid.views.MapView;

import java.util.ArrayList;
import java.util.Iterator;

import ru.zalvevel.corpapp.feature.taxi.record.TaxiRecordFragment;
import ru.zalvevel.corpapp.feature.transport.record.RecordFragment;

/**
 * Layout callback. The variant fixes the target type: 0 TaxiRecordFragment, 1 ItemsSheet, 2
 * FlashClickListener, 3 DropdownSpinner, 4 FloatingPopup, other RecordFragment. Any other type
 * fails the cast.
 */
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
                NullChecks.checkNotNull(view);
                // Removed first, so the zoom runs only on the first layout. mapView must be
                // non-null here.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                View view2 = taxiRecordFragment.mapView;
                NullChecks.checkNotNull(view2);
                int width = view2.getWidth();
                Integer valueOf = Integer.valueOf(width);
                // A width of 0 means the map is not measured yet. The zoom is skipped and, with
                // the listener already removed, not retried.
                if (width <= 0) {
                    valueOf = null;
                }
                if (valueOf != null) {
                    int intValue = valueOf.intValue();
                    ArrayList arrayList = taxiRecordFragment.routeMarkers;
                    ArrayList arrayList2 = new ArrayList(CollectionsUtils.sizeOrDefault(arrayList, 10));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        GeoPoint geoPoint = ((MapMarker) it.next()).position;
                        arrayList2.add(new GeoPoint(geoPoint.latitude, geoPoint.longitude));
                    }
                    // BoundingBox.fromGeoPoints is called only with at least one point.
                    if (!arrayList2.isEmpty()) {
                        BoundingBox boundingBoxFromGeoPoints = BoundingBox.fromGeoPoints(arrayList2);
                        // Padding is 20% of the map width, e.g. 1080 px gives 216 px.
                        int i4 = (int) (intValue * 0.2d);
                        MapView mapView = taxiRecordFragment.mapView;
                        if (mapView != null) {
                            mapView.zoomToBoundingBox(boundingBoxFromGeoPoints, i4);
                            break;
                        }
                    }
                }
                break;
            case 1:
                ItemsSheet itemsSheet = (ItemsSheet) obj;
                ArrayList arrayList3 = itemsSheet.items;
                // Acts only when the first item is unlocked; a locked first item leaves the whole
                // sheet as it is.
                if (itemsSheet.isActive() && arrayList3.size() > 0 && !((SheetItem) arrayList3.get(0)).holder.locked) {
                    View view3 = itemsSheet.anchorView;
                    // If the anchor is gone from screen, the sheet is dismissed instead of closing
                    // its items.
                    if (view3 != null && view3.isShown()) {
                        Iterator it2 = arrayList3.iterator();
                        while (it2.hasNext()) {
                            ((SheetItem) it2.next()).holder.close();
                        }
                    } else {
                        itemsSheet.dismiss();
                    }
                }
                break;
            case 2:
                FlashClickListener flashClickListener = (FlashClickListener) obj;
                PopupController popupController = flashClickListener.controller;
                // A locked controller keeps the popup as it is.
                if (flashClickListener.isActive() && !popupController.locked) {
                    View view4 = flashClickListener.anchor;
                    if (view4 != null && view4.isShown()) {
                        popupController.close();
                    } else {
                        flashClickListener.dismiss();
                    }
                }
                break;
            case 3:
                DropdownSpinner dropdownSpinner = (DropdownSpinner) obj;
                // The layout is reapplied only while the internal popup is hidden. Either way the
                // listener then removes itself.
                if (!dropdownSpinner.getInternalPopup().isShowing()) {
                    dropdownSpinner.popup.applyLayout(dropdownSpinner.getTextDirection(), dropdownSpinner.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = dropdownSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    break;
                }
                break;
            case 4:
                FloatingPopup floatingPopup = (FloatingPopup) obj;
                View view5 = floatingPopup.anchor;
                floatingPopup.getClass();
                // The popup follows the anchor while the anchor is attached and partly visible;
                // otherwise it is dismissed. This listener stays registered.
                if (view5.isAttachedToWindow() && view5.getGlobalVisibleRect(floatingPopup.visibleRect)) {
                    floatingPopup.updatePosition();
                    floatingPopup.show();
                    break;
                } else {
                    floatingPopup.dismiss();
                    break;
                }
            default:
                RecordFragment recordFragment = (RecordFragment) obj;
                View view6 = recordFragment.mapView;
                // Unlike variant 0, the map view may already be null here, and that is tolerated.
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
                            GeoPoint geoPoint2 = ((MapMarker) it3.next()).position;
                            arrayList5.add(new GeoPoint(geoPoint2.latitude, geoPoint2.longitude));
                        }
                        if (!arrayList5.isEmpty()) {
                            BoundingBox boundingBoxFromGeoPoints2 = BoundingBox.fromGeoPoints(arrayList5);
                            // Padding is 30% of the map width, e.g. 1080 px gives 324 px.
                            int i5 = (int) (intValue2 * 0.3d);
                            MapView mapView2 = recordFragment.mapView;
                            if (mapView2 != null) {
                                mapView2.zoomToBoundingBox(boundingBoxFromGeoPoints2, i5);
                                break;
                            }
                        }
                    }
                }
                break;
        }
    }
}
