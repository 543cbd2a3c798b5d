// Stand-in for the Play services checkin client that hands out the device's checkin Android ID (a
// decimal string) through a Task, under the name the code gives it (AndroidUtils reads it through
// the utilities' component). The checkin service is not part of this host, so the task fails with an
// ApiException (service missing), as the other Play services calls here do; AndroidUtils then falls
// back to the Gservices value when its flag allows.
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class CloudTarget {
    /** ConnectionResult.SERVICE_MISSING. */
    private static final int SERVICE_MISSING = 1;

    /** The checkin Android ID, as a Task of its decimal string. */
    public Task getFuture() {
        GmsTask task = new GmsTask();
        task.u(new ApiException(new Status(new ConnectionResult(SERVICE_MISSING, null, null),
                "The checkin service is not available on this device")));
        return task;
    }
}
