/*
 * Maps a dialog's cancel to one of six actions, chosen by the kind given at construction. Each
 * action casts target to the type it needs, so a listener whose kind does not match its target's
 * type fails with ClassCastException on cancel.
 */
package app.cart;

import android.content.DialogInterface;

import app.base.ui.ActivityHolder;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.baseselection.ConfigFragment;

import kotlin.jvm.functions.Function0;

import ru.zalvevel.corpapp.feature.election.map.ElsaLorFragment;
import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment;
import ru.zalvevel.corpapp.feature.restaurant.create.CreateMilaRexActivity;

/** Обработчик отмены диалогов; действие выбирается по kind. */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public DialogCancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Each kind handles its own target type, and any kind outside 0 to 4 treats target as an
        // EquipmentFragment.
        switch (kind) {
        case 0:
            ((CreateMilaRexActivity) target).finish();
            return;
        case 1:
            ((ActivityHolder) target).activity.finish();
            return;
        case 2:
            ((ConfigFragment) target).dialog = null;
            return;
        case 3:
            ((Function0<?>) target).invoke();
            return;
        case 4:
            ((ElsaLorFragment) target).getMapViewModel().selectedMarker.setValue(null);
            return;
        default: {
            // The scanner is paused before the reference is dropped, and the field is cleared even
            // when it was already null.
            EquipmentFragment fragment = (EquipmentFragment) target;
            DecoratedBarcodeView barcodeView = fragment.barcodeView;
            if (barcodeView != null) {
                barcodeView.pause();
            }
            fragment.barcodeView = null;
            return;
        }
        }
    }
}
