/*
 * Shows a screen driven by MainViewModel. authorizedData toggles the tvDevApiMode label,
 * scanStateData picks the icon and tint of secondIcon, and resetEventData opens a QR-only camera
 * scanner whose result goes back to checkQrCode. The button calls resetScanState, and the icon
 * closes the host activity. The binding exists only between onCreateView and onDestroyView, and
 * every observer uses viewLifecycleOwner so that it stops together with the view.
 */
package ru.zalvevel.corpapp.feature.auth_1c.main

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.auth_1c.R
import ru.zalvevel.corpapp.feature.auth_1c.databinding.FragmentMainBinding
import ru.zalvevel.slp.util.logClick
import timber.log.Timber

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {
    private val viewModel by viewModels<MainViewModel>()

    private var binding: FragmentMainBinding? = null
    /**
     * Hands the view model to the base fragment as the AppBaseViewModel type it expects.
     */
    override val viewModel2: AppBaseViewModel get() = viewModel
    /**
     * Throws when used before onCreateView or after onDestroyView.
     */
    private val requiredBinding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainBinding.inflate(inflater)
        return requiredBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the fragment keeps no reference to views that were destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requiredBinding.icon.setOnClickListener {
            logClick(it, logTag)
            activity?.finish()
        }

        requiredBinding.button.setOnClickListener {
            logClick(it, logTag)
            viewModel.resetScanState()
        }

        viewModel.authorizedData.observe(viewLifecycleOwner) {
            Timber.tag(logTag).i("setup isDevApiMode: $it")
            requiredBinding.tvDevApiMode.isVisible = it
        }

        viewModel.scanStateData.observe(viewLifecycleOwner) { state ->
            Timber.tag(logTag).i("setup state: $state")
            requiredBinding.secondIcon.setImageResource(
                when (state) {
                    MainViewModel.ScanState.READY -> R.drawable.a
                    MainViewModel.ScanState.SUCCESS -> R.drawable.c
                    MainViewModel.ScanState.ERROR -> R.drawable.b
                    // A null state is treated as a programming error. Past this branch the state
                    // is non-null, so the tint choice below needs no null case.
                    null -> throw IllegalStateException("state must not be null")
                }
            )
            ImageViewCompat.setImageTintList(
                requiredBinding.secondIcon,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        when (state) {
                            // The tint uses the same three states as the icon, so adding a
                            // ScanState means updating both when blocks.
                            MainViewModel.ScanState.READY -> R.color.c
                            MainViewModel.ScanState.SUCCESS -> R.color.a
                            MainViewModel.ScanState.ERROR -> R.color.b
                        }
                    )
                )
            )
        }

        viewModel.resetEventData.observe(viewLifecycleOwner) {
            it.runOnce {
                Timber.tag(logTag).i("navigate to camera scanner")
                // Any exception thrown while launching the scanner is logged rather than crashing
                // the fragment.
                runCatching {
                    Bundle().apply {
                        // Restricts scanning to QR codes and passes false for the input option.
                        putStringArrayList("KEY_FORMATS", arrayListOf("QR_CODE"))
                        putBoolean("KEY_INPUT_ENABLED", false)
                    }.withCameraPermission { cameraScannerResult ->
                        Timber.tag(logTag).i("cameraScannerResult: $cameraScannerResult")
                        // The scanner result is passed unchanged to the view model for checking.
                        viewModel.checkQrCode(cameraScannerResult)
                    }
                }.onFailure { Timber.d(it) }
            }
        }
    }

    companion object
}
