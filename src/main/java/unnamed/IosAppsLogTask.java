/*
 * Deferred task that logs an item count and a duration under the "ios_apps" key through the bound
 * service. Both values are fixed when the task is built.
 */
package unnamed;

public final class IosAppsLogTask implements FlowListener {
  public final BaseMigrationActivity owner;
  public final int count;
  public final long durationMillis;

  public IosAppsLogTask(BaseMigrationActivity owner, int count, long durationMillis) {
    this.owner = owner;
    this.count = count;
    this.durationMillis = durationMillis;
  }

  @Override
  public final void execute() {
    final BaseMigrationActivity activity = this.owner;
    activity.boundServiceInterface.logItemCount("ios_apps", this.count, this.durationMillis);
  }
}
