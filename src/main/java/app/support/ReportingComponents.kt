package app.support

import android.content.Context
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import app.analytics.AnalyticsTracker
import http.ApiResponseException
import app.async.LazyValues
import app.async.QueuedSend
import app.common.InitialState
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy as StackTraceTrimmer
import app.employees.FiredEmployeesResponse
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao
import app.employers.EmployersRepository
import equipment3.EquipmentRepository
import app.errors.ThrowableSnapshot
import app.factories.ValueInitializer
import app.flows.StateStreams
import app.food.FoodRecordRepository
import app.foreground.ForegroundHandler
import app.gym.GymRecordsRepository
import app.initializers.HolderInitializer
import app.notify.SyncNotifier
import app.scopes.ScopeProvider
import app.storage.AppClock
import app.sync.PermitGate
import app.coroutine2.RecentStopRepository
import support3.UsersRepository
import app.work.RuntimeExtras
import app.work.WorkConfiguration
import app.workdata.WorkDefinition
import chart.ChartPoint
import chart.ChartViewPort
import crashlog.common.AppData
import crashlog.common.CrashSettings
import crashlog.common.EventDataCapture
import crashlog.common.InstallIdProvider
import crashlog.common.PersistEventTask
import crashlog.common.SessionReport
import crashlog.counters.OnDemandCounter
import crashlog.logging.CrashLogger
import crashlog.logging.ProcessDetailsProvider
import crashlog.metadata.EventContext
import crashlog.metadata.KeyValueStore
import crashlog.metadata.LogFile
import crashlog.metadata.LogStore
import crashlog.metadata.MetadataStore
import crashlog.metadata.RolloutAssignment
import crashlog.metadata.RolloutAssignmentValue
import crashlog.model.CrashEvent
import crashlog.model.CrashEventBuilder
import crashlog.model.CustomAttribute
import crashlog.model.EventApplication
import crashlog.model.EventExecution
import crashlog.model.EventLog
import crashlog.model.EventThread
import crashlog.model.ProcessDetailsValue
import crashlog.model.RolloutAssignmentBuilder
import crashlog.model.RolloutVariant
import crashlog.model.RolloutsState
import crashlog.model.SessionEvent
import crashlog.persistence.FileStore
import crashlog.persistence.ReportPersistence
import crashlog.send.ReportQueue
import crashlog.send.ReportSender
import crashlog.serialization.ReportJsonTransform
import crashlog.settings.SettingsController
import crashlog.state.KeysHolder
import crashlog.state.RolloutsHolder
import crashlog.util.ReportContinuation
import crashlog.util.TextUtil
import crashlog.workers.CrashWorkers
import eventtransport.PayloadEncoding
import eventtransport.cct.TransportEndpoint
import eventtransport.runtime.TransportHub
import app.contacts.ContactsFiredCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.ContactsPrefs
import prefs.UserStorage
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi
import ru.zalvevel.corpapp.core.network.api.user.UserApi
import sorting.IndexedComparator
import tasks.PendingTask
import tasks.PendingTaskSource
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.Stack
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicMarkableReference
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Collections as DesugarCollections

/**
 * Shared holder whose seven slots mean different things depending on the constructor used:
 * crash report components, chart transformation matrices, a tooltip popup, view bindings or repositories.
 */
class ReportingComponents {
    @JvmField
    var primaryDependency: Any?

    @JvmField
    val cache: Any?

    @JvmField
    val config: Any?

    @JvmField
    val executor: Any?

    @JvmField
    val apiClient: Any?

    @JvmField
    val storage: Any?

    @JvmField
    var state: Any?

    constructor(
        rootView: View,
        contentView: View,
        imageView: ImageView,
        topView: View,
        bottomView: View,
        recyclerView: RecyclerView,
        textView: TextView
    ) {
        apiClient = rootView
        storage = contentView
        primaryDependency = imageView
        cache = topView
        config = bottomView
        executor = recyclerView
        state = textView
    }

