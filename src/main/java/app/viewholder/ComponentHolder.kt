/*
 * Holds up to six untyped values in the slots first to sixth, with a kind number that tells which
 * of the constructors filled them, and its methods cast those slots back to the types that
 * constructor stored. The view-binding kinds hold only views. Kind 6 creates transport records
 * through an API, two DAOs and an in-memory pending store. Kind 22 serves cached values under a
 * read lock and loads missing ones on an executor. Kind 20 keeps request parts for toString and
 * buildRequest, kind 5 reads an asset and releases a latch, kind 13 fills and sends a messaging
 * Bundle, and kind 11 keeps the drawable tables for getTintList. A method called on a holder of
 * another kind fails at its first cast, and the companion adds a recursive birthday sync plus
 * drawable and tint helpers.
 */
package app.viewholder

import ru.zalvevel.corpapp.core.analytics.Analytics
import android.content.Context
import android.content.res.AssetManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.c1_2
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.FirebaseApp as AppInstance
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao
import okio.Source as DataSource
import cache.ValueCache
import callbacks.TaskCallback
import colors.ColorBlending
import com.bumptech.glide.e_2
import com.bumptech.glide.j_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import common.ValueConverter
import concurrency.ExecutorHolder
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao
import errors.WrappedException
import fallback.ServiceFallback
import okhttp3.Headers.Builder as HeaderListBuilder
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodDao
import com.google.firebase.heartbeatinfo.HeartBeatInfo as HeartbeatInfo
import okhttp3.Headers as HeaderList
import okhttp3.RequestBody as Payload
import okhttp3.HttpUrl as WebAddress
import okhttp3.internal.isSensitiveHeader
import com.google.firebase.inject.Provider as LazyProvider
import com.google.firebase.installations.InstallationTokenResult as InstallationToken
import com.google.firebase.installations.FirebaseInstallationsApi as Installations
import com.google.firebase.installations.FirebaseInstallationsApi as InstallationsApi
import io.sentry.internal.debugmeta.c_2
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReadWriteLock
import keys.KeyRegistry
import loaders.MissingValuesLoader
import loaders.ValueLoader
import ru.zalvevel.corpapp.feature.transport.toTransportRecord
import ru.zalvevel.corpapp.feature.transport.InMemoryStore as MemoryStore
import ru.zalvevel.corpapp.feature.healthy_food.create_records.HealthyFoodMenuUpdater as MenuUpdater
import messaging.AppMetadata
import messaging.KeySource
import platform.ContextPlatform
import platform.RuntimePlatform
import androidx.appcompat.content.res.AppCompatResources as ColorLists
import ru.zalvevel.corpapp.core.network.bodyOrThrow
import rpc.MessengerClient
import rpc.ResponseUnwrapper
import rpc.RpcClient
import rpc.RpcExecutors
import rpc.RpcRequest
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.network.api.transport.CreateTransportCorrectionRecordReq
import ru.zalvevel.corpapp.core.network.api.transport.CreateTransportRecordReq
import ru.zalvevel.corpapp.core.network.api.transport.Station
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi
import ru.zalvevel.corpapp.core.network.api.transport.TransportRecordResp
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao as AddShiftsDao
import com.google.android.gms.signin.SignInOptions
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage
import prefs.UserStorage
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage as WhEmployeeStorage
import support.Helpers
import tasks.PendingTask
import ru.zalvevel.corpapp.core.database.dao.transport.RecentStop
import ru.zalvevel.corpapp.core.database.dao.transport.RecentStopDao
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao
import com.google.firebase.platforminfo.UserAgentPublisher
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao as WhEmployeeDao
import widget.ColorFilters
import androidx.appcompat.widget.ResourceManagerInternal as DrawableLoader
import widget.ThemeColors

class ComponentHolder {
    /**
     * Set by every constructor. The int-only constructor may overwrite it, and toString reads it
     * to choose its output.
     */
    @JvmField
    var kind: Int

