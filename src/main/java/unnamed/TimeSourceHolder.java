package unnamed;

/** A wall clock: the time now in milliseconds since the epoch (TimeSources hands one out). */
public class TimeSourceHolder {
    public long nowMillis() {
        return System.currentTimeMillis();
    }
}
