package unnamed;

/** Where the performance monitor keeps battery statistics between samples. */
public final class BatteryStore {
}
