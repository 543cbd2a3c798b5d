// Stand-in for the in-app survey library's network defaults, under the name the code gives it.
package unnamed;

public final class NetworkDefaults {
  /** How long a survey network call may take, in milliseconds. */
  public static long timeoutMs = 10_000L;

  private NetworkDefaults() {}
}
