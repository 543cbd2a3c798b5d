/*
 * Failure listener that holds three objects and, depending on variant, either registers a listener
 * holder with a profile sync controller or tears down an advertising attempt. The two constructors
 * put their arguments into different fields, so onFailure casts each field back to the type its
 * constructor stored there.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ProducerScope;

public final class FailureCallback2 implements FailureListener {

    // Selects which of the two failure behaviours runs: 0 registers, anything else handles an advertising failure.
    private final int variant;
    public final Object owner;
    public final Object payload;
    public final Object handler;

    public FailureCallback2(ImportNearbyHandler p, Job responseCollection, ProducerScope sendChannel, int i) {
        this.variant = i;
        this.owner = p;
        this.payload = responseCollection;
        this.handler = sendChannel;
    }

    /**
     * onFailure treats handler as a ProfileSyncController only when variant is 0, so an instance
     * built here needs variant 0, or the casts on the other path throw ClassCastException.
     */
    public FailureCallback2(ProfileSyncController profileSyncController, GoogleApi key, LooperListenerHolder lisHolder, int i) {
            this.variant = i;
            this.handler = profileSyncController;
            this.owner = key;
            this.payload = lisHolder;
    }

    @Override
    public final void onFailure(Exception exception) {
        if (variant != 0) {
            // getAndSet(false) lets only the first failure seen while closedFlag is true cancel
            // the job, log and close the channel; later calls read false and return without doing
            // anything.
            if (((ImportNearbyHandler) owner).closedFlag.getAndSet(false)) {
                Object sendChannel = handler;

                ((Job) payload).cancel(null);
                ((LogBuilder) ((LogBuilder) ImportNearbyHandler.logger.newEntry()).withCause(exception)
                        .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl", "startAdvertising$<anonymous>$<anonymous>", 703, "ImportNearbyHandlerImpl.kt"))
                        .log("Failed to start advertising");
                ((ProducerScope) sendChannel).close(exception);
                return;
            }
            return;
        }

        ProfileSyncController controller = (ProfileSyncController) handler;
        Object key = owner;
        Object lisHolder2 = payload;
        controller.register((GoogleApi) key, (LooperListenerHolder) lisHolder2);
    }
}
