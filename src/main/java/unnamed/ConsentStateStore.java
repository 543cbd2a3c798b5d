/*
 * Contract for reading and writing persisted setup values: restore mode, status, type and attempt
 * count, setup mode, and facts about the source device.
 */
package unnamed;

import java.util.List;

public interface ConsentStateStore {
  String getRestoreMode();

  String getRestoreStatus();

  int getRestoreAttemptsCount();

  void resetRestoreMode();

  void setRestoreAttemptsCount(int count);

  void setRestoreType(String restoreType);

  boolean setRestoreStatus(String status);

  String getSetupMode();

  String getRestoreType();

  void setSetupMode(String setupMode);

  boolean getSourceDeviceHadWorkProfile();

  void setSourceDeviceManufacturer(String value);

  String getSourceDevice();

  void setSourceDeviceHadWorkProfile();

  String getSourceDeviceAndroidIdHash();

  void setSourceDeviceAndroidIdHash(String value);

  void setSourceDevice(String sourceDevice);

  String getSourceDeviceName();

  void setSourceDeviceName(String value);

  /**
   * Takes a list of identifier strings; this interface offers no getter for them.
   */
  void setOsMigration1pAppIdentifiers(List<String> value);
}
