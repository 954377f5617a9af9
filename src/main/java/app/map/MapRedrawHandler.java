/*
 * Android Handler that redraws an osmdroid map on its looper's thread. mapView is public and set
 * from outside, and while it is null every message is ignored.
 */
package app.map;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import org.osmdroid.views.MapView;

// Invalidates the attached map view when message 0 arrives
public final class MapRedrawHandler extends Handler {
    public MapView mapView;

    @Override
    public final void handleMessage(Message message) {
        if (message.what != 0) return;
        View view = this.mapView;
        if (view != null) view.invalidate();
    }

}
