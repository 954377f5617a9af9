/*
 * Reacts to a click on behalf of ScannerFragment, and the action code fixed at construction picks
 * one of three paths. Code 0 cancels the fragment's D0 only when KEY_CANCELLABLE allows it. Code 1
 * switches the scanner view's torch according to torchOn. Any other code hands currentCode to
 * resultCallback and then cancels D0. Every value is read from the fragment at click time, so one
 * class can serve several controls by holding different codes.
 */
package app.flow2;

import android.app.Dialog;
import android.view.View;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener3 implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own branches; every other value, negative ones included, takes the
     * result branch.
     */
    public final int action;
    public final ScannerFragment fragment;

    public DialogClickListener3(ScannerFragment scannerFragment, int action) {
        this.action = action;
        this.fragment = scannerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ScannerFragment scannerFragment = this.fragment;
                // getBoolean falls back to true, so an argument bundle without KEY_CANCELLABLE
                // still lets this click cancel D0.
                if (scannerFragment.getArgumentBundle().getBoolean("KEY_CANCELLABLE", true)) {

                    Dialog dialog = scannerFragment.D0;
                    if (dialog != null) {
                        dialog.cancel();
                    }
                }
                return;
            case 1:
                ScannerFragment scannerFragment2 = this.fragment;
                // The current torchOn flag decides whether the torch is turned off or on. A
                // null scannerView reaches Intrinsics.throwUninitializedPropertyAccessException and then throw null.
                if (scannerFragment2.torchOn) {
                    DecoratedBarcodeView decoratedBarcodeView = scannerFragment2.scannerView;
                    if (decoratedBarcodeView != null) {
                        decoratedBarcodeView.setTorchOff();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("scannerView");
                        throw null;
                    }

                } else {
                    DecoratedBarcodeView decoratedBarcodeView2 = scannerFragment2.scannerView;
                    if (decoratedBarcodeView2 != null) {
                        decoratedBarcodeView2.setTorchOn();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("scannerView");
                        throw null;
                    }
                }
            default:
                ScannerFragment scannerFragment3 = this.fragment;

                String text = scannerFragment3.currentCode;
                kotlin.jvm.functions.Function1 function1 = scannerFragment3.resultCallback;

                if (function1 != null) {
                    function1.invoke(text);
                }

                // This runs even when resultCallback is null, so the result branch always ends
                // with the cancel attempt whether or not anyone received the code.
                Dialog dialog2 = scannerFragment3.D0;
                if (dialog2 != null) {
                    dialog2.cancel();
                }
        }
    }

}
