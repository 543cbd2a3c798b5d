package unnamed;

/** Which backup opt-in a device gets: no opt-in, the device-data toggle only, both toggles, or wavepool. */
public abstract class OptInType {
    protected OptInType() {
    }
}
