/*
 * Holds Kotlin helpers for the review bottom sheet and a few standalone utilities.
 * buildReviewSheet inflates the sheet, binds its views and wires listeners that share the sheet's
 * state through Ref holders: rating, comment text, selected files, adapter and dialog. appendItem
 * rebuilds the file list those holders carry. createHandler makes a Handler for a Looper, and
 * below API 28 it reaches a hidden constructor by reflection. The two computeBufferSize functions
 * clamp four sizes to a shared limit before passing them to q3.b_2.a, and differ only in which
 * pair sets that limit.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

// The part of AppUtilsKt that needs the cycle's classes (the review sheet on the fragment bases).
// Helpers nothing calls wait in AppUtilsRest.2.kt.

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.CapturingLambda
import c7.u_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ixnorex.PhotoGallery
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import app.dispatch.ReviewRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.zalvevel.corpapp.feature.reviews.ReviewUploader
import app.orders.CommentTextWatcher
import app.orders.DialogCancelListener
import app.orders.FileData
import app.orders.PhotoAdapter
import app.orders.RatingChangeListener
import app.orders.ReviewSubmitClickListener
import app.bindings.FormBinding
import ru.zalvevel.corpapp.App
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget

/**
 * Puts this placeholder first, then the new file, then every previously selected file with a non-empty uri.
 */
fun FileData.appendItem(files: Ref.ObjectRef<List<FileData>>, adapter: Ref.ObjectRef<PhotoAdapter?>, uri: String)
{
  // The placeholder goes first and the new file second; filtering on a non-empty uri drops the old
  // placeholder so it never appears twice. Example: [placeholder, A] with uri B becomes
  // [placeholder, B, A].
  val items = arrayListOf(this)
  val item = FileData(uri)
  items.add(item)
  items.addAll(files.element.filter { it.uri.length > 0 })
  // A new list replaces the holder's element, so every listener sharing files sees the update.
  files.element = items
  // This call is skipped while no adapter has been assigned to the holder.
  adapter.element?.k(items)
}

