/*
 * Drives the profile screen: it loads the profile and, for some users, a result code through
 * ProfileUpdater on the io scheduler, and delivers each result on the ui scheduler into LiveData
 * the screen observes. Phone change and removal go through confirmation dialogs or one-shot
 * events. Bank requisites are uploaded from a picked file or downloaded into the external cache.
 * The photoBytes and requisitesPath fields carry state between calls, and postServerError reads
 * photoBytes to decide whether to offer a retry of a failed upload.
 */
package ru.zalvevel.corpapp.feature.profile

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import java.io.File
import java.time.OffsetDateTime
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.profile.Profile
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.core.network.api.user.UserApi
import ru.zalvevel.corpapp.core.storage.items.CommonStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData
import ru.zalvevel.slp.util.getMask
import timber.log.Timber

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val context: Context,
    private val profileUpdater: ProfileUpdater,
    private val phoneRemover: PhoneRemover,
    private val profileDao: ProfileDao,
    private val commonStorage: CommonStorage,
    private val userStorage: UserStorage,
    private val userApi: UserApi,
    @Named("io") private val ioScheduler: Scheduler,
    @Named("ui") private val uiScheduler: Scheduler
) : AppBaseViewModel() {
    /**
     * Absolute path of the last downloaded requisites file; showRequisites reuses it instead of
     * downloading again, and a successful upload clears it so the next view downloads the new
     * file.
     */
    private var requisitesPath: String? = null
    /**
     * Holds the picked file's content between attachPhoto and uploadRequisites; while non-null,
     * postServerError treats a server error as a failed upload and offers a retry.
     */
    private var photoBytes: ByteArray? = null
    private val profile = MutableLiveData<Profile?>()
    val profileLoading: LiveData<Boolean>
        get() = _profileLoading

    private val _profileLoading = MutableLiveData<Boolean>()
    val requisitesLoading: LiveData<Boolean>
        get() = _requisitesLoading

    private val _requisitesLoading = MutableLiveData<Boolean>()

    /**
     * Value emitted by loadDays; reset to null when that load fails.
     */
    private val resultCode = MutableLiveData<Int?>()
    val requisitesEvent: LiveData<ContentEvent<String>>
        get() = mutableRequisitesEvent

    private val mutableRequisitesEvent = MutableLiveData<ContentEvent<String>>()

    private val mutablePhoneChangeEvent = MutableLiveData<ContentEvent<String>>()
    val phoneChangeEvent: LiveData<ContentEvent<String>>
        get() = mutablePhoneChangeEvent

    private val mutableNavigationEvent = MutableLiveData<EmptyEvent>()
    val navigationEvent: LiveData<EmptyEvent>
        get() = mutableNavigationEvent

    init {
        loadProfile()

        // The student flag must be exactly false, so a null flag also skips loading requisites.
        if (userStorage.getIsPrivilegedUser() && userStorage.getStudent() == false) {
            loadRequisites()
        }
    }

    private fun loadProfile() {
        profileUpdater.loadProfile()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { _profileLoading.value = true }
            .doFinally { _profileLoading.value = false }
            .doOnError { th ->
                postUnknownError(th)
                // doOnError runs before the subscriber's error handler, which only logs, so the
                // error message and the cleared profile come from here.
                profile.value = null
            }
            .subscribe({ profile.value = it }, { Timber.d(it) })
            .addTo()
    }

    private fun loadRequisites() {
        profileUpdater.loadDays()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { _requisitesLoading.value = true }
            .doFinally {
                _requisitesLoading.value = false
            }
            .doOnError {
                // On failure the observers see null rather than the last good code.
                resultCode.value = null
            }
            .subscribe(
                { code ->
                    this.resultCode.value = code
                },
                {
                    Timber.d(it)
                }
            )
            .addTo()
    }

    /**
     * The success callback is empty; only the shared loading flag and error reporting react to the
     * call.
     */
    private fun changePhone(phoneToRemove: String) {
        phoneRemover.removePhone(phoneToRemove)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnError { postUnknownError(it) }
            .doOnSubscribe { mutableLoading.value = true }
            .doFinally { mutableLoading.value = false }
            .subscribe({

            }, {
                Timber.d(it)
            })
            .addTo()
    }

    private fun uploadRequisites() {
        viewModelScope.launch {
            mutableLoading.value = true
            try {
                // Needs photoBytes to be set, which attachPhoto and the retry dialog both ensure;
                // if it is null, the exception is caught below and shown as an unknown error.
                userApi.uploadBankAccount(body = photoBytes!!.toRequestBody())

                // The state is cleared only after the call returns, so on failure photoBytes stays
                // set and postServerError can offer the retry.
                photoBytes = null
                requisitesPath = null

                mutableMessageEvent.value = ContentEvent(stringResources.format(R.string._requisites_sent))

            } catch (th: Throwable) {
                postUnknownError(th)

            } finally {
                mutableLoading.value = false
            }
        }
    }

    fun reloadProfile() {
        _profileLoading.value = true
        loadProfile()
    }

    fun attachPhoto(fileUri: String) {
        viewModelScope.launch {
            try {
                // The file is read on the IO dispatcher; any read failure is reported and no
                // upload starts.
                photoBytes = withContext(Dispatchers.IO) { File(fileUri).readBytes() }
            } catch (th: Exception) {
                postUnknownError(th)
                return@launch
            }

            // uploadRequisites starts its own coroutine and manages the loading flag itself.
            uploadRequisites()
        }
    }

    fun showRequisites() {
        // A cached path skips the network, so repeated views reuse the same file until an upload
        // clears it.
        if (requisitesPath != null) {
            mutableRequisitesEvent.value = ContentEvent(requisitesPath!!)

        } else viewModelScope.launch {
            mutableLoading.value = true
            try {
                val response = userApi.downloadBankAccount()
                // A non-2xx response is turned into an exception so it takes the same catch path
                // as network failures.
                if (!response.isSuccessful) throw HttpException(response)

                response.body()!!.let { body ->
                    // Remove previously downloaded requisites before saving the new file
                    try {
                        // Earlier requisites_ files are deleted so the cache keeps only the latest
                        // one; a failure here is only logged and does not stop the new file from
                        // being saved.
                        context.externalCacheDir
                            ?.listFiles()
                            ?.forEach {
                                if (it.name.startsWith("requisites_")) it.delete()
                            }
                    } catch (th: Throwable) {
                        Timber.d(th)
                    }

                    // The name is "requisites_" plus the current epoch seconds with a .jpg suffix,
                    // which matches the prefix the cleanup above looks for.
                    val requisitesFile = File(
                        context.externalCacheDir,
                        "requisites_${OffsetDateTime.now().toEpochSecond()}.jpg"
                    )
                    requisitesFile.writeBytes(body.bytes())

                    requisitesPath = requisitesFile.absolutePath
                    // Loading is turned off before the event is sent so the viewer does not open
                    // over a spinner; the finally block sets the same value again.
                    mutableLoading.value = false

                    mutableRequisitesEvent.value = ContentEvent(requisitesPath!!)
                }
            } catch (th: Throwable) {
                postUnknownError(th)

            } finally {
                mutableLoading.value = false
            }
        }
    }

    fun navigateBack() {
        mutableNavigationEvent.value = EmptyEvent()
    }

    fun reloadRequisites() {
        loadRequisites()
    }

    fun refreshProfile() {
        // Runs only once a profile has loaded, so a failed load is not replaced by the stored
        // copy; the value is set only when it differs, to avoid needless observer updates.
        if (profile.value != null) {
            profileDao.findProfile()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    {
                        if (profile.value != it) profile.value = it
                    },
                    {
                        Timber.d(it)
                    },
                    {}
                )
                .addTo()
        }
    }

    override fun postServerError(code: Int, message: String?, body: String) {
        // A pending photo means the error came from the upload, so a retry dialog replaces the
        // generic handling; Cancel drops the bytes, and later errors then fall back to the base
        // behaviour.
        if (photoBytes != null) {
            mutableClearEvent.value = DialogData(
                title = stringResources.format(R.string.update_error),
                message = stringResources.format(R.string._requisites_attach_error),
                yesBtn = stringResources.format(R.string.retry),
                onYesClicked = {
                    uploadRequisites()
                },
                noBtn = stringResources.format(R.string.cancel),
                onNoClicked = {
                    photoBytes = null
                }
            )

        } else {
            super.postServerError(code, message, body)
        }
    }

    fun getProfile(): LiveData<Profile?> = profile

    fun getResultCode(): LiveData<Int?> = resultCode

    fun confirmPhoneChange(index: Int) {
        // Needs a loaded profile and an index inside its phones list; otherwise this throws.
        val currentPhone = profile.value!!.phones[index]

        val changePhoneInfo = commonStorage.getChangePhoneData()
        val newPhone = changePhoneInfo?.newPhone

        // The change proceeds when nothing is pending, the pending number is this one, or the
        // change period has passed. Otherwise the user is told about the unconfirmed number.
        if (changePhoneInfo == null ||
            newPhone == currentPhone ||
            changePhoneInfo.canChangePhone()
        ) {
            mutablePhoneChangeEvent.value = ContentEvent(currentPhone)

        } else {
            // The mask is cleared and then given the pending number, so the dialog shows it in
            // masked form.
            val formatted = getMask().apply {
                clear()
                insertFront(changePhoneInfo.newPhone)
            }.toString()

            mutableResultEvent.value = DialogData(
                message = stringResources.format(R.string._phone_not_confirmed, formatted)
            )
        }
    }

    /**
     * The formatted text only fills the message; the raw number is read from the profile when Yes
     * is clicked, so it reflects the profile at that moment.
     */
    fun confirmPhoneRemoval(index: Int, formatted: String) {
        mutableClearEvent.value = DialogData(
            message = stringResources.format(R.string._are_you_sure_remove_phone, formatted),
            yesBtn = stringResources.format(R.string._remove),
            noBtn = stringResources.format(R.string.cancel),
            onYesClicked = {
                changePhone(profile.value!!.phones[index])
            }
        )
    }
}
