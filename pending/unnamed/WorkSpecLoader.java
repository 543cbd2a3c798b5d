package unnamed;
import kotlin.jvm.functions.Function1;

/**
 * Loads the work spec row with the given id into a bih, or returns null when no row has that id.
 */
public final class WorkSpecLoader implements Function1 {
    public final String query;
    public final String workSpecId;

    public WorkSpecLoader(String str) {
        this.query = "SELECT * FROM workspec WHERE id=?";
        this.workSpecId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        awa connection = (awa) obj;
        connection.getClass();
        avi statement = connection.a(this.query);
        String str = this.workSpecId;
        // The statement is closed in finally whether reading succeeds or throws.
        try {
            statement.i(1, str);
            // Column positions are looked up by name before any row is read, so the loader does
            // not depend on the column order that SELECT * returns.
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
            bih workSpec = null;
            // Only the first matching row is read. With no row, the result stays null.
            if (statement.l()) {
                String id = statement.d(idColumn);
                bdu state = zq.p((int) statement.b(stateColumn));
                String workerClassName = statement.d(workerClassNameColumn);
                String inputMergerClassName = statement.d(inputMergerClassNameColumn);
                bcu defaultData = bcu.a;
                bcu input = pq.g(statement.m(inputColumn));
                bcu output = pq.g(statement.m(outputColumn));
                long initialDelay = statement.b(initialDelayColumn);
                long intervalDuration = statement.b(intervalDurationColumn);
                long flexDuration = statement.b(flexDurationColumn);
                // Counts are narrowed from long with an int cast, which keeps only the low 32 bits
                // of a larger stored value.
                int runAttemptCount = (int) statement.b(runAttemptCountColumn);
                bcm backoffPolicy = zq.o((int) statement.b(backoffPolicyColumn));
                long backoffDelayDuration = statement.b(backoffDelayDurationColumn);
                long lastEnqueueTime = statement.b(lastEnqueueTimeColumn);
                long minimumRetentionDuration = statement.b(minimumRetentionDurationColumn);
                long scheduleRequestedAt = statement.b(scheduleRequestedAtColumn);
                // Flag columns stored as integers become true for any nonzero value, so 2 reads as
                // true and only 0 as false.
                boolean runInForeground = ((int) statement.b(runInForegroundColumn)) != 0;
                int outOfQuotaPolicy = zq.x((int) statement.b(outOfQuotaPolicyColumn));
                int periodCount = (int) statement.b(periodCountColumn);
                int generation = (int) statement.b(generationColumn);
                long nextScheduleTimeOverride = statement.b(nextScheduleTimeOverrideColumn);
                int nextScheduleTimeOverrideGeneration = (int) statement.b(nextScheduleTimeOverrideGenerationColumn);
                int stopReason = (int) statement.b(stopReasonColumn);
                // trace_tag and backoff_on_system_interruptions are the only columns checked with
                // k first. When k reports true they come back as null instead of being read.
                String traceTag = statement.k(traceTagColumn) ? null : statement.d(traceTagColumn);
                Integer num = null;
                if (!statement.k(backoffOnSystemInterruptionsColumn)) {
                    num = Integer.valueOf((int) statement.b(backoffOnSystemInterruptionsColumn));
                }
                // This flag has three outcomes: null stays null, 0 becomes false, and any other
                // number becomes true.
                Boolean backoffOnSystemInterruptions = num == null ? null : Boolean.valueOf(num.intValue() != 0);
                int requiredNetworkType = zq.w((int) statement.b(requiredNetworkTypeColumn));
                bjc requiredNetworkRequest = zq.q(statement.m(requiredNetworkRequestColumn));
                boolean requiresCharging = ((int) statement.b(requiresChargingColumn)) != 0;
                boolean requiresDeviceIdle = ((int) statement.b(requiresDeviceIdleColumn)) != 0;
                boolean requiresBatteryNotLow = ((int) statement.b(requiresBatteryNotLowColumn)) != 0;
                boolean requiresStorageNotLow = ((int) statement.b(requiresStorageNotLowColumn)) != 0;
                // The constraint columns are grouped into a bcr before the bih is built. Arguments
                // are positional, so their order must match the bih and bcr constructors exactly.
                workSpec = new bih(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, new bcr(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, statement.b(triggerContentUpdateDelayColumn), statement.b(triggerMaxContentDelayColumn), zq.r(statement.m(contentUriTriggersColumn))), runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
            }
            return workSpec;
        } finally {
            statement.close();
        }
    }
}
