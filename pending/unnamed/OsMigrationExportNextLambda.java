package unnamed;

import j$.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.List;

final class OsMigrationExportNextLambda extends SuspendLambda implements Function1 {
    Object savedStep;

    Object savedJob;

    int label;

    final OsMigrationExporter exporter;

    final ResourceType item;

    public OsMigrationExportNextLambda(OsMigrationExporter exporter, ResourceType item, Continuation continuation) {
        super(1, continuation);
        this.exporter = exporter;
        this.item = item;
    }

    @Override
    public final Object invoke(Object object) {
        Continuation continuation = (Continuation) object;
        return new OsMigrationExportNextLambda(this.exporter, this.item, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object step;
        Object deferred;
        Object result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0 && i != 1 && i != 2) {
            // Resumed after awaiting the shared job (3) or after the bounded wait for it (4).
            deferred = this.savedJob;
            step = this.savedStep;
            try {
                CollectionUtils2.throwOnFailure(object);
                result = (List) object;
            } catch (Throwable th) {
                ((LogBuilder) ((LogBuilder) ((LogBuilder) OsMigrationExporter.logger.severe()).withCause(th)).at("com/google/android/apps/restore/osmigration/exporter/OsMigrationExporterImpl", "exportNext$<anonymous>", 156, "OsMigrationExporterImpl.kt")).log("Failed to exportNext for %s", this.item.name());
                this.exporter.activeJobs.remove(this.item, deferred);
                throw th;
            }
        } else {
            if (i == 2) {
                CollectionUtils2.throwOnFailure(object);
                return object;
            }
            if (i == 1) {
                CollectionUtils2.throwOnFailure(object);
            } else {
                CollectionUtils2.throwOnFailure(object);
                OsMigrationExporter osMigrationExporter = this.exporter;
                ResourceType resourceType = this.item;
                this.label = 1;
                object = osMigrationExporter.selectExporter(resourceType, (Continuation) this);
                if (object == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            ExportStep exportStep = (ExportStep) object;
            if (exportStep == null) {
                return EmptyList2.INSTANCE;
            }
            OsMigrationExporter osMigrationExporter2 = this.exporter;
            ResourceType resourceType2 = this.item;
            if (!osMigrationExporter2.resumable || !ResourceTypeInfoKt.isMultipart(resourceType2)) {
                this.label = 2;
                Object run = exportStep.run(this);
                if (run == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return run;
            }
            ConcurrentHashMap concurrentHashMap = osMigrationExporter2.activeJobs;
            DispatchFunction dispatchFunction = new DispatchFunction(osMigrationExporter2, exportStep, 14);
            Object compute = ConcurrentMap$_EL.computeIfAbsent(concurrentHashMap, resourceType2, new DelegatingFunction(dispatchFunction, 14));
            Deferred deferredJob = (Deferred) compute;
            deferred = deferredJob;
            step = exportStep;
            try {
                if (deferredJob.isCompleted()) {
                    this.savedStep = exportStep;
                    this.savedJob = deferredJob;
                    this.label = 3;
                    object = deferredJob.await(this);
                } else {
                    long durationCompanion = DurationConstants.companion;
                    long millis = FutureAwaitKt.toMillis(osMigrationExporter2.deadlineMillis, DurationUnit.SECONDS);
                    ExportJobLambda exportJobLambda = new ExportJobLambda(deferredJob, null, 2);
                    this.savedStep = exportStep;
                    this.savedJob = deferredJob;
                    this.label = 4;
                    object = CoroutineTimeouts.withTimeoutOrNull(millis, exportJobLambda, (Continuation) this);
                }
                if (object == coroutineSingletons) {
                    return coroutineSingletons;
                }
                result = (List) object;
            } catch (Throwable th) {
                ((LogBuilder) ((LogBuilder) ((LogBuilder) OsMigrationExporter.logger.severe()).withCause(th)).at("com/google/android/apps/restore/osmigration/exporter/OsMigrationExporterImpl", "exportNext$<anonymous>", 156, "OsMigrationExporterImpl.kt")).log("Failed to exportNext for %s", this.item.name());
                this.exporter.activeJobs.remove(this.item, deferredJob);
                throw th;
            }
        }
        if (result == null) {
            ((LogBuilder) ((LogBuilder) OsMigrationExporter.logger.info()).at("com/google/android/apps/restore/osmigration/exporter/OsMigrationExporterImpl", "exportNext$<anonymous>", 163, "OsMigrationExporterImpl.kt")).log("Timed out waiting for exportNext for %s after %d seconds, sending keep-alive.", this.item.name(), this.exporter.deadlineMillis);
            return CollectionUtils2.wrapResult(((ExportStep) step).getItems());
        }
        this.exporter.activeJobs.remove(this.item, deferred);
        return result;
    }
}
