/*
 * Keeps four untyped slots, primary to quaternary, whose meaning depends on the holderKind that
 * each constructor sets: a scoped variable table, a single-thread executor, fragment and
 * action-mode bookkeeping, a notification helper, network-then-database removers, an encrypted
 * file reader and an HTTP client builder. Methods cast the slots to the types their matching
 * constructor stored, so calling one on a holder of another kind throws. The removers call the
 * server first and touch local storage only after it succeeds. Name lookups check the local map
 * before walking the primary chain of parents. The kind 0 companion instance caches the permission
 * checks, and build needs setBaseUrl first.
 */
package app.shared

import app.render.TaskLambda
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import com.google.android.gms.internal.measurement.aa_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.b6_2
import com.google.android.gms.internal.measurement.f1_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.t_2
import com.google.android.gms.internal.measurement.y3_2
import dm.o0_2
import dm.x0
import app.continuation.j1_2
import io.sentry.SentryLevel as a5_2
import io.sentry.ISentryExecutorService as b1_2
import io.sentry.h0_2
import io.sentry.u4
import io.sentry.SentryOptions as y5_2
import java.util.Collections as DesugarCollections
import java.util.Objects
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.Lock
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.fragment.app.FragmentManager as p0_2
import l5.r0_2
import l5.u0_2
import r4.k0_2
import ru.zalvevel.corpapp.App
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.common.CopyBroadcastReceiver
import ru.zalvevel.corpapp.ShareBroadcastReceiver
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi
import ru.zalvevel.corpapp.core.network.api.gym.GymApi
import ru.zalvevel.corpapp.core.network.api.gym.GymApiDefaults
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao
import prefs.UserStorage
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao
import prefs.ChangePhonePrefs
import prefs.ContactsPrefs
import androidx.core.app.NotificationCompat
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.feature.two_factor_auth.TwoFaAction
import ru.zalvevel.corpapp.feature.two_factor_auth.TwoFaBroadcastReceiver
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi
import ru.zalvevel.corpapp.core.network.api.transport.TransportApiDefaults
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao
import retrofit2.HttpException
import androidx.appcompat.view.ActionMode as SupportActionMode
import androidx.appcompat.view.SupportActionModeWrapper
import androidx.appcompat.view.ActionModeAccess
import androidx.fragment.app.FragmentManagerAccess
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.appcompat.view.menu.MenuWrapperICS
import androidx.core.internal.view.SupportMenu
import androidx.core.internal.view.SupportMenuItem
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.core.util.Pools
import okio.Sink
import okio.Source
import okio.sink
import okio.source
import ru.zalvevel.slp.network.createHttpException
import t2.r1_2
import t2.u1_2
import belveren.m0_2
import kotlinx.coroutines.Job as d1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.CompletableDeferred
import app.flow3.v0_2
import timber.log.Timber

/**
 * The override members below (T, e, close, schedule, both submit methods and isClosed) are the
 * ones these two supertypes require. The executor members work only on a kind 21 holder, and T and
 * e work only on a kind 27 holder.
 */
class ComponentHolder : b1_2, nl.u_2 {

    /**
     * Records which constructor filled the slots. After construction, only toString reads it, and
     * only to tell whether this holder wraps a socket (kind 27).
     */
    @JvmField
    var holderKind = 0

    /**
     * First slot. Depending on the kind it holds the executor (21), the parent scope (11), the
     * action-mode callback (24), the Context (28), the socket (27), a Mutex (2), the fragment list
     * (23) or an API client (14, 18, 29).
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot. Depending on the kind it holds the active-fragment map, the cached wake-lock
     * permission answer, the base URL for build, the scope evaluator (11), a Lock (9), a
     * CompletableDeferred (2) or a Context (24).
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot. Depending on the kind it holds the local variable map (11), the saved-bundle
     * map, the action-mode wrapper list (24), the handler set (5), the key codec (9), the socket
     * source (27) or the cached network-state permission answer.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Fourth slot. Depending on the kind it holds the NotificationManager (28), the menu wrapper
     * cache (24), the callback set (5), the names that assign refuses to change (11), the socket
     * sink (27) or the executor options (21).
     */
    @JvmField
    var quaternary: Any? = null

