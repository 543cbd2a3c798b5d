/*
 * Server interceptor that attaches opt-in logging to each call. For every call it takes a start
 * time and creates fresh Ref cells. It wraps the call in a BackupOptInCallObserver that reads
 * those cells at close, hands that wrapped call to the next handler, and wraps the returned
 * listener in a SetupWizardInterceptor that writes the setup wizard cells. The writer and the
 * enabled flag are fixed at construction and read by the observer.
 */
package unnamed;
import io.grpc.Metadata;
import kotlin.jvm.internal.Ref;

import java.time.Instant;

public final class BackupOptInInterceptor implements ServerInterceptor {


	public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/backup/apiservice/BackupOptInApiLoggingServerInterceptor");

    public final MetricsEventWriter delegate;

	public final boolean enabled;

    public BackupOptInInterceptor(MetricsEventWriter delegate, boolean enabled) {

	    this.delegate = delegate;
	    this.enabled = enabled;

    }

    @Override
    public final ServerCallListener a(ServerCall call, Metadata headers, ServerCallHandler next) {

	    // Fails fast with a NullPointerException on a null handler, before any per-call state is
	    // created.
	    next.getClass();

    	Instant instant = Instant.now();
	    instant.getClass();

    	Ref.ObjectRef setupWizardTypeRef = new Ref.ObjectRef();
		Ref.BooleanRef falseSuwFlowRef = new Ref.BooleanRef();
	    Ref.BooleanRef wavepoolOptInRef = new Ref.BooleanRef();
	    Ref.BooleanRef deviceDataToggleRef = new Ref.BooleanRef();
	    Ref.ObjectRef deviceDataReasonRef = new Ref.ObjectRef();
	    Ref.ObjectRef optInReasonRef = new Ref.ObjectRef();

	    BackupOptInCallObserver observer = new BackupOptInCallObserver(call, wavepoolOptInRef, deviceDataToggleRef, deviceDataReasonRef, this, optInReasonRef, setupWizardTypeRef, falseSuwFlowRef, instant);

	    // The handler gets the observer instead of the raw call, so its messages and the final
	    // status pass through the observer.
	    ServerCallListener listener = next.a(observer, headers);

	    ServerCallListener delegateListener = listener;

	    // The same listener is passed as both the inner listener and the forwarding delegate.
	    return new SetupWizardInterceptor(listener, setupWizardTypeRef, falseSuwFlowRef, delegateListener);
    }

}
