package unnamed;

/** The app's clock (the component's clockProvider): the current wall-clock time. */
public class ClockSource {
    /** Milliseconds since the epoch. */
    public long now() {
        return System.currentTimeMillis();
    }
}
