/*
 * Runs the target side of a device-to-device migration over a BaseTransport connection. Once
 * connected, it starts the handshake timer and sends its hello. Control packets (handshake,
 * authorization, remote status) are checked and forwarded to MigrationCallbacks. Message exchanges
 * are chained through expect(...) handlers, first StartIndexingHandler and then
 * RequestSummaryHandler. startTransfer builds a TargetTransferTask through the session factory and
 * starts item fetching, and onDisconnected tears that task down and fails any pending handlers.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Supplier;

/**
 * Target side of the device-to-device transfer protocol: handshake, summary exchange and item
 * transfer.
 */
public class D2dTransport extends BaseTransport {

  public final Logger logger = new TagLogger(getClass().getSimpleName());

  public Handshake peerInfo;
  public final TargetSideLogger restoreStore;
  public final DataFlavorRepository restoreManager;
  public final MigrationCallbacks callbacks;

  private final Supplier<TargetTransferTask> sessionFactory;
  private final ScheduledExecutorService scheduler;
  final HandshakeTimeout handshakeHandler;
  public final P2pTokenFetcher apkTransport;
  /**
   * Set once on disconnect and never cleared; requestApk checks it so APK retries stop after the
   * peer leaves, and volatile lets retry tasks see the change.
   */
  private volatile boolean disconnected;

  /**
   * Current transfer task: null before startTransfer and after onDisconnected.
   */
  private TargetTransferTask transferSession;

  public D2dTransport(
      Context context,
      ThreadPoolExecutor executor,
      TransportConnectionFactory<? extends Connection> connectionSuperclass,
      MigrationCallbacks callbacks,
      TargetSideLogger restoreStore,
      MigrateHelperConnection storage) {
    super(context, executor);
    connection = connectionSuperclass.create(this);
    this.callbacks = callbacks;
    this.restoreStore = Objects.requireNonNull(restoreStore);
    restoreManager = DataFlavorRepository.create(context, storage, restoreStore, null, null, null);
    sessionFactory = new TransferSessionFactory(this, executor, restoreStore, context, storage);
    handshakeHandler = new HandshakeTimeout(this, ExecutorFactory.newScheduledExecutor(1, 9));
    apkTransport = new P2pTokenFetcher(context, executor);
    scheduler = ExecutorFactory.newScheduledExecutor(1, 9);
  }

  @Override
  public void onConnectionResult(int result) {
    // Only result 0 counts as connected. The connect timeout stops and the handshake timer starts
    // before the hello is sent, so a missing reply is timed from the send.
    if (result == 0) {
      callbacks.onPeerConnected();
      ExecutorUtils.shutdown(connectTimeoutExecutor);
      logger.info("sending handshake");
      handshakeHandler.start();
      sendHello(restoreStore.getTracer());
    } else {
      logger.error("Invalid connection result: %d. Ignore.", result);
    }
  }

  @Override
  public void onEndpointResult(int reasonCode, Endpoint endPoint) {
    logger.error("Should only be triggered in iOS wireless migration.");
  }

  @Override
  public void onPacketReceived(Packet packet) {
    PacketType type =
        PacketType.forNumber(packet.packetType);
    if (type == null) {
      type = PacketType.PACKET_TYPE_UNSPECIFIED;
    }

    // Dispatch is by enum ordinal, not wire number; unknown wire numbers map to
    // PACKET_TYPE_UNSPECIFIED and reach the default branch.
    switch (type.ordinal()) {
      case 1: // handshake
        {
          Handshake handshake =
              packet.handshake == null
                  ? Handshake.DEFAULT_INSTANCE
                  : packet.handshake;
          // Any handshake reply, valid or not, stops both timers, and peerInfo is stored even on a
          // mismatch because RequestSummaryHandler reads it later.
          ExecutorUtils.shutdown(connectTimeoutExecutor);
          handshakeHandler.cancel();
          this.peerInfo = handshake;
          int magic = handshake.magic;
          // A wrong magic reports error 4, a major version other than 1 reports 5, and a source
          // GMSCore version below the flag's minimum reports 12. Example: minimum 100 and source
          // 99 gives error 12.
          if (magic == -757399334) {
            int version = handshake.majorVersion;
            if (version != 1) {
              logger.error(
                  "Handshake major version did not match. Got: %d",
                  version);
              callbacks.onHandshakeError(5);
              return;
            }
            logger.debug("Source GMSCore version: %d", handshake.gmsCoreVersion);
            int minVersion = FeatureFlags.minSourceGmsCoreVersion.get().intValue();
            int sourceVersion = handshake.gmsCoreVersion;
            if (minVersion > sourceVersion) {
              logger.error(
                  "Source GMSCore version too low. Got: %d",
                  sourceVersion);
              callbacks.onHandshakeError(12);
              return;
            }
            logger.info(
                "Protocol versions: local=%d.%d remote=%d.%d",
                1, 4, handshake.majorVersion, handshake.minorVersion);
            // Bit 8 marks the device model as present.
            if ((handshake.bitField & 8) != 0) {
              callbacks.onSourceDeviceModel(handshake.deviceModel);
            } else {
              logger.warn("Source has not sent the device model.");
            }
            callbacks.onHandshakeSucceeded(handshake.gmsCoreVersion);
            return;
          }
          logger.error("Handshake magic did not match. Got: %d", magic);
          callbacks.onHandshakeError(4);
          return;
        }
      case 4:
        {
          AuthorizationInfo remoteAuth;
          // Authorization is optional: when bit 0x20 is absent the callback gets null, and when
          // present but unset it gets the default instance.
          if ((packet.bitField0_ & 0x20) != 0) {
            remoteAuth =
                packet.authorization == null
                    ? AuthorizationInfo.DEFAULT_INSTANCE
                    : packet.authorization;
          } else {
            remoteAuth = null;
          }
          logger.info("Authorization granted by source device");
          callbacks.onAuthorizationGranted(remoteAuth);
          return;
        }
      case 12:
        {
          StatusPayload status =
              packet.statusUpdate == null
                  ? StatusPayload.DEFAULT_INSTANCE
                  : packet.statusUpdate;
          callbacks.onRemoteStatus(status.code, status.detail);
          return;
        }
      default:
        logger.warn(
            "Unknown/unexpected packet type; ignoring: %s", type);
    }
  }

