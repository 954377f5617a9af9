package app.attachments

import androidx.lifecycle.MutableLiveData

import app.flow2.BaseViewModel
import io.reactivex.Scheduler
import support.FileData
import ru.zalvevel.corpapp.feature.supportchat.issue.IssueSubject

/**
 * [BaseViewModel] holding the list of added files.
 */
class AttachmentsViewModel(
    val biometricManager: r.e_2,
    val fileRepository: Scheduler,
    val settings: Scheduler,
) : BaseViewModel() {

    val progress = MutableLiveData<Boolean>()

    val error = MutableLiveData<Boolean>()

    /**
     * Current list of attachments
     */
    val attachments = MutableLiveData(listOf(EMPTY_ATTACHMENT))

    val keystoreType = MutableLiveData(IssueSubject.SOFTWARE)

    val loading = MutableLiveData<Boolean?>()

    /**
     * Appends an attachment built from [filename] to [attachments]
     */
    fun addAttachment(contentType: String, filename: String) {
        // A new list is assigned instead of changing the current one, so observers receive a
        // changed value.
        attachments.value = attachments.value!!.toMutableList().apply {
            // Flag 128 keeps the placeholder's uri.
            add(FileData.copy(EMPTY_ATTACHMENT, filename, contentType, null, 128))
        }
    }

    /**
     * Removes the attachment at the index passed as [data] when [observed] is 1
     */
    override fun onDataChanged(
        observed: Int,
        data: Any?
    ) {
        super.onDataChanged(observed, data)
        if (observed == 1) {
            // data must be an Int inside the list bounds, or the cast or removeAt throws.
            val index = data as Int
            attachments.value = attachments.value!!.toMutableList().also {
                it.removeAt(index)
            }
        }
    }

    companion object {
        @JvmField
        val EMPTY_ATTACHMENT = FileData("", "", 0L, "", false, false, true, null)
    }
}
