// Stand-in for the Play services stats WakeLock's timeout task: force-releases the lock once its
// deadline has passed.
package unnamed;

public final class WakeLockTimeoutTask implements Runnable {
  private final WakeLockManager manager;

  public WakeLockTimeoutTask(WakeLockManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    manager.onTimeout();
  }
}
