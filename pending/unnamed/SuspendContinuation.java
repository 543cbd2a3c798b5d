/*
 * Holds the value passed to b, sets the top bit of bitmask, then calls the owner's
 * enqueueConsentUpdateWorker again with itself and returns that call's result.
 */
package unnamed;

final class SuspendContinuation extends tfq {
    Object result;
    int bitmask;
	BackupFlavor savedState;
    final BackupOptInService owner;



	public SuspendContinuation(BackupOptInService flavorServer, tfd st) {
	    super(st);
	    this.owner = flavorServer;
	}

	@Override
	public final Object b(Object cookie) {
	    this.result = cookie;
	    this.bitmask |= Integer.MIN_VALUE;
	    return this.owner.enqueueConsentUpdateWorker(null, this);
	}

	
}
