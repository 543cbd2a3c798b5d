/*
 * Timer source whose elapsedNanos() reads CollectionUtils.elapsedRealtimeNanos().
 */
package unnamed;

public final class ElapsedTimeSource extends TimerFactory {
    @Override
    public final long elapsedNanos() {
        return CollectionUtils.elapsedRealtimeNanos();
    }
}
