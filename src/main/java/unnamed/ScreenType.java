/*
 * Waiting-screen variants, each pairing a title string with a description string, where 0 means
 * none.
 */
package unnamed;

public enum ScreenType {
  DEFAULT(R.string.m2m_waiting_message, 0),
  OS_MIGRATION_APPS(R.string.m2m_waiting_message_apps, R.string.m2m_waiting_message_apps_desc);

  public final int descriptionRes;
  public final int titleRes;

  ScreenType(int titleRes, int descriptionRes) {
    this.titleRes = titleRes;
    this.descriptionRes = descriptionRes;
  }
}
