/*
 * Stateless singleton SetupResult whose code is 107. Its equals accepts any instance of the class,
 * which agrees with its constant hashCode, and toString prints CloudRestore.
 */
package unnamed;

/**
 * The restore flow asks for a cloud restore instead.
 */
public final class RestoreFlowCloudRestore extends SetupResult {
  public static final RestoreFlowCloudRestore INSTANCE = new RestoreFlowCloudRestore();

  private RestoreFlowCloudRestore() {
  }

  @Override
  public int getCode() {
    return 107;
  }

  @Override
  public boolean equals(final Object other) {
    return (this == other) || (other instanceof RestoreFlowCloudRestore);
  }

  @Override
  public int hashCode() {
    return -69772946;
  }

  @Override
  public String toString() {
    return "CloudRestore";
  }
}
