/*
 * Runs when the scanner dialog is cancelled. It pauses the fragment's barcode view if one exists,
 * clears the fragment's reference to it and removes the keep-screen-on flag that
 * ScannerShowListener adds.
 */
package equipment;

import android.content.DialogInterface;
import android.view.Window;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment;

public final class ScannerCancelListener implements DialogInterface.OnCancelListener {
    public final bc.o_2 dialog;
    public final EquipmentFragment fragment;

    public ScannerCancelListener(EquipmentFragment equipmentFragment, bc.o_2 dialog) {
        this.fragment = equipmentFragment;
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        EquipmentFragment equipmentFragment = this.fragment;
        DecoratedBarcodeView decoratedBarcodeView = equipmentFragment.barcodeView;
        if (decoratedBarcodeView != null) {
            decoratedBarcodeView.pause();
        }
        // Clearing the field after pause makes later readers that null-check it, such as
        // TorchToggleClickListener, find no view and do nothing.
        equipmentFragment.barcodeView = null;
        Window window = this.dialog.getWindow();
        if (window != null) {
            // 128 is FLAG_KEEP_SCREEN_ON
            window.clearFlags(128);
        }
    }
}
