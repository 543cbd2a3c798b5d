package unnamed;

import java.time.Duration;

/**
 * The retry policy of a Play setup service call: the delay before the first retry, the factor that
 * each later delay grows by, and the most attempts made in all.
 */
public final class RestoreRequest4 {
  public final Duration initialDelay;
  public final double backoffFactor;
  public final int maxAttempts;
  /** The first retry delay a policy starts from unless its caller gives one (the Play setup client's one second). */
  public static final Duration defaultTimeout = Duration.ofSeconds(1);

  private RestoreRequest4(Duration initialDelay, double backoffFactor, int maxAttempts) {
    this.initialDelay = initialDelay;
    this.backoffFactor = backoffFactor;
    this.maxAttempts = maxAttempts;
  }

  public static RestoreRequest4 createPolicy(Duration initialDelay, double backoffFactor, int maxAttempts) {
    return new RestoreRequest4(initialDelay, backoffFactor, maxAttempts);
  }

  /** A policy that waits the same delay before each retry (a factor of 1), up to maxAttempts in all. */
  public static RestoreRequest4 create(Duration delay, int maxAttempts) {
    return new RestoreRequest4(delay, 1.0, maxAttempts);
  }

  /** create under its shrunk name. */
  public static RestoreRequest4 e(Duration delay, int maxAttempts) {
    return create(delay, maxAttempts);
  }
}
