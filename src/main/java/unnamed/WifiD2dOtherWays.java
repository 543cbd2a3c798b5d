package unnamed;

/**
 * The WiFi D2D restore flow asks the client to offer other ways to restore.
 */
public final class WifiD2dOtherWays extends WifiD2dResult {
  /**
   * Singleton. equals accepts any instance and hashCode is constant, so the two stay consistent.
   * Parsed back by case 102.
   */
  public static final WifiD2dOtherWays INSTANCE = new WifiD2dOtherWays();

  private WifiD2dOtherWays() {
  }

  @Override
  public int getResultCode() {
    return 102;
  }

  @Override
  public boolean equals(final Object other) {
    return (this == other) || (other instanceof WifiD2dOtherWays);
  }

  @Override
  public int hashCode() {
    return 1127091756;
  }

  @Override
  public String toString() {
    return "OtherWaysToRestore";
  }
}
