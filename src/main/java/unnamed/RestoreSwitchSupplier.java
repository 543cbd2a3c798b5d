/*
 * Reads one Boolean flag per integer discriminator fixed at construction. For discriminators 0 to
 * 6 the delegate is a RestoreTokenContextSupplier, for the rest a RestoreSessionHandleSupplier.
 * Either way a fresh ActionContext or SessionHandle is obtained and its service field is cast to
 * ClientHolder. Its client() is cast to DeviceSettingsClient, and readBoolean() is called on the
 * flag for a per-case id. get() is the Factory entry point and always forwards to readFlag(). No
 * value is cached, so each get() repeats the whole chain.
 */
package unnamed;

/**
 * Supplies a boolean restore flag, chosen by {@code discriminator}.
 */
public final class RestoreSwitchSupplier implements Factory {
  /**
   * Values 0 to 19 map to their own ids; 20, -1 and any other value read the default id.
   */
  private final int discriminator;
  /**
   * Must match the type the branch casts to: RestoreTokenContextSupplier for 0 to 6,
   * RestoreSessionHandleSupplier for 7 to 19 and default; otherwise readFlag() throws
   * ClassCastException.
   */
  private final Provider delegate;

  /**
   * Stores both arguments without checking them; a bad type or value surfaces only when get()
   * runs.
   */
  public RestoreSwitchSupplier(Provider delegate, int discriminator) {
    this.discriminator = discriminator;
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    // All twenty-one labels call readFlag(), so the choice is made only there.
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

  /**
   * Boxes the flag as Boolean so get() can return it as an Object.
   */
  public final Boolean readFlag() {
    switch (discriminator) {
      // RestoreTokenContextSupplier.get() builds a new ActionContext on each call, so every read
      // goes through a fresh context; cases 0 to 6 differ only in the id.
      case 0: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreTokenContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45763481").readBoolean();
      case 1: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreTokenContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45798492").readBoolean();
      case 2: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreTokenContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45774101").readBoolean();
      case 3: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreTokenContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45779984").readBoolean();
      case 4: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreTokenContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45770297").readBoolean();
      case 5: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreTokenContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45798916").readBoolean();
      case 6: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreTokenContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45788811").readBoolean();
      // From case 7 the route switches to a SessionHandle that RestoreSessionHandleSupplier
      // creates anew around its own delegate on each call.
      case 7: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreSessionHandleSupplier) delegate)
          .get().clientHolder).client())
          .flag("restore_android.device", "45779857").readBoolean();
      case 8: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreSessionHandleSupplier) delegate)
          .get().clientHolder).client())
          .flag("restore_android.device", "45788701").readBoolean();
      case 9: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreSessionHandleSupplier) delegate)
          .get().clientHolder).client())
          .flag("restore_android.device", "45824314").readBoolean();
      case 10: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreSessionHandleSupplier) delegate)
          .get().clientHolder).client())
          .flag("restore_android.device", "45801645").readBoolean();
      case 11: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreSessionHandleSupplier) delegate)
          .get().clientHolder).client())
          .flag("restore_android.device", "45824421").readBoolean();
      case 12: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreSessionHandleSupplier) delegate)
          .get().clientHolder).client())
          .flag("restore_android.device", "45778982").readBoolean();
      case 13: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreSessionHandleSupplier) delegate)
          .get().clientHolder).client())
          .flag("restore_android.device", "45789290").readBoolean();
      case 14: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreSessionHandleSupplier) delegate)
          .get().clientHolder).client())
          .flag("restore_android.device", "45795903").readBoolean();
      case 15: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreSessionHandleSupplier) delegate)
          .get().clientHolder).client())
          .flag("restore_android.device", "45821007").readBoolean();
      case 16: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreSessionHandleSupplier) delegate)
          .get().clientHolder).client())
          .flag("restore_android.device", "45793492").readBoolean();
      case 17: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreSessionHandleSupplier) delegate)
          .get().clientHolder).client())
          .flag("restore_android.device", "45817791").readBoolean();
      case 18: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreSessionHandleSupplier) delegate)
          .get().clientHolder).client())
          .flag("restore_android.device", "45830863").readBoolean();
      case 19: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreSessionHandleSupplier) delegate)
          .get().clientHolder).client())
          .flag("restore_android.device", "45823076").readBoolean();
      // The fallback for out-of-range discriminators; giving a new value its own case removes it
      // from this branch.
      default: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreSessionHandleSupplier) delegate)
          .get().clientHolder).client())
          .flag("restore_android.device", "45798046").readBoolean();
    }
  }
}
