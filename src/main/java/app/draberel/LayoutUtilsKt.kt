/*
 * Small helpers that build strings with StringBuilder, some of which first log a message through
 * Logger.i, plus one-line helpers that write a boolean preference, set a RunOnce into LiveData,
 * release a closeable resource and name numeric states. Most helpers return a fresh builder or
 * string. The append helpers instead change the builder they are given and return its whole
 * contents. The lower part of the file gives many helpers further names that delegate straight to
 * them, so changing a base helper changes every alias. No state is kept between calls.
 */
@file:JvmName("LayoutUtilsKt")
@file:JvmMultifileClass

package app.draberel

import android.content.ContentProviderClient
import android.content.SharedPreferences
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import androidx.lifecycle.MutableLiveData
import calendar.Utils
import app.compat.ExecutorCompat
import java.time.LocalDate
import java.util.concurrent.ExecutorService
import qv.a_2 as Logger
import ru.zalvevel.slp.helper.RunOnce

/**
 * Appends to the caller's builder, so any text it already holds stays in front: a builder holding
 * "id=" with l 7 and text ";" returns "id=7;" and keeps that content afterwards.
 */
fun appendLongThenText(l: Long, text: String, builder: StringBuilder): String {
    builder.append(l)
    builder.append(text)
    return builder.toString()
}

/**
 * The text's hash is added before multiplying, in Int arithmetic that wraps on overflow: result 1,
 * PRIME 31 and text "a" (hash 97) give (1 + 97) * 31 = 3038.
 */
fun hashWithString(result: Int, PRIME: Int, text: String): Int {
    return (((result + text.hashCode()) * PRIME))
}

/**
 * Logs message, then returns a still-open builder, so callers can keep appending: prefix "item ",
 * index 3 and suffix ":" give "item 3:".
 */
fun logAndBuildWithInt(
    LOGGER: Logger,
    message: String,
    prefix: String,
    index: Int,
    suffix: String,
): StringBuilder {
    LOGGER.i(message)
    return StringBuilder(prefix).append(index).append(suffix)
}

