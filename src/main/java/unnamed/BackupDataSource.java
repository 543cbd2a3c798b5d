package unnamed;

import android.content.Context;

// guess: written from its one caller (CloudRestoreActivityInitializer): the device-list source of the
// cloud restore's device picker, one per process, asking the cloud backup server (AppFetcherHelper,
// the stand-in of that call) for the account's devices.
public final class BackupDataSource extends AppFetcherHelper implements DeviceFetcher {
    private static final BackupDataSource INSTANCE = new BackupDataSource();

    private BackupDataSource() {
    }

    public static BackupDataSource getInstance() {
        return INSTANCE;
    }

    @Override
    public DeviceListResponse fetch(Context context, DeviceListRequest request) {
        return fetchDevices(context, request);
    }
}
