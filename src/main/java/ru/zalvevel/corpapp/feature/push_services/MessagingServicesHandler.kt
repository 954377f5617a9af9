/*
 * Handles new push tokens and incoming push payloads. saveToken stores a changed token and queues
 * its upload when an access token exists. handlePushData reads flags from the payload and
 * classifies the message as equipment, two-factor or default. It then shows a system notification,
 * lowers the cached balance for a payment, and triggers at most one refresh action. A refresh is
 * either a background worker or a call on a live activity or view model. Payloads without a body
 * are only reported to analytics.
 */
package ru.zalvevel.corpapp.feature.push_services

import android.content.Context
import app.base.ui.BaseActivity
import app.twofactor.TwoFactorAuthViewModel
import androidx.work.WorkManager
import ru.zalvevel.corpapp.SystemNotificationsHelper
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.BalanceStorage
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage
import ru.zalvevel.corpapp.feature.addition_shifts.UpdateAddShiftsRecordsWorker
import ru.zalvevel.corpapp.feature.balance.BalanceWidgetProvider
import ru.zalvevel.corpapp.feature.certificates.CertificatesViewModel
import ru.zalvevel.corpapp.feature.equipment.UpdateEquipmentDataWorker
import ru.zalvevel.corpapp.feature.greeting_cards.UpdateDorlaRenWorker
import ru.zalvevel.corpapp.feature.meeting.UpdateMeetingRecordsWorker
import ru.zalvevel.corpapp.feature.restaurant.UpdateRestaurantRecordsWorker
import ru.zalvevel.corpapp.feature.supportchat.UpdateSupportMessagesWorker
import timber.log.Timber
import kotlin.math.max

