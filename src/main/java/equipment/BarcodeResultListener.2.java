package equipment;

import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment;

/**
 * The rest of BarcodeResultListener: the body of barcodeResult's default
 * branch, the "checked" sheet's search (applyScanSearchPrimary, written nowhere). Its only builder is
 * EquipmentScanCallback's default branch, which waits in EquipmentScanCallback.2.java; it goes back in
 * place of the default's throw with that branch.
 */
final class BarcodeResultListener {
    public final void barcodeResult(com.journeyapps.barcodescanner.BarcodeResult result) {
        switch (this.mode) {
            default:
                String barcode2 = result.getText();
                EditText editText2 = this.searchField;
                if (!Intrinsics.areEqual(barcode2, editText2.getText().toString())) {
                    qv.a_2 l2 = qv.c_2.a;
                    l2.e(q8.j_2.v(l2, "EquipmentFragment", "barcode scanned: ", barcode2));
                    editText2.setText(barcode2);
                    editText2.setSelection(barcode2.length());
                    EquipmentFragment.applyScanSearchPrimary(this.descriptionView, this.fragment, this.items, this.dialogHolder, this.actionButton, barcode2);
                    return;
                }
                return;
        }
    }
}
