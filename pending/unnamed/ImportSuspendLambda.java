/*
 * Imports one proto message into a system app as a resumable coroutine body working on a shared
 * SystemAppProtoImporter. On first entry it maps the item through importerCallback when one is
 * set, derives a CategorySummary with parseCallback, and returns early if resultBuilder reports
 * the endpoint not ready. Otherwise it records the callback-derived counts and error messages,
 * starts an async ResumeTask on the read end of a pipe, writes the message into the write end and
 * awaits the task's TransferCode. On resume, a set low bit in that code's major field is logged
 * and, for two error types, tallied in reasonBuilder.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.util.List;

final class ImportSuspendLambda extends SuspendLambda2 implements Function22 {
    final Message2 $item;
    /**
     * 0 on the first run; set to 1 just before the await, so a resumed call goes straight to
     * reading the TransferCode.
     */
    int label;
    /**
     * Assigned by create and read only on the first run, where it becomes the scope of the async
     * task.
     */
    private Object scope;
    final SystemAppProtoImporter this$0;

    public ImportSuspendLambda(final SystemAppProtoImporter importer, final Message2 item, final Continuation continuation) {
        this.this$0 = importer;
        this.$item = item;
        super(2, continuation);
    }

    /**
     * Builds a fresh frame via create for this scope and continuation and runs it from the start,
     * so label and scope are never shared between invocations.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Continuation continuation = this.create((CoroutineScope) o, (Continuation) o2);
        return ((ImportSuspendLambda) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object arg) {
        try {
            final Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            final int label = this.label;
            CollectionUtils2.throwOnFailure(arg);
            Object awaited;
            // A nonzero label means this is a resume after the await, and arg then already holds
            // the task's TransferCode.
            if (label != 0) {
                awaited = arg;
            } else {
                final CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                final SystemAppProtoImporter this$0 = this.this$0;
                final Object item = this.$item;
                // With no importerCallback the item is parsed unchanged.
                final Object parse = this$0.importerCallback != null ? this$0.importerCallback.invoke(item) : item;
                final CategorySummary summary = (CategorySummary) this$0.parseCallback.apply(parse);
                // When the endpoint is not ready, nothing is counted, no pipe is opened and the
                // import ends with Unit.
                if (this$0.resultBuilder.checkEndpointNotReady(summary, this$0.category.name())) {
                    return Unit.INSTANCE;
                }
                final ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
                // Throws NullPointerException on a null array before any element is read.
                pipe.getClass();
                // Per the Android API, index 1 is the write end this method fills and index 0 the
                // read end that goes to ResumeTask.
                final ParcelFileDescriptor parcelFileDescriptor = pipe[1];
                final ParcelFileDescriptor parcelFileDescriptor2 = pipe[0];
                final int i = ((Number) this$0.countCallback.apply(parse)).intValue();
                final int exportFailure = ((Number) this$0.failureCallback.apply(parse)).intValue();
                // Untransferable items are logged and added to resultBuilder only when the count
                // is positive.
                if (exportFailure > 0) {
                    ((LogBuilder) SystemAppProtoImporter.logger.atInfo()
                            .withLogSite("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoImporter",
                            "import$<anonymous>", 109, "SystemAppProtoImporter.kt"))
                            .log("[%s] ExportFailureSummary: untransferable item count: %d", MigrationHelpers.mapResourceType(this$0.category).name(), exportFailure);
                    this$0.resultBuilder.addUntransferableCount(exportFailure);
                }
                final int n = ((Number) this$0.warningCallback.apply(parse)).intValue();
                if (n > 0) {
                    ((LogBuilder) SystemAppProtoImporter.logger.atInfo()
                            .withLogSite("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoImporter",
                            "import$<anonymous>", 120, "SystemAppProtoImporter.kt"))
                            .log("[%s] ExportFailureSummary: failed item count: %d", MigrationHelpers.mapResourceType(this$0.category).name(), n);
                    this$0.resultBuilder.addFailedCount(n);
                }
                final List errorCallback = (List) this$0.errorCallback.apply(parse);
                // An empty list leaves resultBuilder's error messages untouched.
                if (!errorCallback.isEmpty()) {
                    this$0.resultBuilder.setErrorMessages(errorCallback);
                }
                // All three counts feed failureCount; for example i = 5, exportFailure = 2 and n =
                // 1 add 8.
                this$0.failureCount += exportFailure + i + n;
                MigrationHelpers.mapResourceType(this$0.category).name();
                new Integer(i);
                final int processedCount = this$0.processedCount;
                new Integer(processedCount);
                // The task receives processedCount from before this message's items are added:
                // with processedCount 10 and i 5, ResumeTask gets 10 and the field becomes 15.
                final int processedCount2 = this$0.processedCount;
                this$0.processedCount = i + processedCount2;
                // The reader task starts before the write so the pipe is drained while it fills;
                // writing first could block once the pipe's buffer is full with nobody reading.
                final Deferred async$default = CoroutineContexts.async$default(coroutineScope, 0, new ResumeTask(this$0, parcelFileDescriptor2, processedCount2, null, 4), 3);
                final ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor);
                // The write end is closed on both the normal and the failing path, which lets the
                // reader reach end of stream; a write failure is handed to closeFinally and then
                // rethrown.
                try {
                    ((Message2) parse).writeTo(autoCloseOutputStream);
                } catch (Throwable t) {
                    try {
                        throw t;
                    } finally {
                        IoUtils.closeFinally(autoCloseOutputStream, t);
                    }
                }
                IoUtils.closeFinally(autoCloseOutputStream, null);
                // The label must be set before awaiting, because a later resume re-enters
                // invokeSuspend and branches on it.
                this.label = 1;
                awaited = async$default.await(this);
                // When the await suspends, the marker goes up the chain; the result arrives later
                // as arg with label 1.
                if (awaited == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            final TransferCode transferCode = (TransferCode) awaited;
            // Only the lowest bit of major marks an error: major 3 takes this branch, major 2 does
            // not; minor then names the error type.
            if ((transferCode.major & 0x1) != 0x0) {
                final LogBuilder withLogSite2 = (LogBuilder) SystemAppProtoImporter.logger.atInfo()
                        .withLogSite("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoImporter",
                        "import$<anonymous>", 159, "SystemAppProtoImporter.kt");
                final SystemAppProtoImporter this$3 = this.this$0;
                final String name = MigrationHelpers.mapResourceType(this$3.category).name();
                // Minor values with no TransferErrorType fall back to UNRECOGNIZED, both for the
                // log and for the tally below.
                final TransferErrorType forNumber = TransferErrorType.forNumber(transferCode.minor);
                withLogSite2.logWithArgs("[%s] Item is not transferred, error: %s", name, forNumber == null ? TransferErrorType.UNRECOGNIZED : forNumber);
                TransferErrorType forNumber2 = TransferErrorType.forNumber(transferCode.minor);
                if (forNumber2 == null) {
                    forNumber2 = TransferErrorType.UNRECOGNIZED;
                }
                ((LogBuilder) SystemAppProtoImporter.logger.atInfo()
                        .withLogSite("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoImporter",
                        "handleTransferError", 311, "SystemAppProtoImporter.kt"))
                        .logWithArgs("[%s] Failed to import proto to system app, transfer error: %s", MigrationHelpers.mapResourceType(this$3.category).name(), forNumber2);
                final int ordinal = forNumber2.ordinal();
                // Ordinal 1 adds one TRANSFER_ERROR_UNKNOWN_ERROR and ordinal 2 one
                // TRANSFER_ERROR_UNSUPPORTED_FORMAT; any other type is only logged.
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ((LogBuilder) SystemAppProtoImporter.logger.atInfo()
                                .withLogSite("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoImporter",
                                "handleTransferError", 328, "SystemAppProtoImporter.kt"))
                                .logWithArgs("[%s] Unexpected transfer error: %s", MigrationHelpers.mapResourceType(this$3.category).name(), forNumber2);
                    } else {
                        this$3.reasonBuilder.add(TransferResult2.TRANSFER_ERROR_UNSUPPORTED_FORMAT, 1);
                    }
                } else {
                    this$3.reasonBuilder.add(TransferResult2.TRANSFER_ERROR_UNKNOWN_ERROR, 1);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable leaves as itself, not wrapped, so callers see its original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies the importer and item into a new frame and attaches the scope that the first run uses
     * for the async task.
     */
    @Override
    public final Continuation create(final Object scope, final Continuation continuation) {
        final ImportSuspendLambda lambda = new ImportSuspendLambda(this.this$0, this.$item, continuation);
        lambda.scope = scope;
        return lambda;
    }

    // Rethrows checked exceptions (e.g. from createPipe) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is erased at runtime, so the original object is thrown and the method never
        // returns normally.
        throw (T) thrown;
    }
}
