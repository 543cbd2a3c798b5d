package unnamed;

/**
 * Process-wide holder of the device picker's state: the number of backed-up devices it last
 * showed, which it logs when one is chosen.
 */
public final class RestoreChoices {
  private static final RestoreChoices INSTANCE = new RestoreChoices();

  /** The number of devices the picker last listed. */
  public int state;

  private RestoreChoices() {}

  public static RestoreChoices getInstance() {
    return INSTANCE;
  }
}
