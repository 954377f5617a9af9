/*
 * Four unrelated callbacks share one kind tag and three untyped slots, primary, secondary and
 * tertiary, which each method casts to its own types. attachCompleter runs a stored suspend block
 * as a coroutine that is handed the future's completer, after adding a cancellation listener built
 * from the context's job. onSuccess saves a new messaging token under a lock, then broadcasts a
 * NEW_TOKEN intent for the default app when the token changed. run's kind 9 clears a restaurant
 * cart after an order, apply turns dropped-event rows and storage figures into client metrics, and
 * b records frame counts and profiler output for a finished transaction.
 */
package app.tasks;

import frames.FrameTracker;
import coroutines.ContextKeys;
import disposables.DisposableRef;
import disposables.Disposer;
import lambdas.StringIndexedTask;
import storage.BlockingCalls;
import storage.LocalDatabase;
import coroutines.SuspendContinuation;
import futures.CompleterBlock;
import appinfo.AppHandle;
import shared.IntentDispatcher;
import shared.TokenRecord;
import tokens.TokenCache;

/**
 * The rest of DispatchTask, library code no caller builds. Kind 5, WorkManager's
 * launchFuture (a suspend block completing a CallbackToFutureAdapter future): its constructor and
 * attachCompleter read renamed static library helpers that can't be identified (futures.CompleterBlock,
 * BlockingRunner.startAsync/scopeOf). onSuccess, Firebase Messaging's token-saving continuation, reads
 * private members of FirebaseMessaging (its context, metadata, token store). run()'s kind 9 (the
 * restaurant cart's clear after an order: renamed Rx and coroutine helpers and an unidentified Room block,
 * lambdas.StringIndexedTask) goes back into run()'s switch at its number. They go back into DispatchTask,
 * with CallbackToFutureAdapter.Resolver and asynctask.SuccessStep in its implements list again, once
 * those reads are settled.
 */
public final class DispatchTask implements CallbackToFutureAdapter.Resolver, SuccessStep {
    /**
     * Case selector: the constructor sets 5, run acts on 9, and apply's default branch takes every
     * value.
     */
    private int kind;
    /**
     * The meaning of these slots depends on the method that reads them. For attachCompleter they
     * hold the context, start option and block; for onSuccess the messaging instance, subtype and
     * previous token record; for apply the event database, source map and result holder.
     */
    private Object primary;
    private Object secondary;
    private Object tertiary;

    /**
     * The block is cast to SuspendContinuation here, so a block of another type fails at
     * construction with a ClassCastException rather than when the future is attached.
     */
    public DispatchTask(TaskContext context, CoroutineStart scope, ComposableFunction2 block)
    {
        kind = 5;

        primary = context;
        secondary = scope;
        tertiary = (SuspendContinuation) block;
    }

    @Override
    public Object attachCompleter(final CallbackToFutureAdapter.Completer completer)
    {
        final TaskContext context = (TaskContext) primary;
        final CoroutineStart scope = (CoroutineStart) secondary;
        final SuspendContinuation block = (SuspendContinuation) tertiary;
        final DeferredTask job;
        // The job is looked up by key in the context. The listener built from it runs on an
        // executor that runs it in place once the future is cancelled.
        job=(DeferredTask)context.get(ContextKeys.JOB);
        final m0_2 cancellation = new m0_2(25, job);
        final ImmediateExecutor executor = ImmediateExecutor.INSTANCE;
        completer.addCancellationListener(cancellation, executor);
        // The block starts in a scope derived from the same context, with the stored start option.
        // CompleterBlock gets the completer so the block's outcome can settle the future.
        return BlockingRunner.startAsync(BlockingRunner.scopeOf(context), null, scope, new CompleterBlock((ComposableFunction2) block, completer, null), 1);
    }

