package unnamed;

/** The key under which a callback's values hold the availability (AppMediaCallbacks 14 asks for it). */
public final class AvailabilityKey {
    public static final AvailabilityKey KEY = new AvailabilityKey();

    private AvailabilityKey() {}
}
