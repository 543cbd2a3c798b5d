// Stand-in for the Play services stats WakeLock's acquire marker: what the lock records as the
// holder of its first acquire.
package unnamed;

public final class AcquireToken {
  public static final AcquireToken current = new AcquireToken();

  private AcquireToken() {
  }
}
