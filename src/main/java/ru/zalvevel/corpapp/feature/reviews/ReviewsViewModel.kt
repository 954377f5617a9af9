/*
 * Holds a review form as LiveData and sends it through ReviewUploader. Screens read the getters
 * and push user input through the setters. Photos are added with addFile and are removed only
 * after the dialog from showPhotoDialog comes back through clearCancel with code 1. submit uploads
 * the form, deletes the local files it sent and resets most fields, leaving date and time as they
 * were.
 */
package ru.zalvevel.corpapp.feature.reviews

import app.orders.FileData

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber

@HiltViewModel
class ReviewsViewModel @Inject constructor(
    private val reviewUploader: ReviewUploader
) : AppBaseViewModel() {

    /**
     * The title starts with the default text and switches to the after-send text once clearForm
     * runs.
     */
    private val title = MutableLiveData(stringResources.format(R.string.reviews_title_default))
    private val target = MutableLiveData<ReviewTarget?>(null)
    private val date = MutableLiveData(LocalDate.now())
    private val time = MutableLiveData(LocalTime.now())
    private val count = MutableLiveData(0)
    private val comment = MutableLiveData("")
    /**
     * The list always opens with emptyFile, a placeholder with an empty uri, and every filter on
     * uri.isNotEmpty() below exists to drop it.
     */
    private val files = MutableLiveData(listOf(emptyFile))

    fun getTitle(): LiveData<String> = title
    fun getTarget(): LiveData<ReviewTarget?> = target
    fun getDate(): LiveData<LocalDate> = date
    fun getTime(): LiveData<LocalTime> = time
    fun getCount(): LiveData<Int> = count
    fun getComment(): LiveData<String> = comment
    fun getFiles(): LiveData<List<FileData>> = files

    /**
     * Each setter writes only when the value differs, so observers are not notified again for the
     * same input.
     */
    fun setTarget(selected: ReviewTarget) {
        if (target.value != selected) target.value = selected
    }

    fun setDate(selected: LocalDate) {
        if (date.value != selected) date.value = selected
    }

    fun setTime(selected: LocalTime) {
        if (time.value != selected) time.value = selected
    }

    fun setCount(value: Int) {
        if (count.value != value) count.value = value
    }

    fun setComment(text: String) {
        if (comment.value != text) comment.value = text
    }

    /**
     * Rebuilds the list as placeholder, then the new file, then the earlier real files, so the
     * newest sits at index 1: with [empty, A], adding B gives [empty, B, A].
     */
    fun addFile(uri: String) {
        files.value = listOf(emptyFile, FileData(uri)) + (files.value!!.filter { it.uri.isNotEmpty() })
    }

    /**
     * The index counts the placeholder too. The shortened list is published before the file on
     * disk is deleted, and a failed delete is only logged.
     */
    private fun removeFile(index: Int) {
        val removed = files.value!!.toMutableList().let {
            val item = it.removeAt(index)
            files.value = it
            item
        }

        try {
            File(removed.uri).delete()
        } catch (e: Throwable) {
            Timber.d(e)
        }
    }

    override fun clearCancel(code: Int, data: Any?) {
        super.clearCancel(code, data)
        // 1 is the code of the photo removal dialog
        if (code == 1) {
            // data is the index that showPhotoDialog put into the dialog.
            removeFile(data as Int)
        }
    }

    fun showPhotoDialog(index: Int) {
        mutableClearEvent.value = DialogData(
            title = stringResources.format(R.string.title_error_2),
            message = stringResources.format(R.string.reviews_are_you_sure_you_want_to_remove_the_photo),
            code = 1,
            data = index,
            yesBtn = stringResources.format(R.string.common_yes),
            noBtn = stringResources.format(R.string.common_no)
        )
    }

    fun submit() {
        uploadReview()
    }

    /**
     * A missing target, date, time or count makes a !! throw inside the try, so it reaches
     * handleError and the form is kept; the loading flag is cleared in finally either way.
     */
    private fun uploadReview() {
        viewModelScope.launch {
            mutableLoading.value = true
            try {
                // Blank comments are sent as null, and the file list leaves out the placeholder.
                reviewUploader.upload(
                    ReviewPayload(
                        target = target.value!!,
                        datetime = date.value!!.atTime(time.value!!),
                        estimate = count.value!!,
                        comment = comment.value?.takeIf { it.isNotBlank() },
                        files = files.value?.filter { it.uri.isNotEmpty() }
                    )
                )
                // Local copies are deleted only after a successful upload, each in its own try, so
                // one failed delete does not stop the rest.
                files.value!!.filter { it.uri.isNotEmpty() }.forEach { fd ->
                    try {
                        File(fd.uri).delete()
                    } catch (e: Throwable) {
                        Timber.d(e)
                    }
                }
                mutableMessageEvent.value = ContentEvent(stringResources.format(R.string.reviews_thank_you))
                clearForm()
            } catch (e: Throwable) {
                handleError(e)
            } finally {
                mutableLoading.value = false
            }
        }
    }

    /**
     * Date and time keep their last values, and the file list goes back to the lone placeholder.
     */
    private fun clearForm() {
        title.value = stringResources.format(R.string.reviews_title_after_send)
        target.value = null
        count.value = 0
        comment.value = ""
        files.value = listOf(emptyFile)
    }

    companion object {
        private val emptyFile: FileData = FileData("")
    }
}
