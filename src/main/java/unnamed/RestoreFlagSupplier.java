/*
 * Reads one Boolean flag selected by an integer discriminator fixed at construction. Every branch
 * takes the same path: cast the delegate to DeviceTaskProvider and call newTask(). It then casts
 * the task's service to ClientHolder and its client() to DeviceSettingsClient, and calls
 * readBoolean() on the flag named by a fixed namespace and a per-case id. get() is the Factory
 * entry point and always delegates to readFlag(), so the discriminator only matters there. Nothing
 * is cached: each call creates a new task and reads the flag again.
 */
package unnamed;

/**
 * Supplies a boolean restore flag, chosen by {@code discriminator}.
 */
public final class RestoreFlagSupplier implements Factory {
  /**
   * Values 0 to 19 pick a distinct flag id; every other value, including negatives, falls to the
   * default id, so 20 and -1 read the same flag.
   */
  private final int discriminator;
  /**
   * Must be a DeviceTaskProvider for every discriminator, since all branches cast it to that type;
   * anything else throws ClassCastException on the first call.
   */
  private final Provider delegate;

  /**
   * The discriminator is not range-checked here; an out-of-range value only shows up as a
   * default-branch read.
   */
  public RestoreFlagSupplier(Provider delegate, int discriminator) {
    this.discriminator = discriminator;
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    // All labels and the default call readFlag(), so the selection happens only inside readFlag().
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
   * The result is boxed to Boolean so get() can return it as an Object.
   */
  public final Boolean readFlag() {
    switch (discriminator) {
      // The only difference between the cases is the id string passed to flag(); the namespace is
      // the same for all twenty-one branches.
      case 0: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45792987").readBoolean();
      case 1: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45783476").readBoolean();
      case 2: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45794193").readBoolean();
      case 3: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45783528").readBoolean();
      case 4: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45777213").readBoolean();
      case 5: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45833994").readBoolean();
      case 6: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45809220").readBoolean();
      case 7: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45803088").readBoolean();
      case 8: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45796407").readBoolean();
      case 9: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45799204").readBoolean();
      case 10: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45806619").readBoolean();
      case 11: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45796408").readBoolean();
      case 12: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45795808").readBoolean();
      case 13: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45781470").readBoolean();
      case 14: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45766947").readBoolean();
      case 15: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45783094").readBoolean();
      case 16: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45787019").readBoolean();
      case 17: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45790473").readBoolean();
      case 18: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45839129").readBoolean();
      case 19: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45781001").readBoolean();
      // Read for any discriminator outside 0 to 19; a new numbered case takes its value away from
      // this branch.
      default: return ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45766168").readBoolean();
    }
  }
}
