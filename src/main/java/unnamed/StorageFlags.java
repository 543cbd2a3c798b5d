package unnamed;

/** The share of this phone's free storage that a migration counts as available (1.0: all of it). */
public final class StorageFlags {
  public static final StorageFlags INSTANCE = new StorageFlags();

  private static final Flag<Double> SCALE = new Flag<>("d2d_available_storage_scale", 1.0);

  private StorageFlags() {}

  public StorageFlags getFlags() {
    return this;
  }

  public double getScale() {
    return SCALE.get();
  }
}
