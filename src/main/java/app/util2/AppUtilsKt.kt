/*
 * Collects top-level helpers used across the app: a send-button rule, launchers that start
 * activities by class-name string, stream reading, one-decimal rounding, argument checks, capacity
 * growth, path normalizing, camera choice and guarded navigation. Each navigation helper reads
 * `b.f()`, returns if it is null, and acts only when its `b.a` equals the caller's id. No state is
 * shared except osmdroid's configuration, and the functions at the end only forward to the helpers
 * above them.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import android.text.TextUtils
import android.util.Log
import app.bindings.FormBinding
import java.io.IOException
import ru.zalvevel.corpapp.R
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import kotlin.jvm.internal.Ref
import org.osmdroid.config.Configuration
import org.osmdroid.config.IConfigurationProvider

const val DEFAULT_STATE = 0

const val DEFAULT_INDEX = 0

const val DEFAULT_POSITION = 0

const val DEFAULT_MODE = 0

const val DEFAULT_TYPE = 0

const val DEFAULT_FLAGS = 0

/**
 * && binds before ||, so rating 4 or more enables alone, rating 3 needs at least 10 comment
 * characters, and rating 0 never enables.
 */
fun updateSendButton(estimate: Ref.IntRef, binding: Ref.ObjectRef<FormBinding?>, comment: Ref.ObjectRef<String>)
{
  // binding.element must be set before this runs, or !! throws NullPointerException.
  val submitButton = binding.element!!.sendButton
  val rating = estimate.element
  submitButton.isEnabled = rating >= 4 || rating > 0 && comment.element.length >= 10
}

/**
 * The target is named only by this string, so a moved or renamed activity makes startActivity
 * throw ActivityNotFoundException.
 */
fun Activity.startAuthActivity(intentFlags: Int)
{
  val intent = Intent()
    .setComponent(ComponentName(this, "ru.zalvevel.corpapp.feature.authentication.AuthActivity"))
    .addFlags(intentFlags)
  startActivity(intent)
}

fun Context.startMainActivity()
{
  val intent = Intent()
    .setComponent(ComponentName(this, "ru.zalvevel.corpapp.MainActivity"))
    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
  startActivity(intent)
}

infix fun Activity.startSurveyActivity(surveyUrls: List<String>)
{
  val intent = Intent()
    .setComponent(ComponentName(this, "ru.zalvevel.corpapp.feature.survey.SurveyActivity"))
    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    .putExtra("urls", surveyUrls.toTypedArray())
  startActivity(intent)
}

/**
 * Decodes as UTF-8 in 4096-char chunks until read returns -1; nothing is closed, so the caller
 * still owns the stream.
 */
@Throws(IOException::class)
fun InputStream.readStreamToString(): String
{
  val writer = StringWriter()
  val reader: Reader = InputStreamReader(this, "UTF-8")
  val buffer = CharArray(4096)
  while (true) {
    val read = reader.read(buffer)
    if (-1 == read) {
      return writer.toString()
    }
    writer.write(buffer, 0, read)
  }
}

/**
 * Rounds half up to one decimal place.
 */
fun Float.formatFloat(): String
{
  // These return early because toInt would turn NaN into 0 and infinities into Int bounds.
  if (this.isNaN()) {
    return "NaN"
  }
  if (this.isInfinite()) {
    return if (this < 0.0f) "-Infinity" else "Infinity"
  }

  // This is always 1, so multiple is 10. 2.45f scales to 24.5 and rounds to 25, giving "2.5".
  // Negative values round the same way, so -2.46 gives "-2.5".
  val decimals = maxOf(1, 0)

  val multiple = Math.pow(10.0, decimals.toDouble()).toFloat()

  val scaled = this * multiple

  // floor rather than truncation keeps scaled - truncated in [0, 1) for negatives, which the
  // half-up test relies on.
  val truncated = Math.floor(scaled.toDouble()).toInt()

  val result = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / multiple

  // decimals is at least 1, so Float.toString is used: 3.0f gives "3.0", not "3".
  return if (decimals > 0) result.toString() else result.toInt().toString()
}

fun requireTrue(message: String?, condition: Boolean)
{
  if (!condition) {
    throw IllegalArgumentException(message)
  }
}

/**
 * Null throws NullPointerException, zero length throws IllegalArgumentException; isEmpty checks
 * only length, so spaces pass.
 */
fun requireNotBlank(value: String?, message: String?)
{
  requireNotNull(value, message)
  requireTrue(message, !TextUtils.isEmpty(value))
}

fun requireNotNull(value: Any?, message: String?)
{
  if (value == null) throw NullPointerException(message)
}

/**
 * Null passes silently; any other value must pass requireNotBlank.
 */
fun requireNotBlankIfPresent(value: String?, message: String?)
{
  if (value != null) {
    requireNotBlank(value, message)
  }
}

/**
 * i1=10, i2=12 gives 16; i1=10, i2=40 gives 16 < 40, so highestOneBit(39)=32 doubles to 64.
 */
