/*
 * A single callable whose kind field picks one of several unrelated tasks, each working on the two
 * objects held in first and second and returning its own kind of result. call() covers the tasks
 * that compress a screenshot bitmap to PNG bytes, settle a background worker's outcome in the work
 * database, hand a messaging intent to the app's own service and load a Lottie composition from an
 * asset. call2() serializes a client report to bytes or, by default, builds a birthday group and
 * inserts it in a database transaction. The branches share no state beyond those three fields, so
 * a caller must pair each kind with objects of the types that branch casts to, or a
 * ClassCastException follows.
 */
package app.callables;

import app.birthdays.BirthdaysSync;
import birthdays.BirthdayStore;
import birthdays.BirthdayGroup;
import app.database2.LambdaDispatcher;
import util.AppHelpers;

import io.sentry.android.core.l0_2;
import io.sentry.android.core.n0_2;
import app.shared.ServiceStarter;

/**
 * The rest of MultiTaskCallable: kinds no caller builds whose lines read
 * renamed static library helpers that can't be identified or private members of real library classes.
 * Each goes back into MultiTaskCallable.call()'s switch at its number once those reads are settled:
 * 5 (Sentry's Android context helper), 6 (Sentry's ScreenshotEventProcessor.options), 7 (WorkManager's
 * WorkerWrapper: WorkDatabase/WorkSpec private members), 8 (Firebase Messaging's ServiceStarter) and 13
 * (Lottie's LottieAnimationView.cacheComposition and LottieCompositionFactory.taskCache).
 */
