// Skipped piece of AppUtilsRest.kt (not compiled): the AppUtilsKt helpers that no built or cycle file calls and
// that stand on renamed library internals the project does not define (n2.*, kd, dk, sd/kk serialization, dm.v0_2,
// eg.b_2, x5.i, nj.a_2.c, l5.a0_2, e1.*). They go back into AppUtilsRest.kt when a caller is built and their
// types are written.

package app.util2

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import ixnorex.PhotoGallery
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine
import support.FileData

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
    else -> throw NoWhenBranchMatchedException()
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
