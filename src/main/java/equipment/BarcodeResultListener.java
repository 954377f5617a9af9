/*
 * Connects the barcode scanner's decode callback to the equipment search sheet. Each new decoded
 * text is written into the search field and passed to the fragment's static search routine,
 * together with the item list, the selection holder and the action button. All fields are set once
 * in the constructor and read on every callback. Only mode 0 is handled by barcodeResult; any
 * other mode throws.
 */
package equipment;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment;

/**
 * Receives scanner results for the scanner sheet. The mode matches the sheet variant: 0 runs
 * applyScanSearchFindButton; the other variant's applyScanSearchPrimary waits in
 * BarcodeResultListener.2.java. dialogHolder is the selectedItem holder that EquipmentScanCallback
 * passes in.
 */
public final class BarcodeResultListener implements com.journeyapps.barcodescanner.BarcodeCallback {
    /**
     * Chooses the branch in both callbacks; barcodeResult accepts only 0.
     */
    public final int mode;
    public final EditText searchField;
    public final TextView descriptionView;
    public final EquipmentFragment fragment;
    public final ArrayList items;
    public final Ref.ObjectRef dialogHolder;
    public final Button actionButton;

    public BarcodeResultListener(EditText editText, TextView textView, EquipmentFragment equipmentFragment, ArrayList arrayList, Ref.ObjectRef objectHolder, Button button, int i) {
        this.mode = i;
        this.searchField = editText;
        this.descriptionView = textView;
        this.fragment = equipmentFragment;
        this.items = arrayList;
        this.dialogHolder = objectHolder;
        this.actionButton = button;
    }

    private final void onFilterCleared(List filtered) {
    }

    private final void onFilterApplied(List filtered) {
    }

    @Override
    public final void barcodeResult(com.journeyapps.barcodescanner.BarcodeResult result) {
        switch (this.mode) {
            case 0:
                String barcode = result.getText();
                EditText editText = this.searchField;
                // If the result equals the text already in the field, the method returns without
                // logging, editing or searching, so a code read again in a row changes nothing.
                if (!Intrinsics.areEqual(barcode, editText.getText().toString())) {
                    qv.a_2 l = qv.c_2.a;
                    l.e(q8.j_2.v(l, "EquipmentFragment", "barcode scanned: ", barcode));
                    editText.setText(barcode);
                    // Moves the cursor past the last character, so a 7-character code gets
                    // selection 7.
                    editText.setSelection(barcode.length());
                    EquipmentFragment.applyScanSearchFindButton(this.descriptionView, this.fragment, this.items, this.dialogHolder, this.actionButton, barcode);
                    return;
                }
                return;
            default:
                // The mode value itself becomes the exception message.
                throw new IllegalStateException(String.valueOf(this.mode));
        }
    }

    @Override
    public final void possibleResultPoints(List filtered) {
        // Hint points are ignored whatever the mode.
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }
}
