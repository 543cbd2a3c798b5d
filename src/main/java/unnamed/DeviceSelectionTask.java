/*
 * Deferred task that sends the serialized restore request to the bound service together with the
 * restore package list, encoded to bytes.
 */
package unnamed;

public final class DeviceSelectionTask implements FlowListener {
  public final BaseMigrationActivity owner;
  public final RestoreRequestMessage selection;

  public DeviceSelectionTask(BaseMigrationActivity owner, RestoreRequestMessage selection) {
    this.owner = owner;
    this.selection = selection;
  }

  @Override
  public final void execute() {
    final BaseMigrationActivity activity = this.owner;
    final ProtoMessage2 message = this.selection;
    // The restore packages are read from migration state when execute runs, not when the task is
    // built.
    activity.boundServiceInterface.sendRestoreRequest(message.toByteArray(), FileUtils.toBytes(activity.migrationState.getRestorePackages()));
  }
}
