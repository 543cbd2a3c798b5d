package unnamed;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

import android.os.Binder;

public final class RestoreBinder extends Binder {
    public final StateFlow service;

    public RestoreBinder(SystemRestorePeer peer) {
        this.service = FlowKt.asStateFlow(peer.state);
    }
}
