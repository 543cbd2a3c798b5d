package unnamed;

/**
 * The USB D2D restore flow finished successfully (result code 101).
 */
public final class UsbD2dOk extends UsbD2dResult {
  /** Singleton. equals accepts any instance and hashCode is constant, so the two stay consistent. */
  public static final UsbD2dOk INSTANCE = new UsbD2dOk();

  private UsbD2dOk() {
  }

  @Override
  public int getResultCode() {
    return 101;
  }

  @Override
  public boolean equals(final Object other) {
    return (this == other) || (other instanceof UsbD2dOk);
  }

  @Override
  public int hashCode() {
    return 101;
  }

  @Override
  public String toString() {
    return "Ok";
  }
}
