package unnamed;

/** Holder class for FasterIndexingFlags. */
public final class FasterIndexingFlagsHolder implements ConfigHolder3<FasterIndexingFlags> {

  /**
   * Created eagerly. Building it runs FasterIndexingFlagsImpl's static registration.
   */
  public static final FasterIndexingFlagsHolder INSTANCE = new FasterIndexingFlagsHolder();
  private final ConfigHolder3 holder;

  public FasterIndexingFlagsHolder() {
    FasterIndexingFlagsImpl impl = new FasterIndexingFlagsImpl();
    this.holder = new ConfigWrapper(impl);
  }

  /** Ratio between media size and time to decrypt. */
  public static double getIosDecryptMediaSizeToTimeRatio() {
    // Default 2.0E-8, twice the video ratio of 1.0E-8.
    return INSTANCE.getConfig().getIosDecryptMediaSizeToTimeRatio();
  }

  /** Ratio between video size and time to decrypt. */
  public static double getIosDecryptVideosSizeToTimeRatio() {
    // Default 1.0E-8, half the media ratio.
    return INSTANCE.getConfig().getIosDecryptVideosSizeToTimeRatio();
  }

  /** Whether to disable photo and video when device storage is full. */
  public static boolean isIosDisablePhotoVideoWhenStorageIsFull() {
    // Default true.
    return INSTANCE.getConfig().isIosDisablePhotoVideoWhenStorageIsFull();
  }

  /** Whether to exclude Live Photo for shorter indexing. */
  public static boolean isIosExcludeLivePhotoForShortenIndexing() {
    // Default false, so Live Photos are not excluded unless the flag is set.
    return INSTANCE.getConfig().isIosExcludeLivePhotoForShortenIndexing();
  }

  /** Whether to handle insufficient storage. */
  public static boolean isIosHandleInsufficientStorage() {
    // Default true.
    return INSTANCE.getConfig().isIosHandleInsufficientStorage();
  }

  /** Whether the indexing summary's remaining size is capped to the device's maxSize. */
  public static boolean shouldCapToMaxSize() {
    return INSTANCE.getConfig().isCapToMaxSize();
  }

  @Override
  public final FasterIndexingFlags getConfig() {
    return (FasterIndexingFlags) ((ConfigWrapper) this.holder).value;
  }
}
