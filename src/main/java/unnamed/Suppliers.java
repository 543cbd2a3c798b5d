/*
 * Holds one shared SettingsSupplier for callers to reuse.
 */
package unnamed;

public final class Suppliers {
  public static final SettingsSupplier instance = new SettingsSupplier();

  /** A supplier that asks delegate once, on its first get, and then hands out that value. */
  public static <T> Supplier<T> memoize(Supplier<T> delegate) {
    return new Supplier<T>() {
      private volatile boolean computed;
      private T value;

      @Override
      public T get() {
        if (!computed) {
          synchronized (this) {
            if (!computed) {
              value = delegate.get();
              computed = true;
            }
          }
        }
        return value;
      }
    };
  }
}
