/*
 * Stateless singleton SetupResult whose code is 105, kept apart from the 107 of
 * RestoreFlowCloudRestore. Its equals accepts any instance of the class, which is consistent with
 * its constant hashCode.
 */
package unnamed;

/**
 * The restore flow asks for a cloud restore via Smart Setup instead.
 */
public final class RestoreFlowCloudRestoreViaSmartSetup extends SetupResult {
  public static final RestoreFlowCloudRestoreViaSmartSetup INSTANCE = new RestoreFlowCloudRestoreViaSmartSetup();

  private RestoreFlowCloudRestoreViaSmartSetup() {
  }

  @Override
  public int getCode() {
    return 105;
  }

  @Override
  public boolean equals(final Object other) {
    return (this == other) || (other instanceof RestoreFlowCloudRestoreViaSmartSetup);
  }

  @Override
  public int hashCode() {
    return 519400980;
  }

  @Override
  public String toString() {
    return "CloudRestoreViaSmartSetup";
  }
}