    /**
     * Loads the employees fired since the last check and applies them on the IO dispatcher.
     */
    suspend fun syncFiredContacts() {
        val employeesStorage = state as ContactsPrefs
        var lastChecked: Long? =
            employeesStorage.prefs.getLong("ru.zalvevel.prefs_storage.CONTACTS_FIRED_LAST_CHECKED", 0L)
        if (lastChecked == 0L) {
            lastChecked = null
        }
        if (lastChecked == null) {
            lastChecked = employeesStorage.contactsLastUpdated
            if (lastChecked == 0L) {
                lastChecked = null
            }
            if (lastChecked == null) {
                return
            }
        }
        val time = ZonedDateTime.ofInstant(Instant.ofEpochMilli(lastChecked), ZoneId.of("Asia/Yekaterinburg"))
        val date = time.toLocalDate()
        val employeesApi = apiClient as EmployeesApi
        val response = employeesApi.getFiredEmployersUuids(fromDate = date)
        if (!response.isSuccessful) {
            throw ApiResponseException(response)
        }
        val body = response.body()
        val firedEmployees = body?.items ?: emptyList()
        // The fired ids are checked against the stored employees on the IO dispatcher.
        withContext(Dispatchers.IO, ContactsFiredCheck(firedEmployees, this, null) as suspend CoroutineScope.() -> Any?)
    }

    fun pixelToValue(x: Float, y: Float, point: ChartPoint) {
        val buffer = config as FloatArray
        buffer[0] = x
        buffer[1] = y
        pixelsToValues(buffer)
        point.x = buffer[0]
        point.y = buffer[1]
    }

    fun transformPath(path: Path) {
        path.transform(apiClient as Matrix)
        path.transform((state as ChartViewPort).touchMatrix)
        path.transform(storage as Matrix)
    }

    fun persistEvent(
        throwable: Throwable,
        thread: Thread,
        eventType: String,
        eventContext: EventContext,
        includeAllThreads: Boolean
    ) {
        val isCrash = eventType == "crash"
        val dataCapture = apiClient as EventDataCapture
        val timestamp = eventContext.timestamp
        val context = dataCapture.context
        val orientation = context.resources.configuration.orientation
        val trimmer = dataCapture.stackTraceTrimmer
        val stack = Stack<Throwable>()
        var cause: Throwable? = throwable
        while (cause != null) {
            stack.push(cause)
            cause = cause.cause
        }
        // Rebuild the cause chain from the innermost throwable outwards with trimmed stack traces.
        var trimmed: ThrowableSnapshot? = null
        while (!stack.isEmpty()) {
            val current = stack.pop()
            trimmed = ThrowableSnapshot(current.localizedMessage, current.javaClass.name, trimmer.trim(current.stackTrace), trimmed)
        }
        val builder = CrashEventBuilder()
        builder.type = eventType
        builder.timestamp = timestamp
        builder.setFlags = builder.setFlags or 1
        val processDetails = ProcessDetailsProvider.INSTANCE.getCurrentProcessDetails(context)
        val importance = (processDetails as ProcessDetailsValue).importance
        val background: Boolean? = if (importance > 0) importance != 100 else null
        val appProcessDetails = ProcessDetailsProvider.getAppProcessDetails(context)
        val orientationSet: Byte = 1
        val threads = ArrayList<Any?>()
        @Suppress("UNCHECKED_CAST")
        val stackTrace = trimmed!!.stackTrace as Array<StackTraceElement>
        val name = thread.name ?: throw NullPointerException("Null name")
        val importanceSet: Byte = 1
        val frames = EventDataCapture.buildFrames(stackTrace, 4) ?: throw NullPointerException("Null frames")
        if (importanceSet.toInt() == 1) {
            threads.add(EventThread(4, name, frames))
            if (includeAllThreads) {
                for ((otherThread, otherTrace) in Thread.getAllStackTraces()) {
                    if (otherThread != thread) {
                        val elements = trimmer.trim(otherTrace)
                        val otherName = otherThread.name ?: throw NullPointerException("Null name")
                        val otherFrames = EventDataCapture.buildFrames(elements, 0)
                            ?: throw NullPointerException("Null frames")
                        if (importanceSet.toInt() != 1) {
                            val missing = StringBuilder()
                            if (importanceSet.toInt() == 0) {
                                missing.append(" importance")
                            }
                            throw IllegalStateException(TextUtil.concat("Missing required properties:", missing))
                        }
                        threads.add(EventThread(0, otherName, otherFrames))
                    }
                }
            }
            val threadList = DesugarCollections.unmodifiableList(threads)
            val exception = EventDataCapture.buildException(trimmed, 0)
            val signal = EventDataCapture.buildSignal()
            val binaries = dataCapture.buildBinaries() ?: throw NullPointerException("Null binaries")
            val execution = EventExecution(threadList, exception, null, signal, binaries)
            if (orientationSet.toInt() == 1) {
                builder.application =
                    EventApplication(execution, null, null, background, processDetails, appProcessDetails, orientation)
                builder.device = dataCapture.buildDevice(orientation)
                val event = builder.build()
                val eventKeys = eventContext.eventKeys
                val logStore = primaryDependency as LogStore
                val metadata = cache as ReportingComponents
                val finalEvent = attachRolloutAssignments(attachCustomKeys(event, logStore, metadata, eventKeys), metadata)
                if (!includeAllThreads) {
                    (executor as CrashWorkers).diskWrite.submit(PersistEventTask(this, finalEvent, eventContext, isCrash))
                    return
                }
                (storage as ReportPersistence).persistEvent(finalEvent, eventContext.sessionId, isCrash)
                return
            }
            val missing = StringBuilder()
            if (orientationSet.toInt() == 0) {
                missing.append(" uiOrientation")
            }
            throw IllegalStateException(TextUtil.concat("Missing required properties:", missing))
        }
        val missing = StringBuilder()
        if (importanceSet.toInt() == 0) {
            missing.append(" importance")
        }
        throw IllegalStateException(TextUtil.concat("Missing required properties:", missing))
    }

