/*
 * Builds restore analytics events as protocol-buffer messages and hands them to a backup event
 * logger held by a process-wide instance. Each public log method fills a sub-message through its
 * builder and attaches it to a restore event from LoggingUtils. It then passes the event to
 * logEventToClearcut, which checks a feature flag, stamps the session id, sequence number, server
 * environment key and client type, and logs the built event with its event code minus one. Callers
 * set sessionId and sequenceNumber directly, and each stamp uses whatever value those fields hold
 * at the moment of logging.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class CloudRestoreEventLogger {
    private static final Logger3 LOGGER = Logger3.getLogger("com/google/android/apps/pixelmigrate/cloudrestore/models/CloudRestoreEventLogger");
    /**
     * Receives each finished event together with its adjusted event code.
     */
    private final AndroidBackupClearcutLogger clearcutLogger;
    private final Context context;
    /**
     * Written into every logged event as it stands, including zero; nothing in this class advances
     * it, so callers keep it current.
     */
    public int sequenceNumber;
    /**
     * -1 means no session: while the field holds that value, events go out without a session id.
     */
    public long sessionId = -1;

    public CloudRestoreEventLogger(Context context, AndroidBackupClearcutLogger clearcutLogger) {
        // getClass on a null argument throws NullPointerException, so both arguments must be
        // non-null.
        context.getClass();
        this.context = context;
        clearcutLogger.getClass();
        this.clearcutLogger = clearcutLogger;
    }

    /**
     * Created lazily by getInstance under the class lock and kept for the life of the process.
     */
    private static CloudRestoreEventLogger instance;

    /**
     * The process's logger, over the application context and a Clearcut logger of the backup log
     * source (the app graph builds the same one when no logger extension is set).
     */
    public static synchronized CloudRestoreEventLogger getInstance(Context context) {
        if (instance == null) {
            // Prefers the application context so the singleton does not keep a shorter-lived
            // context alive, and falls back to the given context when that is null.
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            instance = new CloudRestoreEventLogger(appContext,
                    new AndroidBackupClearcutLogger(appContext, ClearcutLogger2::new));
        }
        return instance;
    }

    // Maps the device type to the value used in the logged events.
    public static int getDeviceTypeForLogging(Context context) {
        // Ordinals 0 and 3 give 2, ordinal 1 gives 3 and ordinal 2 gives 5; any other ordinal
        // throws.
        int ordinal = DeviceTypeUtil.getDeviceType(context).ordinal();
        int value = 2;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new RuntimeException(null, null);
                    }
                } else {
                    value = 5;
                }
            } else {
                value = 3;
            }
        }
        return value;
    }

    /**
     * Sets the transfer record's type to eventCode minus one (for example 5 becomes 4), attaches
     * the record to the event and logs it as event 20.
     */
    public final void logSessionStep(int eventCode) {
        MessageBuilder protoBuilder = LoggingUtils.newRestoreEventBuilder();
        MessageBuilder protoBuilder2 = TransferRecord.defaultInstance.newBuilder();
        int value = eventCode;
        // Every field write in this class first calls ensureMutable and only then reads the
        // builder's message, and the message is fetched again after each such call.
        protoBuilder2.ensureMutable();
        TransferRecord transferRecord = (TransferRecord) protoBuilder2.message;
        transferRecord.type = value - 1;
        transferRecord.bitField |= 1;
        protoBuilder.ensureMutable();
        BackupEvent2 backupEvent = (BackupEvent2) protoBuilder.message;
        TransferRecord result = (TransferRecord) protoBuilder2.build();
        result.getClass();
        backupEvent.transferRecord = result;
        backupEvent.bitField0 |= 16777216;
        logEventToClearcut(protoBuilder, 20);
    }

    /**
     * Fills a backup summary with both codes stored minus one, so stateCode 2 and resultCode 3
     * give flowType 1 and resultCode 2, and logs it as event 19.
     */
    public final void logStateWithCount(int stateCode, int resultCode) {
        MessageBuilder protoBuilder = LoggingUtils.newRestoreEventBuilder();
        MessageBuilder protoBuilder2 = BackupSummary.defaultInstance.newBuilder();
        int value = stateCode;
        protoBuilder2.ensureMutable();
        BackupSummary backupSummary = (BackupSummary) protoBuilder2.message;
        backupSummary.flowType = value - 1;
        backupSummary.bitField |= 1;
        int value2 = resultCode;
        protoBuilder2.ensureMutable();
        BackupSummary backupSummary2 = (BackupSummary) protoBuilder2.message;
        backupSummary2.resultCode = value2 - 1;
        backupSummary2.bitField |= 2;
        protoBuilder.ensureMutable();
        BackupEvent2 backupEvent = (BackupEvent2) protoBuilder.message;
        BackupSummary result = (BackupSummary) protoBuilder2.build();
        result.getClass();
        backupEvent.backupSummary = result;
        backupEvent.bitField0 |= 8388608;
        logEventToClearcut(protoBuilder, 19);
    }

    /**
     * Builds the same summary as logStateWithCount but without a result code; the duration goes
     * into the summary's sizeBytes field under presence bit 4.
     */
    public final void logStateWithDuration(int stateCode, long duration) {
        MessageBuilder protoBuilder = LoggingUtils.newRestoreEventBuilder();
        MessageBuilder protoBuilder2 = BackupSummary.defaultInstance.newBuilder();
        int value = stateCode;
        protoBuilder2.ensureMutable();
        BackupSummary backupSummary = (BackupSummary) protoBuilder2.message;
        backupSummary.flowType = value - 1;
        backupSummary.bitField |= 1;
        protoBuilder2.ensureMutable();
        BackupSummary backupSummary2 = (BackupSummary) protoBuilder2.message;
        backupSummary2.bitField |= 4;
        backupSummary2.sizeBytes = duration;
        protoBuilder.ensureMutable();
        BackupEvent2 backupEvent = (BackupEvent2) protoBuilder.message;
        BackupSummary result = (BackupSummary) protoBuilder2.build();
        result.getClass();
        backupEvent.backupSummary = result;
        backupEvent.bitField0 |= 8388608;
        logEventToClearcut(protoBuilder, 19);
    }

    /**
     * Logs a device record whose code is stateCode minus one, as event 27; logSkipped routes here.
     */
    public final void logStateChange(int stateCode) {
        MessageBuilder protoBuilder = LoggingUtils.newRestoreEventBuilder();
        MessageBuilder protoBuilder2 = DeviceRecord.defaultInstance.newBuilder();
        int value = stateCode;
        protoBuilder2.ensureMutable();
        DeviceRecord deviceRecord = (DeviceRecord) protoBuilder2.message;
        deviceRecord.code = value - 1;
        deviceRecord.bitField |= 1;
        protoBuilder.ensureMutable();
        BackupEvent2 backupEvent = (BackupEvent2) protoBuilder.message;
        DeviceRecord result = (DeviceRecord) protoBuilder2.build();
        result.getClass();
        backupEvent.deviceRecord = result;
        backupEvent.bitField0 |= Integer.MIN_VALUE;
        logEventToClearcut(protoBuilder, 27);
    }

    /**
     * Assembles a setup record for the device step, wraps it in an account record of type 1 and
     * logs it as event 44. The complete field carries hasError. The status, errorId plus one, is
     * set only when hasError is true. A zero extraErrorCode leaves the attempt field unset.
     */
    public final void logRestoreDevices(int deviceCount, boolean hasError, int errorId, List<BackupStatus> statusList, int extraErrorCode) {
        MessageBuilder protoBuilder = SetupRecord.defaultInstance.newBuilder();
        protoBuilder.ensureMutable();
        SetupRecord setupRecord = (SetupRecord) protoBuilder.message;
        setupRecord.bitField |= 1;
        setupRecord.count = deviceCount;
        boolean complete = hasError;
        protoBuilder.ensureMutable();
        SetupRecord setupRecord2 = (SetupRecord) protoBuilder.message;
        setupRecord2.bitField |= 2;
        setupRecord2.complete = complete;
        if (hasError) {
            int value = errorId + 1;
            protoBuilder.ensureMutable();
            SetupRecord setupRecord3 = (SetupRecord) protoBuilder.message;
            setupRecord3.bitField |= 4;
            setupRecord3.status = value;
        }
        int value2 = extraErrorCode;
        if (value2 != 0) {
            protoBuilder.ensureMutable();
            SetupRecord setupRecord4 = (SetupRecord) protoBuilder.message;
            // A nonzero code is stored minus one, so 1 becomes attempt 0.
            setupRecord4.attempt = value2 - 1;
            setupRecord4.bitField |= 8;
        }
        // A null list adds no flow records, which is what logRestoreOutcome relies on.
        if (statusList != null) {
            for (int flagCount = 0; flagCount < statusList.size(); flagCount++) {
                BackupStatus flags = statusList.get(flagCount);
                MessageBuilder protoBuilder3 = FlowRecord.defaultInstance.newBuilder();
                // Flow records are numbered from 1 in list order, so the third status gets count
                // 3.
                int index = flagCount + 1;
                protoBuilder3.ensureMutable();
                FlowRecord flowRecord = (FlowRecord) protoBuilder3.message;
                flowRecord.bitField |= 1;
                flowRecord.count = index;
                long endTime = flags.endTimeMillis;
                protoBuilder3.ensureMutable();
                FlowRecord flowRecord2 = (FlowRecord) protoBuilder3.message;
                flowRecord2.bitField |= 4;
                flowRecord2.timestampMs = endTime;
                int result2 = HashUtil.forNumber(flags.priority);
                // A zero from forNumber is treated as 1, which falls to the default branch.
                if (result2 == 0) {
                    result2 = 1;
                }
                // Shifted priority values 2, 3 and 4 map to status 1, 2 and 3, and everything else
                // gets 0. For example, forNumber returning 4 selects case 3 and status 2.
                switch (result2 - 1) {
                    case 2:
                        protoBuilder3.ensureMutable();
                        FlowRecord flowRecord3 = (FlowRecord) protoBuilder3.message;
                        flowRecord3.status = 1;
                        flowRecord3.bitField |= 2;
                        break;
                    case 3:
                        protoBuilder3.ensureMutable();
                        FlowRecord flowRecord4 = (FlowRecord) protoBuilder3.message;
                        flowRecord4.status = 2;
                        flowRecord4.bitField |= 2;
                        break;
                    case 4:
                        protoBuilder3.ensureMutable();
                        FlowRecord flowRecord5 = (FlowRecord) protoBuilder3.message;
                        flowRecord5.status = 3;
                        flowRecord5.bitField |= 2;
                        break;
                    default:
                        protoBuilder3.ensureMutable();
                        FlowRecord flowRecord6 = (FlowRecord) protoBuilder3.message;
                        flowRecord6.status = 0;
                        flowRecord6.bitField |= 2;
                        break;
                }
                FlowRecord result3 = (FlowRecord) protoBuilder3.build();
                protoBuilder.ensureMutable();
                SetupRecord setupRecord5 = (SetupRecord) protoBuilder.message;
                result3.getClass();
                ShortNameProtobufList byteList = setupRecord5.items;
                // The repeated field may hold an immutable list, so it is swapped for a mutable
                // copy before the add.
                if (!byteList.isMutable()) {
                    setupRecord5.items = ProtoMessage2.makeMutableCopy(byteList);
                }
                setupRecord5.items.add(result3);
            }
        }
        MessageBuilder protoBuilder4 = AccountRecord.defaultInstance.newBuilder();
        protoBuilder4.ensureMutable();
        AccountRecord accountRecord = (AccountRecord) protoBuilder4.message;
        // The setup builder is built only after the loop, so every flow record is included.
        SetupRecord result4 = (SetupRecord) protoBuilder.build();
        result4.getClass();
        accountRecord.setup = result4;
        accountRecord.bitField |= 2;
        protoBuilder4.ensureMutable();
        AccountRecord accountRecord2 = (AccountRecord) protoBuilder4.message;
        accountRecord2.accountType = 1;
        accountRecord2.bitField |= 1;
        AccountRecord result5 = (AccountRecord) protoBuilder4.build();
        MessageBuilder protoBuilder5 = LoggingUtils.newRestoreEventBuilder();
        protoBuilder5.ensureMutable();
        BackupEvent2 backupEvent = (BackupEvent2) protoBuilder5.message;
        result5.getClass();
        backupEvent.accountRecord = result5;
        backupEvent.bitField1 |= 16384;
        logEventToClearcut(protoBuilder5, 44);
    }

    /**
     * Builds a status record: result is verbCode minus one, reason is fixed at 2, and resultCode
     * picks a status that is stored minus one.
     */
    public final void logResultCode(int verbCode, int resultCode) {
        MessageBuilder protoBuilder = LoggingUtils.newRestoreEventBuilder();
        MessageBuilder protoBuilder2 = StatusRecord.defaultInstance.newBuilder();
        int value = verbCode;
        protoBuilder2.ensureMutable();
        StatusRecord statusRecord = (StatusRecord) protoBuilder2.message;
        statusRecord.result = value - 1;
        statusRecord.bitField |= 1;
        protoBuilder2.ensureMutable();
        StatusRecord statusRecord2 = (StatusRecord) protoBuilder2.message;
        statusRecord2.reason = 2;
        statusRecord2.bitField |= 4;
        int status = 1;
        // Result codes 8, 14, 15, 16 and 17 map to 4, 3, 5, 6 and 2, and any other code keeps 1.
        // For example, 14 gives 3, which is stored as 2.
        switch (resultCode) {
            case 8:
                status = 4;
                break;
            case 14:
                status = 3;
                break;
            case 15:
                status = 5;
                break;
            case 16:
                status = 6;
                break;
            case 17:
                status = 2;
                break;
        }
        int value2 = status;
        protoBuilder2.ensureMutable();
        StatusRecord statusRecord3 = (StatusRecord) protoBuilder2.message;
        statusRecord3.status = value2 - 1;
        statusRecord3.bitField |= 2;
        protoBuilder.ensureMutable();
        BackupEvent2 backupEvent = (BackupEvent2) protoBuilder.message;
        StatusRecord result = (StatusRecord) protoBuilder2.build();
        result.getClass();
        backupEvent.statusRecord = result;
        backupEvent.bitField0 |= 67108864;
        logEventToClearcut(protoBuilder, 22);
    }

    /**
     * Logs an error record whose result is phaseCode minus one, with its error code fixed at 2, as
     * event 21.
     */
    public final void logPhaseChange(int phaseCode) {
        MessageBuilder protoBuilder = LoggingUtils.newRestoreEventBuilder();
        MessageBuilder protoBuilder2 = ErrorRecord.defaultInstance.newBuilder();
        int value = phaseCode;
        protoBuilder2.ensureMutable();
        ErrorRecord errorRecord = (ErrorRecord) protoBuilder2.message;
        errorRecord.result = value - 1;
        errorRecord.bitField |= 1;
        protoBuilder2.ensureMutable();
        ErrorRecord errorRecord2 = (ErrorRecord) protoBuilder2.message;
        errorRecord2.errorCode = 2;
        errorRecord2.bitField |= 2;
        protoBuilder.ensureMutable();
        BackupEvent2 backupEvent = (BackupEvent2) protoBuilder.message;
        ErrorRecord result = (ErrorRecord) protoBuilder2.build();
        result.getClass();
        backupEvent.errorRecord = result;
        backupEvent.bitField0 |= 33554432;
        logEventToClearcut(protoBuilder, 21);
    }

    public final void logEventToClearcut(MessageBuilder protoBuilder, int eventCode) {
        // With the flag off, the event is dropped after a warning and before any stamping.
        if (!((Boolean) BackupFlags.enableCloudRestoreEventLogger.get()).booleanValue()) {
            LOGGER.atWarning().withSource("com/google/android/apps/pixelmigrate/cloudrestore/models/CloudRestoreEventLogger", "logEventToClearcut", 309, "CloudRestoreEventLogger.java").log("Dropping cloud restore Clearcut log event because logging is disabled.");
            return;
        }
        long currentSessionId = this.sessionId;
        // Skipped for the -1 sentinel, so the event carries no session id until a caller sets one.
        if (currentSessionId != -1) {
            protoBuilder.ensureMutable();
            BackupEvent2 backupEvent = (BackupEvent2) protoBuilder.message;
            backupEvent.bitField0 |= 4;
            backupEvent.sessionId = currentSessionId;
        }
        int currentSequenceNumber = this.sequenceNumber;
        protoBuilder.ensureMutable();
        BackupEvent2 backupEvent2 = (BackupEvent2) protoBuilder.message;
        backupEvent2.bitField0 |= 8;
        backupEvent2.sequenceNumber = currentSequenceNumber;
        int value = ((Integer) BackupFlags.serverEnvironmentLoggingKey.get()).intValue();
        protoBuilder.ensureMutable();
        BackupEvent2 backupEvent3 = (BackupEvent2) protoBuilder.message;
        backupEvent3.bitField0 |= 2097152;
        backupEvent3.serverEnvironmentLoggingKey = value;
        // Client type is 2 when the app's package name equals the fixed restore package and 3
        // otherwise, and it is stored minus one like the other enum values.
        int clientType = true != "com.google.android.apps.restore".equals(this.context.getPackageName()) ? 3 : 2;
        protoBuilder.ensureMutable();
        BackupEvent2 backupEvent4 = (BackupEvent2) protoBuilder.message;
        int clientTypeValue = clientType - 1;
        backupEvent4.clientType = clientTypeValue;
        backupEvent4.bitField1 |= 262144;
        BackupEvent2 backupEvent5 = (BackupEvent2) protoBuilder.build();
        // The value sent is always one below the event code passed in, so 44 from
        // logRestoreDevices goes out as 43.
        this.clearcutLogger.logEvent(backupEvent5, eventCode - 1);
    }

    /** The outcome of the device step: the device count, whether it failed and its error id. */
    public final void logRestoreOutcome(int deviceCount, boolean hasError, int errorId) {
        // Sends no flow records and no extra error code.
        logRestoreDevices(deviceCount, hasError, errorId, null, 0);
    }

    /** A flow left without restoring; the code says from where (3 back, 4 cancel). */
    public final void logSkipped(int code) {
        // The code is stored minus one, so 3 goes out as 2 and 4 as 3.
        logStateChange(code);
    }

    /** The end of a restore whose jobs did not all succeed: 3 some failed, 4 all failed. */
    public final void logCompletion(int result) {
        // Unlike the other log methods, this one stores the result without subtracting one; the
        // end event is then wrapped and sent by logEvent.
        MessageBuilder endBuilder = RestoreEndEvent.DEFAULT_INSTANCE.newBuilder();
        endBuilder.ensureMutable();
        RestoreEndEvent endEvent = (RestoreEndEvent) endBuilder.message;
        endEvent.result = result;
        endEvent.presenceBits |= 1;
        MessageBuilder eventBuilder = RestoreMetricsBuilder.newEvent();
        eventBuilder.ensureMutable();
        RestoreEventProto restoreEvent = (RestoreEventProto) eventBuilder.message;
        restoreEvent.endEvent = (RestoreEndEvent) endBuilder.build();
        restoreEvent.presenceBits |= 0x200000;
        logEvent(eventBuilder, MetricEventType.CLOUD_RESTORE_END);
    }

    /** The number of attempts a successful device and SIM contacts restore took. */
    public final void logContactsRestoreAttempts(int attempt) {
        // The status is fixed at 2 and retryCount takes the attempt count unchanged; the event is
        // logged as event 24.
        MessageBuilder protoBuilder = LoggingUtils.newRestoreEventBuilder();
        MessageBuilder protoBuilder2 = ContactsRestoreProto.DEFAULT_INSTANCE.newBuilder();
        protoBuilder2.ensureMutable();
        ContactsRestoreProto contactsRestore = (ContactsRestoreProto) protoBuilder2.message;
        contactsRestore.status = 2;
        contactsRestore.bitField0_ |= 2;
        contactsRestore.retryCount = attempt;
        contactsRestore.bitField0_ |= 1;
        protoBuilder.ensureMutable();
        BackupEvent2 backupEvent = (BackupEvent2) protoBuilder.message;
        backupEvent.contactsRestore = (ContactsRestoreProto) protoBuilder2.build();
        backupEvent.bitField0 |= 268435456;
        logEventToClearcut(protoBuilder, 24);
    }

    /** A restore metrics event (a start or end event built by the caller) as its event type. */
    public final void logEvent(MessageBuilder restoreEventBuilder, MetricEventType type) {
        // The caller's builder is built here, so its fields must be set before this call. The
        // outer event is then stamped and logged by logEventToClearcut with the type's event code.
        MessageBuilder protoBuilder = LoggingUtils.newRestoreEventBuilder();
        protoBuilder.ensureMutable();
        BackupEvent2 backupEvent = (BackupEvent2) protoBuilder.message;
        backupEvent.restoreEvent = (RestoreEventProto) restoreEventBuilder.build();
        backupEvent.bitField2 |= 0x40000;
        logEventToClearcut(protoBuilder, type.eventCode);
    }
}
