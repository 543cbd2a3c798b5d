/*
 * Drives the receiving side of a device-to-device migration session. On a successful connection it
 * sends its handshake and starts a timeout. The source's handshake reply, handled in
 * onPacketReceived, sets the capability flags: multiple-item requests, continuous streaming, fake
 * app-data progress, USB monitoring and the Wi-Fi stream header. Later it runs indexing, requests
 * and filters the flavor summary, and starts the transfer through an item fetcher made by a
 * swappable supplier. The transferring, indexing and disconnected flags, sourceCapabilities and
 * itemFetcher are shared by these steps. Most entry points assert they run on the base class's
 * executor.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;
import android.os.Environment;

import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import j$.util.DesugarCollections;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.stream.Collectors;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Supplier;

/**
 * Several public methods below do nothing, or throw UnsupportedOperationException with a message
 * naming MultiTransportTargetProtocol as the place they are handled. A subclass changes that
 * behaviour by overriding them; the rest of the protocol flow lives in the final methods here.
 */
public class TargetProtocol extends AbstractProtocol {

    public static final ClassLogger logger = ClassLogger.forPath("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol");
    public final ProtocolCallbacks callbacks;
    public final TargetSideLogger statsReporter;
    /**
     * The three memoized holders are read through get() and cast to Boolean. filePayloadEnabled
     * and walletRestoreEnabled gate parts of startTransfer. protocolV2Enabled decides in
     * onConnectionResult whether device metadata is sent before the handshake payload.
     */
    private final ConfigHolder3 filePayloadEnabled = CollectionUtils.memoize(new ObjectSupplier(8));
    private final ConfigHolder3 protocolV2Enabled = CollectionUtils.memoize(new ObjectSupplier(6));
    private final ConfigHolder3 walletRestoreEnabled = CollectionUtils.memoize(new ObjectSupplier(7));
    private final SourceRepository apkTokenStore;
    public final MultiTransport mediumManager;
    private final ProfileSyncController indexingStore;
    private final SyncGate featureFlags;
    private final MigrationLogBuilder handshakeBuilder;
    private final P2pRestoreServiceClient p2pClient;
    private final ConsentClient taskManager;
    public final ActivityLauncher packetSender;
    public final D2dMigrateState migrateState;
    public final CoroutineScope dispatcher;
    public final ItemStreamExpectationHolder expectationHolder;
    public final MetricsEventWriter metricsLogger;
    public final MigrateHelperConnection transportManager;
    /**
     * Only read here, in startTransfer, where a non-null list is replayed to the new item fetcher
     * through onItemsReceived on the Wi-Fi file-payload path. Nothing in this class assigns it, so
     * it stays null unless set from outside.
     */
    protected FrozenList transferConfig;
    public final P2pTokenFetcher p2pTokenFetcher;
    /**
     * Written only in onPacketReceived when a handshake arrives, and checked by
     * onStreamReceivedUnchecked. It can be true only when multipleItemsSupported was set true by
     * the same handshake and the connection mode is not 1.
     */
    public boolean continuousStreamingSupported;
    public final DataFlavorRepository flavorHandlers;
    /**
     * The source's handshake config, null until the first handshake packet. onSummaryArrived
     * treats null as "no information" and skips media-directory pruning. A handshake that later
     * fails the magic or version check still leaves its value here.
     */
    private BackupConfigProto sourceCapabilities;
    /**
     * Started on every successful connection result, and cancelled when a handshake packet arrives
     * or the connection drops. It runs on its own single-thread scheduled executor, separate from
     * the protocol executor.
     */
    final HandshakeTimeoutTracker transferTimer;
    /**
     * volatile because the retry path reads this flag off the executor, while onDisconnected writes
     * it.
     */
    protected volatile boolean disconnected;
    /**
     * Created in startTransfer from itemFetcherFactory. onDisconnected calls onComplete on it and
     * clears it, so after a disconnect onBatchError and isStreamingBatchId see null and do
     * nothing.
     */
    protected ProtocolMessageListener itemFetcher;
    /**
     * volatile because onPacketReceived reads this flag, while startIndexing, onDisconnected and
     * resetIndexing write it.
     */
    protected volatile boolean indexing;
    /**
     * Not volatile: it is written in startTransfer, onTransferFinished and onDisconnected, and
     * read by the stream callbacks and onPacketReceived. While true, onStreamReceived routes item
     * payloads to expectationHolder instead of the base handler.
     */
    protected boolean transferring;
    /**
     * Holds the in-flight token request of the client path in fetchP2pToken, so onDisconnected can
     * cancel it. It is cleared only there, not when the request completes.
     */
    private ListenableFuture p2pTokenFuture;
    /**
     * Created lazily by the retry path of fetchP2pToken, and shut down and cleared by
     * onDisconnected. A later fetchP2pToken call creates a fresh executor.
     */
    private ScheduledExecutorService scheduledExecutor;
    /**
     * Decided from the source's handshake together with local flags and the flow type. It gates
     * item routing in onStreamReceived, whether continuous streaming may be enabled, and which
     * fetcher supplier is used.
     */
    private boolean multipleItemsSupported;
    /**
     * Chosen in the constructor. onPacketReceived replaces it with a LazyProvider when the
     * handshake enables multiple-item requests. startTransfer calls get() once per transfer.
     */
    private Supplier itemFetcherFactory;

    /**
     * The transport is created first, with this protocol handed to the factory, before the
     * callbacks and loggers are assigned. Everything else is wired from the arguments, except
     * three collaborators (the consent store, the P2P token fetcher and the restore service
     * client), which come from the application component.
     */
    public TargetProtocol(Context context, ContentGateway contentGateway, ExecutorService executorService, TransportFactory transportFactory, ProtocolCallbacks protocolCallbacks, TargetSideLogger targetSideLogger, ActivityLauncher activityLauncher, MigrateHelperConnection migrateHelperConnection, D2dMigrateState d2dMigrateState, boolean useTargetProtocolSupplier, ServiceConfig serviceConfig, MetricsEventWriter metricsEventWriter, MigrationLogBuilder migrationLogBuilder, CoroutineScope launchScope, SourceRepository apkTokenStore, ProfileSyncController profileSyncController, SyncGate syncGate) {
        super(context, executorService, serviceConfig, d2dMigrateState, profileSyncController, syncGate);
        boolean iosWifiD2d;
        this.sender = transportFactory.create(this);
        // guess: the multi-medium transport, when the factory made one (TargetItemFetcherV2 shuts its Wi-Fi medium down).
        this.mediumManager = this.sender instanceof MultiTransport ? (MultiTransport) this.sender : null;
        this.callbacks = protocolCallbacks;
        // getClass() serves as a null check: a null targetSideLogger throws NullPointerException
        // here, before it is stored. The same pattern guards migrationLogBuilder and launchScope
        // below.
        targetSideLogger.getClass();
        this.statsReporter = targetSideLogger;
        this.packetSender = activityLauncher;
        this.transportManager = migrateHelperConnection;
        this.migrateState = d2dMigrateState;
        this.metricsLogger = metricsEventWriter;
        migrationLogBuilder.getClass();
        this.handshakeBuilder = migrationLogBuilder;
        launchScope.getClass();
        this.dispatcher = launchScope;
        this.apkTokenStore = apkTokenStore;
        this.indexingStore = profileSyncController;
        this.featureFlags = syncGate;
        this.taskManager = ProtocolUtils.getComponent(context).consentStore();
        // With no live migrate state, the code logs at severe level and assumes a
        // non-Wi-Fi-restore flow, so the general flavor repository and TargetItemSupplier are
        // chosen below.
        if (D2dMigrateState.findInstance().isEmpty()) {
            ((LogRecord) ((LogRecord) logger.atSevere()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "<init>", 216, "TargetProtocol.java")).log("D2dMigrateState null, expecting everything to shutdown soon, assuming not iOS Wifi D2D");
            iosWifiD2d = false;
        } else {
            iosWifiD2d = isWifiD2dMigration(D2dMigrateState.findInstance().get());
        }
        // Consents are fetched synchronously inside the constructor, which blocks for up to
        // consentManagerApiTimeoutInSeconds.
        if (MigrationFlagsProvider.isEnableConsentTransferUi()) {
            fetchAllConsents();
        }
        // The Wi-Fi restore flow gets a repository built from the content gateway. Every other
        // flow gets one wired to the helper connection, metrics writer, migrate state and service
        // config.
        if (iosWifiD2d) {
            this.flavorHandlers = DataFlavorRepository.createSourceRepository(context, contentGateway, targetSideLogger);
        } else {
            this.flavorHandlers = DataFlavorRepository.create(context, migrateHelperConnection, targetSideLogger, metricsEventWriter, d2dMigrateState, serviceConfig);
        }
        this.expectationHolder = new ItemStreamExpectationHolder();
        // This supplier is only the starting choice. If the source's handshake enables
        // multiple-item requests, onPacketReceived swaps it for a LazyProvider before any transfer
        // starts.
        if (useTargetProtocolSupplier) {
            this.itemFetcherFactory = new TargetProtocolSupplier(this, d2dMigrateState, executorService, targetSideLogger, activityLauncher, context, migrateHelperConnection, metricsEventWriter);
        } else {
            this.itemFetcherFactory = new TargetItemSupplier(this, executorService, targetSideLogger, activityLauncher, context, d2dMigrateState, migrateHelperConnection, iosWifiD2d, metricsEventWriter);
        }
        this.transferTimer = new HandshakeTimeoutTracker(this, ScheduledExecutorFactory.newScheduledExecutor(1, 9));
        P2pTokenFetcher tokenFetcher = ProtocolUtils.getComponent(context).p2pTokenFetcher();
        this.p2pTokenFetcher = tokenFetcher;
        // The shared token fetcher from the component has its executor field overwritten with this
        // protocol's executor, so the last protocol constructed decides which executor that
        // fetcher holds.
        tokenFetcher.executor = executorService;
        this.p2pClient = ProtocolUtils.getComponent(context).p2pRestoreServiceClient();
    }

