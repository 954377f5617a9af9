/*
 * Builds, posts and removes the app's notifications. showNotification sends taps to MainActivity
 * with the type and data as extras, and it picks the channel and lock-screen visibility from the
 * type. It adds one action set chosen from the lock state, type and title: a settings link, 2FA
 * confirm and decline, share, or copy code. Each notification takes a new id from commonStorage,
 * which is returned and embedded in action intents, so receivers can later call
 * cancelNotification. On Android N and above, a second notification with id 0 is posted as well,
 * and both cancel methods also remove id 0.
 */
package ru.zalvevel.corpapp

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import java.util.regex.Pattern
import ru.zalvevel.corpapp.core.common.util.Unique
import ru.zalvevel.corpapp.core.common.util.isDeviceLocked
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.CommonStorage
import ru.zalvevel.corpapp.feature.two_factor_auth.TwoFaAction
import ru.zalvevel.corpapp.feature.two_factor_auth.TwoFaBroadcastReceiver
import timber.log.Timber

class SystemNotificationsHelper(
    private val context: Context,
    private val commonStorage: CommonStorage,
    private val currentDateWrapper: CurrentDateWrapper
) {
    companion object {
        /**
         * FLAG_IMMUTABLE exists only from API 23, so older versions get FLAG_UPDATE_CURRENT alone;
         * that flag replaces the extras of a matching existing PendingIntent.
         */
        private val PENDING_INTENT_FLAGS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }

    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun cancelAll() {
        notificationManager.cancelAll()
        notificationManager.cancel(0)
        Timber.tag("SysNotificationsHelper").i("All notifications canceled")
    }

    fun cancelNotification(id: Int) {
        notificationManager.cancel(id)
        // Also removes the id-0 companion notification, even when other notifications remain
        // visible.
        notificationManager.cancel(0)
        Timber.tag("SysNotificationsHelper").i("Notification canceled: $id")
    }

    fun showNotification(
        title: String?,
        message: String,
        type: String = "NOTIFICATION_TYPE_DEFAULT",
        data: Map<String, String>? = null
    ): Int {
        // The target activity is given as a class-name string, so renaming MainActivity breaks
        // taps without a compile error.
        val intent = Intent().setClassName(
            context,
            "ru.zalvevel.corpapp.MainActivity"
        )
        intent.putExtra(
            "KEY_NOTIFICATION_TYPE",
            type
        )
        // Data entries are added after the type, so a data key "KEY_NOTIFICATION_TYPE" would
        // overwrite the type extra.
        data?.forEach { (t, u) ->
            intent.putExtra(t, u)
        }

        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
        )

        // A request code that differs from earlier ones stops FLAG_UPDATE_CURRENT from overwriting
        // the extras of an earlier notification's PendingIntent.
        val pIntentId = Unique.generateId
        val flags = PENDING_INTENT_FLAGS
        val pIntent = PendingIntent.getActivity(
            context,
            pIntentId,
            intent,
            flags
        )

        // Only birthday notifications get their own channel; every other type, 2FA included, uses
        // the default channel.
        val channelId = if (type == "NOTIFICATION_TYPE_BIRTHDAY") {
            context.getString(R.string.birtdays_channel_id)
        } else {
            context.getString(R.string.default_channel_id)
        }
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val transparent = ContextCompat.getColor(
            context,
            R.color.colorTransparent
        )

        // String.toBoolean is true only for "true" in any case; a missing key or any other value
        // counts as false.
        val isConfidential = data?.get("confidential")?.toBoolean() ?: false
        // The lock state is checked only for confidential notifications because of
        // short-circuiting.
        val deviceIsLocked = isConfidential && isDeviceLocked(context)

        // Confidential text is hidden behind a generic message while the device is locked
        val contentText = if (deviceIsLocked) {
            context.getString(R.string.notif_title_new)
        } else {
            message
        }

        // The content title is always the app name; the title argument goes into the subtext
        // below. BigTextStyle lets a long message expand.
        val builder = NotificationCompat.Builder(
            context, channelId
        )
            .setSmallIcon(R.drawable.ic_notification_transparent)
            .setColor(transparent)
            .setContentText(contentText)
            .setWhen(currentDateWrapper.getCurrentMillis())
            .setAutoCancel(true)
            .setSound(sound)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentIntent(pIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(contentText)
            )
            .setVisibility(
                if (type == "NOTIFICATION_TYPE_BIRTHDAY") {
                    // Birthday notifications show in full on a secure lock screen, while others
                    // use VISIBILITY_PRIVATE, which hides their content there.
                    NotificationCompat.VISIBILITY_PUBLIC
                } else {
                    NotificationCompat.VISIBILITY_PRIVATE
                }
            )

        // A null title means no subtext and also rules out every action branch except the
        // locked-device one.
        title?.let {
            builder.setSubText(title)
        }

        // The id is taken before the actions are built, because their intents carry it to cancel
        // this notification.
        val uniqueNotificationId = commonStorage.nextNotificationId()

        // A locked confidential notification gets only the settings action: no 2FA, share or copy
        // action, even when the title would match.
        if (deviceIsLocked) {
            try {
                val intentAction = Intent("android.settings.NOTIFICATION_SETTINGS")
                val pendingIntentSettings = PendingIntent.getActivity(
                    context,
                    Unique.generateId,
                    intentAction,
                    PENDING_INTENT_FLAGS
                )
                builder.addAction(
                    R.drawable.ic_action_notify_settings,
                    context.getString(R.string.notifications_settings),
                    pendingIntentSettings
                )
            } catch (e: Throwable) {
                // If the settings action fails, the error is logged and the notification is still
                // posted without it.
                Timber.d(e)
            }
        } else if (title != null && message.isNotBlank()) {
            // Any action here requires a non-null title and a message that is not blank.
            if (type == "NOTIFICATION_TYPE_2FA") {
                // A 2FA notification requires data with both KEY_2FA_TTL and KEY_2FA_UUID; if
                // either is missing, this throws and nothing is posted.
                val ttl = data!!["KEY_2FA_TTL"]!!
                val uuid = data["KEY_2FA_UUID"]!!
                val intentDecline = TwoFaBroadcastReceiver.createIntent(
                    notifId = uniqueNotificationId,
                    ttl = ttl,
                    requestUuid = uuid,
                    action = TwoFaAction.DECLINE
                )
                val pendingIntentDecline = PendingIntent.getBroadcast(
                    context,
                    Unique.generateId,
                    intentDecline,
                    PENDING_INTENT_FLAGS
                )
                builder.addAction(
                    R.drawable.ic_action_notify_close,
                    context.getString(R.string.cancel),
                    pendingIntentDecline
                )
                val intentConfirm = TwoFaBroadcastReceiver.createIntent(
                    notifId = uniqueNotificationId,
                    ttl = ttl,
                    requestUuid = uuid,
                    action = TwoFaAction.CONFIRM
                )
                val pendingIntentConfirm = PendingIntent.getBroadcast(
                    context,
                    Unique.generateId + 1,
                    intentConfirm,
                    PENDING_INTENT_FLAGS
                )
                builder.addAction(
                    R.drawable.ic_action_notify_done,
                    context.getString(R.string.confirm),
                    pendingIntentConfirm
                )
            } else if ((
                        type == "NOTIFICATION_TYPE_DEFAULT" ||
                                type == "NOTIFICATION_TYPE_EQUIPMENT"
                        ) &&
                !title.contains("Код подтверждения") &&
                !title.contains("авторизация") &&
                !title.contains("нужно пройти опрос") &&
                !title.contains("СО СТ")
            ) {
                // Share is offered only for the default and equipment types whose title contains
                // none of the four listed phrases. The first two phrases are the ones that select
                // the copy branch below instead.
                val intent = ShareBroadcastReceiver.createIntent(
                    uniqueNotificationId,
                    message
                )
                val pIntentShare = PendingIntent.getBroadcast(
                    context,
                    Unique.generateId,
                    intent,
                    PENDING_INTENT_FLAGS
                )
                builder.addAction(
                    R.drawable.ic_action_notify_share,
                    context.getString(R.string.share),
                    pIntentShare
                )
            } else if (title.contains("Код подтверждения") || title.contains("авторизация")) {
                // A standalone 4-6 digit number in the message is taken as the code
                val matcher = Pattern.compile("(\\s|^)\\d{4,6}(\\s|$)")
                    .matcher(message)
                // Only the first match is used. For example, "code 4821 expires" matches " 4821 ",
                // while "code:4821" (no whitespace before the digits) and "12345678" (a digit
                // right after the sixth) do not.
                val found = matcher.find()

                if (found) {
                    // group() includes the surrounding whitespace that the pattern matched, hence
                    // the trim.
                    val fullCode = matcher.group()
                    val code = fullCode.trim()

                    val intent = CopyBroadcastReceiver.createIntent(
                        uniqueNotificationId,
                        code
                    )
                    val pendingCopy = PendingIntent.getBroadcast(
                        context,
                        Unique.generateId,
                        intent,
                        PENDING_INTENT_FLAGS
                    )
                    builder.addAction(
                        R.drawable.ic_action_notify_copy,
                        "${context.getString(R.string.copy_code)} $code",
                        pendingCopy
                    )

                    val codeEvent = Intent().apply {
                        action = "ru.zalvevel.simalife.PUSH_CODE_RECEIVED_ACTION"
                        // Setting the package limits delivery of the code broadcast to this app's
                        // own receivers.
                        `package` = context.packageName
                        putExtra(
                            "code",
                            code
                        )
                    }
                    // Sent while the notification is being built, before it is posted, and only
                    // when a code was found.
                    context.sendBroadcast(codeEvent)
                }
            }
        }

        notificationManager.notify(
            uniqueNotificationId,
            builder.build()
        )

        // On N+ an extra notification with id 0 is posted alongside the real one
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The companion uses the same channel and tap intent. Being ongoing, it cannot be
            // swiped away; it is removed by cancelAll or cancelNotification.
            val dummyNotificationBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification_transparent)
                .setColor(transparent)
                .setContentTitle(context.getString(R.string.app_name))
                .setOngoing(true)
                .setAutoCancel(true)
                .setContentIntent(pIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            notificationManager.notify(
                0,
                dummyNotificationBuilder.build()
            )
        }

        Timber.tag("SysNotificationsHelper").i("Notification showed with id: $uniqueNotificationId")
        // Callers can keep this id to cancel the notification later.
        return uniqueNotificationId
    }
}
