/*
 * Fetches the list of apps an account has backed up from the Play setup service and logs the
 * outcome, and also reports app selections as a logged proto event. connectToPlayService binds to
 * the service, blocks until a binder arrives and wraps it in a ServiceHandle. Bundle suppliers
 * call it once for each attempt. fetchBackupApps either runs a scheduled retrying task or retries
 * on the calling thread, then parses the bundle. When a fetch returns no bundle or succeeds, the
 * failure text logged is read from the static lastFailureReason and lastFailureDetail fields,
 * which are reset at the start of each fetch.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import java.time.Duration;
import j$.util.Collection$_EL;
import java.util.stream.Stream;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;

public final class AppDetailsHelper {
    public static final Preconditions checker;
    public static final Logger6 LOGGER;
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/appdetails/AppDetailsHelper");
    /**
     * These two fields are static, so every instance and thread shares them. fetchBackupApps
     * resets both to "Reason unknown" at the start of each fetch and reads them when it logs an
     * empty or successful result.
     */
    public static String lastFailureReason;
    public static String lastFailureDetail;
    private final Context context;

    static {
        checker = new Preconditions((byte[]) null);
        LOGGER = Logger6.forName("com/google/android/apps/restore/appdetails/AppDetailsHelper");
        lastFailureReason = "Reason unknown";
        lastFailureDetail = "Reason unknown";
    }

    /**
     * getClass serves as a null check: a null context throws NullPointerException here instead of
     * at first use.
     */
    public AppDetailsHelper(Context context) {
        context.getClass();
        this.context = context;
    }

    public static final int countItems(Map map) {
        return ArgumentChecker.count(map);
    }

    /**
     * Counts the keys that pass MapKeyPredicate (case 15) wrapped in RemovalPredicate (case 4).
     * The stream count is a long and is narrowed to int. A null map throws at the first getClass.
     */
    public static final int countMatchingKeys(Map map) {
        map.getClass();
        final Stream keysStream = Collection$_EL.stream(map.keySet());
        final MapKeyPredicate predicate = new MapKeyPredicate(map, 15);
        final Stream stream = keysStream.filter(new RemovalPredicate(predicate, 4));
        stream.getClass();
        return (int) stream.count();
    }

    /**
     * Counts the entries that ArgumentChecker.entries yields and narrows the long count to int.
     */
    public static final int countEntries(Map map) {
        map.getClass();
        final Stream entries = ArgumentChecker.entries(map);
        return (int) entries.count();
    }

    /**
     * The sizes of the entries from ArgumentChecker.entries are summed by Preconditions.sumSizes
     * into a long total.
     */
    public static final long totalSize(Map map) {
        map.getClass();
        final Stream entries = ArgumentChecker.entries(map);
        return Preconditions.sumSizes(entries);
    }

    /**
     * Builds an AppListMessage holding the given package names and nests it in an
     * AppSelectionMessage with type 3, source 4 and the select-all flag. It then hands that
     * message to the logger.
     */
    public static final void reportSelectedApps(List packageList, boolean wasSelectAll, AndroidBackupClearcutLogger logger) {
        final MessageBuilder appListBuilder = AppListMessage.DEFAULT_INSTANCE.newBuilder();
        appListBuilder.ensureMutable();
        final AppListMessage appList = (AppListMessage) appListBuilder.message;
        ByteList apps = appList.apps;
        // The apps list may be marked immutable. In that case it is replaced by a mutable copy
        // before appendAll adds to it.
        if (!apps.isMutable()) {
            appList.apps = Message2.mutableCopy(apps);
        }
        ListAppender.appendAll(packageList, appList.apps);
        final Message2 protoResult = (Message2) appListBuilder.build();
        protoResult.getClass();
        final AppListMessage builtAppList = (AppListMessage) protoResult;
        final MessageBuilder selectionBuilder = AppSelectionMessage.DEFAULT_INSTANCE.newBuilder();
        selectionBuilder.getClass();
        selectionBuilder.ensureMutable();
        final AppSelectionMessage selectionEvent = (AppSelectionMessage) selectionBuilder.message;
        // Setting type also ORs 1 into bitField, and flag below ORs 2, which marks each of those
        // fields as set.
        selectionEvent.type = 3;
        selectionEvent.bitField |= 1;
        selectionBuilder.ensureMutable();
        final AppSelectionMessage selectionEvent2 = (AppSelectionMessage) selectionBuilder.message;
        selectionEvent2.appList = builtAppList;
        // Only appList and source are written in this step; no bitField bit is set for them here.
        selectionEvent2.source = 4;
        selectionBuilder.ensureMutable();
        final AppSelectionMessage selectionEvent3 = (AppSelectionMessage) selectionBuilder.message;
        selectionEvent3.bitField |= 2;
        selectionEvent3.flag = wasSelectAll;
        final Message2 protoResult2 = (Message2) selectionBuilder.build();
        protoResult2.getClass();
        final AppSelectionMessage builtSelection = (AppSelectionMessage) protoResult2;
        // The finished selection message is handed to ArgumentChecker.logEvent with the caller's
        // logger.
        ArgumentChecker.logEvent(builtSelection, logger);
    }

    public final ServiceHandle connectToPlayService() {
        try {
            // The application context is used for both bind and unbind, so the binding is not tied
            // to a shorter-lived context.
            final Context appContext = context.getApplicationContext();
            final Logger5 logger = PlayServiceConnector.LOGGER;
            final BlockingServiceConnection connection = new BlockingServiceConnection();
            logger.atInfo().withCallSite("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceConnector",
                    "getPlaySetupServiceWrapper", 40,
                    "PlaySetupServiceConnector.java").log("Binding to Play");
            // Flag 1 is Context.BIND_AUTO_CREATE, so the service is started if it is not running.
            boolean success = appContext.bindService(PlaySetupServiceClient.bindIntent,
                    connection, 1);
            // A false return from bindService means no connection was made. It is reported as
            // RemoteException, which the outer catch rethrows unchanged.
            if (!success) {
                throw new RemoteException("Cannot bind to com.android.vending.setup" +
                        ".IPlaySetupServiceV2.BIND");
            }
            logger.atInfo().withCallSite("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceConnector",
                    "getPlaySetupServiceWrapper", 46, "PlaySetupServiceConnector.java").log("Successfully bound to Play");
            // Waiting for the binder blocks the thread, so a call on the main thread is refused.
            // The service is unbound first so the binding just made is not left open.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                appContext.unbindService(connection);
                throw new IllegalStateException("BlockingServiceConnection.getService() " +
                        "called on main thread");
            }
            BlockingServiceConnection.logger.atInfo().withCallSite("com/google/android" +
                    "/apps/pixelmigrate/play/utils/BlockingServiceConnection", "getService"
                    , 77, "BlockingServiceConnection.java").log("getService");

            // The bound flag allows only one take per connection. The connection here was just
            // created, so this check passes on the first call.
            boolean isConnected = connection.bound;
            if (isConnected) {
                throw new IllegalStateException("Cannot call get on this connection more " +
                        "than once");
            }
            connection.bound = true;

            Object obj;
            try {
                // take blocks until the connection puts a binder on its queue. On interruption the
                // binding is released before the exception leaves the method.
                obj = connection.binders.take();
            } catch (InterruptedException e) {
                appContext.unbindService(connection);
                throw e;
            }
            IBinder iBinder = (IBinder) obj;
            PlaySetupServiceV2 proxy;
            // A null binder gives a null proxy, and the ServiceHandle then holds no service
            // object.
            if (iBinder == null) {
                proxy = null;
            } else {
                String scopedInterfaceName = "com.android.vending.setup.IPlaySetupServiceV2";
                // Within the same process queryLocalInterface returns the service object itself.
                // Otherwise a proxy wraps the binder for cross-process calls.
                IInterface iInterface = iBinder.queryLocalInterface(scopedInterfaceName);
                proxy = iInterface instanceof PlaySetupServiceV2
                        ? (PlaySetupServiceV2) iInterface
                        : new PlaySetupServiceV2Proxy(iBinder);
            }

            return new ServiceHandle(appContext, connection, proxy);
        } catch (Throwable t) {
            // Every failure leaves through rethrowUnchecked unchanged, so callers can receive
            // RemoteException or InterruptedException although the method declares neither.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Binds to the Play setup service, as connectToPlayService does, and hands out the service;
     * the connection stays bound.
     */
    public final PlaySetupServiceV2 getPlaySetupService() throws RemoteException, InterruptedException {
        return connectToPlayService().getService();
    }

    /**
     * Returns the parsed app list. It returns a FetchAppsResult holding null when no bundle came
     * back, when the task failed, or when the thread was interrupted. A RuntimeException is logged
     * and then rethrown. Each path logs exactly one logPsnEvent with the account name and timeout.
     */
    public final FetchAppsResult fetchBackupApps(Account account,
                                                 long timeoutMs,
                                                 AndroidBackupClearcutLogger logger,
                                                 PlaySetupServiceClient serviceClient,
                                                 ScheduledExecutorService scheduledExecutor,
                                                 boolean backgroundData
    ) {
        Bundle retData;
        FetchAppsResult appListResult;
        // A null account, client or executor throws NullPointerException before the shared failure
        // fields are reset.
        account.getClass();
        serviceClient.getClass();
        scheduledExecutor.getClass();
        try {
            // The calls below throw these checked exceptions without declaring them.
            if (false) {
                throw (ExecutionException) null;
            }
            if (false) {
                throw (InterruptedException) null;
            }
            // The failure text is reset so an earlier fetch's reason cannot be logged for this
            // one.
            lastFailureReason = "Reason unknown";
            lastFailureDetail = "Reason unknown";
            // When backgroundData is set, BackupDocumentsTask runs on the scheduled executor with
            // a pause between retries. Otherwise retryPlayCall retries on the calling thread, and
            // each attempt opens a new service connection.
            if (backgroundData) {
                BackupDocumentsTask docsTask = new BackupDocumentsTask(serviceClient, account, timeoutMs);
                long sleepMs = BackupRestoreConfigs.getSleepBetweenPlayRetriesMs();
                Duration sleepDuration = Duration.ofMillis(sleepMs);
                long callCount = BackupRestoreConfigs.getPackagesForDeviceRetryCalls();
                // Attempts equal the retry calls plus one, added in long before narrowing to int.
                // For example, 2 configured retries give 3 attempts.
                RestoreRequest4 taskConfig = RestoreRequest4.create(sleepDuration, (int) (callCount + 1L));
                Predicate alwaysTrue = Predicates.ALWAYS_TRUE;
                ListenableFuture docsAsync = TaskBuilder.submit(docsTask, taskConfig, alwaysTrue, scheduledExecutor);
                // A failure of the task surfaces here as ExecutionException, which is handled
                // below.
                retData = (Bundle) TaskResult2.get(docsAsync);
            } else {
                BundleSupplier supplier = new AppDetailsBundleSupplier(account, timeoutMs, this);
                // This path passes the configured retry count to retryPlayCall as it is, with no
                // extra attempt added.
                int retryCount = (int) BackupRestoreConfigs.getPackagesForDeviceRetryCalls();
                retData = checker.retryPlayCall(supplier, retryCount);
            }
            // A null bundle is logged as a failure using the shared fields. They still hold
            // "Reason unknown" unless something changed them during this fetch.
            if (retData == null) {
                String accName = account.name;
                accName.getClass();
                boolean success = false;
                String reason = lastFailureReason;
                String detail = lastFailureDetail;
                Preconditions.logPsnEvent(accName, timeoutMs, success, reason, detail, logger, null);
                return new FetchAppsResult(null);
            }
            // On success the event also carries the result's unavailableApps list.
            appListResult = Preconditions.parseDocumentGroups(retData, account, 2);
            String accName = account.name;
            accName.getClass();
            boolean success = true;
            String reason = lastFailureReason;
            String detail = lastFailureDetail;
            Preconditions.logPsnEvent(accName, timeoutMs, success, reason, detail, logger, appListResult.unavailableApps);
            return appListResult;
        } catch (ExecutionException e) {
            // The logged cause is the cause of the wrapped exception, one level below what the
            // task threw.
            LOGGER.atWarning()
                    .withCause(e.getCause() != null ?
                            e.getCause().getCause() : null)
                    .withCallSite("com/google/android/apps/restore/appdetails/AppDetailsHelper",
                            "fetchApps", 142, "AppDetailsHelper.kt")
                    .log("Failed to get app backup documents from Play.");

            Throwable cause = e.getCause() != null ? e.getCause().getCause() : null;
            String accName = account.name;
            accName.getClass();
            boolean success = false;

            // The reason is the simple class name of that inner cause and the detail is its
            // message. Each falls back to "Reason unknown" when it is null. For example, the chain
            // ExecutionException, then X, then IOException("timeout") gives reason "IOException"
            // and detail "timeout".
            String reason = (cause != null && (cause.getClass() != null) ?
                    cause.getClass().getSimpleName() : null) != null ?
                    (cause != null && (cause.getClass() != null) ?
                            cause.getClass().getSimpleName() : null) :
                    "Reason unknown";
            String detail = (cause != null && (cause.getMessage() != null) ?
                    cause.getMessage() : null) != null ?
                    (cause != null && (cause.getMessage() != null) ?
                            cause.getMessage() : null) :
                    "Reason unknown";

            Preconditions.logPsnEvent(accName, timeoutMs, success, reason, detail, logger, null);
            return new FetchAppsResult(null);
        } catch (InterruptedException e2) {
            LOGGER.atWarning()
                    .withCause(e2)
                    .withCallSite("com/google/android/apps/restore/appdetails/AppDetailsHelper",
                            "fetchApps", 154, "AppDetailsHelper.kt")
                    .log("Failed to get app backup documents from Play.");

            String accName = account.name;
            accName.getClass();
            boolean success = false;

            String reason = e2.getClass().getSimpleName();
            reason.getClass();

            String detail = e2.getMessage();
            String safeDetail;
            // A null message is logged as "Reason unknown".
            if (detail == null) {
                safeDetail = "Reason unknown";
            } else {
                safeDetail = detail;
            }

            Preconditions.logPsnEvent(accName, timeoutMs, success, reason, safeDetail, logger, null);
            // The interrupt status is restored after logging, so code further up still sees the
            // interruption.
            Thread.currentThread().interrupt();
            return new FetchAppsResult(null);
        } catch (RuntimeException e3) {
            // Unlike the two checked cases, a runtime failure is logged and then rethrown instead
            // of being turned into an empty result.
            LOGGER.atWarning().withCause(e3)
                    .withCallSite("com/google/android/apps/restore/appdetails/AppDetailsHelper",
                            "fetchApps", 169, "AppDetailsHelper.kt")
                    .log("Unexpected error when fetching app backup documents from Play" +
                            ".");

            String accName = account.name;
            accName.getClass();
            boolean success = false;
            String reason = e3.getClass().getSimpleName();
            reason.getClass();
            String detail = e3.getMessage();
            String detailStr = (detail != null) ? detail : "Reason unknown";

            Preconditions.logPsnEvent(accName, timeoutMs, success, reason, detailStr,  logger, null);
            throw e3;
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
