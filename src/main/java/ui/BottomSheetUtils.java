package ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ru.zalvevel.slp.util.BottomSheetDialogExtKt;

/**
 * slp's BottomSheetDialog.configureBottomSheet under its renamed name: defaults is its mask of
 * arguments left at their defaults (4 the extra height, 8 the top gap).
 */
public final class BottomSheetUtils {
    private BottomSheetUtils() {
    }

    public static void setupBehavior(BottomSheetDialog dialog, boolean collapsable, View behaviourTarget, int extraHeight, int defaults) {
        BottomSheetDialogExtKt.configureBottomSheet$default(dialog, collapsable, behaviourTarget, extraHeight, 0, defaults, null);
    }
}
