package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Helpers that the transfer code calls under this name (the shrinker merged them): the checks of
 * the executor that code must run on, and the per-transfer events that the item fetchers record on
 * their event logger (transfer started, a data type started or finished, a transfer status with the
 * bytes counted so far per data type).
 *
 * <p>The fetchers also hand over their metrics writer (a MetricsEventWriter), but no file names
 * metrics events for these steps, so it is passed on untouched (typed Object here because the
 * writer is not yet in the build).
 */
public final class TransferUtils {
  private TransferUtils() {}

  /** See {@link ThreadChecks#checkOnExecutor}. */
  public static void checkOnExecutor(Executor executor) {
    ThreadChecks.checkOnExecutor(executor);
  }

  public static void checkExecutor(Executor executor) {
    ThreadChecks.checkOnExecutor(executor);
  }

  /** A transfer began; {@code transferKind} is the fetcher's own code (2, 3 or 4). */
  public static void logTransferStarted(ActivityLauncher eventLogger, int transferKind, Object metricsWriter) {
    eventLogger.logNamed("transfer_started", transferKind, 0);
  }

  /** The items of one data type started to come in. */
  public static void logFlavorStarted(ActivityLauncher eventLogger, ConnectionType type, Object metricsWriter) {
    eventLogger.logNamed("flavor_started:" + type.name(), type.getNumber(), 0);
  }

  /** The items of one data type are all in; the counts are the byte totals per data type so far. */
  public static void logFlavorFinished(
      ActivityLauncher eventLogger, ConnectionType type, Map<?, ?> transferredByType, Map<?, ?> totalByType,
      Object metricsWriter) {
    eventLogger.logNamed("flavor_finished:" + type.name(), type.getNumber(), kilobytes(transferredByType.get(type)));
  }

  /**
   * A transfer status for one data type ({@code status} 3 after a transport error, 4 after an
   * item error), with the bytes counted so far for it.
   */
  public static void reportTransferStatus(
      ActivityLauncher eventLogger, ConnectionType type, int status, Map<?, ?> transferredByType,
      Map<?, ?> totalByType, Object metricsWriter) {
    eventLogger.logNamed("flavor_status:" + type.name(), status, kilobytes(transferredByType.get(type)));
  }

  /** A byte count (a Long, or null when nothing was counted) in whole kilobytes. */
  private static int kilobytes(Object bytes) {
    return bytes == null ? 0 : (int) Math.min(Integer.MAX_VALUE, ((Number) bytes).longValue() / 1024L);
  }
}
