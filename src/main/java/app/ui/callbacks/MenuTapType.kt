package app.ui.callbacks

/**
 * The order summary row's buttons, as the kinds MenuClickListener takes: the minus button reports a
 * quantity change (0), the plus button an add (1), the delete button a removal (2).
 */
object MenuTapType {
    const val REMOVE = 0
    const val ADD = 1
    const val REMOVE_FULLY = 2
}
