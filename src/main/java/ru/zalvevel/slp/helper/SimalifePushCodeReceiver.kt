/*
 * Shows a code delivered by a push broadcast, or hands it to a caller's callback, but only while
 * the screen has said it is waiting. onReceive checks the action and the waiting flag, then passes
 * the "code" extra to codeReceivedHandler. That handler is either codeCallback or the built-in
 * dialog, whose buttons and dismissal feed onPositiveClick and onDismiss.
 */
package ru.zalvevel.slp.helper

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.zalvevel.slp.R
import timber.log.Timber

/*
 Класс, позволяющий выводить полученное в PUSH-сообщении значение code в диалоговое окно:
 1) В методе onCreate активити создайте экземпляр SimalifePushCodeReceiver и зарегистрируйте его
    с помощью registerReceiver(codeCallback, SimalifePushCodeReceiver.createIntentFilter())
    Для отмены регистрации переопределите onDestroy() и
    в нем выполните unregisterReceiver(codeCallback)
 2) Когда приложение начинает ожидать код, вызовите
    codeCallback.setWaitingForCode(true)
*/

class SimalifePushCodeReceiver(
    private val activity: Activity,
    private val dialogTitle: String = activity.getString(R.string.E),
    private val messageResId: Int = R.string.D,
    private val message: String? = null,
    private val dialogYesBtn: String = activity.getString(R.string.F),
    private val dialogCancelBtn: String = activity.getString(R.string.C),
    private val codeCallback: ((String) -> Unit)? = null,
    private val onPositiveClick: ((String) -> Unit)? = null,
    private val onDismiss: ((String) -> Unit)? = null
) : BroadcastReceiver() {
    private var pushCode: String? = null
    private var waitingForCode: Boolean = false
    private val internalCodeHandler: (String) -> Unit = { code -> showCodeDialog(code) }
    /**
     * When codeCallback is given, this class never shows a dialog, so onPositiveClick and
     * onDismiss are never called.
     */
    private val codeReceivedHandler: (String) -> Unit = codeCallback ?: internalCodeHandler

    private fun showCodeDialog(code: String) {
        pushCode = code
        val text: String = message ?: activity.getString(messageResId, code)
        // Declared before assignment so the negative-button lambda can capture it; by the time a
        // button is clicked, show() has returned and the variable holds the dialog.
        var dialog: Dialog? = null
        dialog = MaterialAlertDialogBuilder(activity)
            .setTitle(dialogTitle)
            .setMessage(text)
            .setPositiveButton(dialogYesBtn) { _, _ -> handlePositiveClick(code) }
            .setNegativeButton(dialogCancelBtn) { _, _ -> handleNegativeClick(dialog) }
            .setOnDismissListener { handleCancel(code) }
            .show()
    }

    private fun handlePositiveClick(code: String) {
        onPositiveClick?.invoke(code)
    }

    private fun handleNegativeClick(dialog: Dialog?) {
        dialog?.cancel()
    }

    private fun handleCancel(code: String) {
        onDismiss?.invoke(code)
    }

    fun setWaitingForCode(wait: Boolean) {
        waitingForCode = wait
    }

    companion object {
        fun createIntentFilter(): IntentFilter = IntentFilter("ru.zalvevel.simalife.PUSH_CODE_RECEIVED_ACTION")
    }

    override fun onReceive(context: Context, intent: Intent) {
        Timber.tag("SimalifePushCodeRec").d("onReceive: $intent")
        intent.extras?.apply {
            for (key in keySet()) {
                Timber.tag("SimalifePushCodeRec").d("key=%s; value=%s", key, intent.extras!!.get(key))
            }
        }
        // A code arriving while not waiting is only logged. A broadcast without a "code" extra
        // leaves the receiver waiting, and a handled code clears the flag, so a second push needs
        // another setWaitingForCode(true).
        if (intent.action == "ru.zalvevel.simalife.PUSH_CODE_RECEIVED_ACTION" && waitingForCode) {
            intent.extras?.getString("code")?.also { code ->
                codeReceivedHandler(code)
                waitingForCode = false
            }
        }
    }
}
