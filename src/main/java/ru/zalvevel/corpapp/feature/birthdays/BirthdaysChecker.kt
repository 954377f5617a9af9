/*
 * Delegates to the receiver: reschedule cancels the current alarm, then schedules a new one.
 */
package ru.zalvevel.corpapp.feature.birthdays

class BirthdaysChecker {
    fun reschedule() {
        BirthdaysAlarmReceiver.cancelAlarm()
        BirthdaysAlarmReceiver.scheduleAlarm()
    }

    fun cancelAlarm() {
        BirthdaysAlarmReceiver.cancelAlarm()
    }
}
