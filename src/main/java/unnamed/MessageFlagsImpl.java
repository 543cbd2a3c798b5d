/*
 * Registers two progress-bar text flags in a fixed namespace when the class loads: a minimum
 * update interval with a default of 10000 ms, and a rate-limit switch with a default of true.
 */
package unnamed;

/** Flags with default values. */
public final class MessageFlagsImpl implements MessageFlags {
  private static final FlagValue progressBarTextUpdateMinFrequencyMillis;
  private static final FlagValue rateLimitProgressBarTextUpdates;

  static {
    ConfigFlagsFactory configFlagsFactory =
        new ConfigFlagsFactory(
                FlagNamespace.of("com.google.android.apps.pixelmigrate"),
                "",
                "",
                false)
            .withDefaults();
    // 10000 ms is ten seconds, so six such intervals make one minute.
    progressBarTextUpdateMinFrequencyMillis =
        configFlagsFactory.getLong(
            "Eu15__progress_bar_text_update_min_frequency_millis",
            10000L);
    rateLimitProgressBarTextUpdates =
        configFlagsFactory.getBoolean(
            "Eu15__rate_limit_progress_bar_text_updates",
            true);
  }

  public MessageFlagsImpl() {}

  @Override
  public final long getProgressBarTextUpdateMinFrequencyMillis() {
    // Unboxes the Long; a value of another type throws ClassCastException.
    return ((Long) progressBarTextUpdateMinFrequencyMillis.get()).longValue();
  }

  @Override
  public final boolean isRateLimitProgressBarTextUpdates() {
    return ((Boolean) rateLimitProgressBarTextUpdates.get()).booleanValue();
  }
}
