/*
 * Lends one cached database to a single holder at a time, using an atomic flag as the claim.
 * acquire first calls loader.d(). The caller that wins compareAndSet gets the cached value, loaded
 * lazily, while concurrent callers each get a fresh load.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Caches a value loaded from a database. Only one caller holds the cached value at a time; other
 * callers get a newly loaded value.
 */
public abstract class CachedLoader {

  private final RoomDatabase loader;

  /** Previously loaded value. */
  private volatile SqlStatement cachedValue;

  /**
   * The flag set when giving out the cached value. Reset when the cached value is released.
   */
  private final AtomicBoolean inUse = new AtomicBoolean(false);

  public CachedLoader(RoomDatabase loader) {
    this.loader = loader;
  }

  /**
   * @return the key a value is loaded for.
   */
  protected abstract String getCacheKey();

  private SqlStatement load() {
    return loader.j(getCacheKey());
  }

  /**
   * Returns the cached value if it is not in use, loading it first if needed. Otherwise loads a
   * new value.
   */
  public final SqlStatement acquire() {
    loader.d();
    boolean useCache = inUse.compareAndSet(/* expect */ false, /* update */ true);
    if (useCache) {
      // Only the flag holder reaches this branch, so two callers never race on the lazy load.
      if (cachedValue == null) {
        cachedValue = load();
      }
      return cachedValue;
    } else {
      return load();
    }
  }

  /**
   * Releases a value returned by {@link #acquire()}.
   */
  public final void release(SqlStatement value) {
    // Only the cached instance clears the flag, so releasing a freshly loaded value leaves the
    // cache claimed or free as it was.
    if (value == cachedValue) {
      inUse.set(false);
    }
  }
}
