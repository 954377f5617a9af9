/*
 * Tracks a phone change started at time, in epoch milliseconds, against fixed waiting windows.
 */
package ru.zalvevel.corpapp.core.model.profile

data class ChangePhoneData(
  val oldPhone: String,
  val newPhone: String,
  val time: Long
) {
  companion object {
    private const val RESEND_PHONE_PERIOD = 1000 * 60 * 5
    private const val CHANGE_PHONE_PERIOD = 1000 * 60 * 5
    private const val SMS_CODE_EXPIRATION_PERIOD = 1000 * 60 * 10
  }

  /**
   * At time plus six minutes, resend and change have passed their 300000 ms window, but the 600000
   * ms code is not yet expired.
   */
  fun canResendPhone() = (System.currentTimeMillis() - time) > RESEND_PHONE_PERIOD
  fun canChangePhone() = (System.currentTimeMillis() - time) > CHANGE_PHONE_PERIOD
  fun isExpired() = (System.currentTimeMillis() - time) > SMS_CODE_EXPIRATION_PERIOD
}
