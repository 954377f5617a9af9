package app.sheet

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import bc.o_2
import display.windowBounds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import outline.RoundedOutlineProvider
import ru.zalvevel.corpapp.R

/**
 * Stretches the dialog's bottom sheet to the screen height plus [peekHeight],
 * corrected by the system bar insets of [host] when it is given.
 */
internal fun bottomSheetInsetsApplier(
    dialog: o_2,
    peekHeight: Int,
    host: View?,
    expanded: Boolean,
    cornerSize: Int,
): suspend CoroutineScope.() -> Unit = {
    val bottomSheet = dialog.findViewById<ViewGroup>(R.id.design_bottom_sheet)
    if (bottomSheet != null) {
        val layoutParams = bottomSheet.layoutParams!!
        val windowManager = dialog.window!!.windowManager
        val screenHeight = windowBounds(windowManager).height
        // With no host the sheet is the screen height plus peekHeight, e.g. 2400 + 100 = 2500.
        var sheetHeight = peekHeight + screenHeight
        if (host != null) {
            val targetSdk = host.context.applicationInfo.targetSdkVersion
            // Both the target and the running SDK must be 35 or higher; either one alone takes the
            // navigation-bar branch.
            if (targetSdk >= 35 && Build.VERSION.SDK_INT >= 35) {
                // Targeting and running on API 35: the sheet ends below the status bar
                val insets = ViewCompat.getRootWindowInsets(host)
                    ?.getInsets(WindowInsetsCompat.Type.statusBars())
                if (insets != null) {
                    // e.g. a 2400 screen with an 80 status bar gives 2320; peekHeight is dropped
                    // here.
                    sheetHeight = screenHeight - insets.top
                }
            } else {
                // Otherwise the sheet also covers the navigation bar
                val insets = ViewCompat.getRootWindowInsets(host)
                    ?.getInsets(WindowInsetsCompat.Type.navigationBars())
                if (insets != null) {
                    // e.g. 2400 + a 48 navigation bar gives 2448; peekHeight is also dropped here.
                    // Without insets the default height stays.
                    sheetHeight = screenHeight + insets.bottom
                }
            }
        }
        layoutParams.height = sheetHeight
        // Setting the params again requests a new layout; changing the height field alone does
        // not.
        bottomSheet.layoutParams = layoutParams
        // Without clipping, content would draw past the rounded outline.
        bottomSheet.clipToOutline = true
        bottomSheet.outlineProvider = RoundedOutlineProvider(cornerSize)
        dialog.i().G(expanded)
        dialog.i().H(sheetHeight)
        dialog.i().I(3)
    }
}

/**
 * Loads the state; on any failure returns a [LoadFailure] carrying the current count,
 * which is only queried when [countRequested] is set.
 */
internal fun loadStateJob(
    loader: DataLoader,
    fallbackCount: Int,
): suspend (Boolean) -> Pair<LoadState, Boolean> = { countRequested ->
    val state: LoadState = try {
        loader.load(countRequested)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // If count() throws here, that exception escapes instead of a LoadFailure.
        val count = if (countRequested) loader.countSource().count() else fallbackCount
        LoadFailure(e, count)
    }
    state to countRequested
}

/**
 * Fetches a value together with the current count, which is only queried when [countRequested] is set.
 */
internal fun fetchResultJob(
    loader: DataLoader,
    fallbackCount: Int,
): suspend (Boolean) -> FetchResult = { countRequested ->
    val value = loader.fetch()
    val count = if (countRequested) loader.countSource().count() else fallbackCount
    FetchResult(value?.hashCode() ?: 0, count, value)
}
