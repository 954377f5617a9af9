/*
 * Routes touch events by kind: kind 0 treats target as an OverlayHolder and dismisses it on
 * ACTION_UP, and any other kind drives a delayed runnable on the target's handler for presses
 * inside its popup.
 */
package app.overlay;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import app.support.a2_2;
import app.support.c2_2;

public final class ViewTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public ViewTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                if (event.getAction() == 1) {
                    ((OverlayHolder) this.target).dismiss();
                }
                // Returning true consumes every event in this mode, not just the release.
                return true;
            default:
                c2_2 popupHelper = (c2_2) this.target;
                a2_2 runnable = popupHelper.r;
                Handler handler = popupHelper.v;
                PopupWindow popupWindow = popupHelper.z;
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                // A press inside the popup schedules the runnable, a release cancels it
                if (action != 0 || popupWindow == null || !popupWindow.isShowing() || x < 0 || x >= popupWindow.getWidth() || y < 0 || y >= popupWindow.getHeight()) {
                    if (action == 1) {
                        handler.removeCallbacks(runnable);
                    }
                } else {
                    handler.postDelayed(runnable, 250L);
                }
                // Returning false leaves the event to the view's own handling.
                return false;
        }
    }
}
