// Stand-in for com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS under the readable
// names that part of the code gives it: each is jaq.a.
package unnamed;

public final class GlobalSettings {
  public static final jaq DEFAULT_SETTINGS = jaq.a;
  public static final jaq DEFAULT = jaq.a;
  public static final jaq defaultSettings = jaq.a;

  private GlobalSettings() {}
}
