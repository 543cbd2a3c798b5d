package unnamed;

/**
 * The app's clock (the component's clockProvider): the current wall-clock time. As a provider, it is the app graph's
 * headStartStateProvider, which HeadStartViewModelFactory reads as a clock.
 */
public class ClockSource implements Provider<Long> {
    /** Milliseconds since the epoch. */
    public long now() {
        return System.currentTimeMillis();
    }

    @Override
    public Long get() {
        return now();
    }
}
