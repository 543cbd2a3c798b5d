package unnamed;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

import android.os.Binder;

public final class RestoreBinder extends Binder implements SystemRestoreBinder {
    public final StateFlow service;
    private final SystemRestorePeer peer;

    public RestoreBinder(SystemRestorePeer peer) {
        this.service = FlowKt.asStateFlow(peer.state);
        this.peer = peer;
    }

    /** startSystemRestore, as a start of the service runs it: the first restore set, then its session. */
    @Override
    public int copyDataToDevice() {
        kotlinx.coroutines.BuildersKt.launch(peer.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutineTask(peer, null, 10));
        return 0;
    }
}
