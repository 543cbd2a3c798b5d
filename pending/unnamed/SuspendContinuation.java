package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class SuspendContinuation extends ContinuationImpl {
    Object result;
    int bitmask;
	BackupFlavor savedState;
    final BackupOptInGrpcServiceImpl owner;



	public SuspendContinuation(BackupOptInGrpcServiceImpl flavorServer, Continuation st) {
	    super(st);
	    this.owner = flavorServer;
	}

	@Override
	public final Object invokeSuspend(Object cookie) {
	    this.result = cookie;
	    this.bitmask |= Integer.MIN_VALUE;
	    return this.owner.enqueueConsentUpdateWorker(null, this);
	}

	
}
