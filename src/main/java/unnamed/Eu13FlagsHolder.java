package unnamed;

/** Flag of the stub launcher screen: whether it keeps the screen orientation locked. */
public final class Eu13FlagsHolder {
  static final Flag<Boolean> keepOrientationLocked = new Flag<>("stub_launcher_keep_orientation_locked", false);

  private Eu13FlagsHolder() {}

  public static boolean isKeepOrientationLocked() {
    return keepOrientationLocked.get();
  }
}