    /**
     * The meaning of first to sixth depends on kind. For example, under kind 6 first is the
     * TransportApi, while under kind 22 it is a Lock, so read a slot only on a holder whose kind
     * is known.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var fifth: Any? = null

    @JvmField
    var sixth: Any? = null

    // Generic view binding with a caller-chosen kind
    constructor(view: View?, view1: View?, view2: View?, view3: View?, view4: View?, view5: View?, kind: Int) {
        // Stores the six views in parameter order, from first to sixth, under whatever kind the
        // caller passes.
        this.kind = kind
        first = view
        second = view1
        third = view2
        fourth = view3
        fifth = view4
        sixth = view5
    }

    // View binding with a caller-chosen kind
    constructor(
        button: MaterialButton?,
        view: View?,
        view1: ImageView?,
        view2: View?,
        view3: RecyclerView?,
        view4: TextView?,
        kind: Int,
    ) {
        // The parameter order differs from the slot order here: the TextView goes into third,
        // while the ImageView, second View and RecyclerView go into fourth, fifth and sixth.
        this.kind = kind
        first = button
        second = view
        fourth = view1
        fifth = view2
        sixth = view3
        third = view4
    }

    // Scope settings (kind 19)
    constructor(scopes: Set<*>?, packageName: String?, className: String?) {
        // first holds the required scopes as an unmodifiable set, fourth and fifth hold the two
        // names, and sixth holds SignInOptions.zaa.
        kind = 19
        // A null scope set becomes the shared empty set, so first is never null for kind 19.
        val requiredScopes: Set<*> = if (scopes == null) {
            Collections.EMPTY_SET
        } else {
            Collections.unmodifiableSet(scopes)
        }
        first = requiredScopes
        val optionalScopes: Map<*, *> = Collections.EMPTY_MAP
        fourth = packageName
        fifth = className
        sixth = SignInOptions.zaa
        val allScopes = HashSet<Any?>(requiredScopes)
        val iterator = optionalScopes.values.iterator()
        if (iterator.hasNext()) {
            throw IllegalStateException("Unexpected optional scopes: " + iterator.next())
        }
        // second is an unmodifiable view over a fresh HashSet copy of the required scopes, so it
        // is not backed by the caller's set.
        second = Collections.unmodifiableSet(allScopes)
    }

    // Birthday synchronisation dependencies (kind 23)
    constructor(
        birthdayDao: BirthdayDao,
        employersGroupDao: EmployersGroupDao,
        employeeDao: EmployeeDao,
        employeesStorage: EmployeesStorage,
        userStorage: UserStorage,
        converter: Any?,
    ) {
        // syncGroupBirthdays reads this layout: first is the birthday DAO, second the group DAO,
        // fourth the employee DAO and sixth the user storage. fifth and third are also kept.
        kind = 23
        first = birthdayDao
        second = employersGroupDao
        fourth = employeeDao
        fifth = employeesStorage
        sixth = userStorage
        third = converter
    }

    // Transport record creation dependencies (kind 6)
    constructor(
        transportApi: TransportApi,
        userStorage: UserStorage,
        recordDao: TransportRecordDao,
        recentStopDao: RecentStopDao,
        memoryStore: MemoryStore,
        analytics: Analytics,
    ) {
        // createRecords and createCorrectionRecords depend on this slot layout: API in first, user
        // storage in second, analytics in third, record DAO in fourth, recent-stop DAO in fifth
        // and the pending store in sixth.
        kind = 6
        first = transportApi
        second = userStorage
        fourth = recordDao
        fifth = recentStopDao
        sixth = memoryStore
        third = analytics
    }

    // Healthy food dependencies (kind 17)
    constructor(
        healthyFoodDao: HealthyFoodDao,
        norleTiaDao: WhEmployeeDao,
        addShiftsDao: AddShiftsDao,
        norleTiaStorage: WhEmployeeStorage,
        currentDateWrapper: CurrentDateWrapper,
        menuUpdater: MenuUpdater,
    ) {
        // Only stores the six healthy-food dependencies. The menu updater goes into third rather
        // than into its parameter position.
        kind = 17
        first = healthyFoodDao
        second = norleTiaDao
        fourth = addShiftsDao
        fifth = norleTiaStorage
        sixth = currentDateWrapper
        third = menuUpdater
    }

    // Tint resource tables (kind 11) or the suffix list loader (kind 5)
    constructor(kind: Int) {
        // Only 11 is kept as given. Any other value falls into the else branch and becomes kind 5.
        this.kind = kind
        when (kind) {
            11 -> {
                // Tables of drawable ids. getTintList searches second for colorControlNormal
                // tinting, sixth for abc_tint_default and third for abc_tint_btn_checkable.
                first = intArrayOf(
                    R.drawable.abc_textfield_search_default_mtrl_alpha,
                    R.drawable.abc_textfield_default_mtrl_alpha,
                    R.drawable.abc_ab_share_pack_mtrl_alpha,
                )
                second = intArrayOf(
                    R.drawable.abc_ic_commit_search_api_mtrl_alpha,
                    R.drawable.abc_seekbar_tick_mark_material,
                    R.drawable.abc_ic_menu_share_mtrl_alpha,
                    R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                    R.drawable.abc_ic_menu_cut_mtrl_alpha,
                    R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                    R.drawable.abc_ic_menu_paste_mtrl_am_alpha,
                )
                fourth = intArrayOf(
                    R.drawable.abc_textfield_activated_mtrl_alpha,
                    R.drawable.abc_textfield_search_activated_mtrl_alpha,
                    R.drawable.abc_cab_background_top_mtrl_alpha,
                    R.drawable.abc_text_cursor_material,
                    R.drawable.abc_text_select_handle_left_mtrl,
                    R.drawable.abc_text_select_handle_middle_mtrl,
                    R.drawable.abc_text_select_handle_right_mtrl,
                )
                fifth = intArrayOf(
                    R.drawable.abc_popup_background_mtrl_mult,
                    R.drawable.abc_cab_background_internal_bg,
                    R.drawable.abc_menu_hardkey_panel_mtrl_mult,
                )
                sixth = intArrayOf(
                    R.drawable.abc_tab_indicator_material,
                    R.drawable.abc_textfield_search_material,
                )
                third = intArrayOf(
                    R.drawable.abc_btn_check_material,
                    R.drawable.abc_btn_radio_material,
                    R.drawable.abc_btn_check_material_anim,
                    R.drawable.abc_btn_radio_material_anim,
                )
            }

            else -> {
                // A call with any other argument is rewritten here. For example,
                // ComponentHolder(3) ends up with kind 5, and openAsset and loadSettings then use
                // third as the asset name.
                this.kind = 5
                first = AtomicBoolean(false)
                // The count of 1 means a single countDown in loadSettings releases every thread
                // waiting on this latch.
                second = CountDownLatch(1)
                third = "PublicSuffixDatabase.list"
            }
        }
    }

    // Cached key/value store (kind 22)
    constructor(
        lockHolder: c_2,
        executorHolder: ExecutorHolder?,
        keyRegistry: KeyRegistry?,
        valueCache: ValueCache?,
        keySource: KeySource,
        converter: ValueConverter?,
    ) {
        kind = 22
        // The read half of the ReadWriteLock found in lockHolder.b. It is stored in first so that
        // getMergedMap and getOrFetch lock the same object.
        val lock = (lockHolder.b as ReadWriteLock).readLock()
        first = lock
        second = executorHolder
        fourth = keyRegistry
        fifth = valueCache
        sixth = keySource
        third = converter
        // Every key from keySource is added to the registry's key set while the read lock is held,
        // so the registry is filled before the constructor returns.
        lock.lock()
        try {
            for (key in keySource.loadKeys()) {
                @Suppress("UNCHECKED_CAST")
                ((fourth as KeyRegistry).keys as MutableSet<String>).add(key)
            }
        } finally {
            lock.unlock()
        }
    }

    // Request built from a builder (kind 20)
    constructor(builder: c1_2) {
        kind = 20
        // A null url throws IllegalStateException, so first is never null on a kind 20 holder.
        first = builder.a as WebAddress?
            ?: throw IllegalStateException("url == null")
        second = builder.b as String?
        fourth = (builder.c as HeaderListBuilder).build()
        // The body stays as given and may be null. On the next line the tags are copied into a
        // LinkedHashMap that keeps their order, while null tags stay null.
        fifth = builder.d as Payload?
        sixth = (builder.e as Map<*, *>?)?.let { LinkedHashMap<Any?, Any?>(it) }
    }

    // Record day card binding (kind 2)
    constructor(
        card: MaterialCardView?,
        recordExist: ImageView?,
        shift: ImageView?,
        date: TextView?,
        day: TextView?,
        month: TextView?,
    ) {
        // bind relies on this layout: card in first, shift icon in second, date in third,
        // record-exists icon in fourth, day in fifth and month in sixth.
        kind = 2
        first = card
        fourth = recordExist
        second = shift
        third = date
        fifth = day
        sixth = month
    }

    // Screen binding (kind 9)
    constructor(
        layout: ConstraintLayout?,
        imageView: ImageView?,
        refreshLayout: SwipeRefreshLayout?,
        recyclerView: RecyclerView?,
        textView: TextView?,
        textView1: TextView?,
        textView2: TextView?,
    ) {
        // The layout parameter is not stored, and the SwipeRefreshLayout goes into first.
        kind = 9
        fourth = imageView
        first = refreshLayout
        sixth = recyclerView
        third = textView
        second = textView1
        fifth = textView2
    }

    // Screen binding (kind 15)
    constructor(
        layout: ConstraintLayout?,
        button: MaterialButton?,
        imageView: ImageView?,
        recyclerView: RecyclerView?,
        textView: TextView?,
        textView1: TextView?,
        textView2: TextView?,
    ) {
        kind = 15
        first = button
        fourth = imageView
        sixth = recyclerView
        third = textView
        second = textView1
        fifth = textView2
    }

    // Screen binding (kind 10)
    constructor(
        layout: ConstraintLayout?,
        imageView: ImageView?,
        imageView1: ImageView?,
        imageView2: ImageView?,
        textView: TextView?,
        textView1: TextView?,
        textView2: TextView?,
        textView3: TextView?,
    ) {
        // Unlike kinds 9, 15, 3 and 14, this binding keeps the ConstraintLayout itself, in first.
        kind = 10
        first = layout
        fourth = imageView1
        third = textView
        second = textView1
        fifth = textView2
        sixth = textView3
    }

    // Screen binding (kind 16)
    constructor(
        button: MaterialButton?,
        imageView: ImageView?,
        linearLayout: LinearLayout?,
        refreshLayout: SwipeRefreshLayout?,
        recyclerView: RecyclerView?,
        textView: TextView?,
    ) {
        kind = 16
        first = button
        fourth = imageView
        second = linearLayout
        fifth = refreshLayout
        sixth = recyclerView
        third = textView
    }

    // Screen binding (kind 3)
    constructor(
        layout: ConstraintLayout?,
        button: MaterialButton?,
        button1: MaterialButton?,
        button2: MaterialButton?,
        imageView: ImageView?,
        recyclerView: RecyclerView?,
        textView: TextView?,
    ) {
        // The three buttons fill first, second and fifth in parameter order, with the ImageView in
        // fourth between them.
        kind = 3
        first = button
        second = button1
        fifth = button2
        fourth = imageView
        sixth = recyclerView
        third = textView
    }

    // Screen binding (kind 8)
    constructor(
        button: MaterialButton?,
        imageView: ImageView?,
        progressBar: ProgressBar?,
        recyclerView: RecyclerView?,
        textView: TextView?,
        textView1: TextView?,
    ) {
        kind = 8
        first = button
        fourth = imageView
        fifth = progressBar
        sixth = recyclerView
        third = textView
        second = textView1
    }

    // Screen binding (kind 18)
    constructor(
        button: MaterialButton?,
        card: MaterialCardView?,
        editText: EditText?,
        imageView: ImageView?,
        recyclerView: RecyclerView?,
        textView: TextView?,
    ) {
        // The EditText goes into fifth and the card into second.
        kind = 18
        first = button
        second = card
        fifth = editText
        fourth = imageView
        sixth = recyclerView
        third = textView
    }

    // Screen binding (kind 14)
    constructor(
        layout: ConstraintLayout?,
        button: MaterialButton?,
        refreshLayout: SwipeRefreshLayout?,
        linearLayout: LinearLayout?,
        imageView: ImageView?,
        progressBar: ProgressBar?,
        recyclerView: RecyclerView?,
    ) {
        // Here the slots follow the parameter order, from button in first to recyclerView in
        // sixth, and the layout is not stored.
        kind = 14
        first = button
        second = refreshLayout
        third = linearLayout
        fourth = imageView
        fifth = progressBar
        sixth = recyclerView
    }

    // Screen binding (kind 7)
    constructor(
        imageView: ImageView?,
        imageView1: ImageView?,
        imageView2: ImageView?,
        imageView3: ImageView?,
        layout: ConstraintLayout?,
        textView: TextView?,
    ) {
        // The second ImageView goes into first and the first one into fourth, so code that reads
        // this holder must use the slot and not the parameter order.
        kind = 7
        fourth = imageView
        first = imageView1
        second = imageView2
        fifth = imageView3
        sixth = layout
        third = textView
    }

    // Messaging request dependencies (kind 13)
    constructor(
        app: AppInstance,
        metadata: AppMetadata?,
        userAgentProvider: LazyProvider<*>?,
        heartbeatProvider: LazyProvider<*>?,
        installations: InstallationsApi?,
    ) {
        kind = 13
        // The app is checked before its applicationContext is read to build the RpcClient.
        app.checkNotDeleted()
        val context = app.applicationContext
        // The RpcClient is stored in fourth, and sendWithFirebaseParams takes its metadata and
        // context from it.
        val rpc = RpcClient(context)
        first = app
        second = metadata
        fourth = rpc
        fifth = userAgentProvider
        sixth = heartbeatProvider
        third = installations
    }

    // Creates transport records for every date and time direction that has a free slot
    suspend fun createRecords(
        dates: List<LocalDate>,
        timeDirections: List<TimeDirection>,
        station: Station,
        origin: String,
        isPermanent: Boolean,
    ) {
        // The two lists grow together, with one RecentStop for each request, so both tables
        // receive matching entries.
        val requests = ArrayList<CreateTransportRecordReq>()
        val recentStops = ArrayList<RecentStop>()
        for (date in dates) {
            for (direction in timeDirections) {
                // The pending list in the MemoryStore must be non-null, otherwise !! throws before
                // any request is built. Only entries that are not corrections count as free slots
                // here.
                val availability = (sixth as MemoryStore).pending!!.firstOrNull {
                    it.date == date && it.timeDirectionUuid == direction.uuid && !it.correction
                }
                if (availability != null) {
                    val directionText = when (direction.direction) {
                        // Picks one of two fixed phrases by direction. The when has no else
                        // branch, so a new Direction constant would need a new branch here.
                        Direction.ARRIVAL -> "\u043f\u0440\u0438\u0431\u044b\u0442\u0438\u0435 \u043a"
                        Direction.DEPARTURE -> "\u0443\u0431\u044b\u0442\u0438\u0435 \u0432"
                    }
                    val timeString = direction.timeString
                    val routeName = station.route.name
                    // The request comment joins a fixed prefix, the direction phrase, the time
                    // string and the route name.
                    val comment = "\u0417\u0430\u044f\u0432\u043a\u0430 \u043d\u0430 $directionText $timeString $routeName"
                    val routeUuid = station.route.uuid
                    // The user's barcode is sent in the employee uuid position of the request.
                    val employeeUuid = (second as UserStorage).getUserBarcode()
                    // Each date becomes midnight at UTC offset zero. For example, 2024-03-05
                    // becomes 2024-03-05T00:00Z, whatever the device zone is.
                    val time = date.atStartOfDay().atOffset(ZoneOffset.UTC)
                    requests.add(
                        CreateTransportRecordReq(
                            routeUuid, employeeUuid, comment, direction.uuid, station.uuid, time, isPermanent
                        )
                    )
                    recentStops.add(
                        RecentStop(
                            station.uuid, station.name, station.route.uuid, station.route.name, direction.uuid, origin
                        )
                    )
                }
            }
        }
        // When no date and direction pair matched, nothing is sent or stored.
        if (requests.isEmpty()) {
            return
        }
        // All matches go out in one batched call. With two dates, two directions and three free
        // slots, one call carries three requests.
        val response = (first as TransportApi).createTransportRecords(requests)
        val body = response.bodyOrThrow()
        (third as Analytics).logEvent("Records created: $requests", "TransportRecordsCreator")
        // A null body stores an empty record list. Because the inserts come after the call, any
        // exception from the call or from bodyOrThrow leaves both tables unchanged.
        val records = if (body != null) {
            body.items.map { resp: TransportRecordResp -> resp.toTransportRecord() }
        } else {
            emptyList()
        }
        (fourth as TransportRecordDao).insertAll(records)
        // Recent stops are inserted after the transport records, and their list was built while
        // matching rather than from the response.
        val recentStopDao = fifth as RecentStopDao
        recentStopDao.insertAll(recentStops)
    }

    // Creates correction records for every date and time direction that allows a correction
    suspend fun createCorrectionRecords(
        dates: List<LocalDate>,
        timeDirections: List<TimeDirection>,
        station: Station,
        origin: String,
    ) {
        // Unlike createRecords, this method sends one request per matching pair, inside the loop.
        for (date in dates) {
            for (direction in timeDirections) {
                // Only entries flagged as corrections match here, which is the opposite of the
                // filter in createRecords.
                val availability = (sixth as MemoryStore).pending!!.firstOrNull {
                    it.date == date && it.timeDirectionUuid == direction.uuid && it.correction
                }
                if (availability != null) {
                    val employeeUuid = (second as UserStorage).getUserBarcode()
                    val time = date.atStartOfDay().atOffset(ZoneOffset.UTC)
                    val request = CreateTransportCorrectionRecordReq(
                        station.route.uuid, direction.uuid, employeeUuid, station.uuid, time
                    )
                    // Each request is sent and its records stored before the next pair is checked.
                    // If a later call throws, the earlier records and stops stay saved.
                    val response = (first as TransportApi).createTransportCorrectionRecord(request = request)
                    val body = response.bodyOrThrow()
                    (third as Analytics).logEvent("Correction records created: $request", "TransportRecordsCreator")
                    val records = if (body != null) {
                        body.items.map { resp: TransportRecordResp -> resp.toTransportRecord() }
                    } else {
                        emptyList()
                    }
                    (fourth as TransportRecordDao).insertAll(records)
                    // One RecentStop is written for each correction request, right after that
                    // request's records.
                    val recentStop = RecentStop(
                        station.uuid, station.name, station.route.uuid, station.route.name, direction.uuid, origin
                    )
                    val recentStopDao = fifth as RecentStopDao
                    recentStopDao.insertAll(listOf(recentStop))
                }
            }
        }
    }

    // Returns all values, loading the missing ones on the executor
    fun getMergedMap(): Map<*, *> {
        // The cache's data map and the registry's key set are read on the next lines while the
        // read lock in first is held.
        val cacheLock = fifth as ValueCache
        val lock = first as Lock
        // The read lock is held until the finally block, including while waiting on the executor.
        // The loader therefore must not need the write lock of the same ReadWriteLock, because the
        // ReadWriteLock contract blocks a writer while a reader holds the lock.
        lock.lock()
        try {
            val defaultKeys = Collections.unmodifiableSet((fourth as KeyRegistry).keys as Set<*>)
            val overrideKeys = Collections.unmodifiableSet((cacheLock.data as Map<*, *>).keys)
            val currentCache = cacheLock.data as Map<*, *>
            // Fast path: when the cache already has every registered key, the cache map is
            // returned as an unmodifiable view and nothing is loaded.
            if (overrideKeys.containsAll(defaultKeys)) {
                return Collections.unmodifiableMap(currentCache)
            }
            val executorHolder = second as ExecutorHolder
            val loader = MissingValuesLoader(this, defaultKeys, overrideKeys, 2)
            // Otherwise the missing values are loaded on the holder's executor, and this thread
            // blocks in get until the loader finishes.
            val future = (executorHolder.executor as ExecutorService).submit(loader)
            val result = try {
                future.get()
            } catch (e: Exception) {
                // Any failure of the loader or the wait is rethrown as WrappedException, and the
                // finally block still releases the lock.
                throw WrappedException(e, 17)
            }
            val fetchedMap = result as Map<*, *>

            // Fetched values are put first and cached values second, so the cache wins on shared
            // keys. For example, fetched {a=0, b=2} and cache {a=1} merge to {a=1, b=2}.
            val mergedMap = HashMap<Any?, Any?>(currentCache.size + fetchedMap.size)
            mergedMap.putAll(fetchedMap)
            mergedMap.putAll(currentCache)
            return Collections.unmodifiableMap(mergedMap)
        } finally {
            lock.unlock()
        }
    }

    // Resolves cache value or fetches it on the executor
    fun getOrFetch(defaultValue: Any?, cacheKey: String): Any? {
        // The returned value falls back to defaultValue when the key is neither cached nor
        // registered, or when loading fails.
        var value = defaultValue
        val lock = first as Lock
        lock.lock()
        try {
            // A null cached value counts as absent, so a key mapped to null is handled like a
            // missing key.
            val cachedValue = ((fifth as ValueCache).data as Map<*, *>)[cacheKey]
            if (cachedValue != null) {
                value = cachedValue
            } else if (Collections.unmodifiableSet((fourth as KeyRegistry).keys as Set<*>).contains(cacheKey)) {
                // A key that is only in the registry is loaded on the executor while the read lock
                // is still held, and this thread waits for the result.
                val executorHolder = second as ExecutorHolder
                val future = (executorHolder.executor as ExecutorService).submit(ValueLoader(3, this, cacheKey))
                try {
                    // A loader failure is only printed. The method then returns defaultValue
                    // rather than throwing.
                    value = future.get()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The converter must be present; sets are handed out as copies
            third as ValueConverter
            if (value is Set<*>) {
                value = HashSet<Any?>(value)
            }
        } finally {
            lock.unlock()
        }
        return value
    }

    // Opens the asset named by [third] from the application's assets
    @Throws(IOException::class)
    fun openAsset(): DataSource {
        // RuntimePlatform.instance must be null or a ContextPlatform, otherwise this cast throws
        // ClassCastException.
        val platform = RuntimePlatform.instance as ContextPlatform?
        val context = platform?.getApplicationContext()
        val assets: AssetManager? = context?.assets
        // Missing assets always end in an IOException. The message depends only on whether
        // Build.FINGERPRINT is non-null.
        if (assets == null) {
            if (Build.FINGERPRINT != null) {
                throw IOException("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.")
            } else {
                throw IOException("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test")
            }
        }
        // third holds the asset name, which is set only by the kind 5 constructor.
        return Helpers.source(assets.open(third as String))
    }

    // Reads the two data blocks of the asset and releases waiters afterwards
    @Throws(IOException::class)
    fun loadSettings() {
        // This is the latch from the kind 5 constructor, released once this method is done.
        val latch = second as CountDownLatch
        try {
            // The asset holds two blocks, each a big-endian int length followed by that many
            // bytes. For example, 00 00 00 03 and three bytes give a 3-byte primary block, and the
            // secondary block is read the same way right after it.
            val (primaryBlock, secondaryBlock) = Helpers.buffer(openAsset()).use { source ->
                val primary = source.readByteString(source.readInt().toLong())
                val secondary = source.readByteString(source.readInt().toLong())
                Pair(primary, secondary)
            }
            // Both blocks are published together under this holder's monitor, so a reader that
            // synchronizes on the holder sees either both of them or neither.
            synchronized(this) {
                fourth = primaryBlock
                fifth = secondaryBlock
            }
        } finally {
            // countDown runs in finally, so waiting threads are released even when the asset is
            // missing or cut short, and in that case fourth and fifth stay unset.
            latch.countDown()
        }
    }

    // Creates a builder prefilled from this request
    fun buildRequest(): c1_2 {
        // Rebuilds a c1_2 from the kind 20 slots. The headers get a fresh builder and the tags a
        // new LinkedHashMap, so changes made through the builder do not touch this holder.
        val builder = c1_2(
            first as WebAddress?,
            second as String?,
            (fourth as HeaderList).newBuilder(),
            fifth as Payload?,
            (sixth as Map<*, *>?)?.let { LinkedHashMap<Any?, Any?>(it) },
        )
        return builder
    }

    // Appends push metadata parameters to the request bundle
    fun addFirebaseParams(senderId: String, scope: String, params: Bundle) {
        // This method only adds entries to params. The same sender id is written under both sender
        // and subtype.
        params.putString("scope", scope)
        params.putString("sender", senderId)
        params.putString("subtype", senderId)

        val firebaseApp = first as AppInstance
        firebaseApp.checkNotDeleted()
        // The app is checked again before its options are read.
        params.putString("gmp_app_id", firebaseApp.options.applicationId)
        val appVersionHandler = second as AppMetadata
        // The GMS version code is looked up only while the cached value is 0, and this happens
        // under the metadata object's lock. If the package is not found, the value stays 0 and the
        // lookup is tried again on the next call.
        val gmsVersionCode = synchronized(appVersionHandler) {
            if (appVersionHandler.gmsVersionCode == 0) {
                val packageInfo = appVersionHandler.getPackageInfo("com.google.android.gms")
                if (packageInfo != null) {
                    appVersionHandler.gmsVersionCode = packageInfo.versionCode
                }
            }
            appVersionHandler.gmsVersionCode
        }
        params.putString("gmsv", gmsVersionCode.toString())
        params.putString("osv", Build.VERSION.SDK_INT.toString())

        // The version code and version name are taken from the same metadata object.
        val versionCode = appVersionHandler.getAppVersionCode()
        params.putString("app_ver", versionCode)
        params.putString("app_ver_name", appVersionHandler.getAppVersionName())
        firebaseApp.checkNotDeleted()
        val appName = firebaseApp.name
        try {
            // The app name is hashed with SHA-1 and Base64-encoded. If SHA-1 is not available, the
            // fixed placeholder on the catch branch is stored instead.
            val messageDigest = MessageDigest.getInstance("SHA-1")
            params.putString(
                "firebase-app-name-hash",
                Base64.encodeToString(messageDigest.digest(appName.toByteArray()), 11)
            )
        } catch (unused2: NoSuchAlgorithmException) {
            params.putString("firebase-app-name-hash", "[HASH-ERROR]")
        }

        // retrieve the Auth token from the FIS SDK
        val installationsTokenApi = third as Installations
        // Token failures of these two exception types are only logged. The bundle is then sent
        // without the auth entry, and an empty token is logged as a warning.
        try {
            val aVar = e_2.d(
                installationsTokenApi.getToken(false)
            ) as InstallationToken
            val str = aVar.token
            // Verify the token is not empty.
            if (!TextUtils.isEmpty(str)) {
                params.putString("Goog-Firebase-Installations-Auth", str)
            } else {
                Log.w("FirebaseMessaging", "FIS auth token is empty")
            }
        } catch (e: ExecutionException) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e)
        } catch (e: InterruptedException) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e)
        }

        // The id lookup is outside any try block, so an ExecutionException or InterruptedException
        // from it leaves this method. sendWithFirebaseParams turns such exceptions into a failed
        // task.
        params.putString(
            "appid", e_2.d(
                installationsTokenApi.getId()
            ) as String?
        )
        params.putString("cliv", "fcm-25.0.1")

        // Both providers are queried before the check below, so each get() runs even when the
        // other one returns null.
        val heartbeatInfo = (sixth as LazyProvider<*>).get() as HeartbeatInfo?
        val publisher = (fifth as LazyProvider<*>).get() as UserAgentPublisher?

        if (heartbeatInfo != null && publisher != null) {
            val hbCode = heartbeatInfo.getHeartBeatCode("fire-iid")
            // Heartbeat headers are added only when both providers return an instance and there
            // is a heartbeat to report.
            if (hbCode != HeartbeatInfo.HeartBeat.NONE) {
                params.putString("Firebase-Client-Log-Type", hbCode.code.toString())
                params.putString("Firebase-Client", publisher.getUserAgent())
            }
        }
    }

    // Fills the bundle and sends it through the service or the messenger client
    fun sendWithFirebaseParams(
        senderId: String,
        scope: String,
        params: Bundle,
    ): PendingTask {
        // Only these two exception types are turned into a failed PendingTask. Other exceptions
        // from filling the bundle propagate to the caller.
        try {
            addFirebaseParams(senderId, scope, params)
        } catch (e: InterruptedException) {
            val taskCompletionSource = PendingTask()
            taskCompletionSource.setException(e)
            return taskCompletionSource
        } catch (e2: ExecutionException) {
            val taskCompletionSource2 = PendingTask()
            taskCompletionSource2.setException(e2)
            return taskCompletionSource2
        }

        val registrant = fourth as RpcClient
        val executor = RpcExecutors.DIRECT
        val metadata = registrant.metadata

        // The path depends on the GMS version code stored in the RpcClient's metadata. Below
        // 12000000 the bundle goes through the service with a ServiceFallback continuation;
        // otherwise it goes through the messenger.
        return if (metadata.getGmsVersionCode() < 12000000) {
            if (metadata.getIidImplementation() != 0) {
                registrant.sendViaService(params).continueWithTask(
                    executor,
                    ServiceFallback(29, registrant, params)
                )
            } else {
                // Without an instance-id implementation, no request is sent and the task fails
                // with IOException MISSING_INSTANCEID_SERVICE.
                val taskCompletionSource4 = PendingTask()
                taskCompletionSource4.setException(IOException("MISSING_INSTANCEID_SERVICE"))
                taskCompletionSource4
            }
        } else {
            val client = MessengerClient.getInstance(registrant.context)
            // Request ids are taken under the client's monitor. For example, if nextId is 5, this
            // request uses 5 and the next one gets 6.
            val requestId = synchronized(client) {
                client.nextId++
            }
            client.sendRequest(RpcRequest(requestId, 1, params, 1))
                .continueWith(executor, ResponseUnwrapper.INSTANCE)
        }
    }

    /**
     * Returns the task made by continuing the given task with a TaskCallback bound to this holder.
     * The given task itself is not changed.
     */
    fun attachErrorHandler(task: PendingTask): PendingTask {
        return task.continueWith(
            j_2(1),
            TaskCallback(16, this)
        )
    }

