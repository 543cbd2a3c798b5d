/*
 * Deferred task that serializes the given AppEntryList to bytes and sends it to the bound service
 * as device info.
 */
package unnamed;

public final class DeviceInfoTask implements FlowListener {
  public final BaseMigrationActivity owner;
  public final AppEntryList device;

  public DeviceInfoTask(BaseMigrationActivity owner, AppEntryList device) {
    this.owner = owner;
    this.device = device;
  }

  @Override
  public final void execute() {
    final BaseMigrationActivity activity = this.owner;
    final ProtoMessage2 message = this.device;
    activity.boundServiceInterface.sendDeviceInfo(message.toByteArray());
  }

}
