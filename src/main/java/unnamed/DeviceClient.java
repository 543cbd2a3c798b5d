package unnamed;

import android.content.Context;

/** The device client that ServiceFactory kind 5 builds on the context; nothing calls into it yet. */
public final class DeviceClient {
    public final Context context;

    public DeviceClient(Context context) {
        this.context = context;
    }
}
