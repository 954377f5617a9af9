package equipment;

import android.widget.EditText;

import logging.LogProvider;
import logging.Logger;
import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment;

/**
 * The rest of BarcodeEditorActionListener: onEditorAction's path for a
 * mode other than 0, the "checked" sheet's search (applyScanSearchPrimary, written nowhere). Its only
 * builder is EquipmentScanCallback's default branch, which waits in EquipmentScanCallback.2.java; it
 * goes back in place of the throw after the mode-0 block with that branch.
 */
final class BarcodeEditorActionListener {
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Same keys as mode 0. Any other action returns false and is left to the default handling.
        if (actionId == 3 || (keyEvent != null && keyEvent.getKeyCode() == 66)) {
            handledDefault = true;
            EditText editText = this.barcodeInput;
            text = editText.getText();
            if (text == null || (barcode = text.toString()) == null) {
                barcode = "";
            }
            Logger logger = LogProvider.logger;
            logger.tag("EquipmentFragment");
            logger.log("barcode entered: ".concat(barcode));
            EquipmentFragment.applyScanSearchPrimary(this.hintView, this.fragment, this.items, this.state, this.submitButton, barcode);
        }
        return handledDefault;
    }
}
