package app.orders

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.i0_2
import app.base.ui.BaseErrorHandler
import app.dispatch2.Adapter
import timber.log.Timber
import com.google.android.gms.internal.measurement.b4_2
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget

class ReviewViewModel(private val reviewRepository: Adapter) : BaseErrorHandler() {

  val title = MutableLiveData(b4_2.C().a(R.string.reviews_make_review))
  val error = MutableLiveData<String?>(null)

  val date = i0_2(LocalDate.now())
  val time = i0_2(LocalTime.now())
  val rating = i0_2(0)
  val text = MutableLiveData("")
  val attachments = MutableLiveData(listOf(EMPTY_ATTACHMENT))

  /**
   * Date and time keep their current values; only the title, error, rating, text and attachments
   * go back to their start values.
   */
  fun reset() {
    title.value = b4_2.C().a(R.string.reviews_make_another_review)
    error.value = null
    rating.value = 0
    text.value = ""
    attachments.value = listOf(EMPTY_ATTACHMENT)
  }

  override fun onDataChanged(resultId: Int, data: Any?) {
    super.onDataChanged(resultId, data)
    if (resultId == 1) {
      // Data is an index into the list, where the placeholder sits at 0; a failed file delete is
      // only logged.
      val position = data as Int
      val files = attachments.value!!.toMutableList()
      val file = files.removeAt(position)
      attachments.value = files
      try { File(file.uri).delete() } catch (e: Throwable) { Timber.d(e) }
    }
  }

  fun addAttachment(fileUri: String) {
    val file = FileData(fileUri)

    // Placeholder stays first and the newest file comes next: [E, a] plus b gives [E, b, a].
    val previousAttachments = attachments.value!!.filter { it.uri.isNotEmpty() }
    val newAttachments = listOf(EMPTY_ATTACHMENT)
      .plus(file)
      .plus(
        previousAttachments
      )
    attachments.value = newAttachments
  }

  /**
   * Sends the form (ReviewSubmitJob): the chosen target (held in error), date and time, rating, a
   * non-blank comment and the photos without the placeholder. The sent photos are deleted and the
   * form reset; a failure goes to handleError and the form stays for a retry.
   */
  suspend fun submit() {
    loadingState.value = true
    try {
      val files = attachments.value!!.filter { it.uri.isNotEmpty() }
      reviewRepository.createReview(
        ReviewPayload((error as MutableLiveData<*>).value as ReviewTarget, (date.value as LocalDate).atTime(time.value as LocalTime),
          rating.value as Int, text.value?.takeIf { it.isNotBlank() }, ArrayList(files))
      )
      files.forEach { try { File(it.uri).delete() } catch (e: Throwable) { Timber.d(e) } }
      reset()
    } catch (e: Throwable) {
      handleError(e, true, true)
    } finally {
      loadingState.value = false
    }
  }

  companion object {
    // Placeholder entry that always heads the attachments list
    val EMPTY_ATTACHMENT = FileData("")
  }
}
