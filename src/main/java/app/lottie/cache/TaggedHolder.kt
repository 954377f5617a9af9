/*
 * Acts as one class that plays many unrelated callback roles. Each role reads the mutable value
 * field as the object it needs and forwards to it: an RxJava observer that turns Retrofit
 * responses into Result items, a Retrofit callback and call adapter, RecyclerView layout and
 * list-update helpers, a ViewPager2 accessibility command, profile-installer logging, a Sentry
 * breadcrumb filter, a PIN lock listener and Parcel writers. The constructors set tag, which picks
 * the default value and changes the behavior of i; the other methods ignore it, so a holder must
 * be built with the value type its callers expect or their casts fail. The cache methods and the
 * companion object name, find and write files in a Lottie network cache directory. parsePathData
 * turns SVG path text into Compose PathNode lists and keeps its growing number buffer in the
 * holder's value.
 */
package app.lottie.cache

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

import android.animation.ObjectAnimator
import android.graphics.Region
import android.os.Parcel
import android.util.Log
import android.view.View
import android.widget.EditText

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.internal.measurement.b4_2

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.profileinstaller.ProfileInstaller
import java.util.concurrent.CompletableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import androidx.compose.ui.graphics.vector.PathNode

import io.sentry.Breadcrumb
import io.sentry.Hint
import io.sentry.SentryOptions
import io.sentry.j5_2

import androidx.recyclerview.widget.ListUpdateCallback
import j6.y1_2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.io.StringWriter
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.util.Objects

import com.airbnb.lottie.network.FileExtension as CacheFileType

import app.di2.LockScreenAnimatorListener

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

import r4.l1_2
import r4.m_2
import r4.o1_2

import ru.zalvevel.corpapp.LockActivity
import ru.zalvevel.slp.ui.pinlock.IndicatorDots
import ru.zalvevel.slp.ui.pinlock.PinLockListener


import okhttp3.Route

import app.flow3.m0_2
import app.flow3.v0_2

/**
 * value is the single piece of state and is a var, because parsePathData replaces it with a larger
 * buffer. Every method that casts value fails on null. The exceptions are execute, which treats
 * null as no delegate; i for tags other than 4; and the empty pin callbacks.
 */
