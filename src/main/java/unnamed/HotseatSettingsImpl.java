package unnamed;

/** Hotseat settings read from flags with default values. */
public final class HotseatSettingsImpl implements HotseatSettings {
  // guess: no file shows these flags' keys or defaults; invented keys, defaults off (0).
  private static final FlagValue hotseatRetryCount;
  private static final FlagValue hotseatRetryIntervalMs;
  private static final FlagValue hotseatTimeoutMs;

  static {
    ConfigFlagsFactory configFlagsFactory =
        new ConfigFlagsFactory(
                FlagNamespace.of("com.google.android.apps.pixelmigrate"),
                "",
                "",
                false)
            .withDefaults();
    hotseatRetryCount = configFlagsFactory.longFlag("HotseatSettings__hotseat_retry_count", 0L);
    hotseatRetryIntervalMs = configFlagsFactory.longFlag("HotseatSettings__hotseat_retry_interval_ms", 0L);
    hotseatTimeoutMs = configFlagsFactory.longFlag("HotseatSettings__hotseat_timeout_ms", 0L);
  }

  public HotseatSettingsImpl() {}

  @Override
  public final long getHotseatRetryCount() {
    return ((Long) hotseatRetryCount.get()).longValue();
  }

  @Override
  public final long getHotseatRetryIntervalMs() {
    return ((Long) hotseatRetryIntervalMs.get()).longValue();
  }

  @Override
  public final long getHotseatTimeoutMs() {
    return ((Long) hotseatTimeoutMs.get()).longValue();
  }
}
