package unnamed;

import java.util.function.Supplier;

/** Flags of the iPhone transfer. */
public final class IosTransferFlags {
  // guess: invented key; the default is FeatureFlags.transferBytesPerMinute's.
  private static final Flag<Long> bytesPerMinute =
      new Flag<>("ios_transfer_bytes_per_minute", 100_000_000L);

  private static final IosTransferFlags INSTANCE = new IosTransferFlags();

  public static final Supplier<IosTransferFlags> supplier = () -> INSTANCE;

  /** The transfer rate that the time estimate of an iPhone transfer assumes. */
  public long bytesPerMinute() {
    return bytesPerMinute.get();
  }
}
