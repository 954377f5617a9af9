/*
 * Drives the passwords screen. On creation it either finds an encrypted password blob in
 * UserStorage or creates a device key pair whose public key the screen can hand out. It then
 * decrypts any stored blob and asks UserApi whether passwords are available for the stored
 * barcode. LiveData fields carry the decrypted data plus one-shot events that show the passwords,
 * show the lock screen or go back. A passed check is remembered, so later refreshes skip the
 * network, and a failed check falls back to cached data younger than 30 days.
 */
package ru.zalvevel.corpapp.feature.passwords

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import java.time.OffsetDateTime
import javax.inject.Inject
import app.passwords.PasswordEntry
import org.json.JSONArray
import retrofit2.HttpException
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.user.CheckPasswordsAvailableReq
import ru.zalvevel.corpapp.core.network.api.user.UserApi
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData
import ru.zalvevel.slp.util.toOffsetDateTime
import timber.log.Timber

@HiltViewModel
class PasswordsViewModel @Inject constructor(
    private val userApi: UserApi,
    private val securityHelper: SecurityHelper,
    private val userStorage: UserStorage,
    private val currentDateWrapper: CurrentDateWrapper,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    /**
     * Set true after a successful availability check or a still-fresh cache; while true,
     * refreshPasswords emits the show event without calling the server.
     */
    private var canShowPasswords = false
    /**
     * Only written through setUnlocked and read through isUnlocked; nothing in this class changes
     * it on its own.
     */
    private var unlocked = false

    private val passwordsData = MutableLiveData<PasswordsData?>()
    val passwordsDataLD: LiveData<PasswordsData?> = passwordsData

    private val showPasswordsEvent = MutableLiveData<EmptyEvent>()
    val showPasswordsEventLD: LiveData<EmptyEvent> = showPasswordsEvent

    private val lockScreenEvent = MutableLiveData<EmptyEvent>()
    val lockScreenEventLD: LiveData<EmptyEvent> = lockScreenEvent

    private val backEvent = MutableLiveData<EmptyEvent>()
    val backEventLD: LiveData<EmptyEvent> = backEvent

    /**
     * Set only when no passwords were stored and key creation succeeded; otherwise it stays null.
     */
    private var publicKey: String? = null

    init {
        var publicKeyString: String? = null
        val hasStoredPasswords = userStorage.getPasswordsData() != null
        if (!hasStoredPasswords) {
            try {
                // Creates the key pair that later decrypts payloads; throws NotSecureHwException
                // when the private key is not inside secure hardware.
                publicKeyString = securityHelper.createPublicKey()
            } catch (e: NotSecureHwException) {
                Timber.d(e)
                // Confirming this dialog emits backEvent through onDialogDismissed, so the screen
                // is left instead of running without a key.
                mutableResultEvent.value = DialogData(
                    stringResources.getString(R.string.key_not_secure),
                    stringResources.getString(R.string.attention),
                    onYesClicked = ::onDialogDismissed
                )
            }
            publicKey = publicKeyString
        }
        // Skipped only when nothing is stored and key creation failed, so then no check and no
        // lock screen happen.
        if (hasStoredPasswords || publicKeyString != null) {
            loadStoredPasswords()
            refreshPasswords()
            // The availability check is asynchronous, so this sees only what loadStoredPasswords
            // decoded synchronously; no readable cache means the lock screen is requested.
            if (passwordsData.value == null) lockScreenEvent.value = EmptyEvent()
        }
    }

    private fun handleCheckError(e: Throwable) {
        Timber.d(e)
        val now = toOffsetDateTime(currentDateWrapper.getCurrentMillis())
        // A 404 means passwords are not available for this user, so the stored blob is erased and
        // no cache fallback is tried.
        if (e is HttpException && e.code() == 404) {
            canShowPasswords = false
            userStorage.savePasswordsData(null)
            mutableResultEvent.value = DialogData(
                stringResources.getString(R.string.passwords_not_available),
                stringResources.getString(R.string.error)
            )
        } else {
            // при ошибке проверки проверяем, является ли кэш пароля актуальным,
            // если да, то показываем его
            val data = passwordsData.value
            // Example: data created 10 days ago expires 20 days from now and is shown; at 31 days
            // old it is not, and the failure dialog appears.
            val passwordsExpiryTime = data?.createdAt?.plusDays(30)
            if (data != null && passwordsExpiryTime != null && passwordsExpiryTime.isAfter(now)
            ) {
                canShowPasswords = true
                showPasswordsEvent.value = EmptyEvent()
            } else {
                canShowPasswords = false
                mutableResultEvent.value = DialogData(
                    stringResources.getString(R.string.check_passwords_status_fail),
                    stringResources.getString(R.string.error)
                )
            }
        }
    }

    val isUnlocked: Boolean
        get() = unlocked

    fun getPublicKey(): String? {
        return publicKey
    }

    private fun onDialogDismissed() {
        backEvent.value = EmptyEvent()
    }


    /**
     * Leaves passwordsData untouched when storage is empty; on a parse failure it becomes null
     * after parsePasswords shows its error dialog.
     */
    private fun loadStoredPasswords() {
        userStorage.getPasswordsData()?.let {
            val parsed = parsePasswords(it)
            passwordsData.value = parsed
        }
    }

    private fun parsePasswords(storage: String): PasswordsData? {
        return try {
            // Stored format is the creation timestamp, a dollar sign, then the encrypted payload;
            // a missing part or a bad date ends in the catch below.
            val split = storage.split("$")
            val createdAt = OffsetDateTime.parse(split[0])
            val data = securityHelper.decrypt(split[1])
            // Decrypted text must be a JSON array of objects, each with string Description, Login
            // and Password keys; one missing key fails the whole parse.
            val dataArray = JSONArray(data)
            val list = mutableListOf<PasswordEntry>()
            for (i in 0 until dataArray.length()) {
                val entryObj = dataArray.getJSONObject(i)
                val description = entryObj.getString("Description")
                val login = entryObj.getString("Login")
                val password = entryObj.getString("Password")
                list.add(PasswordEntry(description, login, password))
            }
            return PasswordsData(createdAt, list)
        } catch (e: Throwable) {
            Timber.d(e)
            mutableResultEvent.value = DialogData(
                stringResources.getString(R.string.passwords_read_fail),
                stringResources.getString(R.string.error)
            )
            null
        }
    }

    private fun checkAvailability() {
        // Throws if no barcode is stored.
        val barcode = userStorage.getUserBarcode()!!
        userApi.checkPasswordsAvailable(CheckPasswordsAvailableReq(barcode))
            .subscribeOn(ioScheduler).observeOn(uiScheduler).doOnSubscribe { onCheckStarted() }
            .doFinally { onCheckFinished() }
            .subscribe({ onCheckComplete() }, ::handleCheckError)
            .addTo()
    }


    private fun onCheckComplete() {
        canShowPasswords = true
        showPasswordsEvent.value = EmptyEvent()
    }

    fun setUnlocked(set: Boolean) {
        unlocked = set
    }

    /**
     * value is an encrypted payload: it is stamped with the current time and decrypted first, and
     * only a payload that parses is persisted, otherwise storage is cleared; null clears both
     * storage and passwordsData.
     */
    fun savePasswords(value: String?) {
        val now = toOffsetDateTime(currentDateWrapper.getCurrentMillis()).toString()
        val serialized = when (value != null) {
            true -> "$now\$$value"
            else -> null
        }
        passwordsData.value = serialized?.let { parsePasswords(it) }

        if (passwordsData.value != null) {
            userStorage.savePasswordsData(serialized)
        } else {
            userStorage.savePasswordsData(null)
        }
    }

    fun refreshPasswords() {
        when (canShowPasswords) {
            true -> showPasswordsEvent.value = EmptyEvent()
            else -> checkAvailability()
        }
    }

    fun showLockScreen() {
        lockScreenEvent.value = EmptyEvent()
    }

    private fun onCheckStarted() {
        mutableLoading.value = true
    }

    private fun onCheckFinished() {
        mutableLoading.value = false
    }
}
