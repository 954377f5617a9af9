/*
 * Screen for picking a base and requesting a session, built around ConfigViewModel's observed
 * state. Row taps go to selectItem, and the send button goes to requestSession. The observed item
 * list, selection flag, timer-dialog flag and countdown refresh the list, enable the button and
 * open or close a countdown dialog. timerText is set only while that dialog is up, so countdown
 * ticks arriving without a dialog are ignored. The header icon finishes the hosting activity.
 */
package ru.zalvevel.corpapp.feature.auth_1c.config

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import ru.zalvevel.corpapp.core.ui.base.AppBaseFragment
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.core.ui.util.createDialog
import ru.zalvevel.corpapp.feature.auth_1c.R
import ru.zalvevel.corpapp.feature.auth_1c.databinding.FragmentConfigBinding
import ru.zalvevel.slp.util.logClick
import timber.log.Timber

class ConfigFragment : AppBaseFragment() {
    private var _binding: FragmentConfigBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var timerDialog: Dialog? = null
    private var timerText: TextView? = null

    private val configViewModel: ConfigViewModel by viewModels()

    /**
     * Created with the fragment rather than the view, so one adapter is reattached each time the
     * view is recreated.
     */
    private val adapter = BasesAdapter { onItemClicked(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConfigBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Closes the dialog together with the view; cancel() also runs the cancel listener, which
        // clears timerText.
        timerDialog?.cancel()
        timerText = null
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Local copy, so the hasSelection lambda keeps this view's binding instead of reading
        // _binding later.
        val binding = binding
        binding.icon.setOnClickListener(::onCancelClicked)
        binding.button.setOnClickListener(::onSendClicked)

        val rv = binding.recyclerView
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
        (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        configViewModel.items.observe(viewLifecycleOwner, ::onItemsChanged)
        configViewModel.timerDialogShowed.observe(viewLifecycleOwner, ::onTimerDialogChanged)
        configViewModel.countdown.observe(viewLifecycleOwner, ::onTimerChanged)
        configViewModel.hasSelection.observe(viewLifecycleOwner) {
            onSendEnabledChanged(binding, it)
        }
    }

    private fun onItemClicked(position: Int) {
        Timber.tag(logTag).i("item clicked: $position")
        configViewModel.selectItem(position)
    }

    private fun onCancelClicked(view: View) {
        view.logClick(logTag)
        activity?.finish()
    }

    private fun onSendClicked(view: View) {
        view.logClick(logTag)
        configViewModel.requestSession()
    }

    private fun onItemsChanged(items: List<BaseItem>) {
        Timber.tag(logTag).i("items showed: ${items.size}")
        adapter.submitList(items)
    }

    private fun onTimerDialogChanged(showed: Boolean) {
        Timber.tag(logTag).i("timerDialog showed: $showed")
        // False closes the dialog and stops countdown display, while true builds a fresh dialog
        // each time.
        if (!showed) {
            timerDialog?.cancel()
            timerText = null
        } else{
            showTimerDialog()
        }
    }

    private fun onTimerChanged(time: Long) {
        // Ticks are dropped while no dialog is showing, for example after the user cancelled it
        // with back or an outside touch.
        if (timerText == null) return
        Timber.tag(logTag).i("timer showed: $time")
        timerText!!.text = time.toString()
    }

    private fun onSendEnabledChanged(binding: FragmentConfigBinding, enabled: Boolean) {
        Timber.tag(logTag).i("btn_send.isEnabled=$enabled")
        binding.button.isEnabled = enabled
    }

    private fun showTimerDialog() {
        val dialogView = View.inflate(context, R.layout.dialog_timer, null)
        timerText = dialogView.findViewById(R.id.timer_text)
        dialogView.findViewById<Button>(R.id.timer_cancel_btn).setOnClickListener(::onTimerCancelClicked)
        // Cancelling by back or an outside touch only clears timerText here, and the view model is
        // not told.
        timerDialog = requireActivity().createDialog(dialogView).apply {
            setOnCancelListener(::onTimerDialogDismissed)
            show()
        }
    }

    /**
     * Only asks the view model to stop. The dialog itself is closed when timerDialogShowed reports
     * false.
     */
    private fun onTimerCancelClicked(view: View) {
        Timber.tag(logTag).i("on TimerDialog cancel clicked")
        configViewModel.cancelCountdown()
    }

    private fun onTimerDialogDismissed(dialog: DialogInterface) {
        timerText = null
    }

    override fun getViewModel(): AppBaseViewModel = configViewModel

    companion object
}