class TaggedHolder(val tag: Int, var value: Any?) : m_2, Callback<Any?>, CallAdapter<Any?, Any?>, Observer<Any?>, MenuPresenter.Callback,
    ProfileInstaller.DiagnosticsCallback, AccessibilityViewCommand, PinLockListener, SentryOptions.BeforeBreadcrumbCallback,
    ListUpdateCallback, y1_2 {

    /**
     * marker only tells this overload apart. The holder starts with a null value, so it can only
     * serve roles that tolerate null.
     */
    constructor(marker: Char, tag: Int) : this(tag, null)

    /**
     * Fixes the tag at 28 and keeps the given store as value.
     */
    constructor(memoryStore: sync.MeetingDataHolder) : this(28, memoryStore)

    /**
     * marker is ignored and value is chosen from tag. Tag 3 gets a new Region and tag 21 gets the
     * e_2 built from j5_2(16). Any other tag gets an empty LinkedHashSet, which is the shape
     * removeRoute casts to; for example, TaggedHolder(5, 0.toByte()) can take removeRoute calls.
     */
    constructor(tag: Int, marker: Byte) : this(
        tag, when (tag) {
            3 -> Region()
            21 -> {
                io.sentry.util.e_2(
                    j5_2(16)
                )
            }

            else -> {
                LinkedHashSet<Any?>()
            }
        }
    )

    /**
     * replay is not used. The possibly null callback becomes the delegate that execute runs first.
     */
    constructor(replay: io.sentry.android.replay.ReplayIntegration, callback: SentryOptions.BeforeBreadcrumbCallback?) : this(20, callback)

    constructor(serializable: Serializable) : this(12, serializable)

    /**
     * The EditText is wrapped in c_2 before being stored under tag 17.
     */
    constructor(text: EditText) : this(17, io.sentry.internal.debugmeta.c_2(text))

    /**
     * The wrapped array starts with size zeros. incrementTableVersions later reads value as a v0_2
     * whose value is an IntArray of this kind and bumps its slots.
     */
    constructor(size: Int) : this(
        26,
        m0_2.b(IntArray(size))
    )

    override fun onSubscribe(disposable: Disposable) {
        (value as Observer<Any?>).onSubscribe(disposable)
    }

    /**
     * Each upstream item must be a Retrofit Response. It is wrapped with Result.response, so HTTP
     * error statuses reach the observer as normal items. A null item throws before the observer is
     * touched.
     */
    override fun onNext(item: Any) {
        val response = item as Response<Any?>?
        val observer = value as Observer<Any?>
        if (response == null) {
            throw NullPointerException("response == null")
        }
        observer.onNext(Result.response(response))
    }

    /**
     * Upstream errors are not passed on as errors. The observer gets a Result.error item and then
     * onComplete, so the stream always ends normally on this path.
     */
    override fun onError(e: Throwable) {
        val observer = value as Observer<Any?>
        try {
            if (e == null) {
                throw NullPointerException("error == null")
            }
            observer.onNext(Result.error<Any?>(e))
        } catch (error: Throwable) {
            // Runs only if emitting the error Result threw; that exception is then reported
            // through onError instead.
            try {
                observer.onError(error)
            } catch (inner: Throwable) {
                // If onError itself throws, fatal throwables are rethrown. Any other throwable is
                // combined with the first error and handed to the global RxJava error handler,
                // because the observer can no longer take it.
                Exceptions.throwIfFatal(inner)
                RxJavaPlugins.onError(CompositeException(error, inner))
            }
            // Returning here skips onComplete, so an observer that already got onError is not also
            // completed.
            return
        }
        observer.onComplete()
    }

    override fun onComplete() {
        (value as Observer<Any?>).onComplete()
    }

    /**
     * allMenusAreClosing is ignored; only the menu is passed to value's r.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        (value as h.x_2).r(menu)
    }

    /**
     * Reports the submenu through value's l.callback when one is set, passing the feature id 108.
     * It returns true whether or not a callback was there.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val callback = (value as h.x_2).l.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    /**
     * Only tag 4 does anything. It swaps the object kept in n for a new n_2 built from j and the
     * new insets, applies it to the window, and registers it in g.Y. All tags return the insets
     * unchanged.
     */
    override fun i(view: View, insets: o1_2): o1_2 {
        when (tag) {
            4 -> {
                val dialog = value as bc.o_2
                val previous = dialog.n
                if (previous != null) {
                    // The old object is removed before the new one is made, so Y does not keep
                    // entries from earlier inset passes.
                    dialog.g.Y.remove(previous)
                }
                val edgeToEdge = bc.n_2(dialog.j, insets)
                dialog.n = edgeToEdge
                edgeToEdge.e(dialog.window)
                val behavior = dialog.g
                val current = dialog.n
                val callbacks = behavior.Y
                // The contains check keeps the current object in Y at most once, even if the same
                // insets arrive twice.
                if (!callbacks.contains(current)) {
                    callbacks.add(current)
                }
                return insets
            }

            else -> {
                return insets
            }
        }
    }

    /**
     * s, p, m, g and o all read value as a RecyclerView.LayoutManager and report vertical bounds.
     * s is a child's bottom edge including decorations and its bottom margin; for example, a
     * decorated bottom of 300 with a margin of 8 gives 308.
     */
    override fun s(view: View): Int {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        return (value as RecyclerView.LayoutManager).getDecoratedBottom(view) + layoutParams.bottomMargin
    }

    override fun p(index: Int): View? {
        return (value as RecyclerView.LayoutManager).getChildAt(index)
    }

    override fun m(): Int {
        return (value as RecyclerView.LayoutManager).paddingTop
    }

    /**
     * The outer top of a child, so margins count as part of its space; for example, a decorated
     * top of 100 with a top margin of 8 gives 92.
     */
    override fun g(view: View): Int {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        return (value as RecyclerView.LayoutManager).getDecoratedTop(view) - layoutParams.topMargin
    }

    /**
     * The lowest usable y, below which content would sit under the bottom padding; m gives the
     * matching top.
     */
    override fun o(): Int {
        return (value as RecyclerView.LayoutManager).run {
            height - paddingBottom
        }
    }

    /**
     * The four list-update callbacks pass positions, counts and payloads unchanged to the matching
     * notifyItem… call on the adapter held in value.
     */
    override fun onInserted(position: Int, count: Int) {
        (value as RecyclerView.Adapter<*>).notifyItemRangeInserted(position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        (value as RecyclerView.Adapter<*>).notifyItemMoved(fromPosition, toPosition)
    }

    override fun onRemoved(position: Int, count: Int) {
        (value as RecyclerView.Adapter<*>).notifyItemRangeRemoved(position, count)
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        (value as RecyclerView.Adapter<*>).notifyItemRangeChanged(position, count, payload)
    }

    /**
     * Moves the pager one page back, with smooth scrolling, but only when user input is enabled on
     * provider.e. The target is computed from the view passed in, while the move is made on
     * provider.e. True is returned even when nothing moved.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val pager = view as ViewPager2
        val provider = value as pe.r_2
        val previousItem = pager.currentItem - 1
        val owner = provider.e as ViewPager2
        if (owner.isUserInputEnabled) {
            owner.setCurrentItem(previousItem, true)
        }
        return true
    }

    /**
     * The continuation resumes with the whole Response, so non-2xx statuses reach the coroutine as
     * values, not as exceptions.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        (value as Continuation<Any?>).resume(response)
    }

    /**
     * Network or conversion failures resume the coroutine by throwing the same throwable.
     */
    override fun onFailure(call: Call<Any?>, e: Throwable) {
        (value as Continuation<Any?>).resumeWithException(e)
    }

    /**
     * The call is enqueued as soon as adapt runs, so the request starts before anyone waits on the
     * future.
     */
    override fun adapt(call: Call<Any?>): Any {
        // The future cancels the call when it is cancelled; it completes with the body, or fails
        // with the HTTP error or the call's failure.
        val adapted = object : CompletableFuture<Any?>() {
            override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
                // call.cancel runs only when mayInterruptIfRunning is true; cancel(false)
                // completes the future as cancelled and leaves the request running.
                if (mayInterruptIfRunning) call.cancel()
                return super.cancel(mayInterruptIfRunning)
            }
        }
        call.enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                // isSuccessful covers status codes 200 to 299. A 404, for example, fails the
                // future with an HttpException that still carries the response.
                if (response.isSuccessful) adapted.complete(response.body())
                else adapted.completeExceptionally(HttpException(response))
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                adapted.completeExceptionally(t)
            }
        })
        return adapted
    }

    /**
     * The response type is whatever Type this holder was built with.
     */
    override fun responseType(): Type {
        return value as Type
    }

    /**
     * Maps the install result code to its constant name; codes 9 and any unknown code get an empty
     * message.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with data as the attached throwable, so for these
        // codes data must be a Throwable or null. All other codes log at debug level.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e(
                "ProfileInstaller",
                message,
                data as Throwable?
            )
        }
        (value as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Diagnostics are only logged at debug level and never reach the receiver. Unknown codes log
     * an empty message.
     */
    override fun onDiagnosticReceived(code: Int, data: Any?) {
        val message = when (code) {
            ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_EXISTS -> "DIAGNOSTIC_CURRENT_PROFILE_EXISTS"
            ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST -> "DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST"
            ProfileInstaller.DIAGNOSTIC_REF_PROFILE_EXISTS -> "DIAGNOSTIC_REF_PROFILE_EXISTS"
            ProfileInstaller.DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST -> "DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST"
            ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED -> "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
            else -> ""
        }
        Log.d("ProfileInstaller", message)
    }

    /**
     * Collecting a StateFlow never finishes normally, so the function returns Nothing and ends
     * only through cancellation or an exception.
     */
    suspend fun collectInternal(collector: FlowCollector<Any?>): Nothing {
        (value as MutableStateFlow<Any?>).collect(collector)
    }

    /**
     * Synchronized on this holder, so removals through the same holder never overlap. Removing a
     * route that is not in the set changes nothing.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (value as LinkedHashSet<Route>).remove(route)
    }

    /**
     * Writes any into the StringWriter through an e_2 built from the four settings of value's d_2.
     * It then calls j and flushes b, so the text is complete before it is read. Exceptions other
     * than IOException propagate.
     */
    fun toJson(any: Any?): String {
        val writer = StringWriter()
        try {
            val config = value as ee.d_2
            val context = ee.e_2(writer, config.a, config.b, config.c, config.d)
            context.h(any)
            context.j()
            context.b.flush()
        } catch (unused: IOException) {
            // A StringWriter does not fail; whatever was written is returned.
        }
        return writer.toString()
    }

    /**
     * The delegate, when present, runs first and may drop the breadcrumb by returning null; a
     * dropped breadcrumb is returned as null. With no delegate, the incoming breadcrumb goes
     * straight to the http check.
     */
    override fun execute(
        breadcrumb: Breadcrumb,
        hint: Hint
    ): Breadcrumb? {
        var result: Breadcrumb? = breadcrumb
        val delegate = value as SentryOptions.BeforeBreadcrumbCallback?
        if (delegate != null) {
            result = delegate.execute(breadcrumb, hint)
        }
        if (result != null) {
            // Breadcrumbs whose type or category is "http" get the "sentry:replayNetworkDetails" hint added;
            // all others pass through unchanged.
            if (result.type != "http" && result.category != "http") {
                return result
            }
            hint.get("sentry:replayNetworkDetails")
        }
        return result
    }

    /**
     * An empty set returns at once without reading value. Otherwise a new array is built on each
     * attempt and the stored one is never changed in place.
     */
    fun incrementTableVersions(tableIds: Set<Int>) {
        if (!tableIds.isEmpty()) {
            val versions = value as v0_2
            var current: Any?
            var updated: IntArray
            // The loop repeats while versions.i(current, updated) returns false, re-reading the
            // current array each time. A concurrent update therefore leads to a recount from the
            // newer array rather than losing either change.
            do {
                current = versions.value
                val previous = current as IntArray
                val size = previous.size
                updated = IntArray(size)
                for (index in 0 until size) {
                    // Ids outside 0 until size match no index and are ignored. For example, [0, 2,
                    // 5] with ids {1, 9} becomes [0, 3, 5].
                    updated[index] = if (tableIds.contains(index)) previous[index] + 1 else previous[index]
                }
            } while (!versions.i(current, updated))
        }
    }

    /**
     * Handles three cases in order. With no stored PIN, the entered one is saved and the screen
     * closes. A matching PIN clears the blocked state, resets the attempt count and closes. Any
     * other PIN counts as a failed attempt.
     */
    override fun onPinEntered(pin: String) {
        val activity = value as LockActivity
        val storedPin = activity.getPrefsStorage().preferences.getString("ru.zalvevel.prefs_storage.LOCK_PIN", null)
        if (storedPin == null) {
            val editor = activity.getPrefsStorage().preferences.edit()
            editor.putString("ru.zalvevel.prefs_storage.LOCK_PIN", pin)
            editor.apply()
            activity.finish()
            return
        }
        if (storedPin == pin) {
            activity.getPrefsStorage().setLockScreenBlocked(null)
            val editor = activity.getPrefsStorage().preferences.edit()
            editor.putInt("ru.zalvevel.prefs_storage.LOCK_SCREEN_ATTEMPTS", 0)
            editor.apply()
            activity.finish()
            return
        }
        val storage = activity.getPrefsStorage()
        // A missing counter reads as 0, so the first wrong PIN stores 1 and a third wrong PIN
        // after two stores 3.
        val attempts = storage.preferences.getInt("ru.zalvevel.prefs_storage.LOCK_SCREEN_ATTEMPTS", 0) + 1
        val editor = storage.preferences.edit()
        editor.putInt("ru.zalvevel.prefs_storage.LOCK_SCREEN_ATTEMPTS", attempts)
        editor.apply()
        activity.updateLockState(false)
        val dots: IndicatorDots = activity.indicatorDots
        // The dots shake sideways by shrinking steps over 300 ms and end at 0, so they return to
        // their resting position.
        val animator = ObjectAnimator.ofFloat(
            dots, "translationX",
            0.0f, 25.0f, -25.0f, 25.0f, -25.0f, 15.0f, -15.0f, 6.0f, -6.0f, 0.0f
        ).setDuration(300L)
        activity.pinLockView
        // The blocker's visibility is captured before the animation starts, so the listener sees
        // the state as it was at the failed attempt.
        val blockerVisible = activity.pinBlocker.visibility == View.VISIBLE
        animator.addListener(LockScreenAnimatorListener(activity, blockerVisible))
        animator.start()
    }

    /**
     * Pin actions and fingerprint requests do nothing here.
     */
    override fun onPinAction(action: Int, pin: String) {
    }

    override fun onFingerprintRequested() {
    }

    /**
     * The keypad's fingerprint key: the lock screen opens the biometric prompt again.
     */
    override fun onCancel() {
        (value as LockActivity).showBiometricPrompt()
    }

    fun writeByte2(byteValue: Byte) {
        (value as Parcel).writeByte(byteValue)
    }

    fun writeFloat2(f: Float) {
        (value as Parcel).writeFloat(f)
    }

    /**
     * Writes a one-byte kind chosen by comparing o_2.b(textUnit) with three constants in turn; no
     * match also writes 0. The float from o_2.c follows only when the first comparison fails, so a
     * reader must decide from the same comparison whether a float comes next.
     */
    fun writeTextUnit(textUnit: Long) {
        writeByte2(
            when {
                q3.p_2.a(q3.o_2.b(textUnit), 0x0L) -> 0
                q3.p_2.a(q3.o_2.b(textUnit), 0x100000000L) -> 1
                q3.p_2.a(q3.o_2.b(textUnit), 0x200000000L) -> 2
                else -> 0
            }.toByte()
        )
        if (!q3.p_2.a(
                q3.o_2.b(textUnit),
                0x0L
            )
        ) {
            writeFloat2(q3.o_2.c(textUnit))
        }
    }

    /**
     * Looks for a finished file under its non-temp name, checking JSON, then ZIP, then GZIP, and
     * returns the first one that exists. Temp-named files are never returned, and null means none
     * of the three exist.
     */
    fun findCachedFile(url: String): File? {
        var cachedFile: File
        cachedFile = File(getNetworkCacheDir(), cacheFileName(url, CacheFileType.JSON, false))
        if (cachedFile.exists()) return cachedFile
        cachedFile = File(getNetworkCacheDir(), cacheFileName(url, CacheFileType.ZIP, false))
        if (cachedFile.exists()) return cachedFile
        cachedFile = File(getNetworkCacheDir(), cacheFileName(url, CacheFileType.GZIP, false))
        if (cachedFile.exists()) return cachedFile
        return null
    }

    @Throws(IOException::class)
    fun writeToCache(url: String, inputStream: InputStream, fileType: CacheFileType): File {
        val fileName = cacheFileName(url, fileType, true)
        val file = File(getNetworkCacheDir(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                // Copies in 1 KB chunks until read returns -1. Only the bytes actually read are
                // written, so a short final chunk adds no stale data.
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            inputStream.close()
        }
        return file
    }

    /**
     * The directory sits under value's b.cacheDir and is checked on every call. The results of
     * delete and mkdirs are ignored, so the returned directory may still be missing if they fail.
     */
    fun getNetworkCacheDir(): File {
        val context = (value as io.sentry.android.core.n_2).b
        val networkCacheDir = File(context.cacheDir, "lottie_network_cache")
        // Remove file if it's incorrectly a file instead of a directory.
        if (networkCacheDir.isFile) {
            networkCacheDir.delete()
        }

        // Create directory if it doesn't exist.
        if (!networkCacheDir.exists()) {
            networkCacheDir.mkdirs()
        }

        return networkCacheDir
    }

    companion object {
        @JvmStatic
        fun cacheFileName(url: String, fileType: CacheFileType, temp: Boolean): String {
            var suffix = fileType.extension
            if (temp) {
                suffix = ".temp$suffix"
            }
            var fileName = url.replace(Regex("\\W+"), "")
            // Names longer than 242 minus the suffix length are replaced by the 32-character MD5
            // hex of the stripped name. If MD5 is not available, they are cut to the limit
            // instead.
            val maxLength = 242 - suffix.length
            if (fileName.length > maxLength) {
                val md5: MessageDigest
                try {
                    md5 = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    fileName = fileName.substring(0, maxLength)
                    return "lottie_cache_$fileName$suffix"
                }
                val digest = md5.digest(fileName.toByteArray(Charset.defaultCharset()))
                val builder = StringBuilder()
                for (byte in digest) {
                    // Each digest byte becomes two lowercase hex digits, since a Byte argument is
                    // formatted as unsigned, so sixteen bytes always give 32 characters.
                    builder.append(String.format("%02x", byte))
                }
                fileName = builder.toString()
            }
            return "lottie_cache_$fileName$suffix"
        }

        @JvmStatic
        fun parsePathData(holder: TaggedHolder, pathData: String): ArrayList<Any> {
            val list = ArrayList<Any>()
            var end = pathData.length
            var start = 0
            // Leading and trailing characters up to and including space are trimmed, so control
            // characters count as whitespace too.
            while (start < end && pathData[start] <= ' ') {
                start++
            }
            while (end > start && pathData[end - 1] <= ' ') {
                end--
            }
            var count = 0
            while (start < end) {
                var next: Int
                var command: Char
                // Skips ahead to the next command letter, passing over anything else. If the end
                // is reached with no letter, command is set to the null character and no more
                // nodes are added.
                while (true) {
                    next = start + 1
                    command = pathData[start]
                    // Setting bit 0x20 folds upper case into lower case for the letter test, so
                    // 'M' (77) becomes 109, like 'm'.
                    val lower = command.code or 0x20
                    // A command is a letter a..z, except the exponent marker 'e'.
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                        break
                    }
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    start = next
                }
                if (command != '\u0000') {
                    val lower = command.code or 0x20
                    // Z and z take no numbers. count is left alone here because the close branch
                    // never reads it.
                    if (lower != 122) {
                        while (next < end && pathData[next] <= ' ') {
                            next++
                        }
                        val isArc = lower == 97
                        count = 0
                        var number: Float
                        do {
                            // Arc flags (arguments 3 and 4) are single characters.
                            val packed: Long = if (isArc && 3 <= count && count < 5) {
                                g2.b_2.c(next, Math.min(next + 1, end), pathData)
                            } else {
                                g2.b_2.c(next, end, pathData)
                            }
                            // The parser packs two values into one Long. The high 32 bits are the
                            // index after the number and the low 32 bits are the float's bits,
                            // with NaN meaning no number starts there.
                            next = (packed ushr 32).toInt()
                            number = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
                            if (!number.isNaN()) {
                                val args = holder.value as FloatArray
                                val newCount = count + 1
                                args[count] = number
                                // The buffer doubles as soon as it is full, so there is always
                                // room for the next write. For example, size 4 grows to 8 right
                                // after the fourth number and copies all four over.
                                if (newCount >= args.size) {
                                    val grown = FloatArray(newCount * 2)
                                    holder.value = grown
                                    System.arraycopy(args, 0, grown, 0, args.size)
                                }
                                count = newCount
                            }
                            // Commas and whitespace between numbers are skipped. Argument parsing
                            // ends at the end of the text or at the first position without a
                            // number, usually the next command letter.
                            while (next < end && (pathData[next] <= ' ' || pathData[next] == ',')) {
                                next++
                            }
                        } while (next < end && !number.isNaN())
                    }
                    // Read again here because the loop above may have replaced the buffer.
                    val args = holder.value as FloatArray
                    when (command) {
                        'A' -> {
                            // Arguments are used in full groups and a short remainder is dropped;
                            // for example, 10 numbers give one ArcTo and ignore 3. Any nonzero
                            // flag value reads as true.
                            val last = count - 7
                            var index = 0
                            while (index <= last) {
                                list.add(
                                    PathNode.ArcTo(
                                        args[index],
                                        args[index + 1],
                                        args[index + 2],
                                        args[index + 3].compareTo(0.0f) != 0,
                                        args[index + 4].compareTo(0.0f) != 0,
                                        args[index + 5],
                                        args[index + 6]
                                    )
                                )
                                index += 7
                            }
                        }

                        'C' -> {
                            val last = count - 6
                            var index = 0
                            while (index <= last) {
                                list.add(
                                    PathNode.CurveTo(
                                        args[index],
                                        args[index + 1],
                                        args[index + 2],
                                        args[index + 3],
                                        args[index + 4],
                                        args[index + 5]
                                    )
                                )
                                index += 6
                            }
                        }

                        'H' -> {
                            val last = count - 1
                            var index = 0
                            while (index <= last) {
                                list.add(PathNode.HorizontalTo(args[index]))
                                index++
                            }
                        }

                        'L' -> {
                            val last = count - 2
                            var index = 0
                            while (index <= last) {
                                list.add(PathNode.LineTo(args[index], args[index + 1]))
                                index += 2
                            }
                        }

                        'M' -> {
                            // The first pair is the move and each further pair becomes a LineTo,
                            // so "M0 0 5 5" draws a line. With fewer than two numbers, nothing is
                            // added.
                            val last = count - 2
                            if (last >= 0) {
                                list.add(PathNode.MoveTo(args[0], args[1]))
                                var index = 2
                                while (index <= last) {
                                    list.add(PathNode.LineTo(args[index], args[index + 1]))
                                    index += 2
                                }
                            }
                        }

                        'Q' -> {
                            val last = count - 4
                            var index = 0
                            while (index <= last) {
                                list.add(PathNode.QuadTo(args[index], args[index + 1], args[index + 2], args[index + 3]))
                                index += 4
                            }
                        }

                        'S' -> {
                            val last = count - 4
                            var index = 0
                            while (index <= last) {
                                list.add(PathNode.ReflectiveCurveTo(args[index], args[index + 1], args[index + 2], args[index + 3]))
                                index += 4
                            }
                        }

                        'T' -> {
                            val last = count - 2
                            var index = 0
                            while (index <= last) {
                                list.add(PathNode.ReflectiveQuadTo(args[index], args[index + 1]))
                                index += 2
                            }
                        }

                        'V' -> {
                            val last = count - 1
                            var index = 0
                            while (index <= last) {
                                list.add(PathNode.VerticalTo(args[index]))
                                index++
                            }
                        }

                        'Z', 'z' -> {
                            // Close takes no arguments, so nothing from the buffer is used.
                            list.add(PathNode.Close)
                        }

                        'a' -> {
                            val last = count - 7
                            var index = 0
                            while (index <= last) {
                                list.add(
                                    PathNode.RelativeArcTo(
                                        args[index],
                                        args[index + 1],
                                        args[index + 2],
                                        args[index + 3].compareTo(0.0f) != 0,
                                        args[index + 4].compareTo(0.0f) != 0,
                                        args[index + 5],
                                        args[index + 6]
                                    )
                                )
                                index += 7
                            }
                        }

                        'c' -> {
                            val last = count - 6
                            var index = 0
                            while (index <= last) {
                                list.add(
                                    PathNode.RelativeCurveTo(
                                        args[index],
                                        args[index + 1],
                                        args[index + 2],
                                        args[index + 3],
                                        args[index + 4],
                                        args[index + 5]
                                    )
                                )
                                index += 6
                            }
                        }

                        'h' -> {
                            val last = count - 1
                            var index = 0
                            while (index <= last) {
                                list.add(PathNode.RelativeHorizontalTo(args[index]))
                                index++
                            }
                        }

                        'l' -> {
                            val last = count - 2
                            var index = 0
                            while (index <= last) {
                                list.add(PathNode.RelativeLineTo(args[index], args[index + 1]))
                                index += 2
                            }
                        }

                        'm' -> {
                            // As for M, extra pairs after the first become relative lines,
                            // measured from the previous point.
                            val last = count - 2
                            if (last >= 0) {
                                list.add(PathNode.RelativeMoveTo(args[0], args[1]))
                                var index = 2
                                while (index <= last) {
                                    list.add(PathNode.RelativeLineTo(args[index], args[index + 1]))
                                    index += 2
                                }
                            }
                        }

                        'q' -> {
                            val last = count - 4
                            var index = 0
                            while (index <= last) {
                                list.add(PathNode.RelativeQuadTo(args[index], args[index + 1], args[index + 2], args[index + 3]))
                                index += 4
                            }
                        }

                        's' -> {
                            val last = count - 4
                            var index = 0
                            while (index <= last) {
                                list.add(PathNode.RelativeReflectiveCurveTo(args[index], args[index + 1], args[index + 2], args[index + 3]))
                                index += 4
                            }
                        }

                        't' -> {
                            val last = count - 2
                            var index = 0
                            while (index <= last) {
                                list.add(PathNode.RelativeReflectiveQuadTo(args[index], args[index + 1]))
                                index += 2
                            }
                        }

                        'v' -> {
                            val last = count - 1
                            var index = 0
                            while (index <= last) {
                                list.add(PathNode.RelativeVerticalTo(args[index]))
                                index++
                            }
                        }

                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                    start = next
                } else {
                    // Reached only when no command letter was found. next is then at the end, so
                    // the outer loop stops.
                    start = next
                }
            }
            return list
        }
    }
}
