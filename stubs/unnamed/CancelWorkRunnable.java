// Stand-in for androidx.work's cancel-work helpers: k cancels the work named name; l reschedules the
// pending work, which the WorkManager stand-in keeps scheduled in memory already.
package unnamed;

public final class CancelWorkRunnable {
  private CancelWorkRunnable() {}

  public static void k(String name, WorkManagerImpl workManager) {
    workManager.a.cancelUniqueWork(name);
  }

  public static void l(WorkManagerImpl workManager) {
  }
}
