/*
 * Runs one of two non-suspending actions chosen by caseId. Case 0 records a duration sample and a
 * completion for one resource type on an ImportControllerImpl. Any other caseId unbinds a service
 * through ServiceConnectionManagerKt. invoke gets a fresh copy from create and runs invokeSuspend
 * with Unit; neither branch suspends, so there is no label and each run finishes in one pass.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.TimeUnit;

public final class RawDataImportLambda extends SuspendLambda implements Function2 {

    /**
     * Holds a Context in the unbind case or an ImportControllerImpl in case 0. In the same way,
     * payload and extra hold an Intent and a ServiceConnection, or a ResourceType and a nullable
     * Long start value.
     */
    final Object owner;
    /**
     * Time passed to unbindService, or in case 0 the end value from which the start held in extra
     * is subtracted.
     */
    final long startTime;
    final Object payload;
    final Object extra;
    private final int caseId;

    /**
     * Constructor for the unbind case; create uses it for every caseId other than 0.
     */
    public RawDataImportLambda(Context context, long time, Intent intent, ServiceConnection connection, Continuation continuation, int id) {
        super(2, continuation);
        this.caseId = id;
        this.owner = context;
        this.startTime = time;
        this.payload = intent;
        this.extra = connection;
    }

    /**
     * Any caseId other than 0 is rebuilt as case 1, so only 0 and 1 ever reach invokeSuspend. The
     * casts require the fields to hold the types listed above.
     */
    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        int caseId = this.caseId;
        RawDataImportLambda lambda;
        if (caseId != 0) {
            long start = this.startTime;
            Object payload = this.payload;
            Object extra = this.extra;
            Intent intent = (Intent) payload;
            lambda = new RawDataImportLambda((Context) this.owner, start, intent, (ServiceConnection) extra, continuation, 1);
        } else {
            Object intent = this.payload;
            Object svc = this.extra;
            long ts = this.startTime;
            Long session = (Long) svc;
            ResourceType type = (ResourceType) intent;
            RawDataImportLambda lambda2 = new RawDataImportLambda((ImportControllerImpl) this.owner, type, session, ts, continuation, 0);
            lambda = lambda2;
        }
        return lambda;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        int caseId = this.caseId;
        Object result;
        if (caseId != 0) {
            Continuation cont = this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            result = ((RawDataImportLambda) cont).invokeSuspend(unit);
        } else {
            Continuation cont = this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            result = ((RawDataImportLambda) cont).invokeSuspend(unit);
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseId = this.caseId;
        Unit unit;
        if (caseId != 0) {
            MergedCallCredentials.bK(result);
            Object intent = this.extra;
            Object svc = this.payload;
            long ts = this.startTime;
            // The fields are passed in the order Context, time, Intent, ServiceConnection; payload
            // holds the intent and extra holds the connection.
            ServiceConnectionManagerKt.unbindService((Context) this.owner, ts, (Intent) svc, (ServiceConnection) intent);
            unit = Unit.INSTANCE;
        } else {
            MergedCallCredentials.bK(result);
            Object payload = this.extra;
            Object session = this.payload;
            ImportControllerImpl controller = (ImportControllerImpl) this.owner;
            OsMigrationConfig config = controller.estimatorSource;
            ResourceType type = (ResourceType) session;
            ResourceNode node = config.findResourceNode(type);
            // A null start value skips the duration sample, but the completion below is still
            // counted.
            if (payload != null) {
                long ts = this.startTime;
                long start = (Long) payload;
                // The difference is divided by 1,000,000. For example, startTime 5,000,000,000 and
                // start 2,000,000,000 give 3,000,000,000, which is recorded as 3000.0 on this
                // type's tracker.
                long delta = ts - start;
                ImportProgressManager manager = controller.importTargetHandle;
                if (manager != null) {
                    double val = (double) delta;
                    double duration = val / 1000000.0;
                    manager.getTracker(type).recordDuration(duration);
                } else {
                    LogBuilder log = (LogBuilder) ImportControllerImpl.LOGGER.e();
                    LogBuilder locWrapped = (LogBuilder) log.g(30, TimeUnit.SECONDS).l("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl", "importRawData$<anonymous>", 1966, "ImportControllerImpl.kt");
                    locWrapped.v("importProgressManager not initialized when processing FCI_FILE_METADATA!");
                }
            }
            // When findResourceNode returned null for the type, neither the count nor sendProgress
            // is touched. Otherwise the count is incremented before sendProgress runs.
            if (node != null) {
                node.completionCount.incrementAndGet();
                controller.sendProgress();
            }
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    /**
     * Constructor for case 0: payload receives the ResourceType and extra receives the start
     * value.
     */
    public RawDataImportLambda(ImportControllerImpl controller, ResourceType type, Long session, long time, Continuation continuation, int id) {
        super(2, continuation);
        this.caseId = id;
        this.owner = controller;
        this.payload = type;
        this.extra = session;
        this.startTime = time;
    }
}
