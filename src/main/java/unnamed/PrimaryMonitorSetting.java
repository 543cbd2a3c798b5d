package unnamed;

/**
 * A setting of AppComponent's performance monitor; the graph binds none (the optional is absent).
 */
public final class PrimaryMonitorSetting {
}
