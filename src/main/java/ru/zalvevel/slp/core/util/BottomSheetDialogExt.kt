/*
 * Stretches a bottom sheet dialog to full screen height once its lifecycle reaches CREATED. The
 * display height, optionally corrected by the insets of insetsView, becomes both the sheet's
 * layout height and the behavior's peek height before the sheet is expanded. An outline rounds
 * only the top corners.
 */
package ru.zalvevel.slp.core.util

import android.graphics.Color
import android.graphics.Outline
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.annotation.Px
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import ru.zalvevel.slp.core.R

/** Растягивает BottomSheetDialog на всю высоту.
[draggable] — свайпается ли окно. По умолчанию true.
Опциональный [insetsView] - view, по inset'ам которого вычисляется высота bottomSheet.
[extraHeight] - дополнительное значение к высоте bottomSheet (если inset'ы не получены).
[cornerRadius] - скругления верхних углов bottomSheet.
 */
fun BottomSheetDialog.setFullHeight(
    draggable: Boolean = true,
    insetsView: View? = null,
    @Px extraHeight: Int = 0,
    @Px cornerRadius: Int = context.resources.getDimensionPixelSize(R.dimen.bottom_sheet_corner_radius),
) {
    // The lifecycle scope ties this work to the dialog, and whenCreated waits until the dialog is
    // at least CREATED so that design_bottom_sheet can be found.
    lifecycleScope.launch {
        whenCreated {
            // Without the sheet view only the sizing is skipped; the navigation bar step below
            // still runs.
            val bottomSheet = findViewById<ViewGroup>(R.id.design_bottom_sheet) ?: return@whenCreated
            val displayHeight = window!!.windowManager.displaySize.height
            var sheetHeight = extraHeight + displayHeight
            if (insetsView != null) {
                // The keyboard branch needs both the app's target SDK and the device at 35 or
                // higher; otherwise the navigation bar branch is taken.
                if (insetsView.context.applicationInfo.targetSdkVersion >= 35 && Build.VERSION.SDK_INT >= 35) {
                    val insets = ViewCompat.getRootWindowInsets(insetsView)
                        ?.getInsets(WindowInsetsCompat.Type.ime())
                    if (insets != null) {
                        // The keyboard's bottom inset is subtracted, e.g. 2400 - 0 = 2400 while the
                        // keyboard is hidden.
                        sheetHeight = displayHeight - insets.bottom
                    }
                } else {
                    val insets = ViewCompat.getRootWindowInsets(insetsView)
                        ?.getInsets(WindowInsetsCompat.Type.navigationBars())
                    // If the view has no root insets yet, sheetHeight stays extraHeight +
                    // displayHeight; otherwise, for example, 48 + 2400 = 2448.
                    if (insets != null) {
                        sheetHeight = insets.bottom + displayHeight
                    }
                }
            }

            with(bottomSheet.layoutParams) {
                height = sheetHeight

                // Reassigning the params is what makes the view pick up the new height.
                bottomSheet.layoutParams = this
            }

            // Clipping to the outline is needed for the rounded outline below to cut the sheet's
            // content.
            bottomSheet.clipToOutline = true
            bottomSheet.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // нижние углы выносятся за пределы view, скруглены остаются только верхние
                    outline.setRoundRect(0, 0, view.width, view.height + cornerRadius, cornerRadius.toFloat())
                }
            }
            behavior.isDraggable = draggable

            with(behavior) {
                peekHeight = sheetHeight

                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            window?.navigationBarColor = Color.BLACK
        }
    }
}