fun growCapacity( i1: Int,  i2: Int): Int
{
  if (i2 < 0) {
    throw AssertionError("cannot store more than MAX_VALUE elements")
  } else {
    var newCapacity = i1 + (i1 shr 1) + 1
    if (newCapacity < i2) newCapacity = java.lang.Integer.highestOneBit(i2 - 1) shl 1
    // Growth that overflows to a negative value is capped at Int.MAX_VALUE.
    return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
  }
}

/**
 * "//a/b" and "a/b" both give "/a/b".
 */
fun String.ensureLeadingSlash(): String
{
  var index = 0
  while (index < length && this[index] == '/') {
    index++
  }
  return "/" + substring(index)
}

/**
 * Returns the requested camera if it exists, otherwise the first back-facing one (or 0); -1 if none can be used.
 */
fun findBackCameraId(cameraId: Int): Int
{
  val numCameras = Camera.getNumberOfCameras()
  if (numCameras == 0) {
    Log.w("rl.a", "No cameras!")
    return -1
  }
  var id = cameraId
  val explicitRequest = id >= 0
  // A negative cameraId scans for the first back-facing camera; with none, id ends at numCameras.
  if (!explicitRequest) {
    id = 0
    while (id < numCameras) {
      val info = Camera.CameraInfo()
      Camera.getCameraInfo(id, info)
      if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
        break
      }
      id++
    }
  }

  // With 2 cameras, request 1 returns 1 and request 5 returns -1, while a scan finding no back
  // camera falls back to 0.
  if (id < numCameras) {
    return id
  }
  if (explicitRequest) {
    return -1
  }
  return 0
}


/**
 * When `b.a` differs from currentId, this and the next three extensions ignore the call without
 * error.
 */
fun x5.y_2.popToIfCurrent(destinationId: Int, currentId: Int)
{
  val current = b.f() ?: return
  if (current.b.a == currentId) {
    this.a(destinationId, null, null)
  }
}

fun x5.y_2.navigateIfCurrent(directions: x5.v_2, currentId: Int)
{
  val current = b.f() ?: return
  if (current.b.a == currentId) {
    a(directions.b(), directions.a(), null)
  }
}

infix fun x5.y_2.popBackStackIfCurrent(currentId: Int)
{
  val current = b.f() ?: return
  if (current.b.a == currentId) {
    b()
  }
}

fun x5.y_2.popUpToIfCurrent(destinationId: Int, currentId: Int)
{
  val current = b.f() ?: return
  if (current.b.a == currentId) {
    c(destinationId, false)
  }
}

@Synchronized
fun getInstance(): IConfigurationProvider = Configuration.getInstance()

/**
 * Navigates to the deep link when the current destination matches; flag 8 enables the transition animation,
 * flag 0x10 switches it from vertical to horizontal.
 */
fun x5.y_2.navigateDeepLink(deepLink: String?, currentId: Int, flags: Int)
{
  // flags 8 gives slide_top/slide_bottom, 0x18 gives slide_left/slide_right, and 0x10 alone gives
  // no animation.
  var vertical = true
  val animated = (flags and 8) != 0
  if ((flags and 0x10) != 0) {
    vertical = false
  }
  val controller = b
  val current = controller.f()
  if (current != null && current.b.a == currentId) {
    // A null deepLink throws NullPointerException only once the id has matched.
    val uri = Uri.parse(deepLink!!)
    val options = if (animated && vertical) {
      x5.a0_2(false, false, -1, false, false, R.anim.slide_top, R.anim.wait_anim, R.anim.wait_anim, R.anim.slide_bottom)
    } else if (animated) {
      x5.a0_2(false, false, -1, false, false, R.anim.slide_left, R.anim.wait_anim, R.anim.wait_anim, R.anim.slide_right)
    } else {
      null
    }
    // The navigation library matches the link in the graph, fails when there is no graph or no
    // match, and passes the link to the destination as an intent under its deepLinkIntent key.
    controller.controller.navigate(NavDeepLinkRequest(uri, null, null), options?.options)
  }
}

// The callers name the helpers above under these names as well.

fun checkNotEmpty(value: String?, message: String?) = requireNotBlank(value, message)

fun checkNotNull(value: Any?, message: String?) = requireNotNull(value, message)

fun restartApp(activity: Activity, intentFlags: Int) = activity.startAuthActivity(intentFlags)

/**
 * This and the next three functions forward to the same guarded call, so they behave identically.
 */
fun popBackStack(controller: x5.y_2, currentId: Int) = controller.popBackStackIfCurrent(currentId)

fun popBackStackFrom(controller: x5.y_2, currentId: Int) = controller.popBackStackIfCurrent(currentId)

fun popBackStackSafely(controller: x5.y_2, currentId: Int) = controller.popBackStackIfCurrent(currentId)

fun navigateUpFrom(controller: x5.y_2, currentId: Int) = controller.popBackStackIfCurrent(currentId)

fun navigateToDeepLink(controller: x5.y_2, deepLink: String?, currentId: Int, flags: Int) =
  controller.navigateDeepLink(deepLink, currentId, flags)
