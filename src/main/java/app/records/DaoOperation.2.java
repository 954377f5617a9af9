/*
 * Runs one of two operations, chosen by a fixed operation number, on the single argument that
 * invoke receives. Operation 1 takes the current snapshot, which may be null, and reads its read
 * observer when there is one. It passes both on and then requires a non-null scope. Operation 3
 * queries the workspec table for work still waiting to be scheduled and turns each matching row
 * into one record in a list. The operation number and key are both fixed at construction, and only
 * operation 3 reads key, as the capacity that the query's LIMIT subtracts from.
 */
package app.records;

import app.compat.r_2;
import i0.d0_2;
import app.work.g0_2;
import app.work.i;
import app.work.w_2;
import app.bitmask.q_2;
import app.database2.m_2;
import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The rest of DaoOperation: parts no caller builds that read renamed library internals
 * that can't be identified or are private: the r_2 constructor with operation 1 (Compose snapshot state: the
 * current snapshot, its read observer, i0.d0_2, app.bitmask.q_2) and operation 3 (WorkManager's WorkSpec rows of
 * getEligibleWorkForScheduling under renamed types: app.work.g0_2/i/w_2, app.database2.m_2, j7.*). They go back
 * into DaoOperation (the constructor after the second one, the cases into h's switch at their numbers) once those
 * names are settled.
 */
final class DaoOperation {
    /**
     * Selects the switch case in invoke; any value other than 1 or 3 ends in the
     * IllegalStateException at the bottom.
     */
    private final int operation;
    /**
     * The number bound into the query's ? placeholder in operation 3; through the LIMIT subquery
     * it caps how many waiting rows come back.
     */
    private final int key;

    /**
     * Always sets operation 1, so objects made this way run the snapshot branch; key is still
     * stored.
     */
    public DaoOperation(r_2 source, int key) {
        this.operation = 1;
        this.key = key;
    }


    /**
     * obj must be the type the chosen case casts it to, a d0_2 for operation 1 and a t6.a_2 for
     * operation 3; any other type makes the cast throw ClassCastException.
     */
    public final Object invoke(Object obj) {
            switch (operation) {
                case 1:
                    {
                        d0_2 scope = (d0_2) obj;
                        r1.f snapshot = q_2.e();
                        // With no current snapshot the observer is left null instead of being
                        // read, so a missing snapshot does not throw here.
                        kotlin.jvm.functions.Function1 readObserver = snapshot != null ? snapshot.e() : null;
                        q_2.l(snapshot, q_2.h(snapshot), readObserver);
                        // getClass is called only to throw NullPointerException when scope is
                        // null, and that check comes after the snapshot work is already done.
                        scope.getClass();
                        return unit;
                    }
                case 3:
                    {
                        t6.a_2 _connection = (t6.a_2) obj;
                        l_2.f(_connection, "_connection");
                        // The subquery counts rows that already have a schedule request, have no
                        // content URI triggers and are in none of states 2, 3 or 5, and subtracts
                        // that count from key; MAX keeps the limit from going negative. With key
                        // 20 and 15 such rows, at most 5 waiting rows (state 0,
                        // schedule_requested_at -1) come back, oldest last_enqueue_time first;
                        // with 25 such rows the limit is 0 and the list is empty.
                        t6.c_2 statement = _connection.p0("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                        ArrayList arrayList;
                        try {
                            statement.h(1, key);
                            // Column positions are looked up by name once, before the loop, so
                            // every row reads by position and the column order of SELECT * does
                            // not matter.
                            int idIndex = u_2.p(statement, "id");
                            int stateIndex = u_2.p(statement, "state");
                            int workerClassNameIndex = u_2.p(statement, "worker_class_name");
                            int inputMergerClassNameIndex = u_2.p(statement, "input_merger_class_name");
                            int inputIndex = u_2.p(statement, "input");
                            int outputIndex = u_2.p(statement, "output");
                            int initialDelayIndex = u_2.p(statement, "initial_delay");
                            int intervalDurationIndex = u_2.p(statement, "interval_duration");
                            int flexDurationIndex = u_2.p(statement, "flex_duration");
                            int runAttemptCountIndex = u_2.p(statement, "run_attempt_count");
                            int backoffPolicyIndex = u_2.p(statement, "backoff_policy");
                            int backoffDelayDurationIndex = u_2.p(statement, "backoff_delay_duration");
                            int lastEnqueueTimeIndex = u_2.p(statement, "last_enqueue_time");
                            int minimumRetentionDurationIndex = u_2.p(statement, "minimum_retention_duration");
                            int scheduleRequestedAtIndex = u_2.p(statement, "schedule_requested_at");
                            int runInForegroundIndex = u_2.p(statement, "run_in_foreground");
                            int outOfQuotaPolicyIndex = u_2.p(statement, "out_of_quota_policy");
                            int periodCountIndex = u_2.p(statement, "period_count");
                            int generationIndex = u_2.p(statement, "generation");
                            int nextScheduleTimeOverrideIndex = u_2.p(statement, "next_schedule_time_override");
                            int nextScheduleTimeOverrideGenerationIndex = u_2.p(statement, "next_schedule_time_override_generation");
                            int stopReasonIndex = u_2.p(statement, "stop_reason");
                            int traceTagIndex = u_2.p(statement, "trace_tag");
                            int backoffOnSystemInterruptionsIndex = u_2.p(statement, "backoff_on_system_interruptions");
                            int requiredNetworkTypeIndex = u_2.p(statement, "required_network_type");
                            int requiredNetworkRequestIndex = u_2.p(statement, "required_network_request");
                            int requiresChargingIndex = u_2.p(statement, "requires_charging");
                            int requiresDeviceIdleIndex = u_2.p(statement, "requires_device_idle");
                            int requiresBatteryNotLowIndex = u_2.p(statement, "requires_battery_not_low");
                            int requiresStorageNotLowIndex = u_2.p(statement, "requires_storage_not_low");
                            int triggerContentUpdateDelayIndex = u_2.p(statement, "trigger_content_update_delay");
                            int triggerMaxContentDelayIndex = u_2.p(statement, "trigger_max_content_delay");
                            int contentUriTriggersIndex = u_2.p(statement, "content_uri_triggers");
                            // The list is created before any row is read, so a query with no
                            // matching rows yields an empty list rather than null.
                            arrayList = new ArrayList<>();
                            while (statement.l0()) {
                                String id = statement.Y(idIndex);
                                g0_2 state = ed.b_2.L((int) statement.getLong(stateIndex));
                                String workerClassName = statement.Y(workerClassNameIndex);
                                String inputMergerClassName = statement.Y(inputMergerClassNameIndex);
                                byte[] inputBlob = statement.getBlob(inputIndex);
                                i data = i.b;
                                i input = ed.b_2.x(inputBlob);
                                i output = ed.b_2.x(statement.getBlob(outputIndex));
                                long initialDelay = statement.getLong(initialDelayIndex);
                                long intervalDuration = statement.getLong(intervalDurationIndex);
                                long flexDuration = statement.getLong(flexDurationIndex);
                                // Integer columns come back as long and are narrowed with a cast,
                                // which keeps only the low 32 bits.
                                int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                                j7.a_2 backoffPolicy = ed.b_2.I((int) statement.getLong(backoffPolicyIndex));
                                long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                                long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                                // A flag column counts as true for any non-zero value, not only 1.
                                boolean runInForeground = ((int) statement.getLong(runInForegroundIndex)) != 0;
                                j7.d0_2 outOfQuotaPolicy = ed.b_2.K((int) statement.getLong(outOfQuotaPolicyIndex));
                                int periodCount = (int) statement.getLong(periodCountIndex);
                                int generation = (int) statement.getLong(generationIndex);
                                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                                int stopReason = (int) statement.getLong(stopReasonIndex);
                                // trace_tag is checked for NULL first, so a missing tag stays null
                                // instead of being read as text.
                                String traceTag = statement.isNull(traceTagIndex) ? null : statement.Y(traceTagIndex);
                                Number backoffFlag;
                                // This column has three outcomes: NULL gives a null Boolean, 0
                                // gives false, and any other value, such as 2, gives true.
                                if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                                    backoffFlag = null;
                                } else {
                                    backoffFlag = (int) statement.getLong(backoffOnSystemInterruptionsIndex);
                                }
                                Boolean backoffOnSystemInterruptions = backoffFlag != null ? Boolean.valueOf(backoffFlag.intValue() != 0) : null;
                                w_2 networkType = ed.b_2.J((int) statement.getLong(requiredNetworkTypeIndex));
                                s7.g_2 networkRequest = ed.b_2.h0(statement.getBlob(requiredNetworkRequestIndex));
                                boolean requiresCharging = ((int) statement.getLong(requiresChargingIndex)) != 0;
                                boolean requiresDeviceIdle = ((int) statement.getLong(requiresDeviceIdleIndex)) != 0;
                                boolean requiresBatteryNotLow = ((int) statement.getLong(requiresBatteryNotLowIndex)) != 0;
                                boolean requiresStorageNotLow = ((int) statement.getLong(requiresStorageNotLowIndex)) != 0;
                                long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                                long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                                LinkedHashSet contentUriTriggers = ed.b_2.i(statement.getBlob(contentUriTriggersIndex));
                                // The requirement and trigger columns read just above go in
                                // together and in this order, and the result is passed to the row
                                // as a single argument.
                                j7.f constraints = new j7.f(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                                // Adds one entry per result row, in the query's order. The
                                // argument order must match the row constructor exactly, since
                                // many neighbouring parameters share a type and a swap would still
                                // compile.
                                arrayList.add(new m_2(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground,
                                        outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                            }
                        } finally {
                            // Closing in finally releases the statement even when a column read or
                            // conversion throws; in that case the exception propagates and no list
                            // is returned.
                            statement.close();
                        }
                        return arrayList;
                    }
            }
            // Reached only for operation numbers with no case, since both cases return; the
            // exception message is the number itself.
            throw new IllegalStateException(String.valueOf(operation));
    }
}
