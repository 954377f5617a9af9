package callbacks;

import android.app.Dialog;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import app.flow2.ScannerFragment;

/**
 * Barcode callback of the scanner sheet (app.flow2.ScannerFragment; the kind is the one it
 * passes), as the scanner activity's (scanning.ScanResultCallback): a repeated read of the same
 * code is ignored; without a required confirmation the code goes to resultCallback at once and
 * the sheet closes.
 */
public final class ScanResultCallback implements BarcodeCallback {
    public final int kind;
    public final ScannerFragment fragment;

    public ScanResultCallback(int kind, ScannerFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        String text = result.getText();
        if (!fragment.currentCode.equals(text)) {
            fragment.currentCode = text;
            fragment.updateConfirmButton();
            fragment.updateComment();
            if (!fragment.confirmRequired) {
                kotlin.jvm.functions.Function1 callback = fragment.resultCallback;
                if (callback != null) {
                    callback.invoke(text);
                }
                Dialog dialog = fragment.D0;
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        }
    }
}
