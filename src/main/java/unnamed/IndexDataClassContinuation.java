/*
 * Coroutine body that indexes one data class request and times it. It takes the data class type
 * from the request, starts a stopwatch on the controller's clock, and gets a TagList from
 * fetchAppData for app data or from buildDataClassEntries for any other type. It then stores the
 * elapsed time in the shared durations map under that type and logs the outcome. It returns the
 * TagList, or null after a caught failure.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.time.Duration;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;

/**
 * Each invoke builds a fresh instance through create, so every call starts at label 0 with its own
 * type and stopwatch fields. The request, the controller and the durations map are shared.
 */
final class IndexDataClassContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * dataClassType and stopwatch are written just before each suspension and read back on
     * resumption, so the timing and logging after a resume still have them.
     */
    Object dataClassType;
    Object stopwatch;
    /**
     * 0 is a fresh start and 1 is a resume from fetchAppData. Any other non-zero value is handled
     * as a resume from buildDataClassEntries.
     */
    int label;
    final DataClassCapabilityResult dataClassRequest;
    final ExportControllerImpl controller;
    /**
     * Shared across indexing jobs. Keys are never null because an unknown type falls back to
     * UNRECOGNIZED, and a ConcurrentHashMap rejects null keys.
     */
    final ConcurrentHashMap durations;

    public IndexDataClassContinuation(DataClassCapabilityResult osmDataClassRequest, ExportControllerImpl osmCapability, ConcurrentHashMap concurrentHashMap, Continuation continuation) {
        super(2, continuation);
        dataClassRequest = osmDataClassRequest;
        controller = osmCapability;
        durations = concurrentHashMap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((IndexDataClassContinuation) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        Object stopwatchState;
        Object forNumber;
        TagList dataClass;
        // A failed indexing logs the error and yields a null result instead of failing.
        indexed: {
            Exception exception;
            failed: {
                failedAfterResume: {
                    appDataResumed: {
                        entriesResumed: {
                            if (i == 0) {
                                // A failure passed in on the first call is thrown here, outside
                                // the catch blocks below, so it escapes instead of being logged
                                // and no stopwatch is started.
                                CollectionUtils2.throwOnFailure(obj);
                                DataClassCapabilityResult dataClassRequest = this.dataClassRequest;
                                // If forNumber returns null, the type becomes UNRECOGNIZED and the
                                // request is sent to buildDataClassEntries.
                                forNumber = DataClassType.forNumber(dataClassRequest.availableDataClassCapability.width_);
                                if (forNumber == null) {
                                    forNumber = DataClassType.UNRECOGNIZED;
                                }
                                ExportControllerImpl controller = this.controller;
                                // The stopwatch starts before the call, so the recorded duration
                                // covers the whole fetch, including any time spent suspended.
                                Stopwatch ofClock = Stopwatch.createStarted(controller.clock);
                                started: {
                                    try {
                                        if (forNumber == DataClassType.DATA_CLASS_APP_DATA) {
                                            // Type and stopwatch are saved before the call because
                                            // the call may suspend and this method then returns;
                                            // the resumed call reads them back.
                                            this.dataClassType = forNumber;
                                            this.stopwatch = ofClock;
                                            this.label = 1;
                                            obj = controller.fetchAppData(this);
                                            break started;
                                        }
                                        this.dataClassType = forNumber;
                                        this.stopwatch = ofClock;
                                        this.label = 2;
                                        obj = controller.buildDataClassEntries(dataClassRequest, this);
                                    } catch (Exception caught) {
                                        exception = caught;
                                        stopwatchState = ofClock;
                                        break failed;
                                    }
                                    if (obj != coroutineSingletons) {
                                        stopwatchState = ofClock;
                                        break entriesResumed;
                                    }
                                    // Suspended, so the marker is returned. The result arrives
                                    // later through invokeSuspend with label 2.
                                    return coroutineSingletons;
                                }
                                if (obj != coroutineSingletons) {
                                    stopwatchState = ofClock;
                                    break appDataResumed;
                                }
                                return coroutineSingletons;
                            }
                            // On resume the saved stopwatch is restored first, so a failure
                            // rethrown below still has a stopwatch to stop.
                            stopwatchState = this.stopwatch;
                            if (i == 1) {
                                forNumber = this.dataClassType;
                                try {
                                    // Rethrows a failure that fetchAppData delivered on resume; it
                                    // goes to the logging path.
                                    CollectionUtils2.throwOnFailure(obj);
                                    break appDataResumed;
                                } catch (Exception caught) {
                                    exception = caught;
                                    break failedAfterResume;
                                }
                            }
                            forNumber = this.dataClassType;
                            try {
                                CollectionUtils2.throwOnFailure(obj);
                            } catch (Exception caught) {
                                exception = caught;
                                break failedAfterResume;
                            }
                        }
                        try {
                            // A result that is not a TagList throws ClassCastException here and is
                            // logged like any other failure.
                            dataClass = (TagList) obj;
                            break indexed;
                        } catch (Exception caught) {
                            exception = caught;
                            break failedAfterResume;
                        }
                    }
                    try {
                        dataClass = (TagList) obj;
                        break indexed;
                    } catch (Exception caught) {
                        exception = caught;
                    }
                }
            }
            ((LogBuilder) ((LogBuilder) ExportControllerImpl.logger.atSevere()).withCause(exception)
                    .withLocation("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl",
                    "indexDataClasses$<anonymous>$<anonymous>", 502, "ExportControllerImpl.kt"))
                    .log("Failed to index data class %s. Ignored the data class!", ((DataClassType) forNumber).name());
            // Null tells the caller the data class was skipped; its duration is still recorded
            // below.
            dataClass = null;
        }
        Stopwatch stopwatch = (Stopwatch) stopwatchState;
        // Example: if the fetch took 1.5 seconds, durations maps the type to that Duration. A
        // second run for the same type replaces the entry.
        stopwatch.stop();
        Duration duration = stopwatch.elapsed();
        // Throws NullPointerException before a null Duration reaches the map, which would reject
        // it.
        duration.getClass();
        durations.put(forNumber, duration);
        if (dataClass == null) {
            ((LogBuilder) ExportControllerImpl.logger.atInfo()
                    .withLocation("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl",
                    "log", 529, "ExportControllerImpl.kt"))
                    .logTimed("Indexed %s with empty result in %s", ((DataClassType) forNumber).name(), duration);
        } else {
            Collection extraTags = dataClass.extraTags_;
            extraTags.getClass();
            // A TagList with extra tags is logged by app count, otherwise by the size of tags_.
            // For example, two extraTags entries log "2 apps".
            if (!extraTags.isEmpty()) {
                ((LogBuilder) ExportControllerImpl.logger.atInfo()
                        .withLocation("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl",
                        "log", 533, "ExportControllerImpl.kt"))
                        .logValues("Indexed %s with %d apps in %s", ((DataClassType) forNumber).name(), dataClass.extraTags_.size(), duration);
            } else {
                ((LogBuilder) ExportControllerImpl.logger.atInfo()
                        .withLocation("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl",
                        "log", 542, "ExportControllerImpl.kt"))
                        .logValues("Indexed %s with %d resources in %s", ((DataClassType) forNumber).name(), dataClass.tags_.size(), duration);
            }
        }
        return dataClass;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IndexDataClassContinuation(dataClassRequest, controller, durations, continuation);
    }
}
