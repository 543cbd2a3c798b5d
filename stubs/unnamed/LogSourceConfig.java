// Stand-in for the clearcut log-source config (Google's telemetry library): DEFAULT is the log source a
// logger made without one logs under; name is the source's name.
package unnamed;

public final class LogSourceConfig {
  // guess: the app's own log source name (AndroidMigrateClearcutLogger's) stands as the default.
  public static final LogSourceConfig DEFAULT = new LogSourceConfig("ANDROID_MIGRATE");

  public final String name;

  private LogSourceConfig(String name) {
    this.name = name;
  }
}