class MessagingServicesHandler(
    private val context: Context,
    private val balanceStorage: BalanceStorage,
    private val userStorage: UserStorage,
    private val norleTiaStorage: NorleTiaStorage,
    private val tokensStorage: TokensStorage,
    private val notificationsHelper: SystemNotificationsHelper,
    private val currentDateWrapper: CurrentDateWrapper,
    private val analytics: Analytics
) {
    companion object

    /**
     * An unchanged token is skipped, so repeated callbacks with the same token queue nothing.
     * Without an access token, a new token is stored but no upload is queued here.
     */
    fun saveToken(newToken: String) {
        if (tokensStorage.getCurrentFcmToken() != newToken) {
            tokensStorage.saveCurrentFcmToken(newToken)
            if (tokensStorage.getAccessToken() != null) {
                WorkManager.getInstance(context)
                    .enqueue(UploadPushTokenWorker.createWorkRequest())
            }
        }
    }

    @Suppress("ComplexMethod")
    fun handlePushData(data: Map<String, String>) {
        // Pushes are dropped entirely when a main user id is set.
        if (userStorage.hasMainUserId()) return

        val title = data["title"]

        val body = data["body"]

        var isHelpdesk = false
        var isMeetingsChanged = false
        var isInventoryMovementError = false
        var equipmentMovementUid: String? = null
        var isRestaurantChanged = false
        var isAdaptation = false
        var isCertificatesChanged = false
        var isShiftsRecordsChanged = false
        var isNewPostcard = false
        var payment: Double? = null
        var rdpSession: String? = null
        var ttl: String? = null

        // Push data flags are read only for users explicitly marked as non-students
        if (userStorage.getStudent() == false) {
            // String.toBoolean is true only for "true" in any letter case, so any other value or a
            // missing key gives false.
            isHelpdesk = data["isHelpdesk"]?.toBoolean() ?: false
            isMeetingsChanged = data["isMeetingsChanged"]?.toBoolean() ?: false
            isInventoryMovementError = data["inventoryMovementError"]?.toBoolean() ?: false
            equipmentMovementUid = data["equipmentMovementUid"]
            isRestaurantChanged = data["isRestaurantChanged"]?.toBoolean() ?: false
            // This flag comes from the body text rather than a data key. It is true only when the
            // body contains the adaptation link path.
            isAdaptation = body?.contains("jobs.company.example/adaptation") == true
            isCertificatesChanged = data["certificatesChanged"]?.toBoolean() ?: false
            isShiftsRecordsChanged = data["shiftsRecordsChanged"]?.toBoolean() ?: false
            isNewPostcard = data["isNewPostcard"]?.toBoolean() ?: false
            // A non-numeric payment string yields null, and a null payment skips the balance
            // update below.
            payment = data["payment"]?.toDoubleOrNull()
            try {
                rdpSession = data["rdpSession"]
                // ttl is kept only when a session value exists, so a non-blank ttl implies a
                // non-null session.
                ttl = if (rdpSession != null) data["ttl"] else null
            } catch (error: Throwable) {
                Timber.d(error)
                ttl = null
            }
        }

        // Privileged users are always allowed. Everyone else must be explicitly non-student, have
        // no main user id, and not be a warehouse worker unless marked as leader. Example: a
        // non-privileged, non-student warehouse worker who is not a leader gets false.
        val isTwoFactorAllowed = with(userStorage) {
            getIsPrivilegedUser() ||
                !(getStudent() != false ||
                    hasMainUserId() ||
                    (getWarehouseWorker() && !norleTiaStorage.isLeader))
        }

        // Equipment wins whenever the error flag is set or the movement uid is non-blank, even if
        // two-factor fields are present. For students every flag stays unset, so only the default
        // type results.
        val type =
            if (!isInventoryMovementError && (equipmentMovementUid == null || equipmentMovementUid.isBlank())) {
                if (isTwoFactorAllowed &&
                    ttl?.isNotBlank() == true) {
                    "NOTIFICATION_TYPE_2FA"
                } else {
                    "NOTIFICATION_TYPE_DEFAULT"
                }
            } else {
                "NOTIFICATION_TYPE_EQUIPMENT"
            }

        Timber.i(
            "onMessageReceived(): data = %s",
            data.toString()
        )

        if (body != null) {
            analytics.reportMessage("PushReceived: title=$title, type=$type, body=${body.take(50)}")
            // When equipment was chosen only by the error flag, the uid is null and no ids are
            // passed. The two-factor !! calls hold because that type needs a non-blank ttl, which
            // exists only alongside a session.
            val idPairs = when (type) {
                "NOTIFICATION_TYPE_EQUIPMENT" -> {
                    equipmentMovementUid?.let { mapOf("EQUIPMENT_MOVEMENT_ID" to it) }
                }

                "NOTIFICATION_TYPE_2FA" -> {
                    mapOf(
                        "KEY_2FA_UUID" to rdpSession!!,
                        "KEY_2FA_TTL" to ttl!!
                    )
                }

                else -> null
            }

            notificationsHelper.showNotification(title, body, type, idPairs)

            if (type == "NOTIFICATION_TYPE_2FA") {
                TwoFactorAuthViewModel.instance?.loadRequest()
            }

            payment?.let {
                // The purchase date is recorded even when no balance is cached. Otherwise the
                // balance drops by the payment and is clamped at zero, so 120.0 with a payment of
                // 150.0 becomes 0.0.
                balanceStorage.setLastPurchase(currentDateWrapper.getToday())
                balanceStorage.getBalanceSum()?.let { balance ->
                    balanceStorage.setBalanceSum(max(balance - it, 0.0))
                    BalanceWidgetProvider.update()
                }
            }

            val workManager = WorkManager.getInstance(context)
            // The first true branch wins, so branch order sets priority. For example, a payload
            // flagged for both helpdesk and meetings enqueues only the support worker.
            when {
                isHelpdesk -> {
                    workManager.enqueue(UpdateSupportMessagesWorker.buildWorkRequest())
                }

                isMeetingsChanged -> {
                    workManager.enqueue(UpdateMeetingRecordsWorker.createWorkRequest())
                }

                type == "NOTIFICATION_TYPE_EQUIPMENT" -> {
                    workManager.enqueue(UpdateEquipmentDataWorker.createWorkRequest())
                }

                isRestaurantChanged -> {
                    workManager.enqueue(UpdateRestaurantRecordsWorker.createWorkRequest())
                }

                // These act only if a current activity or view model instance exists; otherwise
                // nothing is refreshed.
                isAdaptation -> BaseActivity.currentActivity?.fetchUserData()
                isCertificatesChanged -> CertificatesViewModel.getInstance()?.refreshIfNeeded()
                isShiftsRecordsChanged -> {
                    workManager.enqueue(UpdateAddShiftsRecordsWorker.createWorkRequest())
                }

                isNewPostcard -> {
                    workManager.enqueue(UpdateDorlaRenWorker.createWorkRequest())
                }
            }
        } else {
            analytics.reportMessage("PushReceived not correct data: data=$data")
        }
    }
}
