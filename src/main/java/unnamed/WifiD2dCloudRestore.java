package unnamed;

/**
 * The WiFi D2D restore flow asks the client to restore from the cloud.
 */
public final class WifiD2dCloudRestore extends WifiD2dResult {
  /**
   * Singleton. equals accepts any instance and hashCode is constant, so the two stay consistent.
   * Parsed back by case 107.
   */
  public static final WifiD2dCloudRestore INSTANCE = new WifiD2dCloudRestore();

  private WifiD2dCloudRestore() {
  }

  @Override
  public int getResultCode() {
    return 107;
  }

  @Override
  public boolean equals(final Object other) {
    return (this == other) || (other instanceof WifiD2dCloudRestore);
  }

  @Override
  public int hashCode() {
    return -1278767322;
  }

  @Override
  public String toString() {
    return "CloudRestore";
  }
}
