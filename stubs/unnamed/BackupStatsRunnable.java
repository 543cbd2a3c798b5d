// Stand-in for Play services' backup stats call, under the name the code gives it: asks for the backup
// stats of one device backup of an account and completes the task source with a BackupStat[]. Play
// services is not part of this host, so the task fails with an ApiException (service missing).
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class BackupStatsRunnable implements Runnable {
    /** ConnectionResult.SERVICE_MISSING. */
    private static final int SERVICE_MISSING = 1;

    public final BackupInfoProvider client;
    public final TaskCompletionSource completionSource;
    public final long deviceId;
    public final String accountName;
    public final StatsRequestOptions options;
    public final int kind;

    public BackupStatsRunnable(BackupInfoProvider client, TaskCompletionSource completionSource, long deviceId, String accountName,
            StatsRequestOptions options, int kind) {
        this.client = client;
        this.completionSource = completionSource;
        this.deviceId = deviceId;
        this.accountName = accountName;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public void run() {
        ConnectionResult missing = new ConnectionResult(SERVICE_MISSING, null, null);
        completionSource.F(new ApiException(new Status(missing, "Backup stats are not available on this device")));
    }
}
