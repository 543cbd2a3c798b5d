package unnamed;

/**
 * The cloud restore flow's clock: the flow times its finish timeout by elapsed realtime
 * (SystemClock), so a saved finish time survives wall-clock changes. One instance serves the flow.
 */
public final class RestoreScheduler {
    public static final RestoreScheduler INSTANCE = new RestoreScheduler();

    private RestoreScheduler() {
    }
}
