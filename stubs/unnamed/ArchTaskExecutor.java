// Stand-in for androidx.arch.core.executor.ArchTaskExecutor (the app's renamed copy): the one task executor of the
// process; it hands work to its delegate, a DefaultTaskExecutor.
package unnamed;

public final class ArchTaskExecutor {
  private static volatile ArchTaskExecutor instance;

  /** The delegate that runs the work (a DefaultTaskExecutor). */
  public final Object e = new DefaultTaskExecutor();

  private ArchTaskExecutor() {}

  /** The one instance, made on first use. */
  public static ArchTaskExecutor i() {
    if (instance == null) {
      synchronized (ArchTaskExecutor.class) {
        if (instance == null) {
          instance = new ArchTaskExecutor();
        }
      }
    }
    return instance;
  }
}
