/*
 * Carries the lists of a finished fetch, plus retry data that is reported only when hasRetry is
 * set.
 */
package unnamed;

import java.util.List;

public final class FetchResult {
  public boolean hasRetry;
  public List<AppDetails> apps;
  public List<AppDetails> otherApps;
  public String sourceName;
  public int retryCount;
  public long retryDelayMs;

  public FetchResult() {}

  // guess: the int is the decompiled constructor's unused marker (AccountAppsLoadTask, AppMatchingTask).
  public FetchResult(int unused) {}
}
