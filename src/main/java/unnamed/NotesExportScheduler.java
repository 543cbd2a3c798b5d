package unnamed;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class NotesExportScheduler implements CurrentValueSupplier {
    public final KeepExportContext exportContext;
    public final Map pendingNotes;
    public final UsageTracker progressListener;

    public NotesExportScheduler(KeepExportContext ctx, Map pending, UsageTracker listener) {
        exportContext = ctx;
        pendingNotes = pending;
        progressListener = listener;
    }

    @Override
    public final Object cn() {
        KeepExportContext ctx = exportContext;
        Map notes = pendingNotes;
        UsageTracker listener = progressListener;

        // Each call submits a fresh task over the same shared map, bounded by
        // the insert-notes-to-Keep timeout. Notes finished by earlier runs are not sent again.
        return FutureHelper.withTimeout(
                ListeningExecutors.listeningDecorator(ctx.scheduledExecutor).submit(new NotesExportTask(ctx, notes, listener)),
                DeviceFlagsHolder.INSTANCE.getConfig().getIosInsertNotesToKeepTimeoutMs(), TimeUnit.MILLISECONDS, ctx.retryExecutor);
    }
}