    // Returns the tint list for a framework drawable, or null when it has none
    fun getTintList(context: Context, resId: Int): ColorStateList? {
        // The ids are checked in a fixed order, and the first match decides the result. The table
        // lookups further down cast second, sixth and third to IntArray, so they need a kind 11
        // holder.
        if (resId == R.drawable.abc_edit_text_material) {
            return ColorLists.getColorStateList(context, R.color.abc_tint_edittext)
        }
        if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return ColorLists.getColorStateList(context, R.color.abc_tint_switch_track)
        }
        // Builds three state and color pairs: disabled, checked, then default. The checked color
        // is the theme's colorControlActivated in both branches.
        if (resId == R.drawable.abc_switch_thumb_material) {
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            val thumbColors = ThemeColors.themeColorStateList(context, R.attr.colorSwitchThumbNormal)
            // When the theme's thumb color is a stateful list, its own disabled and default colors
            // are used. Otherwise both are derived from the colorSwitchThumbNormal attribute.
            if (thumbColors != null && thumbColors.isStateful) {
                states[0] = ThemeColors.DISABLED_STATES
                colors[0] = thumbColors.getColorForState(states[0], 0)
                states[1] = ThemeColors.CHECKED_STATES
                colors[1] = ThemeColors.themeColor(context, R.attr.colorControlActivated)
                states[2] = ThemeColors.EMPTY_STATES
                colors[2] = thumbColors.defaultColor
            } else {
                states[0] = ThemeColors.DISABLED_STATES
                colors[0] = ThemeColors.disabledThemeColor(context, R.attr.colorSwitchThumbNormal)
                states[1] = ThemeColors.CHECKED_STATES
                colors[1] = ThemeColors.themeColor(context, R.attr.colorControlActivated)
                states[2] = ThemeColors.EMPTY_STATES
                colors[2] = ThemeColors.themeColor(context, R.attr.colorSwitchThumbNormal)
            }
            @Suppress("UNCHECKED_CAST")
            return ColorStateList(states as Array<IntArray>, colors)
        }
        // The three button drawables share buildButtonTint and differ only in their base color.
        if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return buildButtonTint(context, ThemeColors.themeColor(context, R.attr.colorButtonNormal))
        }
        if (resId == R.drawable.abc_btn_borderless_material) {
            // A base color of 0 gives a tint list whose default entry is fully transparent, while
            // pressed and focused get the highlight composited over it.
            return buildButtonTint(context, 0)
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            return buildButtonTint(context, ThemeColors.themeColor(context, R.attr.colorAccent))
        }
        // The two spinner ids skip the table lookups and go straight to the spinner tint at the
        // end.
        if (resId != R.drawable.abc_spinner_mtrl_am_alpha && resId != R.drawable.abc_spinner_textfield_background_material) {
            if (containsId(second as IntArray, resId)) {
                return ThemeColors.themeColorStateList(context, R.attr.colorControlNormal)
            }
            if (containsId(sixth as IntArray, resId)) {
                return ColorLists.getColorStateList(context, R.color.abc_tint_default)
            }
            if (containsId(third as IntArray, resId)) {
                return ColorLists.getColorStateList(context, R.color.abc_tint_btn_checkable)
            }
            if (resId == R.drawable.abc_seekbar_thumb_material) {
                return ColorLists.getColorStateList(context, R.color.abc_tint_seek_thumb)
            }
            // Ids that match none of the rules get null, meaning no tint.
            return null
        }
        return ColorLists.getColorStateList(context, R.color.abc_tint_spinner)
    }

    override fun toString(): String {
        when (kind) {
            20 -> {
                val tags = sixth as Map<*, *>?
                val tagsBuilder = StringBuilder(32)
                tagsBuilder.append("Request{method=")
                tagsBuilder.append(second as String?)
                tagsBuilder.append(", url=")
                tagsBuilder.append(first as WebAddress?)
                val headers = fourth as HeaderList
                // The headers section is left out entirely when there are no headers.
                if (headers.size != 0) {
                    tagsBuilder.append(", headers=[")
                    headers.forEachIndexed { index, (key, value) ->
                        if (index > 0) tagsBuilder.append(", ")

                        // okhttp's isSensitiveHeader decides which names have their value replaced
                        // by the mask, and the header name is always printed.
                        tagsBuilder.append(key)
                            .append(':')
                            .append(if (isSensitiveHeader(key)) "██" else value)
                    }

                    tagsBuilder.append(']')
                }
                // The tags section is left out only when the tags equal an empty map.
                if (tags != emptyMap<Any, Any>()) {
                    tagsBuilder.append(", tags=")
                    tagsBuilder.append(tags)
                }
                return tagsBuilder.append('}').toString()
            }

            else -> return super.toString()
        }
    }


