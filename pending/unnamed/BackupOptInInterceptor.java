package unnamed;

import java.time.Instant;

public final class BackupOptInInterceptor implements smh {


	public static final pkf LOGGER = pkf.i("com/google/android/apps/restore/backup/apiservice/BackupOptInApiLoggingServerInterceptor");

    public final MetricsEventWriter delegate;

	public final boolean enabled;

    public BackupOptInInterceptor(MetricsEventWriter delegate, boolean enabled) {

	    this.delegate = delegate;
	    this.enabled = enabled;

    }

    @Override
    public final ree a(smf call, sky headers, smg next) {

	    next.getClass();

    	Instant instant = Instant.now();
	    instant.getClass();

    	tik setupWizardTypeRef = new tik(0);
		tih falseSuwFlowRef = new tih(0);
	    tih wavepoolOptInRef = new tih(0);
	    tih deviceDataToggleRef = new tih(0);
	    tik deviceDataReasonRef = new tik(0);
	    tik optInReasonRef = new tik(0);

	    BackupOptInCallObserver observer = new BackupOptInCallObserver(call, wavepoolOptInRef, deviceDataToggleRef, deviceDataReasonRef, this, optInReasonRef, setupWizardTypeRef, falseSuwFlowRef, instant);

	    ree listener = next.a(observer, headers);

	    ree delegateListener = next.a(call, headers);

	    return new SetupWizardInterceptor(listener, setupWizardTypeRef, falseSuwFlowRef, delegateListener);
    }

}
