package unnamed;

/** Flags for progress bar text updates. */
public interface MessageFlags {

  /** The minimum interval between progress bar text updates, in milliseconds. */
  long getProgressBarTextUpdateMinFrequencyMillis();

  /** Whether progress bar text updates are rate limited. */
  boolean isRateLimitProgressBarTextUpdates();
}
