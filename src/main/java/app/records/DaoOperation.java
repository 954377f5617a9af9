package app.records;

import app.config.AppHelpers;
import app.config.IntArrayConverters;
import app.model.ApplicationDao;
import app.model.PassRecord;
import app.model.JalraVioCar;
import app.model.VisitorType;

import app.compat.r_2;

import i0.d0_2;

import java.time.LocalDate;
import java.time.LocalDateTime;

import app.work.g0_2;
import app.work.i;
import app.work.w_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import support2.l_2;

import app.bitmask.q_2;

import app.database2.m_2;

import util.u_2;

import wi.z_2;

/**
 * Single-key database callback picked by operation: 0, 2, 4 and 6 delete, 3, 5 and 7 read, 1 works
 * on a different argument type, and any other value reads one car. key is the only bound
 * parameter.
 */
public final class DaoOperation implements kj.c_2 {
    public final int operation;
    public final int key;

    /**
     * Argument order is key first, then operation, the reverse of the second constructor's last
     * two.
     */
    public DaoOperation(int key, int operation) {
        this.operation = operation;
        this.key = key;
    }

    public DaoOperation(int key, ApplicationDao applicationDao, int operation) {
        this.operation = operation;
        this.key = key;
    }

    /**
     * This constructor always selects operation 1; source is not stored.
     */
    public DaoOperation(r_2 source, int key) {
        this.operation = 1;
        this.key = key;
    }

