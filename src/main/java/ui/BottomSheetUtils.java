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
        // The extension's defaults (its synthetic $default overload is not callable from Java): no extra
        // height, and the top gap from the slp dimension.
        int topGap = (defaults & 8) != 0
                ? dialog.getContext().getResources().getDimensionPixelSize(ru.zalvevel.slp.R.dimen.bottom_sheet_top_gap) : 0;
        BottomSheetDialogExtKt.configureBottomSheet(dialog, collapsable, behaviourTarget, (defaults & 4) != 0 ? 0 : extraHeight, topGap);
    }
}
