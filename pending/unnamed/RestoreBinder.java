package unnamed;

import android.os.Binder;

public final class RestoreBinder extends Binder {
    public final BlockerState service;

    public RestoreBinder(SystemRestorePeer peer) {
        this.service = new ReadOnlyStateFlow(peer.stateFlow, null);
    }
}
