@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

// The part of AppUtilsKt whose helpers name the application class, navigation, Compose, Sentry,
// serialization and review types that the project does not build yet. A multi-file facade can't
// hold the @JvmField below, so these lines move into AppUtilsKt.kt (which then drops
// @JvmMultifileClass) once the types they name compile.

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
import app.dispatch.ReviewsDao
import support.FileData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import app.dispatch2.ReviewUploader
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
  // The placeholder always goes first. Filtering out empty uris drops the placeholder from the old
  // list, so it never appears twice. For example, [placeholder, a] plus b becomes [placeholder, b,
  // a].
  val items = arrayListOf(this)
  val item = FileData(uri)
  items.add(item)
  items.addAll(files.element.filter { it.uri.length > 0 })
  files.element = items
  adapter.element?.k(items)
}

/**
 * Waits for an event of a matching type whose changes all pass the check, and returns its first change.
 */
suspend fun n2.j0_2.awaitFirstMatch(): Any?
{
  while (true) {
    val event = kd.j_2.j(this) as n2.n_2
    // Events with neither bit of 0x42 set in d are skipped. So is any event with a change that
    // fails the check, and waiting continues.
    if ((event.d and 0x42) != 0) {
      val changes = event.a as List<*>
      var index = 0
      while (true) {
        if (index >= changes.size) {
          return changes[0]
        }
        if (!n2.v_2.a(changes[index] as n2.w_2)) {
          break
        }
        index++
      }
    }
  }
}

suspend fun awaitTask(task: xh.c_2, handler: dk.e_2): Any? = suspendCancellableCoroutine { continuation ->
  if (dk.f.a.isNotEmpty()) {
    throw NullPointerException()
  }
  val callback = dk.c_2(continuation, handler)
  // A callback that already is an xh.d_2 is registered directly; otherwise it is wrapped in oi.e_2
  // first.
  if ((callback as Any) is xh.d_2) {
    task.e(callback as xh.d_2)
  } else {
    task.e(oi.e_2(callback))
  }
}

fun buildSerialDescriptor(serialName: String, kind: sd.t1_2, vararg typeParameters: kk.f): kk.g_2
{
  if (serialName.isBlank()) {
    throw IllegalArgumentException("Blank serial names are prohibited")
  }
  if (kind == kk.i.h) {
    throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
  }
  val builder = kk.a_2(serialName)
  return kk.g_2(serialName, kind, builder.b.size, typeParameters.toList(), builder)
}

