/*
 * Converts small integer codes to readable labels, wraps string building and view inflation,
 * checks bundle keys under a chosen class loader, and starts activities. The later one-line
 * functions only forward to these helpers or to imported ones, so a change to a helper reaches
 * every alias that calls it. JvmName and JvmMultifileClass make Java see these top-level functions
 * as static methods of a class named MiscUtilsKt.
 */
@file:JvmName("MiscUtilsKt")
@file:JvmMultifileClass

package app.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import app.draberel.concat3 as concatThree
import app.draberel.logAndBuildWithList
import app.draberel.registerLifecycleHelper as sendEvent
import ru.zalvevel.slp.util.inflateLayout
import kotlin.jvm.internal.Intrinsics

/**
 * Codes 1 to 3 map to labels. Any other code, including 0, yields the four-letter text "null"
 * rather than a null reference, so the result can be printed directly.
 */
public inline fun stateToString(state: Int): String {
    when (state) {
        1 -> return "NONE"
        2 -> return "ADDING"
        3 -> return "REMOVING"
        else -> return "null"
    }
}

/**
 * Follows the same pattern with four codes: 3 gives "GONE" and 5 gives "null".
 */
public inline fun finalStateToString(state: Int): String {
    when (state) {
        1 -> return "REMOVED"
        2 -> return "VISIBLE"
        3 -> return "GONE"
        4 -> return "INVISIBLE"
        else -> return "null"
    }
}

/**
 * Five codes map to labels. A 6 or any negative code falls through to the "null" text.
 */
public inline fun dataSourceToString(source: Int): String {
    when (source) {
        1 -> return "LOCAL"
        2 -> return "REMOTE"
        3 -> return "DATA_DISK_CACHE"
        4 -> return "RESOURCE_DISK_CACHE"
        5 -> return "MEMORY_CACHE"
        else -> return "null"
    }
}

/**
 * Passes codes 1 to 4 through unchanged and throws NullPointerException for anything else, so it
 * fails instead of returning a default.
 */
public fun normalizeState(state: Int): Int {
    return when (state) {
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        else -> throw NullPointerException()
    }
}

/**
 * Only inflater and container are null-checked, and neither is used afterwards. The view comes
 * from inflateLayout with layoutId under parent.
 */
public fun inflateView(
    inflater: LayoutInflater?,
    name: String,
    container: ViewGroup?,
    layoutId: Int,
    parent: ViewGroup?,
): View {
    // The name argument is the parameter name reported in the exception if inflater is null.
    Intrinsics.checkNotNullParameter(inflater, name)
    Intrinsics.checkNotNull(container)
    // A null parent throws NullPointerException here, before inflation starts.
    return inflateLayout(layoutId, parent!!)
}

/**
 * Offset counts back from the end. With size 5, offset 1 returns index 4, the last item. Offset 0,
 * or an offset above the size, is out of bounds and throws.
 */
public fun fromEnd(offset: Int, list: ArrayList<*>): Any? {
    return list[list.size - offset]
}

/**
 * The char goes last: 'x', "a", "b" gives "abx".
 */
public fun concatChar(c: Char, first: String, second: String): String {
    return StringBuilder(first).append(second).append(c).toString()
}

public fun concatInt(value: Int, prefix: String): String {
    return StringBuilder(prefix).append(value).toString()
}

/**
 * For example, 3, "w=", 4, "x" gives "w=3x4".
 */
public fun concatInts(first: Int, prefix: String, second: Int, separator: String): String {
    return StringBuilder(prefix).append(first).append(separator).append(second).toString()
}

public fun concatLong(value: Long, prefix: String, suffix: String): String {
    return StringBuilder(prefix).append(value).append(suffix).toString()
}

public fun concatBuilder(prefix: String, builder: StringBuilder?): String {
    // The cast selects the Object overload of append, so a null builder adds the text "null".
    return StringBuilder(prefix).append(builder as Any?).toString()
}

/**
 * Appends into the caller's builder, so it is changed in place and the result includes whatever it
 * held before.
 */
public fun appendAll(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
    return builder.toString()
}

public fun hasKey(bundle: Bundle?, name: String, type: Class<*>, key: String): Boolean {
    Intrinsics.checkNotNullParameter(bundle, name)
    // The loader is set before the lookup so that custom Parcelable classes resolve through the
    // loader of type when the bundle unparcels for containsKey.
    bundle!!.classLoader = type.classLoader
    return bundle.containsKey(key)
}

public fun launchActivity(activity: Context, target: Class<*>) {
    activity.startActivity(Intent(activity, target))
}

// The callers name the helpers above under these names as well.

public fun hasBundleExtra(bundle: Bundle?, name: String, type: Class<*>, key: String): Boolean = hasKey(bundle, name, type, key)

public fun hasArgument(bundle: Bundle?, name: String, type: Class<*>, key: String): Boolean = hasKey(bundle, name, type, key)

public fun containsArgument(bundle: Bundle?, name: String, type: Class<*>, key: String): Boolean = hasKey(bundle, name, type, key)

public fun checkBundleHasKey(bundle: Bundle?, name: String, type: Class<*>, key: String): Boolean = hasKey(bundle, name, type, key)

public fun inflate(inflater: LayoutInflater?, name: String, container: ViewGroup?, layoutId: Int, parent: ViewGroup?): View =
    inflateView(inflater, name, container, layoutId, parent)

public fun concat(value: Int, prefix: String): String = concatInt(value, prefix)

public fun withCount(value: Int, prefix: String): String = concatInt(value, prefix)

public fun withPrefix(value: Int, prefix: String): String = concatInt(value, prefix)

public fun formatWithLong(value: Long, prefix: String, suffix: String): String = concatLong(value, prefix, suffix)

public fun appendFourToString(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String =
    appendAll(builder, first, second, third, fourth)

public fun appendAndBuild(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String =
    appendAll(builder, first, second, third, fourth)

public fun concat3(s: String, s1: String, s2: String): String = concatThree(s, s1, s2)

/**
 * This function and trigger both call the same imported extension. The alias sendEvent is only its
 * local name.
 */
public fun registerLifecycleHelper(event: MutableLiveData<Any?>) = event.sendEvent()

public fun trigger(event: MutableLiveData<Any?>) = event.sendEvent()

public fun startActivityFor(activity: Context, target: Class<*>) = launchActivity(activity, target)

public fun startActivity(activity: Context, target: Class<*>) = launchActivity(activity, target)

public fun buildWithList(LOGGER: qv.a_2, message: String, prefix: String, list: List<Any?>): String =
    logAndBuildWithList(LOGGER, message, prefix, list)
