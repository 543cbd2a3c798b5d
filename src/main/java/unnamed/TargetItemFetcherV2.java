/*
 * Runs the receiving side of a multi-item restore. onRestoreItemData stores the request, builds
 * one progress tracker per pending flavor, may log a media summary event, and then starts at
 * flavor 0. loadNextFlavor prepares the flavor at flavorIndex and queues its items that still need
 * fetching. requestNextBatchOfItems takes a batch from that queue, registers a chained expectation
 * per item with the downloader, and sends one request over the connection; an empty queue ends the
 * flavor and moves to the next, and passing the last flavor calls finishTransfer. The disconnect,
 * timeout and completion callbacks share handler, forceFinishRunnable, mediumManager and the
 * finished/shutdownRequested flags, and several entry points assert they run on executor.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import j$.util.Collection$_EL;
import java.util.Optional;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

public final class TargetItemFetcherV2 extends ProtocolMessageListener implements TimeoutListener {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("unnamed/TargetItemFetcherV2");
  public static final GoogleClassNameLogger LOG = GoogleClassNameLogger.i(
      "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2");
  /**
   * Contacts, APK and app-data flavors never use the continuous streaming packet, even when
   * streaming is enabled; their batches go out through the normal request path instead.
   */
  private static final GuavaImmutableSet nonStreamableTypes = GuavaImmutableSet.r(
      ConnectionType.CONTACTS, ConnectionType.APK, ConnectionType.APP_DATA);
  public final TargetProtocol connection;
  private final D2dMigrateState transferContext;
  public final ExecutorService executor;
  private final DataFlavorRepository flavorFactory;
  public final TargetSideLogger transferSession;
  public final ActivityLauncher eventLogger;
  public final ItemStreamExpectationHolder downloader;
  public final Context context;
  public final TransferTimeoutTracker mediumManager;
  public final BackupState targetRegistry;
  private final TelephonyBackupRestorer telephonyCopier;
  public final MetricsEventWriter progressReporter;
  private final boolean streamingEnabled;
  /**
   * Holds hashes of the batch ids sent in continuous-streaming packets. When streaming is enabled
   * it is cleared on a new request, in finishTransfer and in onComplete.
   */
  public final List<Long> streamingBatchIds;
  public final HybridMediaRestorer hybridRestorer;
  /**
   * Passed to TransferUtils.logFlavorFinished each time a flavor ends, together with byTypeSizes.
   */
  public final Map byTypeCounts = new EnumMap<>(ConnectionType.class);
  public final Map byTypeSizes = new EnumMap<>(ConnectionType.class);
  /**
   * Root tracker built in onRestoreItemData, with one child per entry of transferRequest.pending_
   * in the same order, so loadNextFlavor can fetch the child at flavorIndex.
   */
  public UsageTracker batchTracker;
  public String currentFlavor;
  public DataFlavorHandler flavorTransferer;
  /**
   * Head of the batch's expectation chain, linked through each expectation's next field;
   * lastExpectation is the tail. Both are reset at the start of every requestNextBatchOfItems.
   */
  private ItemStreamExpectation3 firstExpectation;
  private ItemStreamExpectation3 lastExpectation;
  public RestoreStatusProto transferRequest;
  /**
   * Once set by finishTransfer, requestNextBatchOfItems returns without sending anything;
   * shutdownRequested, set in onComplete, has the same effect.
   */
  public boolean finished = false;
  private boolean shutdownRequested = false;
  /**
   * Index into transferRequest.pending_ of the flavor being transferred; reaching the list size
   * makes loadNextFlavor end the transfer.
   */
  public int flavorIndex;
  public ConnectionType currentType;
  public boolean active = false;
  /**
   * Items of the current flavor that are still to be requested, each with its tracker, consumed in
   * insertion order.
   */
  public Queue<Pair<TransportSnapshot, UsageTracker>> pendingItems;
  /**
   * Elapsed-realtime time by which the force-finish should fire, set by refreshForceFinishDeadline
   * just before the runnable is posted.
   */
  public long forceFinishDeadline;
  /**
   * Posted with a delay on disconnect when the flavor handler isSupported, and removed when a new
   * batch is requested, in finishTransfer and in onComplete.
   */
  public final Runnable forceFinishRunnable = new TaskDispatcher2(this, 0);
  /**
   * Number of items put into the batch being built; zero after the loop means the current flavor
   * has nothing left.
   */
  public int batchCount;
  public ConnectionType2 disconnectType;
  public final Handler handler;
  private List<TransportSnapshot> currentItems;
  /**
   * Type numbers received in onItemsReceived. A batch of one of these types gets active set in its
   * request and never uses continuous streaming.
   */
  private List excludedTypes;
  /**
   * Medium used for the last multi-transport request. onRequest compares a disconnect against it
   * before failing the downloader's expectations.
   */
  private ConnectionType2 lastConnectionType;
  /**
   * The flavor's child of batchTracker; its children are the per-item trackers, and it is finished
   * when the flavor's queue runs empty.
   */
  private UsageTracker flavorBatch;

  public TargetItemFetcherV2(TargetProtocol connection, D2dMigrateState transferContext,
      ExecutorService executor, DataFlavorRepository flavorFactory,
      TargetSideLogger transferSession, ActivityLauncher eventLogger,
      ItemStreamExpectationHolder downloader, Context context,
      TransferTimeoutTracker mediumManager, BackupState targetRegistry,
      TelephonyBackupRestorer telephonyCopier, MetricsEventWriter progressReporter,
      CoroutineScope scope, boolean streamingEnabled) {
    this.connection = connection;
    // Each getClass() call throws NullPointerException right away on a null argument. connection,
    // executor, context, telephonyCopier and the flag are stored without this check.
    transferContext.getClass();
    this.transferContext = transferContext;
    this.executor = executor;
    flavorFactory.getClass();
    this.flavorFactory = flavorFactory;
    transferSession.getClass();
    this.transferSession = transferSession;
    eventLogger.getClass();
    this.eventLogger = eventLogger;
    downloader.getClass();
    this.downloader = downloader;
    this.context = context;
    this.mediumManager = mediumManager;
    // Registers this instance as mediumManager's callback; onTimeout then hands the work to
    // executor.
    mediumManager.setCallback(this);
    targetRegistry.getClass();
    this.targetRegistry = targetRegistry;
    this.telephonyCopier = telephonyCopier;
    progressReporter.getClass();
    this.progressReporter = progressReporter;
    // Bound to the main looper, so force-finish and other delayed posts run on the main thread,
    // not on executor.
    this.handler = new Handler(Looper.getMainLooper());
    // scope is only null-checked and is not stored.
    scope.getClass();
    this.streamingEnabled = streamingEnabled;
    this.streamingBatchIds = new ArrayList<>();
    // May be null; every use below checks for null first.
    this.hybridRestorer = transferContext.getProgressListener();
  }

  /**
   * The flavor must be a key of the map returned for false, otherwise the cast value is null and
   * name() throws NullPointerException.
   */
  public static final String flavorTypeName(String flavor) {
    return ((MigrationCategory) RestoreChoiceTransformer.flavorToChoiceMap(false).get(flavor)).name();
  }

  private final void loadNextFlavor() {
    // Called after flavorIndex is incremented, so moving past the last pending session ends the
    // whole transfer instead of reading past the list.
    if (this.flavorIndex >= this.transferRequest.pending_.size()) {
      this.finishTransfer();
      return;
    }
    this.flavorBatch = this.batchTracker.getChild(this.flavorIndex);
    RestoreSessionProto session =
        this.transferRequest.pending_.get(this.flavorIndex);
    BackupProgressProto source = session.source_;
    // A missing source falls back to the default instance, so currentFlavor and the type number
    // then come from default values.
    this.currentFlavor = (source == null ? BackupProgressProto.DEFAULT_INSTANCE : source).message_;
    ConnectionType type = ConnectionType.forNumber(
        (source == null ? BackupProgressProto.DEFAULT_INSTANCE : source).total_);
    // Type numbers that forNumber does not know become UNKNOWN, so later contains checks and
    // logging never see null.
    this.currentType = type == null ? ConnectionType.UNKNOWN : type;
    this.flavorTransferer = this.flavorFactory.get(this.currentFlavor);
    this.currentItems =
        this.transferRequest.pending_.get(this.flavorIndex).items_;
    String categoryName = ((MigrationCategory) RestoreChoiceTransformer.flavorToChoiceMap(false)
        .get(this.currentFlavor)).name();
    RestoreRequestProto restoreRequest = session.request_;
    // prepare runs before the loop because the loop asks the same handler for each item's size and
    // status.
    this.flavorTransferer.prepare(this.targetRegistry, categoryName, this.currentItems,
        restoreRequest == null ? RestoreRequestProto.DEFAULT_INSTANCE : restoreRequest);
    List trackers = new ArrayList<>();
    this.pendingItems = new ArrayDeque<>();

    // Builds one tracker for every item, including skipped ones, so the trackers stay in the same
    // order as currentItems. For example, with 5 items of which two have status 2, there are 5
    // trackers and 3 queued pairs.
    for (int i = 0; i < this.currentItems.size(); i++) {
      TransportSnapshot item = this.currentItems.get(i);
      UsageTracker tracker = new UsageTracker(this.flavorTransferer.getSize(item), this.context);
      trackers.add(tracker);
      int status = this.flavorTransferer.getStatus(item);
      // Items with status 1 or 2 are not requested; their trackers are finished at once (deferred)
      // so flavor progress still accounts for them.
      if (status != 2 && status != 1) {
        this.pendingItems.add(new Pair<>(item, tracker));
      } else {
        tracker.finishDeferred();
      }
    }

    this.flavorBatch.setChildren(trackers);
    ((LogBuilder) ((LogBuilder) LOG.c()).l(
            "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2",
            "loadNextFlavor", 404, "TargetItemFetcherV2.java"))
        .H("Flavor %s transfer started. %d items to transfer.", this.currentFlavor,
            this.pendingItems.size());
    this.transferSession.startFlavorTransfer(this.currentFlavor);
    TransferUtils.logFlavorStarted(this.eventLogger, this.currentType, this.progressReporter);
  }

  /**
   * Returns true only when it sent a continuous-streaming packet; callers then skip sending their
   * own request packet for the batch.
   */
  private final boolean sendContinuousStreamingPacketIfSupported(qpn requestBuilder) {
    if (this.streamingEnabled) {
      boolean nonStreamable = nonStreamableTypes.contains(this.currentType);
      List excluded = this.excludedTypes;
      // Streaming requires the flag, a type not in excludedTypes (a null list excludes nothing)
      // and a type outside nonStreamableTypes.
      if ((excluded == null || !excluded.contains(this.currentType.number)) && !nonStreamable) {
        String batchId = UUID.randomUUID().toString();
        // Wraps the finished request record (built with p()) together with a fresh random batch id
        // in one packet; bit 2 marks the id and bit 1 marks the record.
        qpn packetBuilder = BackupDeviceProto.DEFAULT_INSTANCE.p();
        packetBuilder.s();
        BackupDeviceProto packet = (BackupDeviceProto) packetBuilder.b;
        packet.bitField |= 2;
        packet.deviceId_ = batchId;
        PairingRecord record = (PairingRecord) requestBuilder.p();
        packetBuilder.s();
        packet = (BackupDeviceProto) packetBuilder.b;
        packet.details_ = record;
        packet.bitField |= 1;
        BackupDeviceProto builtPacket = (BackupDeviceProto) packetBuilder.p();
        // The packet type is sent before the payload on the same connection, and that order is
        // kept here.
        this.connection.sendTypedPacket(PacketType.CONTINUOUS_STREAMING);
        this.connection.writePayload(builtPacket);
        // Only a long hash of the batch id is logged and kept in streamingBatchIds, not the id
        // string.
        long batchHash = KeyEncryptor.DEFAULT.hashString(batchId).asLong();
        ((LogBuilder) ((LogBuilder) LOG.c()).l(
                "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2",
                "sendContinuousStreamingPacketIfSupported", 557, "TargetItemFetcherV2.java"))
            .x("Continuous streaming flow initiated for batch id: %d", batchHash);
        this.streamingBatchIds.add(batchHash);
        return true;
      }
    }

    return false;
  }

  @Override
  public final void onRequest(ConnectionType2 disconnectType) {
    TransferUtils.checkExecutor(this.executor);
    ((LogBuilder) ((LogBuilder) LOG.c()).l(
            "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2",
            "onDisconnect", 336, "TargetItemFetcherV2.java"))
        .y("onDisconnect(%s)", disconnectType.name());
    this.disconnectType = disconnectType;
    if (this.flavorTransferer.isSupported()) {
      // The deadline is computed with the same timeout as the postDelayed below, so it matches
      // when the runnable becomes due.
      this.refreshForceFinishDeadline();
      ((LogBuilder) ((LogBuilder) LOG.c()).l(
              "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2",
              "onDisconnect", 340, "TargetItemFetcherV2.java"))
          .v("Scheduling forceFinishBatchRunnable");
      this.handler.postDelayed(this.forceFinishRunnable,
          MigrationFlagsProvider.getTimeoutForDuplexingAndMultipleItemRequestDisconnectMillis());
    } else if (disconnectType.equals(this.lastConnectionType)) {
      this.downloader.propagateTransportError(disconnectType);
    }
  }

  @Override
  public final void onItemsReceived(List types) {
    this.excludedTypes = types;
  }

  @Override
  public final void onComplete() {
    TransferUtils.checkExecutor(this.executor);
    this.shutdownRequested = true;
    if (MigrationFlagsProvider.isTimeStatsEnabled()
        || MigrationFlagsProvider.isBucketStatsEnabled()) {
      HybridMediaRestorer restorer = this.hybridRestorer;
      if (restorer != null) {
        restorer.flush();
      }
    }

    this.targetRegistry.flushAndClearCounts();
    this.mediumManager.shutdown();
    this.handler.removeCallbacks(this.forceFinishRunnable);
    // Passes UNSPECIFIED to the downloader so that expectations still waiting are failed rather
    // than left open.
    this.downloader.propagateTransportError(ConnectionType2.CONNECTION_TYPE_UNSPECIFIED);
    if (this.streamingEnabled) {
      this.streamingBatchIds.clear();
    }
  }

  @Override
  public final void onRestoreItemData(RestoreStatusProto request) {
    TransferUtils.checkExecutor(this.executor);
    ((LogBuilder) ((LogBuilder) LOG.c()).l(
            "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2",
            "start", 210, "TargetItemFetcherV2.java"))
        .v("Transfer started");
    this.transferSession.setSelectedFlavors(request);
    TransferUtils.logTransferStarted(this.eventLogger, 3, this.progressReporter);
    // Stored before the loop because the media lookup, loadNextFlavor and requestNextBatchOfItems
    // all read transferRequest.
    this.transferRequest = request;
    if (this.streamingEnabled) {
      this.streamingBatchIds.clear();
    }

    List trackers = new ArrayList<>();
    for (RestoreSessionProto session : (Iterable<RestoreSessionProto>) request.pending_) {
      // With bucket stats on, each flavor tracker starts at size 0 and takes its timing baseline
      // and category from the ItemInfo; otherwise it is sized by the summed item sizes and typed
      // from the session source.
      if (MigrationFlagsProvider.isBucketStatsEnabled()) {
        UsageTracker tracker = new UsageTracker(0L, this.context);
        BackupProgressProto source = session.source_;
        if (source == null) {
          source = BackupProgressProto.DEFAULT_INSTANCE;
        }

        ItemInfo itemInfo = ItemInfoFactory.create(this.flavorFactory.get(source.message_), session);
        tracker.totalTimeMs = itemInfo.timestampMs;
        tracker.startedBaseline = tracker.totalTimeMs;
        tracker.bucketProto.addItem(itemInfo);
        MessageBuilder timeBuilder = tracker.timeProto;
        ConnectionType type = ConnectionType.forNumber(itemInfo.typeCode);
        if (type == null) {
          type = ConnectionType.UNKNOWN;
        }

        timeBuilder.s();
        TimeProto time = (TimeProto) timeBuilder.b;
        time.category = type.number;
        time.bitField |= 1;
        trackers.add(tracker);
        continue;
      }

      BackupProgressProto source = session.source_;
      if (source == null) {
        source = BackupProgressProto.DEFAULT_INSTANCE;
      }

      long totalSize = RestoreChoiceTransformer.sumItemSizes(
          this.flavorFactory.get(source.message_), session);
      BackupProgressProto typeSource = session.source_;
      if (typeSource == null) {
        typeSource = BackupProgressProto.DEFAULT_INSTANCE;
      }

      ConnectionType type = ItemTypeResolver.resolveType(typeSource);
      trackers.add(new UsageTracker(totalSize, type, this.context));
    }

    // Picks the first pending session accepted by FilterPredicate(4); without a match the summary
    // event below is skipped.
    RestoreSessionProto mediaSession = (RestoreSessionProto) Collection$_EL
        .stream(this.transferRequest.pending_)
        .filter(new FilterPredicate(4)).findFirst().orElse(null);
    if (EventLoggingFlagsHolder.isTotalMediaItemsInfoOnSourceDeviceEventEnabled() && mediaSession != null) {
      // Bit 8 of the request state decides whether hybrid media restore applies to this transfer.
      boolean hybridEnabled = (this.transferRequest.state_ & 8) != 0;
      qpn eventBuilder = Transfer.DEFAULT_INSTANCE.p();
      eventBuilder.s();
      Transfer transfer = (Transfer) eventBuilder.b;
      transfer.bitField0_ |= 4;
      transfer.hybridEnabled = hybridEnabled;
      // Breaking out of this block skips the fallback that counts items from mediaSession. That
      // fallback runs when hybrid is off, or when hybrid is on and bit 2 of the session size field
      // is set.
      logSummary:
      {
        if (hybridEnabled) {
          BackupFileProto session = this.transferRequest.session_;
          // With hybrid on and that bit clear, counts and bytes come from
          // FlavorHandler.hybridMediaRestoreItemsInfo; if it is null, only hybridEnabled is
          // logged.
          if (((session == null ? BackupFileProto.DEFAULT_INSTANCE : session).size_ & 2) == 0) {
            HybridMediaRestoreItemsInfo mediaInfo = FlavorHandler.hybridMediaRestoreItemsInfo;
            if (mediaInfo != null) {
              eventBuilder.s();
              transfer = (Transfer) eventBuilder.b;
              transfer.bitField0_ |= 1;
              transfer.itemCount = mediaInfo.totalCountOfMediaItems;
              eventBuilder.s();
              transfer = (Transfer) eventBuilder.b;
              transfer.bitField0_ |= 2;
              transfer.totalBytes = mediaInfo.totalBytesOfMediaItems;
              qpn statsBuilder = Stats.DEFAULT_INSTANCE.p();
              statsBuilder.s();
              Stats stats = (Stats) statsBuilder.b;
              stats.b |= 2;
              stats.d = mediaInfo.totalCountOfUnsyncedMediaItems;
              statsBuilder.s();
              stats = (Stats) statsBuilder.b;
              stats.b |= 1;
              stats.c = mediaInfo.totalBytesOfUnsyncedMediaItems;
              Stats builtStats = (Stats) statsBuilder.p();
              eventBuilder.s();
              transfer = (Transfer) eventBuilder.b;
              transfer.details = builtStats;
              transfer.detailsCase = 5;
              ((LogBuilder) ((LogBuilder) LOG.c()).l(
                      "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2",
                      "logMediaInfoSummaryEvent", 272, "TargetItemFetcherV2.java"))
                  .v("HMR is enabled, hybridMediaRestoreItemsInfo successfully logged");
              break logSummary;
            }

            ((LogBuilder) ((LogBuilder) LOG.e()).l(
                    "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2",
                    "logMediaInfoSummaryEvent", 276, "TargetItemFetcherV2.java"))
                .v("HMR is enabled, but hybridMediaRestoreItemsInfo info is null");
            break logSummary;
          }
        }

        Iterator iterator = mediaSession.items_.iterator();
        long totalBytes = 0L;
        while (iterator.hasNext()) {
          // totalBytes is the sum of every item's startTime_ field, and itemCount is the number of
          // items in the session.
          totalBytes += ((TransportSnapshot) iterator.next()).startTime_;
        }

        long itemCount = mediaSession.items_.size();
        eventBuilder.s();
        transfer = (Transfer) eventBuilder.b;
        transfer.bitField0_ |= 1;
        transfer.itemCount = itemCount;
        eventBuilder.s();
        transfer = (Transfer) eventBuilder.b;
        transfer.bitField0_ |= 2;
        transfer.totalBytes = totalBytes;
        if (hybridEnabled) {
          BackupFileProto session = this.transferRequest.session_;
          int hashType = HashUtil.enumNumberOrZero(
              (session == null ? BackupFileProto.DEFAULT_INSTANCE : session).checksum_);
          // An option number of 0 is treated as 1 before conversion; the converted value minus one
          // is stored as details case 4.
          int flavorCode = hashType == 0 ? 1 : hashType;
          eventBuilder.s();
          transfer = (Transfer) eventBuilder.b;
          transfer.details = HybridMediaRestoreUtils.convertOption(flavorCode) - 1;
          transfer.detailsCase = 4;
        }
      }

      Transfer builtTransfer = (Transfer) eventBuilder.p();
      this.eventLogger.logEvent(builtTransfer);
      this.progressReporter.logSession(builtTransfer);
    }

    // The root tracker's children are in the same order as pending_, which loadNextFlavor relies
    // on when it calls getChild(flavorIndex).
    this.batchTracker = new UsageTracker(0L, this.context);
    this.batchTracker.setChildren(trackers);
    if (MigrationFlagsProvider.isTimeStatsEnabled()) {
      HybridMediaRestorer restorer = this.hybridRestorer;
      if (restorer != null) {
        restorer.track2(this.connection, this.batchTracker);
      }
    }

    this.flavorIndex = 0;
    // The first flavor must be loaded before the first request, because requestNextBatchOfItems
    // reads pendingItems and flavorTransferer.
    this.loadNextFlavor();
    this.requestNextBatchOfItems();
  }

  public final void refreshForceFinishDeadline() {
    // For example, a timeout of 30000 ms at elapsed time 1000000 gives a deadline of 1030000.
    this.forceFinishDeadline =
        SystemClock.elapsedRealtime() + MigrationFlagsProvider.getTimeoutForDuplexingAndMultipleItemRequestDisconnectMillis();
  }

  /**
   * Called by loadNextFlavor once every flavor has been consumed.
   */
  public final void finishTransfer() {
    ((LogBuilder) ((LogBuilder) LOG.c()).l(
            "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2",
            "finishTransfer", 653, "TargetItemFetcherV2.java"))
        .v("Transfer finished");
    // Set first, so a requestNextBatchOfItems reached through the recursion after loadNextFlavor
    // returns early.
    this.finished = true;
    if (MigrationFlagsProvider.isTimeStatsEnabled()) {
      HybridMediaRestorer restorer = this.hybridRestorer;
      if (restorer != null) {
        restorer.track2(this.connection, this.batchTracker);
      }
    }

    if (MigrationFlagsProvider.isTimeStatsEnabled()
        || MigrationFlagsProvider.isBucketStatsEnabled()) {
      HybridMediaRestorer restorer = this.hybridRestorer;
      if (restorer != null) {
        // The restorer's summary proto is wrapped in a media event (payload case 40) inside a
        // client event, logged as bytes, and then flushed.
        GeneratedMessageLite summary = restorer.summaryProto.p();
        qpn wrapperBuilder = ClientEvent.DEFAULT_INSTANCE.p();
        qpn mediaEventBuilder = MediaEvent.DEFAULT_INSTANCE.p();
        mediaEventBuilder.s();
        MediaEvent mediaEvent = (MediaEvent) mediaEventBuilder.b;
        mediaEvent.payload = summary;
        mediaEvent.payloadCase = 40;
        MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(mediaEventBuilder), wrapperBuilder);
        restorer.metricsLogger.logBytes(301142, MediaFileUtils.toBytes(wrapperBuilder));
        restorer.flush();
      }
    }

    this.mediumManager.shutdown();
    this.connection.onTransferFinished();
    BackupState registry = this.targetRegistry;
    // The telephony restore file gets MMS attachments only when both the SMS and MMS-attachment
    // flavors are present in the registry; the log records whether preparation succeeded.
    if (registry.hasFlavor(MigrationCategory2.SMS.name())
        && registry.hasFlavor(MigrationCategory2.MMS_ATTACHMENTS.name())) {
      ((LogBuilder) ((LogBuilder) LOG.c()).l(
              "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2",
              "processTelephonyTarForRestoreBlocking", 679, "TargetItemFetcherV2.java"))
          .v("Adding mms attachments to telephony tar.");
      boolean success = this.telephonyCopier.prepareRestoreFile(
          TelephonyBackupRestorer.getBackupDir(this.context),
          MigrateUtil.getMmsAttachments(this.transferRequest));
      ((LogBuilder) ((LogBuilder) LOG.c()).l(
              "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2",
              "processTelephonyTarForRestoreBlocking", 687, "TargetItemFetcherV2.java"))
          .y("Telephony backup copied to d2d transport, success = %b", success);
    }

    this.handler.removeCallbacks(this.forceFinishRunnable);
    if (this.streamingEnabled) {
      this.streamingBatchIds.clear();
    }
  }

  /**
   * Builds and sends one request for the next items of the current flavor. When nothing is left,
   * it closes the flavor and recurses into the next one.
   */
  public final void requestNextBatchOfItems() {
    if (this.finished) {
      ((LogBuilder) ((LogBuilder) LOG.c()).l(
              "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2",
              "requestNextBatchOfItems", 417, "TargetItemFetcherV2.java"))
          .v("Transfer has already completed. Ignoring.");
      return;
    }
    if (this.shutdownRequested) {
      ((LogBuilder) ((LogBuilder) LOG.c()).l(
              "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2",
              "requestNextBatchOfItems", 421, "TargetItemFetcherV2.java"))
          .v("Item fetcher has been shutdown. Ignoring.");
      return;
    }

    // A new request is being sent, so a force-finish scheduled by an earlier disconnect is
    // dropped.
    this.handler.removeCallbacks(this.forceFinishRunnable);
    BackupProgressProto source =
        this.transferRequest.pending_.get(this.flavorIndex).source_;
    BackupProgressProto flavorSource = source == null ? BackupProgressProto.DEFAULT_INSTANCE : source;
    qpn requestBuilder = PairingRecord.DEFAULT_INSTANCE.p();
    requestBuilder.s();
    PairingRecord record = (PairingRecord) requestBuilder.b;
    record.peer_ = flavorSource;
    record.bitField0_ |= 1;
    this.batchCount = 0;
    BaseImmutableListBuilder itemsBuilder = new BaseImmutableListBuilder(4);
    this.firstExpectation = null;
    this.lastExpectation = null;

    // Multi-item flavors take up to the configured max batch size per request, others one item.
    // With a max of 10 and 25 queued items, calls send 10, 10 and 5, and the next call finds
    // batchCount 0.
    while (this.batchCount
        < (this.flavorTransferer.isSupported()
            ? MigrationFlagsProvider.INSTANCE.getFlags().getMaxBatchSize() : 1L)
        && !this.pendingItems.isEmpty()) {
      Pair pair = (Pair) this.pendingItems.poll();
      TransportSnapshot item = (TransportSnapshot) pair.first;
      UsageTracker tracker = (UsageTracker) pair.second;
      this.batchCount++;
      itemsBuilder.h(item);
      ItemStreamExpectation3 expectation;
      // Non-resumable items get a plain expectation. Resumable ones get a fake-progress
      // expectation that extends the transfer timeout and posts progressTask after startMillis.
      if (!this.flavorTransferer.isResumable()) {
        expectation = new ItemStreamExpectation3(this, item, tracker);
        this.downloader.putExpectation(this.flavorTransferer.estimateSize(item), expectation);
      } else {
        ItemStreamExpectationWithFakeProgress2 fakeProgress = new ItemStreamExpectationWithFakeProgress2(
            this, item, tracker, this.flavorTransferer.getMinVersion(),
            this.flavorTransferer.getMaxVersion());
        expectation = fakeProgress;
        // Resumable flavors report simulated progress while the item is being fetched.
        ((LogBuilder) ((LogBuilder) LOG.c()).l(
                "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2$ItemStreamExpectationWithFakeProgress",
                "startFakingProgress", 1098, "TargetItemFetcherV2.java"))
            .y("Fetching: %s", fakeProgress.item.name);
        fakeProgress.scheduled = true;
        boolean perFlavorTimeout = MigrationFlagsProvider.isNewTargetD2dTransferTimeoutEnabled();
        TargetItemFetcherV2 owner = fakeProgress.owner3;
        if (perFlavorTimeout) {
          BackupProgressProto ownerSource =
              owner.transferRequest.pending_.get(owner.flavorIndex).source_;
          if (ownerSource == null) {
            ownerSource = BackupProgressProto.DEFAULT_INSTANCE;
          }

          ConnectionType type = ConnectionType.forNumber(ownerSource.total_);
          if (type == null) {
            type = ConnectionType.UNKNOWN;
          }

          // With per-flavor timeouts on, the timeout is extended for the owner's current flavor
          // type, UNKNOWN when the number is not recognised.
          owner.mediumManager.startOrExtendForFlavor(type);
        } else {
          owner.mediumManager.startOrExtend();
        }

        fakeProgress.progress.markStart();
        long progressDuration = fakeProgress.endMillis;
        // deadlineMillis is now plus endMillis; progressTask runs on its own main-looper handler.
        fakeProgress.deadlineMillis = SystemClock.elapsedRealtime() + progressDuration;
        fakeProgress.handler = new Handler(Looper.getMainLooper());
        fakeProgress.handler.postDelayed(fakeProgress.progressTask,
            fakeProgress.startMillis);
        this.downloader.putExpectation(this.flavorTransferer.estimateSize(item), expectation);
      }

      // Links the expectations in the order their items were added to the request, so the head of
      // the chain is the first requested item.
      if (this.firstExpectation == null) {
        this.firstExpectation = expectation;
      }

      ItemStreamExpectation3 previous = this.lastExpectation;
      if (previous != null) {
        previous.next = expectation;
      }

      this.lastExpectation = expectation;
    }

    // Nothing left in this flavor: log consent, advance flavorIndex, finish the flavor's tracker,
    // then load and request the next flavor. Empty flavors chain through this recursion until one
    // has items or finishTransfer sets finished.
    if (this.batchCount == 0) {
      ((LogBuilder) ((LogBuilder) LOG.c()).l(
              "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2",
              "finishCurrentFlavor", 637, "TargetItemFetcherV2.java"))
          .y("Flavor %s transfer finished", this.currentFlavor);
      this.flavorTransferer.restoreConsent(this.eventLogger, this.transferSession,
          this.currentFlavor, this.progressReporter);
      this.flavorIndex++;
      this.flavorBatch.finish();
      this.transferSession.endFlavorTransfer(this.currentFlavor);
      this.connection.notifyDataType(this.currentType);
      TransferUtils.logFlavorFinished(this.eventLogger, this.currentType, this.byTypeCounts,
          this.byTypeSizes, this.progressReporter);
      this.loadNextFlavor();
      this.requestNextBatchOfItems();
      return;
    }

    GuavaImmutableList items = itemsBuilder.g();
    requestBuilder.s();
    record = (PairingRecord) requestBuilder.b;
    ShortNameProtobufList recordItems = record.items;
    if (!recordItems.c()) {
      record.items = qpt.H(recordItems);
    }
    AbstractMessageLite.f(items, record.items);
    ConnectionType type = this.currentType;
    List excluded = this.excludedTypes;
    // Excluded types carry active = true (bit 2) in the request record.
    if (excluded != null && excluded.contains(type.number)) {
      requestBuilder.s();
      record = (PairingRecord) requestBuilder.b;
      record.bitField0_ |= 2;
      record.active = true;
    }

    // Called only on the head of the chain, before the request goes out.
    this.firstExpectation.getOutputStream();
    TargetProtocol protocol = this.connection;
    if (protocol instanceof MultiTransportTargetProtocol) {
      Optional connectionTypeOptional = protocol.getAnyAvailableTransportMedium();
      // No medium is available, so the batch is treated as a timeout instead of being sent.
      if (connectionTypeOptional.isEmpty()) {
        ((LogBuilder) ((LogBuilder) LOG.d()).l(
                "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2",
                "requestNextBatchOfItems", 465, "TargetItemFetcherV2.java"))
            .v("No available connectionType, should be impossible, since ideally the fetcher should have been disconnected!");
        this.onTimeout();
      } else {
        ConnectionType2 connectionType = (ConnectionType2) connectionTypeOptional.get();
        // On USB with WiFi also up, an iOS flow whose throughput is unknown or at or below the
        // flagged threshold shuts WiFi down and sets paired (bit 4) in the request.
        if (connectionType.equals(ConnectionType2.USB)) {
          if (protocol.isTransportAvailableFor(ConnectionType2.WIFI)) {
            if (MigrationFlagsHolder.INSTANCE.getFlags().optimisationOnWifiThresholdForDuplexingToUtiliseMedium()) {
              D2dMigrateState state = this.transferContext;
              if (state.isIosFlow()
                  && (state.getTransferProgress() == null
                      || (state.getTransferProgress().bitField & 0x100) == 0
                      || state.getTransferProgress().throughputBytesPerMinute
                          <= MigrationFlagsHolder.INSTANCE.getFlags().wifiThresholdThroughputForDuplexingToUtiliseMedium())) {
                ((LogBuilder) ((LogBuilder) LOG.c()).l(
                        "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2",
                        "requestNextBatchOfItems", 479, "TargetItemFetcherV2.java"))
                    .v("Shutting down WiFi medium as the throughput is not meeting the threshold and USB medium is available to continue with the transfer.");
                protocol.mediumManager.shutdownMedium(ConnectionType2.WIFI);
                requestBuilder.s();
                record = (PairingRecord) requestBuilder.b;
                record.bitField0_ |= 4;
                record.paired = true;
              }
            }
          }
        }

        if (MigrationFlagsHolder.INSTANCE.getFlags().enableMultiItemWithDuplexingMediumAvailabilityPerBatch()) {
          D2dMigrateState state = this.transferContext;
          // For a notified duplexing flow on USB, trusted (bit 8) tells whether WiFi is currently
          // available.
          if (state.isNotified() && D2dDuplexingConditionChecker.isDuplexingFlow(state)
              && connectionType.equals(ConnectionType2.USB)) {
            boolean wifiAvailable = protocol.isTransportAvailableFor(ConnectionType2.WIFI);
            requestBuilder.s();
            record = (PairingRecord) requestBuilder.b;
            record.bitField0_ |= 8;
            record.trusted = wifiAvailable;
          }
        }

        // Recorded before sending so that onRequest can match a later disconnect against this
        // medium.
        this.lastConnectionType = connectionType;
        if (!this.sendContinuousStreamingPacketIfSupported(requestBuilder)) {
          protocol.sendRequestItemCommand(requestBuilder.p(), connectionType, 2);
        }
      }
    } else if (!this.sendContinuousStreamingPacketIfSupported(requestBuilder)) {
      protocol.sendTypedPacket(PacketType.REQUEST_MULTIPLE_ITEMS);
      protocol.writePayload(requestBuilder.p());
    }

    // The transfer timeout is started or extended after each request, per flavor type when the new
    // timeout flag is on.
    if (MigrationFlagsProvider.isNewTargetD2dTransferTimeoutEnabled()) {
      ConnectionType flavorType = ConnectionType.forNumber(flavorSource.total_);
      this.mediumManager.startOrExtendForFlavor(
          flavorType == null ? ConnectionType.UNKNOWN : flavorType);
    } else {
      this.mediumManager.startOrExtend();
    }
  }

  @Override
  public final void onTimeout() {
    Runnable runnable = TracePropagator.h(new MigrationTaskRunnable(this, 20));
    this.executor.execute(runnable);
  }
}
