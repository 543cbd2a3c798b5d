// Stand-in for the Play services client that is told when a critical user interaction starts or
// ends (Play services are not on this device): it keeps the interactions that were started and not
// yet ended, as Play services would.
package unnamed;

import android.content.Context;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class AdvisorClient {
    /** The ids of the interactions under way, for every client of the process (Play services hold one list). */
    public static final Set<Integer> ongoing = ConcurrentHashMap.newKeySet();

    public final Context context;

    public AdvisorClient(Context context, byte[] unusedA, char[] unusedB) {
        this.context = context;
    }

    /**
     * Tells Play services that the critical user interaction starts (start) or ends. An id that
     * names no interaction (0 or less) fails with status 17 (API not available).
     */
    public Task advise(int interactionId, boolean start) {
        if (interactionId <= 0) {
            return TasksClientBuilder.v(new ApiException(new Status(17, "No critical user interaction " + interactionId, null, null)));
        }
        if (start) {
            ongoing.add(interactionId);
        } else {
            ongoing.remove(interactionId);
        }
        return TasksClientBuilder.w(null);
    }
}
