/*
 * Returns one Boolean setting per integer discriminator fixed at construction. Most branches read
 * a flag. Each casts the delegate to the provider type that branch expects and obtains a task or
 * context. It reaches a DeviceSettingsClient through the service field and ClientHolder, then
 * calls readBoolean() for a per-case id. Cases 1, 6 and 10 read no flag and instead return a
 * predicate of the task or context itself. get() is the Factory entry point and always forwards to
 * readFlag().
 */
package unnamed;

/**
 * Supplies a boolean restore setting, chosen by {@code discriminator}, either read
 * from a restore flag or taken from a settings context.
 */
public final class RestoreToggleSupplier implements Factory {
  /**
   * 0 to 19 select a branch; any other value runs the default branch.
   */
  private final int discriminator;
  /**
   * Its type depends on the discriminator: DeviceTaskProvider for 0 to 5,
   * RestoreSessionContextSupplier for 6 to 10, RestoreAccountContextSupplier for 11 and 12,
   * RestoreStateContextSupplier for 13 to 15, RestoreTokenContextSupplier for 16 onward and
   * default. A mismatch throws ClassCastException in readFlag().
   */
  private final Provider delegate;

  public RestoreToggleSupplier(Provider delegate, int discriminator) {
    this.discriminator = discriminator;
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    // Each label calls readFlag(), so the branching here never changes the result.
    switch (discriminator) {
      case 0: return readFlag();
      case 1: return readFlag();
      case 2: return readFlag();
      case 3: return readFlag();
      case 4: return readFlag();
      case 5: return readFlag();
      case 6: return readFlag();
      case 7: return readFlag();
      case 8: return readFlag();
      case 9: return readFlag();
      case 10: return readFlag();
      case 11: return readFlag();
      case 12: return readFlag();
      case 13: return readFlag();
      case 14: return readFlag();
      case 15: return readFlag();
      case 16: return readFlag();
      case 17: return readFlag();
      case 18: return readFlag();
      case 19: return readFlag();
      default: return readFlag();
    }
  }

  public final Boolean readFlag() {
    switch (discriminator) {
      case 0: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45788680").readBoolean();
      // Returns the task's own isEnabled() result rather than a flag; it still needs a
      // DeviceTaskProvider delegate.
      case 1: return ((DeviceTaskProvider) delegate)
          .newTask().isEnabled();
      case 2: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45808449").readBoolean();
      case 3: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45768681").readBoolean();
      case 4: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45794994").readBoolean();
      case 5: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45768682").readBoolean();
      // The context comes from RestoreSessionContextSupplier.get(), which builds a new
      // ActionContext on each call; its isActive() answer is returned without a flag read.
      case 6: return ((RestoreSessionContextSupplier) delegate)
          .get().isActive();
      case 7: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreSessionContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45804674").readBoolean();
      case 8: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreSessionContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45784760").readBoolean();
      case 9: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreSessionContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45826153").readBoolean();
      // Same source as case 6, but returns isReady() instead of isActive().
      case 10: return ((RestoreSessionContextSupplier) delegate)
          .get().isReady();
      // From here on each context supplier builds a new ActionContext per call, so every read
      // starts from a fresh context holding that supplier's source.
      case 11: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreAccountContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45791477").readBoolean();
      case 12: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreAccountContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45792068").readBoolean();
      case 13: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreStateContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45816785").readBoolean();
      case 14: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreStateContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45824256").readBoolean();
      case 15: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreStateContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45772350").readBoolean();
      case 16: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreTokenContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45819221").readBoolean();
      case 17: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreTokenContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45778228").readBoolean();
      case 18: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreTokenContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45779370").readBoolean();
      case 19: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreTokenContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45817350").readBoolean();
      // Any discriminator outside 0 to 19 reads this id through a RestoreTokenContextSupplier.
      default: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreTokenContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45771182").readBoolean();
    }
  }
}