final class MultiTaskCallable {
    /**
     * Each case returns directly, so no branch falls through into the next one.
     */
    public final Object call() throws IOException {
        switch (kind) {
            // Passes the first object's field a and the second object, as SentryAndroidOptions, to
            // n0_2.c and returns whatever that gives back unchanged.
            case 5: {
                return n0_2.c(
                        ((l0_2) first).a,
                        (SentryAndroidOptions) second);
            }
            // Returns the PNG bytes of the bitmap held in second, or null when the bitmap is
            // already recycled, the output is empty or compression throws.
            case 6: {
                ScreenshotEventProcessor processor = (ScreenshotEventProcessor) first;
                Bitmap bitmap = (Bitmap) second;
                // The logger is fetched up front so the empty-output and failure paths below can
                // both report through it.
                ILogger logger = processor.a.getLogger();
                // A recycled bitmap has no pixels left to compress, so it falls straight to null
                // without any log line.
                if (!bitmap.isRecycled()) {
                    try (ByteArrayOutputStream byteArrayOutputStream =
                            new ByteArrayOutputStream()) {
                        // Android ignores the quality argument for PNG, so 0 loses nothing. The
                        // bitmap is recycled right after, on success or on empty output alike, and
                        // the caller can't draw it again.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
                        bitmap.recycle();
                        // An empty stream is logged at debug level and falls through to the null
                        // return.
                        if (byteArrayOutputStream.size() > 0) {
                            return byteArrayOutputStream.toByteArray();
                        }
                        logger.log(
                                SentryLevel.DEBUG,
                                "Screenshot is 0 bytes, not attaching the image.");
                    } catch (Throwable th) {
                        // Catches any Throwable from compressing, recycling or closing the stream;
                        // if compress throws, recycle is skipped and the bitmap stays alive.
                        logger.log(SentryLevel.ERROR, "Compressing bitmap failed.", th);
                    }
                }
                return null;
            }
            // Settles one worker outcome and returns a Boolean: true only when a retry was
            // scheduled or the work was re-enqueued for later, false whenever the outcome is
            // final.
            case 7: {
                WorkerOutcome workerOutcome = (WorkerOutcome) first;
                WorkerParams workerParams = (WorkerParams) second;
                WorkSpec workSpec = workerParams.workSpec;
                String workSpecId = workerParams.workSpecId;
                WorkSpecDao workSpecDao = workerParams.workSpecDao;
                // Starts true; every path that ends the work sets it to false.
                boolean needsReschedule = true;
                if (workerOutcome instanceof ResultCompleted) {
                    ListenableWorker.Result workerResult = ((ResultCompleted) workerOutcome).result;
                    // The state is read before the transaction below runs, so every branch decides
                    // on the state as it stood beforehand.
                    WorkInfo.State state = workSpecDao.getState(workSpecId);
                    WorkDatabase workDatabase = workerParams.runtime.getWorkDatabase();
                    // getClass() only makes a null database fail fast with a NullPointerException.
                    workDatabase.getClass();
                    AppHelpers.runDbTransaction(
                            workDatabase.database,
                            false,
                            true,
                            new DbTask(
                                    workSpecId,
                                    29
                            ));
                    // A null state means no row for this id, so nothing is written and false is
                    // returned.
                    if (state == null) {
                        needsReschedule = false;
                    } else if (state == WorkInfo.State.RUNNING) {
                        String runId = workerParams.runId;
                        // On success a periodic spec is reset for its next run, while a one-off
                        // spec is marked SUCCEEDED, gets its output stored and then releases its
                        // dependents.
                        if (workerResult instanceof ListenableWorker.Result.Success) {
                            String tag = ForegroundUpdater.TAG;
                            Logger.get().info(tag, "Worker result SUCCESS for " + runId);
                            if (workSpec.isPeriodic()) {
                                workerParams.resetPeriodic();
                            } else {
                                workSpecDao.setState(WorkInfo.State.SUCCEEDED, workSpecId);
                                Data outputData = ((ListenableWorker.Result.Success) workerResult).getOutputData();
                                // Throws if the worker returned null output data, before anything
                                // is stored.
                                NullChecks.checkNotNullExpressionValue(
                                        outputData, "getOutputData(...)");
                                AppHelpers.runDbTransaction(
                                        workSpecDao.database,
                                        false,
                                        true,
                                        new CoroutineBody(
                                                28,
                                                outputData,
                                                workSpecId
                                        ));
                                workerParams.clock.getClass();
                                // One timestamp is taken once and shared by every dependent
                                // enqueued in the loop below.
                                long currentTimeMillis = System.currentTimeMillis();
                                DependencyDao dependencyDao = workerParams.dependencyDao;
                                // A dependent is enqueued only when it is BLOCKED and the
                                // transaction reports true; the && skips the transaction for
                                // dependents in any other state.
                                for (String dependentId : (List<String>) dependencyDao.getDependentWorkIds(workSpecId)) {
                                    if (workSpecDao.getState(dependentId) == WorkInfo.State.BLOCKED
                                            && (Boolean) AppHelpers.runDbTransaction(
                                                    dependencyDao.database,
                                                    true,
                                                    false,
                                                    new DbTask(
                                                            dependentId,
                                                            25
                                                    ))) {
                                        String dependentTag = ForegroundUpdater.TAG;
                                        Logger.get()
                                                .info(
                                                        dependentTag,
                                                        "Setting status to enqueued for ".concat(
                                                                dependentId));
                                        workSpecDao.setState(
                                                WorkInfo.State.ENQUEUED, dependentId);
                                        workSpecDao.setLastEnqueueTime(dependentId, currentTimeMillis);
                                    }
                                }
                            }
                            needsReschedule = false;
                        } else if (!(workerResult instanceof ListenableWorker.Result.Retry)) {
                            String tag = ForegroundUpdater.TAG;
                            Logger.get().info(tag, "Worker result FAILURE for " + runId);
                            if (workSpec.isPeriodic()) {
                                workerParams.resetPeriodic();
                            } else {
                                workerParams.setFailed(workerResult);
                            }
                            needsReschedule = false;
                        } else {
                            String tag = ForegroundUpdater.TAG;
                            Logger.get().info(tag, "Worker result RETRY for " + runId);
                            // Retry keeps the return value true, and the retry is scheduled with
                            // this fixed argument.
                            workerParams.scheduleRetry(-256);
                        }
                    } else if (state.isFinished()) {
                        needsReschedule = false;
                    } else {
                        // Any other non-running, unfinished state also schedules a retry and
                        // returns true.
                        workerParams.scheduleRetry(-512);
                    }
                } else {
                    // A failed outcome returns false at once, skipping the shared return at the
                    // end of the case.
                    if (workerOutcome instanceof ResultFailed) {
                        workerParams.setFailed(((ResultFailed) workerOutcome).result);
                        return false;
                    }
                    if (!(workerOutcome instanceof ResultInterrupted)) {
                        // Only the three outcome types are handled; any other subtype throws.
                        throw new NoWhenBranchMatchedException();
                    }
                    int stopReason = ((ResultInterrupted) workerOutcome).stopReason;
                    // areEqual against TRUE makes a null interrupted flag count as not
                    // interrupted.
                    if (NullChecks.areEqual(workSpec.interrupted, Boolean.TRUE)) {
                        String tag = ForegroundUpdater.TAG;
                        Logger.get()
                                .debug(
                                        tag,
                                        "Worker " + workSpec.id +
                                                " was interrupted. Backing off.");
                        workerParams.scheduleRetry(stopReason);
                    } else {
                        WorkInfo.State currentState = workSpecDao.getState(workSpecId);
                        // A missing or finished state means there is nothing to redo, so false is
                        // returned.
                        if (currentState == null || currentState.isFinished()) {
                            String tag = ForegroundUpdater.TAG;
                            Logger.get()
                                    .debug(
                                            tag,
                                            "Status for " +
                                                    workSpecId +
                                                    " is " +
                                                    currentState +
                                                    " ; not doing any work");
                            needsReschedule = false;
                        } else {
                            String tag = ForegroundUpdater.TAG;
                            Logger.get()
                                    .debug(
                                            tag,
                                            "Status for " +
                                                    workSpecId +
                                                    " is " +
                                                    currentState +
                                                    "; not doing any work and rescheduling for later execution");
                            // Otherwise the spec is put back to ENQUEUED with its stop reason, and
                            // true is returned.
                            workSpecDao.setState(
                                    WorkInfo.State.ENQUEUED, workSpecId);
                            workSpecDao.setStopReason(workSpecId, stopReason);
                            workSpecDao.setLastEnqueueTime(workSpecId, -1L);
                        }
                    }
                }
                return needsReschedule;
            }
            // Queues the intent and starts the app's messaging service with it, returning an
            // Integer status: -1 when the start succeeds, 404 when no service was found, 401 on
            // SecurityException and 402 on IllegalStateException.
            case 8: {
                String serviceClassName = null;
                Context context = (Context) first;
                Intent intent = (Intent) second;
                ComponentHolder instance = ComponentHolder.getInstance();
                instance.getClass();
                // Level 3 is Android's Log.DEBUG, so this line prints only when debug logging is
                // enabled for the tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                ((ArrayDeque) instance.messagingEvents).offer(intent);
                Intent serviceIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
                serviceIntent.setPackage(context.getPackageName());
                // The resolved class name is cached on the holder under its lock; failed
                // resolutions are not cached, so the next call tries again.
                synchronized (instance) {
                    String cachedClassName = (String) instance.serviceClassName;
                    if (cachedClassName != null) {
                        serviceClassName = cachedClassName;
                    } else {
                        ResolveInfo resolveService = context.getPackageManager()
                                .resolveService(serviceIntent, 0);
                        ServiceInfo serviceInfo = resolveService != null ? resolveService.serviceInfo : null;
                        if (serviceInfo == null) {
                            Log.e("FirebaseMessaging",
                                    "Failed to resolve target intent service, skipping classname enforcement");
                        } else if (context.getPackageName()
                                .equals(serviceInfo.packageName) && serviceInfo.name != null) {
                            // A leading dot marks a name relative to the package: package "a.b"
                            // with ".Svc" gives "a.b.Svc".
                            if (serviceInfo.name.startsWith(".")) {
                                instance.serviceClassName =
                                        context.getPackageName() + serviceInfo.name;
                            } else {
                                instance.serviceClassName = serviceInfo.name;
                            }
                            serviceClassName = (String) instance.serviceClassName;
                        } else {
                            Log.e("FirebaseMessaging",
                                    "Error resolving target intent service, skipping classname enforcement. Resolved service was: "
                                            + serviceInfo.packageName + "/" + serviceInfo.name);
                        }
                    }
                }
                // Without a class name the intent stays implicit, limited only by setPackage to
                // this app.
                if (serviceClassName != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging",
                                "Restricting intent to a specific service: ".concat(serviceClassName));
                    }
                    serviceIntent.setClassName(context.getPackageName(), serviceClassName);
                }
                try {
                    ComponentName componentName;
                    // The wakeful start is used only when the holder reports the wake-lock
                    // permission; the plain start path logs that delivery may be delayed.
                    if (instance.hasWakeLockPermission(context)) {
                        componentName = ServiceStarter.startWakefulService(context, serviceIntent);
                    } else {
                        componentName = context.startService(serviceIntent);
                        Log.d("FirebaseMessaging",
                                "Missing wake lock permission, service start may be delayed");
                    }
                    // A null component name means no service matched the intent, and 404 is
                    // returned.
                    if (componentName == null) {
                        Log.e("FirebaseMessaging",
                                "Error while delivering the message: ServiceIntent not found.");
                        return Integer.valueOf(404);
                    }
                    return Integer.valueOf(
                            -1
                    );
                } catch (SecurityException e) {
                    Log.e("FirebaseMessaging",
                            "Error while delivering the message to the serviceIntent", e);
                    return Integer.valueOf(401);
                } catch (IllegalStateException e2) {
                    Log.e("FirebaseMessaging",
                            "Failed to start service while in background: " + e2);
                    return Integer.valueOf(402);
                }
            }
            // Returns the factory's task for loading the named asset as a Lottie composition.
            case 13: {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) first;
                String assetName = (String) second;
                LottieTask result;
                // When the view's field m is set, the task gets a cache key built from the name,
                // so "anim.json" becomes "asset_anim.json"; otherwise the key is null.
                if (lottieAnimationView.m) {
                    Context context = lottieAnimationView.getContext();
                    // read for its side effect of initialising the factory's cache
                    HashMap cache = LottieCompositionFactory.cache;
                    result = LottieCompositionFactory.fromAsset(
                            context,
                            assetName,
                            "asset_" + assetName);
                } else {
                    result = LottieCompositionFactory.fromAsset(
                            lottieAnimationView.getContext(),
                            assetName,
                            null);
                }
                return result;
            }
        }
    }

    /** call()'s kind 2 (Sentry's client-report serializer: io.sentry.clientreport.b_2 is not identified; no caller
     * builds it) and the first commit's default branch (kind 17, the group add of the
     * birthdays selection), written for the decompiled birthdays store (app.birthdays.BirthdaysSync with its
     * collectBirthdays, birthdays.BirthdayGroup and BirthdayStore's insert adapter, which exist nowhere): the built
     * default hands on to this version's app.viewholder.ComponentHolder.syncGroupBirthdays and the core
     * BirthdayDao.insertBirthdaysGroup. */
    public final Object call2() {
        // Same dispatch scheme as call(), using the same kind, first and second fields.
        switch (kind) {
            // Serializes the report through serializer.a into a writer over an in-memory stream,
            // using the charset r4_2.d, and returns the collected bytes.
            case 2: {
                d1_2 serializer = (d1_2) first;
                io.sentry.clientreport.b_2 report = (io.sentry.clientreport.b_2) second;
                try (ByteArrayOutputStream byteArrayOutputStream =
                        new ByteArrayOutputStream()) {
                    try (Writer writer =
                            new BufferedWriter(
                                    new OutputStreamWriter(
                                            byteArrayOutputStream, r4_2.d))) {
                        serializer.a(report, writer);
                        return byteArrayOutputStream.toByteArray();
                    }
                }
            }
            // Any kind other than 2 gathers a group's birthdays and inserts them as one group,
            // returning Unit.
            default: {
                EmployersGroup employersGroup =
                        (EmployersGroup) first;
                BirthdaysSync birthdaysSync = (BirthdaysSync) second;
                ArrayList birthdays = new ArrayList();
                // The employers group is passed twice, once in each of the helper's last two
                // parameters.
                BirthdaysSync.collectBirthdays(
                        birthdaysSync, birthdays, employersGroup, employersGroup);
                BirthdayGroup birthdayGroup =
                        new BirthdayGroup(employersGroup.id, employersGroup.name, birthdays);
                BirthdayStore birthdayStore = (BirthdayStore) birthdaysSync.birthdayStore;
                // getClass() only makes a null store fail with a NullPointerException before the
                // transaction starts.
                birthdayStore.getClass();
                // The insert runs inside a database transaction on the store's own database,
                // through a dispatcher built with the store and the new group.
                AppHelpers.runDbTransaction(
                        birthdayStore.database,
                        false,
                        true,
                        new LambdaDispatcher(
                                16,
                                birthdayStore,
                                birthdayGroup
                        ));
                return Unit.INSTANCE;
            }
        }
    }
}