    fun pixelsToValues(points: FloatArray) {
        val matrix = cache as Matrix
        matrix.reset()
        (storage as Matrix).invert(matrix)
        matrix.mapPoints(points)
        (state as ChartViewPort).touchMatrix.invert(matrix)
        matrix.mapPoints(points)
        (apiClient as Matrix).invert(matrix)
        matrix.mapPoints(points)
    }

    fun valuesToPixels(points: FloatArray) {
        (apiClient as Matrix).mapPoints(points)
        (state as ChartViewPort).touchMatrix.mapPoints(points)
        (storage as Matrix).mapPoints(points)
    }

    fun prepareOffsetMatrix() {
        val viewPort = state as ChartViewPort
        val offsetMatrix = storage as Matrix
        offsetMatrix.reset()
        val contentRect: RectF = viewPort.contentRect
        val left = contentRect.left
        val chartHeight = viewPort.chartHeight
        offsetMatrix.postTranslate(left, chartHeight - (chartHeight - contentRect.bottom))
    }

    fun prepareValueMatrix(xMin: Float, xRange: Float, yRange: Float, yMin: Float) {
        val valueMatrix = apiClient as Matrix
        val viewPort = state as ChartViewPort
        val scaleX = viewPort.contentRect.width() / xRange
        val scaleY = viewPort.contentRect.height() / yRange
        val safeScaleX = if (scaleX.isInfinite()) 0.0f else scaleX
        val safeScaleY = if (scaleY.isInfinite()) 0.0f else scaleY
        valueMatrix.reset()
        valueMatrix.postTranslate(-xMin, -yMin)
        valueMatrix.postScale(safeScaleX, -safeScaleY)
    }

