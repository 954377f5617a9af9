/*
 * Lets the user drag an overlay view owned by IncomingCallService and saves where it is released.
 * On the first touch event onTouch measures the view and derives the drag limits from the screen
 * size. ACTION_DOWN (0) records the start position, ACTION_MOVE (2) moves the view through
 * moveView, and ACTION_UP (1) snaps near-limit positions and writes "x:y" to the service's
 * SharedPreferences. Positions are clamped symmetrically around 0: x lies between -maxX and maxX,
 * and y between -maxY and maxY.
 */
package app.incomingcall;

import android.content.SharedPreferences;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import prefs.IncomingCallPrefs;

import ru.zalvevel.corpapp.feature.incoming_call.IncomingCallService;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class IncomingCallDragListener implements View.OnTouchListener {
    public int startX;
    public int startY;
    public int viewHeight;
    public int viewWidth;
    /**
     * Half the horizontal space left beside the view, computed on the first touch; 0 means not yet
     * computed. Example: screen 1080 wide, view 280 wide gives maxX = (1080 - 280) / 2 = 400. If
     * the view is as wide as the screen it stays 0 and is recomputed on every touch.
     */
    public int maxX;
    public int maxY;
    /**
     * Raw screen coordinates of the last ACTION_DOWN; moveView measures the finger's travel from
     * them.
     */
    public float touchStartRawX;
    public float touchStartRawY;
    public final Size screenSize;
    public final WindowManager.LayoutParams layoutParams;
    public final IncomingCallService service;

    public IncomingCallDragListener(
            Size screenSize,
            WindowManager.LayoutParams layoutParams,
            IncomingCallService service) {
        this.screenSize = screenSize;
        this.layoutParams = layoutParams;
        this.service = service;
    }

    /**
     * Adds the finger's travel since ACTION_DOWN to the position recorded then, clamps it and
     * applies it. If the service has no window manager, the params change but the view is not laid
     * out again. Example: startX 100, down at rawX 500, now at rawX 900 gives newX 500, clamped to
     * 400 when maxX is 400.
     */
    public final void moveView(View view, float rawX, float rawY) {
        int offsetX = (int) (rawX - touchStartRawX);
        int offsetY = (int) (rawY - touchStartRawY);
        int newX = startX + offsetX;
        int newY = startY + offsetY;

        // Keep the view inside the screen bounds
        if (newX > 0) {
            if (newX >= maxX) newX = maxX;
        } else {
            // Zero takes this branch and stays 0 unless maxX is also 0. Example: newX -450 with
            // maxX 400 gives 450 >= 400, so newX becomes -400.
            if (newX * -1 >= maxX) newX = maxX * -1;
        }
        if (newY > 0) {
            if (newY >= maxY) newY = maxY;
        } else {
            if (newY * -1 >= maxY) newY = maxY * -1;
        }

        layoutParams.x = newX;
        layoutParams.y = newY;
        ViewManager windowManager = service.windowManager;
        if (windowManager != null) {
            windowManager.updateViewLayout(view, layoutParams);
        }
        Timber.d("(" + newX + ", " + newY + ")");
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (view != null && event != null) {
            // The view's size is read lazily because it is 0 before layout; a size still 0 is read
            // again on the next event.
            if (viewWidth == 0) {
                viewWidth = view.getWidth();
            }
            if (viewHeight == 0) {
                viewHeight = view.getHeight();
            }
            if (maxX == 0) {
                maxX = (screenSize.getWidth() - viewWidth) / 2;
            }
            if (maxY == 0) {
                maxY = (screenSize.getHeight() - viewHeight) / 2;
            }
            // Every branch returns false, so this listener never reports the event as consumed.
            switch (event.getAction()) {
            case 0:
                startX = layoutParams.x;
                startY = layoutParams.y;
                touchStartRawX = event.getRawX();
                touchStartRawY = event.getRawY();
                // With zero travel this call only clamps the current position; startX and startY
                // are then read again, so later moves start from the clamped spot.
                moveView(view, event.getRawX(), event.getRawY());
                startX = layoutParams.x;
                startY = layoutParams.y;
                return false;
            case 1:
                // Snap to the screen edge when released close to the limit, then save the position
                int x = layoutParams.x;
                int y = layoutParams.y;
                // dx from -5 up to 5 counts as "at the limit", and x is pushed to half the screen
                // width, beyond maxX. Only the saved value changes; layoutParams keep the clamped
                // position. Example: width 1080, maxX 400, x 397 gives dx 3, so 540 is stored.
                if (x > 0) {
                    int dx = maxX - x;
                    if (-5 <= dx && dx < 6) {
                        x = screenSize.getWidth() / 2;
                    }
                } else {
                    int dx = maxX + x;
                    if (-5 <= dx && dx < 6) {
                        x = screenSize.getWidth() * -1 / 2;
                    }
                }
                if (y > 0) {
                    int dy = maxY - y;
                    if (-5 <= dy && dy < 6) {
                        y = screenSize.getHeight() / 2;
                    }
                } else {
                    int dy = maxY + y;
                    if (-5 <= dy && dy < 6) {
                        y = screenSize.getHeight() * -1 / 2;
                    }
                }
                // If the service's incomingCallStorage was never set, releasing the view throws
                // UninitializedPropertyAccessException instead of saving.
                IncomingCallPrefs storage = service.incomingCallStorage;
                if (storage != null) {
                    Object value = storage.prefs;
                    // Stored as "x:y", for example "540:-12". SharedPreferences.apply() commits to
                    // memory at once and writes to disk asynchronously.
                    StringBuilder pos = new StringBuilder();
                    pos.append(x);
                    pos.append(':');
                    pos.append(y);
                    ((SharedPreferences) value).edit()
                            .putString("ru.zalvevel.prefs_storage.INCOMING_CALL_POSITION", pos.toString())
                            .apply();
                    Timber.d("(" + x + ", " + y + ")");
                    return false;
                }
                Intrinsics.throwUninitializedPropertyAccessException("incomingCallStorage");
                throw null;
            case 2:
                moveView(view, event.getRawX(), event.getRawY());
                return false;
            default:
                return false;
            }
        } else {
            // checkNotNullParameter throws for whichever argument is null, so this branch never
            // returns normally.
            Intrinsics.checkNotNullParameter(view, "v");
            Intrinsics.checkNotNullParameter(event, "event");
            throw null;
        }
    }
}
