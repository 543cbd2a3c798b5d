package unnamed;

/** The performance monitor's battery settings. No binding gives them in this app (the optional is absent). */
public final class BatteryConfig {
}
