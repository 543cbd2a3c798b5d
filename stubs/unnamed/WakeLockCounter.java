// Stand-in for the Play services stats WakeLock's per-holder count.
package unnamed;

public final class WakeLockCounter {
  public int count;
}
