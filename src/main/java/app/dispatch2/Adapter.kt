/*
 * Wraps one untyped target object and implements many unrelated callback and helper interfaces,
 * each method casting target to the single type it needs: an event logger, a Parcelable for a
 * binder service, an upload handler, a byte buffer, a content provider client, a cascading popup,
 * an ArrayList, a session helper, a Galois field, a map fragment, a crash-report task, a
 * notification Bundle, a time provider or a review API. The constructor that is called decides
 * target, so an instance serves only the methods whose cast matches it. With another target, most
 * methods fail with a cast or null-pointer exception. The methods share no state other than
 * target, and none has to be called before another, except that onItemHoverExit cancels what
 * onItemHoverEnter posted.
 */
package app.dispatch2

import android.content.ContentProviderClient
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View

import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.x_2

import app.continuation.ComposeRuntime
import androidx.compose.runtime.State as ValueState

import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.time.OffsetDateTime
import java.time.OffsetTime
import java.util.Arrays
import java.util.Collections
import java.util.MissingFormatArgumentException
import java.util.concurrent.ExecutorService

import androidx.appcompat.widget.MenuItemHoverListener as MenuHoverListener
import java.lang.AutoCloseable as PopupCallback

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import app.config.DefaultConverters
import app.config.EventCallback
import app.config.EventLogger
import app.settings.SettingsV3Parser as ListConverters
import app.config.ResponseCallback
import app.config.UploadHandler

import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget
import ru.zalvevel.corpapp.core.network.api.review.CreateReviewReq
import ru.zalvevel.corpapp.core.network.api.review.ReviewApi
import ru.zalvevel.corpapp.feature.election.map.ElsaLorFragment
import ru.zalvevel.slp.helper.ResultListener

import com.bumptech.glide.load.Option.CacheKeyUpdater
import app.compat.ExecutorCompat
import crash.CrashController
import crash.CrashCore as CrashReportTask
import androidx.emoji2.text.EmojiCompat as EmojiLoader
import app.emojistate.ConstantState
import app.emojistate.LoadCallback
import app.fonts.ContentQuery
import org.osmdroid.util.GeoPoint as MapPoint
import androidx.compose.foundation.lazy.layout.IntervalList.Interval
import androidx.compose.foundation.lazy.layout.IntervalList.Interval as SingleInterval
import app.layout.IntervalProvider
import app.logging.LogTree
import app.logging.Logger
import app.mapevents.MapClickListener
import app.menu.CascadingPopup
import app.menu.HoverRunnable
import app.menu.MenuEntry
import android.view.MenuItem as MenuItemModel
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import app.orders.FileData
import app.orders.ReviewPayload as ReviewDraft
import java.io.File
import okhttp3.RequestBody.Companion.toRequestBody
import org.osmdroid.views.overlay.Marker as MapMarker
import app.parcel.ParcelCodec
import android.os.Parcelable as ParcelPayload
import app.pool.ConnectionRegistry
import com.google.zxing.common.reedsolomon.ReedSolomonException as DecodingException
import app.reedsolomon.GaloisField
import app.reedsolomon.GaloisPolynomial
import app.remote.RemoteTask
import app.scheduling.TaskScheduler
import app.service.ServiceClient
import com.google.android.gms.internal.measurement.x_2 as ServiceProxy
import app.session.CompletionListener
import net.openid.appauth.AuthorizationException as SessionError
import net.openid.appauth.TokenResponse as SessionResult
import com.google.firebase.crashlytics.internal.settings.Settings as AppSettings
import app.settings.SettingsParser
import app.slp.SlpRequestHelper
import com.google.android.gms.tasks.TaskCompletionSource as TaskCompletion
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tasks.SuccessContinuation as TaskContinuation
import com.google.android.gms.tasks.Task as TaskHandle
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider as TimeProvider

/**
 * target is a public mutable field, so callers may swap the wrapped object after construction;
 * every method reads it again at call time.
 */