    @Override
    public PendingTask onSuccess(final Object token)
    {
        final FirebaseMessaging messaging = (FirebaseMessaging) primary;
        final String subtype = (String) secondary;
        final TokenRecord previous = (TokenRecord) tertiary;
        final String s = (String) token;
        // The token cache is reached through a static accessor given the messaging instance's
        // context; it is also the lock used below.
        final TokenCache iid = FirebaseMessaging.c(messaging.b);
        final String log = messaging.d();
        final String id = messaging.h.b();
        // Encoding and writing happen under the cache's monitor, so two token saves cannot
        // interleave their edits of the same preferences.
        synchronized (iid)
        {
            final String substring;
            // The record packs the current wall-clock time, the token and the id read above. A
            // null encoding skips the write and leaves any earlier stored entry in place.
            substring = TokenRecord.encode(System.currentTimeMillis(), s, id);
            if(substring != null)
            {
                final SharedPreferences.Editor edit;
                edit = ((SharedPreferences) iid.prefs).edit();
                // The key joins the value from d() with the subtype, so each subtype keeps its own
                // entry; commit writes synchronously before the lock is released.
                edit.putString(TokenCache.tokenKey(log, subtype), substring);
                edit.commit();
            }
        }
        // The broadcast happens when there was no earlier record or its token differs. For
        // example, a previous "t1" and a new "t1" store again but send nothing.
        if(previous == null || !s.equals(previous.token))
        {
            final AppHandle firebaseApp = messaging.a;
            firebaseApp.ensureAlive();
            // Only the app named [DEFAULT] broadcasts; any other app instance just stores the
            // token.
            if("[DEFAULT]".equals(firebaseApp.name))
            {
                // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled
                // for this tag.
                if(Log.isLoggable("FirebaseMessaging", 3))
                {
                    firebaseApp.ensureAlive();
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append("Invoking onNewToken for app: ");
                    sb2.append(firebaseApp.name);
                    Log.d("FirebaseMessaging", sb2.toString());
                }
                final Intent intent;
                intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", s);
                new IntentDispatcher(messaging.b).dispatch(intent);
            }
        }
        // The token is handed on as this step's result through e_2.m.
        return com.bumptech.glide.e_2.m(s);
    }

    public void run()
    {
        switch (kind){
            case 9: {
                final FlagHolder flag = (FlagHolder) primary;
                final RestaurantViewModel vc = (RestaurantViewModel) secondary;
                final CreateRecordReq rec = (CreateRecordReq) tertiary;
                // The clearing runs only when the flag's value is set; otherwise run returns with
                // nothing changed.
                if (flag.value) {
                    final DisposableRef d1 = vc.disposable;
                    final RestaurantRepository repo = vc.restaurantDao;
                    final i0_2 order = vc.pendingOrder;
                    // Any disposable the view model still holds is disposed before the cart is
                    // cleared.
                    if  (d1 != null){
                        Disposer.dispose(d1);
                    }
                    final String id = vc.restaurantStorage.getSelectedMenuId();
                    final LocalDatabase database = repo.database;
                    final StringIndexedTask task = new StringIndexedTask(id, 10);
                    // The transaction runs in the database's query context with the job element
                    // left out, and await blocks this thread until it finishes. The settings edits
                    // below therefore happen after the stored cart is cleared.
                    BlockingCalls.runIn(database.getQueryContext().without(ContextKeys.JOB), new TransactionBlock(0, null, database, task)).await();

                    ((RestaurantCartSettings) order.d()).comment = null;
                    ((RestaurantCartSettings) order.d()).onPlace = null;
                    ((RestaurantCartSettings) order.d()).isSalary = null;

                    // Comment, place and salary choices have been nulled on the pending order's
                    // settings, which are saved through the repository before the order is logged.
                    repo.saveCartSettings((RestaurantCartSettings) order.d()).c();
                    // The log message carries the created record's text under the RestCartVM tag
                    // at level 4.
                    AnalyticsTracker.log(vc.getAnalytics(), "MilaRex created: " + rec, "RestCartVM", 4);

                }
                return;
            }
        }
    }

