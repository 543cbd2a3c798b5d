/*
 * Runnable that releases the service's controller and then sets the field to null, so later code
 * sees no controller.
 */
package unnamed;

public final class ReleaseRunnable implements Runnable {
  public final ForegroundMigrateService owner;

  public ReleaseRunnable(ForegroundMigrateService owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    final ForegroundMigrateService activity = this.owner;
    activity.controller.release();
    activity.controller = null;
  }
}
