/*
 * Handles the share action on notifications by opening the system chooser with the message as
 * plain text, then dismissing the notification. Its extra keys are "KEY_TEXT" and "KEY_NOTIF_ID",
 * unlike CopyBroadcastReceiver's, so intents from one receiver's createIntent cannot be read by
 * the other.
 */
package ru.zalvevel.corpapp

import android.content.Context
import android.content.Intent
import androidx.core.app.ShareCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.zalvevel.corpapp.core.common.AppContext

@AndroidEntryPoint
class ShareBroadcastReceiver : Hilt_ShareBroadcastReceiver() {

    companion object {
        fun createIntent(id: Int, text: String): Intent {
            return Intent(AppContext.instance, ShareBroadcastReceiver::class.java).apply {
                putExtra("KEY_NOTIF_ID", id)
                putExtra("KEY_TEXT", text)
            }
        }
    }

    @Inject
    lateinit var notificationHelper: SystemNotificationsHelper

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // Hilt injects notificationHelper inside this call, so it has to come first.
        super.onReceive(
            context,
            intent
        )

        // May be null; it is passed to the chooser unchanged.
        val text = intent.getStringExtra("KEY_TEXT")
        val id = intent.getIntExtra(
            "KEY_NOTIF_ID",
            0
        )
        val builder = ShareCompat.IntentBuilder(context)
            .setType("text/plain")
            .setChooserTitle(R.string.generic_share_title)
            .setText(text)

        // A receiver's context is not an activity, so starting an activity from it requires
        // FLAG_ACTIVITY_NEW_TASK.
        val shareIntent = builder
            .createChooserIntent()
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(shareIntent)

        // The notification is dismissed right after the chooser is launched, whether or not the
        // user shares.
        notificationHelper.cancelNotification(id)
    }
}
