// Stand-in for androidx.core's Pools.SimplePool (shrunk to the name the code gives it): an object pool
// that keeps at most maxPoolSize released instances. Only its construction is called (FixedPoolHolder).
// guess: a pool of a fixed size, by its name and its one int argument
package unnamed;

public final class FixedPool {
  private final Object[] pool;

  public FixedPool(int maxPoolSize) {
    if (maxPoolSize <= 0) {
      throw new IllegalArgumentException("The max pool size must be > 0");
    }
    this.pool = new Object[maxPoolSize];
  }
}
