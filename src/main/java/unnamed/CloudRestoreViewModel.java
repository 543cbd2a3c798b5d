/*
 * Keeps the state of a cloud restore screen in an AndroidViewModel, so it lives longer than one
 * activity instance. The restore parameters, backup summary, device list, account state and a
 * supplier are public fields with no accessors here, and callers read and assign them directly.
 * Only the executor is created in this class, from the application, and it is final.
 */
package unnamed;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.AndroidViewModel;

import android.app.Application;

import j$.util.Collection$_EL;

import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

/**
 * Owns the executor that AvailableSpaceLiveData receives through DeferredSupplier case 0. onCleared()
 * shuts that executor down.
 */
public final class CloudRestoreViewModel extends AndroidViewModel {
    public static final GoogleClassNameLogger LOG = GoogleClassNameLogger.i("unnamed/CloudRestoreViewModel");
    public CloudRestoreParams dataSource;
    public final ExecutorService executor;
    public RestoreSummaryLiveData<DeviceBackupInfo> backupInfo;
    public LiveData devices;
    /** The account and options of this restore, taken from the starting intent once per view model. */
    public CloudRestoreAccountState accountState;
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/cloudrestore/models/CloudRestoreViewModel");
    public Supplier supplier;

    public CloudRestoreViewModel(Application application) {
        super(application);
        this.executor = Preconditions.newExecutor(application);
    }

    /**
     * Mapping runs before filtering, and the ContactPhotoFlagsHolder limit counts only items that
     * passed CasePredicate case 0. For example, with a limit of 5 and 8 devices passing the
     * filter, the list keeps the first 5 in input order.
     */
    public static GuavaImmutableList processDevices(GuavaImmutableList devices) {
        return (GuavaImmutableList) Collection$_EL.stream(devices).map(new CaseFunction(VersionCache.INSTANCE, 0)).filter(new CasePredicate(0)).limit(ContactPhotoFlagsHolder.getMaxDevicesGetDevices()).collect(CollectCollectors.a);
    }

    /**
     * This is only a null check, so a devices value that was assigned but holds no devices still
     * counts as loaded.
     */
    public final boolean isDeviceListLoaded() {
        return this.devices != null;
    }

    public final boolean hasBackupInfo() {
        return this.backupInfo != null;
    }

    @Override
    protected final void onCleared() {
        this.executor.shutdown();
    }
}
