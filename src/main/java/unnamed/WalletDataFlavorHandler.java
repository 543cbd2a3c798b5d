/*
 * Restores wallet items and tells the wallet client which ones arrived. When flag bit 0 of the
 * request is set and the item list is non-empty, prepare starts an account selection and keeps its
 * task in pendingAccount. getStatus skips cardType 3 items while their flag is off. Each item
 * streams into a fresh in-memory buffer, and a finished item is added to transferredItems when the
 * transfer-finished flag is on. restoreConsent chains WalletItemsCallback onto pendingAccount to
 * submit those items. onProgress works apart from this: it looks for a cardType 3 item in a
 * session and then submits all of that session's items through WalletRestoreCallback.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class WalletDataFlavorHandler extends DataFlavorHandler {
    public static final Logger6 logger = Logger6.forClassName(
            "com/google/android/apps/pixelmigrate/migrate/service/types/WalletDataFlavorHandler");
    public final Context context;
    /**
     * A LinkedHashSet keeps the order items finished in and stores equal items once; only
     * onItemTransferFinished adds to it.
     */
    public final Set transferredItems;
    /**
     * Both providers are built from ValueSupplier2 with this handler: this one serves
     * connectAccount, and clientProvider serves getClient.
     */
    private final LazyValue accountClientProvider;
    private final LazyValue clientProvider;
    /**
     * prepare may replace this task; restoreConsent chains its submission onto whatever task is
     * here at that time.
     */
    private Task pendingAccount;

    public WalletDataFlavorHandler(Context context) {
        super();
        context.getClass();
        this.context = context;
        this.transferredItems = new LinkedHashSet();
        this.pendingAccount = TasksClientBuilder.w(null);
        this.accountClientProvider = new LazyValue(new ValueSupplier2(this, 4));
        this.clientProvider = new LazyValue(new ValueSupplier2(this, 5));
    }

    private final Task connectAccount(String accountName) {
        Task task;
        // An empty name skips account selection and yields the same kind of placeholder task the
        // constructor stores.
        if (accountName.length() == 0) {
            task = TasksClientBuilder.w(null);
        } else {
            task = ((WalletClient) this.accountClientProvider.getValue()).selectAccount(accountName);
            MigrationFunctions migrationFunctions = new MigrationFunctions(18);
            // The listeners only react to the outcome; the task itself is returned so callers can
            // chain further work on it.
            task.addOnSuccessListener(new ConnectionCallback(migrationFunctions, 3));
            task.addOnFailureListener(new LoggingFailureListener(4));
        }
        return task;
    }

    @Override
    public final int getStatus(TransportSnapshot calendarProto) {
        calendarProto.getClass();
        // cardType comes from payload case 106; any other payload reads the default WalletItemInfo
        // instead.
        int j = HashUtil.enumNumberOrZero((calendarProto.oneofCase_ == 106 ? (WalletItemInfo) calendarProto.oneofValue_ : WalletItemInfo.DEFAULT_INSTANCE).cardType);
        // Felica transit cards are only restored while the flag is on.
        if (j != 0 && j == 3 && !MigrationFlagsProvider.INSTANCE.getFlags().walletFelicaCardTransferEnabled()) {
            logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/WalletDataFlavorHandler", "shouldRestore", 96, "WalletDataFlavorHandler.kt")
                    .log("Skipping Felica transit card transfer because flag is disabled.");
            // Status 2 skips the item; 0 lets it restore.
            return 2;
        }
        return 0;
    }

    @Override
    public final OutputStream createOutputStream(TransportSnapshot calendarProto) {
        calendarProto.getClass();
        // A new buffer is made for each item and is closed by the finish or error hook.
        return new ByteArrayOutputStream();
    }

    @Override
    public final void prepare(BackupState progressTracker, String senderId, List items, RestoreRequestProto request) {
        progressTracker.getClass();
        senderId.getClass();
        items.getClass();
        request.getClass();
        // The base class runs its prepare before any account selection starts.
        super.prepare(progressTracker, senderId, items, request);
        // Options case 1 carries WalletAccountInfo; any other case reads the default instance.
        if (!items.isEmpty() && ((request.optionsCase_ == 1 ? (WalletAccountInfo) request.options_ : WalletAccountInfo.DEFAULT_INSTANCE).flags & 1) != 0) {
            String accountName = (request.optionsCase_ == 1 ? (WalletAccountInfo) request.options_ : WalletAccountInfo.DEFAULT_INSTANCE).accountName;
            accountName.getClass();
            // Storing the task here makes the later submission in restoreConsent wait for this
            // selection.
            this.pendingAccount = connectAccount(accountName);
        }
    }

    @Override
    public final void onItemTransferError(OutputStream outputStream, TransportSnapshot calendarProto, UsageTracker transferTask) {
        outputStream.getClass();
        calendarProto.getClass();
        transferTask.getClass();
        logger.atSevere().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/WalletDataFlavorHandler", "onItemTransferError", 116, "WalletDataFlavorHandler.kt")
                .logWithArg("Error while transferring wallet item %s", calendarProto.reason_);
        // A failed item is only logged and closed, so it never enters transferredItems.
        IoUtils.closeQuietly(outputStream);
    }

    @Override
    public final void onItemTransferFinished(OutputStream outputStream, TransportSnapshot calendarProto, UsageTracker transferTask) {
        outputStream.getClass();
        calendarProto.getClass();
        transferTask.getClass();
        // This is the same flag restoreConsent checks, so items are recorded only when they will
        // be submitted.
        if (MigrationFlagsProvider.INSTANCE.getFlags().walletD2dTransferFinishedEnabled()) {
            this.transferredItems.add(calendarProto);
        }
        IoUtils.closeQuietly(outputStream);
    }

    @Override
    public final void restoreConsent(ActivityLauncher eventLogger, TargetSideLogger setupCallbacks, String sessionId, MetricsEventWriter appSettings) {
        eventLogger.getClass();
        setupCallbacks.getClass();
        sessionId.getClass();
        appSettings.getClass();
        if (!MigrationFlagsProvider.INSTANCE.getFlags().walletD2dTransferFinishedEnabled()) {
            logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/WalletDataFlavorHandler", "onFlavorTransferFinished", 140, "WalletDataFlavorHandler.kt")
                    .log("Wallet D2D transfer finished operation is not enabled");
        } else if (this.transferredItems.isEmpty()) {
            logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/WalletDataFlavorHandler", "onFlavorTransferFinished", 145, "WalletDataFlavorHandler.kt")
                    .log("No wallet items transferred");
        } else {
            // The submission runs after pendingAccount, so it follows any account selection from
            // prepare; any failure is logged.
            this.pendingAccount.continueWith(DefaultFallback.INSTANCE, new WalletItemsCallback(this)).addOnFailureListener(new LoggingFailureListener(5));
        }
    }

    public final WalletClient getClient() {
        return (WalletClient) this.clientProvider.getValue();
    }

    @Override
    public final void onProgress(RestoreSessionProto session) {
        session.getClass();
        ProtoList byteList = session.items_;
        byteList.getClass();
        if (!byteList.isEmpty()) {
            Iterator it = byteList.iterator();
            while (it.hasNext()) {
                TransportSnapshot calendarProto = (TransportSnapshot) it.next();
                // The oneofCase_ test comes first, so only wallet payloads with cardType 3 start a
                // restore, and the scan stops at the first one.
                if (calendarProto.oneofCase_ == 106 && HashUtil.enumNumberOrZero((calendarProto.oneofCase_ == 106 ? (WalletItemInfo) calendarProto.oneofValue_ : WalletItemInfo.DEFAULT_INSTANCE).cardType) == 3) {
                    RestoreRequestProto restoreRequestProto = session.request_;
                    // A session with no request reads the default RestoreRequestProto, which gives
                    // its default options.
                    if (restoreRequestProto == null) {
                        restoreRequestProto = RestoreRequestProto.DEFAULT_INSTANCE;
                    }
                    String accountName = (restoreRequestProto.optionsCase_ == 1 ? (WalletAccountInfo) restoreRequestProto.options_ : WalletAccountInfo.DEFAULT_INSTANCE).accountName;
                    accountName.getClass();
                    if (accountName.length() == 0) {
                        logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/WalletDataFlavorHandler", "startRestore", 70, "WalletDataFlavorHandler.kt")
                                .log("No wallet account name.");
                        return;
                    } else {
                        // The selection task is not stored in pendingAccount, and
                        // WalletRestoreCallback submits every item of the session, not just the
                        // one that matched.
                        connectAccount(accountName).continueWith(DefaultFallback.INSTANCE, new WalletRestoreCallback(this, session)).addOnFailureListener(new LoggingFailureListener(3));
                        return;
                    }
                }
            }
        }
        // Reached when the session has no items or none of them is a cardType 3 wallet item.
        logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/WalletDataFlavorHandler", "startRestore", 64, "WalletDataFlavorHandler.kt")
                .log("No Felica transit items to restore");
    }
}
