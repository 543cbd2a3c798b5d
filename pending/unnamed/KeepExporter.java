/*
 * Shared state for a Keep export: the context, the stats reporter, the service config and two
 * executors. One executor runs the export runnable and the other enforces its timeout. reportError
 * records a failure code under "notes" with a zero value.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class KeepExporter {

  public static final Logger logger =
      new TagLogger("IosMigrate", "GoogleKeepExporter");
  public final Context context;

  private final StatsReporter statsReporter;
  public final KeepServiceConfig config;
  public final ScheduledExecutorService executor =
      ThreadPools.newScheduledExecutor(1, 9);
  public final ScheduledExecutorService timeoutExecutor =
      ThreadPools.newScheduledExecutor(1, 9);

  public KeepExporter(Context context, StatsReporter statsReporter) {
    KeepServiceConfig config = new KeepServiceConfig();
    this.context = context;
    this.statsReporter = statsReporter;
    this.config = config;
  }

  public void reportError(int errorCode) {
    statsReporter.record("notes", errorCode, 0L);
  }
}
