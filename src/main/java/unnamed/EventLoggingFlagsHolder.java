/*
 * Exposes the event-logging flags through one eagerly created holder. The static INSTANCE wraps a
 * new EventLoggingFlagsImpl, and four static shortcuts forward to its getConfig() result, so
 * callers need no instance of their own.
 */
package unnamed;

/** Holder class for EventLoggingFlags. */
public final class EventLoggingFlagsHolder implements ConfigHolder3 {

  public static final EventLoggingFlagsHolder INSTANCE = new EventLoggingFlagsHolder();
  private final ConfigHolder3 holder;

  public EventLoggingFlagsHolder() {
    EventLoggingFlagsImpl impl = new EventLoggingFlagsImpl();
    this.holder = new ConfigWrapper(impl);
  }

  public static boolean isAppDataFlavorSizeLoggingEnabled() {
    return INSTANCE.getConfig().isAppDataFlavorSizeLoggingEnabled();
  }

  public static boolean isFlavorTransferEventEnabled() {
    return INSTANCE.getConfig().isFlavorTransferEventEnabled();
  }

  public static boolean isTotalMediaItemsInfoOnSourceDeviceEventEnabled() {
    return INSTANCE.getConfig().isTotalMediaItemsInfoOnSourceDeviceEventEnabled();
  }

  public static boolean isTransferProgressUpdateEventEnabled() {
    return INSTANCE.getConfig().isTransferProgressUpdateEventEnabled();
  }

  @Override
  public final EventLoggingFlags getConfig() {
    // Casts the wrapped value back to EventLoggingFlags; the only constructor wraps an
    // EventLoggingFlagsImpl, so the cast holds.
    return (EventLoggingFlags) ((ConfigWrapper) this.holder).value;
  }
}
