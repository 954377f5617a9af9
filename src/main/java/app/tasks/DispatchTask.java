/*
 * Bundles several unrelated callbacks into one class: the kind number picks the behaviour, and
 * three untyped slots (primary, secondary, tertiary) carry the objects that each branch casts back
 * to its own types. The event-store path starts in execute. It builds a kind 6 instance and passes
 * it to the store's inTransaction. Through apply it writes an events row, optional payload chunk
 * rows and metadata rows, and then asks a work scheduler to schedule the destination. Kind 7 reads
 * such rows back into stored events. Other entry points update a Sentry session, bind a
 * transaction, forward a task outcome, run blocking Room database updates and handle map marker
 * taps, so the kind and slot contents must match the interface method the caller will invoke.
 */
package app.tasks;

import android.graphics.drawable.BitmapDrawable;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.election.map.ElsaLorFragment;
import ru.zalvevel.corpapp.feature.transport.create_records.selectmap.ColoredStation;
import ru.zalvevel.corpapp.feature.transport.create_records.selectmap.SelectMapFragment;

import app.ui.helpers.UiHelpers;

import elsalor.MapMarker;

import selectmap.SelectMapFragmentArgs;

import actions.RunAction;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.m0_2;

import analytics.AnalyticsTracker;

import app.model.ApplicationDao;
import app.applications3.ApplicationsRepository;


import asynctask.CompletionStep;
import asynctask.FirstCompletion;
import asynctask.SuccessStep;
import asynctask.TaskHolder;
import tasks.PendingTask;

import app.zalvevel.dispatch.CollectionUtils;

import com.google.firebase.messaging.FirebaseMessaging;

import coroutines.BlockingRunner;
import app.notifications.groups.DeferredTask;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.scheduling.TaskContext;

import io.sentry.DateUtils;


import app.movement.ui.EquipmentMovementViewModel;
import equipment3.EquipmentRecentPlace;
import equipment3.EquipmentRepository;

import eventdb.EventDatabase;
import eventdb.StoredEvent;
import eventdb.StoreConfig;
import eventdb.DbFunction;

import work.ImmediateExecutor;


import kotlin.jvm.functions.Function2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import sync.GuardedSection;

import io.sentry.Hint;
import io.sentry.ITransaction;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.Session;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.f6_2;
import io.sentry.i6_2;
import io.sentry.k6_2;
import io.sentry.p3_2;
import io.sentry.protocol.MeasurementValue;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.q_2;
import io.sentry.protocol.v_2;
import io.sentry.q3_2;
import io.sentry.t4_2;
import io.sentry.w0_2;

import java.time.Instant;
import j$.util.DesugarCollections;
import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import lambdas.PairIndexedBlock;
import app.database2.DatabaseQuery;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

import logging.LogUtil;

import com.google.android.datatransport.runtime.util.PriorityMapping;

import app.profile.Profile;
import app.profile.AppDatabase;

import app.restaurant.RestaurantCartSettings;
import app.restaurant.RestaurantRepository;
import app.restaurant.cart.RestaurantViewModel;

import ru.zalvevel.corpapp.core.network.api.restaurant.CreateRecordReq;

import scheduling.EventPersister;

import sentryscope.ScopeData;

import app.sessions.SessionsCoroutine;

import app.shared.ComponentHolder;

import androidx.room.util.DBUtil;
import app.restaurant.TransactionBlock;

import support2.FlagHolder;
import support2.x_2;


import routing.EventContext;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.Priority;
import routing.LoggedEvent;
import com.google.android.datatransport.Encoding;

import builders.EventBuilder;

/**
 * Of the interface methods, only apply, run and onMarkerClick look at kind. The methods a, e,
 * onComplete and execute read the slots as their own types whatever kind is set.
 */
