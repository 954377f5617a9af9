package events;

import android.graphics.drawable.BitmapDrawable;

import org.osmdroid.events.MapEventsReceiver;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Marker;

import java.util.List;

import app.ui.helpers.UiHelpers;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.transport.create_records.selectmap.ColoredStation;
import ru.zalvevel.corpapp.feature.transport.create_records.selectmap.SelectMapFragment;
import selectmap.SelectMapFragmentArgs;

/**
 * A tap on empty transport map (the overlay lies beneath the station markers, whose own listener
 * takes taps on them). It matters only while a marker is selected: that marker gets its normal-size
 * icon back (the theme's primary colour for a single route, else its station's own) and the view
 * model's selection is cleared, as the other version's TransportRecordSelectMapFragment does.
 */
public final class TapListener implements MapEventsReceiver {
    public final SelectMapFragment fragment;

    public TapListener(SelectMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean singleTapConfirmedHelper(GeoPoint point) {
        Marker marker = fragment.selectedMarker;
        if (marker == null) {
            return false;
        }
        // A marker's id is its station's index in the routes list showStations drew.
        int color = ((SelectMapFragmentArgs) fragment.themeViewModel.getValue()).oneRoute
                ? UiHelpers.resolveThemeColor(fragment.requireContext(), R.attr.colorPrimary)
                : ((ColoredStation) ((List) fragment.getRecordsViewModel().routes.d()).get(Integer.parseInt(marker.getId()))).getColor();
        marker.setIcon(new BitmapDrawable(fragment.getResources(), fragment.createMarkerBitmap(color, false)));
        if (fragment.mapView != null) {
            fragment.mapView.invalidate();
        }
        fragment.getRecordsViewModel().selectStation(null);
        fragment.selectedMarker = null;
        return true;
    }

    @Override
    public boolean longPressHelper(GeoPoint point) {
        return false;
    }
}