    @Override
    public final Object h(Object obj) {
        try {
            int operation = this.operation;
            boolean exists = false;
            // Every delete case and case 1 return this same unit value rather than a row count.
            z_2 unit = z_2.a;
            int key = this.key;
            switch (operation) {
                case 0:
                    {
                        t6.a_2 _connection = (t6.a_2) obj;
                        l_2.f(_connection, "_connection");
                        // Deleting an id that does not exist changes nothing and still returns
                        // unit.
                        t6.c_2 statement = _connection.p0("DELETE FROM greeting_cards WHERE id = ?");
                        try {
                            statement.h(1, key);
                            statement.l0();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 1:
                    {
                        d0_2 scope = (d0_2) obj;
                        // Case 1 receives a d0_2 instead of a connection; passing a connection
                        // here fails the cast. readObserver is null whenever snapshot is null.
                        r1.f snapshot = q_2.e();
                        kj.c_2 readObserver = snapshot != null ? snapshot.e() : null;
                        q_2.l(snapshot, q_2.h(snapshot), readObserver);
                        // Throws NullPointerException when scope is null; it has no other effect.
                        scope.getClass();
                        return unit;
                    }
                case 2:
                    {
                        t6.a_2 _connection = (t6.a_2) obj;
                        l_2.f(_connection, "_connection");
                        // Matches on number, not id, so key holds a shift number for this case.
                        t6.c_2 statement = _connection.p0("DELETE FROM wh_employee_shifts WHERE number = ?");
                        try {
                            statement.h(1, key);
                            statement.l0();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 3:
                    {
                        t6.a_2 _connection = (t6.a_2) obj;
                        l_2.f(_connection, "_connection");
                        // key is a cap on scheduled rows. The subquery counts rows already
                        // scheduled (schedule_requested_at not -1), without content URI triggers,
                        // in states other than 2, 3 and 5; the limit is key minus that count,
                        // floored at 0. Example: key 20 with 15 such rows returns at most 5
                        // unscheduled state-0 rows, oldest enqueue first; 25 such rows give limit
                        // 0 and an empty list.
                        t6.c_2 statement = _connection.p0("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                        ArrayList arrayList;
                        try {
                            // The only placeholder is the one inside the LIMIT subquery.
                            statement.h(1, key);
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
                                // Integer columns are read as long and narrowed to int; values
                                // outside the int range wrap.
                                int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                                j7.a_2 backoffPolicy = ed.b_2.I((int) statement.getLong(backoffPolicyIndex));
                                long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                                long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                                boolean runInForeground = ((int) statement.getLong(runInForegroundIndex)) != 0;
                                j7.d0_2 outOfQuotaPolicy = ed.b_2.K((int) statement.getLong(outOfQuotaPolicyIndex));
                                int periodCount = (int) statement.getLong(periodCountIndex);
                                int generation = (int) statement.getLong(generationIndex);
                                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                                int stopReason = (int) statement.getLong(stopReasonIndex);
                                // trace_tag is the only nullable text column in this row.
                                String traceTag = statement.isNull(traceTagIndex) ? null : statement.Y(traceTagIndex);
                                Number backoffFlag;
                                // Three states: NULL stays null, otherwise non-zero is true and
                                // zero is false.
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
                                // A LinkedHashSet keeps the triggers in the order they are
                                // decoded.
                                LinkedHashSet contentUriTriggers = ed.b_2.i(statement.getBlob(contentUriTriggersIndex));
                                // Constraint columns are gathered into one object and passed to
                                // the row as a single argument.
                                j7.f constraints = new j7.f(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                                arrayList.add(new m_2(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground,
                                        outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                            }
                        } finally {
                            statement.close();
                        }
                        return arrayList;
                    }
                case 4:
                    {
                        t6.a_2 _connection = (t6.a_2) obj;
                        l_2.f(_connection, "_connection");
                        t6.c_2 statement = _connection.p0("DELETE FROM patrushi_pass_visitors WHERE id = ?");
                        try {
                            statement.h(1, key);
                            statement.l0();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 5:
                    {
                        t6.a_2 _connection = (t6.a_2) obj;
                        l_2.f(_connection, "_connection");
                        // COUNT always yields exactly one row, so LIMIT 1 changes nothing; the
                        // result is true when at least one visitor has this car_id.
                        t6.c_2 statement = _connection.p0("SELECT COUNT(id) FROM patrushi_pass_visitors WHERE car_id = ? LIMIT 1");
                        try {
                            statement.h(1, key);
                            // An empty result or a zero count leaves exists false.
                            if (statement.l0() && ((int) statement.getLong(0)) != 0) {
                                exists = true;
                            }
                        } finally {
                            statement.close();
                        }
                        return exists;
                    }
                case 6:
                    {
                        t6.a_2 _connection = (t6.a_2) obj;
                        l_2.f(_connection, "_connection");
                        t6.c_2 statement = _connection.p0("DELETE FROM patrushi_pass_cars WHERE id = ?");
                        try {
                            statement.h(1, key);
                            statement.l0();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 7:
                    {
                        t6.a_2 _connection = (t6.a_2) obj;
                        l_2.f(_connection, "_connection");
                        // Visitors of one pass, most recently used first.
                        t6.c_2 statement = _connection.p0("SELECT * FROM patrushi_pass_visitors WHERE pass_id = ? ORDER BY used_at DESC");
                        ArrayList arrayList;
                        try {
                            statement.h(1, key);
                            int idIndex = u_2.p(statement, "id");
                            int nameIndex = u_2.p(statement, "name");
                            int birthdateIndex = u_2.p(statement, "birthdate");
                            int typeIndex = u_2.p(statement, "type");
                            int usedAtIndex = u_2.p(statement, "used_at");
                            int passIdIndex = u_2.p(statement, "pass_id");
                            int carIdIndex = u_2.p(statement, "car_id");
                            arrayList = new ArrayList<>();
                            while (statement.l0()) {
                                int id = (int) statement.getLong(idIndex);
                                String name = statement.Y(nameIndex);
                                // birthdate and used_at are required; a NULL in either aborts the
                                // whole read. pass_id and car_id may stay null.
                                LocalDate birthdate = AppHelpers.parseDate(statement.isNull(birthdateIndex) ? null : statement.Y(birthdateIndex));
                                if (birthdate == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                                }
                                VisitorType type = ApplicationDao.parseVisitorType(statement.Y(typeIndex));
                                LocalDateTime usedAt = IntArrayConverters.parseDateTime(statement.isNull(usedAtIndex) ? null : statement.Y(usedAtIndex));
                                if (usedAt == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                                }
                                Integer passId = statement.isNull(passIdIndex) ? null : Integer.valueOf((int) statement.getLong(passIdIndex));
                                Integer carId = statement.isNull(carIdIndex) ? null : Integer.valueOf((int) statement.getLong(carIdIndex));
                                arrayList.add(new PassRecord(id, name, birthdate, type, usedAt, passId, carId));
                            }
                        } finally {
                            statement.close();
                        }
                        return arrayList;
                    }
                // Reached by operation 8 and above and by negative values; reads exactly one car
                // by id.
                default:
                    {
                        t6.a_2 _connection = (t6.a_2) obj;
                        l_2.f(_connection, "_connection");
                        t6.c_2 statement = _connection.p0("SELECT * FROM patrushi_pass_cars WHERE id = ?");
                        try {
                            statement.h(1, key);
                            int idIndex = u_2.p(statement, "id");
                            int brandIndex = u_2.p(statement, "brand");
                            int modelIndex = u_2.p(statement, "model");
                            int numberIndex = u_2.p(statement, "number");
                            int hidedIndex = u_2.p(statement, "hided");
                            int usedAtIndex = u_2.p(statement, "used_at");
                            // A missing car throws instead of returning null; further rows are
                            // never read.
                            if (!statement.l0()) {
                                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'ru.zalvevel.corpapp.core.database.dao.applications.JalraVioCar'.");
                            }
                            int id = (int) statement.getLong(idIndex);
                            String brand = statement.Y(brandIndex);
                            String model = statement.Y(modelIndex);
                            String number = statement.Y(numberIndex);
                            boolean hided = ((int) statement.getLong(hidedIndex)) != 0;
                            LocalDateTime usedAt = IntArrayConverters.parseDateTime(statement.isNull(usedAtIndex) ? null : statement.Y(usedAtIndex));
                            if (usedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                            }
                            // The return still runs the finally block, so the statement is closed
                            // first.
                            return new JalraVioCar(id, brand, model, number, hided, usedAt);
                        } finally {
                            statement.close();
                        }
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
