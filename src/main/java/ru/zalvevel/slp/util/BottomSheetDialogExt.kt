/*
 * Two ways to size a BottomSheetDialog. One passes collapse, target and gap settings to
 * setFullHeight, with the top gap read from a dimension resource by default. The other forces the
 * sheet container to the display height, stops hiding and opens it expanded.
 */
package ru.zalvevel.slp.util

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.zalvevel.slp.R
import ru.zalvevel.slp.core.util.displaySize
import ru.zalvevel.slp.core.util.setFullHeight

fun BottomSheetDialog.configureBottomSheet(
    setCollapsable: Boolean = true,
    behaviourTarget: View? = null,
    extraHeightToIgnore: Int = 0,
    topGapSize: Int = context.resources.getDimensionPixelSize(R.dimen.bottom_sheet_top_gap)
) {
    setFullHeight(setCollapsable, behaviourTarget, extraHeightToIgnore, topGapSize)
}

fun BottomSheetDialog.makeFullHeight() {
    // The !! throws if the dialog has no sheet view yet, so call this after the dialog content
    // exists.
    val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
    val bottomSheetLayoutParams = bottomSheet.layoutParams

    val screenSize = window!!.windowManager.displaySize
    bottomSheetLayoutParams.height = screenSize.height
    bottomSheet.layoutParams = bottomSheetLayoutParams

    BottomSheetBehavior.from(bottomSheet).apply {
        // Hiding is off and peekHeight equals the full height, so the sheet cannot be swiped away.
        // Even when collapsed, it stays full height.
        isHideable = false
        peekHeight = screenSize.height
        state = BottomSheetBehavior.STATE_EXPANDED
    }
}
