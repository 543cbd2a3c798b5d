/*
 * Starts one Wi-Fi P2P query on the manager's channel, chosen by classId, and forwards its
 * callback result into the sink; the returned string labels the pending future.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pManager;

public final /* synthetic */ class P2pInfoRequest implements CompleterResolver {
    private final /* synthetic */ int classId;
    public final /* synthetic */ IosDirectHotspotManager manager;

    public P2pInfoRequest(IosDirectHotspotManager iosDirectHotspotManager, int i) {
        this.classId = i;
        this.manager = iosDirectHotspotManager;
    }

    @Override
    public final Object attachCompleter(FutureCompleter sink) {
        // A nonzero id asks for group info and 0 asks for connection info; the listener passes
        // whatever it receives, including null, to sink.set.
        if (this.classId != 0) {
            WifiP2pManager.GroupInfoListener groupInfoListener = sink::set;
            this.manager.p2pManager.requestGroupInfo(this.manager.p2pChannel, groupInfoListener);
            return "requestP2pGroupFuture";
        }

        WifiP2pManager.ConnectionInfoListener connectionInfoListener = sink::set;
        this.manager.p2pManager.requestConnectionInfo(this.manager.p2pChannel, connectionInfoListener);
        return "requestP2pInfoFuture";
    }
}