    fun sendReports(sessionId: String?, executor: Executor): PendingTask {
        @Suppress("UNCHECKED_CAST")
        val files = (storage as ReportPersistence).listReportFiles() as ArrayList<File>
        val reports = ArrayList<SessionReport>()
        for (file in files) {
            try {
                val json = ReportPersistence.readFile(file)
                val report = ReportJsonTransform.reportFromJson(json)
                val name = file.name
                reports.add(SessionReport(report, name, file))
            } catch (e: IOException) {
                Log.w("FirebaseCrashlytics", "Could not load report file $file; deleting", e)
                file.delete()
            }
        }
        val tasks = ArrayList<Any?>()
        for (loaded in reports) {
            var report = loaded
            if (sessionId != null && sessionId != report.sessionId) {
                continue
            }
            val sender = state as ReportSender
            val crashReport = report.report
            val installId = crashReport.installId
            var onDemand = 1
            // Reports written without installation ids get the current ones before sending.
            if (installId == null || crashReport.installToken == null) {
                val ids = (config as InstallIdProvider).getInstallIds(true)
                val original = report.report
                val newInstallId = ids.installId
                val idBuilder = original.toBuilder()
                idBuilder.installId = newInstallId
                val withId = idBuilder.build()
                val newInstallToken = ids.installToken
                val tokenBuilder = withId.toBuilder()
                tokenBuilder.installToken = newInstallToken
                val updated = tokenBuilder.build()
                val reportSessionId = report.sessionId
                val reportFile = report.file
                report = SessionReport(updated, reportSessionId, reportFile)
            }
            if (sessionId == null) {
                onDemand = 0
            }
            val reportQueue: ReportQueue = sender.reportQueue
            val lock: ArrayBlockingQueue<*> = reportQueue.queue
            val pending = synchronized(lock) {
                val source = PendingTaskSource()
                if (onDemand != 0) {
                    (reportQueue.counters.onDemandRecorded as AtomicInteger).getAndIncrement()
                    if (reportQueue.queue.size < reportQueue.queueCapacity) {
                        val logger = CrashLogger.DEFAULT
                        logger.debug("Enqueueing report: " + report.sessionId)
                        logger.debug("Queue size: " + reportQueue.queue.size)
                        reportQueue.executor.execute(QueuedSend(12, reportQueue, report, source, false))
                        logger.debug("Closing task for report: " + report.sessionId)
                        source.setResult(report)
                    } else {
                        reportQueue.notifyQueueFull()
                        val message = "Dropping report due to queue being full: " + report.sessionId
                        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                            Log.d("FirebaseCrashlytics", message, null)
                        }
                        (reportQueue.counters.onDemandDropped as AtomicInteger).getAndIncrement()
                        source.setResult(report)
                    }
                } else {
                    reportQueue.sendReport(report, source)
                }
                source
            }
            tasks.add(pending.task.continueWith(executor, ReportContinuation(11, this)))
        }
        return com.bumptech.glide.e_2.S(tasks)
    }

    fun setUserId(userId: String) {
        val keys = cache as KeysHolder
        synchronized(keys) {
            if (!((keys.keysReference as AtomicMarkableReference<*>).reference as KeyValueStore).update(userId)) {
                return
            }
            @Suppress("UNCHECKED_CAST")
            val reference = keys.keysReference as AtomicMarkableReference<KeyValueStore?>
            reference.set(reference.reference, true)
        }
        keys.persist()
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, seventh: Any?) {
        apiClient = first
        storage = second
        state = third
        primaryDependency = fourth
        cache = fifth
        config = sixth
        executor = seventh
    }

    constructor(
        equipmentDao: EquipmentRepository,
        employersGroupDao: EmployersGroupDao,
        userStorage: UserStorage,
        scopeProvider: ScopeProvider
    ) {
        apiClient = equipmentDao
        storage = employersGroupDao
        state = userStorage
        primaryDependency = scopeProvider
        cache = StateStreams.create(InitialState())
        config = PermitGate(1)
        executor = LazyValues.create(HolderInitializer(28, this))
    }

    constructor(
        employeesApi: EmployeesApi,
        employeeDao: EmployersRepository,
        employeesStorage: ContactsPrefs,
        syncNotifier: SyncNotifier,
        currentDateWrapper: AppClock,
        db: RoomDb,
        analytics: AnalyticsTracker
    ) {
        apiClient = employeesApi
        storage = employeeDao
        state = employeesStorage
        primaryDependency = syncNotifier
        cache = currentDateWrapper
        config = db
        executor = analytics
    }

    constructor(
        userApi: UserApi,
        userDao: UsersRepository,
        transportRecordsDao: RecentStopRepository,
        foodRecordsDao: FoodRecordRepository,
        gymRecordsDao: GymRecordsRepository,
        currentDateWrapper: AppClock
    ) {
        apiClient = userApi
        storage = userDao
        state = transportRecordsDao
        primaryDependency = foodRecordsDao
        cache = gymRecordsDao
        config = currentDateWrapper
        executor = LazyValues.create(ValueInitializer(23))
    }

    constructor(viewPort: ChartViewPort) {
        apiClient = Matrix()
        storage = Matrix()
        primaryDependency = FloatArray(1)
        cache = Matrix()
        config = FloatArray(2)
        executor = Matrix()
        Matrix()
        state = viewPort
    }

    constructor(context: Context) {
        val params = WindowManager.LayoutParams()
        primaryDependency = params
        cache = Rect()
        config = IntArray(2)
        executor = IntArray(2)
        apiClient = context
        storage = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null)
        state = (storage as View).findViewById<TextView>(R.id.message)
        params.setTitle(ReportingComponents::class.java.simpleName)
        params.packageName = context.packageName
        params.type = 1002
        params.width = -2
        params.height = -2
        params.format = -3
        params.windowAnimations = R.style.Animation_AppCompat_Tooltip
        params.flags = 24
    }

    constructor(
        button: MaterialButton,
        group: Group,
        imageView: ImageView,
        progressBar: ProgressBar,
        recyclerView: RecyclerView,
        titleView: TextView,
        messageView: TextView
    ) {
        apiClient = button
        storage = group
        primaryDependency = imageView
        cache = progressBar
        config = recyclerView
        state = titleView
        executor = messageView
    }

    constructor(
        layout: ConstraintLayout,
        firstButton: MaterialButton,
        actionButton: FloatingActionButton,
        secondButton: MaterialButton,
        input: TextInputEditText,
        imageView: ImageView,
        recyclerView: RecyclerView,
        textView: TextView
    ) {
        apiClient = firstButton
        storage = actionButton
        primaryDependency = secondButton
        cache = input
        config = imageView
        executor = recyclerView
        state = textView
    }

    constructor(
        button: MaterialButton,
        iconView: ImageView,
        imageView: ImageView,
        titleView: TextView,
        subtitleView: TextView,
        descriptionView: TextView,
        footerView: TextView
    ) {
        apiClient = button
        storage = iconView
        primaryDependency = imageView
        state = titleView
        cache = subtitleView
        config = descriptionView
        executor = footerView
    }

    constructor(sessionId: String, fileStore: FileStore, workers: CrashWorkers) {
        primaryDependency = KeysHolder(this, false)
        cache = KeysHolder(this, true)
        val rollouts = RolloutsHolder()
        rollouts.assignments = ArrayList<Any?>()
        rollouts.maxAssignments = 128
        config = rollouts
        executor = AtomicMarkableReference<Any?>(null, false)
        state = sessionId
        apiClient = MetadataStore(fileStore)
        storage = workers
    }

    constructor(
        context: Context,
        configuration: WorkConfiguration,
        taskExecutor: ThrowableSnapshot,
        foregroundProcessor: ForegroundHandler,
        workDatabase: WorkDatabase,
        workSpec: WorkDefinition,
        tags: ArrayList<*>
    ) {
        storage = configuration
        state = taskExecutor
        primaryDependency = foregroundProcessor
        cache = workDatabase
        config = workSpec
        executor = tags
        val applicationContext = context.applicationContext
        apiClient = applicationContext
        RuntimeExtras()
    }

    companion object {
        @JvmStatic
        fun attachCustomKeys(
            event: CrashEvent,
            logStore: LogStore,
            metadata: ReportingComponents,
            eventKeys: Map<*, *>
        ): CrashEvent {
            val builder = event.toBuilder()
            val logs = (logStore.logFile as LogFile).readLogs()
            if (logs != null) {
                builder.log = EventLog(logs)
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "No log data to include with this event.", null)
            }
            val customKeys = metadata.primaryDependency as KeysHolder
            val mergedKeys: Map<*, *>
            if (eventKeys.isEmpty()) {
                mergedKeys = ((customKeys.keysReference as AtomicMarkableReference<*>).reference as KeyValueStore).getKeys()
            } else {
                val storedKeys = ((customKeys.keysReference as AtomicMarkableReference<*>).reference as KeyValueStore).getKeys()
                val merged = HashMap<Any?, Any?>(storedKeys)
                var skipped = 0
                for (entry in eventKeys.entries) {
                    val key = KeyValueStore.sanitize(1024, entry.key as String)
                    // At most 64 keys are kept; new keys beyond that are skipped.
                    if (merged.size >= 64 && !merged.containsKey(key)) {
                        skipped++
                        continue
                    }
                    merged[key] = KeyValueStore.sanitize(1024, entry.value as String)
                }
                if (skipped > 0) {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Ignored $skipped keys when adding event specific keys. Maximum allowable: 1024",
                        null
                    )
                }
                mergedKeys = DesugarCollections.unmodifiableMap(merged)
            }
            val customAttributes = toCustomAttributes(mergedKeys)
            val internalAttributes = toCustomAttributes(
                (((metadata.cache as KeysHolder).keysReference as AtomicMarkableReference<*>).reference as KeyValueStore).getKeys()
            )
            if (customAttributes.isNotEmpty() || internalAttributes.isNotEmpty()) {
                val application = event.application as EventApplication
                val execution = application.execution
                val background = application.background
                val processDetails = application.processDetails
                val appProcessDetails = application.appProcessDetails
                val orientation = application.orientation
                builder.application = EventApplication(
                    execution,
                    customAttributes,
                    internalAttributes,
                    background,
                    processDetails,
                    appProcessDetails,
                    orientation
                )
            }
            return builder.build()
        }

        @JvmStatic
        fun attachRolloutAssignments(event: CrashEvent, metadata: ReportingComponents): SessionEvent {
            val assignments = (metadata.config as RolloutsHolder).currentAssignments()
            val rollouts = ArrayList<Any?>()
            for (i in 0 until assignments.size) {
                val assignment = assignments[i] as RolloutAssignment
                val builder = RolloutAssignmentBuilder()
                val value = assignment as RolloutAssignmentValue
                val variantId = value.variantId ?: throw NullPointerException("Null variantId")
                val rolloutId = value.rolloutId ?: throw NullPointerException("Null rolloutId")
                builder.rolloutVariant = RolloutVariant(rolloutId, variantId)
                val parameterKey = value.parameterKey ?: throw NullPointerException("Null parameterKey")
                builder.parameterKey = parameterKey
                val parameterValue = value.parameterValue ?: throw NullPointerException("Null parameterValue")
                builder.parameterValue = parameterValue
                builder.templateVersion = value.templateVersion
                builder.setFlags = builder.setFlags or 1
                rollouts.add(builder.build())
            }
            if (rollouts.isEmpty()) {
                return event
            }
            val eventBuilder = event.toBuilder()
            eventBuilder.rollouts = RolloutsState(rollouts)
            return eventBuilder.build()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readInputStream(stream: InputStream): String {
            BufferedInputStream(stream).use { input ->
                ByteArrayOutputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) {
                            break
                        }
                        output.write(buffer, 0, read)
                    }
                    return output.toString(StandardCharsets.UTF_8.name())
                }
            }
        }

        @JvmStatic
        fun createComponents(
            context: Context,
            idProvider: InstallIdProvider,
            fileStore: FileStore,
            appData: AppData,
            logStore: LogStore,
            metadata: ReportingComponents,
            stackTraceTrimmer: StackTraceTrimmer,
            settingsController: SettingsController,
            onDemandCounter: OnDemandCounter,
            crashSettings: CrashSettings,
            workers: CrashWorkers
        ): ReportingComponents {
            val dataCapture = EventDataCapture(context, idProvider, appData, stackTraceTrimmer, settingsController)
            val persistence = ReportPersistence(fileStore, settingsController, crashSettings)
            val transform = ReportSender.JSON_TRANSFORM
            TransportHub.initialize(context)
            val transport = TransportHub.getInstance()
                .newFactory(TransportEndpoint(ReportSender.DESTINATION_ENDPOINT, ReportSender.DESTINATION_KEY))
                .getTransport("FIREBASE_CRASHLYTICS_REPORT", PayloadEncoding("json"), ReportSender.REPORT_TRANSFORMER)
            val reportQueue = ReportQueue(transport, settingsController.getSettings(), onDemandCounter)
            val sender = ReportSender(reportQueue)
            return ReportingComponents(dataCapture, persistence, sender, logStore, metadata, idProvider, workers)
        }

        @JvmStatic
        fun toCustomAttributes(map: Map<*, *>): List<*> {
            val list = ArrayList<CustomAttribute>()
            list.ensureCapacity(map.size)
            for (entry in map.entries) {
                val key = entry.key as String? ?: throw NullPointerException("Null key")
                val value = entry.value as String? ?: throw NullPointerException("Null value")
                list.add(CustomAttribute(key, value))
            }
            Collections.sort(list, IndexedComparator(8))
            return DesugarCollections.unmodifiableList(list)
        }
    }
}
