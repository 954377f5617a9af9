/*
 * Copies the text carried in its intent to the clipboard and dismisses the notification the intent
 * came from. createIntent builds the explicit intent with both values, and
 * SystemNotificationsHelper wraps it in a PendingIntent for its copy-code action.
 */
package ru.zalvevel.corpapp

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.zalvevel.corpapp.core.common.AppContext
import ru.zalvevel.corpapp.core.common.util.copyToClipboard

@AndroidEntryPoint
class CopyBroadcastReceiver : Hilt_CopyBroadcastReceiver() {

    companion object {
        fun createIntent(id: Int, text: String): Intent {
            return Intent(AppContext.instance, CopyBroadcastReceiver::class.java).apply {
                putExtra("NOTIF_ID", id)
                putExtra("TEXT", text)
            }
        }
    }

    @Inject
    lateinit var notificationHelper: SystemNotificationsHelper

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects fields during onReceive, so this must run before
        // notificationHelper is used.
        super.onReceive(context, intent)

        // A missing text extra copies an empty string instead of failing.
        val text = intent.getStringExtra("TEXT") ?: ""
        // A missing id falls back to 0; cancelNotification removes the id-0 notification in every
        // case.
        val id = intent.getIntExtra("NOTIF_ID", 0)

        copyToClipboard(
            context = context,
            text = text,
            desc = text
        )

        notificationHelper.cancelNotification(id)
    }
}
