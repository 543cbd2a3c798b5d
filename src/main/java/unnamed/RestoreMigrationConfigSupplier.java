/*
 * Loads one of five OsMigrationConfig flags, picked by an integer discriminator fixed at
 * construction. Every branch casts the delegate to DeviceTaskProvider and creates a task. It
 * reaches the DeviceSettingsClient through the task's service field and ClientHolder and loads the
 * flag for a per-case id. get() always forwards to fetchFtt().
 */
package unnamed;

/**
 * Supplies one of several {@link OsMigrationConfigProto} restore flags, chosen by
 * {@code discriminator}.
 */
public final class RestoreMigrationConfigSupplier implements Factory {
  /**
   * 0 to 3 each have their own id; every other value loads the default id.
   */
  private final int discriminator;
  /**
   * Must be a DeviceTaskProvider whatever the discriminator, or the cast throws
   * ClassCastException.
   */
  private final Provider delegate;

  public RestoreMigrationConfigSupplier(Provider delegate, int discriminator) {
    this.discriminator = discriminator;
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    switch (discriminator) {
      case 0: return fetchFtt();
      case 1: return fetchFtt();
      case 2: return fetchFtt();
      case 3: return fetchFtt();
      default: return fetchFtt();
    }
  }

  /**
   * The loaded value is cast to OsMigrationConfig, so a flag holding another type throws
   * ClassCastException.
   */
  public final OsMigrationConfigProto fetchFtt() {
    switch (discriminator) {
      case 0: return (OsMigrationConfigProto)
        ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
            .newTask().service).client())
            .flag("restore_android.device", "45830537").load();
      case 1: return (OsMigrationConfigProto)
        ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
            .newTask().service).client())
            .flag("restore_android.device", "45830540").load();
      case 2: return (OsMigrationConfigProto)
        ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
            .newTask().service).client())
            .flag("restore_android.device", "45830538").load();
      case 3: return (OsMigrationConfigProto)
        ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
            .newTask().service).client())
            .flag("restore_android.device", "45830541").load();
      default: return (OsMigrationConfigProto)
        ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
            .newTask().service).client())
            .flag("restore_android.device", "45830539").load();
    }
  }
}
