/*
 * Connects a WifiTargetSocket to the AbstractTransport framework. The constructor builds the
 * socket from the app component's connections client plus a new socket executor and scheduler. The
 * transport's connect, sendStream and last-packet calls become tasks on the socket's ordered task
 * queue, and sendPacket goes through socket.sendPacket, which queues one as well. Incoming streams
 * and upgrade results go to transportHelper, and shutdown stops the socket only once.
 */
package unnamed;

import android.content.Context;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class WifiTransportV2 extends AbstractTransport
        implements TransportHost, TransportCallbacks
{
    public static final GoogleClassNameLogger TAG = GoogleClassNameLogger.i("unnamed/WifiTransportV2");
  public static final Logger3 logger = Logger3.forClass("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTransportImplV2");
  public final ConfigHolder3 reconnectEnabled = CollectionUtils.memoize(new ObjectSupplier(18));
  public final AtomicInteger counter = new AtomicInteger(0);
  public final ConfigHolder3 upgradeToBandwidthEnabled = CollectionUtils.memoize(new ObjectSupplier(19));
  public final WifiTargetSocket socket;

  /**
   * args supplies the context, callback executor, socketConfig, deviceInfo, upgradeInfo and
   * upgrade timeout. The socket executor and scheduler are created new for each transport
   * instance, so no other transport shares them.
   */
  public WifiTransportV2( TransportListener transportListener, ExecutorService executorService, TargetSideLogger transferLogger, TransportArgs args) {
    super(transportListener, executorService, transferLogger);

    Context context = args.context;
    ExecutorService callbackExecutor = args.callbackExecutor;
    PostSmartSetupAuthenticator socketConfig = args.socketConfig;
    ClearcutLogger deviceInfo = args.deviceInfo;
    ActivityLauncher upgradeInfo = args.upgradeInfo;
    long bandwidthTimeout = args.bandwidthUpgradeTimeoutMs;

    NearbyConnectionsClient connectionClient = AppUtils.component(context).connectionsClient();
    ExecutorService ownExecutor = new MonolithExecutor(1, 9);
    ScheduledExecutorService scheduledExecutor = ScheduledExecutorFactory.newScheduledExecutor(1, 9);

    this.socket = new WifiTargetSocket(this, connectionClient, callbackExecutor, ownExecutor, scheduledExecutor, socketConfig, deviceInfo, upgradeInfo, bandwidthTimeout, context);
  }

  /**
   * Must run on transportExecutor; the choice of what to do with the stream is left to
   * transportHelper, for the WIFI connection type.
   */
  @Override
  public final StreamExpectation onStreamReceived(Long payloadId) {
    StringUtils2.assertOnExecutor(this.transportExecutor);
    ((LogBuilder)((LogBuilder)((LogBuilder)logger.atInfo()).atMostEvery(30, TimeUnit.SECONDS))
            .withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTransportImplV2", "onStreamReceived", 198, "WifiTransportImplV2.java"))
            .log("onStreamReceived with payloadId: %d", payloadId);
    return this.transportHelper.onStreamReceived(ConnectionType2.WIFI, payloadId);
  }

  @Override
  protected final ConnectionType2 getTransportType() {
    return ConnectionType2.WIFI;
  }

  /**
   * compareAndSet lets only the first call act, and once isShutdown is true queueTask refuses new
   * tasks. Pending tasks are then discarded, and DispatchTask 7 is submitted before
   * socketExecutor.shutdown(). This order matters because shutdown still runs tasks already
   * submitted, while executeInSocketThread drops any submitted after it.
   */
  @Override
  protected final void doShutdown() {
    ((LogBuilder)((LogBuilder)logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTransportImplV2", "doShutdown", 112, "WifiTransportImplV2.java")).log("doShutdown");
    ((LogBuilder)((LogBuilder)WifiTargetSocket.logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "shutDown", 876, "WifiTargetSocketV2Impl.java")).log("shutdown");
    WifiTargetSocket socket = this.socket;
    if (!socket.isShutdown.compareAndSet(false, true)) {
      ((LogBuilder)((LogBuilder)WifiTargetSocket.logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "shutDown", 878, "WifiTargetSocketV2Impl.java")).log("Already shutdown. Nothing to do.");
    } else {
      socket.taskQueue.clear();
      socket.executeInSocketThread(new DispatchTask(socket, 7));
      socket.socketExecutor.shutdown();
    }
  }

  /**
   * The last packet goes through the task queue, so it runs after tasks already queued; a
   * StreamErrorListener is passed along with it.
   */
  @Override
  protected final void doShutdownWithLastPacket(byte[] lastPacket) {
    ((LogBuilder)((LogBuilder)logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTransportImplV2", "doShutdownWithLastPacket", 118, "WifiTransportImplV2.java")).log("doShutdownWithLastPacket");
    socket.queueTask(new ByteArrayTask(socket, lastPacket,
            new StreamErrorListener(this, 3), 4));
  }

  /**
   * When upgradeToBandwidthEnabled is on, the result is logged under AbstractTransport's log site
   * and handed to transportHelper; otherwise the inherited handleUpgradeResult takes it.
   */
  @Override
  public final void onUpgradeResult2(ConnectionResult result) {
    if ((Boolean)this.upgradeToBandwidthEnabled.get())
    {
      ((LogBuilder)((LogBuilder)AbstractTransport.logger.atInfo())
              .withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/AbstractTransport", "onUpgradeResult", 91, "AbstractTransport.java"))
              .log("onUpgradeResult(%s)", result);
      this.transportHelper.onUpgradeResult(result);
    }
    else {
      handleUpgradeResult(result);
    }
  }

  /**
   * A payload counts as received when transportHelper knows its id as a streaming batch id.
   */
  @Override
  public final boolean isPayloadReceived(long payloadId) {
    return this.transportHelper.isStreamingBatchId(payloadId);
  }

  @Override
  public final void sendPacket(byte[] bytes) {
    ((LogBuilder)((LogBuilder)((LogBuilder)logger.atInfo())
            .atMostEvery(30, TimeUnit.SECONDS))
            .withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTransportImplV2", "sendPacket", 100, "WifiTransportImplV2.java"))
            .log("sendPacket");
    this.socket.sendPacket(bytes);
  }

  /**
   * The stream is queued as a ByteArrayTask with its callback, so it is sent in order after
   * packets and streams queued earlier.
   */
  @Override
  public final void sendStream(InputStream stream, PayloadCallback callback) {
    ((LogBuilder)((LogBuilder)((LogBuilder)logger.atInfo())
            .atMostEvery(30, TimeUnit.SECONDS))
            .withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTransportImplV2", "sendStream", 106, "WifiTransportImplV2.java"))
            .log("sendStream");
    socket.queueTask(new ByteArrayTask(socket, stream,
            callback, 5));
  }

  /**
   * Connecting is itself a queued task, so it runs on the socket thread ahead of any task queued
   * after it.
   */
  @Override
  public final void connect() {
    ((LogBuilder)((LogBuilder)logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTransportImplV2", "connect", 88, "WifiTransportImplV2.java")).log("connect");
    socket.queueTask(new ConnectTask(socket));
  }
}
