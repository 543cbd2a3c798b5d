package unnamed;

/**
 * Resolves the device info that MultiD2dMigrateFlowActivity records on its flow state after the
 * add-account attempt, from the info read off the activity. Nothing in the first commit binds an
 * implementation (the activity's field is injected).
 */
public interface DeviceInfoResolver {
    DeviceInfo resolve(DeviceInfo deviceInfo);
}