    companion object {
        /**
         * Holds the holder that getInstance creates on first use. Because the field is public,
         * assigning it from elsewhere changes what later getInstance calls return.
         */
        @JvmField
        var instance: ComponentHolder? = null

        /**
         * Expects a kind 5 holder, whose tertiary is the handler set and whose secondary is the
         * dispatcher. If the set already contains the handler, the call does nothing. Otherwise
         * the handler is first added to the set; it then throws if handler.c is already set, and
         * if not it goes to the front of dispatcher.e, records this holder in handler.c and calls
         * dispatcher.b().
         */
        @JvmStatic
        fun registerHandler(holder: ComponentHolder, handler: c.t_2) {
            if ((holder.tertiary as LinkedHashSet<Any?>).add(handler)) {
                val dispatcher = holder.secondary as b6.e_2
                if (handler.c != null) {
                    throw IllegalArgumentException("Handler '$handler' is already registered with a dispatcher")
                }
                dispatcher.e.addFirst(handler)
                handler.c = holder
                dispatcher.b()
            }
        }

        /**
         * Marked Synchronized so that concurrent first calls still create only one holder. Kind 0
         * falls into the else branch of the Int constructor, which leaves primary, secondary and
         * tertiary null for the permission caches.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): ComponentHolder {
            if (instance == null) {
                instance = ComponentHolder(0)
            }
            return instance!!
        }

    }

    /**
     * Stores the four values and the kind exactly as passed, with no checks, for callers that
     * assemble a holder of any kind themselves.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?, holderKind: Int) {
        this.holderKind = holderKind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * Kind 5: a new dispatcher in secondary, the handler set used by registerHandler in tertiary,
     * and the callback set used by addCallback and addCallbackWithPriority in quaternary. Using
     * LinkedHashSet keeps insertion order and rejects duplicates.
     */
    constructor(owner: av.l_2) {
        holderKind = 5
        primary = owner
        secondary = b6.e_2()
        LinkedHashSet<Any>()
        tertiary = LinkedHashSet<Any>()
        quaternary = LinkedHashSet<Any>()
    }

    /**
     * Kind 3: secondary gets the consumer, and tertiary gets a channel with capacity
     * Int.MAX_VALUE, which in kotlinx.coroutines is the unlimited capacity, so sending never
     * suspends.
     */
    constructor(scope: CoroutineScope, handler: Function1<Any?, Any?>, consumer: a0.d_2) {
        holderKind = 3
        primary = scope
        secondary = consumer
        tertiary = Channel<Any?>(Int.MAX_VALUE)
        quaternary = e8.d_2(1)

        // Looks up the scope's Job under key wj.v_2.b. When the job finishes, TaskLambda(3,
        // handler, this) runs. If the scope has no Job, no completion hook is installed.
        val job = scope.coroutineContext[wj.v_2.b] as d1_2?
        job?.invokeOnCompletion(TaskLambda(3, handler, this) as (Throwable?) -> Unit)
    }

    /**
     * Kind 11 scope: primary is the parent (null for a root), secondary is the evaluator shared
     * with child scopes, tertiary holds this scope's own names, and quaternary holds names that
     * assign and assignLocal silently refuse to change.
     */
    constructor(b: ComponentHolder?, g: t_2) {
        this.holderKind = 11
        this.tertiary = HashMap<Any, n_2>()
        this.quaternary = HashMap<Any, n_2>()
        this.primary = b
        this.secondary = g
    }

    /**
     * Kind 21 executor wrapper. Only secondary's a() is used, inside use blocks in close and
     * isClosed. The options object in quaternary may be null; it is read only to log rejected
     * work.
     */
    constructor(threadPool: ScheduledThreadPoolExecutor, hub: y5_2?) {
        holderKind = 21

        secondary = io.sentry.util.a_2()
        tertiary = Runnable {}
        primary = threadPool
        quaternary = hub
    }

    /**
     * Builds a single-thread ScheduledThreadPoolExecutor whose thread factory is h0_2(1) and
     * passes it on together with the options.
     */
    constructor(l: y5_2) :
            this(
                ScheduledThreadPoolExecutor(1, h0_2(1)),
                l
            )

    /**
     * Builds a holder whose slots are fixed by the kind alone. Kinds not listed below get empty
     * first three slots and an ArrayDeque in quaternary.
     */
    constructor(i: Int) {
        holderKind = i
        when (holderKind) {
            7 -> {
                // Kind 7: a pool that keeps at most 10 released objects, plus the secondary map
                // that topologicalSort reads edges from.
                primary = Pools.SimplePool<Any>(10)
                secondary = m0_2(0)
                tertiary = ArrayList<Any>()
                quaternary = HashSet<Any>()
            }

            8 -> {
                primary = ArrayMap<Any, Any>(0)
                secondary = SparseArray<Any>()
                tertiary = LongSparseArray<Any>()
                quaternary = ArrayMap<Any, Any>(0)
            }

            10 -> {
                // Kind 10 sets up an interpreter: primary is the evaluator, tertiary is a root
                // scope with no parent, and secondary is a child of that root, so names that
                // statements define stay out of the root.
                val tVar = t_2(0)
                primary = tVar
                val g = ComponentHolder(null, tVar)
                tertiary = g
                secondary = g.createChildScope()
                val b6Var = b6_2(1)
                quaternary = b6Var

                // The root has no parent and its refused-names map is still empty, so assign
                // stores "require" directly in the root's own map.
                g.assign(
                    "require",
                    aa_2(b6Var)
                )
                (b6Var.a as HashMap<String, Any?>)["internal.platform"] = f1_2.a
                // The counter starts at 0.0 in the root scope, so any child scope that assigns it
                // updates the root's entry instead of making a local copy.
                g.assign(
                    "runtime.counter",
                    com.google.android.gms.internal.measurement.g_2(0.0)
                )
            }

            13 -> {
                // Kind 13 gives build its two lists: tertiary for converter factories and
                // quaternary for call adapter factories. Primary stays null, so build falls back
                // to a new OkHttpClient, and secondary stays null until setBaseUrl fills it.
                tertiary = ArrayList<Any>()
                quaternary = ArrayList<Any>()
            }

            // Kind 15 leaves all four slots null.
            15 -> {}

            // Same setup as the two-argument executor constructor but with no options, so submit
            // and d skip their warnings because they use safe calls on quaternary.
            21 -> {
                secondary = io.sentry.util.a_2()
                tertiary = Runnable {}
                primary = ScheduledThreadPoolExecutor(1, h0_2(1))
                quaternary = null
            }

            23 -> {
                // Kind 23: primary is the fragment list guarded by addFragment and getState,
                // secondary is the active map read by the fragment lookups, and tertiary is the
                // saved-bundle map used by setSavedBundle.
                primary = ArrayList<Any>()
                secondary = HashMap<Any, Any>()
                tertiary = HashMap<Any, Any>()
            }

            25 -> {
                // Kind 25 stores only ks.k_2(9, this), which gets a reference to this holder.
                tertiary = ks.k_2(9, this)
            }

            else -> {
                // Kind 0 and other unlisted kinds: the null secondary and tertiary act as "not yet
                // checked" markers for the two permission methods.
                primary = null
                secondary = null
                tertiary = null
                quaternary = ArrayDeque<Any>()
            }
        }
    }

    @Throws(IOException::class)
    constructor(socket: Socket) {
        // Kind 27 opens an okio source and sink on the socket once. T and e return those same
        // objects, and toString prints the socket.
        this.holderKind = 27
        primary = socket
        secondary = AtomicInteger()
        tertiary = socket.source()
        quaternary = socket.sink()
    }

    constructor(context: Context, callback: ActionMode.Callback) {
        // Kind 24: tertiary collects the mode wrappers reused by getMenuWrapper, and quaternary
        // caches one wrapped menu per framework menu.
        this.holderKind = 24
        secondary = context
        primary = callback
        tertiary = ArrayList<Any>()
        quaternary = m0_2(0)
    }

    constructor(g: Any?, l: Analytics, m0: EmployeesApi, u0: UserStorage) {
        // Kind 4 only stores the API, the analytics, the user storage and the extra value g;
        // nothing in this class reads kind 4 slots.
        this.holderKind = 4
        this.primary = m0
        this.secondary = g
        this.tertiary = u0
        this.quaternary = l
    }

    constructor(w_2: EmployeeDao, g: EmployersGroupDao, u_2: Any?, w_2_1: UserStorage) {
        // Kind 6 stores two DAOs, the extra value and the user storage in that slot order; no
        // method here reads them by kind.
        this.holderKind = 6
        this.primary = w_2
        this.secondary = g
        this.tertiary = u_2
        this.quaternary = w_2_1
    }

    constructor(employeesApi: EmployeesApi, employeesStorage: ContactsPrefs, d: Any?, analytics: Analytics) {
        // Kind 14 stores the employees API, the contacts storage, the extra value and the
        // analytics.
        this.holderKind = 14
        this.primary = employeesApi
        this.secondary = employeesStorage
        this.tertiary = d
        this.quaternary = analytics
    }

    constructor(storageDirs: ah.a_2, lockHolder: io.sentry.internal.debugmeta.c_2, keyCodec: sq.m0_2, cipherKeys: sq.k0_2) {
        // Kind 9: primary is the directory pair used by listStoredKeys and readEncryptedFile,
        // secondary is the Lock released by unlockLock, tertiary turns keys into file names and
        // back, and quaternary supplies the AES key and IV.
        this.holderKind = 9
        this.primary = storageDirs
        this.secondary = lockHolder.c as Lock
        this.quaternary = cipherKeys
        this.tertiary = keyCodec
    }

    constructor(f: Typeface, multiBuilder: h5.b_2) {
        // Kind 17 reads a table from multiBuilder's ByteBuffer into two structures: a CharArray of
        // code points in secondary and a g5.t_2 in tertiary that gets one entry per metadata item.
        this.holderKind = 17
        quaternary = f
        primary = multiBuilder
        tertiary = g5.t_2(1024)
        val metaListSize = run {
            // Reads field 6. A zero offset means the field is absent and the count is 0. Otherwise
            // the code follows the stored relative offset and reads the int it points to as the
            // item count.
            val o: Int = multiBuilder.a(6)
            if (o != 0) {
                var v = o + multiBuilder.a
                v = ((multiBuilder.d as ByteBuffer).getInt(v) + v)
                (multiBuilder.d as ByteBuffer).getInt(v)
            } else {
                0
            }
        }
        // Two chars per item, because Character.toChars writes one char for a code point in the
        // basic plane and two for a supplementary one. With 3 items the array has 6 chars, and
        // item i starts at index 2*i.
        secondary = CharArray(metaListSize * 2)
        val metaListLength: Int = run {
            val o: Int = multiBuilder.a(6)
            if (o != 0) {
                var v = o + multiBuilder.a
                v = ((multiBuilder.d as ByteBuffer).getInt(v) + v)
                (multiBuilder.d as ByteBuffer).getInt(v)
            } else {
                0
            }
        }
        for (i in 0 until metaListLength) {
            val meta = g5.w_2(this, i)
            val tag = meta.b().let {
                val o: Int = it.a(4)
                if (o != 0) {
                    (it.d as ByteBuffer).getInt(o + it.a)
                } else {
                    0
                }
            }
            Character.toChars(tag, secondary as CharArray, i * 2)
            val end = meta.b().let {
                val o: Int = it.a(16)
                if (o != 0) {
                    var v = o + it.a
                    v = ((it.d as ByteBuffer).getInt(v) + v)
                    (it.d as ByteBuffer).getInt(v)
                } else {
                    0
                }
            }
            // checkArgument throws IllegalArgumentException when the length read from field 16 is
            // 0 or missing, so a malformed item stops construction.
            androidx.core.util.Preconditions.checkArgument(end > 0, "invalid metadata codepoint length")
            (tertiary as g5.t_2).a(
                meta,
                0,
                meta.b().let {
                    val o: Int = it.a(16)
                    if (o != 0) {
                        var v = o + it.a
                        v = ((it.d as ByteBuffer).getInt(v) + v)
                        (it.d as ByteBuffer).getInt(v)
                    } else {
                        0
                    }
                } - 1
            )
        }
    }

    constructor(transportApi: TransportApi, recordsDao: TransportRecordDao, reviewsDao: ReviewsDao, analytics: Analytics) {
        // Kind 18 holds the API, records DAO, reviews DAO and analytics that deleteTransportRecord
        // and deleteCorrectionRecord use.
        this.holderKind = 18
        this.primary = transportApi
        this.secondary = recordsDao
        this.tertiary = reviewsDao
        this.quaternary = analytics
    }

    constructor(a_: a5.d0_2, s: List<String>) {
        // Kind 2 is used by awaitReadyState and refreshSessions. The Mutex and the
        // CompletableDeferred make sure the refresh completes once. Tertiary keeps the xi.n_2.U0
        // result computed from the given list.
        this.holderKind = 2
        this.quaternary = a_
        this.primary = Mutex()
        this.secondary = CompletableDeferred<Unit>()
        this.tertiary = xi.n_2.U0(s)
    }

    constructor(gymApi: GymApi, userStorage: UserStorage, gymRecordDao: GymRecordDao, analytics: Analytics) {
        // Kind 29 holds the gym API, the user storage that supplies the user id, the DAO and the
        // analytics used by submitGymRecord.
        this.holderKind = 29
        this.primary = gymApi
        this.secondary = userStorage
        this.tertiary = gymRecordDao
        this.quaternary = analytics
    }

    constructor(application: io.sentry.android.core.b0_2) {
        // Kind 22 without extracted data, leaving secondary null.
        this.holderKind = 22
        this.primary = application
        this.secondary = null
        this.tertiary = null
        this.quaternary = null
    }

    constructor(application: io.sentry.android.core.b0_2, extractedData: ByteArray?) {
        // Kind 22 with a byte array in secondary, which may be null.
        this.holderKind = 22
        this.primary = application
        this.secondary = extractedData
        this.tertiary = null
        this.quaternary = null
    }

    constructor(context: Context, commonStorage: ChangePhonePrefs, currentDateWrapper: CurrentDateWrapper) {
        // Kind 28 notification helper. The NotificationManager is fetched once here and shared by
        // showNotification and cancelNotification.
        this.holderKind = 28
        this.primary = context
        this.secondary = commonStorage
        this.tertiary = currentDateWrapper
        this.quaternary = context.getSystemService("notification") as NotificationManager
    }

    constructor(page: ViewPager2) {
        // Kind 19: primary gets the forward listener and secondary the backward listener, both
        // bound to this holder, for updatePageArrows to attach to the pager's page actions.
        this.holderKind = 19

        this.quaternary = page
        primary = re.c_2(this)
        secondary = e8.c_2(18, this)
    }

    /**
     * Works on the kind 0 instance. The first call checks the permission and stores the Boolean in
     * secondary; later calls reuse it and ignore the context they are given. The debug message is
     * logged on every call that finds the permission missing.
     */
    fun hasWakeLockPermission(context: Context): Boolean {
        if (secondary == null) {
            secondary = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") ==
                    PackageManager.PERMISSION_GRANTED
        }

        val hasPermission = secondary as Boolean
        if (!hasPermission && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.WAKE_LOCK " +
                        "this should normally be included by the manifest merger, " +
                        "but may needed to be manually added to your manifest"
            )
        }
        return hasPermission
    }

