package app.attachments

import androidx.lifecycle.MutableLiveData

import app.files.FileRepository
import app.flow2.BaseViewModel
import app.scheduler.Scheduler
import support.FileData
import app.ui.helpers.FileNameUtils

/**
 * [BaseViewModel] holding the list of added files.
 */
class AttachmentsViewModel(
    val biometricManager: r.e_2,
    val fileRepository: FileRepository,
    val settings: Scheduler,
) : BaseViewModel() {

    val progress = MutableLiveData<Boolean>()

    val error = MutableLiveData<Boolean>()

    /**
     * Current list of attachments
     */
    val attachments = MutableLiveData(listOf(EMPTY_ATTACHMENT))

    val keystoreType = MutableLiveData(KeystoreType.SOFTWARE)

    val loading = MutableLiveData<Boolean?>()

    /**
     * Appends an attachment built from [filename] to [attachments]
     */
    fun addAttachment(contentType: String, filename: String) {
        // A new list is assigned instead of changing the current one, so observers receive a
        // changed value.
        attachments.value = attachments.value!!.toMutableList().apply {
            add(
                EMPTY_ATTACHMENT.copy(
                    name = filename,
                    extension = FileNameUtils.getExtension(filename),
                    contentType = contentType
                )
            )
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
