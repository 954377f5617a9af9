/*
 * Hosts the support screen: a view-bound layout whose Compose area renders SupportContent from
 * SupportViewModel, while the fragment turns the view model's one-shot events into side effects.
 * Each event LiveData is observed with the view lifecycle owner, and each handler acts only when
 * consume() yields a value or runOnce runs its block; it then dials, opens an email chooser, opens
 * a link or navigates. Both the image click and the system back button call requestBack, so
 * leaving the screen always passes through backEvent and navigateUpIfCurrent. The binding is
 * usable only between onCreateView and onDestroyView.
 */
package ru.zalvevel.corpapp.feature.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.accompanist.themeadapter.material.MdcTheme
import dagger.hilt.android.AndroidEntryPoint
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.core.ui.util.navigateIfCurrent
import ru.zalvevel.corpapp.core.ui.util.navigateUpIfCurrent
import ru.zalvevel.corpapp.databinding.FragmentSupportBinding
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.util.dialPhone
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import timber.log.Timber

@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment() {

    companion object {
        private const val TAG = "SupportFr"

        private fun viewModelOf(fragment: SupportFragment): SupportViewModel = fragment.viewModel
        /**
         * The viewModels delegate calls this when it first needs a factory, so "screen opened" is
         * reported on the first access of viewModel for this fragment instance, and the fragment's
         * default factory is returned unchanged.
         */
        private fun viewModelFactory(fragment: SupportFragment): ViewModelProvider.Factory {
            fragment.analytics.reportMessage("screen opened", TAG)
            return fragment.defaultViewModelProviderFactory
        }

        /**
         * A null from consume() means the handler does nothing; the same pattern holds for the
         * email and telegram handlers below.
         */
        private fun onPhoneEvent(fragment: SupportFragment, event: ContentEvent<String>) {
            event.consume()?.let {
                Timber.tag(TAG)
                    .i("open phone app: $it")
                fragment.requireActivity()
                    .dialPhone(it)
            }
        }

        private fun onEmailEvent(fragment: SupportFragment, event: ContentEvent<String>) {
            event.consume()?.let {
                Timber.tag(TAG)
                    .i("open to email app: $it")
                fragment.sendEmail(it)
            }
        }

        private fun onTelegramEvent(fragment: SupportFragment, event: ContentEvent<String>) {
            event.consume()?.let {
                Timber.tag(TAG)
                    .i("navigateToTelegram: $it")
                fragment.openTelegram(it)
            }
        }

        private fun onFeedbackEvent(fragment: SupportFragment, event: EmptyEvent) {
            event.runOnce {
                navigateToFeedback(fragment)
            }
        }

        private fun navigateToFeedback(fragment: SupportFragment) {
            Timber.tag(TAG).i("navigate to feedback")
            fragment.findNavController().navigateIfCurrent(
                R.id.feedbackFragment,
                R.id.supportFragment
            )
        }

        private fun onBackEvent(fragment: SupportFragment, event: EmptyEvent) {
            event.runOnce {
                navigateBack(fragment)
            }
        }

        private fun navigateBack(fragment: SupportFragment) {
            Timber.tag(TAG).i("navigate to back")
            fragment.findNavController().navigateUpIfCurrent(R.id.supportFragment)
        }

        private fun onBackClick(fragment: SupportFragment, it: View) {
            it.logClick(TAG)
            fragment.viewModel.requestBack()
        }

        /**
         * Unlike the default behaviour, the system back press does not pop the stack here; it only
         * asks the view model, and the pop happens when backEvent is observed.
         */
        private fun onSystemBack(fragment: SupportFragment, callback: OnBackPressedCallback) {
            Timber.tag(TAG).i("system back button pressed")
            fragment.viewModel.requestBack()
        }
    }

    private var viewBinding: FragmentSupportBinding? = null
    /**
     * Throws IllegalStateException if read while viewBinding is null, that is before onCreateView
     * or after onDestroyView.
     */
    private val binding: FragmentSupportBinding get() = checkNotNull(viewBinding)
    private val viewModel: SupportViewModel by viewModels { viewModelFactory(this) }

    override fun getViewModel(): AppBaseViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Requires a non-null container; a null one throws NullPointerException here.
        val view = inflateLayout(R.layout.fragment_support, container!!)
        viewBinding = FragmentSupportBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        // Cleared so the fragment, which can outlive its view, keeps no reference to destroyed
        // views.
        viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setBottomNavVisible(false)

        binding.image.setOnClickListener { onBackClick(this, it) }

        // Update the onBackPressed Callback to our requestBack()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {onSystemBack(this@SupportFragment, this)}

        with(binding.composeView) {
            // Disposes the composition when the fragment's view lifecycle is destroyed, rather
            // than when the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    // viewModelOf returns the same instance the observers below listen to, so
                    // actions raised from the Compose content reach these handlers.
                    SupportContent(viewModelOf(this@SupportFragment))
                }
            }
        }

        // Observers tied to viewLifecycleOwner are removed with the view and added again when it
        // is recreated, at which point LiveData redelivers its latest event; the consume or
        // runOnce guard in each handler decides whether that event acts again.
        viewModel.phoneEvent.observe(viewLifecycleOwner) { onPhoneEvent(this, it) }
        viewModel.emailEvent.observe(viewLifecycleOwner) { onEmailEvent(this, it) }
        viewModel.telegramEvent.observe(viewLifecycleOwner) { onTelegramEvent(this, it) }
        viewModel.feedbackEvent.observe(viewLifecycleOwner) { onFeedbackEvent(this, it) }
        viewModel.backEvent.observe(viewLifecycleOwner) { onBackEvent(this, it) }
    }

    /**
     * Opens the parsed link with ACTION_VIEW; any Throwable, such as ActivityNotFoundException
     * when no app handles the URI, is logged at debug level and swallowed.
     */
    private fun openTelegram(tgLink: String) = try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tgLink)))
    } catch (t: Throwable) {
        Timber.d(t)
    }

    private fun sendEmail(mail: String) {
        // ACTION_SENDTO with a mailto: URI limits the candidates to apps that handle mailto; the
        // chooser title comes from support_get_email.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:$mail")

        startActivity(Intent.createChooser(intent, getString(R.string.support_get_email)))
    }
}
