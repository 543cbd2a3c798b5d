package unnamed;

/** The app's shared clock: the opt-in gateway stamps its metrics event with clock.nowMillis(). */
public final class TimeSources {
    public static final TimeSourceHolder holder = new TimeSourceHolder();
    public static final TimeSourceHolder clock = holder;

    private TimeSources() {}
}