  public void onExpectations(FlavorList expectations) {
  }

  /**
   * Sends this side's HANDSHAKE: the magic and protocol version (1.4) that onPacketReceived checks
   * on the source's answer, the GMSCore version (-1 when it is missing), the device model and the
   * log's tracer.
   */
  private void sendHello(String tracer) {
    ProtoBuilder helloBuilder = Handshake.DEFAULT_INSTANCE.createBuilder();
    helloBuilder.copyOnWrite();
    Handshake hello = (Handshake) helloBuilder.instance;
    hello.magic = -757399334;
    hello.majorVersion = 1;
    hello.minorVersion = 4;
    try {
      hello.gmsCoreVersion =
          context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      hello.gmsCoreVersion = -1;
    }
    if (Build.MODEL != null) {
      hello.deviceModel = Build.MODEL;
      hello.bitField |= 8;
    }
    if (tracer != null) {
      hello.name_ = tracer;
    }
    ProtoBuilder packetBuilder = newPacketBuilder(PacketType.HANDSHAKE);
    packetBuilder.copyOnWrite();
    ((Packet) packetBuilder.instance).handshake = (Handshake) helloBuilder.build();
    sendPacket((Packet) packetBuilder.build());
  }

  public void beginConnection() {
    // The StartIndexing handler is registered before anything is sent. With APK transfer enabled,
    // REQUEST_SUPPORTED_TYPES goes out only after the APK fetch ends, through ResultFetchCallback
    // or requestApk; otherwise it is sent at once.
    expect(new StartIndexingHandler(this, this));
    if (ConfigProvider4.isSettingEnabled()) {
      requestApk(new RetryScheduler(scheduler));
    } else {
      logger.debug("APK transfer flag disabled");
      sendPacket((Packet) newPacketBuilder(PacketType.REQUEST_SUPPORTED_TYPES).build());
    }
  }

  @Override
  public final void onFatalError(SmartDeviceErrorCode code, String reason, boolean propagateToPeer) {
    logger.error(
        "Fatal protocol error. Shutting transport down. Code: %s, Message: %s",
        code, reason);
    // With propagateToPeer the error packet is sent and the connection stays open; otherwise the
    // connection is closed with no packet. Either way the error is recorded and onTransportFailed
    // runs.
    if (propagateToPeer) {
      connection.send(errorPacket(code.code, reason).toByteArray());
    } else {
      connection.close();
    }
    ExecutorUtils.shutdown(scheduler);
    handshakeHandler.shutdown();
    restoreStore.setErrorCode(
        MigrateUtil.adjustProgress(code.code, true));
    MigrationCallbacks callbacks = this.callbacks;
    int errorCode = code.code;
    callbacks.onTransportFailed();
  }

