/*
 * Handles the editor action of a barcode text field. When the user presses search or enter, it
 * reads the typed barcode and logs it under the EquipmentFragment tag. It then hands the barcode
 * to EquipmentFragment.applyScanSearchFindButton, along with the hint view, item list, shared
 * state holder and submit button captured at construction. Only mode 0 is handled, and any other
 * mode makes onEditorAction throw.
 */
package equipment;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import logging.LogProvider;
import logging.Logger;
import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment;

public final class BarcodeEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Selects the branch in onEditorAction. Only 0 is accepted; every other value ends in an
     * IllegalStateException.
     */
    public final int mode;
    public final EditText barcodeInput;
    public final TextView hintView;
    public final EquipmentFragment fragment;
    public final ArrayList items;
    /**
     * Shared mutable holder passed unchanged to applyScanSearchFindButton, so that call works on
     * the same holder object the creator of this listener passed in.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef state;
    public final Button submitButton;

    public BarcodeEditorActionListener(EditText editText, TextView textView, EquipmentFragment equipmentFragment, ArrayList arrayList, kotlin.jvm.internal.Ref.ObjectRef state, Button button, int mode) {
        this.mode = mode;
        this.barcodeInput = editText;
        this.hintView = textView;
        this.fragment = equipmentFragment;
        this.items = arrayList;
        this.state = state;
        this.submitButton = button;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        Editable text;
        String barcode;
        int currentMode = this.mode;
        boolean handledDefault = false;
        // Mode 0 sends the text to applyScanSearchFindButton. The other mode's path, to
        // applyScanSearchPrimary, waits in BarcodeEditorActionListener.2.java.
        if (currentMode == 0) {
            // 3 is the search action, 66 the enter key
            if (actionId == 3 || (keyEvent != null && keyEvent.getKeyCode() == 66)) {
                EditText editText = this.barcodeInput;
                handled = true;
                text = editText.getText();
                // A null Editable, or a null string from it, is passed on as an empty barcode, so
                // neither the log line nor the fragment call receives null.
                if (text == null || (barcode = text.toString()) == null) {
                    barcode = "";
                }
                Logger logger = LogProvider.logger;
                logger.tag("EquipmentFragment");
                logger.log("barcode entered: ".concat(barcode));
                EquipmentFragment.applyScanSearchFindButton(this.hintView, this.fragment, this.items, this.state, this.submitButton, barcode);
                // Returning true marks the action as consumed, so the framework does not run its
                // own handling for it.
                return handled;
            }
            // Any other action or key is left to the framework by returning false.
            handled = false;
            return handled;
        }
        // Reached for every mode except 0. The exception message is the mode itself, for example
        // "1".
        throw new IllegalStateException(String.valueOf(this.mode));
    }
}
