package ru.zalvevel.corpapp.core.ui.base

import ru.zalvevel.slp.ui.SlpBottomSheetFragment

/**
 * The app's bottom sheet base, as AppBaseFragment is for full screens: its view model is an
 * AppBaseViewModel and baseActivity is the hosting AppBaseActivity.
 */
abstract class AppBaseBottomSheetFragment : SlpBottomSheetFragment() {

    abstract override val viewModel: AppBaseViewModel

    // Android log tags are limited to 23 characters
    protected val logTag: String = javaClass.simpleName.take(23)

    /**
     * This is null when the fragment is detached.
     */
    val baseActivity: AppBaseActivity?
        get() = activity as AppBaseActivity?
}
