/*
 * Holds an overlay view bound to a MapView plus position offsets; dismiss removes the view from
 * its parent and drops the listener.
 */
package app.overlay;

import android.view.View;
import android.view.ViewGroup;

import org.osmdroid.views.MapView;

import xl.e_2;

import zl.c_2;

public final class OverlayHolder {
    public static int gravityX;
    public static int gravityY;
    public static int marginX;
    public static int marginY;
    public View view;
    public boolean attached;
    public MapView mapView;
    public e_2 overlay;
    public int offsetX;
    public int offsetY;
    public c_2 listener;

    public final void dismiss() {
        // A second dismiss while detached returns here, so removeView never runs twice for one
        // attachment.
        if (!this.attached) {
            return;
        }
        this.attached = false;
        ViewGroup viewGroup = (ViewGroup) this.view.getParent();
        viewGroup.removeView(this.view);
        this.listener = null;
    }
}
