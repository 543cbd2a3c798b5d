/*
 * Rebuilds one stored work spec row as a WorkSpec, turning stored integers and blobs back into
 * WorkManager types through WorkTypeConverters and Data. invoke prepares the fixed query on the
 * given connection, binds the id, looks up every column position before stepping, and then reads
 * at most the first row. The statement is closed in a finally block whether the read returns or
 * throws. Integer-coded columns are narrowed from long to int, flag columns become booleans by
 * comparison with zero, and the constraint columns are folded into a Constraints object passed
 * into the WorkSpec constructor.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;

/**
 * Loads the work spec row with the given id into a WorkSpec, or returns null when no row has that id.
 */
public final class WorkSpecLoader implements Function1 {
    /**
     * Fixed SELECT * text set by the constructor, so instances differ only in the id they look up.
     */
    public final String query;
    /**
     * Bound as text to the query's single placeholder in invoke.
     */
    public final String workSpecId;

    public WorkSpecLoader(String str) {
        this.query = "SELECT * FROM workspec WHERE id=?";
        this.workSpecId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Database connection = (Database) obj;
        // getClass() only forces a NullPointerException for a null connection before a statement
        // is prepared.
        connection.getClass();
        SqlStatement statement = connection.prepare(this.query);
        String str = this.workSpecId;
        // Binding, column lookups and all conversions sit inside try, so the statement is closed
        // even if any of them throws.
        try {
            statement.bindText(1, str);
            // Each position used below comes from pc.k with the column name and is computed once,
            // before step(), then reused for the row reads.
            int idColumn = pc.k(statement, "id");
            int stateColumn = pc.k(statement, "state");
            int workerClassNameColumn = pc.k(statement, "worker_class_name");
            int inputMergerClassNameColumn = pc.k(statement, "input_merger_class_name");
            int inputColumn = pc.k(statement, "input");
            int outputColumn = pc.k(statement, "output");
            int initialDelayColumn = pc.k(statement, "initial_delay");
            int intervalDurationColumn = pc.k(statement, "interval_duration");
            int flexDurationColumn = pc.k(statement, "flex_duration");
            int runAttemptCountColumn = pc.k(statement, "run_attempt_count");
            int backoffPolicyColumn = pc.k(statement, "backoff_policy");
            int backoffDelayDurationColumn = pc.k(statement, "backoff_delay_duration");
            int lastEnqueueTimeColumn = pc.k(statement, "last_enqueue_time");
            int minimumRetentionDurationColumn = pc.k(statement, "minimum_retention_duration");
            int scheduleRequestedAtColumn = pc.k(statement, "schedule_requested_at");
            int runInForegroundColumn = pc.k(statement, "run_in_foreground");
            int outOfQuotaPolicyColumn = pc.k(statement, "out_of_quota_policy");
            int periodCountColumn = pc.k(statement, "period_count");
            int generationColumn = pc.k(statement, "generation");
            int nextScheduleTimeOverrideColumn = pc.k(statement, "next_schedule_time_override");
            int nextScheduleTimeOverrideGenerationColumn = pc.k(statement, "next_schedule_time_override_generation");
            int stopReasonColumn = pc.k(statement, "stop_reason");
            int traceTagColumn = pc.k(statement, "trace_tag");
            int backoffOnSystemInterruptionsColumn = pc.k(statement, "backoff_on_system_interruptions");
            int requiredNetworkTypeColumn = pc.k(statement, "required_network_type");
            int requiredNetworkRequestColumn = pc.k(statement, "required_network_request");
            int requiresChargingColumn = pc.k(statement, "requires_charging");
            int requiresDeviceIdleColumn = pc.k(statement, "requires_device_idle");
            int requiresBatteryNotLowColumn = pc.k(statement, "requires_battery_not_low");
            int requiresStorageNotLowColumn = pc.k(statement, "requires_storage_not_low");
            int triggerContentUpdateDelayColumn = pc.k(statement, "trigger_content_update_delay");
            int triggerMaxContentDelayColumn = pc.k(statement, "trigger_max_content_delay");
            int contentUriTriggersColumn = pc.k(statement, "content_uri_triggers");
            WorkSpec workSpec = null;
            // Only the first row is read; when step() finds none, workSpec stays null and that
            // null is returned.
            if (statement.step()) {
                String id = statement.getText(idColumn);
                // The stored state is narrowed from long to int and mapped by WorkTypeConverters;
                // backoff policy, out-of-quota policy and network type below follow the same
                // pattern.
                WorkInfo.State state = WorkTypeConverters.intToState((int) statement.getLong(stateColumn));
                String workerClassName = statement.getText(workerClassNameColumn);
                String inputMergerClassName = statement.getText(inputMergerClassNameColumn);
                Data defaultData = Data.EMPTY;
                // Input and output are rebuilt from their blobs with Data.fromByteArray, the same
                // decoding case 3 of WorkDatabaseAction applies to each row it reads.
                Data input = Data.fromByteArray(statement.getBlob(inputColumn));
                Data output = Data.fromByteArray(statement.getBlob(outputColumn));
                long initialDelay = statement.getLong(initialDelayColumn);
                long intervalDuration = statement.getLong(intervalDurationColumn);
                long flexDuration = statement.getLong(flexDurationColumn);
                int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(backoffPolicyColumn));
                long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                // A stored flag is true for any non-zero value after narrowing to int: 1 gives
                // true, 0 gives false; the four requires_ columns below are read the same way.
                boolean runInForeground = ((int) statement.getLong(runInForegroundColumn)) != 0;
                int outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyColumn));
                int periodCount = (int) statement.getLong(periodCountColumn);
                int generation = (int) statement.getLong(generationColumn);
                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                int stopReason = (int) statement.getLong(stopReasonColumn);
                // trace_tag and backoff_on_system_interruptions are the only columns checked for
                // NULL first. A NULL one comes back as null instead of being read.
                String traceTag = statement.isNull(traceTagColumn) ? null : statement.getText(traceTagColumn);
                Integer num = null;
                if (!statement.isNull(backoffOnSystemInterruptionsColumn)) {
                    num = Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsColumn));
                }
                // Three outcomes: NULL stays null, 0 becomes false, and any other value such as 1
                // becomes true, so an unset value stays distinct from false.
                Boolean backoffOnSystemInterruptions = num == null ? null : Boolean.valueOf(num.intValue() != 0);
                int requiredNetworkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(requiredNetworkTypeColumn));
                // Both the network request blob and the network type are read, and both are passed
                // into Constraints.
                NetworkRequestCompat requiredNetworkRequest = WorkTypeConverters.toNetworkRequest(statement.getBlob(requiredNetworkRequestColumn));
                boolean requiresCharging = ((int) statement.getLong(requiresChargingColumn)) != 0;
                boolean requiresDeviceIdle = ((int) statement.getLong(requiresDeviceIdleColumn)) != 0;
                boolean requiresBatteryNotLow = ((int) statement.getLong(requiresBatteryNotLowColumn)) != 0;
                boolean requiresStorageNotLow = ((int) statement.getLong(requiresStorageNotLowColumn)) != 0;
                // The constraint columns are grouped into a Constraints before the WorkSpec is built. Arguments
                // are positional, so their order must match the WorkSpec and Constraints constructors exactly.
                workSpec = new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, statement.getLong(triggerContentUpdateDelayColumn), statement.getLong(triggerMaxContentDelayColumn), WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(contentUriTriggersColumn))), runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
            }
            // The result is returned from inside try, so close() in finally still runs before the
            // caller receives it.
            return workSpec;
        } finally {
            statement.close();
        }
    }
}
