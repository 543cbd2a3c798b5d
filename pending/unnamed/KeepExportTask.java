/*
 * Runs a KeepExportRunnable on the exporter's executor and returns a future limited by the timeout
 * from the misc flags, in milliseconds, with the exporter's timeout executor enforcing that limit.
 * The pending map is handed to the runnable, which marks exported notes in it.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Export task. */
public final class KeepExportTask implements Task {

  public final KeepExporter exporter;
  public final Map<KeepContent, Boolean> pending;
  public final ProgressEstimate listener;

  public KeepExportTask(KeepExporter exporter, Map<KeepContent, Boolean> pending,
      ProgressEstimate listener) {
    this.exporter = exporter;
    this.pending = pending;
    this.listener = listener;
  }

  @Override
  public Object get() {
    return ListenableFutures.withTimeout(
        ListenableFutures.listeningExecutor(exporter.executor).submit(
            new KeepExportRunnable(exporter, pending, listener)),
        MiscFlagsHolder.INSTANCE.get().getTimeoutMillis(),
        TimeUnit.MILLISECONDS, exporter.timeoutExecutor);
  }
}
