/*
 * Returns one Long setting per integer discriminator fixed at construction. Case 0 returns the id
 * of a new task from a DeviceTaskProvider. Every other case reaches a DeviceSettingsClient through
 * a task's or context's service field and ClientHolder, then reads a flag with readLong(). get()
 * is the Factory entry point and always forwards to readLong(), so all selection happens there.
 * Nothing is stored between calls, so each get() obtains a new task or context and reads again.
 */
package unnamed;

/**
 * Supplies a long restore setting, chosen by {@code discriminator}, either read
 * from a restore flag or taken from a settings context.
 */
public final class RestoreLongSupplier implements Factory {
  /**
   * 0 to 19 select a branch and every other value, negatives included, runs the default branch.
   */
  private final int discriminator;
  /**
   * Expected type by discriminator: DeviceTaskProvider for 0 to 8, RestoreStateContextSupplier for
   * 9 to 11, RestoreTokenContextSupplier for 12 to 15, RestoreSessionHandleSupplier for 16 onward
   * and default; the wrong type fails with ClassCastException.
   */
  private final Provider delegate;

  public RestoreLongSupplier(Provider delegate, int discriminator) {
    this.discriminator = discriminator;
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    // Every label calls readLong(), so this switch never changes the outcome.
    switch (discriminator) {
      case 0: return readLong();
      case 1: return readLong();
      case 2: return readLong();
      case 3: return readLong();
      case 4: return readLong();
      case 5: return readLong();
      case 6: return readLong();
      case 7: return readLong();
      case 8: return readLong();
      case 9: return readLong();
      case 10: return readLong();
      case 11: return readLong();
      case 12: return readLong();
      case 13: return readLong();
      case 14: return readLong();
      case 15: return readLong();
      case 16: return readLong();
      case 17: return readLong();
      case 18: return readLong();
      case 19: return readLong();
      default: return readLong();
    }
  }

  /**
   * The value is returned as a Long so get() can hand it back as an Object.
   */
  public final Long readLong() {
    switch (discriminator) {
      // Not a flag read: the value is getId() of the task that newTask() just returned.
      case 0: return ((DeviceTaskProvider) delegate)
          .newTask().getId();
      // Cases 1 to 8 share the same task route and differ only in the id passed to flag().
      case 1: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45760925").readLong();
      case 2: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45722326").readLong();
      case 3: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45813485").readLong();
      case 4: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45755199").readLong();
      case 5: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45750691").readLong();
      case 6: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45814168").readLong();
      case 7: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45814167").readLong();
      case 8: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45812976").readLong();
      // RestoreStateContextSupplier.get() builds a new ActionContext from its source on each call,
      // so the flag is read through a fresh context every time.
      case 9: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreStateContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45772342").readLong();
      case 10: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreStateContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45772351").readLong();
      case 11: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreStateContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45772352").readLong();
      case 12: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreTokenContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45753745").readLong();
      case 13: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreTokenContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45753488").readLong();
      case 14: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreTokenContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45734821").readLong();
      case 15: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreTokenContextSupplier) delegate)
          .get().service).client())
          .flag("restore_android.device", "45739235").readLong();
      // RestoreSessionHandleSupplier.get() returns a new SessionHandle wrapping its own delegate,
      // and that handle's service supplies the client.
      case 16: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreSessionHandleSupplier) delegate)
          .get().clientHolder).client())
          .flag("restore_android.device", "45793527").readLong();
      case 17: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreSessionHandleSupplier) delegate)
          .get().clientHolder).client())
          .flag("restore_android.device", "45754911").readLong();
      case 18: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreSessionHandleSupplier) delegate)
          .get().clientHolder).client())
          .flag("restore_android.device", "45803429").readLong();
      case 19: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreSessionHandleSupplier) delegate)
          .get().clientHolder).client())
          .flag("restore_android.device", "45751796").readLong();
      // Used for 20 and above and for negative values.
      default: return ((DeviceSettingsClient) ((ClientHolder) ((RestoreSessionHandleSupplier) delegate)
          .get().clientHolder).client())
          .flag("restore_android.device", "45804898").readLong();
    }
  }
}
