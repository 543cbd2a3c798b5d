package unnamed;

import android.content.Context;
import android.content.Intent;

/** The injected object that does a manifest receiver's work; its _Receiver shell hands each broadcast on. */
public interface ReceiverPeer {
    void onReceive(Context context, Intent intent);
}
