package unnamed;

/** The system bar behaviours; DEFAULT leaves the bars as the theme shows them. */
public final class SystemBars {
  public static final SystemBarController DEFAULT = new SystemBarController();

  private SystemBars() {}
}
