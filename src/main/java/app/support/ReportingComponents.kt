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
import app.async.QueuedSend
import app.common.InitialState
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy as StackTraceTrimmer
import ru.zalvevel.corpapp.core.network.ItemsResp as FiredEmployeesResponse
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao
import app.employers.EmployersRepository
import equipment3.EquipmentRepository
import app.errors.ThrowableSnapshot
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import app.factories.ValueInitializer
import kotlinx.coroutines.flow.MutableStateFlow
import app.food.FoodRecordRepository
import androidx.work.impl.foreground.ForegroundProcessor
import app.gym.GymRecordsRepository
import app.initializers.HolderInitializer
import app.viewholder.ComponentHolder
import app.storage.AppClock
import kotlinx.coroutines.sync.Semaphore
import app.coroutine2.RecentStopRepository
import support3.UsersRepository
import androidx.work.Configuration
import androidx.work.WorkerParameters
import androidx.work.impl.model.WorkSpec
import chart.ChartPoint
import chart.ChartViewPort
import com.google.firebase.crashlytics.internal.common.AppData
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import crashlog.common.EventDataCapture
import com.google.firebase.crashlytics.internal.common.IdManager
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.OnDemandCounter
import com.google.firebase.crashlytics.internal.Logger
import crashlog.logging.ProcessDetailsProvider
import crashlog.metadata.EventContext
import crashlog.metadata.KeyValueStore
import com.google.firebase.crashlytics.internal.metadata.LogFileManager
import crashlog.metadata.MetadataStore
import com.google.firebase.crashlytics.internal.metadata.RolloutAssignment
import com.google.firebase.crashlytics.internal.metadata.RolloutAssignmentList
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event as CrashEvent
import crashlog.persistence.ReportPersistence
import com.google.firebase.crashlytics.internal.persistence.FileStore
import crashlog.send.ReportQueue
import crashlog.send.ReportSender
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.crashlytics.internal.settings.SettingsController
import crashlog.state.KeysHolder
import crashlog.util.ReportContinuation
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.TransportRuntime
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
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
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

    /** The equipment source's subscriptions, disposed when its view model is cleared. */
    @JvmField
    val disposable = io.reactivex.disposables.CompositeDisposable()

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
            trimmed = ThrowableSnapshot(current.localizedMessage, current.javaClass.name, trimmer.getTrimmedStackTrace(current.stackTrace), trimmed)
        }
        val builder = CrashEvent.builder()
        builder.setType(eventType)
        builder.setTimestamp(timestamp)
        val processDetails = ProcessDetailsProvider.INSTANCE.getCurrentProcessDetails(context)
        val importance = processDetails.importance
        val background: Boolean? = if (importance > 0) importance != 100 else null
        val appProcessDetails = ProcessDetailsProvider.getAppProcessDetails(context)
        val orientationSet: Byte = 1
        val threads = ArrayList<CrashEvent.Application.Execution.Thread>()
        @Suppress("UNCHECKED_CAST")
        val stackTrace = trimmed!!.stackTrace as Array<StackTraceElement>
        val name = thread.name ?: throw NullPointerException("Null name")
        val importanceSet: Byte = 1
        val frames = EventDataCapture.buildFrames(stackTrace, 4) ?: throw NullPointerException("Null frames")
        if (importanceSet.toInt() == 1) {
            threads.add(CrashEvent.Application.Execution.Thread.builder().setImportance(4).setName(name).setFrames(frames).build())
            if (includeAllThreads) {
                for ((otherThread, otherTrace) in Thread.getAllStackTraces()) {
                    if (otherThread != thread) {
                        val elements = trimmer.getTrimmedStackTrace(otherTrace)
                        val otherName = otherThread.name ?: throw NullPointerException("Null name")
                        val otherFrames = EventDataCapture.buildFrames(elements, 0)
                            ?: throw NullPointerException("Null frames")
                        if (importanceSet.toInt() != 1) {
                            val missing = StringBuilder()
                            if (importanceSet.toInt() == 0) {
                                missing.append(" importance")
                            }
                            throw IllegalStateException("Missing required properties:$missing")
                        }
                        threads.add(CrashEvent.Application.Execution.Thread.builder().setImportance(0).setName(otherName).setFrames(otherFrames).build())
                    }
                }
            }
            val threadList = DesugarCollections.unmodifiableList(threads)
            val exception = EventDataCapture.buildException(trimmed, 0)
            val signal = EventDataCapture.buildSignal()
            val binaries = dataCapture.buildBinaries() ?: throw NullPointerException("Null binaries")
            val execution = CrashEvent.Application.Execution.builder().setThreads(threadList).setException(exception).setSignal(signal).setBinaries(binaries).build()
            if (orientationSet.toInt() == 1) {
                builder.setApp(CrashEvent.Application.builder().setExecution(execution).setBackground(background)
                    .setCurrentProcessDetails(processDetails).setAppProcessDetails(appProcessDetails).setUiOrientation(orientation).build())
                builder.setDevice(dataCapture.buildDevice(orientation))
                val event = builder.build()
                val eventKeys = eventContext.eventKeys
                val logStore = primaryDependency as LogFileManager
                val metadata = cache as ReportingComponents
                val finalEvent = attachRolloutAssignments(attachCustomKeys(event, logStore, metadata, eventKeys), metadata)
                if (!includeAllThreads) {
                    (executor as CrashlyticsWorkers).diskWrite.submit(Runnable { (storage as ReportPersistence).persistEvent(finalEvent, eventContext.sessionId, isCrash) })
                    return
                }
                (storage as ReportPersistence).persistEvent(finalEvent, eventContext.sessionId, isCrash)
                return
            }
            val missing = StringBuilder()
            if (orientationSet.toInt() == 0) {
                missing.append(" uiOrientation")
            }
            throw IllegalStateException("Missing required properties:$missing")
        }
        val missing = StringBuilder()
        if (importanceSet.toInt() == 0) {
            missing.append(" importance")
        }
        throw IllegalStateException("Missing required properties:$missing")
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

    fun sendReports(sessionId: String?, executor: Executor): Task<Void> {
        @Suppress("UNCHECKED_CAST")
        val files = (storage as ReportPersistence).listReportFiles() as ArrayList<File>
        val reports = ArrayList<CrashlyticsReportWithSessionId>()
        for (file in files) {
            try {
                val json = ReportPersistence.readFile(file)
                val report = CrashlyticsReportJsonTransform().reportFromJson(json)
                val name = file.name
                reports.add(CrashlyticsReportWithSessionId.create(report, name, file))
            } catch (e: IOException) {
                Log.w("FirebaseCrashlytics", "Could not load report file $file; deleting", e)
                file.delete()
            }
        }
        val tasks = ArrayList<Task<*>>()
        for (loaded in reports) {
            var report = loaded
            if (sessionId != null && sessionId != report.sessionId) {
                continue
            }
            val sender = state as ReportSender
            val crashReport = report.report
            val installId = crashReport.firebaseInstallationId
            var onDemand = 1
            // Reports written without installation ids get the current ones before sending.
            if (installId == null || crashReport.firebaseAuthenticationToken == null) {
                val ids = (config as IdManager).installIds
                val original = report.report
                val newInstallId = ids.firebaseInstallationId
                val withId = original.withFirebaseInstallationId(newInstallId)
                val newInstallToken = ids.firebaseAuthenticationToken
                val updated = withId.withFirebaseAuthenticationToken(newInstallToken)
                val reportSessionId = report.sessionId
                val reportFile = report.reportFile
                report = CrashlyticsReportWithSessionId.create(updated, reportSessionId, reportFile)
            }
            if (sessionId == null) {
                onDemand = 0
            }
            val reportQueue: ReportQueue = sender.reportQueue
            val lock: ArrayBlockingQueue<*> = reportQueue.queue
            val pending = synchronized(lock) {
                val source = TaskCompletionSource<CrashlyticsReportWithSessionId>()
                if (onDemand != 0) {
                    (reportQueue.counters.onDemandRecorded as AtomicInteger).getAndIncrement()
                    if (reportQueue.queue.size < reportQueue.queueCapacity) {
                        val logger = Logger.getLogger()
                        logger.d("Enqueueing report: " + report.sessionId)
                        logger.d("Queue size: " + reportQueue.queue.size)
                        reportQueue.executor.execute(QueuedSend(12, reportQueue, report, source, false))
                        logger.d("Closing task for report: " + report.sessionId)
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
        return com.google.android.gms.tasks.Tasks.whenAll(tasks)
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
        scopeProvider: xh.m_2
    ) {
        apiClient = equipmentDao
        storage = employersGroupDao
        state = userStorage
        primaryDependency = scopeProvider
        cache = MutableStateFlow(InitialState())
        config = Semaphore(1)
        executor = lazy(HolderInitializer(28, this))
    }

    constructor(
        employeesApi: EmployeesApi,
        employeeDao: EmployersRepository,
        employeesStorage: ContactsPrefs,
        syncNotifier: ComponentHolder,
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
        executor = lazy(ValueInitializer(23))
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

    constructor(sessionId: String, fileStore: FileStore, workers: CrashlyticsWorkers) {
        primaryDependency = KeysHolder(this, false)
        cache = KeysHolder(this, true)
        val rollouts = RolloutAssignmentList(128)
        config = rollouts
        executor = AtomicMarkableReference<Any?>(null, false)
        state = sessionId
        apiClient = MetadataStore(fileStore)
        storage = workers
    }

    constructor(
        context: Context,
        configuration: Configuration,
        taskExecutor: TaskExecutor,
        foregroundProcessor: ForegroundProcessor,
        workDatabase: WorkDatabase,
        workSpec: WorkSpec,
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
        WorkerParameters.RuntimeExtras()
    }

    companion object {
        @JvmStatic
        fun attachCustomKeys(
            event: CrashEvent,
            logStore: LogFileManager,
            metadata: ReportingComponents,
            eventKeys: Map<*, *>
        ): CrashEvent {
            val builder = event.toBuilder()
            val logs = logStore.logString
            if (logs != null) {
                builder.setLog(CrashEvent.Log.builder().setContent(logs).build())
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
                val application = event.app
                val execution = application.execution
                val background = application.background
                val processDetails = application.currentProcessDetails
                val appProcessDetails = application.appProcessDetails
                val orientation = application.uiOrientation
                builder.setApp(CrashEvent.Application.builder()
                    .setExecution(execution)
                    .setCustomAttributes(customAttributes)
                    .setInternalKeys(internalAttributes)
                    .setBackground(background)
                    .setCurrentProcessDetails(processDetails)
                    .setAppProcessDetails(appProcessDetails)
                    .setUiOrientation(orientation)
                .build())
            }
            return builder.build()
        }

        @JvmStatic
        fun attachRolloutAssignments(event: CrashEvent, metadata: ReportingComponents): CrashEvent {
            val assignments = (metadata.config as RolloutAssignmentList).rolloutAssignmentList
            val rollouts = ArrayList<CrashEvent.RolloutAssignment>()
            for (i in 0 until assignments.size) {
                val assignment = assignments[i] as RolloutAssignment
                val builder = CrashEvent.RolloutAssignment.builder()
                val value = assignment
                val variantId = value.variantId ?: throw NullPointerException("Null variantId")
                val rolloutId = value.rolloutId ?: throw NullPointerException("Null rolloutId")
                builder.setRolloutVariant(CrashEvent.RolloutAssignment.RolloutVariant.builder().setRolloutId(rolloutId).setVariantId(variantId).build())
                val parameterKey = value.parameterKey ?: throw NullPointerException("Null parameterKey")
                builder.setParameterKey(parameterKey)
                val parameterValue = value.parameterValue ?: throw NullPointerException("Null parameterValue")
                builder.setParameterValue(parameterValue)
                builder.setTemplateVersion(value.templateVersion)
                rollouts.add(builder.build())
            }
            if (rollouts.isEmpty()) {
                return event
            }
            val eventBuilder = event.toBuilder()
            eventBuilder.setRollouts(CrashEvent.RolloutsState.builder().setRolloutAssignments(rollouts).build())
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
            idProvider: IdManager,
            fileStore: FileStore,
            appData: AppData,
            logStore: LogFileManager,
            metadata: ReportingComponents,
            stackTraceTrimmer: StackTraceTrimmer,
            settingsController: SettingsController,
            onDemandCounter: OnDemandCounter,
            crashSettings: CrashlyticsAppQualitySessionsSubscriber,
            workers: CrashlyticsWorkers
        ): ReportingComponents {
            val dataCapture = EventDataCapture(context, idProvider, appData, stackTraceTrimmer, settingsController)
            val persistence = ReportPersistence(fileStore, settingsController, crashSettings)
            val transform = ReportSender.JSON_TRANSFORM
            TransportRuntime.initialize(context)
            val transport = TransportRuntime.getInstance()
                .newFactory(CCTDestination(ReportSender.DESTINATION_ENDPOINT, ReportSender.DESTINATION_KEY))
                .getTransport("FIREBASE_CRASHLYTICS_REPORT", CrashlyticsReport::class.java, Encoding.of("json"), ReportSender.REPORT_TRANSFORMER)
            val reportQueue = ReportQueue(transport, settingsController.getSettingsSync(), onDemandCounter)
            val sender = ReportSender(reportQueue)
            return ReportingComponents(dataCapture, persistence, sender, logStore, metadata, idProvider, workers)
        }

        @JvmStatic
        fun toCustomAttributes(map: Map<*, *>): List<CrashlyticsReport.CustomAttribute> {
            val list = ArrayList<CrashlyticsReport.CustomAttribute>()
            list.ensureCapacity(map.size)
            for (entry in map.entries) {
                val key = entry.key as String? ?: throw NullPointerException("Null key")
                val value = entry.value as String? ?: throw NullPointerException("Null value")
                list.add(CrashlyticsReport.CustomAttribute.builder().setKey(key).setValue(value).build())
            }
            Collections.sort(list, compareBy { it.key })
            return DesugarCollections.unmodifiableList(list)
        }
    }
}
