/*
 * Cases of DaoAction.invoke's switch, each casting param to the type its case expects and using
 * recordId. Case 16 runs a callback and resumes a continuation with its outcome. Cases 21 to 23
 * pass recordId into calls on the given object. Case 25 queries work-spec rows enqueued at or
 * after recordId and maps each row to a WorkSpec. Cases 21 and 25 leave their value in result,
 * case 22 returns directly, and cases 16 and 23 set nothing.
 */
package app.gym;

import app.compose.semantics.x_2;
import app.compose.semantics.y_2;
import app.ui.compose.t2_2;
import he.h_2;
import app.work.Data;
import app.work.g0_2;
import app.database2.WorkSpec;
import sd.t1_2;
import app.text3.d0_2;
import app.text3.e0_2;
import app.text3.f0_2;
import app.render.o_2;

/**
 * The rest of DaoAction: operations no caller builds whose lines read
 * library internals that can't be identified. Each goes back into invoke's switch at its place once
 * those reads are settled. Operation 16 (a continuation handed the result of a callback over e1.d_2,
 * which exists nowhere; the unused import app.render.o_2 came with it) is built by no file either.
 */
final class DaoAction {
    /** Operations 21-23 (Compose draw-scope, semantics and text-cache internals under renamed e5/he/x1/a2/t1_2/app.text3/app.compose.semantics names) and 25 (WorkManager's WorkSpec reader: app.database2.WorkSpec, app.work.Data/g0_2 and the ed.b_2 converters stand for WorkManager internals). */
    public final Object invoke(Object param) {
            // Case 16 acts only when both holder.b and holder.a are non-null; if either is null it
            // does nothing and does not throw.
            case 16:
                e1.d_2 holder = (e1.d_2) param;
                Function1 callback = holder.b;
                if (callback != null) {
                    k_2 continuation = holder.a;
                    if (continuation != null) {
                        Object outcome;
                        // Any Throwable from the callback, errors included, is caught and wrapped
                        // by ResultKt.createFailure, so the continuation is resumed whether the
                        // callback succeeds or fails.
                        try {
                            outcome = callback.invoke(recordId);
                        } catch (Throwable th) {
                            outcome = ResultKt.createFailure(th);
                        }
                        // f runs outside the try, so an exception thrown by f itself is not caught
                        // here and propagates.
                        continuation.f(outcome);
                    }
                }
                break;
            // Whatever d returns is dropped; this case always yields null.
            case 21:
                ((e5.b_2) param).d(h_2.b, recordId);
                result = null;
                break;
            case 22:
                // The size from renderScope.a.d() is a long whose upper 32 bits hold a float's raw
                // bits. For example, d() = 0x43C8000000000000 shifts down to 0x43C80000, which is
                // 400.0f, so halfWidth is 200.0f; the lower 32 bits never affect it.
                x1.c_2 renderScope = (x1.c_2) param;
                // Half of the width packed into the upper 32 bits of the size value
                float halfWidth = Float.intBitsToFloat((int) (renderScope.a.d() >> 32)) / 2.0f;
                // The same halfWidth feeds both t1_2.m and the t2_2 built below, so both work from
                // one value.
                a2.h_2 timeSlot = t1_2.m(renderScope, halfWidth);
                // Of the values built in this case, only o_2 is given recordId.
                o_2 shiftOffset = new o_2(5, recordId);
                // Unlike the other cases here, 22 returns renderScope.a's value at once instead of
                // setting result and breaking.
                return renderScope.a(new t2_2(halfWidth, timeSlot, shiftOffset));
            case 23:
                // Case 23 writes a single entry under the fixed key f0_2.c, with recordId inside
                // the e0_2 value, and sets no result.
                y_2 cacheWriter = (y_2) param;
                x_2 cacheKey = f0_2.c;
                cacheWriter.a(cacheKey, new e0_2(l0.f0_2.Cursor, recordId, d0_2.Middle, true));
                break;
            // Case 25 lists rows whose last_enqueue_time is at or after recordId and whose state
            // is one of the three listed codes, newest enqueue first.
            case 25:
                connection = (SQLiteConnection) param;
                statement = connection.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                // The finally closes the statement on every exit, whether the loop finishes or a
                // column lookup or converter throws.
                try {
                    // recordId binds to the query's single placeholder; SQLite numbers parameters
                    // from 1.
                    statement.bindLong(1, recordId);
                    // Each index is found by name once, before the loop, so SELECT * needs no
                    // fixed column order; getColumnIndexOrThrow throws if a column is absent,
                    // before any row is read.
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                    int workerClassNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "worker_class_name");
                    int inputMergerClassNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input_merger_class_name");
                    int inputColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input");
                    int outputColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "output");
                    int initialDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initial_delay");
                    int intervalDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval_duration");
                    int flexDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flex_duration");
                    int runAttemptCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_attempt_count");
                    int backoffPolicyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_policy");
                    int backoffDelayDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                    int lastEnqueueTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_enqueue_time");
                    int minimumRetentionDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                    int scheduleRequestedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "schedule_requested_at");
                    int runInForegroundColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_in_foreground");
                    int outOfQuotaPolicyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                    int periodCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "period_count");
                    int generationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation");
                    int nextScheduleTimeOverrideColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                    int stopReasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stop_reason");
                    int traceTagColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trace_tag");
                    int backoffOnSystemInterruptionsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                    int requiredNetworkTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_type");
                    int requiredNetworkRequestColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_request");
                    int requiresChargingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_charging");
                    int requiresDeviceIdleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_device_idle");
                    int requiresBatteryNotLowColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                    int requiresStorageNotLowColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                    int triggerContentUpdateDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                    int triggerMaxContentDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                    int contentUriTriggersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_uri_triggers");
                    // Rows are added in query order, so the list stays sorted newest first; if no
                    // row matches, an empty list is returned rather than null.
                    ArrayList arrayList3 = new ArrayList();
                    // step moves to the next row and returns false after the last one, which ends
                    // the loop.
                    while (statement.step()) {
                        String id = statement.getText(idColumn);
                        // State, backoff policy, out-of-quota policy and network type are stored
                        // as ints, and ed.b_2's converters turn them back into their types; the
                        // input, output, network-request and content-trigger blobs are decoded the
                        // same way.
                        g0_2 state = ed.b_2.L((int) statement.getLong(stateColumn));
                        String workerClassName = statement.getText(workerClassNameColumn);
                        String inputMergerClassName = statement.getText(inputMergerClassNameColumn);
                        Data data = Data.EMPTY;
                        Data input = ed.b_2.x(statement.getBlob(inputColumn));
                        Data output = ed.b_2.x(statement.getBlob(outputColumn));
                        long initialDelay = statement.getLong(initialDelayColumn);
                        long intervalDuration = statement.getLong(intervalDurationColumn);
                        long flexDuration = statement.getLong(flexDurationColumn);
                        // Integer columns are read with getLong and cast to int wherever the
                        // WorkSpec field is an int.
                        int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                        BackoffPolicy backoffPolicy = ed.b_2.I((int) statement.getLong(backoffPolicyColumn));
                        long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                        long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                        long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                        long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                        // Flags are stored as integers, and any nonzero value reads as true: 1 and
                        // -1 both give true, and only 0 gives false.
                        boolean runInForeground = ((int) statement.getLong(runInForegroundColumn)) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = ed.b_2.K((int) statement.getLong(outOfQuotaPolicyColumn));
                        int periodCount = (int) statement.getLong(periodCountColumn);
                        int generation = (int) statement.getLong(generationColumn);
                        long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                        int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                        int stopReason = (int) statement.getLong(stopReasonColumn);
                        // trace_tag is nullable, so isNull is checked first and a null column
                        // stays null.
                        String traceTag = statement.isNull(traceTagColumn) ? null : statement.getText(traceTagColumn);
                        // backoff_on_system_interruptions is nullable too. Null stays null; any
                        // other value becomes the last constructor argument as a Boolean, so 0
                        // gives false and 2 gives true.
                        Number number = statement.isNull(backoffOnSystemInterruptionsColumn) ? null : (int) statement.getLong(backoffOnSystemInterruptionsColumn);
                        // Constraints is built inline from the network and requires_* columns and
                        // the content-trigger delays and blob. Its arguments take the network
                        // request before the network type, the reverse of the lookups above, so
                        // the order must follow the constructor and not the column list.
                        arrayList3.add(new WorkSpec(
                                id,
                                state,
                                workerClassName,
                                inputMergerClassName,
                                input,
                                output,
                                initialDelay,
                                intervalDuration,
                                flexDuration,
                                new Constraints(
                                        ed.b_2.h0(statement.getBlob(requiredNetworkRequestColumn)),
                                        ed.b_2.J((int) statement.getLong(requiredNetworkTypeColumn)),
                                        ((int) statement.getLong(requiresChargingColumn)) != 0,
                                        ((int) statement.getLong(requiresDeviceIdleColumn)) != 0,
                                        ((int) statement.getLong(requiresBatteryNotLowColumn)) != 0,
                                        ((int) statement.getLong(requiresStorageNotLowColumn)) != 0,
                                        statement.getLong(triggerContentUpdateDelayColumn),
                                        statement.getLong(triggerMaxContentDelayColumn),
                                        ed.b_2.i(statement.getBlob(contentUriTriggersColumn))
                                ),
                                runAttemptCount,
                                backoffPolicy,
                                backoffDelayDuration,
                                lastEnqueueTime,
                                minimumRetentionDuration,
                                scheduleRequestedAt,
                                runInForeground,
                                outOfQuotaPolicy,
                                periodCount,
                                generation,
                                nextScheduleTimeOverride,
                                nextScheduleTimeOverrideGeneration,
                                stopReason,
                                traceTag,
                                number != null ? Boolean.valueOf(number.intValue() != 0) : null
                        ));
                    }
                    // result holds the finished list; break leaves the switch while the finally
                    // still closes the statement.
                    result = arrayList3;
                    break;
                } finally {
                    // close runs on every exit from the try, including the break above and any
                    // exception thrown while reading.
                    statement.close();
                }
    }
}