// =================================================================================================
// Companion Object (Statics)
// =================================================================================================

    companion object {

        /**
         * Stores the birthdays of the group's employees under [rootGroup], collects the
         * uuids of the child groups into [groupUuids] and recurses into them.
         */
        @JvmStatic
        fun syncGroupBirthdays(
            holder: ComponentHolder,
            groupUuids: ArrayList<String>,
            rootGroup: EmployersGroup,
            group: EmployersGroup,
        ) {
            // First replaces the stored birthdays of this group, then inserts the birthdays of its
            // employees, then does the same for every child group. Each call blocks on the RxJava
            // results, so it must run off the main thread.
            val birthdayDao = holder.first as BirthdayDao
            // Deleting before inserting means that running the sync again replaces the group's
            // birthdays instead of adding duplicates.
            birthdayDao.deleteByGroupId(group.id).blockingAwait()
            val groupUuid = group.id
            birthdayDao.findBirthdaysByGroup(groupUuid).blockingGet()
            // Employees are looked up with the group's id as their manager id, and only the first
            // emitted list is used.
            val employees = (holder.fourth as EmployeeDao).observeByManagerId(groupUuid).blockingFirst()
            // Employees without a birthday are dropped, and so is the current user, whose id comes
            // from the user storage in sixth.
            val withBirthday = employees.filter {
                it.birthday != null && it.id != (holder.sixth as UserStorage).getUserId()
            }
            val birthdays = withBirthday.map { employee ->
                val barcode: String? = employee.barcode?.takeUnless { it.isBlank() }
                // Blank barcode and position strings are stored as null, the same as missing ones.
                val position: String? = employee.position.takeUnless { it.isBlank() }
                // Every birthday is moved to year 4, which is a leap year in the ISO calendar, so
                // 29 February stays valid and all rows share one year.
                val date = employee.birthday!!.withYear(4)
                Birthday(
                    employee.id,
                    employee.name,
                    barcode,
                    position,
                    date,
                    employee.groupId,
                    rootGroup.id,
                    rootGroup.name,
                )
            }
            birthdayDao.insertBirthdays(birthdays)
            // The child groups' ids are appended to groupUuids before recursing, so the list ends
            // up holding every descendant id in pre-order by level.
            val children = (holder.second as EmployersGroupDao).observeById(groupUuid).blockingFirst()
            groupUuids.addAll(children.map { it.id })
            for (child in children) {
                // The recursion has no visited set, so the group tree must be free of cycles.
                // Every stored birthday keeps the root group's id and name.
                syncGroupBirthdays(holder, groupUuids, rootGroup, child)
            }
        }

        /**
         * Returns whether [ids] contains [id].
         */
        @JvmStatic
        fun containsId(ids: IntArray, id: Int): Boolean {
            // A linear scan that returns false for an empty array.
            return ids.any { it == id }
        }

        /**
         * Binds the record day card views; throws when a required child view is missing.
         */
        @JvmStatic
        fun bind(root: View): ComponentHolder {
            // The root must itself be a MaterialCardView, otherwise this cast throws
            // ClassCastException before any child is looked up.
            val card = root as MaterialCardView
            // missingId always holds the id being looked up next. When a lookup returns null, the
            // exception below names that first missing view.
            var missingId = R.id.iv_record_exist
            val recordExist = Helpers.findChildViewById(root, R.id.iv_record_exist) as ImageView?
            if (recordExist != null) {
                missingId = R.id.iv_shift
                val shift = Helpers.findChildViewById(root, R.id.iv_shift) as ImageView?
                if (shift != null) {
                    missingId = R.id.tv_date
                    val date = Helpers.findChildViewById(root, R.id.tv_date) as TextView?
                    if (date != null) {
                        missingId = R.id.tv_day
                        val day = Helpers.findChildViewById(root, R.id.tv_day) as TextView?
                        if (day != null) {
                            missingId = R.id.tv_month
                            val month = Helpers.findChildViewById(root, R.id.tv_month) as TextView?
                            if (month != null) {
                                return ComponentHolder(card, recordExist, shift, date, day, month)
                            }
                        }
                    }
                }
            }
            // For example, if tv_date is absent, the message carries the resource name of
            // R.id.tv_date and the later ids are never looked up.
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        /**
         * Creates ratings stars layered drawable.
         *
         * @param context The context.
         * @param sizeResId The resource identifier of the size for the drawable.
         */
        @JvmStatic
        fun createRatingStars(
            drawableManager: DrawableLoader, context: Context, sizeResId: Int
        ): LayerDrawable {
            // Both stars are brought to this pixel size, so a 16 px dimension gives 16 by 16 star
            // tiles.
            val sizePx: Int = context.resources.getDimensionPixelSize(sizeResId)
            val starFull = drawableManager.getDrawable(context, R.drawable.abc_star_black_48dp)
            val starHalf = drawableManager.getDrawable(context, R.drawable.abc_star_half_black_48dp)

            val starEmpty: BitmapDrawable
            val starFullTiled: BitmapDrawable
            // A full-star bitmap that already has the exact size is used as the background layer
            // as it is, and its bitmap is wrapped in a second BitmapDrawable for the progress
            // layer.
            if ((starFull is BitmapDrawable) && starFull.intrinsicWidth == sizePx && starFull.intrinsicHeight == sizePx
            ) {
                starEmpty = starFull
                starFullTiled = BitmapDrawable(starFull.bitmap)
            } else {
                // Otherwise the full star is drawn into a new ARGB_8888 bitmap of the target size.
                // starFull must be non-null here, or !! throws.
                val bitmap: Bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                starFull!!.setBounds(0, 0, sizePx, sizePx)
                starFull.draw(canvas)
                starEmpty = BitmapDrawable(bitmap)
                starFullTiled = BitmapDrawable(bitmap)
            }

            // Only the full-star layer repeats horizontally, so widening its bounds shows more
            // copies of the star.
            starFullTiled.setTileModeX(Shader.TileMode.REPEAT)

            val starHalfTiled: BitmapDrawable
            // The half star follows the same rule: it is reused when it already has the size, and
            // redrawn into a new bitmap otherwise.
            if ((starHalf is BitmapDrawable) && starHalf.intrinsicWidth == sizePx && starHalf.intrinsicHeight == sizePx
            ) {
                starHalfTiled = starHalf
            } else {
                val bitmap2: Bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
                val canvas2 = Canvas(bitmap2)
                starHalf!!.setBounds(0, 0, sizePx, sizePx)
                starHalf.draw(canvas2)
                starHalfTiled = BitmapDrawable(bitmap2)
            }

            // Layer order sets the drawing order, with background at the bottom, then the half
            // star, then the full star on top.
            val drawable = LayerDrawable(
                arrayOf<Drawable>(
                    starEmpty, starHalfTiled, starFullTiled
                )
            )
            // These ids are the layer ids that Android progress bars look up, which tie each layer
            // to its role.
            drawable.setId(0, android.R.id.background)
            drawable.setId(1, android.R.id.secondaryProgress)
            drawable.setId(2, android.R.id.progress)
            return drawable
        }

        /**
         * Applies a color filter with the specified `color` to a mutated copy of the drawable.
         * Uses the given `mode` if not null, otherwise the default mode.
         */
        @JvmStatic
        fun tintDrawable(drawable: Drawable, color: Int, tintMode: PorterDuff.Mode?) {
            // mutate keeps the color filter from reaching other drawables that share this
            // drawable's constant state.
            val wrapped = drawable.mutate()
            val mode = tintMode ?: ColorFilters.DEFAULT_MODE
            wrapped.colorFilter = ColorFilters.createFilter(color, mode)
        }

        /**
         * Builds a button tint list around the given base color.
         */
        @JvmStatic
        fun buildButtonTint(context: Context, defaultColor: Int): ColorStateList {
            // Four colors for four states, in the order of the states array below.
            val colors = IntArray(4)
            val controlHighlight: Int = ThemeColors.themeColor(context, R.attr.colorControlHighlight)
            colors[0] = ThemeColors.disabledThemeColor(context, R.attr.colorButtonNormal)
            // Pressed and focused both show the control highlight composited over the base color.
            colors[1] = ColorBlending.composite(controlHighlight, defaultColor)
            colors[2] = ColorBlending.composite(controlHighlight, defaultColor)
            colors[3] = defaultColor
            // The order of these states matches the order of the colors.
            val states = arrayOf(
                ThemeColors.DISABLED_STATES, ThemeColors.PRESSED_STATES, ThemeColors.FOCUSED_STATES, ThemeColors.EMPTY_STATES
            )
            // ColorStateList picks the first entry whose state matches, so disabled wins over
            // pressed and focused, and the base color applies only when none of them match.
            return ColorStateList(states, colors)
        }
    }


}