class Adapter(@JvmField var target: Any?) : MenuHoverListener, PopupCallback, CacheKeyUpdater<Any>, MapClickListener,
        TaskContinuation<Any?, Void?>, EventCallback, ResponseCallback, CompletionListener, ContentQuery, IntervalProvider,
        RemoteTask {

    /**
     * Leaves target null; only close, query and get handle that, doing nothing or returning null.
     */
    constructor() : this(null);

    /**
     * Wraps the review API that createReview uploads photos to and posts the review through.
     */
    constructor(reviewApi: ReviewApi) : this(reviewApi as Any?)

    /**
     * Wraps a new empty ArrayList with this initial capacity, which addSpread then appends into.
     */
    constructor(initialCapacity: Int) : this(ArrayList<Any?>(initialCapacity))

    // The kind selects which object this instance wraps.
    constructor(kind: Int, flag: Boolean) : this(
        when (kind) {
            // Kind 22 yields a ConnectionRegistry on the default scheduler.
            22 -> ConnectionRegistry(TaskScheduler.DEFAULT)
            // Kind 24 yields the 8-byte buffer that update refills with one Long; any other kind
            // leaves target null.
            24 -> ByteBuffer.allocate(8)
            else -> null
        }
    )

    /**
     * Logs the error as an "_err" event with origin "auto", stamped with the current wall-clock
     * time; the two true flags are passed to logEvent unchanged.
     */
    override fun reportError(origin: String?, name: String?, bundle: Bundle?) {
        val eventLogger = target as EventLogger
        // Only a null or empty origin is accepted; any non-empty origin throws before anything is
        // logged.
        if (!TextUtils.isEmpty(origin)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        eventLogger.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }

    /**
     * Sends the wrapped Parcelable to the bound service in a one-way binder transaction, then
     * completes the task with null.
     */
    override fun accept(client: Any, completion: Any) {
        val taskCompletion = completion as TaskCompletion<Any?>?
        val service: x_2 = (client as ServiceClient).getService() as ServiceProxy
        val payload = target as ParcelPayload?
        val parcel: Parcel = Parcel.obtain()
        // The interface token goes first so the receiving side can check the descriptor before it
        // reads the payload.
        parcel.writeInterfaceToken(service.e)
        val codecFlags = ParcelCodec.FLAGS
        // The int 1 before the payload marks a non-null Parcelable argument, the usual convention
        // for parcelled binder calls.
        parcel.writeInt(1)
        payload!!.writeToParcel(parcel, 0)
        try {
            // Transaction code 1 with flag 1, IBinder.FLAG_ONEWAY, and a null reply parcel, so the
            // call does not wait for the service.
            service.b.transact(1, parcel, null, 1)
        } finally {
            // The parcel is recycled even when transact throws.
            parcel.recycle()
        }
        // The task is completed only after transact returns; an exception from transact propagates
        // and leaves the task unresolved.
        taskCompletion!!.setResult(null)
    }

    /**
     * Passes every response field unchanged to the wrapped UploadHandler.
     */
    override fun onResponse(
        url: String?,
        status: Int,
        error: Throwable?,
        body: ByteArray?,
        headers: Map<*, *>?
    ) {
        (target as UploadHandler?)!!.handleUploadResponse(url, status, error, body, headers)
    }

    /**
     * Feeds the key bytes and then the 8 big-endian bytes of the Long into the digest, so one key
     * with different values gives different hashes; e.g. 1L adds seven zero bytes and then 01.
     */
    override fun update(keyBytes: ByteArray, value: Any, messageDigest: MessageDigest) {
        val longValue = value as Long?
        messageDigest.update(keyBytes)
        val byteBuffer = target as ByteBuffer
        // The buffer is shared between calls, so it is locked while it is rewound and refilled;
        // otherwise two threads could interleave and hash each other's bytes.
        synchronized(byteBuffer) {
            (byteBuffer as Buffer).position(0)
            messageDigest.update(byteBuffer.putLong(longValue!!).array())
        }
    }

    /**
     * Releases the wrapped client by the first route that matches: AutoCloseable.close, executor
     * shutdown through ExecutorCompat, otherwise release(); a null target does nothing.
     */
    override fun close() {
        val contentProviderClient = target as ContentProviderClient?
        if (contentProviderClient != null) {
            if (contentProviderClient is AutoCloseable) {
                (contentProviderClient as AutoCloseable).close()
            } else if (contentProviderClient is ExecutorService) {
                ExecutorCompat.shutdownAndAwait(contentProviderClient as ExecutorService)
            } else {
                contentProviderClient.release()
            }
        }
    }

    /**
     * Cancels every pending callback posted with this menu as token, which is the runnable that
     * onItemHoverEnter schedules.
     */
    override fun onItemHoverExit(menu: MenuModel, item: MenuItem) {
        (target as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    /**
     * Appends the elements of an array, collection, iterable or iterator in iteration order; null
     * is ignored and any other type throws. E.g. a 3-element array grows a 2-item list to 5 after
     * one capacity increase.
     */
    fun addSpread(elements: Any?) {
        val list = target as ArrayList<Any?>
        if (elements != null) {
            // Arrays are checked separately because they are not Collections; Collection comes
            // before Iterable so the bulk addAll is used where it can be.
            if (elements is Array<*>) {
                if (elements.size > 0) {
                    list.ensureCapacity(list.size + elements.size)
                    Collections.addAll(list, *elements)
                }
            } else if (elements is Collection<*>) {
                list.addAll(elements)
            } else if (elements is Iterable<*>) {
                for (element in elements) {
                    list.add(element)
                }
            } else if (elements is Iterator<*>) {
                val iterator: Iterator<*> = elements
                while (iterator.hasNext()) {
                    list.add(iterator.next())
                }
            } else {
                throw UnsupportedOperationException("Don't know how to spread " + elements.javaClass)
            }
        }
    }

    /**
     * Hands the result to the helper first. On success it clears inProgress, takes the stored
     * value and clears state; on error the value is null and the error is passed on. In both cases
     * every pending listener gets the same value and error.
     */
    override fun onComplete(
        result: SessionResult?,
        error: SessionError?
    ) {
        (target as SlpRequestHelper).handleResult(result, error)
        val value: String?
        val reportedError: SessionError?
        if (error == null) {
            val helper = target as SlpRequestHelper
            helper.inProgress = false
            // The value is read before clearState, which runs next.
            value = helper.takeValue()
            (target as SlpRequestHelper).clearState()
            reportedError = null
        } else {
            reportedError = error
            value = null
        }
        val lock = (target as SlpRequestHelper).lock
        // The listener list is taken and the field set to null in one locked step, so each taken
        // list is notified only once.
        val listeners = synchronized(lock) {
            val helper = target as SlpRequestHelper
            val pending = helper.listeners as ArrayList<ResultListener>?
            helper.listeners = null
            pending
        }
        // Listeners are called after the lock is released, one by one in list order.
        for (listener in listeners!!) {
            listener.onResult(value, reportedError)
        }
    }

    // Reed-Solomon error correction: fixes the received code words in place.
    @Throws(DecodingException::class)
    fun decode(received: IntArray, twoS: Int) {
        // coefficients may become a trimmed copy used only to compute syndromes; corrections are
        // written into received itself.
        var coefficients = received
        val field = target as GaloisField
        if (received.isEmpty()) {
            throw IllegalArgumentException()
        }
        val length = received.size
        // Leading zero coefficients are dropped so the first entry is the highest nonzero term;
        // e.g. [0,0,5,7] becomes [5,7], and all zeros become [0].
        if (length > 1 && received[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < length && received[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == length) {
                coefficients = intArrayOf(0)
            } else {
                val trimmedLength = length - firstNonZero
                coefficients = IntArray(trimmedLength)
                System.arraycopy(received, firstNonZero, coefficients, 0, trimmedLength)
            }
        }
        // One syndrome per check symbol: the polynomial is evaluated at expTable[generatorBase +
        // i] and stored in reverse, so syndromes[0] is the highest-degree coefficient.
        val syndromes = IntArray(twoS)
        var noError = true
        for (i in 0 until twoS) {
            val evaluation: Int
            val point: Int = field.expTable[field.generatorBase + i]
            // At point 0 only the constant term remains, which is the last coefficient.
            if (point == 0) {
                evaluation = coefficients[coefficients.size - 1]
            } else if (point == 1) {
                var sum = 0
                for (coefficient in coefficients) {
                    GaloisField.STANDARD
                    sum = sum xor coefficient
                }
                evaluation = sum
            } else {
                // Horner's rule with XOR as addition: [a,b,c] at x gives (a*x xor b)*x xor c.
                var result: Int = coefficients[0]
                for (j in 1 until coefficients.size) {
                    result = field.multiply(point, result) xor coefficients[j]
                }
                evaluation = result
            }
            syndromes[(twoS - 1) - i] = evaluation
            if (evaluation != 0) {
                noError = false
            }
        }
        // All-zero syndromes mean the word is valid, and received is left untouched.
        if (!noError) {
            // Extended Euclid on x^twoS and the syndrome polynomial; t tracks the coefficient that
            // becomes the error locator, and the final remainder becomes the error evaluator.
            var dividend = GaloisPolynomial(field, syndromes)
            var divisor: GaloisPolynomial = field.buildMonomial(twoS, 1)
            val zero: GaloisPolynomial = field.zero
            // The polynomial of higher degree must be the dividend, so the pair is swapped if
            // needed.
            if (divisor.degree() >= dividend.degree()) {
                val swap = divisor
                divisor = dividend
                dividend = swap
            }
            var t: GaloisPolynomial = field.one
            var tLast: GaloisPolynomial = zero
            // Stops once the remainder degree falls below twoS/2; e.g. with twoS = 4 it loops
            // while the degree is 2 or more.
            while (divisor.degree() * 2 >= twoS) {
                if (divisor.isZero()) {
                    throw DecodingException("r_{i-1} was zero")
                }
                // The inverse of the divisor's leading coefficient lets each step cancel the
                // dividend's leading term.
                val leadingInverse: Int = field.inverse(divisor.coefficient(divisor.degree()))
                var quotient: GaloisPolynomial = zero
                // Long division: each step removes the dividend's top term and adds the matching
                // monomial to the quotient.
                while (dividend.degree() >= divisor.degree() && !dividend.isZero()) {
                    val degreeDiff: Int = dividend.degree() - divisor.degree()
                    val scale: Int = field.multiply(dividend.coefficient(dividend.degree()), leadingInverse)
                    quotient = quotient.addOrSubtract(field.buildMonomial(degreeDiff, scale))
                    dividend = dividend.addOrSubtract(divisor.multiplyByMonomial(degreeDiff, scale))
                }
                // The new t is quotient*t plus the t from the round before, as the extended
                // algorithm requires.
                val newT: GaloisPolynomial = quotient.multiply(t).addOrSubtract(tLast)
                // The remainder must end with lower degree than the divisor; otherwise the
                // division did not reduce it.
                if (dividend.degree() >= divisor.degree()) {
                    throw IllegalStateException("Division algorithm failed to reduce polynomial? r: $dividend, rLast: $divisor")
                }
                // Shifts the pair: the old divisor becomes the dividend, the remainder becomes the
                // divisor, and the t values move along.
                val remainder = dividend
                dividend = divisor
                divisor = remainder
                tLast = t
                t = newT
            }
            // Both polynomials are scaled by the inverse of t(0) so the locator's constant term is
            // 1; a zero t(0) cannot be inverted and is rejected.
            val sigmaTildeAtZero: Int = t.coefficient(0)
            if (sigmaTildeAtZero == 0) {
                throw DecodingException("sigmaTilde(0) was zero")
            }
            val inverse: Int = field.inverse(sigmaTildeAtZero)
            val sigmaOmega = arrayOf(t.multiply(inverse), divisor.multiply(inverse))
            val errorLocator = sigmaOmega[0]
            val errorEvaluator = sigmaOmega[1]
            val numErrors: Int = errorLocator.degree()
            val errorLocations: IntArray
            // A degree-1 locator 1 + c*x has its single root at 1/c, so the location is c itself
            // and no search is needed.
            if (numErrors == 1) {
                errorLocations = intArrayOf(errorLocator.coefficient(1))
            } else {
                // Tries each nonzero field element in turn; each root r yields location 1/r, and
                // the search stops once numErrors roots are found.
                errorLocations = IntArray(numErrors)
                var found = 0
                var candidate = 1
                while (candidate < field.size && found < numErrors) {
                    if (errorLocator.evaluateAt(candidate) == 0) {
                        errorLocations[found] = field.inverse(candidate)
                        found++
                    }
                    candidate++
                }
                // Fewer roots than the locator's degree means the errors cannot be located, so
                // decoding fails.
                if (found != numErrors) {
                    throw DecodingException("Error locator degree does not match number of roots")
                }
            }
            val errorCount: Int = errorLocations.size
            val errorMagnitudes = IntArray(errorCount)
            // Forney's formula: magnitude = evaluator(1/X_i) divided by the product over j != i of
            // (1 + X_j/X_i).
            for (i in 0 until errorCount) {
                val locationInverse: Int = field.inverse(errorLocations[i])
                var denominator = 1
                for (j in 0 until errorCount) {
                    if (i != j) {
                        val term: Int = field.multiply(errorLocations[j], locationInverse)
                        // Setting or clearing bit 0 equals term xor 1, that is 1 + term in this
                        // field.
                        denominator = field.multiply(denominator, if ((term and 1) == 0) term or 1 else term and 1.inv())
                    }
                }
                val magnitude: Int = field.multiply(errorEvaluator.evaluateAt(locationInverse), field.inverse(denominator))
                errorMagnitudes[i] = magnitude
                // With a nonzero generator base the magnitude is also multiplied by 1/X_i.
                if (field.generatorBase != 0) {
                    errorMagnitudes[i] = field.multiply(magnitude, locationInverse)
                }
            }
            for (index in errorLocations.indices) {
                val lastIndex: Int = received.size - 1
                val location: Int = errorLocations[index]
                if (location == 0) {
                    throw IllegalArgumentException()
                }
                // The log of a location is its power, counted back from the end of received; e.g.
                // a location whose log is 0 fixes the last element.
                val position: Int = lastIndex - field.logTable[location]
                // A power greater than lastIndex would point before the start of the array, so it
                // is rejected.
                if (position < 0) {
                    throw DecodingException("Bad error location")
                }
                // XOR adds the error magnitude, which corrects that symbol in place.
                received[position] = received[position] xor errorMagnitudes[index]
            }
        }
    }

    /**
     * Returns the wrapped interval for any index; the index is not read.
     */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    override fun get(index: Int): Interval<*>? {
        return target as SingleInterval<*>?
    }

    /**
     * With a marker selected: logs the click, recolours that marker with a green tinted bitmap,
     * redraws the map view, passes null through j and returns true. With none selected it returns
     * false and the click is not consumed.
     */
    override fun onMapClick(point: MapPoint?): Boolean {
        val elsaLorFragment = target as ElsaLorFragment
        if (elsaLorFragment.selectedMarker != null) {
            val logger: LogTree = Logger.ROOT
            logger.tag("ElsaLorFr")
            logger.log("on map clicked: $point")
            val color: Int =
                elsaLorFragment.V().getColor(R.color.green)
            val marker: MapMarker = elsaLorFragment.selectedMarker!!
            val bitmap: Bitmap = elsaLorFragment.createTintedMarker(color, false)
            val resources: Resources = elsaLorFragment.resources
            marker.icon = BitmapDrawable(resources, bitmap)
            val view: View? = elsaLorFragment.mapView
            // The map view may be null, in which case only the icon changes.
            view?.invalidate()
            elsaLorFragment.mapViewModel.selectedMarker.j(null)
            return true
        }
        return false
    }

    /**
     * Returns null when no client is wrapped, or when the remote call throws RemoteException,
     * which is also logged; the selection is fixed to "query = ?", so selectionArgs fills that one
     * placeholder.
     */
    override fun query(
        uri: Uri,
        projection: Array<String?>?,
        selectionArgs: Array<String?>?
    ): Cursor? {
        val contentProviderClient = target as ContentProviderClient? ?: return null
        return try {
            contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    /**
     * A null settings result logs a warning and returns an already finished task; otherwise the
     * task finishes once both the unsent-report send and the report sender's send on the
     * background executor finish.
     */
    override fun then(result: Any?): TaskHandle<Void?> {
        val settings = result as AppSettings?
        val controller: CrashController = (target as CrashReportTask).controller
        if (settings == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings, cannot send reports at crash time.",
                null
            )
            return Tasks.forResult(null)
        }
        return Tasks.whenAll(
            Arrays.asList(
                CrashController.sendUnsentReports(controller),
                controller.reportSender.sendReports(null, controller.backgroundWorker.executor)
            )
        )
    }

    /**
     * "1" or any casing of "true" gives true; null, "0" or "yes" give false.
     */
    fun getBoolean(key: String?): Boolean {
        val value = getString(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    fun loadedState(): ValueState<Boolean> {
        val loader = EmojiLoader.get()
        // When loadState equals 1, a constant true is returned and no callback is registered;
        // otherwise the returned state starts false and is handed to a LoadCallback registered
        // with the loader.
        if (loader.loadState == 1) {
            return ConstantState(true)
        }
        val state = ComposeRuntime.mutableStateOf(false)
        loader.registerInitCallback(LoadCallback(state, this))
        return state
    }

    /**
     * Gives null for missing, empty or non-numeric values; e.g. "12" gives 12, while "12a" logs a
     * warning and gives null.
     */
    fun getInteger(key: String?): Int? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + shortKey(key) + "(" + value + ") into an int")
            }
        }
        return null
    }

    /**
     * Gives null for missing or empty values and for malformed JSON, which is also logged.
     */
    fun getJSONArray(key: String?): JSONArray? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + shortKey(key) + ": " + value + ", falling back to default")
            }
        }
        return null
    }

    /**
     * Clears all pending hover callbacks, finds the showing entry for this menu, and schedules a
     * HoverRunnable 200 ms later with the menu as token so onItemHoverExit can cancel it.
     */
    override fun onItemHoverEnter(menu: MenuModel, item: MenuItemModel) {
        val popup = target as CascadingPopup
        val handler: Handler = popup.handler
        handler.removeCallbacksAndMessages(null)
        val showingMenus = popup.showingMenus
        val size: Int = showingMenus.size
        var index = 0
        // Linear search; index becomes -1 when the menu is not among the showing menus, and then
        // nothing is scheduled.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (showingMenus[index] as MenuEntry).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        val nextIndex: Int = index + 1
        // The runnable receives the entry after this menu, or null when this menu is the last one
        // showing.
        val nextEntry: MenuEntry? = if (nextIndex < showingMenus.size) showingMenus[nextIndex] as MenuEntry else null
        // postAtTime runs on the uptime clock, so the deadline is built from uptimeMillis.
        handler.postAtTime(HoverRunnable(this, nextEntry, item, menu, 0), menu, SystemClock.uptimeMillis() + 200L)
    }

    /**
     * A literal value wins. Otherwise key + "_loc_key" names a string resource in packageName,
     * formatted with the array under key + "_loc_args"; e.g. loc key "greet" with args ["5"]
     * returns getString(greet, "5"). A missing resource or format argument gives null with a
     * warning.
     */
    fun getLocalizedString(resources: Resources, packageName: String?, key: String): String? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val locKey = getString(key + "_loc_key")
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        val identifier: Int = resources.getIdentifier(locKey, "string", packageName)
        // getIdentifier returns 0 when no resource of that name and type exists.
        return if (identifier == 0) {
            Log.w(
                "NotificationParams",
                "" + shortKey(key + "_loc_key") + " resource not found: " + key + " Default value will be used."
            )
            null
        } else {
            val args = getJSONArray(key + "_loc_args")
            val formatArgs: Array<String?>? =
                if (args == null) null else Array<String?>(args.length()) { argIndex -> args.optString(argIndex) }
            if (formatArgs == null) {
                return resources.getString(identifier)
            }
            try {
                resources.getString(identifier, *formatArgs)
            } catch (e: MissingFormatArgumentException) {
                Log.w(
                    "NotificationParams",
                    "Missing format argument for " + shortKey(key) + ": " + Arrays.toString(formatArgs) + " Default value will be used.",
                    e
                )
                null
            }
        }
    }

    // Falls back to the "gcm.notification." form of a "gcm.n." key.
    fun getString(key: String?): String? {
        // E.g. if gcm.n.title is absent but gcm.notification.title is present, the latter is read;
        // if neither exists, the original key is read and gives null.
        var lookupKey = key
        val bundle = target as Bundle?
        if (!bundle!!.containsKey(lookupKey) && lookupKey!!.startsWith("gcm.n.")) {
            var alternateKey: String = lookupKey
            if (lookupKey.startsWith("gcm.n.")) {
                alternateKey = alternateKey.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(alternateKey)) {
                lookupKey = alternateKey
            }
        }
        return bundle.getString(lookupKey)
    }

    /**
     * Returns a copy that keeps only the keys starting with "google.c.a." and the key "from"; the
     * wrapped bundle is not changed.
     */
    fun analyticsParams(): Bundle {
        val bundle = target as Bundle?
        val params = Bundle(bundle)
        // The loop walks the original's keys while removing from the copy, so the set being
        // iterated is never modified.
        for (key in bundle!!.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                params.remove(key)
            }
        }
        return params
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): AppSettings? {
        // A missing or non-integer settings_version throws JSONException here.
        val version: Int = json.getInt("settings_version")
        val parser: SettingsParser
        // Only version 3 selects ListConverters; any other version logs an error and uses
        // DefaultConverters. Either parser receives the wrapped time provider.
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version +
                        ". Using default settings values.", null
            )
            parser = DefaultConverters(26)
        } else {
            parser = ListConverters(26)
        }
        return parser.parse(target as TimeProvider?, json)
    }

    /**
     * Uploads the attachment files concurrently, collects their ids in attachment order because
     * awaitAll keeps input order, then sends one create request. A failed upload cancels the other
     * uploads and the review is not created.
     */
    suspend fun createReview(draft: ReviewDraft) {
        val photoIds = ArrayList<String>()
        val attachments = draft.files
        if (attachments != null && !attachments.isEmpty()) {
            coroutineScope {
                attachments
                    .map { attachment -> async { (target as ReviewApi).uploadReviewPhoto(File((attachment as FileData).uri).readBytes().toRequestBody()).fileUuid } }
                    .awaitAll()
                    .forEach { photoId -> photoIds.add(photoId) }
            }
        }
        val reviewTarget: ReviewTarget = draft.target
        val rating = draft.estimate
        // The comment is trimmed, and a blank one is sent as null; e.g. "  ok " becomes "ok".
        val comment: String? = draft.comment?.trim()?.takeIf { it.isNotEmpty() }
        // The draft's local date-time gets the system zone's offset at call time, not the offset
        // in effect on that date.
        val time: OffsetDateTime = OffsetDateTime.of(draft.datetime, OffsetTime.now().offset)
        // With no photos the request carries null, not an empty list.
        val photos: List<String>? = if (!photoIds.isEmpty()) photoIds else null
        val createReviewReq = CreateReviewReq(reviewTarget, rating, comment, time, photos)
        val reviewApi = target as ReviewApi
        reviewApi.createReview(createReviewReq)
    }

    companion object {
        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean {
            // True when "gcm.n.e" or its "gcm.notification.e" form holds "1".
            return "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString(
                "gcm.n.e".replace(
                    "gcm.n.",
                    "gcm.notification."
                )
            )
        }

        @JvmStatic
        fun shortKey(key: String?): String? {
            // Strips the 6-character "gcm.n." prefix, e.g. "gcm.n.title" becomes "title"; other
            // keys come back unchanged, and a null key throws.
            return if (key!!.startsWith("gcm.n.")) key.substring(6) else key
        }
    }
}
