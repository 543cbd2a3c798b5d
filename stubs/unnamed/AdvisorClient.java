// Stand-in for the Play services client that is told when a critical user interaction starts or
// ends; it only holds the context, as Play services are not on this device.
package unnamed;

import android.content.Context;

public final class AdvisorClient {
    public final Context context;

    public AdvisorClient(Context context, byte[] unusedA, char[] unusedB) {
        this.context = context;
    }
}
