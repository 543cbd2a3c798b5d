// Stand-in for Play services' backup stats API client, under the name the code gives it: its calls run on
// executor (BackupStatsRunnable). Play services is not part of this host, so every stats request fails
// with an ApiException (service missing).
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BackupInfoProvider {
    /** The client's own background thread. */
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final Context context;

    public BackupInfoProvider(Context context) {
        this.context = context;
    }
}
