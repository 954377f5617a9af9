/*
 * Copies text carried in a broadcast Intent to the system clipboard, shows a toast confirming it,
 * and cancels the notification whose id the Intent names, using the notification helper that Hilt
 * injects.
 */
package ru.zalvevel.corpapp.core.common

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.zalvevel.corpapp.SystemNotificationsHelper
import ru.zalvevel.corpapp.R
import app.ui.helpers.UiHelpers

@AndroidEntryPoint
class CopyBroadcastReceiver : BroadcastReceiver() {

  companion object {
    private const val DEFAULT_NOTIF_ID = 0
  }

  @Inject
  lateinit var notificationHelper: SystemNotificationsHelper

  override fun onReceive(context: Context, intent: Intent) {
    // A missing TEXT extra copies and shows an empty string rather than failing.
    val text = intent.getStringExtra("TEXT") ?: ""
    val notifId = intent.getIntExtra("NOTIF_ID", DEFAULT_NOTIF_ID)
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The copied text also serves as the clip label.
    val clip = ClipData.newPlainText(text, text)
    clipboard.setPrimaryClip(clip)
    UiHelpers.showPlainToast(context, context.getString(R.string.copied) + ": " + text, false, 2)
    notificationHelper.cancelNotification(notifId)
  }

}
