package torch;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.slp.ui.SlpCameraScannerActivity;

/**
 * Torch listener of the scanner screen; kind 28 expects a SlpCameraScannerActivity as target. The
 * flag and the icon follow what the scanner view reports.
 */
public final class TorchStateListener implements DecoratedBarcodeView.TorchListener {
    public final int kind;
    public final Object target;

    public TorchStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onTorchOn() {
        SlpCameraScannerActivity activity = (SlpCameraScannerActivity) target;
        activity.flashOn = true;
        activity.flashBtn.setImageResource(R.drawable.g);
    }

    @Override
    public void onTorchOff() {
        SlpCameraScannerActivity activity = (SlpCameraScannerActivity) target;
        activity.flashOn = false;
        activity.flashBtn.setImageResource(R.drawable.h);
    }
}
