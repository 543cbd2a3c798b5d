/*
 * Maps an integer discriminator, fixed at construction, to one FlagScope value. The caller passes
 * a Provider whose concrete type matches that discriminator. create() casts it to that type and
 * gets a task or context from it. It then either loads a flag through the ClientHolder and
 * DeviceSettingsClient chain or calls a scope accessor on the context. get() is the Factory entry
 * point and always defers to create(). No state changes after construction, so every call repeats
 * the whole lookup.
 */
package unnamed;

/**
 * Supplies a {@link FlagScope}, chosen by {@code discriminator}, either read from a
 * restore flag or taken from a settings context.
 */
public final class RestoreObjectSupplier implements Factory {
  /**
   * Selects the branch in create(); any value other than 0 to 17, negatives included, takes the
   * default branch.
   */
  private final int discriminator;
  /**
   * Its concrete type must be the one the chosen branch casts to, or the cast throws
   * ClassCastException; for example discriminator 8 needs a SettingsSource.
   */
  private final Provider delegate;

  public RestoreObjectSupplier(Provider delegate, int discriminator) {
    this.discriminator = discriminator;
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    // Every label, default included, calls create(), so this switch never changes the result.
    switch (discriminator) {
      case 0: return create();
      case 1: return create();
      case 2: return create();
      case 3: return create();
      case 4: return create();
      case 5: return create();
      case 6: return create();
      case 7: return create();
      case 8: return create();
      case 9: return create();
      case 10: return create();
      case 11: return create();
      case 12: return create();
      case 13: return create();
      case 14: return create();
      case 15: return create();
      case 16: return create();
      case 17: return create();
      default: return create();
    }
  }

  public final AppContext create() {
    switch (discriminator) {
      // Each flag branch casts the delegate and takes a task or context from it. It casts that
      // object's service field to ClientHolder and client() to DeviceSettingsClient, then loads
      // the flag under one fixed namespace and a per-case id. The loaded value is cast to
      // FlagScope.
      case 0: return (AppContext)
        ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
            .newTask().service).client())
            .flag("restore_android.device", "45799716").load();
      case 1: return (AppContext)
        ((DeviceSettingsClient) ((ClientHolder) ((RestoreContextSupplier) delegate)
            .get().service).client())
            .flag("restore_android.device", "45780734").load();
      case 2: return (AppContext)
        ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
            .newTask().service).client())
            .flag("restore_android.device", "45794995").load();
      case 3: return (AppContext)
        ((DeviceSettingsClient) ((ClientHolder) ((RestoreContextSupplier) delegate)
            .get().service).client())
            .flag("restore_android.device", "45779841").load();
      // Cases 4 to 6 and 8 to 11 read no flag; they return a scope accessor of a freshly obtained
      // context.
      case 4: return ((RestoreSessionContextSupplier) delegate).get().primaryScope();
      case 5: return ((RestoreSessionContextSupplier) delegate).get().secondaryScope();
      case 6: return ((RestoreSessionContextSupplier) delegate).get().tertiaryScope();
      case 7: return (AppContext)
        ((DeviceSettingsClient) ((ClientHolder) ((RestoreContextSupplier) delegate)
            .get().service).client())
            .flag("restore_android.device", "45738776").load();
      case 8: return ((SettingsSource) delegate).get().flagOne();
      case 9: return ((SettingsSource) delegate).get().flagTwo();
      case 10: return ((SettingsSource) delegate).get().flagThree();
      case 11: return ((SettingsSource) delegate).get().flagFour();
      case 12: return (AppContext)
        ((DeviceSettingsClient) ((ClientHolder) ((SettingsSource) delegate).get().service).client())
            .flag("restore_android.device", "45771127").load();
      case 13: return (AppContext)
        ((DeviceSettingsClient) ((ClientHolder) ((SettingsSource) delegate).get().service).client())
            .flag("restore_android.device", "45722861").load();
      case 14: return (AppContext)
        ((DeviceSettingsClient) ((ClientHolder) ((SettingsSource) delegate).get().service).client())
            .flag("restore_android.device", "45773741").load();
      case 15: return (AppContext)
        ((DeviceSettingsClient) ((ClientHolder) ((ProbeSessionFactory) delegate)
            .a().clientHolder).client())
            .flag("restore_android.device", "45759688").load();
      case 16: return (AppContext)
        ((DeviceSettingsClient) ((ClientHolder) ((RestoreSessionFactory) delegate)
            .a().clientHolder).client())
            .flag("restore_android.device", "45726609").load();
      case 17: return (AppContext)
        ((DeviceSettingsClient) ((ClientHolder) ((RestoreSessionFactory) delegate)
            .a().clientHolder).client())
            .flag("restore_android.device", "45798533").load();
      // Reached for 18 and for any value outside 0 to 17; needs a StateSessionFactory delegate.
      default: return (AppContext)
        ((DeviceSettingsClient) ((ClientHolder) ((StateSessionFactory) delegate)
            .a().clientHolder).client())
            .flag("restore_android.device", "45764017").load();
    }
  }
}
