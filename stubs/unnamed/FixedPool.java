// Stand-in for androidx.core's Pools.SimplePool (shrunk to the name the code gives it): an object pool
// that keeps at most maxPoolSize released instances (FixedPoolHolder; PooledData acquires and releases).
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

  private int poolSize;

  /** A released instance, or null when the pool holds none. */
  public Object acquire() {
    if (poolSize > 0) {
      int last = poolSize - 1;
      Object instance = pool[last];
      pool[last] = null;
      poolSize--;
      return instance;
    }
    return null;
  }

  /** Keeps instance for reuse; false when the pool is full. An instance already in the pool may not be released again. */
  public boolean release(Object instance) {
    for (int i = 0; i < poolSize; i++) {
      if (pool[i] == instance) {
        throw new IllegalStateException("Already in the pool!");
      }
    }
    if (poolSize < pool.length) {
      pool[poolSize] = instance;
      poolSize++;
      return true;
    }
    return false;
  }
}
