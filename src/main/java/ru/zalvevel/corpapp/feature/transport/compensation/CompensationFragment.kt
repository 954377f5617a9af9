/*
 * Shows a compensation form as a Compose bottom sheet and routes each screen callback to a view
 * model tied to one record UUID. The UUID comes from the arguments set by newInstance, and the
 * view model is built through an assisted factory the first time it is read. A receipt image
 * chosen in the system content picker is compressed and rotated, and the result is passed to the
 * view model. The sheet cancels itself once the state says it is no longer showing.
 */
package ru.zalvevel.corpapp.feature.transport.compensation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.zalvevel.corpapp.compose.themes.AppTheme
import ru.zalvevel.corpapp.core.storage.PrefsStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseBottomSheetDialogFragment
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.transport.compensation.ui.CompensationScreen
import ru.zalvevel.slp.util.compressAndRotateImageWithDefaults

@AndroidEntryPoint
class CompensationFragment : AppBaseBottomSheetDialogFragment() {
    @Inject
    lateinit var assistedFactory: CompensationViewModel.AssistedFactory

    @Inject
    lateinit var prefsStorage: PrefsStorage

    /**
     * The viewModels delegate is lazy, so the factory runs on first access. By then injection has
     * filled assistedFactory and the arguments exist, which the factory needs.
     */
    private val viewModel: CompensationViewModel by viewModels { createViewModelFactory(this) }

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * built, as the Activity Result API requires. A cancelled pick delivers a null uri, which
     * onImagePicked ignores.
     */
    private val imagePicker: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> onImagePicked(this, uri) }

    override fun getBaseViewModel(): AppBaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        val view = ComposeView(requireContext())
        // Disposes the composition when the view tree's lifecycle owner is destroyed. This ties it
        // to the fragment's view lifecycle rather than to detaching from the window.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            AppTheme {
                // Each new state emission recomposes both the screen and the showing check below.
                val state by viewModel.state.collectAsState()
                CompensationScreen(
                    state = state,
                    onErrorCardNumber = { viewModel.showCardNumberErrors() },
                    onHideErrorCardNumber = { viewModel.onPutCardNumber() },
                    onErrorBankName = { viewModel.showBankNameErrors() },
                    onErrorSum = { viewModel.showSumErrors() },
                    onPickReceipt = { imagePicker.launch("image/*") },
                    onUpload = { viewModel.onUploadData() },
                    onCardNumberInputTextChanged = { viewModel.onCardNumberInputTextChanged(it) },
                    onClearCardNumberInput = { viewModel.clearCardNumberInput() },
                    onCompleteCardNumberInput = { viewModel.onCompleteCardNumberInput() },
                    onBankNameInputTextChanged = { viewModel.onBankNameInputTextChanged(it) },
                    onBankSuggestionSelected = { viewModel.onBankSuggestionSelected(it) },
                    onBankNameClear = { viewModel.clearBankNameInput() },
                    onCompleteBankNameInput = { viewModel.onCompleteBankNameInput() },
                    onSumInputTextChanged = { viewModel.onSumInputTextChanged(it) },
                    onSumClear = { viewModel.clearSumInput() },
                    onCompleteSumInput = { viewModel.onCompleteSumInput() },
                )

                // Close the dialog once the screen is no longer shown
                if (!state.showing) LaunchedEffect(Unit) { dialog?.cancel() }
            }
        }

        return view
    }

    companion object {
        /**
         * The "recordUuid" key must match the one read in createViewModelFactory, which requires
         * it to be present.
         */
        fun newInstance(recordUuid: String): CompensationFragment {
            return CompensationFragment().apply {
                arguments = bundleOf("recordUuid" to recordUuid)
            }
        }

        /**
         * Runs in the picker result callback. The value returned by the compression helper, not
         * the original uri, becomes the receipt.
         */
        private fun onImagePicked(fragment: CompensationFragment, uri: Uri?) {
            if (uri == null) return
            val result = fragment.requireContext().compressAndRotateImageWithDefaults(
                uri.toString(),
                Int.MAX_VALUE,
                75,
                fragment.requireContext().externalCacheDir!!,
            )
            fragment.viewModel.onReceiptUriChanged(result)
        }

        /**
         * Reads the record UUID, reports a screen-opened message with it, then builds a factory
         * bound to that UUID. This runs once per lazy view model creation.
         */
        private fun createViewModelFactory(fragment: CompensationFragment): ViewModelProvider.Factory =
            fragment.requireArguments().getString("recordUuid")!!.also {
                fragment.analytics.reportMessage("screen opened: $it")
            }.let { CompensationViewModel.provideFactory(fragment.assistedFactory, it) }
    }
}
