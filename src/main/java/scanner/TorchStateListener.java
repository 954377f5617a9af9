package scanner;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.flow2.ScannerFragment;
import ru.zalvevel.corpapp.R;

/**
 * Torch listener of the scanner sheet (app.flow2.ScannerFragment): the flag and the flash icon
 * follow what the scanner view reports, as on the scanner activity (torch.TorchStateListener).
 */
public final class TorchStateListener implements DecoratedBarcodeView.TorchListener {
    public final ScannerFragment fragment;

    public TorchStateListener(ScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTorchOn() {
        fragment.torchOn = true;
        fragment.flashBtn.setImageResource(R.drawable.g);
    }

    @Override
    public void onTorchOff() {
        fragment.torchOn = false;
        fragment.flashBtn.setImageResource(R.drawable.h);
    }
}
