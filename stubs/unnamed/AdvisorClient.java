// Stand-in for the Play services client that is told when a critical user interaction starts or
// ends; it only holds the context, as Play services are not on this device.
package unnamed;

import android.content.Context;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class AdvisorClient {
    public final Context context;

    public AdvisorClient(Context context, byte[] unusedA, char[] unusedB) {
        this.context = context;
    }

    /**
     * Tells Play services that the critical user interaction starts (start) or ends; the task
     * fails with an ApiException of status 17 (API not connected), as the service is not here.
     */
    public khh advise(int interactionId, boolean start) {
        Status status = new Status(17, "Critical user interaction advice is not available on this device", null, null);
        return isq.v(new ApiException(status));
    }
}
