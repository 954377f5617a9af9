/*
 * Groups many unrelated small callbacks into one class: the constructor stores an id and two
 * captured objects, and the interface methods cast receiver and argument to the types their bodies
 * expect. Methods that serve several callbacks pick a body by switchId, while single-purpose
 * methods ignore the id. A caller must therefore pair each id with objects of matching types, or a
 * cast fails with ClassCastException. Bodies include loading and deleting batches of stored events
 * in SQLite, bridging executors to future completers, Sentry transaction and scope callbacks,
 * window-inset padding, Rx emitters driven by coroutines, and profile and gym-record updates.
 */
package app.core2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.view.View;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.i0_2;

import analytics.AnalyticsTracker;

import arraymaps.IndexedMap;

import jobs.BaseCoroutine;
import coroutines.BlockingRunner;
import io.reactivex.Scheduler;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.AbstractCoroutine;
import async.SchedulerPool;
import kotlinx.coroutines.CoroutineStart;

import app.async.SuspendBlock;

import builders.EventBuilder;

import callbacks.CallbackSource;
import app.config.EventCallback;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.j5_2;
import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentCreator;

import conditions.Condition;

import converters.WorkTypeConverters;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import coroutinectx.InterceptorKey;

import app.coroutines.TaskCoroutine;

import app.draberel.LayoutUtilsKt;

import androidx.room.util.DBUtil;

import app.animation.DbTask;


import dispatch.CompleterTask;

import disposal.CancelAction;
import disposal.Cancellations;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import androidx.core.graphics.Insets;

import equipment.UiItem;


import eventdb.DbFunction;
import eventdb.DropCounter;
import eventdb.EventDatabase;
import eventdb.EventMetadata;
import eventdb.StoreConfig;
import eventdb.StoredEvent;



import app.sheet.CallbackFlow;

import foreground.ForegroundNotifier;

import functional.ValueProducer;

import kotlin.jvm.functions.Function0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.greetings.CreateCardViewModel;

import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord;
import app.gym.GymRecordsRepository;

import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.ITransaction;
import io.sentry.f6_2;
import io.sentry.h1_2;
import io.sentry.j3_2;
import io.sentry.o3_2;
import io.sentry.q3_2;
import io.sentry.s1_2;
import io.sentry.w0_2;
import io.sentry.y1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.datatransport.Priority;

import app.profile.Profile;
import app.profile.AppDatabase;
import app.profile.ProfileDao;



import kotlin.Unit;

import routing.EventContext;
import routing.LoggedEvent;

import ru.zalvevel.corpapp.R;

import valratra.CallbackObserver;
import valratra.SubscriberHolder;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import app.tasks.DispatchTask;

import app.shared.ComponentHolder;
import shared.PendingRequests;
import shared.ServiceBinding;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.ObservableEmitter;

import sync.GuardedSection;

import tasks.PendingTask;
import tasks.TaskCompleteListener;
import tasks.ContinuationStep;
import app.functions.Action;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

import uploads.EventUploader;

import versions.VersionEntry;

import windowinsets.InsetsListener;
import app.viewinsets.InsetsSnapshot;

import work.CancelFlagListener;
import work.ImmediateExecutor;

/**
 * Shared implementation of many small callbacks; {@code switchId} selects which body runs.
 */
public final class SwitchingRunnable implements ValueProducer, GuardedSection, s1_2, q3_2, o3_2, CallbackToFutureAdapter.Resolver, DbFunction, CallbackSource, InsetsListener, TaskCompleteListener, ContinuationStep, Action, io.reactivex.ObservableOnSubscribe, io.reactivex.MaybeOnSubscribe {
    /**
     * Fixed at construction; run, e, execute, l and attachCompleter branch on it, and run throws
     * for any id it does not handle.
     */
    public final int switchId;
    /**
     * Cast to a different type in each body, for example an EventDatabase in apply or an Executor
     * in attachCompleter; argument is cast the same way.
     */
    public final Object receiver;
    public final Object argument;

    public SwitchingRunnable(int switchId, Object receiver, Object argument) {
        this.switchId = switchId;
        this.receiver = receiver;
        this.argument = argument;
    }

    // a(j3_2) (Sentry's propagation-context callback: SentryOptions' internal parsed DSN; no caller hands this class on as one) waits in SwitchingRunnable.2.java.

