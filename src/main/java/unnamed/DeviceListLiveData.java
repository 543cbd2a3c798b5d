package unnamed;

import android.app.Activity;

import java.util.concurrent.ExecutorService;

/**
 * The cloud restore's device list as CloudRestoreActivityInitializer creates it, from the flow's
 * account state: the fetch is DevicesLiveData's, over the restore parameters that state gives.
 */
// guess: written from its one caller; DevicesLiveData (final) holds the fetch on CloudRestoreParams,
// which no file builds from the account state, so the state's fields are handed over here.
public final class DeviceListLiveData extends AsyncLiveData {
    private final DevicesLiveData devices;
    /** The restore parameters the list is fetched with; the flow's later fetches read them as the view model's dataSource. */
    public final CloudRestoreParams params;

    public DeviceListLiveData(Activity activity, CloudRestoreAccountState state, BackupDataSource dataSource,
            DeviceListConfig config, ExecutorService executor) {
        super(executor);
        // guess: callSystemRestore (either system-restore extra) is the params' shouldCallSystemRestore, and
        // the final hold runs only for should_call_system_restore; a cloud restore flow is no restore-anytime one.
        CloudRestoreParams params = new CloudRestoreParams(state.account, state.deferred, false,
                state.restoreToken, state.callSystemRestore, state.shouldCallSystemRestore,
                state.isEnterpriseFlow, state.isWorkProfile, state.isWorkProfileFullRestore,
                state.showDevicesWithNoBackup, state.hashedRestoreToken, state.hashedParentId);
        this.params = params;
        this.devices = new DevicesLiveData(activity, params, dataSource, config.deviceMapper, executor);
    }

    @Override
    public final Object fetch() {
        return devices.fetch();
    }
}
