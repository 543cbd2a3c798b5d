package unnamed;

/**
 * The Android D2D over WiFi restore flow was started without an account.
 */
public final class AndroidWifiWithoutAccount extends SetupResult {
  /**
   * Singleton with result code 111. Its constant hashCode stays consistent with equals, which
   * accepts any instance of the class.
   */
  public static final AndroidWifiWithoutAccount INSTANCE = new AndroidWifiWithoutAccount();

  private AndroidWifiWithoutAccount() {
  }

  @Override
  public int getCode() {
    return 111;
  }

  @Override
  public boolean equals(final Object other) {
    return (this == other) || (other instanceof AndroidWifiWithoutAccount);
  }

  @Override
  public int hashCode() {
    return 1567536852;
  }

  @Override
  public String toString() {
    return "AndroidWifiWithoutAccount";
  }
}
