/*
 * Attaches a USB shutdown listener to the connection and wraps the connection in a MuxClient. It
 * then stores a ConnectionPool over that client and a fresh DeviceProfile carrying the given udid
 * on the manager's driver. It always returns null; connection failures surface as
 * DeviceConnectException.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Connects to the selected iPhone over the given connection.
 */
public final class ConnectDeviceCallable implements Callable {

  public final IosMigrationManager manager;
  public final String udid;
  public final ConnectCallback connection;

  public ConnectDeviceCallable(IosMigrationManager manager, String udid,
      ConnectCallback connection) {
    this.manager = manager;
    this.udid = udid;
    this.connection = connection;
  }

  @Override
  public Object call() throws DeviceConnectException {
    IosMigrationManager manager = this.manager;
    String udid = this.udid;
    ConnectCallback connection = this.connection;
    // The driver must already exist; IosStepTask creates it in its driver-creating step.
    IosDriver driver = manager.driver;

    try {
      connection.addListener(new UsbShutdownListener(driver));
      MuxClient client = new MuxClient(connection);
      driver.connections = new ConnectionPool(client);
      driver.backup = new DeviceProfile();
      driver.backup.deviceUdid = udid;
      IosDriver.logger.debug("Connected to iDevice");
      return null;
    } catch (VersionHandshakeException e) {
      throw new DeviceConnectException("Please replug the device to continue", e);
    } catch (MuxException e) {
      throw new DeviceConnectException("Please replug the device to continue", e);
    }
  }

}