    /** apply()'s default branch: datatransport's SQLiteEventStore.loadClientMetrics,
     * reached only by app/disease/ForwardingCallback kind 28, which no caller builds (it reads the renamed
     * LogSourceMetrics.CODE). It goes back at its place once that kind is joined; the default now throws. */
    public Object apply(Object rawDatabase)
    {
        switch(kind)
        {
        default:
             {
                final HashMap pojo;
                final ArrayList backends;
                final ComponentHolder sessionPayload;

                // secondary is the map from log source to its dropped-event list, filled here.
                // tertiary is a holder whose slots gather the result: tertiary the per-source
                // list, secondary the window, quaternary the global metrics, primary the app
                // namespace.
                pojo = ((HashMap) secondary);
                sessionPayload = (ComponentHolder) tertiary;
                backends = ((ArrayList) sessionPayload.tertiary);

                final Cursor rowCursor;
                // Each cursor row holds a source name, a reason code and a dropped count, in
                // columns 0, 1 and 2.
                rowCursor = (Cursor) rawDatabase;

                while (rowCursor.moveToNext())
                {
                    final String backend;
                    final int code;
                    LogEventDropped.Reason sessionState;

                    backend = rowCursor.getString(0);
                    code = rowCursor.getInt(1);
                    // Starting from REASON_UNKNOWN gives the variable a value on every path,
                    // including codes outside 0 to 6.
                    sessionState = LogEventDropped.Reason.REASON_UNKNOWN;
                    // Codes 0 to 6 map to the LogEventDropped.Reason values in this order. Any other code logs
                    // a warning and is counted as REASON_UNKNOWN rather than being skipped.
                    switch (code){
                        case 0:{
                            sessionState = LogEventDropped.Reason.REASON_UNKNOWN;
                            break;
                        }
                        case 1:{
                            sessionState = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                            break;
                        }
                        case 2:{
                            sessionState = LogEventDropped.Reason.CACHE_FULL;
                            break;
                        }
                        case 3:{
                            sessionState = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                            break;
                        }
                        case 4:{
                            sessionState = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                            break;
                        }
                        case 5:{
                            sessionState = LogEventDropped.Reason.INVALID_PAYLOD;
                            break;
                        }
                        case 6:{
                            sessionState = LogEventDropped.Reason.SERVER_ERROR;
                            break;
                        }
                        default:
                            LogUtil.warn(
                                    "SQLiteEventStore",
                                    "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    code);
                            break;
                    }
                    final long count;
                    count = rowCursor.getLong(2);
                    // Several rows for the same backend all go into one list, one LogEventDropped
                    // per row.
                    if (!pojo.containsKey(backend))
                    {
                        pojo.put(backend, new ArrayList());
                    }
                    ((List) pojo.get(backend)).add(LogEventDropped.newBuilder().setEventsDroppedCount(count).setReason(sessionState).build());

                }

                // Each source's list becomes one LogSourceMetrics entry, in the map's iteration
                // order, which HashMap does not fix. For example, rows (a,1,3), (a,2,5) and
                // (b,0,1) give source a two entries, of 3 and 5 drops, and source b one entry.
                for (final Map.Entry<String, List<LogEventDropped>> entry : ((Set<Map.Entry<String, List<LogEventDropped>>>) pojo.entrySet()))
                {
                    final int chunkSize;
                    chunkSize = LogSourceMetrics.CODE;
                    final ArrayList mutable1;
                    mutable1 = new ArrayList();
                    final String backend1;
                    backend1 = entry.getKey();
                    final List<LogEventDropped> events;
                    // The per-source list is wrapped as an unmodifiable view before it goes into
                    // the builder.
                    events = DesugarCollections.unmodifiableList(entry.getValue());
                    final LogSourceMetrics backendPayload;
                    backendPayload = LogSourceMetrics.newBuilder().setLogSource(backend1).setLogEventDroppedList(events).build();

                    backends.add(backendPayload);
                }

                final long now;

                // The window's end is the store's own wall-clock reading, taken before the
                // transaction starts.
                now = ((EventDatabase) primary).wallClock.getTime();
                final SQLiteDatabase rawDatabase1;

                rawDatabase1 = ((EventDatabase) primary).getDatabase();

                // The last upload time is read inside a transaction. It is marked successful only
                // after the query completes; endTransaction in the finally block ends it either
                // way, and a throw rolls it back.
                rawDatabase1.beginTransaction();
                final TimeWindow window;
                try
                {
                    final Cursor query;
                    query = rawDatabase1.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try
                    {
                        query.moveToNext();
                        final long last_metrics_upload_ms;
                        last_metrics_upload_ms = query.getLong(0);
                        // The window runs from the stored last upload time to now. For example, a
                        // stored 1000 and now 5000 give start 1000 and end 5000.
                        window = TimeWindow.newBuilder().setStartMs(last_metrics_upload_ms).setEndMs(now).build();
                    }
                    finally
                    {
                        // The cursor is closed even when reading the row throws, before the
                        // transaction ends.
                        query.close();
                    }
                    rawDatabase1.setTransactionSuccessful();
                }
                finally
                {
                    rawDatabase1.endTransaction();
                }
                sessionPayload.secondary = window;
                sessionPayload.quaternary = GlobalMetrics.newBuilder().setStorageMetrics(StorageMetrics.newBuilder().setCurrentCacheSizeBytes(((EventDatabase) primary).getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * ((EventDatabase) primary).getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong()).setMaxCacheSizeBytes(StoreConfig.DEFAULT.maxStorageSizeInBytes).build()).build();
                // The package name provider's value becomes the app namespace of the metrics.
                sessionPayload.primary = (String) ((EventDatabase) primary).packageNameProvider.get();
                // The metrics are assembled from the holder's slots filled above, so the holder
                // also keeps each part after the call.
                return ClientMetrics.newBuilder().setWindow((TimeWindow) sessionPayload.secondary).setLogSourceMetricsList(DesugarCollections.unmodifiableList(backends)).setGlobalMetrics((GlobalMetrics) sessionPayload.quaternary).setAppNamespace((String) sessionPayload.primary).build();
            }
        }
    }

    // Sentry's transaction-finished callback (io.sentry.k6_2, which left DispatchTask's
    // implements list with it: nothing hands the class on as one); it reads sentry-android's private frame tracker,
    // snapshots and profiler fields. It goes back into DispatchTask with k6_2 once those reads are settled.
    public void b(final i6_2 scope)
    {
        // primary is the finished transaction, secondary an optional callback that receives the
        // same scope first, and tertiary a reference that receives the profiler's result.
        final f6_2 sync;
        sync = (f6_2) primary;
        final k6_2 crashInfoObserver;
        crashInfoObserver = (k6_2) secondary;
        final AtomicReference scopeCopyRef;
        scopeCopyRef = (AtomicReference) tertiary;
        if(crashInfoObserver != null)
        {
            crashInfoObserver.b(scope);
        }
        final io.sentry.android.core.e_2 frameTrackingHelper;
        final WeakReference activityRef;
        final String activityName;
        // Frame tracking applies only when the transaction carries a helper. The helper holds the
        // integration, a weak reference to the activity and the activity's name.
        frameTrackingHelper = sync.r.i;
        if(frameTrackingHelper != null)
        {
            final ActivityLifecycleIntegration sentryAndroidSdkHandler;
            sentryAndroidSdkHandler = (ActivityLifecycleIntegration) frameTrackingHelper.a;
            activityRef = (WeakReference) frameTrackingHelper.b;
            activityName = (String) frameTrackingHelper.c;
            final Activity activity;
            // The activity is held weakly. If it has already been collected, a warning naming it
            // is logged instead, but only when the integration has options.
            activity = (Activity) activityRef.get();
            if(activity != null)
            {
                final FrameTracker activityFramesTracker;
                activityFramesTracker = sentryAndroidSdkHandler.q;
                final SentryId sentryId;
                sentryId = sync.a;
                final io.sentry.r_2 s;
                // The tracker's lock is held through a closeable. It is closed after the body, and
                // on a throw it is closed too, with any failure from closing added to the first
                // throwable as suppressed.
                s = ((io.sentry.util.a_2) activityFramesTracker.lock).a();
                try
                {
                    if(activityFramesTracker.isAvailable())
                    {
                        io.sentry.android.core.c_2 lastSnapshot;
                        final io.sentry.android.core.b_2 c2;
                        c2 = new io.sentry.android.core.b_2(activityFramesTracker, activity, 1);
                        // An action built for this activity runs through runSafely before the
                        // activity's start snapshot is read.
                        activityFramesTracker.runSafely(null, c2);
                        final io.sentry.android.core.c_2 activitySnapshot;
                        // The start snapshot is removed rather than read, so a second finish for
                        // the same activity finds none and records nothing.
                        activitySnapshot = (io.sentry.android.core.c_2) ((WeakHashMap) activityFramesTracker.snapshots).remove(activity);
                        if(activitySnapshot != null)
                        {
                            final io.sentry.android.core.c_2 currentSnapshot;
                            currentSnapshot = activityFramesTracker.takeSnapshot();
                            if(currentSnapshot != null)
                            {
                                // Each count is the difference between now and the activity's
                                // start. For example, totals of 120 now and 100 at start give 20
                                // frames.
                                lastSnapshot = new io.sentry.android.core.c_2((currentSnapshot.a - activitySnapshot.a), (currentSnapshot.b - activitySnapshot.b), (currentSnapshot.c - activitySnapshot.c));
                            }
                            else
                            {
                                lastSnapshot = null;
                            }
                        }
                        else
                        {
                            lastSnapshot = null;
                        }
                        if(lastSnapshot != null)
                        {
                            final int i;
                            i = lastSnapshot.c;
                            final int j;
                            j = lastSnapshot.b;
                            final int k;
                            k = lastSnapshot.a;
                            // Measurements are stored only when at least one of the three
                            // differences is nonzero.
                            if(k != 0 || j != 0 || i != 0)
                            {
                                final MeasurementValue total;
                                // The a difference is the total, b the slow frames and c the
                                // frozen frames, each with unit "none"; the map is keyed under the
                                // transaction's id, replacing any earlier map for that id.
                                total = new MeasurementValue(Integer.valueOf(k), "none");
                                final MeasurementValue slowFrames;
                                slowFrames = new MeasurementValue(Integer.valueOf(j), "none");
                                final MeasurementValue frozenFrames;
                                frozenFrames = new MeasurementValue(Integer.valueOf(i), "none");
                                final java.util.Map map;
                                map = new java.util.HashMap();
                                map.put("frames_total", total);
                                map.put("frames_slow", slowFrames);
                                map.put("frames_frozen", frozenFrames);
                                ((ConcurrentHashMap) activityFramesTracker.measurements).put(sentryId, map);
                            }
                        }
                    }
                }
                catch (final Throwable throwable0)
                {
                    try
                    {
                        s.close();
                    }
                    catch (final Throwable throwable1)
                    {
                        throwable0.addSuppressed(throwable1);
                    }
                    throw throwable0;
                }
                s.close();
            }
            else
            {
                final SentryOptions options;
                final SentryLevel level;
                options = sentryAndroidSdkHandler.d;
                if(options != null)
                {
                    level=SentryLevel.WARNING;
                    final Object[] args;
                    args = new Object[]{
                        activityName
                    };
                    // The activity name taken from the helper fills the %s in the warning.
                    options.getLogger().log(level, "Unable to track activity frames as the Activity %s has been destroyed.", args);
                }
            }
        }
        final io.sentry.k_2 transactionProfiler;
        // When the transaction has a profiler, its result for this transaction is set into the
        // reference passed in tertiary.
        transactionProfiler = sync.q;
        if(transactionProfiler != null)
        {
            scopeCopyRef.set(transactionProfiler.f(sync));
        }
    }
}