    @Override
    public Object apply(Object obj) {
        // Receives the open database as obj and returns a batch sized by config.batchSize. The
        // batch starts with events at backendName's own priority, is topped up from each other
        // Priority value in enum order, and each event is rebuilt with its event_metadata rows.
        EventDatabase eventDatabase = (EventDatabase) this.receiver;
        EventContext backendName = (EventContext) this.argument;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        StoreConfig config = eventDatabase.config;
        ArrayList events = eventDatabase.loadEvents(db, backendName, config.batchSize);
        Priority[] values = Priority.values();
        int length = values.length;
        int index = 0;
        while (index < length) {
            Priority priority = values[index];
            index++;
            // The priority already loaded is skipped, and the loop stops once the batch is full.
            // Example: batchSize 10 with 7 events loaded asks the next priority for 3; with 10
            // loaded it breaks before querying again.
            if (priority != backendName.priority) {
                int size = config.batchSize - events.size();
                if (size > 0) {
                    events.addAll(eventDatabase.loadEvents(db, backendName.withPriority(priority), size));
                } else {
                    break;
                }
            }
        }
        HashMap hashMap = new HashMap();
        // Builds a selection such as event_id IN (4,7,9) from the loaded ids, with a comma after
        // each id but the last; with no events the text is event_id IN ().
        StringBuilder query = new StringBuilder("event_id IN (");
        int position = 0;
        while (position < events.size()) {
            int next = position + 1;
            query.append(((StoredEvent) events.get(position)).id);
            if (position < events.size() - 1) {
                query.append(',');
            }
            position = next;
        }
        query.append(')');
        String selection = query.toString();
        Cursor cursor = db.query("event_metadata", new String[]{"event_id", "name", "value"}, selection, null, null, null, null);
        try {
            // Groups metadata rows into one set per event id; the finally block closes the cursor
            // even when a read throws.
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set set = (Set) hashMap.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(eventId, set);
                }
                set.add(new EventMetadata(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        // Replaces each event that has metadata, in place through the iterator, with a copy
        // rebuilt from its builder that keeps the same id and context. Events without metadata
        // rows stay as loaded, and the list order is unchanged.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent storedEvent = (StoredEvent) listIterator.next();
            long id = storedEvent.id;
            if (hashMap.containsKey(id)) {
                EventBuilder builder = storedEvent.event.toBuilder();
                for (EventMetadata metadata : (Set<EventMetadata>) hashMap.get(id)) {
                    builder.addMetadata(metadata.key, metadata.value);
                }
                EventContext eventContext = storedEvent.context;
                LoggedEvent event = builder.build();
                listIterator.set(new StoredEvent(id, eventContext, event));
            }
        }
        return events;
    }

    /**
     * Ignores the finished task and calls finish on the ServiceBinding with the stored Intent.
     */
    @Override
    public void onTaskComplete(PendingTask task) {
        ((ServiceBinding) this.receiver).finish((Intent) this.argument);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer workCompleter) {
        // Both branches make a fresh cancel flag and register a CancelFlagListener over it on the
        // completer through the direct executor. They then pass the same flag and the completer
        // into a CompleterTask run on the receiver's executor.
        int id = this.switchId;
        // Id 17 takes a ForegroundNotifier and passes 0 to the listener and 4 to the task; any
        // other id takes a Function0 and passes 1 and 5.
        if (id == 17) {
            Executor backgroundExecutor = (Executor) this.receiver;
            ForegroundNotifier foregroundUpdater = (ForegroundNotifier) this.argument;
            AtomicBoolean barrierCancelled = new AtomicBoolean(false);
            CancelFlagListener cancellationListener = new CancelFlagListener(barrierCancelled, 0);
            ImmediateExecutor directExecutor = ImmediateExecutor.INSTANCE;
            workCompleter.addCancellationListener(cancellationListener, directExecutor);
            backgroundExecutor.execute(new CompleterTask(barrierCancelled, workCompleter, foregroundUpdater, 4));
            // Only switchId 17 returns this string. Every other id runs the Function0 branch below and
            // returns NoValue.INSTANCE.
            return "setForegroundAsync";
        }
        Executor executor = (Executor) this.receiver;
        Function0 toExecute = (Function0) this.argument;
        AtomicBoolean barrierCancelled2 = new AtomicBoolean(false);
        CancelFlagListener cancellationListener2 = new CancelFlagListener(barrierCancelled2, 1);
        ImmediateExecutor directExecutor2 = ImmediateExecutor.INSTANCE;
        workCompleter.addCancellationListener(cancellationListener2, directExecutor2);
        executor.execute(new CompleterTask(barrierCancelled2, workCompleter, toExecute, 5));
        return Unit.INSTANCE;
    }

    // evaluate, create and the library-version constructor (library code no caller builds) wait in SwitchingRunnable.2.java.

    @Override
    public void e(ITransaction transaction) {
        // Cases 9 and 10 compare the finished transaction by identity with the receiver itself,
        // and the default compares it with the receiver's field e. Only a match calls n on the
        // scope; any other transaction is ignored.
        switch (this.switchId) {
            case 9:
                f6_2 tracer = (f6_2) this.receiver;
                w0_2 scope = (w0_2) this.argument;
                if (transaction == tracer) {
                    scope.n();
                    return;
                }
                return;
            case 10:
                h1_2 expected = (h1_2) this.receiver;
                w0_2 scope2 = (w0_2) this.argument;
                if (transaction == expected) {
                    scope2.n();
                    return;
                }
                return;
            default:
                io.sentry.android.core.internal.gestures.f gestureListener = (io.sentry.android.core.internal.gestures.f) this.receiver;
                w0_2 scope3 = (w0_2) this.argument;
                if (transaction == gestureListener.e) {
                    scope3.n();
                    return;
                }
                return;
        }
    }

    @Override
    public Object continueFrom(PendingTask task) {
        // Removes the key from inFlight while holding the PendingRequests monitor, then returns
        // the same task unchanged.
        PendingRequests requests = (PendingRequests) this.receiver;
        String publicKeyStr = (String) this.argument;
        synchronized (requests) {
            ((IndexedMap) requests.inFlight).remove(publicKeyStr);
        }
        return task;
    }

    @Override
    public Object produce() {
        // Tries three reads on the reader's stream in turn, f0, then b0, then i0, moving on only
        // when the previous one throws; an exception from i0 reaches the caller.
        y1_2 reader = (y1_2) this.argument;
        try {
            return ((io.sentry.vendor.gson.stream.a_2) reader.b).f0();
        } catch (Exception e) {
            try {
                return ((io.sentry.vendor.gson.stream.a_2) reader.b).b0();
            } catch (Exception e2) {
                return ((io.sentry.vendor.gson.stream.a_2) reader.b).i0();
            }
        }
    }

    @Override
    public InsetsSnapshot onInsets(View view, InsetsSnapshot insets) {
        View topView = (View) this.receiver;
        View bottomView = (View) this.argument;
        Insets edges = insets.impl.insetsOf(519);
        // Each non-null view is padded only when its padding is below the inset: paddingTop 8 with
        // an inset of 24 becomes 32, so a later pass with the same inset leaves it at 32, and
        // paddingTop 30 stays. The other three sides are set to 0, and the insets are returned as
        // received.
        if (topView != null) {
            int top = edges.top;
            int paddingTop = topView.getPaddingTop();
            if (paddingTop < top) {
                topView.setPadding(0, paddingTop + top, 0, 0);
            }
        }
        if (bottomView != null) {
            int bottom = edges.bottom;
            int paddingBottom = bottomView.getPaddingBottom();
            if (paddingBottom < bottom) {
                bottomView.setPadding(0, 0, 0, paddingBottom + bottom);
            }
        }
        return insets;
    }

    @Override
    public void register(EventCallback callback) {
        // Registers the same callback on the first source, then on the second.
        CallbackSource first = (CallbackSource) this.receiver;
        CallbackSource second = (CallbackSource) this.argument;
        first.register(callback);
        second.register(callback);
    }

    @Override
    public Object execute() {
        switch (this.switchId) {
            // Deletes all events whose _id is in the argument ids with one statement, and skips
            // the statement when the iterable is empty.
            case 6:
                EventUploader uploader = (EventUploader) this.receiver;
                Iterable ids = (Iterable) this.argument;
                EventDatabase eventDatabase = (EventDatabase) uploader.eventStore;
                if (ids.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + EventDatabase.toInClause(ids);
                    eventDatabase.getDatabase().compileStatement(sql).execute();
                }
                return null;
            default:
                // Records each map entry's integer count as dropped events for its key, with
                // reason INVALID_PAYLOD; both branches return null.
                EventUploader uploader2 = (EventUploader) this.receiver;
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.argument).entrySet()) {
                    DropCounter dropCounter = (DropCounter) uploader2.dropCounter;
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    ((EventDatabase) dropCounter).recordLogEventDropped(count, LogEventDropped.Reason.INVALID_PAYLOD, key);
                }
                return null;
        }
    }

    @Override
    public void l(w0_2 scopes) {
        // Every id reaches the default branch, which hands scopes.L a DispatchTask built from the
        // gesture listener, the scopes and the h1_2 argument.
        switch (this.switchId) {
            // case 11 (Sentry's activity-lifecycle integration: its renamed internal io.sentry.android.core.e_2 is not written; no caller builds it) waits in SwitchingRunnable.2.java.
            default:
                io.sentry.android.core.internal.gestures.f gestureListener = (io.sentry.android.core.internal.gestures.f) this.receiver;
                h1_2 activity2 = (h1_2) this.argument;
                scopes.L(new DispatchTask(gestureListener, scopes, activity2, 4));
                return;
        }
    }

    public void observeLifecycle(ObservableEmitter lifecycle) {
        // Launches a TaskCoroutine on GlobalScope in the context that j5_2.z builds from
        // SchedulerPool.main and the receiver. It uses ATOMIC start, so the coroutine begins
        // running even if cancelled before it starts, and the emitter's cancellation is tied to a
        // CancelAction over that coroutine.
        CoroutineContext outerContext = (CoroutineContext) this.receiver;
        CallbackFlow callbackFlow = (CallbackFlow) this.argument;
        CoroutineContext mainScheduler = SchedulerPool.main;
        CoroutineContext context = j5_2.z(mainScheduler, outerContext);
        CoroutineStart mode = CoroutineStart.ATOMIC;
        TaskCoroutine task = new TaskCoroutine(callbackFlow, lifecycle, null, 19);
        AbstractCoroutine inner = BlockingRunner.launchIn(GlobalScope.INSTANCE, context, mode, task);
        SubscriberHolder holder = new SubscriberHolder(inner);
        Cancellations.attach(lifecycle, new CancelAction(0, holder));
    }

    /** Observable.create's subscribe (kind 1): the flow is collected for the emitter. */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        observeLifecycle(emitter);
    }

    /** Maybe.create's subscribe (kind 2): the block's result goes to the emitter. */
    @Override
    public void subscribe(io.reactivex.MaybeEmitter emitter) {
        observeOnMain((AtomicReference) emitter);
    }

    public void observeOnMain(AtomicReference consumer) {
        // Derives a context from the receiver and adds SchedulerPool.background only when that
        // context is not already the scheduler and has no interceptor, so a dispatcher already
        // present in the receiver is kept.
        CoroutineContext context = BlockingRunner.deriveContext(EmptyCoroutineContext.INSTANCE, (CoroutineContext) this.receiver, true);
        DefaultScheduler scheduler = SchedulerPool.background;
        if (context != scheduler && context.get(InterceptorKey.KEY) == null) {
            context = context.plus(scheduler);
        }
        BaseCoroutine observer = new CallbackObserver(context, consumer, 1);
        SubscriberHolder subscriberHolder = new SubscriberHolder(observer);
        // Ties the consumer's cancellation to the observer before the argument's suspend block
        // starts in DEFAULT mode.
        Cancellations.attach(consumer, new CancelAction(0, subscriberHolder));
        observer.start(CoroutineStart.DEFAULT, observer, (SuspendBlock) this.argument);
    }

    @Override
    public void run() {
        switch (this.switchId) {
            case 0:
                // Case 0 blocks the calling thread on blockingGet until the current profile
                // arrives, sets privateEmail to the argument, saves the profile and only then logs
                // the change.
                ComponentHolder componentHolder = (ComponentHolder) this.receiver;
                String email = (String) this.argument;
                ProfileDao profileDao = (ProfileDao) componentHolder.secondary;
                Profile currentProfile = (Profile) ((AppDatabase) profileDao).observeProfile().blockingGet();
                currentProfile.privateEmail = email;
                ((AppDatabase) profileDao).saveProfile(currentProfile);
                AnalyticsTracker.log((AnalyticsTracker) componentHolder.quaternary, "changed", "EmailChanger", 4);
                return;
            // case 3 (no caller builds it) waits in SwitchingRunnable.2.java.
            // case 4 (no caller builds it) waits in SwitchingRunnable.2.java.
            case 21:
                Function0 navigate = (Function0) this.receiver;
                CreateCardViewModel createCardViewModel = (CreateCardViewModel) this.argument;
                // Runs the navigation callback first and emits completedEvent on the view model
                // afterwards.
                navigate.invoke();
                LayoutUtilsKt.emit(createCardViewModel.completedEvent);
                return;
            // case 22 (no caller builds it) waits in SwitchingRunnable.2.java.
            case 27:
                ComponentHolder componentHolder2 = (ComponentHolder) this.receiver;
                GymRecord record = (GymRecord) this.argument;
                // Logs the deletion with the record's text, then runs a DbTask for its id through
                // DBUtil.performBlocking on the repository's database.
                AnalyticsTracker.log((AnalyticsTracker) componentHolder2.quaternary, "deleted: " + record, "GymRecordRemover", 4);
                GymRecordsRepository gymRecordsRepository = (GymRecordsRepository) componentHolder2.tertiary;
                String recordId = record.getId();
                DBUtil.performBlocking(gymRecordsRepository.database, false, true, new DbTask(recordId, 2));
                return;
            // Any id not handled above throws IllegalStateException whose message is the id.
            default:
                // The equipment list's count reset (no caller builds it: another version's UiItem rows) waits in SwitchingRunnable.2.java.
                throw new IllegalStateException(String.valueOf(this.switchId));
        }
    }

}