  @Override
  public void onDisconnected() {
    // The task's executor and timeout are stopped and connected is cleared before its pending
    // receiver is failed, so a later fetchItems call returns and no timeout reaches a dead task.
    disconnected = true;
    ExecutorUtils.shutdown(scheduler);
    handshakeHandler.shutdown();
    callbacks.onPeerDisconnected();

    TargetTransferTask transferSession = this.transferSession;
    if (transferSession != null) {
      ExecutorUtils.shutdown(transferSession.executor);
      transferSession.timeoutTracker.shutdown();
      transferSession.connected = false;

      TargetItemPrefetcher prefetcher = transferSession.prefetcher;
      ExpectationHandler itemHandler = prefetcher.pendingItem;
      if (itemHandler != null) {
        itemHandler.fail(3, new ExpectationFailure());
        prefetcher.pendingItem = null;
      }
      this.transferSession = null;
    }
    // The transport's pending handler is cleared before fail is called, so this path fails it at
    // most once.
    ExpectationHandler pending = pendingHandler;
    if (pending != null) {
      pendingHandler = null;
      pending.fail(3, new ExpectationFailure());
    }
  }

  public final void sendDisconnect() {
    // Sends an error packet with code 9 and no reason; the connection is not closed here.
    connection.send(errorPacket(9, null).toByteArray());
  }

  public final void pauseTransport() {
    connection.pause();
  }

  @Override
  public final void onInternalError() {
    // Internal errors are sent to the peer rather than closing the connection.
    onFatalError(SmartDeviceErrorCode.TRANSPORT_INTERNAL_ERROR, null, true);
  }

  public final void stopService() {
    ExecutorUtils.shutdown(scheduler);
    handshakeHandler.shutdown();
    connection.close();
  }

  public final void startTransfer(RestoreRequestMessage summary) {
    logger.info("Starting transfer");
    // A new task is created on every call, from the supplied summary.
    this.transferSession = sessionFactory.get();
    for (FlavorSummary entry : summary.flavors) {
      FlavorId flavor = entry.flavor;
      if (flavor == null) {
        flavor = FlavorId.DEFAULT_INSTANCE;
      }
      // For the apk flavor, the item count and total byte size are recorded up front. Example:
      // APKs of 10, 20 and 30 bytes give updateFlavorLog("apk", 3, 60).
      if (flavor.name.equals("apk")) {
        List<TransportSnapshot> apkFullList = entry.items;
        long apkTotalSize = 0L;
        for (TransportSnapshot apkSingleFile : apkFullList) {
          apkTotalSize += apkSingleFile.getSize();
        }
        restoreStore.updateFlavorLog("apk", apkFullList.size(), apkTotalSize);
      }
    }

    TargetTransferTask session = this.transferSession;
    TargetTransferTask.logger.notice("Transfer started");

    session.statusReporter.onTransferStarted(summary);
    // transferSummary must be set before startNextFlavor and the prefetcher read it.
    session.transferSummary = summary;
    session.connected = true;

    // One estimate per flavor in summary order, so flavorQueue.child(flavorIndex) matches
    // summary.flavors.get(flavorIndex).
    List<UsageTracker> estimates = new ArrayList<>();
    summary.flavors.forEach(request -> {
      FlavorId flavor = request.flavor == null ? FlavorId.DEFAULT_INSTANCE : request.flavor;
      estimates.add(new UsageTracker(
          RestoreChoiceTransformer.sumItemSizes(
              session.restoreManager.get(flavor.name), request),
          session.context));
    });
    session.flavorQueue = new UsageTracker(0L, session.context);
    session.flavorQueue.setChildren(estimates);
    session.flavorIndex = 0;
    // The task loads flavor 0, then the prefetcher loads its own flavor 0 and preemptively
    // prepares the first needed item, which fetchItems registers. With no flavors, startNextFlavor
    // calls finishTransfer at once and fetchItems exits immediately.
    session.startNextFlavor();

    TargetItemPrefetcher prefetcher = session.prefetcher;
    prefetcher.loadNextFlavor();
    prefetcher.prefetchNext(true);
    session.fetchItems();
  }

  public final void requestApk(RetryScheduler retryJob) {
    // Stops once disconnected. If the APK transport is not connected, it retries through the
    // policy while allowed, and otherwise gives up on APKs and sends REQUEST_SUPPORTED_TYPES; once
    // connected it fetches the result.
    if (disconnected || scheduler.isShutdown()) {
      logger.debug("The devices are disconnected..not proceeding.");
      return;
    }
    if (!apkTransport.isConnected()) {
      if (!retryJob.hasRetriesLeft()) {
        sendPacket((Packet) newPacketBuilder(PacketType.REQUEST_SUPPORTED_TYPES).build());
        return;
      } else if (retryJob.hasRetriesLeft()) {
        retryJob.scheduleRetry(() -> {
          requestApk(retryJob);
        });
        return;
      }
    }
    apkTransport.fetchToken(new ResultFetchCallback(this, retryJob));
  }
}
