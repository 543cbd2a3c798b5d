/*
 * Stateless singleton for a finished WiFi D2D flow. Its code 101 is what WifiD2dRestoreNode maps
 * back to INSTANCE, and the inherited toActivityResult sends no data.
 */
package unnamed;

/**
 * The WiFi D2D restore flow finished successfully.
 */
public final class WifiD2dOk extends WifiD2dResult {
  public static final WifiD2dOk INSTANCE = new WifiD2dOk();

  private WifiD2dOk() {
  }

  @Override
  public int getResultCode() {
    return 101;
  }

  @Override
  public boolean equals(final Object other) {
    return (this == other) || (other instanceof WifiD2dOk);
  }

  @Override
  public int hashCode() {
    return -1663606103;
  }

  @Override
  public String toString() {
    return "Ok";
  }
}
