package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.content.Intent;

/**
 * The app-install receiver's peer. Each broadcast is handed to a coroutine in the given scope;
 * only the INSTALL_SELECTED_APPS action makes it install the selected apps (case 4 of
 * MultiStateSuspendLambda).
 */
public final class AppInstallReceiverHolder implements ReceiverPeer {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/onboarding/personalization/AppInstallReceiver");
    public final AppInstallWorker appInstallWorker;
    private final CoroutineScope scope;

    public AppInstallReceiverHolder(AppInstallWorker appInstallWorker, CoroutineScope scope) {
        appInstallWorker.getClass();
        scope.getClass();
        this.appInstallWorker = appInstallWorker;
        this.scope = scope;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new MultiStateSuspendLambda(intent, this, null, 4));
    }
}
