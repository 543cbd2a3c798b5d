package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the generated manifest receivers: on each broadcast it looks up the app component as
 * the given entry point, takes the peer from it and hands the broadcast to that peer.
 */
public abstract class EntryPointReceiver extends BroadcastReceiver {
    private final Class<?> entryPoint;

    protected EntryPointReceiver(Class<?> entryPoint) {
        this.entryPoint = entryPoint;
    }

    public abstract ReceiverPeer getPeer(Object entryPoint);

    @Override
    public void onReceive(Context context, Intent intent) {
        getPeer(ComponentLookup.get(context, entryPoint)).onReceive(context, intent);
    }
}
