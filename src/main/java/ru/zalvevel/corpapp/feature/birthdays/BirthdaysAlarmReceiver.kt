/*
 * Shows a notification for each selected colleague whose birthday is today, driven by a one-shot
 * exact alarm. scheduleAlarm sets that alarm at the stored reminder time: today if that time is
 * still ahead, tomorrow otherwise. It also saves a generated request code, which cancelAlarm uses
 * to rebuild and cancel the same PendingIntent. When the alarm fires, onReceive moves the work to
 * the IO scheduler. There checkBirthdays may sync first, then reads today's birthdays, notifies
 * and asks for the next alarm.
 */
package ru.zalvevel.corpapp.feature.birthdays

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import birthdays.BirthdayAlarms
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import javax.inject.Inject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.SystemNotificationsHelper
import ru.zalvevel.corpapp.core.common.AppContext
import ru.zalvevel.corpapp.core.common.util.Unique
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage
import timber.log.Timber

@AndroidEntryPoint
class BirthdaysAlarmReceiver : Hilt_BirthdaysAlarmReceiver() {

    companion object {

        /** The request code of the reminder alarm (the decompiled settings callback reads it). */
        const val REQUEST_CODE = 0

        /**
         * Only the request code varies, so the same code yields a PendingIntent that matches the
         * one registered earlier, which is how cancelAlarm finds it. FLAG_ONE_SHOT makes it usable
         * once.
         */
        private fun createPendingIntent(reqCode: Int): PendingIntent {
            val context = AppContext.instance
            return PendingIntent.getBroadcast(
                context, reqCode,
                Intent(context, BirthdaysAlarmReceiver::class.java),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //FLAG_IMMUTABLE is available from API 23
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_ONE_SHOT
                }
            )
        }

        fun cancelAlarm() {
            val context = AppContext.instance
            // With no stored id there is nothing to cancel, and the call does nothing.
            BirthdaysStorage.instance.getAlarmId()?.let { alarmId ->
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val pendingIntent = createPendingIntent(alarmId)
                // Both the PendingIntent and the AlarmManager entry are cancelled, then the id is
                // cleared, so a second call does nothing.
                pendingIntent.cancel()
                alarmManager.cancel(pendingIntent)
                BirthdaysStorage.instance.setAlarmId(null)
            }
        }

        fun scheduleAlarm(time: LocalTime? = null) {
            val context = AppContext.instance
            // Cleared first, so if no time is found below, no id remains for cancelAlarm to act
            // on.
            BirthdaysStorage.instance.setAlarmId(null)
            val notifyTime = time
                ?: BirthdaysStorage.instance.observeSettings().blockingFirst()?.notificationsTime?.withNano(0)
            if (notifyTime != null) {
                // Only a time strictly later than now stays today. At 10:00:30, a 09:00 or
                // 10:00:30 reminder goes to tomorrow, and an 11:00 one stays today.
                val time = if(notifyTime > LocalTime.now().withNano(0))
                    notifyTime.atDate(LocalDate.now())
                else
                    notifyTime.atDate(LocalDate.now().plusDays(1))
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // Uses the offset in force at that time, so 09:00 at +03:00 becomes 06:00 UTC, then
                // seconds times 1000.
                val alarmTime = time.atZone(ZoneId.systemDefault()).toEpochSecond() * 1000
                val alarmId = Unique.generateId
                val pendingIntent = createPendingIntent(alarmId)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        alarmTime,
                        pendingIntent
                    )
                } else {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent)
                }
                BirthdaysStorage.instance.setAlarmId(alarmId)
            }
        }
    }

    @Inject
    lateinit var context: Context
    @Inject
    lateinit var prefsStorage: EmployeesStorage
    @Inject
    lateinit var birthdayDao: BirthdayDao
    @Inject
    lateinit var birthdaysUpdater: BirthdaysUpdater
    @Inject
    lateinit var systemNotificationsHandler: SystemNotificationsHelper

    private fun checkBirthdays() {
        // A sync happens only when contacts are not available. If it fails,
        // BirthdayAlarms.scheduleAlarm gets a time one minute ahead, and today's check is skipped.
        if (!prefsStorage.observeContactsAvailable().blockingFirst()) {
            try {
                birthdaysUpdater.syncBirthdays().blockingAwait()
            } catch (e: Throwable) {
                Timber.d(e)
                BirthdayAlarms.scheduleAlarm(LocalTime.now().plusMinutes(1))
                return
            }
        }
        try {
            // Year 4 matches how BirthdaysAdder stores birthdates, and from equals to, so only
            // today's month and day match.
            val date = LocalDate.now().withYear(4)
            val birthdays = birthdayDao.getSelectedBirthdaysByPeriodFlw(from = date, to = date).blockingFirst()
            notifyBirthdays(birthdays)
            // The next alarm is set only after notifying, from the settings the reminder switch
            // saves. An exception earlier in this block leaves none scheduled.
            BirthdayAlarms.scheduleAlarm()
        } catch (e: Throwable) {
            Timber.d(e)
        }
    }

    private fun notifyBirthdays(birthdays: List<Birthday>) {
        // Shows one notification per birthday, each with the same title and the employee's name;
        // an empty list shows none.
        val text = context.getString(R.string.birthday_person)
        birthdays.forEach { birthday ->
            systemNotificationsHandler.showNotification(
                text,
                birthday.employeeName,
                "NOTIFICATION_TYPE_BIRTHDAY"
            )
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // The Hilt base class injects the fields here, so this must run before checkBirthdays uses
        // them.
        super.onReceive(context, intent)
        // checkBirthdays blocks on the database and the sync, so it runs on an IO thread and
        // onReceive returns at once.
        Schedulers.io().scheduleDirect {
            checkBirthdays()
        }
    }
}
