/*
 * Schedules and cancels the birthday notification through AlarmManager. scheduleAlarm sets one
 * exact, one-shot wake-up broadcast to the receiver for the next time the notify time comes round.
 * It stores that alarm's request code in BirthdaysPrefs. cancelAlarm rebuilds a matching
 * PendingIntent from the stored code and cancels it.
 */
package birthdays

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.internal.measurement.i7_2
import com.google.android.gms.internal.measurement.k7_2
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import app.config.v_2
import ru.zalvevel.corpapp.core.common.AppContext.instance
import ru.zalvevel.corpapp.core.model.birthdays.BirthdaysSettings
import prefs.BirthdaysPrefs

object BirthdayAlarms : v_2 {
    // The birthday receiver that the manifest registers.
    private const val RECEIVER = "ru.zalvevel.corpapp.feature.birthdays.BirthdaysAlarmReceiver"

    @JvmStatic
    fun scheduleAlarm(notifyTime: LocalTime? = null) {
        val context = instance
        val prefs = BirthdaysPrefs.instance

        // The stored id is cleared first, so if no time is set and the method returns early, no id
        // is left.
        prefs.setAlarmId(null)

        val time = notifyTime
            ?: (prefs.settingsState.value as BirthdaysSettings).notificationsTime?.withNano(0)
            ?: return

        val now = LocalTime.now().withNano(0)
        // A time equal to now counts as already passed. With a notify time of 08:00, a current
        // time of 07:00 gives today, while 08:00 or 09:30 gives tomorrow.
        val date = if (time > now) LocalDate.now() else LocalDate.now().plusDays(1)

        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Epoch seconds times 1000 give the trigger time in milliseconds, which AlarmManager
        // expects, at whole-second precision.
        val alarmTime =
            date.atTime(time).atZone(ZoneId.systemDefault()).toEpochSecond() *
                    1_000
        // Request code derived from the current time
        val id = (System.currentTimeMillis() - 1644636154647).toInt()
        val intent = Intent().setClassName(instance, RECEIVER)
        val alarmIntent = PendingIntent.getBroadcast(
            instance,
            id,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTime, alarmIntent)

        prefs.setAlarmId(id)
    }

    @JvmStatic
    fun cancelAlarm() {
        val context = instance
        val prefs = BirthdaysPrefs.instance
        // Zero means no alarm is stored, so the method returns without cancelling anything.
        val id = prefs.prefs.getInt("ru.zalvevel.prefs_storage.BIRTHDAYS_ALARM_ID", 0)
            .takeIf { it != 0 } ?: return

        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Uses the same receiver and request code as scheduleAlarm, so getBroadcast returns a
        // PendingIntent equal to the scheduled one.
        val intent = Intent().setClassName(instance, RECEIVER)
        val alarmIntent = PendingIntent.getBroadcast(
            instance,
            id,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        alarmIntent.cancel()
        manager.cancel(alarmIntent)
        prefs.setAlarmId(null)
    }

    override fun b(): Any {
        i7_2.b.get()
        return k7_2.U.b() as Long
    }
}
