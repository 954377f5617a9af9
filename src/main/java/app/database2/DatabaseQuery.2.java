/*
 * Reads one WorkManager work spec by id from the workspec table over a SQLiteConnection and maps
 * the row into a WorkSpec with nested Constraints. invoke receives the connection as its argument,
 * binds this.argument as the id, resolves every column index by name, steps once, and converts
 * each stored integer or blob back into its typed value through WorkTypeConverters or Data. The
 * result is the WorkSpec, or null when no row matches. The prepared statement is closed in a
 * finally block, so it is released whether mapping succeeds or throws.
 */
package app.database2;

import network.NetworkRequestCompat;

/**
 * The rest of DatabaseQuery: kinds no caller builds whose lines read renamed static
 * library helpers that can't be identified or private members of real library classes. Each goes back
 * into DatabaseQuery at its place once those reads are settled.
 */
final class DatabaseQuery {
    /** Kind 0 of invoke's switch: WorkManager's WorkSpecDao getWorkSpec as work-runtime 2.10+ writes it (WorkSpec's traceTag/backoffOnSystemInterruptions, Constraints over NetworkRequestCompat, WorkTypeConverters.toNetworkRequest), which the pom's work-runtime 2.9.1 does not have. */
    public Object invoke(Object cursor) {
            // Kind 0 expects its Object argument to be a SQLiteConnection. Any other type fails
            // the cast with ClassCastException before a query is prepared.
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) cursor;
                // Kotlin's parameter check rejects a null connection here, before prepare is ever
                // called on it.
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt = connection.prepare("SELECT * FROM workspec WHERE id=?");
                try {
                    // SQLite parameters are 1-based, so index 1 is the single ? in the query.
                    // this.argument supplies the id being looked up.
                    stmt.bindText(1, this.argument);
                    // Indices are resolved by name before stepping, so the mapping does not depend
                    // on the table's column order. getColumnIndexOrThrow throws when a named
                    // column is absent, for example trace_tag on a schema without it, and the
                    // finally block still closes the statement.
                    int id_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int state_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "state");
                    int worker_class_name_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "worker_class_name");
                    int input_merger_class_name_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "input_merger_class_name");
                    int input_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "input");
                    int output_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "output");
                    int initial_delay_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "initial_delay");
                    int interval_duration_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "interval_duration");
                    int flex_duration_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "flex_duration");
                    int run_attempt_count_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "run_attempt_count");
                    int backoff_policy_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_policy");
                    int backoff_delay_duration_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_delay_duration");
                    int last_enqueue_time_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "last_enqueue_time");
                    int minimum_retention_duration_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "minimum_retention_duration");
                    int schedule_requested_at_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "schedule_requested_at");
                    int run_in_foreground_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "run_in_foreground");
                    int out_of_quota_policy_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "out_of_quota_policy");
                    int periodCount_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "period_count");
                    int generation_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "generation");
                    int next_schedule_time_override_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "next_schedule_time_override");
                    int next_schedule_time_override_generation_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "next_schedule_time_override_generation");
                    int stop_reason_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "stop_reason");
                    int trace_tag_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trace_tag");
                    int backoff_on_system_interruptions_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_on_system_interruptions");
                    int required_network_type_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "required_network_type");
                    int required_network_request_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "required_network_request");
                    int requires_charging_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_charging");
                    int requires_device_idle_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_device_idle");
                    int requires_battery_not_low_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_battery_not_low");
                    int requires_storage_not_low_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_storage_not_low");
                    int trigger_content_update_delay_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trigger_content_update_delay");
                    int trigger_max_content_delay_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trigger_max_content_delay");
                    int content_uri_triggers_field = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "content_uri_triggers");
                    // Stays null when step finds no row for the id, and that null is what the
                    // caller gets back.
                    WorkSpec workSpec = null;
                    // step is called only once, so at most the first matching row is mapped.
                    if (stmt.step()) {
                        String id = stmt.getText(id_field);
                        // Enum values are stored as integers. Each long is narrowed to int and
                        // turned back into its enum by WorkTypeConverters, here the state and
                        // below the backoff, out-of-quota and network-type policies.
                        WorkInfo.State state = WorkTypeConverters.intToState((int) stmt.getLong(state_field));
                        String workerClassName = stmt.getText(worker_class_name_field);
                        String inputMergerClassName = stmt.getText(input_merger_class_name_field);
                        // Input and output data are stored as serialized blobs and rebuilt with
                        // Data.fromByteArray.
                        Data input = Data.fromByteArray(stmt.getBlob(input_field));
                        Data output = Data.fromByteArray(stmt.getBlob(output_field));
                        long initialDelay = stmt.getLong(initial_delay_field);
                        long intervalDuration = stmt.getLong(interval_duration_field);
                        long flexDuration = stmt.getLong(flex_duration_field);
                        int runAttemptCount = (int) stmt.getLong(run_attempt_count_field);
                        BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) stmt.getLong(backoff_policy_field));
                        long backoffDelayDuration = stmt.getLong(backoff_delay_duration_field);
                        long lastEnqueueTime = stmt.getLong(last_enqueue_time_field);
                        long minimumRetentionDuration = stmt.getLong(minimum_retention_duration_field);
                        long scheduleRequestedAt = stmt.getLong(schedule_requested_at_field);
                        // Starts true and is cleared further down only when the stored flag is
                        // exactly 0. That gives the same result as the != 0 reads used for the
                        // other flags.
                        boolean requiresStorageNotLow = true;
                        // SQLite has no boolean type, so flags are stored as integers: 0 reads as
                        // false and any other value, such as 1, reads as true.
                        boolean runInForeground = ((int) stmt.getLong(run_in_foreground_field)) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) stmt.getLong(out_of_quota_policy_field));
                        int periodCount = (int) stmt.getLong(periodCount_field);
                        int generation = (int) stmt.getLong(generation_field);
                        long nextScheduleTimeOverride = stmt.getLong(next_schedule_time_override_field);
                        int nextScheduleTimeOverrideGeneration = (int) stmt.getLong(next_schedule_time_override_generation_field);
                        int stopReason = (int) stmt.getLong(stop_reason_field);
                        // trace_tag is nullable, so isNull is checked before getText. A NULL
                        // column gives a null tag instead of text.
                        String traceTag = stmt.isNull(trace_tag_field) ? null : stmt.getText(trace_tag_field);
                        // This column keeps three states: NULL maps to a null Boolean, 0 to false,
                        // and any other integer to true. The Integer is kept only long enough to
                        // tell NULL apart from 0.
                        Integer num = stmt.isNull(backoff_on_system_interruptions_field) ? null : Integer.valueOf((int) stmt.getLong(backoff_on_system_interruptions_field));
                        Boolean backoffOnSystemInterruptions = num != null ? Boolean.valueOf(num.intValue() != 0) : null;
                        NetworkType networkType = WorkTypeConverters.intToNetworkType((int) stmt.getLong(required_network_type_field));
                        // The required network request is stored as a blob and decoded by
                        // WorkTypeConverters.toNetworkRequest. It is then passed into Constraints
                        // together with the network type.
                        NetworkRequestCompat networkRequest = WorkTypeConverters.toNetworkRequest(stmt.getBlob(required_network_request_field));
                        boolean requiresCharging = ((int) stmt.getLong(requires_charging_field)) != 0;
                        boolean requiresDeviceIdle = ((int) stmt.getLong(requires_device_idle_field)) != 0;
                        boolean requiresBatteryNotLow = ((int) stmt.getLong(requires_battery_not_low_field)) != 0;
                        if (((int) stmt.getLong(requires_storage_not_low_field)) == 0) {
                            requiresStorageNotLow = false;
                        }
                        // The WorkSpec and Constraints constructors take their values by position,
                        // so each argument must stay in its parameter's slot. Two trigger delays
                        // and the content URI trigger set, decoded from its blob, are read inline
                        // as Constraints arguments.
                        workSpec = new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, stmt.getLong(trigger_content_update_delay_field), stmt.getLong(trigger_max_content_delay_field), WorkTypeConverters.byteArrayToSetOfTriggers(stmt.getBlob(content_uri_triggers_field))), runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
                    }
                    return workSpec;
                } finally {
                    // Runs on every exit path, including throws from the column lookups or
                    // converters, so the prepared statement is always released.
                    stmt.close();
                }
            }
    }
}
