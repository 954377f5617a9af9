package scanning;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import ru.zalvevel.slp.ui.SlpCameraScannerActivity;

/**
 * Barcode callback of the scanner screen; kind 22 expects a SlpCameraScannerActivity as target.
 */
public final class ScanResultCallback implements BarcodeCallback {
    public final int kind;
    public final Object target;

    public ScanResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A repeated read of the same code is ignored. Without a required confirmation the screen
     * returns the code at once.
     */
    @Override
    public void barcodeResult(BarcodeResult result) {
        SlpCameraScannerActivity activity = (SlpCameraScannerActivity) target;
        String text = result.getText();
        if (!activity.scannedCode.equals(text)) {
            activity.scannedCode = text;
            activity.updateConfirmButton();
            activity.updateComment();
            if (!activity.confirmRequired) {
                activity.finishWithResult(text);
            }
        }
    }
}
