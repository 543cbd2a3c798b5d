package unnamed;

import android.app.Application;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The app picker's view model for a non-GMS request: fetches the details of the stored app list
 * (NonGmsAppFetchCoroutine) and keeps the free apps. Written from its callers
 * (AppPickerHostActivity's startAppsFetching, NonGmsAppFetchCoroutine).
 */
public class NonGMSAppFetcherViewModel extends SetupViewModel {
    public static final GoogleClassNameLogger logger =
            GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/cloudrestore/viewmodel/NonGMSAppFetcherViewModel");

    /** The package names whose details are fetched. */
    public List appList;
    public final AndroidBackupClearcutLogger clearcutLogger;
    public final Object timeSource;

    // guess: SetupViewModel's arguments followed by the logger and time source the fetch reads
    public NonGMSAppFetcherViewModel(Application application, CoroutineContext coroutineContext, CoroutineScope coroutineScope, ScheduledExecutorService scheduledExecutorService, PlaySetupServiceClient playSetupServiceClient, AndroidBackupClearcutLogger clearcutLogger, Object timeSource) {
        super(application, coroutineContext, coroutineScope, scheduledExecutorService, playSetupServiceClient);
        this.clearcutLogger = clearcutLogger;
        this.timeSource = timeSource;
        this.appList = kotlin.collections.CollectionsKt.emptyList();
    }
}