    /**
     * Returns true only when the restore-flow flag is set and the connection mode is 2, the mode
     * setStreamExpectation maps to WIFI. Any other mode returns false, except 0, which ends the
     * call with a NullPointerException. Without the restore-flow flag the mode is never read.
     */
    private static boolean isWifiD2dMigration(D2dMigrateState d2dMigrateState) {
        if (d2dMigrateState.isRestoreFlowFlag()) {
            int connectionMode = D2dMigrateState.getInstanceConnectionMode();
            if (connectionMode == 0) {
                throw null;
            }
            if (connectionMode == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Waits on the consent fetch for at most consentManagerApiTimeoutInSeconds, then stores the
     * resulting set in migrateState. A timeout, an interruption or a failed fetch is only logged,
     * so construction carries on and getAppDataInfo keeps whatever it held before;
     * onSummaryArrived then adds no consent flavor when that value is null.
     */
    private final void fetchAllConsents() {
        try {
            AppBackupSet appBackupSet = (AppBackupSet) ClientBuilder.awaitWithTimeout(this.taskManager.fetchConsents(), MigrationFlagsProvider.INSTANCE.getFlags().consentManagerApiTimeoutInSeconds(), TimeUnit.SECONDS);
            this.migrateState.setAppDataInfo(appBackupSet);
            ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "fetchAllConsents", 1163, "TargetProtocol.java")).log("All consents saved to state.");
        } catch (ExecutionException | TimeoutException | InterruptedException e) {
            ErrorReporter.logException(logger.atSevere(), "Failed to fetch all consents.", "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "fetchAllConsents", '\u048d', "TargetProtocol.java", e);
        }
    }

    /**
     * An item stream is handled by expectationHolder only when both multipleItemsSupported and
     * transferring are true; otherwise the base class handles the medium. The holder's expectation
     * is tagged with the medium the bytes arrived on. If the holder throws IllegalStateException
     * for an unknown payloadId, the error is logged and the base handler is used instead.
     */
    @Override
    public final StreamExpectation onStreamReceived(ConnectionType2 transportMedium, Long payloadId) {
        StringUtils2.assertOnExecutor(this.executor);
        if (!this.multipleItemsSupported) {
            return super.onStreamReceived(transportMedium);
        }
        if (!this.transferring) {
            return super.onStreamReceived(transportMedium);
        }
        try {
            ItemStreamExpectation3 expectation = this.expectationHolder.getExpectation(payloadId);
            expectation.connectionType = transportMedium;
            return expectation;
        } catch (IllegalStateException e) {
            ErrorReporter.logException(logger.atSevere(), "Received stream of non-item during transfer.", "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "onStreamReceived", '\u05e7', "TargetProtocol.java", e);
            return super.onStreamReceived(transportMedium);
        }
    }

    /**
     * Unlike onStreamReceived, this does not assert the executor, and it requires both
     * transferring and continuous streaming, throwing IllegalStateException otherwise. An unknown
     * payloadId gets an IgnoredStreamReceiver instead of the base handler, so the stream is
     * consumed without reaching any protocol expectation.
     */
    @Override
    public final StreamExpectation onStreamReceivedUnchecked(ConnectionType2 transportMedium, Long payloadId) {
        if (!this.transferring || !this.continuousStreamingSupported) {
            throw new IllegalStateException("onStreamReceivedUnchecked called in an invalid state: isTransferring=" + this.transferring + ", isContinuousStreamingSupported=" + this.continuousStreamingSupported + ". PayloadId=" + payloadId);
        }
        try {
            ItemStreamExpectation3 expectation = this.expectationHolder.getExpectation(payloadId);
            expectation.connectionType = transportMedium;
            return expectation;
        } catch (IllegalStateException e) {
            ((LogRecord) ((LogRecord) ((LogRecord) logger.atSevere()).withCause(e)).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "onStreamReceivedUnchecked", 1537, "TargetProtocol.java")).log("Received stream of non-item during transfer. PayloadId=%d", payloadId);
            return new IgnoredStreamReceiver(this, this);
        }
    }

    /** Tells the source to stop (a STOP packet). */
    public final void sendStopPacket() {
        sendTypedPacket(PacketType.STOP);
    }

    /**
     * Sends an error packet with code 9 and no message straight to the transport. Unlike
     * handleMessage, it neither shuts the transport down nor reports a fatal error to the
     * callbacks.
     */
    public final void sendAbortPacket() {
        this.sender.send(createErrorPacket(9, null).toByteArray());
    }

    /**
     * The flag selects one of two token paths. The client path makes a single request and keeps
     * its future so onDisconnected can cancel it. The other path retries through a scheduled
     * executor that is created when first needed and shut down by onDisconnected.
     */
    public final void fetchP2pToken() {
        // The disconnected check happens once, before the request. A disconnect after this point
        // is handled by onDisconnected cancelling the stored future.
        if (MigrationFlagsProvider.INSTANCE.getFlags().enablePlayP2pRestoreServiceClient()) {
            BaseLogger loggerBase = logger;
            ((LogRecord) ((LogRecord) loggerBase.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "fetchP2pTokenWithPlayClient", 912, "TargetProtocol.java")).log("Fetching P2P token using new PlayP2pRestoreServiceClient");
            if (this.disconnected) {
                ((LogRecord) ((LogRecord) loggerBase.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "fetchP2pTokenWithPlayClient", 915, "TargetProtocol.java")).log("The devices are disconnected..not proceeding.");
                return;
            } else {
                // The future is stored before the callback is attached, so onDisconnected can
                // cancel it even if the request has not finished. The callback runs on the
                // protocol executor.
                FutureHelper.addCallback(this.p2pTokenFuture = this.p2pClient.requestToken(P2pRestoreServiceClient.TOKEN_REQUEST), CallableWrapper.wrap(new P2pTokenCallback2(this)), this.executor);
                return;
            }
        }
        // A single scheduler is reused across retries. After onDisconnected shuts it down and
        // clears the field, the next call here builds a new one.
        if (this.scheduledExecutor == null) {
            this.scheduledExecutor = ScheduledExecutorFactory.newScheduledExecutor(1, 9);
        }
        getP2pDeviceTokenWithRetry(new RetryScheduler(this.scheduledExecutor));
    }

    /**
     * Each attempt first checks disconnected, so a retry scheduled before a disconnect ends
     * quietly. When the token fetcher is not connected, a retry is scheduled while the scheduler
     * has retries left; the callback receives the same scheduler so later attempts share one retry
     * budget. A connected fetcher requests the token directly.
     */
    public final void getP2pDeviceTokenWithRetry(RetryScheduler retryScheduler) {
        BaseLogger loggerBase = logger;
        ((LogRecord) ((LogRecord) loggerBase.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "getP2pDeviceTokenWithRetry", 890, "TargetProtocol.java")).log("Fetching P2P token using old PlayP2pRestoreServiceConnector");
        if (this.disconnected) {
            ((LogRecord) ((LogRecord) loggerBase.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "getP2pDeviceTokenWithRetry", 893, "TargetProtocol.java")).log("The devices are disconnected..not proceeding.");
            return;
        }
        P2pTokenFetcher p2pTokenFetcher = this.p2pTokenFetcher;
        if (!p2pTokenFetcher.isConnected()) {
            if (!retryScheduler.hasRetriesLeft()) {
                // Out of retries with no connection, indexing goes on without a token. It sends
                // the same request-supported-types packet with a null argument that startIndexing
                // sends when the APK setting is off.
                sendPacket(createRequestSupportedTypesPacket(null));
                return;
            }
            if (retryScheduler.hasRetriesLeft()) {
                retryScheduler.scheduleRetry(new DispatchRunnable(this, retryScheduler, 18, null));
                return;
            }
        }
        p2pTokenFetcher.fetchToken(new P2pTokenResultCallback(this, retryScheduler));
    }

    public final void resetTransport() {
        this.sender.reset();
    }

    /**
     * Throws IllegalStateException when no transfer is running. Only a TargetItemFetcherV2 reacts;
     * with any other fetcher the error is dropped after that check. A V2 fetcher that has already
     * finished ignores the error. Otherwise the current flavor is marked with status 26, status 5
     * is reported for the current type, and every outstanding item expectation is told to retry.
     */
    @Override
    public final void onBatchError(Long payloadId) {
        StringUtils2.assertOnExecutor(this.executor);
        if (!this.transferring) {
            throw new IllegalStateException("onBatchError called when not transferring. PayloadId=".concat(payloadId.toString()));
        }
        ProtocolMessageListener protocolMessageListener = this.itemFetcher;
        if (protocolMessageListener instanceof TargetItemFetcherV2) {
            TargetItemFetcherV2 targetItemFetcherV2 = (TargetItemFetcherV2) protocolMessageListener;
            long batchPayloadId = payloadId;
            if (targetItemFetcherV2.finished) {
                ((LogRecord) ((LogRecord) TargetItemFetcherV2.LOG.atSevere()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2", "onBatchError", 566, "TargetItemFetcherV2.java")).log("Item transfer error, but transfer has already completed. Ignoring.");
                return;
            }
            ((LogRecord) ((LogRecord) TargetItemFetcherV2.LOG.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2", "onBatchError", 570, "TargetItemFetcherV2.java")).log("Batch error for payload: %s. Will be retrying fetching remaining items.", batchPayloadId);
            // flavorIndex must be a valid index into pending_, or get() throws.
            BackupProgressProto backupProgressProto = targetItemFetcherV2.transferRequest.pending_.get(targetItemFetcherV2.flavorIndex).source_;
            // A missing source_ falls back to the default instance, so message_ is read from the
            // default value rather than throwing.
            if (backupProgressProto == null) {
                backupProgressProto = BackupProgressProto.DEFAULT_INSTANCE;
            }
            targetItemFetcherV2.transferSession.setTransferStatus(backupProgressProto.message_, 26);
            TransferUtils.reportTransferStatus(targetItemFetcherV2.eventLogger, targetItemFetcherV2.currentType, 5, targetItemFetcherV2.byTypeCounts, targetItemFetcherV2.byTypeSizes, targetItemFetcherV2.progressReporter);
            ItemStreamExpectationHolder itemStreamExpectationHolder = targetItemFetcherV2.downloader;
            LogRecord logRecord = (LogRecord) ((LogRecord) ItemStreamExpectationHolder.LOG.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/ItemStreamExpectationHolder", "retryItemsDuringBatchError", 88, "ItemStreamExpectationHolder.java");
            Map expectations = itemStreamExpectationHolder.expectations;
            logRecord.log("Retrying %d items during batch error", expectations.size());
            // The loop walks a frozen copy of the expectations, so an onUpdate call that adds or
            // removes entries in the live map cannot disturb it. Each expectation gets update code
            // 5 with an empty transport event.
            Iterator it = FrozenMap.copyOf(expectations).values().iterator();
            while (it.hasNext()) {
                ((ItemStreamExpectation) it.next()).onUpdate(5, new TransportEvent(null));
            }
        }
    }

    public final void notifyDataType(ConnectionType connectionType) {
        this.callbacks.onDataTypeUpdate(connectionType);
    }

    /**
     * Works in stages. It adds a consent flavor at the initialization step. It filters
     * hybrid-media photos into filteredSummary only, while summary keeps them. It prunes media
     * directories when the source cannot filter them, and drops duplicate media during
     * restore-anytime. Both versions are stored in the migrate state, and callers receive the
     * filtered one. With no live migrate state it returns early and changes nothing.
     */
    final void onSummaryArrived(RestoreStatusProto restoreStatusProto) {
        BaseLogger loggerBase = logger;
        ((LogRecord) ((LogRecord) loggerBase.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "onSummaryArrived", 1066, "TargetProtocol.java")).log("processing received summary");
        if (D2dMigrateState.findInstance().isEmpty()) {
            ((LogRecord) ((LogRecord) loggerBase.atSevere()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "onSummaryArrived", 1068, "TargetProtocol.java")).log("No existing state when Summary Arrived, not continuing protocol as we expect user has exit the flow");
            return;
        }
        D2dMigrateState d2dMigrateState = D2dMigrateState.findInstance().get();
        RestoreStatusProto summary = restoreStatusProto;
        // The consent flavor is added only when the consent UI flag is on, the restore step is
        // INITIALIZATION, and the saved consent set yields at least one setting to sync. With no
        // stored consent set from the constructor's fetch, nothing is added.
        if (MigrationFlagsProvider.isEnableConsentTransferUi() && d2dMigrateState.getRestoreStep() == RestoreMode3.INITIALIZATION.value) {
            AppBackupSet appBackupSet = this.migrateState.getAppDataInfo();
            if (appBackupSet != null && RestoreChoiceUtils.getSettingsToSync(appBackupSet).size() > 0) {
                ((LogRecord) ((LogRecord) loggerBase.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "addConsentFlavorToSummary", 1140, "TargetProtocol.java")).log("Add consent flavor on target side.");
                // Builds one extra session whose source message is "consent", whose total_ holds
                // ConnectionType.CONSENT's value, and which carries a single default item. It is
                // appended after the source's entries, so a summary with three flavors leaves this
                // step with four, the last being the consent one.
                ProtoBuilder sessionBuilder = RestoreSessionProto.DEFAULT_INSTANCE.createBuilder();
                ProtoBuilder progressBuilder = BackupProgressProto.DEFAULT_INSTANCE.createBuilder();
                progressBuilder.copyOnWrite();
                BackupProgressProto backupProgressProto = (BackupProgressProto) progressBuilder.instance;
                backupProgressProto.done_ |= 1;
                backupProgressProto.message_ = "consent";
                ConnectionType consentType = ConnectionType.CONSENT;
                progressBuilder.copyOnWrite();
                BackupProgressProto backupProgressProto2 = (BackupProgressProto) progressBuilder.instance;
                backupProgressProto2.total_ = consentType.value;
                backupProgressProto2.done_ |= 2;
                BackupProgressProto backupProgressProto3 = (BackupProgressProto) progressBuilder.build();
                sessionBuilder.copyOnWrite();
                RestoreSessionProto restoreSessionProto = (RestoreSessionProto) sessionBuilder.instance;
                backupProgressProto3.getClass();
                restoreSessionProto.source_ = backupProgressProto3;
                restoreSessionProto.id_ |= 1;
                TransportSnapshot transportSnapshot = TransportSnapshot.DEFAULT_INSTANCE;
                sessionBuilder.copyOnWrite();
                RestoreSessionProto restoreSessionProto2 = (RestoreSessionProto) sessionBuilder.instance;
                transportSnapshot.getClass();
                restoreSessionProto2.ensureItemsMutable();
                restoreSessionProto2.items_.add(transportSnapshot);
                RestoreSessionProto restoreSessionProto3 = (RestoreSessionProto) sessionBuilder.build();
                ProtoBuilder summaryBuilder = restoreStatusProto.toBuilder();
                summaryBuilder.addFlavorSummary(restoreSessionProto3);
                summary = (RestoreStatusProto) summaryBuilder.build();
            }
        }
        Context context = this.context;
        // filteredSummary starts as the same object as summary. Only the hybrid-media branch below
        // replaces filteredSummary alone; the later pruning and duplicate filters are applied to
        // both.
        RestoreStatusProto filteredSummary = summary;
        if (HybridMediaRestoreUtils.isHybridMediaRestoreEnabled(new DefaultGalleryProvider(context))) {
            // Per the surrounding logs, bit 8 of state_ is read as the source having hybrid media
            // restore enabled. When that bit is clear, the summary passes through unfiltered.
            if ((summary.state_ & 8) != 0) {
                ((LogRecord) ((LogRecord) loggerBase.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "onSummaryArrived", 1089, "TargetProtocol.java")).log("Hybrid media restore feature is supported");
                if ((summary.state_ & 8) != 0) {
                    BackupFileProto mediaRestoreInfo = summary.session_;
                    // Bit 2 of the session info's size_ is treated as a source-side failure. The
                    // failure reason is read from checksum_, and 0 is logged as reason 1. The
                    // summary is left unchanged in this case.
                    if (((mediaRestoreInfo == null ? BackupFileProto.DEFAULT_INSTANCE : mediaRestoreInfo).size_ & 2) != 0) {
                        LogRecord logRecord = (LogRecord) ((LogRecord) FlavorHandler.LOG.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/MediaFlavorHandler", "filterHybridMediaItems", 168, "MediaFlavorHandler.java");
                        BackupFileProto failedInfo = summary.session_;
                        int failureReason = ProtoEnums.failureReasonFromNumber((failedInfo == null ? BackupFileProto.DEFAULT_INSTANCE : failedInfo).checksum_);
                        logRecord.log("Media restore failed on source device due to: %s", ProtoEnums.failureReasonName(failureReason != 0 ? failureReason : 1));
                    } else {
                        BackupFileProto sourceInfo = summary.session_;
                        String photoAccount = (sourceInfo == null ? BackupFileProto.DEFAULT_INSTANCE : sourceInfo).path_;
                        // If none of the device's accounts match the photo account the source
                        // sent, the summary is not filtered. Its session_ is replaced with one
                        // whose checksum_ is 5 and size_ has bit 2 set, the same shape the failure
                        // branch above reads, and bit 8 of state_ stays set.
                        if (DesugarArrays.stream(AccountUtils.getAccounts(context)).noneMatch(new MatcherPredicate(photoAccount, 7))) {
                            ((LogRecord) ((LogRecord) FlavorHandler.LOG.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/MediaFlavorHandler", "filterHybridMediaItems", 176, "MediaFlavorHandler.java")).log("Hybrid Media Restore is supported, but photo account %s is not present on device", photoAccount);
                            ProtoBuilder summaryBuilder = summary.toBuilder();
                            ProtoBuilder infoBuilder = BackupFileProto.DEFAULT_INSTANCE.createBuilder();
                            infoBuilder.copyOnWrite();
                            BackupFileProto missingAccountInfo = (BackupFileProto) infoBuilder.instance;
                            missingAccountInfo.checksum_ = 5;
                            missingAccountInfo.size_ |= 2;
                            BackupFileProto builtInfo = (BackupFileProto) infoBuilder.build();
                            summaryBuilder.copyOnWrite();
                            RestoreStatusProto updatedSummary = (RestoreStatusProto) summaryBuilder.instance;
                            builtInfo.getClass();
                            updatedSummary.session_ = builtInfo;
                            updatedSummary.state_ |= 8;
                            filteredSummary = (RestoreStatusProto) summaryBuilder.build();
                        } else {
                            BaseLogger mediaLogger = FlavorHandler.LOG;
                            ((LogRecord) ((LogRecord) mediaLogger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/MediaFlavorHandler", "filterHybridMediaItems", 189, "MediaFlavorHandler.java")).log("Photo backup account %s is present on device", photoAccount);
                            // The summary is rebuilt only when some pending entry passes
                            // FilterPredicate(12). Otherwise filteredSummary is left as the same
                            // object as summary.
                            if (!Collection$_EL.stream(summary.pending_).filter(new FilterPredicate(12)).findFirst().isEmpty()) {
                                ProtoBuilder summaryBuilder = summary.toBuilder();
                                // The entries are copied out and pending_ is cleared, then every
                                // entry is added back in its original order. For pending [apk,
                                // photos with 100 items, contacts] where 40 photo items pass
                                // FilterPredicate(11), the result is [apk, photos with 40 items,
                                // contacts].
                                List flavorSummaries = DesugarCollections.unmodifiableList(((RestoreStatusProto) summaryBuilder.instance).pending_);
                                summaryBuilder.copyOnWrite();
                                RestoreStatusProto clearedSummary = (RestoreStatusProto) summaryBuilder.instance;
                                EmptyProtoList emptyList = EmptyProtoList.INSTANCE;
                                clearedSummary.pending_ = emptyList;
                                for (RestoreSessionProto session : (List<RestoreSessionProto>) flavorSummaries) {
                                    BackupProgressProto sessionSource = session.source_;
                                    if (sessionSource == null) {
                                        sessionSource = BackupProgressProto.DEFAULT_INSTANCE;
                                    }
                                    if (sessionSource.message_.equals("photos")) {
                                        ProtoBuilder sessionBuilder = session.toBuilder();
                                        // The item list is captured before items_ is cleared, so
                                        // the filter and the before counts below see the original
                                        // items.
                                        List items = DesugarCollections.unmodifiableList(((RestoreSessionProto) sessionBuilder.instance).items_);
                                        ((LogRecord) ((LogRecord) mediaLogger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/MediaFlavorHandler", "getSummaryListWithFilteredMediaItems", 212, "MediaFlavorHandler.java")).log("Before filter media items count: %d", items.size());
                                        sessionBuilder.copyOnWrite();
                                        ((RestoreSessionProto) sessionBuilder.instance).items_ = emptyList;
                                        List filteredItems = (List) Collection$_EL.stream(items).filter(new FilterPredicate(11)).collect(Collectors.toList());
                                        ((LogRecord) ((LogRecord) mediaLogger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/MediaFlavorHandler", "getSummaryListWithFilteredMediaItems", 218, "MediaFlavorHandler.java")).log("After filter media items count: %d", filteredItems.size());
                                        sessionBuilder.addAllItems(filteredItems);
                                        summaryBuilder.addFlavorSummary((RestoreSessionProto) sessionBuilder.build());
                                        // Continuing the example above, the info records a count
                                        // of 100 before and 40 after, plus the totalSize of each
                                        // list, so the media handler can report how much hybrid
                                        // restore left out.
                                        long sizeBefore = CollectionUtils.totalSize(items);
                                        long countBefore = items.size();
                                        long sizeAfter = CollectionUtils.totalSize(filteredItems);
                                        long countAfter = filteredItems.size();
                                        // hybridMediaRestoreItemsInfo is a static field overwritten for each
                                        // "photos" session, so with several such sessions only the
                                        // last one's counts remain.
                                        FlavorHandler.hybridMediaRestoreItemsInfo = new HybridMediaRestoreItemsInfo(sizeBefore, countBefore, sizeAfter, countAfter);
                                        continue;
                                    }
                                    // Any session whose source message is not "photos" is re-added
                                    // unchanged, which keeps it at its original position.
                                    summaryBuilder.addFlavorSummary(session);
                                }
                                filteredSummary = (RestoreStatusProto) summaryBuilder.build();
                                ((LogRecord) ((LogRecord) mediaLogger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/MediaFlavorHandler", "filterHybridMediaItems", 199, "MediaFlavorHandler.java")).log("DataFlavorSummaryList updated");
                            } else {
                                ((LogRecord) ((LogRecord) mediaLogger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/MediaFlavorHandler", "filterHybridMediaItems", 195, "MediaFlavorHandler.java")).log("No PHOTO flavor found, nothing to filter");
                            }
                        }
                    }
                } else {
                    ((LogRecord) ((LogRecord) FlavorHandler.LOG.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/MediaFlavorHandler", "filterHybridMediaItems", 164, "MediaFlavorHandler.java")).log("Hybrid restore feature is disabled on source device");
                }
            } else {
                ((LogRecord) ((LogRecord) loggerBase.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "onSummaryArrived", 1097, "TargetProtocol.java")).log("Hybrid media restore feature is not enabled on the source.");
            }
        } else {
            ((LogRecord) ((LogRecord) loggerBase.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "onSummaryArrived", 1093, "TargetProtocol.java")).log("Hybrid media restore feature is not enabled on the target.");
            if ((summary.state_ & 8) == 0) {
                ((LogRecord) ((LogRecord) loggerBase.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "onSummaryArrived", 1097, "TargetProtocol.java")).log("Hybrid media restore feature is not enabled on the source.");
            }
        }
        BackupConfigProto backupConfigProto = this.sourceCapabilities;
        // Pruning happens only when a handshake has arrived and it reports no media-directory
        // filter support. Both summaries are pruned, so the stored original also loses the pruned
        // directories.
        if (backupConfigProto != null && !backupConfigProto.mediaDirectoryFilterSupported) {
            ((LogRecord) ((LogRecord) loggerBase.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "onSummaryArrived", 1103, "TargetProtocol.java")).log("Media Directory Filter not present on source, pruning on target");
            filteredSummary = FlavorHandler.pruneMediaDirectories(filteredSummary);
            summary = FlavorHandler.pruneMediaDirectories(summary);
        }
        // Runs only in the RESTORE_ANYTIME step with the duplicate-filter config on. Music and
        // photos are always filtered against external storage, and documents only when the
        // documents flavor flag is on. The original summary is filtered too, so neither stored
        // copy keeps items already present on external storage.
        if (RestoreAnytimeHolder.instance.getConfig().isFilterDuplicateMediaInIndexing() && d2dMigrateState.getRestoreStep() == RestoreMode3.RESTORE_ANYTIME.value) {
            ((LogRecord) ((LogRecord) loggerBase.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "onSummaryArrived", 1110, "TargetProtocol.java")).log("Filtering out duplicate media and document files during indexing");
            ImmutableSet.Builder typeSetBuilder = new ImmutableSet.Builder();
            typeSetBuilder.add(ConnectionType.MEDIA_MUSIC);
            typeSetBuilder.add(ConnectionType.PHOTOS);
            if (MigrationFlagsProvider.isBackupEnableDocumentsFlavorInD2dMigrate()) {
                typeSetBuilder.add(ConnectionType.DOCUMENTS);
            }
            filteredSummary = MigrateUtil.filterItemsFromSummary(filteredSummary, typeSetBuilder.build(), Environment.getExternalStorageDirectory());
            summary = MigrateUtil.filterItemsFromSummary(summary, typeSetBuilder.build(), Environment.getExternalStorageDirectory());
        }
        // Order: stats are logged from the filtered summary, then the migrate state gets the
        // filtered summary as the restore summary and the broader one as the original. Listeners
        // are notified last, so they can read both from the state.
        this.statsReporter.logDataFlavorsAvailable(filteredSummary, isWifiD2dMigration(d2dMigrateState));
        d2dMigrateState.setRestoreSummary(filteredSummary);
        d2dMigrateState.setOriginalSummary(summary);
        this.callbacks.onSummaryReceived(filteredSummary);
    }

    @Override
    public final void onTransportInternalError() {
        // A transport internal error is treated as fatal, and the source is told through an error
        // packet rather than by shutting the transport down.
        handleMessage(SmartDeviceErrorCode.TRANSPORT_INTERNAL_ERROR, null, true);
    }

    /**
     * The RequestSummaryReceiver is registered before the request packet goes out, so a summary
     * stream that arrives quickly already has a handler. The REQUEST_SUMMARY packet goes first,
     * followed by a payload holding only the items that pass MatcherPredicate(this, 6).
     */
    public final void requestDataFlavorSummary(BackupSessionProto backupSessionProto) {
        ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "requestDataFlavorSummary", 1021, "TargetProtocol.java")).log("Requesting data flavor summary.");
        setStreamExpectation(new RequestSummaryReceiver(this, this));
        sendTypedPacket(PacketType.REQUEST_SUMMARY);
        ProtoBuilder requestBuilder = BackupSessionProto.DEFAULT_INSTANCE.createBuilder();
        Stream stream = Collection$_EL.stream(backupSessionProto.items_).filter(new MatcherPredicate(this, 6));
        stream.forEach(new SwitchConsumer(requestBuilder, 11));
        // When the target supports hybrid media restore, the request sets complete_ and bit 1 of
        // id_. Otherwise those fields keep their defaults.
        if (HybridMediaRestoreUtils.isHybridMediaRestoreEnabled(new DefaultGalleryProvider(this.context))) {
            requestBuilder.copyOnWrite();
            BackupSessionProto backupSessionProto2 = (BackupSessionProto) requestBuilder.instance;
            backupSessionProto2.id_ |= 1;
            backupSessionProto2.complete_ = true;
        }
        writePayload(requestBuilder.build());
    }

    /**
     * Mode 2 registers the handler for WIFI and mode 1 for USB. Any other mode, including no live
     * state, only logs a warning, so nothing is registered and callers such as startIndexing and
     * requestDataFlavorSummary carry on regardless.
     */
    public final void setStreamExpectation(StreamExpectation streamExpectation) {
        if (D2dMigrateState.getInstanceConnectionMode() == 2) {
            registerStreamHandler(streamExpectation, ConnectionType2.WIFI);
        } else if (D2dMigrateState.getInstanceConnectionMode() == 1) {
            registerStreamHandler(streamExpectation, ConnectionType2.USB);
        } else {
            ((LogRecord) ((LogRecord) logger.atWarning()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "setStreamExpectationBasedOnD2dMigrateState", 1488, "TargetProtocol.java")).log("Invalid D2DMigrate State, can't set streamExpectation!");
        }
    }

    public final void shutdownTransport() {
        this.sender.shutdown();
    }

    /**
     * Stages, in order: the wallet flavor is handed to its handler, transferring is set, a fresh
     * item fetcher is made, a saved transfer config may be replayed to it, APK totals are logged,
     * and the fetcher gets the whole request. Two completion jobs are then launched without
     * waiting. multipleItemsSupported must already be set by a handshake for the factory swap to
     * take effect.
     */
    public final void startTransfer(RestoreStatusProto restoreStatusProto) {
        BaseLogger loggerBase = logger;
        ((LogRecord) ((LogRecord) loggerBase.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "startTransfer", 1184, "TargetProtocol.java")).log("Starting transfer");
        ((LogRecord) ((LogRecord) loggerBase.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "startTransfer", 1185, "TargetProtocol.java")).log("isMultipleItemsRequestSupported = %b", this.multipleItemsSupported);
        if ((Boolean) this.walletRestoreEnabled.get()) {
            ((LogRecord) ((LogRecord) loggerBase.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "startTransfer", 1187, "TargetProtocol.java")).log("walletD2dStartRestoreEnabled is true, looking for WALLET flavor.");
            if (!restoreStatusProto.pending_.isEmpty()) {
                ((LogRecord) ((LogRecord) loggerBase.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "startTransfer", 1189, "TargetProtocol.java")).log("Transfer request flavors list is not empty.");
                // Only the first pending entry that passes FilterPredicate(5) is passed to the
                // "wallet" handler's onProgress. This happens before the item fetcher exists, so
                // it does not wait on the transfer.
                Optional findFirst = Collection$_EL.stream(restoreStatusProto.pending_).filter(new FilterPredicate(5)).findFirst();
                if (findFirst.isPresent()) {
                    RestoreSessionProto restoreSessionProto = (RestoreSessionProto) findFirst.get();
                    ((LogRecord) ((LogRecord) loggerBase.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "startTransfer", 1195, "TargetProtocol.java")).log("WALLET flavor found, calling startRestore.");
                    DataFlavorHandler walletHandler = this.flavorHandlers.get("wallet");
                    if (walletHandler != null) {
                        walletHandler.onProgress(restoreSessionProto);
                    } else {
                        ((LogRecord) ((LogRecord) loggerBase.atWarning()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "startTransfer", 1201, "TargetProtocol.java")).log("Wallet flavor handler is null.");
                    }
                }
            }
        }
        // Set before the fetcher is created, so from here on onStreamReceived routes item payloads
        // to expectationHolder and onBatchError accepts errors.
        this.transferring = true;
        // Each call builds a new fetcher from whichever supplier is current, so a second
        // startTransfer replaces the earlier fetcher reference without completing it.
        this.itemFetcher = (ProtocolMessageListener) this.itemFetcherFactory.get();
        // The saved transfer config is replayed only when file payloads are enabled, setup is not
        // deferred, the flow is not the restore flow, the connection mode is 2, and both the
        // fetcher and transferConfig are non-null. Mode 0 ends the call with a
        // NullPointerException, as in isWifiD2dMigration.
        if (!(Boolean) this.filePayloadEnabled.get()) {
            ((LogRecord) ((LogRecord) loggerBase.atSevere()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "startTransfer", 1210, "TargetProtocol.java")).log("Restore doesn't support file payload transfer feature");
        } else if (this.migrateState.isDeferredSetup()) {
            ((LogRecord) ((LogRecord) loggerBase.atSevere()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "startTransfer", 1212, "TargetProtocol.java")).log("Restore doesn't support file payload transfer feature in deferred flow");
        } else if (!D2dMigrateState.findInstance().get().isRestoreFlowFlag()) {
            int connectionMode = D2dMigrateState.getInstanceConnectionMode();
            if (connectionMode == 0) {
                throw null;
            }
            if (connectionMode == 2) {
                ProtocolMessageListener protocolMessageListener = this.itemFetcher;
                if (protocolMessageListener != null) {
                    FrozenList frozenList = this.transferConfig;
                    if (frozenList != null) {
                        protocolMessageListener.onItemsReceived(frozenList);
                    }
                }
            }
        }
        // For each "apk" session, the reported size is the sum of each item's startTime_ field.
        // Three items with startTime_ 10, 20 and 30 produce updateFlavorLog("apk", 3, 60).
        // Sessions with other messages are skipped.
        for (RestoreSessionProto restoreSessionProto2 : (Iterable<RestoreSessionProto>) restoreStatusProto.pending_) {
            BackupProgressProto backupProgressProto = restoreSessionProto2.source_;
            if (backupProgressProto == null) {
                backupProgressProto = BackupProgressProto.DEFAULT_INSTANCE;
            }
            if (backupProgressProto.message_.equals("apk")) {
                List list = restoreSessionProto2.items_;
                long totalSize = 0L;
                for (TransportSnapshot transportSnapshot : (List<TransportSnapshot>) list) {
                    totalSize += transportSnapshot.startTime_;
                }
                this.statsReporter.updateFlavorLog("apk", list.size(), totalSize);
            }
        }
        this.itemFetcher.onRestoreItemData(restoreStatusProto);
        SyncGate syncGate = this.featureFlags;
        // Each job runs in a new coroutine scope built from its store's context, and its future's
        // result goes to a consumer with a fallback on failure. startTransfer does not wait for
        // either job. When the gate is both running and enabled, both jobs are launched.
        if (syncGate.isRunning()) {
            SourceRepository tokenStore = this.apkTokenStore;
            CompletableFuture completableFuture = new CompletableFuture<>();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) tokenStore.scopeContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceRepositoryCompleteJob(tokenStore, completableFuture, null));
            completableFuture.thenAccept(new ActionConsumer(5)).exceptionally(new SwitchFunction(16));
        }
        if (syncGate.isEnabled()) {
            ProfileSyncController profileSyncController = this.indexingStore;
            CompletableFuture completableFuture2 = new CompletableFuture<>();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) profileSyncController.delegate), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TokenRepositoryCompleteJob(profileSyncController, completableFuture2, null));
            completableFuture2.thenAccept(new ActionConsumer(6)).exceptionally(new SwitchFunction(17));
        }
    }

    /**
     * Only a TargetItemFetcherV2 records streaming batch ids. Any other fetcher, a missing fetcher
     * or no running transfer yields false.
     */
    @Override
    public final boolean isStreamingBatchId(long payloadId) {
        if (this.transferring) {
            ProtocolMessageListener protocolMessageListener = this.itemFetcher;
            if (protocolMessageListener instanceof TargetItemFetcherV2) {
                return ((TargetItemFetcherV2) protocolMessageListener).streamingBatchIds.contains(payloadId);
            }
        }
        return false;
    }

    /**
     * Nothing is written unless the sync gate reports ready. The event code is placed in an info
     * message, which becomes the details body with case 34, and the finished event is written
     * under id 267656.
     */
    public final void logProtocolEvent(int eventCode) {
        if (this.featureFlags.isReady()) {
            MetricsEventWriter metricsEventWriter = this.metricsLogger;
            ProtoBuilder eventBuilder = MetricsEvent.DEFAULT_INSTANCE.createBuilder();
            eventBuilder.getClass();
            ProtoBuilder detailsBuilder = EventDetails.DEFAULT_INSTANCE.createBuilder();
            detailsBuilder.getClass();
            ProtoBuilder infoBuilder = EventInfoMessage.DEFAULT_INSTANCE.createBuilder();
            infoBuilder.getClass();
            ByteSearch.setEventCode(eventCode, infoBuilder);
            EventInfoMessage eventInfo = ByteSearch.build(infoBuilder);
            detailsBuilder.copyOnWrite();
            EventDetails eventDetails = (EventDetails) detailsBuilder.instance;
            eventDetails.body = eventInfo;
            eventDetails.bodyCase = 34;
            MediaFileUtils.setDetails(ByteSearch.build(detailsBuilder), eventBuilder);
            metricsEventWriter.logEvent(267656, MediaFileUtils.buildEvent(eventBuilder));
        }
    }

    /**
     * A non-success result is only logged: no connected callback, no handshake and no timer. On
     * success, listeners are told first and the executor assertion runs after that notification,
     * then the handshake is sent and the timeout is armed.
     */
    @Override
    public void onConnectionResult(ConnectionResult connectionResult, ConnectionType2 transportMedium) {
        BaseLogger loggerBase = logger;
        ((LogRecord) ((LogRecord) loggerBase.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "onConnectionResult", 421, "TargetProtocol.java")).log("onConnectionResult(%s) for connectionType(%s)", connectionResult, transportMedium);
        if (connectionResult != ConnectionResult.SUCCESS) {
            ((LogRecord) ((LogRecord) loggerBase.atWarning()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "onConnectionResult", 428, "TargetProtocol.java")).log("Invalid connection result: %s. Ignore.", connectionResult);
            return;
        }
        this.callbacks.onConnected();
        StringUtils2.assertOnExecutor(this.executor);
        ((LogRecord) ((LogRecord) loggerBase.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "sendHandshakePacket", 438, "TargetProtocol.java")).log("sending handshake");
        if ((Boolean) this.protocolV2Enabled.get()) {
            D2dMigrateState state = this.migrateState;
            int platform;
            // The restore flow sends platform 3 and any other flow platform 2, and the field
            // stores platform - 1. So the restore flow writes 2 and other flows write 1, alongside
            // protocol 3 and device version 1.
            if (state != null && state.isRestoreFlowFlag()) {
                platform = 3;
            } else {
                platform = 2;
            }
            ActivityLauncher activityLauncher = this.packetSender;
            ProtoBuilder deviceBuilder = Device.DEFAULT_INSTANCE.createBuilder();
            deviceBuilder.copyOnWrite();
            Device device = (Device) deviceBuilder.instance;
            device.version = 1;
            device.flags |= 1;
            ProtoBuilder infoBuilder = ClientVersionInfo.DEFAULT_INSTANCE.createBuilder();
            infoBuilder.copyOnWrite();
            ClientVersionInfo clientVersionInfo = (ClientVersionInfo) infoBuilder.instance;
            clientVersionInfo.protocol = 3;
            clientVersionInfo.flags |= 1;
            infoBuilder.copyOnWrite();
            ClientVersionInfo clientVersionInfo2 = (ClientVersionInfo) infoBuilder.instance;
            clientVersionInfo2.platform = platform - 1;
            clientVersionInfo2.flags |= 2;
            deviceBuilder.copyOnWrite();
            Device device2 = (Device) deviceBuilder.instance;
            ClientVersionInfo clientVersionInfo3 = (ClientVersionInfo) infoBuilder.build();
            clientVersionInfo3.getClass();
            device2.clientInfo = clientVersionInfo3;
            device2.infoCase = 3;
            activityLauncher.sendHandshakeMetadata((Device) deviceBuilder.build());
        }
        // The timer is armed before the payload is composed and sent, and a repeated success
        // restarts it. The next handshake packet in onPacketReceived cancels it.
        this.transferTimer.startAndCancelIfRunning();
        composeHandshakePayload(this.statsReporter.getTracer());
    }

    @Override
    public void onPacketReceived(Packet protocolPacket, ConnectionType2 transportMedium) {
        // A packet with an unknown type number maps to PACKET_TYPE_UNSPECIFIED here and below, so
        // it falls through to the "unknown" log instead of throwing.
        PacketType packetType = PacketType.forNumber(protocolPacket.packetType);
        // While indexing, an authorization-granted packet is dropped. It is also dropped during a
        // transfer when ignoreAuthorizationGrantedPacketDuringTransfer is on. This keeps a late grant from
        // restarting the flow.
        if ((packetType == null ? PacketType.PACKET_TYPE_UNSPECIFIED : packetType).equals(PacketType.AUTHORIZATION_GRANTED)
                && (this.indexing || MigrationFlagsProvider.INSTANCE.getFlags().ignoreAuthorizationGrantedPacketDuringTransfer() && this.transferring)) {
            ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "onPacketReceived", 1404, "TargetProtocol.java")).log("Ignoring authorization packet as indexing / transfer is in progress: %s, %s", this.indexing, this.transferring);
            return;
        }
        PacketType receivedType = PacketType.forNumber(protocolPacket.packetType);
        // Dispatch uses enum ordinals: 1 is the handshake, 4 authorization granted and 12 a status
        // packet. Reordering PacketType's constants would change which branch a packet takes.
        // Every other type is logged at severe level and dropped.
        int ordinal = (receivedType == null ? PacketType.PACKET_TYPE_UNSPECIFIED : receivedType).ordinal();
        if (ordinal != 1) {
            if (ordinal != 4) {
                if (ordinal != 12) {
                    LogRecord logRecord = (LogRecord) ((LogRecord) logger.atSevere()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "onPacketReceived", 1423, "TargetProtocol.java");
                    PacketType unknownType = PacketType.forNumber(protocolPacket.packetType);
                    logRecord.log("Unknown/unexpected packet type; ignoring: %s", (unknownType == null ? PacketType.PACKET_TYPE_UNSPECIFIED : unknownType).number);
                    return;
                }
                StatusPayload statusPayload = protocolPacket.statusUpdate;
                if (statusPayload == null) {
                    statusPayload = StatusPayload.DEFAULT_INSTANCE;
                }
                this.callbacks.onStatusPacket(statusPayload.code, statusPayload.detail);
                return;
            }
            AuthorizationInfo authorizationInfo;
            // The authorization info is passed on only when bit 0x20 is set. Without it the
            // callback receives null, so listeners must accept a grant without details.
            if ((protocolPacket.bitField0_ & 0x20) != 0) {
                authorizationInfo = protocolPacket.authorization;
                if (authorizationInfo == null) {
                    authorizationInfo = AuthorizationInfo.DEFAULT_INSTANCE;
                }
            } else {
                authorizationInfo = null;
            }
            ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "processAuthorizationGranted", 780, "TargetProtocol.java")).log("Authorization granted by source device");
            this.callbacks.onAuthorizationGranted(authorizationInfo);
            return;
        }
        BackupConfigProto handshake = protocolPacket.backupConfig;
        if (handshake == null) {
            handshake = BackupConfigProto.DEFAULT_INSTANCE;
        }
        // The timer is cancelled and the capabilities stored before any validation. A handshake
        // with a bad magic or version still stops the timeout and updates sourceCapabilities and
        // the capability flags computed below.
        StringUtils2.assertOnExecutor(this.executor);
        this.transferTimer.cancel();
        this.sourceCapabilities = handshake;
        boolean useWifiD2dHeader = false;
        // The checks run in order and the first reason that applies wins. For example, a source
        // that supports multiple items but not together with duplexing turns the feature off in a
        // duplexing flow, whatever the local flags say. Only when no check applies is it turned
        // on.
        if (handshake != null && handshake.multipleItemsRequestSupported) {
            D2dMigrateState state = this.migrateState;
            boolean duplexing = D2dDuplexingConditionChecker.isDuplexingFlow(state);
            if (duplexing && !handshake.duplexingWithMultipleItemsSupported) {
                ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "setIsMultipleItemsRequestSupported", 617, "TargetProtocol.java")).log("Source device does not support multiple items request and duplexing simultaneously");
                this.multipleItemsSupported = false;
            } else if (duplexing && !MigrationFlagsProvider.INSTANCE.getFlags().enableMultipleItemRequestForDuplexing()) {
                ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "setIsMultipleItemsRequestSupported", 623, "TargetProtocol.java")).log("Target device does not support multiple items request and duplexing simultaneously");
                this.multipleItemsSupported = false;
            } else if (!MigrationFlagsProvider.INSTANCE.getFlags().enableMultipleItemRequest()) {
                ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "setIsMultipleItemsRequestSupported", 630, "TargetProtocol.java")).log("Multiple items request is not supported on target side");
                this.multipleItemsSupported = false;
            } else if (state.isRestoreFlowFlag()) {
                ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "setIsMultipleItemsRequestSupported", 635, "TargetProtocol.java")).log("Multiple items request is not supported on iOS d2d");
                this.multipleItemsSupported = false;
            } else {
                ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "setIsMultipleItemsRequestSupported", 639, "TargetProtocol.java")).log("Multiple items request is supported");
                this.multipleItemsSupported = true;
            }
        } else {
            ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "setIsMultipleItemsRequestSupported", 611, "TargetProtocol.java")).log("Multiple items request is not supported on source side");
            this.multipleItemsSupported = false;
        }
        BackupConfigProto capabilities = this.sourceCapabilities;
        boolean fakeAppdataProgress;
        // Real app-data progress is used only when both the source and the local flag allow it.
        // The choice is pushed into the appdata handler only if that handler is an
        // AppDataFlavorHandler2; any other handler keeps its own setting.
        if (capabilities != null && capabilities.realAppdataProgressSupported) {
            if (MigrationFlagsProvider.INSTANCE.get().realAppdataProgressEnabled()) {
                ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "setShouldFakeProgressForAppdata", 705, "TargetProtocol.java")).log("Will not use fake progress for appdata");
                fakeAppdataProgress = false;
            } else {
                ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "setShouldFakeProgressForAppdata", 701, "TargetProtocol.java")).log("Will use fake progress for appdata because flag is disabled on the target side");
                fakeAppdataProgress = true;
            }
        } else {
            ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "setShouldFakeProgressForAppdata", 697, "TargetProtocol.java")).log("Will use fake progress for appdata because flag is disabled on the source side");
            fakeAppdataProgress = true;
        }
        DataFlavorHandler appdataHandler = this.flavorHandlers.get("appdata");
        if (appdataHandler instanceof AppDataFlavorHandler2) {
            ((AppDataFlavorHandler2) appdataHandler).fakeProgress = fakeAppdataProgress;
        }
        BackupConfigProto usbCapabilities = this.sourceCapabilities;
        // USB monitoring starts only when the source requests it. Nothing here stops monitoring
        // that an earlier handshake started.
        if (usbCapabilities != null && usbCapabilities.monitorUsbAfterHandshake) {
            this.migrateState.monitorUsbConnection();
        } else {
            ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "setShouldMonitorUsbConnectionAfterHandshake", 717, "TargetProtocol.java")).log("Will not monitor USB connection after handshake because flag is disabled on the source side");
        }
        BackupConfigProto streamingCapabilities = this.sourceCapabilities;
        // This depends on multipleItemsSupported computed above, so the two blocks must stay in
        // this order. Continuous streaming also needs the local flag, a non-duplexing flow when
        // the source enables duplex transfer, and a connection mode other than 1.
        if (streamingCapabilities != null && streamingCapabilities.continuousStreamingSupported) {
            if (!MigrationFlagsHolder.isContinuousStreamingEnabled()) {
                ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "setIsContinuousStreamingSupported", 669, "TargetProtocol.java")).log("Continuous streaming is not enabled on target side");
                this.continuousStreamingSupported = false;
            } else if (!this.multipleItemsSupported) {
                ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "setIsContinuousStreamingSupported", 674, "TargetProtocol.java")).log("Continuous streaming is not supported if multiple items request is not supported");
                this.continuousStreamingSupported = false;
            } else if (streamingCapabilities.duplexTransferFeatureEnabled && D2dDuplexingConditionChecker.isDuplexingFlow(this.migrateState)) {
                ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "setIsContinuousStreamingSupported", 681, "TargetProtocol.java")).log("Continuous streaming is not supported on duplexing flow");
                this.continuousStreamingSupported = false;
            } else if (D2dMigrateState.getInstanceConnectionMode() == 1) {
                ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "setIsContinuousStreamingSupported", 686, "TargetProtocol.java")).log("Continuous streaming is not supported on non-wifi connection");
                this.continuousStreamingSupported = false;
            } else {
                ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "setIsContinuousStreamingSupported", 690, "TargetProtocol.java")).log("Continuous streaming is supported");
                this.continuousStreamingSupported = true;
            }
        } else {
            ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "setIsContinuousStreamingSupported", 664, "TargetProtocol.java")).log("Continuous streaming is not supported on source side");
            this.continuousStreamingSupported = false;
        }
        // Once swapped in, the LazyProvider stays for this protocol's life, even if a later
        // handshake turns multiple items off.
        if (this.multipleItemsSupported) {
            this.itemFetcherFactory = new LazyProvider(this, 5);
        }
        // The magic must equal this fixed constant. A mismatch reports handshake failure code 4
        // and skips every step below, but the flags set above remain.
        if (handshake.protocolMagic_ == -757399334) {
            // Only major version 1 is accepted, and anything else fails with code 5. Minor
            // revisions are not checked here and only feed the Wi-Fi header decision.
            if (handshake.protocolVersion_ != 1) {
                ((LogRecord) ((LogRecord) logger.atWarning()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "processHandshakePacket", 495, "TargetProtocol.java")).log("Handshake major version did not match. Got: %d", handshake.protocolVersion_);
                this.callbacks.onHandshakeFailed(5);
                return;
            }
            MigrationLogBuilder logBuilder = this.handshakeBuilder;
            int gmsCoreVersion = handshake.gmsVersionCode_;
            ProtoBuilder deviceInfoBuilder = logBuilder.deviceInfoBuilder;
            deviceInfoBuilder.copyOnWrite();
            SourceDeviceInfo deviceInfo = (SourceDeviceInfo) deviceInfoBuilder.instance;
            deviceInfo.flags |= 8;
            deviceInfo.gmsCoreVersion = gmsCoreVersion;
            ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "processHandshakePacket", 502, "TargetProtocol.java")).log("Source GMSCore version: %d", handshake.gmsVersionCode_);
            // A source whose gmsVersionCode_ is below the configured minimum fails with code 12.
            // The version has already been written into the log builder by then.
            if (FeatureFlags.minSourceGmsCoreVersion.get().intValue() > handshake.gmsVersionCode_) {
                ((LogRecord) ((LogRecord) logger.atWarning()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "processHandshakePacket", 504, "TargetProtocol.java")).log("Source GMSCore version too low. Got: %d", handshake.gmsVersionCode_);
                this.callbacks.onHandshakeFailed(12);
                return;
            }
            ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "processHandshakePacket", 510, "TargetProtocol.java")).log("Protocol versions: local=%d.%d remote=%d.%d", 1, 5, handshake.protocolVersion_, handshake.protocolRevision_);
            // The local protocol is 1.5. The header is used only when the common minor version,
            // min(5, remote revision), reaches the larger of the local and remote header minimums.
            // For local 4, remote revision 5 and remote header 3: min 5 >= max 4, so the header is
            // on. A local minimum above 5 skips this block and leaves it off.
            int localHeaderVersion = (int) MigrationFlagsHolder.INSTANCE.getFlags().getWifiD2dSendStreamHeaderMinSupportedMinorProtocolVersion();
            if (localHeaderVersion <= 5) {
                int min = Math.min(5, handshake.protocolRevision_);
                ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "getMinMinorProtocolVersion", 752, "TargetProtocol.java")).log("Minimum common minor protocol version: %d", min);
                int max;
                // The remote minimum is taken from transferTimeout_ when bit 0x10000 is set.
                // Without it, max becomes Integer.MAX_VALUE, which min can never reach, so the
                // header stays off.
                if ((handshake.bitField0_ & 0x10000) != 0) {
                    int remoteHeaderVersion = handshake.transferTimeout_;
                    ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "getMaxWifiHeaderMinorVersion", 763, "TargetProtocol.java")).log("Wifi header versions: local: %d, remote: %d", localHeaderVersion, remoteHeaderVersion);
                    max = Math.max(localHeaderVersion, remoteHeaderVersion);
                } else {
                    ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "getMaxWifiHeaderMinorVersion", 769, "TargetProtocol.java")).log("Wifi header versions: local: %d, remote: unspecified", localHeaderVersion);
                    max = Integer.MAX_VALUE;
                }
                if (min >= max) {
                    ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "getShouldUseWifiD2dHeader", 741, "TargetProtocol.java")).log("shouldUseWifiD2dHeader: true, minMinorProtocolVersion: %d >= maxWifiHeaderMinorVersion: %d", min, max);
                    useWifiD2dHeader = true;
                }
            }
            // The decision is applied only to a MultiTransport on the Wi-Fi connection mode, under
            // the transport's state lock. A false result is written too, clearing a header flag
            // left by an earlier handshake.
            if (this.sender instanceof MultiTransport) {
                if (D2dMigrateState.findInstance().isEmpty()) {
                    ((LogRecord) ((LogRecord) logger.atWarning()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "processHandshakePacket", 520, "TargetProtocol.java")).log("D2dMigrateState null, not calling setShouldUseWifiD2dHeader.");
                } else if (D2dMigrateState.getInstanceConnectionMode() == 2) {
                    MultiTransport multiTransport = (MultiTransport) this.sender;
                    Object lock = MultiTransport.STATE_LOCK;
                    synchronized (lock) {
                        WifiTransportV2 wifiTransport = multiTransport.wifiTransport;
                        if (wifiTransport != null) {
                            ((LogRecord) ((LogRecord) WifiTransportV2.logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTransportImplV2", "setShouldUseWifiD2dHeader", 229, "WifiTransportImplV2.java")).log("shouldUseWifiD2dHeader: %b", useWifiD2dHeader);
                            wifiTransport.socket.expectingHeader = useWifiD2dHeader;
                        } else {
                            ((LogRecord) ((LogRecord) MultiTransport.LOG.atSevere()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/multi/MultiTransport", "setShouldUseWifiD2dHeader", 336, "MultiTransport.java")).log("WifiTransport is null while invoking setShouldUseWifiD2dHeader!");
                        }
                    }
                }
            }
            int handshakeFlags = handshake.bitField0_;
            Optional deviceModel;
            // model_ (bit 0x20) is preferred. The older displayName_ (bit 8) is used only when
            // model_ is absent, and with neither the model is neither logged in the builder nor
            // passed to listeners.
            if ((handshakeFlags & 0x20) != 0) {
                deviceModel = Optional.of(handshake.model_);
            } else if ((handshakeFlags & 8) != 0) {
                ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "getDeviceModelFromHandshake", 1456, "TargetProtocol.java")).log("get device model from deprecated field: %s", handshake.displayName_);
                deviceModel = Optional.of(handshake.displayName_);
            } else {
                deviceModel = Optional.empty();
            }
            if (deviceModel.isPresent()) {
                ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "processHandshakePacket", 528, "TargetProtocol.java")).log("Source sent device model: %s", deviceModel.get());
                MigrationLogBuilder modelLogBuilder = this.handshakeBuilder;
                Object model = deviceModel.get();
                ProtoBuilder modelInfoBuilder = modelLogBuilder.deviceInfoBuilder;
                modelInfoBuilder.copyOnWrite();
                SourceDeviceInfo modelInfo = (SourceDeviceInfo) modelInfoBuilder.instance;
                modelInfo.flags |= 1;
                modelInfo.deviceModel = (String) model;
                this.callbacks.setSourceDeviceModel((String) deviceModel.get());
            } else {
                ((LogRecord) ((LogRecord) logger.atSevere()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "processHandshakePacket", 532, "TargetProtocol.java")).log("Source has not sent the device model.");
            }
            // Each optional source field below is gated on its presence bit. When present, the
            // value goes both to listeners, where a callback exists, and into the device-info
            // builder with its own flag bit. A missing field is only logged.
            if ((handshake.bitField0_ & 0x10) != 0) {
                this.callbacks.setSourceManufacturer(handshake.manufacturer_);
                MigrationLogBuilder manufacturerLogBuilder = this.handshakeBuilder;
                String manufacturer = handshake.manufacturer_;
                manufacturer.getClass();
                ProtoBuilder manufacturerInfoBuilder = manufacturerLogBuilder.deviceInfoBuilder;
                manufacturerInfoBuilder.copyOnWrite();
                SourceDeviceInfo manufacturerInfo = (SourceDeviceInfo) manufacturerInfoBuilder.instance;
                manufacturerInfo.flags |= 2;
                manufacturerInfo.manufacturer = manufacturer;
            } else {
                ((LogRecord) ((LogRecord) logger.atSevere()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "processHandshakePacket", 539, "TargetProtocol.java")).log("Source has not sent the device manufacturer.");
            }
            // Even when the subtype is present, the callback receives no argument. Only the log
            // line shows which subtype arrived, and an unknown number is logged as
            // SUBTYPE_UNKNOWN.
            if ((Boolean) RestoreConfigImpl.readSourceDeviceSubtypeFieldInHandshake.get()) {
                if ((handshake.bitField1_ & 0x40) != 0) {
                    LogRecord logRecord = (LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "processHandshakePacket", 544, "TargetProtocol.java");
                    DeviceSubtype deviceSubtype = DeviceSubtype.fromNumber(handshake.deviceSubtype);
                    logRecord.log("Source sent device subtype: %s", deviceSubtype == null ? DeviceSubtype.SUBTYPE_UNKNOWN : deviceSubtype);
                    ProtocolCallbacks protocolCallbacks = this.callbacks;
                    int sourceSubtype = handshake.deviceSubtype;
                    protocolCallbacks.onDeviceSubtypeReceived();
                } else {
                    ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "processHandshakePacket", 548, "TargetProtocol.java")).log("Source has not sent the device subtype.");
                }
            }
            if ((handshake.bitField1_ & 8) != 0) {
                MigrationLogBuilder internetLogBuilder = this.handshakeBuilder;
                boolean internetConnected = handshake.internetConnected;
                ProtoBuilder internetInfoBuilder = internetLogBuilder.deviceInfoBuilder;
                internetInfoBuilder.copyOnWrite();
                SourceDeviceInfo internetInfo = (SourceDeviceInfo) internetInfoBuilder.instance;
                internetInfo.flags |= 0x10;
                internetInfo.internetConnected = internetConnected;
            } else {
                ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "processHandshakePacket", 556, "TargetProtocol.java")).log("Source has not sent the internet connection status.");
            }
            if ((handshake.bitField1_ & 0x10) != 0) {
                MigrationLogBuilder frequencyLogBuilder = this.handshakeBuilder;
                int wifiFrequency = handshake.wifiFrequency;
                ProtoBuilder frequencyInfoBuilder = frequencyLogBuilder.deviceInfoBuilder;
                frequencyInfoBuilder.copyOnWrite();
                SourceDeviceInfo frequencyInfo = (SourceDeviceInfo) frequencyInfoBuilder.instance;
                frequencyInfo.flags |= 0x20;
                frequencyInfo.wifiFrequency = wifiFrequency;
            } else {
                ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "processHandshakePacket", 563, "TargetProtocol.java")).log("Source has not sent the wifi frequency.");
            }
            if ((handshake.bitField1_ & 0x20) != 0) {
                MigrationLogBuilder tokensLogBuilder = this.handshakeBuilder;
                String serverTokens = handshake.serverTokens;
                serverTokens.getClass();
                ProtoBuilder tokensInfoBuilder = tokensLogBuilder.deviceInfoBuilder;
                tokensInfoBuilder.copyOnWrite();
                SourceDeviceInfo tokensInfo = (SourceDeviceInfo) tokensInfoBuilder.instance;
                tokensInfo.flags |= 0x40;
                tokensInfo.serverTokens = serverTokens;
            } else {
                ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "processHandshakePacket", 569, "TargetProtocol.java")).log("Source has not sent the server tokens.");
            }
            // The source's throughput-test support is recorded only when measuring is enabled
            // locally and a live migrate state exists. Otherwise it is only logged.
            if (MigrationFlagsProvider.INSTANCE.getFlags().shouldMeasureThroughputDuringD2d()) {
                boolean throughputTestSupported = handshake.throughputTestSupported;
                ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "processHandshakePacket", 573, "TargetProtocol.java")).log("Source sent throughputTestSupported = %s", throughputTestSupported);
                if (D2dMigrateState.findInstance().isEmpty()) {
                    ((LogRecord) ((LogRecord) logger.atSevere()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "processHandshakePacket", 575, "TargetProtocol.java")).log("D2dMigrateState is not present, not setting throughputTestSupported");
                } else {
                    D2dMigrateState.findInstance().get().setThroughputTestSupported(throughputTestSupported);
                }
            } else {
                ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "processHandshakePacket", 582, "TargetProtocol.java")).log("shouldMeasureThroughputDuringD2d = false");
            }
            if ((handshake.bitField0_ & 0x4000) != 0) {
                this.callbacks.setSourceOsVersion(handshake.sdkInt_);
                MigrationLogBuilder osLogBuilder = this.handshakeBuilder;
                int osVersion = handshake.sdkInt_;
                ProtoBuilder osInfoBuilder = osLogBuilder.deviceInfoBuilder;
                osInfoBuilder.copyOnWrite();
                SourceDeviceInfo osInfo = (SourceDeviceInfo) osInfoBuilder.instance;
                osInfo.flags |= 4;
                osInfo.osVersion = osVersion;
            }
            ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "processHandshakePacket", 590, "TargetProtocol.java")).log("Source sent duplexTransferFeatureEnabled = %s", handshake.duplexTransferFeatureEnabled);
            ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "processHandshakePacket", 593, "TargetProtocol.java")).log("Source sent midTransferFallbackEnabled = %s", handshake.midTransferFallbackEnabled);
            // These six values are forwarded on every handshake that passes the magic, version and
            // minimum-version checks, whether or not the source set the underlying fields.
            ProtocolCallbacks protocolCallbacks = this.callbacks;
            protocolCallbacks.setExtendedFeatureEnabled(handshake.extendedFeatureEnabled);
            protocolCallbacks.setExtendedFeatureSupported(handshake.extendedFeatureSupported);
            protocolCallbacks.setDuplexTransferEnabled(handshake.duplexTransferFeatureEnabled);
            protocolCallbacks.setMidTransferFallbackEnabled(handshake.midTransferFallbackEnabled);
            protocolCallbacks.setContinuousStreamingSupported(handshake.continuousStreamingSupported);
            protocolCallbacks.setSourceGmsCoreVersion(handshake.gmsVersionCode_);
        } else {
            ((LogRecord) ((LogRecord) logger.atWarning()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "processHandshakePacket", 490, "TargetProtocol.java")).log("Handshake magic did not match. Got: %d", handshake.protocolMagic_);
            this.callbacks.onHandshakeFailed(4);
        }
    }

    public void handleSummaryRequest(BackupSessionProto backupSessionProto) {
    }

    public Optional getAnyAvailableTransportMedium() {
        throw new UnsupportedOperationException("getAnyAvailableTransportMedium should be handled in MultiTransportTargetProtocol only.");
    }

    public void attemptToAbortSmartDeviceTransfer() {
    }

    /**
     * Always ends with a NullPointerException; the transport factory is never used.
     */
    public void composeAndSetUsbTransport(TransportFactory transportFactory) {
        throw null;
    }

    /**
     * Teardown order: flags first, so retries and packet handlers stop; then listeners; then the
     * handshake timer, the pending token request and retry executor; then the item fetcher.
     * Finally the base class's stream handler for this medium is removed and told update 3.
     * Handlers registered for other media stay in place.
     */
    @Override
    public void onDisconnected(ConnectionType2 transportMedium) {
        StringUtils2.assertOnExecutor(this.executor);
        this.disconnected = true;
        this.indexing = false;
        this.transferring = false;
        this.callbacks.onDisconnected();
        this.transferTimer.cancel();
        ListenableFuture pendingFuture = this.p2pTokenFuture;
        if (pendingFuture != null) {
            // cancel(false) lets an already running token request finish without interruption, but
            // its result is no longer tracked here.
            pendingFuture.cancel(false);
            this.p2pTokenFuture = null;
        }
        ScheduledExecutorService retryExecutor = this.scheduledExecutor;
        if (retryExecutor != null) {
            retryExecutor.shutdown();
            this.scheduledExecutor = null;
        }
        ProtocolMessageListener protocolMessageListener = this.itemFetcher;
        if (protocolMessageListener != null) {
            // The fetcher is completed and then dropped, so a later startTransfer builds a new one
            // from the current supplier.
            protocolMessageListener.onComplete();
            this.itemFetcher = null;
        }
        StringUtils2.assertOnExecutor(this.executor);
        EnumMap enumMap = this.streamHandlers;
        if (enumMap.containsKey(transportMedium)) {
            StreamExpectation streamExpectation = (StreamExpectation) enumMap.get(transportMedium);
            enumMap.remove(transportMedium);
            if (streamExpectation != null) {
                streamExpectation.onUpdate(3, new TransportEvent(null));
                return;
            }
            ((LogRecord) ((LogRecord) AbstractProtocol.LOG.atSevere()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/Protocol", "onDisconnected", 501, "Protocol.java")).log("Null streamExpectation set for connectionTypeToStreamExpectation.");
        }
    }

    @Override
    public void resetIndexing() {
        this.indexing = false;
    }

    public void onTransferFinished() {
        // In the system-restore flow with deferred completion enabled, the completed packet is not
        // sent here and sendTransferCompletedPacket has to be called later. In every case the
        // transfer flag is cleared and listeners are told the transfer finished.
        if (ProtocolUtils.isSystemRestoreFlow(this.migrateState) && MigrationFlagsProvider.isDeferredTransferCompletedEnabled()) {
            ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "onTransferFinished", 1284, "TargetProtocol.java")).log("Transfer completed package will be send after System Restore and Final Hold runs are completed.");
        } else {
            sendTransferCompletedPacket();
        }
        this.transferring = false;
        this.callbacks.onTransferFinished();
    }

    @Override
    public void onUpgradeResult(ConnectionResult connectionResult) {
        ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "onUpgradeResult", 433, "TargetProtocol.java")).log("#onUpgradeResult: %s", connectionResult);
    }

    public void onStopped() {
    }

    public void sendTransferCompletedPacket() {
        LogRecord logRecord = (LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "sendTransferCompletedPacket", 1297, "TargetProtocol.java");
        PacketType packetType = PacketType.TRANSFER_COMPLETED;
        logRecord.log("onTransferFinished. Sending packet of type: %s", packetType);
        sendTypedPacket(packetType);
    }

    /**
     * indexing is set before anything is sent, so a late authorization-granted packet is dropped
     * from here on. With the APK setting and a running gate, a token is looked up in the store
     * asynchronously and the result goes to this protocol. With the setting alone, a P2P token is
     * fetched. Otherwise supported types are requested directly without a token.
     */
    public void startIndexing() {
        this.indexing = true;
        setStreamExpectation(new DataTypesReceiver(this, this));
        if (ConfigProvider4.isSettingEnabled() && this.featureFlags.isRunning()) {
            ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "startIndexing", 821, "TargetProtocol.java")).log("APK transfer and early start service enabled, checking DataStore for token.");
            SourceRepository tokenStore = this.apkTokenStore;
            CompletableFuture completableFuture = new CompletableFuture<>();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) tokenStore.scopeContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceRepositoryFetchJob(tokenStore, completableFuture, null));
            completableFuture.thenAccept(new SwitchConsumer(this, 10)).exceptionally(new CaseFunction(this, 10));
        } else if (ConfigProvider4.isSettingEnabled()) {
            ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "startIndexing", 825, "TargetProtocol.java")).log("Early start service flag disabled, fetching P2P token from service.");
            fetchP2pToken();
        } else {
            ((LogRecord) ((LogRecord) logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "startIndexing", 828, "TargetProtocol.java")).log("APK transfer flag disabled.");
            sendPacket(createRequestSupportedTypesPacket(null));
        }
    }

    public void startSmartDevice() {
    }

    public boolean isAnyTransportMediumAvailableAndAuthenticated() {
        throw new UnsupportedOperationException("isAnyTransportMediumAvailableAndAuthenticated should be handled in MultiTransportTargetProtocol only.");
    }

    public boolean isTransportAvailableFor(ConnectionType2 transportMedium) {
        throw new UnsupportedOperationException("isTransportMediumAvailable should be handled in MultiTransportTargetProtocol only.");
    }

    public void sendRequestItemCommand(ConfigMessage2 packet, ConnectionType2 transportMedium, int i) {
        throw new UnsupportedOperationException("sendRequestItemCommandPacketAndProto should be handled in MultiTransportTargetProtocol only.");
    }

    /**
     * With sendErrorPacket the source receives the error code and message, but the transport is
     * not shut down here; without it the transport is shut down and nothing is sent. Either way
     * the stats reporter gets the code mapped through adjustProgress, then listeners get
     * onFatalError.
     */
    @Override
    public final void handleMessage(SmartDeviceErrorCode errorCode, String str, boolean sendErrorPacket) {
        ((LogRecord) ((LogRecord) logger.atWarning()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "fatalProtocolError", 1437, "TargetProtocol.java")).log("Fatal protocol error. Shutting transport down. Code: %s, Message: %s", errorCode, str);
        if (sendErrorPacket) {
            this.sender.send(createErrorPacket(errorCode.code, str).toByteArray());
        } else {
            this.sender.shutdown();
        }
        this.statsReporter.setErrorCode(MigrateUtil.adjustProgress(errorCode.code, true));
        this.callbacks.onFatalError();
    }
}
