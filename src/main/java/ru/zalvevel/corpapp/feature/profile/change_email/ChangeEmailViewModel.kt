/*
 * Backs an e-mail change screen. At creation it loads the saved private e-mail from ProfileDao. It
 * then tracks the text the user types and checks it on save. If no e-mail was stored, save goes
 * straight to EmailChanger. Otherwise a confirmation dialog is posted first, and its yes action
 * does the save. Loading, messages and dialogs go through the base view model's LiveData, and
 * closeEvent fires only after the server accepts the change.
 */
package ru.zalvevel.corpapp.feature.profile.change_email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber
import java.util.regex.Pattern
import javax.inject.Inject

@HiltViewModel
class ChangeEmailViewModel @Inject constructor(
    private val profileDao: ProfileDao,
    private val emailChanger: EmailChanger,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) :
    AppBaseViewModel() {
    private val _emailLiveData = MutableLiveData<String?>()
    val emailLiveData: LiveData<String?> = _emailLiveData

    private val _emailErrorLiveData = MutableLiveData<String?>(null)
    val emailErrorLiveData: LiveData<String?> = _emailErrorLiveData

    private val _closeEvent = MutableLiveData<EmptyEvent>()
    val closeEvent: LiveData<EmptyEvent> = _closeEvent

    /**
     * Stays null until loadProfile delivers, and stays null if the load fails or the stored e-mail
     * is null; onSaveClicked uses that null to skip the confirmation dialog.
     */
    private var currentEmail: String? = null
    private var newEmail: String? = null

    init {
        loadProfile()
    }

    private fun loadProfile() {
        // Any error here is only logged, which leaves the field empty and currentEmail null.
        val disposable = profileDao.findProfile()
            .toSingle()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { saved ->
                    currentEmail = saved.privateEmail
                    _emailLiveData.value = currentEmail
                },
                Timber::d
            )
        addDisposable(disposable)
    }


    private fun saveEmail() {
        // The `!!` relies on validateEmail passing first. A null newEmail never passes: it either
        // equals a null currentEmail or is matched as "", which fails the pattern.
        val disposable = emailChanger.changeEmail(newEmail!!)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { mutableLoading.value = true }
            .doFinally { mutableLoading.value = false }
            .doOnError { handleError(it, false) }
            .subscribe({
                mutableMessageEvent.value = ContentEvent(stringResources.format(R.string.profile_changes_saved))
                _closeEvent.value = EmptyEvent()
            }, Timber::d)
        addDisposable(disposable)
    }

    private fun validateEmail(): Boolean {
        // This also rejects the case where both values are null, which is a save pressed before
        // any typing on a profile with no e-mail.
        if (newEmail == currentEmail) {
            _emailErrorLiveData.value =
                stringResources.format(R.string.validation_message_email_new_is_same)
            return false
        }
        val pattern = Pattern.compile("^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,}\$")
        val matcher = pattern.matcher(newEmail ?: "")
        if (matcher.find()) {
            _emailErrorLiveData.value = null
            return true
        }
        _emailErrorLiveData.value =
            stringResources.format(R.string.validation_message_email_invalid)
        return false
    }

    fun onEmailTextChanged(newText: String) {
        // The error is cleared only when the text really changes, so the same text delivered again
        // leaves a shown error in place.
        if (newText != newEmail) {
            newEmail = newText
            _emailErrorLiveData.value = null
        }
    }

    fun onSaveClicked() {
        if (validateEmail()) {
            if (currentEmail == null) {
                saveEmail()
            } else {
                val message =
                    stringResources.format(R.string.profile_email_change_confirmation, newEmail!!, currentEmail!!)
                // Only the yes action saves; the base view model shows this dialog and handles the
                // other buttons.
                mutableClearEvent.value = DialogData(
                    message = message,
                    title = stringResources.format(R.string.profile_changes_title_confirm_changes),
                    yesBtn = stringResources.format(R.string.common_apply),
                    noBtn = stringResources.format(R.string.common_cancel),
                    onYesClicked = { saveEmail() }
                )
            }
        }
    }

}
