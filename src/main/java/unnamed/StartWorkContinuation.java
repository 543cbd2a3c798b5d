/*
 * Coroutine body of the calendar attachments deferred logging job, run as a resumable state
 * machine over three steps. It first asks the worker's repository for deferred calendar stats and
 * stops with success when none come back; otherwise it logs them, picks a resource type, then
 * fetches the deferred logging state for calendars. Entries of that state with known error codes
 * are reported as non-counted failures, and the stats' failures and ignores are mapped to enums
 * and sent with the success count as one import summary. Each normal completion returns a success
 * result.
 */
package unnamed;
import androidx.work.ListenableWorker;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StartWorkContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    final CalendarAttachmentsDeferredLoggingWorker worker;

    /**
     * State label: 0 before the first call, 1 while waiting for importDeferredResource, 2 while
     * waiting for fetchFromDelegate.
     */
    int LOG;
    /**
     * Saved across the second suspension: script holds the chosen ResourceType and threshold the
     * ImportStats.
     */
    Object script;
    Object threshold;

    public StartWorkContinuation(CalendarAttachmentsDeferredLoggingWorker worker, Continuation completion) {
        super(2, completion);
        this.worker = worker;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance for this run and starts it at label 0 with Unit as the first
        // result.
        Continuation continuation = this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return ((StartWorkContinuation) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.LOG;
        Object resourceType;
        Object deferredStats;
        Object state;
        // Resumes after the second suspension point straight at the entries processing.
        resume: {
            Object loadedStats;
            // Label 2 restores the saved type and stats and leaves the block with the fetched
            // state as result; label 1 takes the stats returned by the first call.
            if (label != 0) {
                if (label != 1) {
                    resourceType = this.script;
                    deferredStats = this.threshold;
                    ResultKt.throwOnFailure(result);
                    state = result;
                    break resume;
                }
                ResultKt.throwOnFailure(result);
                loadedStats = result;
            } else {
                ResultKt.throwOnFailure(result);
                ((LogBuilder) CalendarAttachmentsDeferredLoggingWorker.LOG.c().l("com/google/android/apps/restore/osmigration/data/common/logging/CalendarAttachmentsDeferredLoggingWorker", "startWork$<anonymous>", 49, "CalendarAttachmentsDeferredLoggingWorker.kt")).v("Running CalendarAttachmentsDeferredLoggingWorker");
                CalendarAttachmentsDeferredLoggingWorker loggingWorker = this.worker;
                ImporterType importerType = ImporterType.CALENDARS;
                // The label is set before the call so that, if it suspends, the next invokeSuspend
                // with the stats as result carries on at label 1.
                this.LOG = 1;
                loadedStats = loggingWorker.repository.importDeferredResource(importerType, this);
                if (loadedStats == suspended) {
                    return suspended;
                }
            }

            ImportStats stats = (ImportStats) loadedStats;
            deferredStats = stats;
            // Null stats end the job with success and nothing reported; the log line names uploads
            // still running or already logged as the causes.
            if (deferredStats == null) {
                ((LogBuilder) CalendarAttachmentsDeferredLoggingWorker.LOG.c().l("com/google/android/apps/restore/osmigration/data/common/logging/CalendarAttachmentsDeferredLoggingWorker", "startWork$<anonymous>", 52, "CalendarAttachmentsDeferredLoggingWorker.kt")).v("Calendar Drive uploads still in progress or already logged.");
                return ListenableWorker.Result.success();
            }

            LevelLogger logger = CalendarAttachmentsDeferredLoggingWorker.LOG;
            LogBuilder statsLog = (LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/data/common/logging/CalendarAttachmentsDeferredLoggingWorker", "startWork$<anonymous>", 58, "CalendarAttachmentsDeferredLoggingWorker.kt");
            // Logs the three totals and the raw failure and ignore lists before any mapping.
            int successCount = stats.successCount;
            Integer successBoxed = new Integer(successCount);
            int failureCount = stats.failureCount;
            Integer failureBoxed = new Integer(failureCount);
            int ignoreCount = stats.ignoreCount;
            statsLog.P("Calendar attachments deferred import stats: Success=%d, Failure=%d, Ignore=%d", successBoxed, failureBoxed, new Integer(ignoreCount));
            ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/data/common/logging/CalendarAttachmentsDeferredLoggingWorker", "startWork$<anonymous>", 64, "CalendarAttachmentsDeferredLoggingWorker.kt")).y("Calendar attachments failures: %s", stats.failures.toString());
            ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/data/common/logging/CalendarAttachmentsDeferredLoggingWorker", "startWork$<anonymous>", 65, "CalendarAttachmentsDeferredLoggingWorker.kt")).y("Calendar attachments ignores: %s", stats.ignores.toString());
            // Only a mapped code of 9 gives the attachments type, since 9 minus 2 is 7. A code of
            // 0 is first raised to 1, so it becomes -1 and, like any other value, gives
            // RESOURCE_TYPE_UNSPECIFIED.
            int typeCode = MigrationDataUtil.mapEnumCode(stats.type);
            if (typeCode == 0) {
                typeCode = 1;
            }
            typeCode -= 2;

            ResourceType type;
            if (typeCode != 7) {
                type = ResourceType.RESOURCE_TYPE_UNSPECIFIED;
            } else {
                type = ResourceType.RESOURCE_TYPE_CALENDARS_ATTACHMENTS;
            }

            CalendarAttachmentsDeferredLoggingWorker currentWorker = this.worker;
            ImporterType calendars = ImporterType.CALENDARS;
            // Stats and type go into fields, and label becomes 2, before fetchFromDelegate,
            // because locals do not survive a return of COROUTINE_SUSPENDED.
            this.threshold = deferredStats;
            this.script = type;
            this.LOG = 2;
            state = currentWorker.repository.fetchFromDelegate(calendars, this);
            if (state == suspended) {
                return suspended;
            }
            resourceType = type;
        }

        // Reads the StatEntry list of the fetched state; the getClass call throws on a null list.
        List entries = ((DeferredLoggingState) state).entries;
        entries.getClass();
        // LinkedHashMap keeps codes in the order first seen; a later entry with the same code
        // replaces the earlier count but keeps its position.
        Map nonCountedFailures = new LinkedHashMap<>();
        for (StatEntry entry : (List<StatEntry>) entries) {
            DriveRestoreErrorCode errorCode;
            // An entry counts only if bit 1 of bitField is set and its payload, or the default
            // payload when absent, has valueCase 7.
            if ((entry.bitField & 1) != 0) {
                ProtoObjectPayload payload = entry.payload;
                if (payload == null) {
                    payload = ProtoObjectPayload.defaultInstance;
                }
                payload.getClass();
                int valueCase = payload.valueCase;
                if (valueCase == 7) {
                    int code;
                    if (valueCase == 7) {
                        code = HashUtil.decodeSourceNumber((Integer) payload.value);
                        if (code == 0) {
                            code = 1;
                        }
                    } else {
                        code = 2;
                    }
                    // The decoded number, with 0 raised to 1, is shifted down by 2 and only 1 to 5
                    // map to error codes: 3 becomes 1, EVENT_ID_MAP_READ_FAILED, while 2 becomes 0
                    // and is dropped.
                    code -= 2;
                    if (code == 1) {
                        errorCode = DriveRestoreErrorCode.EVENT_ID_MAP_READ_FAILED;
                    } else if (code == 2) {
                        errorCode = DriveRestoreErrorCode.DRIVE_UPLOAD_FAILED;
                    } else if (code == 3) {
                        errorCode = DriveRestoreErrorCode.RESTORED_SOURCE_ID_READ_FAILED;
                    } else if (code == 4) {
                        errorCode = DriveRestoreErrorCode.RESTORED_SOURCE_ID_SAVE_FAILED;
                    } else if (code == 5) {
                        errorCode = DriveRestoreErrorCode.DELETE_DRIVE_PLACEHOLDER_FAILED;
                    } else {
                        errorCode = null;
                    }
                } else {
                    errorCode = null;
                }
            } else {
                errorCode = null;
            }
            if (errorCode != null) {
                nonCountedFailures.put(errorCode, entry.count);
            }
        }

        // This extra report goes out only when at least one entry mapped to an error code, under
        // the type chosen earlier.
        if (!nonCountedFailures.isEmpty()) {
            ((LogBuilder) CalendarAttachmentsDeferredLoggingWorker.LOG.c().l("com/google/android/apps/restore/osmigration/data/common/logging/CalendarAttachmentsDeferredLoggingWorker", "startWork$<anonymous>", 74, "CalendarAttachmentsDeferredLoggingWorker.kt")).y("Calendar attachments non-counted failures: %s", nonCountedFailures);
            this.worker.reporter.logResourceData((ResourceType) resourceType, nonCountedFailures);
        }

        CalendarAttachmentsDeferredLoggingWorker resultWorker = this.worker;
        Map failureCounts = new LinkedHashMap<>();
        // The rest works from the stats saved before the second suspension, not from the fetched
        // state.
        ImportStats importStats = (ImportStats) deferredStats;
        for (FailureEntry failure : (Iterable<FailureEntry>) importStats.failures) {
            failure.getClass();
            Enum reason;
            // Failures need bit 2 of bitField; a missing reason falls back to
            // FailureReasonMessage.DEFAULT_INSTANCE, whose reasonCase then decides the mapping.
            if ((failure.bitField & 2) != 0) {
                FailureReasonMessage failureReason = failure.reason;
                if (failureReason == null) {
                    failureReason = FailureReasonMessage.DEFAULT_INSTANCE;
                }
                failureReason.getClass();
                int reasonCase = failureReason.reasonCase;
                if (reasonCase == 2) {
                    int code = HashUtil.decodeSourceNumber((Integer) failureReason.reason);
                    if (code == 0) {
                        code = 1;
                    }
                    // Same shift as for the entries, with 1 to 9 mapped: decoded 5 becomes 3,
                    // MISSING_METADATA; unknown values give null and are skipped.
                    code -= 2;
                    switch (code) {
                        case 1:
                            reason = ExportFailureCode.PROTO_PARSE;
                            break;
                        case 2:
                            reason = ExportFailureCode.FCI_FAILED_TO_FETCH;
                            break;
                        case 3:
                            reason = ExportFailureCode.MISSING_METADATA;
                            break;
                        case 4:
                            reason = ExportFailureCode.ACCOUNT_NULL;
                            break;
                        case 5:
                            reason = ExportFailureCode.NO_MAPPED_GOOGLE_EVENT;
                            break;
                        case 6:
                            reason = ExportFailureCode.MISSING_CALENDAR_ID_OR_EVENT_ID;
                            break;
                        case 7:
                            reason = ExportFailureCode.INSERT_ATTACHMENT_FAILED;
                            break;
                        case 8:
                            reason = ExportFailureCode.FAILED_TO_GET_FILE_ID;
                            break;
                        case 9:
                            reason = ExportFailureCode.DRIVE_UPLOAD_FAILED;
                            break;
                        default:
                            reason = null;
                            break;
                    }
                } else if (reasonCase == 26) {
                    int code = HashUtil.decodeSourceNumber((Integer) failureReason.reason);
                    if (code == 0) {
                        code = 1;
                    }
                    reason = MigrationDataUtil.errorFromCode(code);
                } else {
                    reason = null;
                }
            } else {
                reason = null;
            }
            // Only mapped reasons are kept; as with the entries, a repeated reason overwrites the
            // earlier count.
            if (reason != null) {
                failureCounts.put(reason, failure.count);
            }
        }

        Map ignoreCounts = new LinkedHashMap<>();
        for (IgnoreEntry ignore : (Iterable<IgnoreEntry>) importStats.ignores) {
            ignore.getClass();
            RestoreSkipReason skipReason;
            // Ignores follow the same pattern: bit 2 of bitField, the default message when absent,
            // and only reasonCase 2 mapped.
            if ((ignore.bitField & 2) != 0) {
                IgnoreReasonMessage ignoreReason = ignore.reason;
                if (ignoreReason == null) {
                    ignoreReason = IgnoreReasonMessage.DEFAULT_INSTANCE;
                }
                ignoreReason.getClass();
                int reasonCase = ignoreReason.reasonCase;
                if (reasonCase == 2) {
                    int code;
                    if (reasonCase == 2) {
                        code = HashUtil.decodeSourceNumber((Integer) ignoreReason.reason);
                        if (code == 0) {
                            code = 1;
                        }
                    } else {
                        code = 2;
                    }
                    // After the shift 1 to 4 map to skip reasons, so decoded 6 becomes 4,
                    // EXCEEDED_MAX_ALLOWED_ATTACHMENTS; anything else is dropped.
                    code -= 2;
                    if (code == 1) {
                        skipReason = RestoreSkipReason.RA_ALREADY_RESTORED;
                    } else if (code == 2) {
                        skipReason = RestoreSkipReason.NON_GOOGLE_DRIVE_ATTACHMENT;
                    } else if (code == 3) {
                        skipReason = RestoreSkipReason.SKIPPED_DRIVE_UPLOAD_DISABLED;
                    } else if (code == 4) {
                        skipReason = RestoreSkipReason.EXCEEDED_MAX_ALLOWED_ATTACHMENTS;
                    } else {
                        skipReason = null;
                    }
                } else {
                    skipReason = null;
                }
            } else {
                skipReason = null;
            }
            if (skipReason != null) {
                ignoreCounts.put(skipReason, ignore.count);
            }
        }

        EventLogger3 reporter = resultWorker.reporter;
        // The summary takes the success count and the two maps; the failure and ignore totals of
        // the stats are only logged above, not passed here.
        int successCount = importStats.successCount;
        // 248 is the mask of constructor arguments left at their defaults.
        ImportResult2 summary = new ImportResult2(successCount, ignoreCounts, failureCounts, 248);
        reporter.logImportRequest((ResourceType) resourceType, summary, null, null);
        return ListenableWorker.Result.success();
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Ignores the scope argument; the new instance shares only the worker, so the label and
        // saved fields start empty.
        return new StartWorkContinuation(this.worker, completion);
    }
}
