package app.flow2;

import android.view.View;

import ru.zalvevel.slp.ui.SlpCameraScannerActivity;

/**
 * One click listener serves several scanner controls, chosen by action. 0 closes the activity, 1
 * turns the torch off or on depending on flashOn, and any other value finishes with
 * scannedCode.
 */
public final class ScannerClickListener implements View.OnClickListener {

        public final int action;
        public final SlpCameraScannerActivity activity;
        public ScannerClickListener(SlpCameraScannerActivity activity, int action) {
            this.action = action; this.activity = activity;
        }

        @Override
        public final void onClick(View v) {
            switch (action) {
                case 0: {
                    final int default_code = SlpCameraScannerActivity.DEFAULT_CODE;
                    activity.finish();
                    break;
                }
                case 1: {
                    if (activity.flashOn) {
                        activity.scannerView.setTorchOff();
                    }
                    else {
                        activity.scannerView.setTorchOn();
                    }
                    break;
                }
                default:
                    activity.finishWithResult(activity.scannedCode);
            }
        }
    }
