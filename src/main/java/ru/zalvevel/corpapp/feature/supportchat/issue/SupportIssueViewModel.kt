/*
 * Holds the new-issue form's state (description, subject and attached files) as LiveData and
 * enables sending once the description has visible text. On submit, it passes the description and
 * files to IssueCreator on the io scheduler. Removing a file goes through a confirmation dialog
 * whose code and index come back through clearCancel. The loading flag wraps the submission, and
 * an event signals success.
 */
package ru.zalvevel.corpapp.feature.supportchat.issue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.support_chat.FileData
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData
import ru.zalvevel.slp.util.getMimeType
import timber.log.Timber

@HiltViewModel
class SupportIssueViewModel @Inject constructor(
    private val issueCreator: IssueCreator,
    @Named("io") private val ioScheduler: Scheduler,
    @Named("ui") private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    private val descriptionData = MutableLiveData<String>()
    private val subjectData = MutableLiveData(IssueSubject.SOFTWARE)
    /**
     * The list starts with one EMPTY_FILE entry, so the indexes given to showErrorDialog and
     * removeFile count that entry too.
     */
    private val filesData =
        MutableLiveData(listOf(EMPTY_FILE))
    private val sendEnabledData = MutableLiveData<Boolean>()
    private val eventData = MutableLiveData<EmptyEvent>()

    val sendEnabled: LiveData<Boolean> = sendEnabledData
    val description: LiveData<String> = descriptionData
    val files: LiveData<List<FileData>> = filesData
    val events: LiveData<EmptyEvent> = eventData
    val subject: LiveData<IssueSubject> = subjectData

    companion object {
        private const val FILE_ERROR = 1
        private val EMPTY_FILE = FileData("", "", 0L, "", false, false, true, null)
    }

    override fun clearCancel(code: Int, data: Any?) {
        super.clearCancel(code, data)
        // A FILE_ERROR dialog carries the file index set in showErrorDialog as its data. Other
        // codes are left to the base class alone.
        when (code) {
            FILE_ERROR -> removeFile(data as Int)
        }
    }

    private fun removeFile(data: Int) {
        val files = filesData.value!!.toMutableList()
        files.removeAt(data)
        filesData.value = files
    }

    fun setDescription(value: String) {
        // Equal values are skipped so observers don't get the same text again. sendEnabled follows
        // non-blank text: for example, "  " gives false and " a" gives true.
        if (descriptionData.value == value) return
        descriptionData.value = value
        sendEnabledData.value = value.isNotBlank()
    }

    fun addFile(uri: String, filename: String) {
        val files = filesData.value!!.toMutableList()
        files.add(
            EMPTY_FILE.copy(name = filename, contentType = filename.getMimeType(), uri = uri)
        )
        filesData.value = files
    }

    fun showErrorDialog(index: Int) {
        mutableClearEvent.value = DialogData(
            message = stringResources.getString(R.string.support_issue_file_delete),
            code = FILE_ERROR,
            data = index,
            yesBtn = stringResources.getString(R.string.yes),
            noBtn = stringResources.getString(R.string.no)
        )
    }

    fun setSubject(subject: IssueSubject) {
        if (subjectData.value == subject) return
        subjectData.value = subject
    }

    fun submit() {
        val description = descriptionData.value!!.trim()
        // Only entries with a uri are sent, because IssueCreator dereferences each uri.
        val files = filesData.value!!.filter { it.uri != null }
        val disposable = issueCreator.createIssue(description, files)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { mutableLoading.value = true }
            .doFinally {
                // doFinally clears the loading flag after success, error or disposal alike.
                mutableLoading.value = false
            }
            .subscribe({ eventData.value = EmptyEvent() }, {
                // A failure is only logged: no event is emitted, and the form keeps its current
                // values.
                Timber.d(it)
            })
        // Registering with the base class ties the subscription to the view model's disposables.
        addDisposable(disposable)
    }
}