fun builderWithLong(value: Long, prefix: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

fun builderOf(text: String): StringBuilder {
    return StringBuilder().append(text)
}

/**
 * The parts go in the order prefix, first, middle, second, suffix: 2, 5, "(", "x", ")" give
 * "(2x5)".
 */
fun builderWithTwoInts(first: Int, second: Int, prefix: String, middle: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
}

fun builderWithInt(value: Int, prefix: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

/**
 * Reading one element advances the iterator, and its class is looked up only to force the null
 * check. The exception carries no message and is returned, not thrown, so the caller must throw
 * it.
 */
fun <E> unexpectedElementError(iterator: Iterator<E>): ClassCastException {
    // Fails with a NullPointerException when the element is null.
    iterator.next()!!.javaClass
    return ClassCastException()
}

/**
 * Logs message and returns prefix followed by dataHash as a finished string, so no builder is left
 * open here.
 */
fun logAndBuildWithSuffix(LOGGER: Logger, message: String, prefix: String, dataHash: String): String {
    LOGGER.i(message)
    return StringBuilder(prefix).append(dataHash).toString()
}

fun logAndBuildWithList(
    LOGGER: Logger,
    message: String,
    prefix: String,
    insertedWorks: List<Any?>,
): String {
    LOGGER.i(message)
    // The list is appended through its own toString, so elements a and b appear as "[a, b]".
    return StringBuilder(prefix).append(insertedWorks).toString()
}

fun log_i(LOGGER: Logger, message: String, prefix: String, date: LocalDate): String {
    LOGGER.i(message)
    return StringBuilder(prefix).append(date).toString()
}

/**
 * Like appendLongThenText, this changes the caller's builder and returns everything it now holds.
 */
fun appendListThenText(builder: StringBuilder, list: List<Any?>, text: String): String {
    builder.append(list)
    builder.append(text)
    return builder.toString()
}

fun concat2(s: String, s1: String): String {
    return s + s1
}

fun concat3(s: String, s1: String, s2: String): String {
    return s + s1 + s2
}

fun putBooleanPref(preferences: SharedPreferences, mapper: String, isMapped: Boolean) {
    val string = preferences.edit()
    string.putBoolean(mapper, isMapped)
    // apply() updates the in-memory preferences at once and writes to disk in the background, so a
    // failed disk write is not reported to the caller.
    string.apply()
}

/**
 * Each call stores a new RunOnce instance, so observers see a distinct value every time. As
 * LiveData requires for setValue, this must run on the main thread.
 */
fun MutableLiveData<in RunOnce>.registerLifecycleHelper() {
    setValue(RunOnce())
}

// Releases the resource through whichever release method its type offers.
fun release(closeable: AutoCloseable?) {
    if (closeable is AutoCloseable) {
        closeable.close()
        return
    }
    if (closeable is ExecutorService) {
        ExecutorCompat.shutdownAndAwait(closeable)
        return
    }
    if (closeable is TypedArray) {
        closeable.recycle()
        return
    }
    if (closeable is MediaMetadataRetriever) {
        closeable.release()
        return
    }
    if (closeable is MediaDrm) {
        closeable.release()
        return
    }
    if (closeable is DrmManagerClient) {
        closeable.release()
        return
    }
    // A null argument passes every earlier check and ends here with IllegalArgumentException.
    if (closeable !is ContentProviderClient) {
        throw IllegalArgumentException()
    }
    closeable.release()
}

/**
 * Maps state ids 1 to 6 to their names, so 4 gives "SOURCE". Any other id, 0 included, gives the
 * four-letter text "null" rather than a Kotlin null.
 */
fun state_name(stateID: Int): String {
    return when (stateID) {
        1 -> "INITIALIZE"
        2 -> "RESOURCE_CACHE"
        3 -> "DATA_CACHE"
        4 -> "SOURCE"
        5 -> "ENCODE"
        6 -> "FINISHED"
        else -> "null"
    }
}


// The callers name the helpers above under these names as well.

fun buildWithSuffix(LOGGER: Logger, message: String, prefix: String, dataHash: String): String =
    logAndBuildWithSuffix(LOGGER, message, prefix, dataHash)

fun buildWithDate(LOGGER: Logger, message: String, prefix: String, date: LocalDate): String =
    log_i(LOGGER, message, prefix, date)

fun buildWithList(LOGGER: Logger, message: String, prefix: String, list: List<Any?>): String =
    logAndBuildWithList(LOGGER, message, prefix, list)

/**
 * Same as buildWithList: logs message and returns prefix followed by the list's text.
 */
fun tagAndConcat(LOGGER: Logger, message: String, prefix: String, list: List<Any?>): String =
    logAndBuildWithList(LOGGER, message, prefix, list)

/**
 * value.toString() also accepts null and then yields "null", so a null value gives prefix followed
 * by "null".
 */
fun buildWithString(LOGGER: Logger, message: String, prefix: String, value: Any?): String =
    logAndBuildWithSuffix(LOGGER, message, prefix, value.toString())

/**
 * buildLogMessage, logMessage, formatTagged, taggedMessage, tagMessage and tagAndAppend all route
 * through buildWithString and behave identically.
 */
fun buildLogMessage(LOGGER: Logger, message: String, prefix: String, value: Any?): String =
    buildWithString(LOGGER, message, prefix, value)

fun logMessage(LOGGER: Logger, message: String, prefix: String, value: Any?): String =
    buildWithString(LOGGER, message, prefix, value)

fun formatTagged(LOGGER: Logger, message: String, prefix: String, value: Any?): String =
    buildWithString(LOGGER, message, prefix, value)

fun taggedMessage(LOGGER: Logger, message: String, prefix: String, value: Any?): String =
    buildWithString(LOGGER, message, prefix, value)

fun tagMessage(LOGGER: Logger, message: String, prefix: String, value: Any?): String =
    buildWithString(LOGGER, message, prefix, value)

fun tagAndAppend(LOGGER: Logger, message: String, prefix: String, value: Any?): String =
    buildWithString(LOGGER, message, prefix, value)

fun buildWithInt(LOGGER: Logger, message: String, prefix: String, index: Int, suffix: String): StringBuilder =
    logAndBuildWithInt(LOGGER, message, prefix, index, suffix)

fun taggedBuilder(LOGGER: Logger, message: String, prefix: String, index: Int, suffix: String): StringBuilder =
    logAndBuildWithInt(LOGGER, message, prefix, index, suffix)

/**
 * addHash, combineHash and mixHash give exactly the result of hashWithString.
 */
fun addHash(result: Int, PRIME: Int, text: String): Int = hashWithString(result, PRIME, text)

fun combineHash(result: Int, PRIME: Int, text: String): Int = hashWithString(result, PRIME, text)

fun mixHash(result: Int, PRIME: Int, text: String): Int = hashWithString(result, PRIME, text)

fun concat(s: String, s1: String): String = concat2(s, s1)

fun concat(s: String, s1: String, s2: String): String = concat3(s, s1, s2)

fun join(s: String, s1: String, s2: String): String = concat3(s, s1, s2)

fun concatLongBetween(value: Long, prefix: String, suffix: String): StringBuilder = builderWithLong(value, prefix, suffix)

fun buildIntPairText(first: Int, second: Int, prefix: String, middle: String, suffix: String): StringBuilder =
    builderWithTwoInts(first, second, prefix, middle, suffix)

/**
 * Takes any value and appends it through its toString. Like the other append helpers, it changes
 * the caller's builder.
 */
fun appendAndBuild(builder: StringBuilder, value: Any?, text: String): String =
    builder.append(value).append(text).toString()

fun appendWithSuffix(builder: StringBuilder, value: Any?, text: String): String = appendAndBuild(builder, value, text)

fun putBoolean(preferences: SharedPreferences, mapper: String, isMapped: Boolean) = putBooleanPref(preferences, mapper, isMapped)

/**
 * These six extension aliases each just store a new RunOnce value.
 */
fun MutableLiveData<in RunOnce>.trigger() = registerLifecycleHelper()

fun MutableLiveData<in RunOnce>.emit() = registerLifecycleHelper()

fun MutableLiveData<in RunOnce>.emitEvent() = registerLifecycleHelper()

fun MutableLiveData<in RunOnce>.notifyEvent() = registerLifecycleHelper()

fun MutableLiveData<in RunOnce>.postEvent() = registerLifecycleHelper()

fun MutableLiveData<in RunOnce>.extractRetainedFields() = registerLifecycleHelper()

/**
 * Overloads the one-argument builderOf by arity; the five-part form is built by
 * Utils.newBuilderFromFive.
 */
fun builderOf(p: String, q: String, r: String, s: String, t: String): StringBuilder = Utils.newBuilderFromFive(p, q, r, s, t)

fun appendFields(builder: StringBuilder, p2: String?, p3: String?, p4: String?, p5: String?) = Utils.appendFour(builder, p2, p3, p4, p5)
