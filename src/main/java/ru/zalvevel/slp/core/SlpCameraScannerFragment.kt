/*
 * Base for bottom-sheet scanner dialogs, with settable hooks for dismissal and for a Serializable
 * or null result.
 */
package ru.zalvevel.slp.core

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable

abstract class SlpCameraScannerFragment : BottomSheetDialogFragment() {

    companion object {
    }

    var dismissAction: (() -> Unit)? = null

    var resultCallback: ((Serializable?) -> Unit)? = null

}
