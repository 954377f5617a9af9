/*
 * Click listener for the torch button. Each click reads the shared torch flag and asks the
 * fragment's barcode view to turn the torch off when the flag is set, or on when it is clear. It
 * does nothing if there is no barcode view. Both mode branches run identical code, so the mode
 * does not change behaviour.
 */
package equipment;

import android.view.View;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment;

public final class TorchToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final EquipmentFragment fragment;
    /**
     * Something outside this listener has to flip this flag after the torch changes; otherwise
     * repeated clicks keep sending the same request.
     */
    public final kotlin.jvm.internal.Ref.BooleanRef torchState;

    public TorchToggleClickListener(kotlin.jvm.internal.Ref.BooleanRef torchState, EquipmentFragment equipmentFragment, int mode) {
        this.mode = mode;
        this.torchState = torchState;
        this.fragment = equipmentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The flag is only read here: setTorchOff() runs while it is set, setTorchOn() while it is clear.
                if (this.torchState.element) {
                    DecoratedBarcodeView decoratedBarcodeView = this.fragment.barcodeView;
                    if (decoratedBarcodeView != null) {
                        decoratedBarcodeView.setTorchOff();
                    }
                } else {
                    DecoratedBarcodeView decoratedBarcodeView = this.fragment.barcodeView;
                    if (decoratedBarcodeView != null) {
                        decoratedBarcodeView.setTorchOn();
                    }
                }
                break;
            default:
                if (this.torchState.element) {
                    DecoratedBarcodeView decoratedBarcodeView = this.fragment.barcodeView;
                    if (decoratedBarcodeView != null) {
                        decoratedBarcodeView.setTorchOff();
                    }
                } else {
                    DecoratedBarcodeView decoratedBarcodeView = this.fragment.barcodeView;
                    if (decoratedBarcodeView != null) {
                        decoratedBarcodeView.setTorchOn();
                    }
                }
                break;
        }
    }
}
