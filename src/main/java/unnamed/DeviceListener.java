package unnamed;

/** Told of the new device's setup steps (BaseMigrationActivity). */
public interface DeviceListener {
    void onDeviceReady();

    void onDeviceSetupStep();
}