public final class DispatchTask implements RunAction,
GuardedSection, p3_2, q3_2, DbFunction, CompletionStep,
Marker.OnMarkerClickListener
{
    /**
     * Picks the branch in apply (6 or 7, anything else throws), run (0, 14, anything else takes
     * the equipment branch) and onMarkerClick (10, anything else takes the election map branch).
     */
    public final int kind;

    /**
     * First slot, typed by kind: the EventDatabase for kinds 6 and 7, the persister for execute,
     * the view model for kind 15.
     */
    public final Object primary;

    /**
     * Second slot: the LoggedEvent for kind 6, the result list for kind 7, the old phone number
     * for kind 0, the first string for kind 15.
     */
    public final Object secondary;

    /**
     * Third slot: the EventContext destination for kinds 6 and 7, the new phone number for kind 0,
     * the tapped marker for kinds 10 and 11.
     */
    public final Object tertiary;

    // Kind 5 (WorkManager's launchFuture: its constructor and attachCompleter, library code no caller builds) waits in DispatchTask.2.java.

    @Override
    public void a(final Session sessionUpdate)
    {
        // Here primary supplies the logger through its options, secondary decides the crash state
        // through c() and d(), and tertiary is the hint consulted for a type-check entry.
        final ScopeData sentryHubAdapter = (ScopeData) primary;
        final t4_2 timestampSessionObserver = (t4_2) secondary;
        final Hint eventHint = (Hint) tertiary;
        // A null session is only logged at INFO level, and nothing is updated or ended.
        if(sessionUpdate != null)
        {
            final v_2 sentryException;
            sentryException = timestampSessionObserver.c();
            Session.State sessionState;
            // A non-null result from c() sets the state to Crashed; otherwise the state stays null
            // and is passed to update as it is.
            if(sentryException != null)
            {
                sessionState = Session.State.Crashed;
            }
            else
            {
                sessionState = null;
            }
            final boolean crashedOrAnr;
            // The errors flag is set when the state is Crashed or d() returns true, so it can be
            // true while the state is still null.
            crashedOrAnr = Session.State.Crashed == sessionState || timestampSessionObserver.d();
            final q_2 request;
            request = timestampSessionObserver.d;
            final String userAgent;
            // The user agent is read only when d, its map f and the "user-agent" key are all
            // present; in any other case null is passed.
            if(request != null
                    && request.f != null
                    && request.f.containsKey("user-agent"))
            {
                userAgent = (String) timestampSessionObserver.d.f.get("user-agent");
            }
            else
            {
                userAgent = null;
            }
            final Object typeCheckHint;
            typeCheckHint = eventHint.get("sentry:typeCheckHint");
            String matchedHint;
            matchedHint = null;
            // A type-check hint of type a_2 forces the state to Abnormal, even over Crashed, and
            // its e() string becomes the last update argument.
            if(typeCheckHint instanceof io.sentry.hints.a_2)
            {
                matchedHint = ((io.sentry.hints.a_2) typeCheckHint).e();
                sessionState = Session.State.Abnormal;
            }
            final boolean updated;
            updated = sessionUpdate.update(sessionState, userAgent, crashedOrAnr, matchedHint);
            // The session ends with the current time only when update reports a change and the
            // resulting status is not Ok; an unchanged session, or one still Ok, stays open.
            if(!updated || sessionUpdate.getStatus() == Session.State.Ok)
            {
                return;
            }
            sessionUpdate.end(DateUtils.getCurrentDateTime());
        }
        else
        {
            ((SentryOptions) sentryHubAdapter.options).getLogger().log(SentryLevel.INFO, "Session is null on scope.withSession");
        }
    }

    @Override
    public Object apply(Object rawDatabase)
    {
        switch(kind)
        {
        case 6:
             {
                final long highestPayloadSize;
                highestPayloadSize = ((EventDatabase) primary).getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * ((EventDatabase) primary).getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                final LoggedEvent eventRecord;
                eventRecord = (LoggedEvent) secondary;
                // A size equal to the maximum already counts as full: no rows are written, one
                // CACHE_FULL drop is recorded for the event's transport name, and -1 is returned
                // instead of a row id.
                if(highestPayloadSize >= ((EventDatabase) primary).config.maxStorageSizeInBytes)
                {
                    ((EventDatabase) primary).recordLogEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, eventRecord.transportName);
                    return -1L;
                }
                final long contextId;
                Long existing;
                // An existing transport_contexts row for the destination is reused; otherwise a
                // new row is inserted and its row id becomes the context id.
                existing = EventDatabase.getTransportContextId((SQLiteDatabase) rawDatabase, (EventContext) tertiary);
                if(existing != null)
                {
                    contextId = existing;
                }
                else
                {
                    final ContentValues values;
                    values = new ContentValues();
                    final EventContext transportContext;
                    transportContext = (EventContext) tertiary;
                    values.put("backend_name", transportContext.backendName);
                    // A new context stores its priority as the integer mapping and starts with
                    // next_request_ms 0.
                    values.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.priority)));
                    values.put("next_request_ms", Integer.valueOf(0));
                    // Extras are Base64-encoded with default flags and stored only when present;
                    // null extras leave the column unset.
                    if(transportContext.extras != null)
                    {
                        values.put("extras", Base64.encodeToString(transportContext.extras, 0));
                    }
                    contextId = ((SQLiteDatabase) rawDatabase).insert("transport_contexts", null, values);
                }
                final int bulkInsertSize;
                bulkInsertSize = ((EventDatabase) primary).config.maxBlobByteSizePerRow;
                final byte[]  bytes;
                bytes = eventRecord.payload.getBytes();
                final boolean allInline;
                // A payload exactly at maxBlobByteSizePerRow still goes inline; a longer one
                // leaves an empty blob in the events row.
                allInline = bytes.length <= bulkInsertSize;
                final ContentValues eventValues;
                eventValues = new ContentValues();
                eventValues.put("context_id", Long.valueOf(contextId));
                eventValues.put("transport_name", eventRecord.transportName);
                eventValues.put("timestamp_ms", Long.valueOf(eventRecord.eventMillis));
                eventValues.put("uptime_ms", Long.valueOf(eventRecord.uptimeMillis));
                eventValues.put("payload_encoding", eventRecord.payload.getEncoding().getName());
                eventValues.put("code", eventRecord.code);
                // A fresh event starts with zero attempts.
                eventValues.put("num_attempts", Integer.valueOf(0));
                eventValues.put("inline", Boolean.valueOf(allInline));
                String key;
                String value;
                // Oversized payloads are stored separately in event_payloads
                eventValues.put("payload", allInline ? bytes : new byte[0]);
                eventValues.put("product_id", eventRecord.productId);
                eventValues.put("pseudonymous_id", eventRecord.pseudonymousId);
                eventValues.put("experiment_ids_clear_blob", eventRecord.experimentIdsClear);
                eventValues.put("experiment_ids_encrypted_blob", eventRecord.experimentIdsEncrypted);
                final long eventId;
                // This row id links the chunk and metadata rows and is the value apply returns.
                eventId = ((SQLiteDatabase) rawDatabase).insert("events", null, eventValues);
                if(!allInline)
                {
                    final int offset;
                    // The chunk count is the length divided by the limit, rounded up; e.g. 2,500
                    // bytes with a 1,000-byte limit give 3 chunks.
                    offset = (int) Math.ceil((((double) bytes.length) / (((double) bulkInsertSize))));

                    for (int blouloumn2=1;blouloumn2<=offset;blouloumn2++)
                    {
                        final ContentValues chunkValues;
                        chunkValues = new ContentValues();
                        chunkValues.put("event_id", Long.valueOf(eventId));
                        chunkValues.put("sequence_num", Integer.valueOf(blouloumn2));
                        // Chunk n, counted from 1, holds bytes (n-1)*limit up to min(n*limit,
                        // length). In the example that is 0–999, 1000–1999 and 2000–2499, and
                        // sequence_num records this order for reading back.
                        chunkValues.put("bytes", Arrays.copyOfRange(bytes, (blouloumn2 - 1) * bulkInsertSize, Math.min(blouloumn2 * bulkInsertSize, bytes.length)));
                        ((SQLiteDatabase) rawDatabase).insert("event_payloads", null, chunkValues);
                    }

                }

                // One event_metadata row is written per metadata entry with its name and value; an
                // empty map writes none.
                for (final Object item : DesugarCollections.unmodifiableMap(eventRecord.metadata).entrySet())
                {
                    final Map.Entry event = (Map.Entry) item;
                    key = (String) event.getKey();
                    value = (String) event.getValue();
                    final ContentValues metadataValues;
                    metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(eventId));
                    metadataValues.put("name", key);
                    metadataValues.put("value", value);
                    ((SQLiteDatabase) rawDatabase).insert("event_metadata", null, metadataValues);
                }

                // The boxed row id is what execute casts back to Long.
                return Long.valueOf(eventId);
            }
        // This reads event rows from the cursor and appends one StoredEvent per row to
        // the list held in secondary, each bound to the destination in tertiary. Columns are read
        // by position: 0 id, 1 transport name, 2 event time, 3 uptime, 4 encoding, 5 inline
        // payload, 6 code, 7 inline flag, 8 product id, 9 pseudonymous id, 10 and 11 experiment id
        // blobs.
        case 7:
             {
                final Cursor cursor;
                cursor = (Cursor) rawDatabase;
                final ArrayList list;

                list = ((ArrayList) secondary);

                // Rows are read until the cursor is exhausted; this method does not close the
                // cursor, so its owner must.
                while (cursor.moveToNext())
                {
                    final long eventId;
                    eventId = cursor.getLong(0);
                    final boolean allInline;
                    // A non-zero inline flag means the payload is read from column 5; zero means
                    // it is rebuilt from event_payloads rows.
                    allInline = cursor.getInt(7) != 0;
                    final EventBuilder overtime;
                    overtime = new EventBuilder();
                    overtime.metadata = new HashMap();
                    final String name;
                    name = cursor.getString(1);
                    // A null transport name aborts the read with NullPointerException, and events
                    // already appended stay in the list.
                    if(name == null)
                    {
                        throw new NullPointerException("Null transportName");
                    }
                    overtime.transportName = name;
                    overtime.eventMillis = cursor.getLong(2);
                    overtime.uptimeMillis = cursor.getLong(3);
                    if(allInline)
                    {
                        final byte[] transportName;
                        final Encoding clearOvertimeId;
                        final String string;
                        string = cursor.getString(4);
                        // A null encoding column falls back to EventDatabase.DEFAULT_ENCODING, both
                        // for inline and for chunked payloads.
                        if(string == null)
                        {
                            clearOvertimeId = EventDatabase.DEFAULT_ENCODING;
                        }
                        else
                        {
                            clearOvertimeId = Encoding.of(string);
                        }
                        transportName = cursor.getBlob(5);
                        overtime.payload = new EncodedPayload(clearOvertimeId, transportName);
                    }
                    else
                    {
                        final EncodedPayload eventPayload1;
                        final Encoding payloadEncoding;
                        final String encoding;
                        encoding = cursor.getString(4);
                        if(encoding == null)
                        {
                            payloadEncoding = EventDatabase.DEFAULT_ENCODING;
                        }
                        else
                        {
                            payloadEncoding = Encoding.of(encoding);
                        }
                        final Cursor chunks;

                        // Chunks are queried through the database in primary and ordered by
                        // sequence_num, so they join in the order they were written.
                        chunks = ((EventDatabase) primary).getDatabase().query("event_payloads", new String[]{
                            "bytes"
                        }, "event_id = ?", new String[]{
                            String.valueOf(eventId)
                        }, null, null, "sequence_num");
                        // The finally block closes the chunk cursor even if reading a blob throws.
                        try
                        {
                            final ArrayList jasons;
                            jasons = new ArrayList();
                            int totalSize;
                            totalSize = 0;

                            // The first pass sums chunk lengths so the result array is sized
                            // exactly; e.g. chunks of 1,000, 1,000 and 500 bytes give 2,500.
                            while (chunks.moveToNext())
                            {
                                final byte[] chunk = chunks.getBlob(0);
                                jasons.add(chunk);
                                totalSize+=chunk.length;
                            }

                            final byte[] results;
                            // With no chunk rows, the rebuilt payload is a zero-length array
                            // rather than an error.
                            results = new byte[totalSize];
                            int offset;

                            offset=0;

                            // The second pass copies the chunks at running offsets, which are 0,
                            // 1000 and 2000 in that example.
                            for (int i=0;i<jasons.size();i++)
                            {
                                final byte[] chunk = ((byte[]) jasons.get(i));
                                System.arraycopy(chunk, 0, results, offset , chunk.length);
                                offset += chunk.length;
                            }
                            eventPayload1 = new EncodedPayload(payloadEncoding, results);
                        }
                        finally
                        {
                            chunks.close();
                        }
                        overtime.payload = eventPayload1;
                    }
                    // Optional columns are copied only when they are not SQL NULL, so the builder
                    // fields stay unset for absent values.
                    if(!cursor.isNull(6))
                    {
                        overtime.code = Integer.valueOf(cursor.getInt(6));
                    }
                    if(!cursor.isNull(8))
                    {
                        overtime.productId = Integer.valueOf(cursor.getInt(8));
                    }
                    if(!cursor.isNull(9))
                    {
                        overtime.pseudonymousId = cursor.getString(9);
                    }
                    if(!cursor.isNull(10))
                    {
                        overtime.experimentIdsClear = cursor.getBlob(10);
                    }
                    if(!cursor.isNull(11))
                    {
                        overtime.experimentIdsEncrypted = cursor.getBlob(11);
                    }
                    final LoggedEvent event;
                    // The built event is paired with its row id and the shared destination from
                    // tertiary.
                    event = overtime.build();
                    final EventContext transport;
                    final StoredEvent results2;
                    transport = (EventContext) tertiary;
                    results2 = new StoredEvent(eventId, transport, event);
                    list.add(results2);
                }

                // Results reach the caller through the list in secondary, so the return value is
                // null.
                return null;
            }
        // The transport store's client metrics (built only by app/disease/ForwardingCallback kind 28, which no caller
        // builds) wait in DispatchTask.2.java.
        default:
            // Any kind other than 6 or 7 that reaches apply throws IllegalStateException with the
            // kind as its message.
            throw new IllegalStateException(String.valueOf(kind));
        }
    }

    // b(i6_2) (Sentry's transaction-finished callback: frame metrics and the profiler over private members of
    // sentry-android; nothing hands this class on as one) waits in DispatchTask.2.java.

    @Override
    public void e(final ITransaction transaction)
    {
        final io.sentry.android.core.internal.gestures.f variance;
        variance = ((io.sentry.android.core.internal.gestures.f) primary);
        final w0_2 maybeActiveTransaction;
        maybeActiveTransaction = ((w0_2) secondary);
        final ITransaction activeTransaction;
        activeTransaction = ((ITransaction) tertiary);
        // The transaction in tertiary goes to secondary's P only when the transaction argument is
        // null; otherwise a DEBUG line names the transaction that was not bound.
        if(transaction == null)
        {
            maybeActiveTransaction.P(activeTransaction);
            return;
        }
        variance.c.getLogger()
        .log(SentryLevel.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", activeTransaction.getName());
    }

    @Override
    public Object onComplete(final PendingTask task)
    {
        // Here primary is the task to complete, secondary a shared flag, and tertiary holds a
        // second task through first.holder.
        final PendingTask taskCompletionSource = (PendingTask) primary;
        final AtomicBoolean completed = (AtomicBoolean) secondary;
        final FirstCompletion first = (FirstCompletion) tertiary;
        // On success the result is copied, and on failure with an exception the exception is
        // copied. A task with neither completes the holder's task with null, but only from the
        // second such call on, since the first getAndSet(true) returns false.
        if(task.isSuccessful())
        {
            taskCompletionSource.setResult(task.getResult());
        }
        else if(task.getException() != null)
        {
            taskCompletionSource.setException(task.getException());
        }
        else if(completed.getAndSet(true))
        {
            ((PendingTask) ((TaskHolder) first.holder).task).setResult(null);
        }
        // The return value is the same whichever branch ran above.
        return com.bumptech.glide.e_2.m(null);
    }

    // onSuccess (Firebase Messaging's token-saving continuation, library code no caller builds) waits in DispatchTask.2.java.
    @Override
    public Object execute()
    {
        final EventPersister wrapper;
        final LoggedEvent payload;
        final EventDatabase store;
        final Priority transportPriority;
        final String id;
        final String s;

        // Here primary is the persister holding the event store and work scheduler, secondary the
        // destination, and tertiary the event.
        wrapper = ((EventPersister) primary);
        final EventContext transport;
        transport = ((EventContext) secondary);
        payload = ((LoggedEvent) tertiary);
        store = (EventDatabase) wrapper.eventStore;
        transportPriority = transport.priority;
        s = payload.transportName;
        final String transportContext;
        transportContext = (transport.backendName);
        id = (LogUtil.tag("SQLiteEventStore"));
        // The debug message is built only when the SQLiteEventStore tag is loggable at DEBUG
        // (level 3).
        if(Log.isLoggable(id, 3))
        {
            final StringBuilder sb;
            sb = new StringBuilder();
            sb.append("Storing event with priority=");
            sb.append(transportPriority);
            sb.append(", name=");
            sb.append(s);
            sb.append(" for destination ");
            sb.append(transportContext);
            Log.d(id, sb.toString());
        }
        // The slot order store, event, destination matches what the kind 6 branch of apply casts
        // as primary, secondary and tertiary.
        final Object value = store.inTransaction(new DispatchTask(store, payload, transport, 6));
        final long l;
        // The result must be a Long for this cast; after that the value, including -1 from a full
        // store, is not used.
        l=(Long)value;
        // Scheduling happens after every write attempt, even when apply returned -1; 1 and false
        // are passed to the scheduler unchanged.
        wrapper.workScheduler.schedule(transport, 1, false);
        return null;
    }

    @Override
    public void run()
    {
        switch (kind){
            case 0: {
                final c1_2 migrationExecutor = (c1_2) primary;
                final String s = (String) secondary;
                final String s2 = (String) tertiary;
                // The profile is read blocking, the number in secondary is removed, the number in
                // tertiary is appended at the end, and the profile is saved.
                final Profile bd1 = (Profile) ((AppDatabase) migrationExecutor.b).observeProfile().blockingGet();
                final List arr = CollectionUtils.toMutableList((Collection) bd1.phones);
                // List.remove drops only the first match. If the old number is absent, the new one
                // is still appended, and a number already present can end up twice.
                arr.remove(s);
                arr.add(s2);
                bd1.phones = arr;
                ((AppDatabase) migrationExecutor.b).saveProfile(bd1);
                // The analytics event is logged only after the save call returns.
                AnalyticsTracker.log((AnalyticsTracker) migrationExecutor.e, "changed", "PhoneChanger", 4);
                return;
            }
            // Kind 9 (the cart clear, library helpers not identified; no caller builds it) waits in DispatchTask.2.java.
            case 14: {
                final ApplicationsRepository ar = (ApplicationsRepository) primary;
                final String s = (String) secondary;
                final x_2 holder = (x_2) tertiary;
                // The kind 15 coroutine built from the repository and holder runs to completion
                // before the database call that follows.
                BlockingRunner.blockOn(new SessionsCoroutine(ar, holder,null,15));
                final ApplicationDao dao = ar.applicationsDao;
                // This runs a non-read-only, in-transaction Room block with DatabaseQuery kind 12
                // and the string in secondary.
                DBUtil.performBlocking(dao.database, false, true, new DatabaseQuery(s, 12));
                return;
            }
            // Every kind other than 0 and 14 lands here, including kind 15 from the three-argument
            // constructor.
            default: {
                final String s = (String) secondary;
                final String s2 = (String) tertiary;
                final EquipmentMovementViewModel ep = (EquipmentMovementViewModel) primary;
                // Nothing is saved unless both strings are non-null; otherwise the method just
                // returns.
                if (s != null && s2 != null) {
                    final EquipmentRepository repository = ep.equipmentDao;
                    // The place is stamped from the view model's time source, converted from epoch
                    // milliseconds to an Instant.
                    final Instant i = Instant.ofEpochMilli(ep.currentDateWrapper.currentTimeMillis());
                    final EquipmentRecentPlace place = new EquipmentRecentPlace(s, s2, i);
                    // The insert runs as a non-read-only, in-transaction Room block with
                    // PairIndexedBlock kind 2.
                    DBUtil.performBlocking(repository.database, false, true, new PairIndexedBlock(2, repository, place));
                }
                return;
            }
        }
    }

    /**
     * General constructor: the three slot values come first, then the kind.
     */
    public DispatchTask(Object primary, Object secondary, Object tertiary, int kind)
    {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Shortcut for run's equipment branch: sets kind 15, with the view model in primary and the
     * two strings in secondary and tertiary.
     */
    public DispatchTask(String firstPart, String secondPart, EquipmentMovementViewModel presenter)
    {
        kind = 15;
        secondary = firstPart;
        tertiary = secondPart;
        primary = presenter;
    }

    /**
     * A tap on a map marker selects it: the marker selected before goes back to its normal icon,
     * the tapped one is enlarged and remembered, the view model is told, and the tap is consumed.
     * Kind 10 is a station on the transport map (colour: the theme's primary for a single route,
     * else the station's own; as the other version's TransportRecordSelectMapFragment does), kind
     * 11 a point on the election map (all points green).
     */
    @Override
    public boolean onMarkerClick(final Marker marker, final MapView mapView)
    {
        // Only kind 10 takes the transport branch; every other kind falls through to the election
        // map code below.
        if (kind == 10)
        {
            final ColoredStation station = (ColoredStation) primary;
            final SelectMapFragment fragment = (SelectMapFragment) secondary;
            final Marker clicked = (Marker) tertiary;
            final boolean oneRoute = ((SelectMapFragmentArgs) fragment.themeViewModel.getValue()).oneRoute;
            final Marker previous = fragment.selectedMarker;
            if (previous != null)
            {
                // The previous marker's colour is found by parsing its id as an index into the
                // routes list, so marker ids must be list positions.
                final int color = oneRoute
                        ? UiHelpers.resolveThemeColor(fragment.requireContext(), R.attr.colorPrimary)
                        : ((ColoredStation) ((List) fragment.getRecordsViewModel().routes.d()).get(Integer.parseInt(previous.getId()))).getColor();
                previous.setIcon(new BitmapDrawable(fragment.getResources(), fragment.createMarkerBitmap(color, false)));
            }
            final int newColor = oneRoute ? UiHelpers.resolveThemeColor(fragment.requireContext(), R.attr.colorPrimary) : station.getColor();
            clicked.setIcon(new BitmapDrawable(fragment.getResources(), fragment.createMarkerBitmap(newColor, true)));
            fragment.selectedMarker = clicked;
            fragment.getRecordsViewModel().selectStation(station.getStation());
            // The transport branch redraws only when the fragment's map view is set, while the
            // election branch redraws the mapView argument.
            if (fragment.mapView != null)
            {
                fragment.mapView.invalidate();
            }
            return true;
        }
        final MapMarker point = (MapMarker) primary;
        final ElsaLorFragment fragment = (ElsaLorFragment) secondary;
        final Marker clicked = (Marker) tertiary;
        // The old and new markers use the same green; only the selected flag passed to
        // createTintedMarker differs.
        final int color = fragment.requireContext().getColor(R.color.green);
        if (fragment.selectedMarker != null)
        {
            fragment.selectedMarker.setIcon(new BitmapDrawable(fragment.getResources(), fragment.createTintedMarker(color, false)));
        }
        clicked.setIcon(new BitmapDrawable(fragment.getResources(), fragment.createTintedMarker(color, true)));
        fragment.selectedMarker = clicked;
        fragment.getMapViewModel().selectedMarker.j(point);
        mapView.invalidate();
        // Returning true consumes the tap.
        return true;
    }
}
