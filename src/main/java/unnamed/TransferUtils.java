package unnamed;

import java.util.concurrent.Executor;

/**
 * Helpers that the transfer code calls under this name (the shrinker merged them): the checks of
 * the executor that code must run on.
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
}