    fun cancelNotification(notifId: Int) {
        // Kind 28 only. Cancelling 0 as well removes the group summary that showNotification posts
        // under id 0.
        val manager = quaternary as NotificationManager
        manager.cancel(notifId)
        manager.cancel(0)
        val tree = qv.c_2.a
        tree.e(j1_2.m(tree, "SysNotificationsHelper", "Notification canceled: ", notifId))
    }

    fun addActiveFragment(f: u0_2) {
        // Keyed by r.e. A key that already has a non-null entry is left alone, so adding the same
        // key twice keeps the first state manager.
        val r = f.c
        if ((secondary as HashMap<String, u0_2?>)[r.e] != null) return
        (secondary as HashMap<String, u0_2?>)[r.e] = f
        // Level 2 is Log.VERBOSE, so this message appears only when the fragment logging level
        // allows verbose output.
        if (p0_2.isLoggingEnabled(2)) Log.v(
            "FragmentManager",
            "Added fragment to active set $r"
        )
    }

    fun removeActiveFragment(f: u0_2) {
        // Before touching the map, a fragment whose V flag is set is passed to h on the r0_2 in
        // quaternary.
        val r = f.c
        if (r.V) (quaternary as r0_2).h(r)
        // The key is set to null instead of removed, and only if the stored entry is this exact
        // instance. Because of this, fragmentList shows a null for the key while activeFragments
        // and findFragmentById skip it.
        if ((secondary as HashMap<String, u0_2?>)[r.e] === f && ((secondary as HashMap<String, u0_2?>).put(
                r.e,
                null
            )) != null
        ) if (p0_2.isLoggingEnabled(2)) Log.v(
            "FragmentManager",
            "Removed fragment from active set $r"
        )
    }

    fun dispatchActionItemClicked(mode: SupportActionMode, item: MenuItem): Boolean {
        // Converts the support mode and item to framework types for the callback. Unlike menus,
        // the item wrapper is new on each call.
        return (primary as ActionMode.Callback).onActionItemClicked(
            getMenuWrapper(mode),
            MenuItemWrapperICS(secondary as Context, item as SupportMenuItem)
        )
    }