fun Looper.createHandler(): Handler
{
  // From API 28 the work goes to u_2.b. Below that, the hidden Handler(Looper, Callback, boolean)
  // constructor is reached by reflection, with true as its async flag.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    return u_2.b(this)
  } else {
    try {
      val constructor = Handler::class.java.getDeclaredConstructor(
        Looper::class.java,
        Handler.Callback::class.java,
        Boolean::class.java
      )
      return constructor.newInstance(this, null, true)
    } catch (e: IllegalAccessException) {
      // Lookup or access failures only log, then fall through to the plain Handler(this) at the
      // end.
      Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (e: InstantiationException) {
      Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (e: NoSuchMethodException) {
      Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (e: InvocationTargetException) {
      // Here the constructor itself threw. Runtime exceptions and errors are rethrown unchanged,
      // and a checked cause is wrapped in RuntimeException.
      val cause = e.cause
      if (cause is RuntimeException) {
        throw cause
      } else if (cause is Error) {
        throw cause
      } else {
        throw RuntimeException(cause)
      }
    }
    return Handler(this)
  }
}

/**
 * Clamps the values to the packable ranges, giving the third and fourth value priority, and packs them.
 */
fun computeBufferSizeForward( size: Int,  maxBufferSize: Int,  minChunkSize: Int,  maxChunkSize: Int): Long
{
  // The limit stays 262142 while the chunk is small, and each chunk value is also capped at
  // 262142.
  var limit = 262142
  val minChunk = minOf(minChunkSize, 262142)
  val maxChunk = if (maxChunkSize == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxChunkSize, 262142)
  val chunk = if (maxChunk == Int.MAX_VALUE) minChunk else maxChunk
  // The bigger the chunk, the smaller the limit left for size and max buffer: under 8191 keeps
  // 262142, under 32767 gives 65534, under 65535 gives 32766, and otherwise 8190. Example:
  // maxChunkSize 40000 gives a limit of 32766, so a size of 100000 is passed as 32766.
  if (chunk >= 8191) {
    limit = if (chunk < 32767) {
      65534
    } else if (chunk < 65535) {
      32766
    } else {
      if (chunk >= 262143) {
        q3.b_2.l(chunk)
        throw NoWhenBranchMatchedException()
      }
      8190
    }
  }
  val bufferLimit = if (maxBufferSize != Int.MAX_VALUE) minOf(limit, maxBufferSize) else Int.MAX_VALUE
  return q3.b_2.a(minOf(limit, size), bufferLimit, minChunk, maxChunk)
}

/**
 * Clamps the values to the packable ranges, giving the first and second value priority, and packs them.
 */
fun computeBufferSizeReversed( size: Int,  maxBufferSize: Int,  minChunkSize: Int,  maxChunkSize: Int): Long
{
  // This is the same clamping as computeBufferSizeForward with the roles swapped: size and max
  // buffer set the limit that the chunk values must fit.
  var limit = 262142
  val minSize = minOf(size, 262142)
  val maxSize = if (maxBufferSize == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxBufferSize, 262142)
  // Example: size 10000 with an unbounded max buffer gives consumed 10000 and a limit of 65534, so
  // a minChunkSize of 70000 is passed as 65534.
  val consumed = if (maxSize == Int.MAX_VALUE) minSize else maxSize
  if (consumed >= 8191) {
    limit = if (consumed < 32767) {
      65534
    } else if (consumed < 65535) {
      32766
    } else {
      if (consumed >= 262143) {
        q3.b_2.l(consumed)
        throw NoWhenBranchMatchedException()
      }
      8190
    }
  }
  val chunkLimit = if (maxChunkSize != Int.MAX_VALUE) minOf(limit, maxChunkSize) else Int.MAX_VALUE
  return q3.b_2.a(minSize, maxSize, minOf(limit, minChunkSize), chunkLimit)
}


/**
 * Shows the review bottom sheet and returns the callbacks the caller has to wire to its activity results.
 */
fun app.base.ui.BaseFragment.buildReviewSheet(
  target: ReviewTarget,
  catId: Any?,
  reviewUploader: ReviewUploader,
  viewModel: app.base.ui.BaseErrorHandler,
  reviewsDao: ReviewRepository,
  takePhotoPermissionChecker: ActivityResultLauncher<*>,
  takePhotoStarter: ActivityResultLauncher<*>,
  pickPhotoStarter: ActivityResultLauncher<*>
): List<Function1<*, *>>
{
  // The file list starts with this empty-uri placeholder, and appendItem keeps it at the head.
  val dummyFile = FileData("")

  // The Ref holders let the listeners built below and the returned callbacks share and change this
  // state after the function returns.
  val selectedPhoto = Ref.ObjectRef<Any?>()
  val estimate = Ref.IntRef()
  val comment = Ref.ObjectRef<String>()
  comment.element = ""
  val selectedFiles = Ref.ObjectRef<List<FileData>>()
  selectedFiles.element = arrayListOf(dummyFile)
  val photoAdapter = Ref.ObjectRef<PhotoAdapter?>()
  val reviewSheet = Ref.ObjectRef<bc.o_2?>()
  val binding = Ref.ObjectRef<FormBinding?>()

  var layoutInflater = this.layoutInflater
  if (layoutInflater == null) {
    layoutInflater = G(null)
  }
  val view = layoutInflater.inflate(R.layout.reviews_bsheet_review, null, false)

  // missingId is set before each lookup, so the thrown message names the first absent view.
  var missingId = R.id.btn_send
  val submitButton = ul.g_2.l(view, R.id.btn_send) as MaterialButton?
  if (submitButton != null) {
    missingId = R.id.et_comment
    val commentEditText = ul.g_2.l(view, R.id.et_comment) as TextInputEditText?
    if (commentEditText != null) {
      missingId = R.id.input_comment
      val commentLayout = ul.g_2.l(view, R.id.input_comment) as TextInputLayout?
      if (commentLayout != null) {
        missingId = R.id.rb_estimate
        val estimation = ul.g_2.l(view, R.id.rb_estimate) as RatingBar?
        if (estimation != null) {
          missingId = R.id.rv_files
          val filesList = ul.g_2.l(view, R.id.rv_files) as RecyclerView?
          if (filesList != null) {
            missingId = R.id.tv_estimate_label
            // These two views only have to exist; the binding does not keep them.
            if (ul.g_2.l(view, R.id.tv_estimate_label) != null) {
              missingId = R.id.tv_title
              if (ul.g_2.l(view, R.id.tv_title) != null) {
                // The layout's root must be a LinearLayout, or this cast throws.
                val rootLayout = view as LinearLayout
                binding.element = FormBinding(rootLayout, submitButton, commentEditText, commentLayout, estimation, filesList)

                estimation.setOnRatingBarChangeListener(RatingChangeListener(estimate, this, binding, comment))
                binding.element!!.inputInput.addTextChangedListener(CommentTextWatcher(estimate, comment, binding))

                // reviewSheet is still empty at this point; the listener reads it later, once the
                // dialog is stored below.
                binding.element!!.sendButton.setOnClickListener(
                  ReviewSubmitClickListener(this, viewModel, target, catId, comment, selectedFiles, estimate, reviewUploader, reviewsDao, reviewSheet)
                )

                val addClickListener = a6.i(this, selectedPhoto, dummyFile, selectedFiles, photoAdapter, 4)
                val eventListener = CapturingLambda(selectedPhoto, this, takePhotoStarter, 20)
                val selectClickListener = a6.e_2(this, dummyFile, selectedFiles, photoAdapter, 5)
                val fileClickListener = CapturingLambda(this, takePhotoPermissionChecker, pickPhotoStarter, 21)
                val removeClickListener = CapturingLambda(this, selectedFiles, photoAdapter, 22)

                // The adapter is stored in its holder before use, so listeners holding
                // photoAdapter see it; it receives the initial placeholder list right after it is
                // attached.
                photoAdapter.element = PhotoAdapter(fileClickListener, removeClickListener)
                val recyclerView = binding.element!!.attachmentsList
                recyclerView.layoutManager = GridLayoutManager(V(), 4)
                binding.element!!.attachmentsList.adapter = photoAdapter.element
                photoAdapter.element!!.k(selectedFiles.element)

                val reviewSheetContext = T()
                val dialog = bc.o_2(reviewSheetContext)
                reviewSheet.element = dialog
                dialog.setContentView(binding.element!!.rootView)
                reviewSheet.element!!.show()

                reviewSheet.element!!.setOnCancelListener(DialogCancelListener(binding, 0))

                // Only these three go back to the caller, in this order; the file and remove
                // listeners stay with the adapter.
                return listOf<Function1<*, *>>(eventListener, addClickListener, selectClickListener)
              }
            }
          }
        }
      }
    }
  }
  // This is reached when any required view lookup returned null; getResourceName turns the id into
  // its resource name.
  throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
}
