// Stand-in for com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS under the readable
// names that part of the code gives it: each is GoogleApiSettings.a.
package unnamed;

public final class GlobalSettings {
  public static final GoogleApiSettings DEFAULT_SETTINGS = GoogleApiSettings.a;
  public static final GoogleApiSettings DEFAULT = GoogleApiSettings.a;
  public static final GoogleApiSettings defaultSettings = GoogleApiSettings.a;

  private GlobalSettings() {}
}