fun Looper.createHandler(): Handler
{
  // From API 28 on, the handler comes from u_2.b. Below that, the hidden (Looper, Callback,
  // boolean) constructor is invoked with true.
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
      Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (e: InstantiationException) {
      Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (e: NoSuchMethodException) {
      Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (e: InvocationTargetException) {
      // The constructor's own exception is rethrown unwrapped. Only lookup or access failures fall
      // back to a plain Handler(this).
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
 * Fills in the missing value from the stored rate (or the given one) while the object is still mutable.
 */
fun resolveSampleRate(baggage: io.sentry.c_2?, sampled: Boolean?, sampleRate: Double?, sampleRand: Double?): io.sentry.c_2
{
  var result = baggage
  if (result == null) {
    result = io.sentry.c_2()
  }
  // A value that is already set is never recomputed. The stored rate in c is preferred over the
  // sampleRate argument.
  if (result.d == null) {
    val storedRate = result.c
    val value = nj.a_2.c(sampleRand, storedRate ?: sampleRate, sampled)
    // The computed value is stored only while e is true; otherwise the object is returned
    // unchanged.
    if (result.e) {
      result.d = value
    }
  }
  return result
}

/**
 * Clamps the values to the packable ranges, giving the third and fourth value priority, and packs them.
 */
fun computeBufferSizeForward( size: Int,  maxBufferSize: Int,  minChunkSize: Int,  maxChunkSize: Int): Long
{
  // The larger the chunk bound, the smaller the cap on the size values. Below 8191 the cap is
  // 262142; below 32767 it is 65534; below 65535 it is 32766; below 262143 it is 8190; anything
  // larger throws. For example, maxChunkSize 10000 caps size at 65534.
  var limit = 262142
  val minChunk = minOf(minChunkSize, 262142)
  val maxChunk = if (maxChunkSize == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxChunkSize, 262142)
  // Int.MAX_VALUE means no upper bound, so the minimum chunk then decides the cap.
  val chunk = if (maxChunk == Int.MAX_VALUE) minChunk else maxChunk
  if (chunk >= 8191) {
    limit = if (chunk < 32767) {
      65534
    } else if (chunk < 65535) {
      32766
    } else {
      if (chunk >= 262143) {
        q3.b_2.l(chunk)
        throw ai.a_2(10)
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
  // Mirrors computeBufferSizeForward with the roles swapped: here the size values pick the cap and
  // the chunk values are clamped to it.
  var limit = 262142
  val minSize = minOf(size, 262142)
  val maxSize = if (maxBufferSize == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxBufferSize, 262142)
  val consumed = if (maxSize == Int.MAX_VALUE) minSize else maxSize
  if (consumed >= 8191) {
    limit = if (consumed < 32767) {
      65534
    } else if (consumed < 65535) {
      32766
    } else {
      if (consumed >= 262143) {
        q3.b_2.l(consumed)
        throw ai.a_2(10)
      }
      8190
    }
  }
  val chunkLimit = if (maxChunkSize != Int.MAX_VALUE) minOf(limit, maxChunkSize) else Int.MAX_VALUE
  return q3.b_2.a(minSize, maxSize, minOf(limit, minChunkSize), chunkLimit)
}

fun dm.v0_2.getOrThrow(): Any?
{
  if (!a.p) {
    throw dm.r_2(this)
  }
  return b
}

/**
 * Picks the route by country code if one is given, otherwise by the host found in the url.
 */
fun resolveRegion(countryCode: String?, routeUrl: String?): eg.b_2
{
  // A given code decides alone: an unrecognised code yields b without looking at routeUrl.
  if (countryCode != null) {
    return when (countryCode) {
      "CN" -> eg.b_2.c
      "DE" -> eg.b_2.d
      "RU" -> eg.b_2.e
      "SG" -> eg.b_2.f
      else -> eg.b_2.b
    }
  }
  if (routeUrl != null) {
    if (routeUrl.contains("connect-drcn")) {
      return eg.b_2.c
    }
    if (routeUrl.contains("connect-dre")) {
      return eg.b_2.d
    }
    if (routeUrl.contains("connect-drru")) {
      return eg.b_2.e
    }
    if (routeUrl.contains("connect-dra")) {
      return eg.b_2.f
    }
  }
  return eg.b_2.b
}

fun Map<String, x5.i?>.filterEnabledKeys(predicate: (String) -> Boolean): ArrayList<String>
{
  val filtered = LinkedHashMap<String, x5.i?>()
  for (entry in this.entries) {
    val argument = entry.value
    val flag = argument?.b
    // Keeps only entries whose b and c are both false. The LinkedHashMap keeps the source map's
    // iteration order in the result.
    if (!flag!! && !argument!!.c) {
      filtered[entry.key] = entry.value
    }
  }
  val result = ArrayList<String>()
  for (key in filtered.keys) {
    if (predicate(key)) {
      result.add(key)
    }
  }
  return result
}


infix fun l5.a0_2.openAttachment(file: FileData)
{
  when (file.kind.ordinal) {
    0 -> {
      val path = file.uri!!
      PhotoGallery.startPhotoGalleryActivity(this, listOf(path), null, 0, 244)
    }
    1, 2 -> {
      val path = file.uri!!
      // Content uris are used as they are. File paths are exposed through the
      // "<package>.file_provider" authority, which must match a provider the app declares.
      val providerUri =
        if (path.startsWith("content")) Uri.parse(file.uri!!)
        else FileProvider.getUriForFile(
          this, packageName + ".file_provider",
          File(file.uri!!)
        )
      val intent = Intent(Intent.ACTION_VIEW)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
      intent.setDataAndType(providerUri, file.contentType)
      // If no app can open the type, nothing is shown and no error is raised.
      if (intent.resolveActivity(packageManager) != null) startActivity(intent)
    }
    else -> throw ai.a_2(11)
  }
}

fun e1.n2_2.flushUntilIndex(applier: e1.c_2, index: Int)
{
  while (true) {
    val current = v_3
    // Stops once index lies strictly between v_3 and u, or when both are zero. Otherwise it keeps
    // stepping with M and j.
    if (index > current && index < u || current == 0 && index == 0) {
      return
    }

    M()

    if (y(v_3)) {
      applier.C()
    }

    j()
  }
}

/**
 * Shows the review bottom sheet and returns the callbacks the caller has to wire to its activity results.
 */
fun xn.f.buildReviewSheet(
  target: ReviewTarget,
  catId: Any?,
  reviewUploader: ReviewUploader,
  viewModel: xn.h_2,
  reviewsDao: ReviewsDao,
  takePhotoPermissionChecker: e.c_2<*>,
  takePhotoStarter: e.c_2<*>,
  pickPhotoStarter: e.c_2<*>
): List<Function1<*, *>>
{
  // The empty uri marks this entry as the placeholder tile. appendItem relies on that to filter it
  // out of earlier selections.
  val dummyFile = FileData("")

  val selectedPhoto = Ref.ObjectRef<Any?>()
  val estimate = Ref.IntRef()
  val comment = Ref.ObjectRef<String>()
  comment.element = ""
  val selectedFiles = Ref.ObjectRef<List<FileData>>()
  selectedFiles.element = arrayListOf(dummyFile)
  val photoAdapter = Ref.ObjectRef<PhotoAdapter?>()
  val reviewSheet = Ref.ObjectRef<bc.o_2?>()
  val binding = Ref.ObjectRef<FormBinding?>()

  var layoutInflater = f0
  if (layoutInflater == null) {
    layoutInflater = G(null)
    f0 = layoutInflater
  }
  val view = layoutInflater.inflate(R.layout.reviews_bsheet_review, null, false)

  // missingId is advanced before each lookup, so the exception below names the first view the
  // layout lacks.
  var missingId = R.id.btn_send
  val submitButton = ul.g_2.l<MaterialButton>(view, R.id.btn_send)
  if (submitButton != null) {
    missingId = R.id.et_comment
    val commentEditText = ul.g_2.l<TextInputEditText>(view, R.id.et_comment)
    if (commentEditText != null) {
      missingId = R.id.input_comment
      val commentLayout = ul.g_2.l<TextInputLayout>(view, R.id.input_comment)
      if (commentLayout != null) {
        missingId = R.id.rb_estimate
        val estimation = ul.g_2.l<RatingBar>(view, R.id.rb_estimate)
        if (estimation != null) {
          missingId = R.id.rv_files
          val filesList = ul.g_2.l<RecyclerView>(view, R.id.rv_files)
          if (filesList != null) {
            missingId = R.id.tv_estimate_label
            if (ul.g_2.l<TextView>(view, R.id.tv_estimate_label) != null) {
              missingId = R.id.tv_title
              if (ul.g_2.l<TextView>(view, R.id.tv_title) != null) {
                val rootLayout = view as LinearLayout
                binding.element = FormBinding(rootLayout, submitButton, commentEditText, commentLayout, estimation, filesList)

                estimation.setOnRatingBarChangeListener(RatingChangeListener(estimate, this, binding, comment))
                binding.element!!.inputInput.addTextChangedListener(CommentTextWatcher(estimate, comment, binding))

                binding.element!!.sendButton.setOnClickListener(
                  ReviewSubmitClickListener(this, viewModel, target, catId, comment, selectedFiles, estimate, reviewUploader, reviewsDao, reviewSheet)
                )

                val addClickListener = a6.i(this, selectedPhoto, dummyFile, selectedFiles, photoAdapter, 4)
                val eventListener = CapturingLambda(selectedPhoto, this, takePhotoStarter, 20)
                val selectClickListener = a6.e_2(this, dummyFile, selectedFiles, photoAdapter, 5)
                val fileClickListener = CapturingLambda(this, takePhotoPermissionChecker, pickPhotoStarter, 21)
                val removeClickListener = CapturingLambda(this, selectedFiles, photoAdapter, 22)

                photoAdapter.element = PhotoAdapter(fileClickListener, removeClickListener)
                val recyclerView = binding.element!!.attachmentsList
                // Four photos per row.
                recyclerView.layoutManager = GridLayoutManager(V(), 4)
                binding.element!!.attachmentsList.adapter = photoAdapter.element
                photoAdapter.element!!.k(selectedFiles.element)

                val reviewSheetContext = T()
                val dialog = bc.o_2(reviewSheetContext)
                reviewSheet.element = dialog
                dialog.setContentView(binding.element!!.rootView)
                reviewSheet.element!!.show()

                reviewSheet.element!!.setOnCancelListener(DialogCancelListener(binding, 0))

                // Callbacks are returned in this order: photo event, add click, select click.
                return listOf<Function1<*, *>>(eventListener, addClickListener, selectClickListener)
              }
            }
          }
        }
      }
    }
  }
  throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
}