    fun dispatchCreateActionMode(mode: SupportActionMode, menu: Menu): Boolean {
        // The menu wrapper is cached in quaternary, so repeated calls for one framework menu give
        // the callback the same wrapped object.
        val callbackPrimary = primary as ActionMode.Callback

        val wrappedMode = getMenuWrapper(mode)
        val menuSecondary = quaternary as m0_2
        var wrappedMenu = menuSecondary[menu] as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapperICS(
                secondary as Context,
                menu as SupportMenu
            )
            menuSecondary.put(menu, wrappedMenu)
        }
        return callbackPrimary.onCreateActionMode(
            wrappedMode,
            wrappedMenu
        )
    }

    /**
     * Kind 18. The server call comes first, so if it fails the local record and review stay as
     * they were. Only after it succeeds is the deletion reported and both local rows removed.
     */
    suspend fun deleteTransportRecord(id: String) {
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                TransportApiDefaults.`deleteTransportRecord$default`(primary as TransportApi, id, null, cont, 2, null)
            }
            (quaternary as Analytics).reportMessage("deleted: $id", "TransportRecordRemover")
            (secondary as TransportRecordDao).deleteByUuid(id)
            (tertiary as ReviewsDao).deleteReview(id, ReviewTarget.TRANSPORT)
        } catch (ex: HttpException) {
            // HTTP 406 is replaced by an exception with a fixed message and the same code 406; any
            // other HTTP status is rethrown unchanged.
            if (ex.code() == 406) {
                throw createHttpException(
                    "\u0417\u0430\u044f\u0432\u043a\u0430 \u0443\u0436\u0435 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0430 \u0438 \u043d\u0435 \u043c\u043e\u0436\u0435\u0442 \u0431\u044b\u0442\u044c \u0443\u0434\u0430\u043b\u0435\u043d\u0430. \u041e\u0431\u0440\u0430\u0442\u0438\u0442\u0435\u0441\u044c \u043a \u0432\u0430\u0448\u0435\u043c\u0443 \u0440\u0443\u043a\u043e\u0432\u043e\u0434\u0438\u0442\u0435\u043b\u044e.", 406
                )
            }
            throw ex
        }
    }

    /**
     * Same order as deleteTransportRecord but with no special case for status codes: any failure
     * of the server call propagates before anything local changes.
     */
    suspend fun deleteCorrectionRecord(id: String) {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            TransportApiDefaults.`deleteTransportCorrectionRecord$default`(primary as TransportApi, null, id, null, cont, 5, null)
        }
        (quaternary as Analytics).reportMessage("correction deleted: $id", "TransportRecordRemover")
        (secondary as TransportRecordDao).deleteByUuid(id)
        (tertiary as ReviewsDao).deleteReview(id, ReviewTarget.TRANSPORT)
    }

    suspend fun awaitReadyState() {
        // Fast path with no locking once the refresh has finished.
        if ((secondary as CompletableDeferred<Unit>).isCompleted) return
        val mutex = primary as Mutex
        mutex.lock()
        try {
            // Checked again under the lock so the refresh runs only once.
            if (!(secondary as CompletableDeferred<Unit>).isCompleted) {
                // If the refresh throws, the deferred stays incomplete and finally releases the
                // mutex, so the next caller tries the refresh again.
                refreshSessions()
                (secondary as CompletableDeferred<Unit>).complete(Unit)
            }
        } finally {
            mutex.unlock(null)
        }
    }

    fun setSavedBundle(bundle: Bundle?, key: String): Bundle? {
        // Uses the kind 23 map. A non-null bundle replaces the entry and a null one removes it;
        // either way the previous bundle for the key, or null, is returned. A null map throws from
        // the !! operator.
        val map = tertiary as HashMap<String?, Bundle?>?
        return if (bundle != null) {
            map!!.put(key, bundle)
        } else {
            map!!.remove(key)
        }
    }

    /**
     * Shows a notification and returns the id it was shown with.
     * Actions are added depending on the notification type and title.
     * @param title     The title of the notification it can be null.
     * @param message   The message of the notification.
     * @param notifType The type of the notification.
     * @param data      The data of the notification it can be null.
     */
    fun showNotification(title: String?, message: String, notifType: String, data: Map<String, String>?): Int {
        var messageBody = message
        val notificationManager = quaternary as NotificationManager
        val context = primary as Context
        val intent = Intent()
        // The activity is named by class string, so renaming the activity breaks this link without
        // any compile error.
        intent.component = ComponentName(context, "ru.zalvevel.corpapp.MainActivity")
        intent.putExtra("KEY_NOTIFICATION_TYPE", notifType)
        // Each data entry becomes a string extra beside the type, so a key named
        // KEY_NOTIFICATION_TYPE in data overwrites the type extra.
        if (data != null) {
            for (entry in data.entries) {
                intent.putExtra(entry.key, entry.value)
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // The request code is the current time in milliseconds minus a fixed offset, truncated to
        // Int. It changes between calls, so FLAG_UPDATE_CURRENT does not overwrite the intent of
        // an earlier notification unless two calls fall in the same millisecond.
        val pendingIntent = PendingIntent.getActivity(
            context,
            /* requestCode = */ (System.currentTimeMillis() - 1644636154647L).toInt(),
            /* intent = */ intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Birthday notifications use their own channel; every other type shares the default
        // channel.
        val channelId: String = if (notifType == "NOTIFICATION_TYPE_BIRTHDAY") {
            context.getString(R.string.birthdays_notification_channel_id)
        } else {
            context.getString(R.string.default_notification_channel_id)
        }
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val color = Color.parseColor("#ff9b2e")
        // toBoolean is true only for "true" in any letter case; a missing key or any other text
        // counts as not confidential.
        val confidential = data?.get("confidential")?.toBoolean() ?: false
        // On a locked screen a confidential message is replaced by a warning.
        val hideContent = if (confidential) {
            val keyguardManager = context.applicationContext.getSystemService("keyguard") as KeyguardManager
            keyguardManager.isKeyguardLocked
        } else {
            false
        }
        if (hideContent) {
            messageBody = context.getString(R.string.screen_locked_and_private_notif_allowed_warning)
        }

        val notificationBuilder = NotificationCompat.Builder(context, channelId)
        notificationBuilder.setSmallIcon(R.drawable.cu_ic_notification)
        notificationBuilder.setColor(color)
        notificationBuilder.setContentText(messageBody)
        notificationBuilder.setWhen((tertiary as CurrentDateWrapper).getCurrentMillis())
        notificationBuilder.setAutoCancel(true)
        // The default sound with the notification audio attributes (sonification, notification usage).
        notificationBuilder.setSound(defaultSoundUri)
        notificationBuilder.setContentTitle(context.getString(R.string.app_name))
        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
        // NotificationCompat visibility 1 is public and 0 is private, so on the lock screen only
        // birthday notifications show their full content.
        notificationBuilder.setVisibility(if (notifType == "NOTIFICATION_TYPE_BIRTHDAY") 1 else 0)
        if (title != null) {
            notificationBuilder.setSubText(title)
        }

        val prefs: SharedPreferences = (secondary as ChangePhonePrefs).prefs
        // The stored value plus one, with a default of 1, so the first id is 2 and ids never meet
        // the summary id 0 until the counter passes Int.MAX_VALUE and wraps to negative values.
        // For example, a stored 6 gives id 7, which is then stored.
        val notificationId = prefs.getInt("ru.zalvevel.prefs_storage.NEXT_NOTIFICATION_ID", 1) + 1
        val editor = prefs.edit()
        editor.putInt("ru.zalvevel.prefs_storage.NEXT_NOTIFICATION_ID", notificationId)
        // apply writes asynchronously. Two calls in quick succession still read the in-memory
        // value, so they get consecutive ids.
        editor.apply()

        if (hideContent) {
            // A failure while building the settings action is only logged, and the notification is
            // still posted without that action.
            try {
                val settingsIntent = Intent("android.settings.NOTIFICATION_SETTINGS")
                notificationBuilder.addAction(
                    R.drawable.cu_ic_settings,
                    context.getString(R.string.settings),
                    PendingIntent.getActivity(
                        context,
                        (System.currentTimeMillis() - 1644636154647L).toInt(),
                        settingsIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            } catch (e: Throwable) {
                Timber.d(e)
            }
        } else if (title != null && !tj.n_2.e0(message)) {
            // Two-factor notifications must carry KEY_2FA_TTL and KEY_2FA_UUID in data. If either
            // is missing, the !! operator throws and nothing is posted.
            if (notifType == "NOTIFICATION_TYPE_2FA") {
                val ttl = data!!["KEY_2FA_TTL"]
                val uuid = data["KEY_2FA_UUID"]
                val requestCode = (System.currentTimeMillis() - 1644636154647L).toInt()
                notificationBuilder.addAction(
                    R.drawable.cu_ic_check,
                    context.getString(R.string.reject),
                    PendingIntent.getBroadcast(
                        context,
                        requestCode,
                        TwoFaBroadcastReceiver.createIntent(notificationId, ttl!!, uuid!!, TwoFaAction.DECLINE),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
                notificationBuilder.addAction(
                    R.drawable.cu_ic_close,
                    context.getString(R.string.confirm),
                    PendingIntent.getBroadcast(
                        context,
                        (System.currentTimeMillis() - 1644636154647L).toInt() + 1,
                        TwoFaBroadcastReceiver.createIntent(notificationId, ttl, uuid, TwoFaAction.CONFIRM),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            } else if (notifType != "NOTIFICATION_TYPE_DEFAULT" && notifType != "NOTIFICATION_TYPE_EQUIPMENT"
                || tj.n_2.U(
                    title,
                    "\u041a\u043e\u0434 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u044f",
                    false
                ) || tj.n_2.U(title, "\u0430\u0432\u0442\u043e\u0440\u0438\u0437\u0430\u0446\u0438\u044f", false)
                || tj.n_2.U(
                    title,
                    "\u043d\u0443\u0436\u043d\u043e \u043f\u0440\u043e\u0439\u0442\u0438 \u043e\u043f\u0440\u043e\u0441",
                    false
                ) || tj.n_2.U(title, "\u0421\u041e \u0421\u0422", false)
            ) {
                if (tj.n_2.U(
                        title,
                        "\u041a\u043e\u0434 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u044f",
                        false
                    ) || tj.n_2.U(title, "\u0430\u0432\u0442\u043e\u0440\u0438\u0437\u0430\u0446\u0438\u044f", false)
                ) {
                    // A 4 to 6 digit code in the message gets a copy action and is broadcast.
                    val matcher: Matcher = Pattern.compile("(\\s|^)\\d{4,6}(\\s|$)").matcher(message)
                    // Only the first match is used. For "Code 4821 sent" the group is " 4821 "
                    // with its spaces, and tj.n_2.x0 is applied to it. "1234567" does not match,
                    // because each 4 to 6 digit run inside it is next to another digit.
                    if (matcher.find()) {
                        val code = tj.n_2.x0(matcher.group()).toString()
                        val copyLabel = q8.j_2.t(context.getString(R.string.copy), " ", code)
                        val requestCode = (System.currentTimeMillis() - 1644636154647L).toInt()
                        val app: App = context.applicationContext as App
                        val copyIntent = Intent(app, CopyBroadcastReceiver::class.java)
                        copyIntent.putExtra("NOTIF_ID", notificationId)
                        copyIntent.putExtra("TEXT", code)
                        notificationBuilder.addAction(
                            R.drawable.cu_ic_copy,
                            copyLabel,
                            PendingIntent.getBroadcast(
                                context,
                                requestCode,
                                copyIntent,
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        )
                        // setPackage limits the broadcast to this app's own receivers.
                        val codeIntent = Intent().setAction("ru.zalvevel.simalife.PUSH_CODE_RECEIVED_ACTION")
                            .setPackage(context.packageName)
                            .putExtra("code", code)
                        context.sendBroadcast(codeIntent)
                    }
                }
            } else {
                // Default or equipment notifications with an ordinary title get a share action
                // that carries the original message, not the possibly replaced body.
                val requestCode = (System.currentTimeMillis() - 1644636154647L).toInt()
                val app: App = context.applicationContext as App
                val shareIntent = Intent(app, ShareBroadcastReceiver::class.java)
                shareIntent.putExtra("KEY_NOTIF_ID", notificationId)
                shareIntent.putExtra("KEY_TEXT", message)
                notificationBuilder.addAction(
                    R.drawable.cu_ic_share,
                    context.getString(R.string.share),
                    PendingIntent.getBroadcast(
                        context,
                        requestCode,
                        shareIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            }
        }

        // Each post uses a new id, so earlier notifications stay on screen until they are
        // cancelled or tapped.
        notificationManager.notify(notificationId, notificationBuilder.build())

        // From API 24 a group summary is also posted under the fixed id 0. Each call replaces it,
        // and cancelNotification removes it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val summaryBuilder = NotificationCompat.Builder(context, channelId)
            summaryBuilder.setSmallIcon(R.drawable.cu_ic_notification)
            summaryBuilder.setColor(color)
            summaryBuilder.setContentTitle(context.getString(R.string.app_name))
            summaryBuilder.setGroupSummary(true)
            summaryBuilder.setAutoCancel(true)
            summaryBuilder.setContentIntent(pendingIntent)
            summaryBuilder.setVisibility(1)
            notificationManager.notify(0, summaryBuilder.build())
        }

        val tree = qv.c_2.a
        tree.e(j1_2.m(tree, "SysNotificationsHelper", "Notification showed with id: ", notificationId))

        return notificationId
    }

    /**
     * Releases the Lock from the kind 9 constructor; the calling thread must already hold it.
     */
    fun unlockLock() {
        (secondary as Lock).unlock()
    }

    /**
     * Kind 19. k0_2.m and k0_2.i are called for each of the four page action ids before any action
     * is attached, so no action from an earlier position remains. The rest returns early with no
     * adapter, no items or user input disabled.
     */
    fun updatePageArrows() {
        val listener = secondary as e8.c_2
        val listener2 = primary as re.c_2
        val page = quaternary as ViewPager2
        var prevRes = android.R.id.accessibilityActionPageLeft
        k0_2.m(
            page,
            android.R.id.accessibilityActionPageLeft
        )
        k0_2.i(page, 0)
        k0_2.m(
            page,
            android.R.id.accessibilityActionPageRight
        )
        k0_2.i(page, 0)
        k0_2.m(
            page,
            android.R.id.accessibilityActionPageUp
        )
        k0_2.i(page, 0)
        k0_2.m(
            page,
            android.R.id.accessibilityActionPageDown
        )
        k0_2.i(page, 0)
        if (page.adapter == null) return
        val itemCount = page.adapter!!.itemCount
        if (itemCount == 0 || !page.isUserInputEnabled) return
        // Orientation 0 is horizontal. In right-to-left layouts, left and right swap: moving
        // forward is page left and moving back is page right.
        if (page.orientation == 0) {
            val isRtl = page.layoutDirection == 1
            val nextRes: Int =
                if (isRtl) android.R.id.accessibilityActionPageLeft else android.R.id.accessibilityActionPageRight
            if (isRtl) {
                prevRes = android.R.id.accessibilityActionPageRight
            }
            // With 5 items, position 0 offers only forward, position 4 only back, and positions 1
            // to 3 both. Forward actions go to the primary listener and back actions to the
            // secondary one.
            if (page.currentItem < itemCount - 1) k0_2.n(
                page,
                AccessibilityActionCompat(nextRes, null as String?),
                listener2
            )
            if (page.currentItem > 0) k0_2.n(
                page,
                AccessibilityActionCompat(prevRes, null as String?),
                listener
            )
        } else {
            // Vertical pagers use page down for the next item and page up for the previous one,
            // with the same bounds as the horizontal case.
            if (page.currentItem < itemCount - 1) k0_2.n(
                page,
                AccessibilityActionCompat(
                    android.R.id.accessibilityActionPageDown,
                    null as String?
                ),
                listener2
            )
            if (page.currentItem > 0) k0_2.n(
                page,
                AccessibilityActionCompat(
                    android.R.id.accessibilityActionPageUp,
                    null as String?
                ),
                listener
            )
        }
    }

    fun runStatement(statement: n_2): n_2 {
        // Evaluates one statement through the shared evaluator, with this holder as the scope for
        // name lookups.
        return (secondary as t_2).c(this, statement)
    }

    /**
     * Kind 10. Each statement is converted by com.bumptech.glide.c_2.z, and a.a_2.P runs on the
     * root scope each time. Results of type o_2 or m_2 are evaluated again in childStatement. The
     * last result is returned, or n_2.H when there are no statements.
     */
    fun runStatements(childStatement: ComponentHolder, vararg statements: y3_2): n_2 {
        var result = n_2.H
        for (s in statements) {
            result = com.bumptech.glide.c_2.z(s)
            a.a_2.P(tertiary as ComponentHolder)
            if (result is com.google.android.gms.internal.measurement.o_2
                || result is com.google.android.gms.internal.measurement.m_2
            ) {
                result = (primary as t_2).c(childStatement, result)
            }
        }
        return result
    }

    /**
     * Evaluates the block's entries in the order of block.i(), all in this scope. The first result
     * of type f stops the loop and is returned at once; an empty block gives n_2.H.
     */
    fun runBlock(block: com.google.android.gms.internal.measurement.d_2): n_2 {
        var result = n_2.H
        val iterator = block.i()
        while (iterator.hasNext()) {
            val intValue = iterator.next() as Int
            result = (secondary as t_2).c(this, block.n(intValue))
            if (result is com.google.android.gms.internal.measurement.f) {
                return result
            }
        }
        return result
    }

    /**
     * The child gets this holder as primary and shares the evaluator, so its lookups and assigns
     * fall back to this scope.
     */
    fun createChildScope(): ComponentHolder {
        return ComponentHolder(
            this,
            (secondary as t_2)
        )
    }

    /**
     * Walks the primary chain toward the root. A key mapped to null still counts as defined,
     * because only containsKey is checked.
     */
    fun isDefined(str: String): Boolean {
        if ((tertiary as HashMap<*, *>).containsKey(
                str
            )
        ) {
            return true
        }
        val childHolder = (primary as ComponentHolder?)
        return childHolder?.isDefined(str) ?: false
    }

    /**
     * A name that is not local but that an ancestor defines is written where it is defined. For
     * example, if the root holds x, assign("x", v) on a child updates the root. A name defined
     * nowhere becomes local here.
     */
    fun assign(str: String, n_2: n_2?) {
        val currentfr = (tertiary as HashMap<String?, n_2?>)
        if (!currentfr.containsKey(str)) {
            val childHolder = (primary as ComponentHolder?)
            if (childHolder != null && childHolder.isDefined(str)) {
                childHolder.assign(str, n_2)
                return
            }
        }
        // Names in quaternary cannot be changed from this scope. The call returns without an
        // error, so the caller gets no signal that the value was kept.
        if ((quaternary as HashMap<*, *>).containsKey(str)) {
            return
        }
        // Passing null removes the local name; a removed name is then resolved from the parents
        // again.
        if (n_2 == null) {
            currentfr.remove(str)
        } else {
            currentfr[str] = n_2
        }
    }

    /**
     * Kind 27: the sink opened on the socket in the constructor.
     */
    override fun T(): Sink {
        return quaternary as Sink
    }

    /**
     * Unlike assign, this always writes to this scope, even when a parent defines the name, so it
     * shadows the parent's value.
     */
    fun assignLocal(str: String, n_2: n_2?) {
        val currentfr = (tertiary as HashMap<String?, n_2?>)
        if ((quaternary as HashMap<*, *>).containsKey(str)) {
            return
        }
        if (n_2 == null) {
            currentfr.remove(str)
        } else {
            currentfr[str] = n_2
        }
    }

    /**
     * The local map wins, even when its value is null. With no match and no parent, an
     * IllegalArgumentException is thrown with a message built by q8.j_2.s.
     */
    fun resolve(str: String): n_2? {
        val currentfr = (tertiary as HashMap<String?, n_2?>)
        if (currentfr.containsKey(str)) {
            return currentfr[str]
        }
        val childHolder = (primary as ComponentHolder?)
            ?: throw IllegalArgumentException(q8.j_2.s(str, " is not defined"))
        return childHolder.resolve(str)
    }

    /**
     * The contains check runs outside the lock, and the add runs inside the same lock that
     * getState uses for its copy. Adding a fragment twice throws, and after a successful add the
     * fragment's k flag is set.
     */
    fun addFragment(x: l5.x_2) {
        if ((primary as ArrayList<l5.x_2>).contains(x)) {
            throw IllegalStateException("Fragment already added: $x")
        }
        synchronized(primary as ArrayList<l5.x_2>) {
            (primary as ArrayList<l5.x_2>).add(x)
        }
        x.k = true
    }

    /**
     * Shuts the executor down and waits up to the timeout for its tasks to finish.
     *
     * @param timeoutMillis The timeout in milliseconds.
     */
    override fun close(timeoutMillis: Long) {
        (primary as ScheduledThreadPoolExecutor).let { debugMetaLoaderExecutor ->
            (secondary as io.sentry.util.a_2).a().use {
                debugMetaLoaderExecutor.let { loader ->
                    if (!loader.isShutdown) {
                        loader.shutdown()
                        try {
                            if (!loader.awaitTermination(
                                    timeoutMillis,
                                    TimeUnit.MILLISECONDS
                                )
                            ) {
                                // Tasks still running after the timeout are interrupted, and
                                // queued ones are dropped.
                                loader.shutdownNow()
                            }
                        } catch (e: InterruptedException) {
                            loader.shutdownNow()
                            // Sets the interrupt flag again after the wait was interrupted, so the
                            // caller can still see the interrupt.
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            }
        }
    }

    /**
     * Queues androidx.lifecycle.m0_2(11, this) on the executor. If the executor rejects it, for
     * example after close, only a warning is logged, and only when options were given.
     */
    fun d() {
        (primary as ScheduledThreadPoolExecutor).let { debugMetaLoaderExecutor ->
            try {
                debugMetaLoaderExecutor.submit(androidx.lifecycle.m0_2(11, this))
            } catch (e: RejectedExecutionException) {
                (quaternary as y5_2?)?.let { hub ->
                    hub.getLogger().log(
                        a5_2.WARNING,
                        "Prewarm task rejected from " + debugMetaLoaderExecutor,
                        e
                    )
                }
            }
        }
    }

    /**
     * Kind 27: the source opened on the socket in the constructor.
     */
    override fun e(): Source {
        return tertiary as Source
    }

    /**
     * A callback already in the set is ignored. New callbacks go to the dispatcher with priority
     * -1.
     */
    fun addCallback(d: b6.d_2) {
        if ((quaternary as LinkedHashSet<Any?>).add(d)) {
            (secondary as b6.e_2).a(this, d, -1)
        }
    }

    fun addCallbackWithPriority(b6_1: b6.l_2, priorityInt: Int) {
        // Passes only when the priority is 0 or 1; any other value throws IllegalArgumentException
        // before the set changes.
        require(!(priorityInt != 1 && priorityInt != 0))
        { "Unsupported priority value: $priorityInt" }
        if ((quaternary as LinkedHashSet<Any?>).add(b6_1)) {
            (secondary as b6.e_2).a(this, b6_1, priorityInt)
        }
    }

    /**
     * Set the API endpoint URL.
     */
    fun setBaseUrl(url: String) {
        // toHttpUrl throws IllegalArgumentException for a string that is not a valid http or https
        // URL.
        Objects.requireNonNull(url, "baseUrl == null")
        val urlBuilder = url.toHttpUrl().newBuilder()
        val httpUrl = urlBuilder.build()
        val pathSegments = httpUrl.pathSegments
        require("" == pathSegments[pathSegments.size - 1])
        { "baseUrl must end in /: $httpUrl" }
        secondary = httpUrl
    }

    /**
     * The delay is taken as milliseconds.
     */
    override fun schedule(runnable: Runnable, delay: Long): Future<*> {
        return (primary as ScheduledThreadPoolExecutor).schedule(runnable, delay, TimeUnit.MILLISECONDS)
    }

    /**
     * @return true if the executor is shut down
     */
    override fun isClosed(): Boolean {
        return (secondary as io.sentry.util.a_2).a().use {
            (primary as ScheduledThreadPoolExecutor).isShutdown
        }
    }

    /**
     * Needs setBaseUrl first. Without a call factory in primary, a new OkHttpClient is created on
     * each build.
     */
    fun build(): x0 {
        val converterFactories = tertiary as ArrayList<Any?>
        if ((secondary as HttpUrl?) == null) {
            throw IllegalStateException("Base URL required.")
        }

        val client: okhttp3.Call.Factory = (primary as okhttp3.Call.Factory?) ?: OkHttpClient()

        val callbackExecutor = o0_2.a
        val platform = o0_2.c
        // Call adapters: the caller's own come first, then the platform defaults for the callback
        // executor, so the caller's take precedence.
        val callAdapterFactories = ArrayList<Any?>(quaternary as ArrayList<Any?>)
        val defaultCallAdapterFactories = platform.a(callbackExecutor)
        callAdapterFactories.addAll(defaultCallAdapterFactories)
        val defaultConverterFactories = platform.b()

        // dm.c_2(0) always comes first, then the caller's converters, then the defaults. With 2 of
        // the caller's and 1 default the list size is 4.
        val converterFactoriesSize = converterFactories.size + 1 + defaultConverterFactories.size
        val converterFactoriesBuilder = ArrayList<Any?>(converterFactoriesSize)
        converterFactoriesBuilder.add(dm.c_2(0))
        converterFactoriesBuilder.addAll(converterFactories)
        converterFactoriesBuilder.addAll(defaultConverterFactories)

        val baseUrl = secondary as HttpUrl
        // The lists are copied into unmodifiable views, so changing the builder's lists later does
        // not affect an object already built.
        val unmodifiableConverterFactories = DesugarCollections.unmodifiableList(converterFactoriesBuilder)
        val unmodifiableCallAdapterFactories = DesugarCollections.unmodifiableList(callAdapterFactories)
        defaultCallAdapterFactories.size
        return x0(
            client, baseUrl, unmodifiableConverterFactories,
            unmodifiableCallAdapterFactories, callbackExecutor
        )
    }

    fun submitGymRecord(record: GymRecord): xh.a_2 {
        // Without a user id, no request is made; a failed xh.a_2 carrying the created exception is
        // returned.
        val currentUserId = (secondary as UserStorage).getUserId()
            ?: return xh.a_2.g(createHttpException("userId is null"))
        // Notification entries and ordinary records are deleted through different endpoints, both
        // keyed by the user id and the record id.
        val request = if (record.isNotification) {
            GymApiDefaults.`deleteGymNotification$default`(primary as GymApi, null, currentUserId, record.id, 1, null)
        } else {
            GymApiDefaults.`deleteGymRecord$default`(primary as GymApi, null, currentUserId, record.id, 1, null)
        }
        // Once the server has deleted it, the deletion is logged and the local copy removed.
        return xh.a_2.of(request.doOnComplete {
            (quaternary as Analytics).log(tag = "GymRecordRemover", message = "deleted: $record")
            (tertiary as GymRecordDao).deleteById(record.id)
        })
    }

    /**
     * Depth-first walk over the edge lists in secondary. A node is appended only after all its
     * dependencies, so with edges A to [B] and B to [C] the list becomes C, B, A. Nodes already in
     * the list are skipped.
     */
    fun topologicalSort(o: Any?, list: ArrayList<Any?>, hashSet: HashSet<Any?>) {
        if (list.contains(o)) {
            return
        }
        // hashSet holds only the nodes on the current path. Reaching one of them again means a
        // cycle, which throws; nodes finished on other branches are in the list instead.
        if (!hashSet.contains(o)) {
            hashSet.add(o)
            ((secondary as m0_2)[o] as ArrayList<*>?)?.let { t ->
                for (element in t) {
                    topologicalSort(
                        element,
                        list,
                        hashSet
                    )
                }
            }
            hashSet.remove(o)
            list.add(o)
        } else {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
    }

    /**
     * Acts only while dispatcher.g is 0, then sets it to -1, so another call does nothing until g
     * goes back to 0. The handler from dispatcher.c(-1) and the callback are stored on the
     * dispatcher.
     */
    fun handleBackStart(callback: b6.d_2, backEvent: b6.b_2?) {
        val dispatcher = secondary as b6.e_2
        if (dispatcher.g == 0) {
            val handler = dispatcher.c(-1)
            dispatcher.f_2 = handler
            dispatcher.g = -1
            dispatcher.h = callback
            if (backEvent != null) {
                if (handler != null) {
                    val backCallback = handler.d
                    c.a_2(backEvent)
                    // Only a callback whose d is 1 carries a FragmentManager in e. For it,
                    // animating-away fragments are finished and a back stack transition is
                    // prepared before the event goes on.
                    when (backCallback.d) {
                        1 -> {
                            val fragmentManager = backCallback.e as p0_2
                            if (p0_2.isLoggingEnabled(3)) {
                                Log.d(
                                    "FragmentManager",
                                    "handleOnBackStarted. PREDICTIVE_BACK = true fragment manager $fragmentManager"
                                )
                            }
                            FragmentManagerAccess.endAnimatingAwayFragments(fragmentManager)
                            FragmentManagerAccess.prepareBackStackTransition(fragmentManager)
                        }

                        else -> {
                        }
                    }
                }
                // With a non-null event this runs even when no handler was found; the event is
                // wrapped in b6.g_2 and passed to k of dispatcher.a.
                val state: v0_2 = dispatcher.a
                val event = b6.g_2(backEvent)
                state.k(null, event)
            }
        }
    }

    /**
     * Searches upward from nearest for an ancestor with the same class and the same j(). If one is
     * found, the same walk runs again to get parent, and s(x, y) is called on it. Otherwise s(x,
     * y) is called on secondary, and with neither the result is 0.
     */
    suspend fun measureAncestors(x: Long, y: Long): q3.q_2 {
        val result: Long
        val unsupportedKey: Int = 0x40000
        val nearest = primary as m2.f?
        var ancestor: m2.f? = null
        // A missing or unattached nearest node skips the search, which is then treated as not
        // finding an ancestor.
        if (nearest != null && nearest.n) {
            if (!nearest.a_4.n) q2.a_2.b("visitAncestors called on an unattached node")
            var node: t1.p_2? = nearest.a_4.e
            var layout: t2.c0_2? = t2.j_2.t(nearest)
            search@ while (layout != null) {
                // A layout is scanned only when the d bits of its X.g node include 0x40000.
                // Otherwise the walk moves straight to the parent layout.
                if (((layout.X.g as t1.p_2).d and unsupportedKey) != 0) {
                    while (node != null) {
                        if ((node.c and unsupportedKey) != 0) {
                            var head: t1.p_2? = node
                            var mutableVector: g1.e_2<t1.p_2?>? = null
                            while (head != null) {
                                if (head is u1_2) {
                                    if (nearest.j() == head.j() && m2.f::class.java == head.javaClass) {
                                        ancestor = head as m2.f
                                        break@search
                                    }
                                } else if ((head.c and unsupportedKey) != 0 && head is t2.i) {
                                    // A delegating node is expanded. With exactly one delegate
                                    // whose c bits match, the loop continues on that delegate.
                                    // With several, all of them are pushed to a vector of 16 slots
                                    // and taken back one at a time through t2.j_2.e.
                                    var delegate: t1.p_2? = head.p
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.c and unsupportedKey) != 0) {
                                            count++
                                            if (count == 1) {
                                                head = delegate
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = g1.e_2(arrayOfNulls<t1.p_2>(16))
                                                }
                                                if (head != null) {
                                                    mutableVector.b(head)
                                                    head = null
                                                }
                                                mutableVector.b(delegate)
                                            }
                                        }
                                        delegate = delegate.f_2
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                head = t2.j_2.e(mutableVector)
                            }
                        }
                        node = node.e
                    }
                }
                // Moves to the parent layout and restarts the scan from that layout's X.f node; at
                // the root the walk ends.
                layout = layout.x()
                val nearestLayout = layout?.X
                node = if (nearestLayout != null) nearestLayout.f as r1_2 else null
            }
        }
        if (ancestor == null) {
            val own = secondary as m2.f?
            result = if (own == null) 0L else own.s(x, y).a
        } else {
            var parent: m2.f? = null
            if (nearest != null && nearest.n) {
                if (!nearest.a_4.n) q2.a_2.b("visitAncestors called on an unattached node")
                var node: t1.p_2? = nearest.a_4.e
                var layout: t2.c0_2? = t2.j_2.t(nearest)
                // Same walk as above with the same start and the same match test, so parent is the
                // node the first walk found.
                parentSearch@ while (layout != null) {
                    if (((layout.X.g as t1.p_2).d and unsupportedKey) != 0) {
                        while (node != null) {
                            if ((node.c and unsupportedKey) != 0) {
                                var head: t1.p_2? = node
                                var mutableVector: g1.e_2<t1.p_2?>? = null
                                while (head != null) {
                                    if (head is u1_2) {
                                        if (nearest.j() == head.j() && m2.f::class.java == head.javaClass) {
                                            parent = head as m2.f
                                            break@parentSearch
                                        }
                                    } else if ((head.c and unsupportedKey) != 0 && head is t2.i) {
                                        var delegate: t1.p_2? = head.p
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.c and unsupportedKey) != 0) {
                                                count++
                                                if (count == 1) {
                                                    head = delegate
                                                } else {
                                                    if (mutableVector == null) {
                                                        mutableVector = g1.e_2(arrayOfNulls<t1.p_2>(16))
                                                    }
                                                    if (head != null) {
                                                        mutableVector.b(head)
                                                        head = null
                                                    }
                                                    mutableVector.b(delegate)
                                                }
                                            }
                                            delegate = delegate.f_2
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    head = t2.j_2.e(mutableVector)
                                }
                            }
                            node = node.e
                        }
                    }
                    layout = layout.x()
                    val nearestLayout = layout?.X
                    node = if (nearestLayout != null) nearestLayout.f as r1_2 else null
                }
            }
            result = if (parent == null) 0L else parent.s(x, y).a
        }
        return q3.q_2(result)
    }

    /**
     * Runs the same upward search as measureAncestors. It returns N(x) of the first ancestor with
     * the same class and j(), or 0 when nearest is missing, unattached or has no such ancestor.
     */
    suspend fun findAncestorLength(x: Long): q3.q_2 {
        val result: Long
        val unsupportedKey: Int = 0x40000
        val nearest = primary as m2.f?
        var ancestor: m2.f? = null
        if (nearest != null && nearest.n) {
            if (!nearest.a_4.n) q2.a_2.b("visitAncestors called on an unattached node")
            var node: t1.p_2? = nearest.a_4.e
            var layout: t2.c0_2? = t2.j_2.t(nearest)
            search@ while (layout != null) {
                if (((layout.X.g as t1.p_2).d and unsupportedKey) != 0) {
                    while (node != null) {
                        if ((node.c and unsupportedKey) != 0) {
                            var head: t1.p_2? = node
                            var mutableVector: g1.e_2<t1.p_2?>? = null
                            while (head != null) {
                                if (head is u1_2) {
                                    if (nearest.j() == head.j() && m2.f::class.java == head.javaClass) {
                                        ancestor = head as m2.f
                                        break@search
                                    }
                                } else if ((head.c and unsupportedKey) != 0 && head is t2.i) {
                                    var delegate: t1.p_2? = head.p
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.c and unsupportedKey) != 0) {
                                            count++
                                            if (count == 1) {
                                                head = delegate
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = g1.e_2(arrayOfNulls<t1.p_2>(16))
                                                }
                                                if (head != null) {
                                                    mutableVector.b(head)
                                                    head = null
                                                }
                                                mutableVector.b(delegate)
                                            }
                                        }
                                        delegate = delegate.f_2
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                head = t2.j_2.e(mutableVector)
                            }
                        }
                        node = node.e
                    }
                }
                layout = layout.x()
                val nearestLayout = layout?.X
                node = if (nearestLayout != null) nearestLayout.f as r1_2 else null
            }
        }
        result = if (ancestor == null) 0L else ancestor.N(x).a
        return q3.q_2(result)
    }

    /**
     * Called by awaitReadyState under its mutex. With a non-empty tertiary list the result comes
     * from p.g().a. Otherwise it comes from a suspending a5.d0_2.f call with false. In both cases
     * the result is handed to B on p.h.
     */
    suspend fun refreshSessions() {
        val p = quaternary as a5.d0_2
        val accountIds = tertiary as List<*>?

        val callback: a5.c_2 = if (accountIds != null && !accountIds.isEmpty()) {
            p.g().a(a5.j_2(p, this, null)) as a5.c_2
        } else {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                a5.d0_2.f(p, false, cont)
            } as a5.c_2
        }
        (quaternary as a5.d0_2).h.B(callback)
    }

    fun listStoredKeys(): HashSet<String> {
        // File.list returns null when the directory cannot be read; ah.a_2.c is used instead.
        val names = (primary as ah.a_2).a.list() ?: ah.a_2.c
        val set = HashSet<String>()
        for (name in names) {
            val keyCodec = tertiary as sq.m0_2
            val decoder = keyCodec.c as wg.a_2
            var bytes = name.toByteArray(wg.a_2.f)
            // The same decoder object is used for every name, so its buffer, counters and flag are
            // reset before each one; otherwise data from the previous name would leak into the
            // next.
            decoder.a = null
            decoder.b = 0
            decoder.d = 0
            decoder.c = false
            // An empty name skips decoding and is passed to m as an empty array. The decoded bytes
            // are copied to exactly the decoder's output length.
            if (bytes.size != 0) {
                decoder.b(bytes.size, bytes)
                decoder.b(-1, bytes)
                val length = decoder.b
                bytes = ByteArray(length)
                val buffer = decoder.a
                if (buffer != null) {
                    System.arraycopy(buffer, 0, bytes, 0, length)
                    decoder.a = null
                }
            }
            val decoded = keyCodec.m(bytes)
            // Kotlin's String(ByteArray) decodes as UTF-8. Names that decode to the same key
            // collapse into one entry of the set.
            set.add(String(decoded))
        }
        return set
    }

    /**
     * Kind 9. The key is turned into a file name by the key codec, then the file is read,
     * decrypted with AES/CBC/PKCS5PADDING and returned as ch.a_2 with the key and the plain bytes.
     */
    fun readEncryptedFile(key: String): ch.a_2 {
        val fileName = (tertiary as sq.m0_2).c(key)
        val dirs = primary as ah.a_2
        val backupFile = File(dirs.b, fileName + ".bak")
        val file = File(dirs.a, fileName)
        // A leftover backup replaces the main file before it is read.
        if (backupFile.exists()) {
            if (file.exists()) {
                file.delete()
            }
            if (backupFile.exists()) {
                if (file.exists()) {
                    file.delete()
                }
                backupFile.renameTo(file)
            }
        }
        var randomAccessFile: RandomAccessFile? = null
        var channel: FileChannel? = null
        val encrypted: ByteArray = try {
            val openedFile = RandomAccessFile(file, "r")
            randomAccessFile = openedFile
            val openedChannel = openedFile.channel
            channel = openedChannel
            // The length is truncated to Int, so a file over Int.MAX_VALUE bytes is not read in
            // full.
            val length = openedFile.length().toInt()
            val buffer: ByteBuffer = openedChannel.map(FileChannel.MapMode.READ_ONLY, 0L, length.toLong())
            val bytes = ByteArray(length)
            buffer.get(bytes)
            bytes
        } catch (e: Throwable) {
            // An Exception, such as FileNotFoundException for a missing file, is wrapped in
            // NoWhenBranchMatchedException; an Error is rethrown as it is.
            val error: Throwable = if (e is Exception) NoWhenBranchMatchedException(e) else e
            try {
                randomAccessFile?.close()
            } catch (closeError: Exception) {
                throw error
            }
            try {
                channel?.close()
            } catch (closeError: Exception) {
            }
            throw error
        }
        try {
            randomAccessFile?.close()
            channel?.close()
        } catch (ignored: Exception) {
        }
        val cipherKeys = quaternary as sq.k0_2
        val decryptedContent: ByteArray = try {
            // The key comes from cipherKeys.b and the IV from cipherKeys.c. A wrong key or a
            // damaged file usually fails at the padding check in doFinal, and that failure is
            // wrapped like the read errors.
            val keySpec = SecretKeySpec(cipherKeys.b as ByteArray, "AES")
            val ivSpec = IvParameterSpec(cipherKeys.c as ByteArray)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            cipher.doFinal(encrypted)
        } catch (e: Exception) {
            throw NoWhenBranchMatchedException(e)
        }
        return ch.a_2(1, key, decryptedContent)
    }

    fun findFragmentById(id: String): l5.x_2? {
        // Returns null both for unknown ids and for entries that removeActiveFragment has set to
        // null.
        val u0 = (secondary as HashMap<String?, u0_2?>)[id]
        return u0?.c
    }

    override fun submit(runnable: Runnable): Future<*> {
        val scheduledExecutorService = (primary as ScheduledThreadPoolExecutor)
        // When 271 or more tasks are queued, cancelled tasks are purged first. For example, 300
        // queued with 40 cancelled leaves 260 and the task is accepted.
        if (scheduledExecutorService.queue.size >= 271)
            scheduledExecutorService.purge()

        if (scheduledExecutorService.queue.size < 271)
            return scheduledExecutorService.submit(runnable)
        else {
            (quaternary as y5_2?)?.getLogger()?.log(
                a5_2.WARNING,
                "Task $runnable rejected from $scheduledExecutorService"
            )
            // A rejected task is not run. The caller gets a u4 future instead of an exception, and
            // a warning is logged only when options exist.
            return u4()
        }
    }

    /**
     * Callables go straight to the executor with no queue limit, and a shut-down executor throws
     * RejectedExecutionException.
     */
    override fun <T> submit(callable: Callable<T>): Future<T> {
        return (primary as ScheduledThreadPoolExecutor).submit(callable)
    }

    /**
     * For each active entry, the entry's own fragment is checked first, then its child fragment
     * manager, all the way down. HashMap order is not defined, so with duplicate ids which match
     * wins is not fixed.
     */
    fun findFragmentRecursively(id: String): l5.x_2? {
        for (f in (secondary as HashMap<String?, u0_2?>).values) {
            if (f == null) {
                continue
            }
            val r = f.c
            if (id == r.e) {
                return r
            }
            val fragment = FragmentManagerAccess.findFragmentByWho(r.childFragmentManager, id) as l5.x_2?
            if (fragment != null) return fragment
        }
        return null
    }

    override fun toString(): String {
        when (holderKind) {
            27 -> {
                return (primary as Socket).toString()
            }

            else -> return super.toString()
        }
    }

    /**
     * Compares by identity and scans the list linearly. A mode seen for the first time gets a new
     * wrapper, which is stored for reuse.
     */
    fun getMenuWrapper(a: SupportActionMode): SupportActionModeWrapper {
        for (i in (tertiary as ArrayList<SupportActionModeWrapper>).indices) {
            val wrapper = (tertiary as ArrayList<SupportActionModeWrapper>)[i]
            if (wrapper != null && ActionModeAccess.wrappedMode(wrapper) === a) {
                return wrapper
            }
        }
        val wrapper = SupportActionModeWrapper((secondary as Context), a)
        (tertiary as ArrayList<SupportActionModeWrapper>).add(wrapper)
        return wrapper
    }

    val activeFragments: ArrayList<u0_2>
        /**
         * The non-null state managers of the active fragments.
         */
        get() {
            val states: ArrayList<u0_2> = ArrayList()
            for (u0 in (secondary as HashMap<String?, u0_2?>).values) {
                if (u0 != null) {
                    states.add(u0)
                }
            }

            return states
        }

    val fragmentList: ArrayList<l5.x_2?>
        /**
         * The fragments of all active entries; an empty entry adds null.
         */
        get() {
            val fragments: ArrayList<l5.x_2?> = ArrayList()
            for (u0 in (secondary as HashMap<String?, u0_2?>).values) {
                if (u0 != null) {
                    fragments.add(u0.c)
                } else {
                    fragments.add(null)
                }
            }
            return fragments
        }

    /**
     * An empty list returns the shared immutable empty list without locking; otherwise a copy is
     * made under the list's lock, so callers can iterate while addFragment runs.
     */
    fun getState(): List<*> {
        if ((primary as ArrayList<*>).isEmpty()) {
            return Collections.EMPTY_LIST
        }
        synchronized(primary as ArrayList<*>) { return ArrayList<Any?>(primary as ArrayList<*>) }
    }

    /**
     * Same caching as hasWakeLockPermission, but stored in tertiary, so the first call's context
     * decides the answer for the kind 0 instance.
     */
    fun hasNetworkStatePermission(context: Context): Boolean {
        if (tertiary == null) {
            tertiary = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED
        }
        if (!(tertiary as Boolean) && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE " +
                        "this should normally be included by the manifest merger, " +
                        "but may needed to be manually added to your manifest"
            )
        }
        return tertiary as Boolean
    }

}
