/*
 * Handles camera and scanner events in one of three ways, chosen by kind. Kind 0 passes each event
 * on to the listeners listed in a BarcodeView. Kind 1 reacts for an EquipmentListItem, and any
 * other kind redraws a ViewfinderView when the framing changes. Kind and target are fixed at
 * construction, and each method casts target to the type its kind implies, so a mismatched pair
 * fails with ClassCastException only when that callback fires.
 */
package app.dispatch2;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.Iterator;

import ru.zalvevel.corpapp.R;

public final class ScanCallbacks {
    /**
     * Picks the branch in every public callback: 0 forwards, 1 serves an EquipmentListItem, and
     * any other value is used only by updateFraming, for a ViewfinderView.
     */
    public final int kind;
    /**
     * Object the chosen branch works on; its expected type depends on kind.
     */
    public final Object target;

    public ScanCallbacks(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void onCameraOpened() {
    }

    private final void onCameraFailed(Exception exc) {
    }

    private final void onPreviewReady() {
    }

    private final void onPaused() {
    }

    private final void onResumed() {
    }

    private final void onStarted() {
    }

    private final void onStopped() {
    }

    public final void onClosed() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The close is relayed to each listener in list order; a listener that is itself
                // kind 0 relays it one level further.
                Iterator it = ((BarcodeView) obj).j.iterator();
                while (it.hasNext()) {
                    ((ScanCallbacks) it.next()).onClosed();
                }
                return;
            case 1:
                EquipmentListItem equipmentListItem = (EquipmentListItem) obj;
                // The activity is finished only when this flag is set; otherwise the close is
                // ignored.
                if (equipmentListItem.finishWhenClosed) {
                    Log.d("k", "Camera closed; finishing activity");
                    equipmentListItem.activity.finish();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void onError(Exception exc) {
        switch (this.kind) {
            case 0:
                Iterator it = ((BarcodeView) this.target).j.iterator();
                while (it.hasNext()) {
                    ((ScanCallbacks) it.next()).onError(exc);
                }
                return;
            case 1:
                EquipmentListItem equipmentListItem = (EquipmentListItem) this.target;
                // The message comes from a fixed string resource; the exception passed in is not
                // part of it.
                equipmentListItem.showError(equipmentListItem.activity.getString(R.string.zxing_msg_camera_framework_bug));
                return;
            default:
                return;
        }
    }

    public final void updateFraming() {
        switch (this.kind) {
            case 0:
                Iterator it = ((BarcodeView) this.target).j.iterator();
                while (it.hasNext()) {
                    ((ScanCallbacks) it.next()).updateFraming();
                }
                return;
            case 1:
                // Kind 1 ignores framing changes.
                return;
            default:
                ViewfinderView viewfinderView = (ViewfinderView) this.target;
                RestaurantMenuEntity restaurantMenuEntity = viewfinderView.i;
                // The view's stored framing rect and preview size are replaced only when its field
                // i is set and both values are non-null, so one is never updated without the
                // other.
                if (restaurantMenuEntity != null) {
                    Rect framingRect = restaurantMenuEntity.getFramingRect();
                    FrameSize previewSize = viewfinderView.i.getPreviewSize();
                    if (framingRect != null && previewSize != null) {
                        viewfinderView.j = framingRect;
                        viewfinderView.k = previewSize;
                    }
                }
                // The redraw is requested even when nothing was copied above.
                viewfinderView.invalidate();
                return;
        }
    }

    public final void onPreviewStarted() {
        switch (this.kind) {
            case 0:
                Iterator it = ((BarcodeView) this.target).j.iterator();
                while (it.hasNext()) {
                    ((ScanCallbacks) it.next()).onPreviewStarted();
                }
                return;
            // Only kind 0 reacts to preview start; every other kind returns at once.
            default:
                return;
        }
    }

    public final void onPreviewStopped() {
        switch (this.kind) {
            case 0:
                Iterator it = ((BarcodeView) this.target).j.iterator();
                while (it.hasNext()) {
                    ((ScanCallbacks) it.next()).onPreviewStopped();
                }
                return;
            // Likewise, a preview stop is forwarded for kind 0 only.
            default:
                return;
        }
    }
}
