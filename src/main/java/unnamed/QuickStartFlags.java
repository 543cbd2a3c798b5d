package unnamed;

/** Quick start flags. Each reads its flag on every call (a system property overrides the default). */
public final class QuickStartFlags {
  static final Flag<Boolean> showOtherWaysScreen = new Flag<>("quick_start_show_other_ways_screen", false);
  static final Flag<Boolean> confirmSetUpAsNew = new Flag<>("quick_start_confirm_set_up_as_new", false);

  public static final Supplier INSTANCE = new Supplier();

  /** Setting up as new asks for confirmation first. */
  public static boolean confirmSetUpAsNew() {
    return confirmSetUpAsNew.get();
  }

  public static final class Supplier {
    private final Flags flags = new Flags();

    public Flags get() {
      return flags;
    }
  }

  public static final class Flags {
    /** "Other ways to restore" from quick start opens its own screen instead of leaving. */
    public boolean showOtherWaysScreen() {
      return showOtherWaysScreen.get();
    }
  }

  private QuickStartFlags() {}
}
