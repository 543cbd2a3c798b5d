/*
 * Runs the target side of a Wi-Fi transfer over a NearbyConnectionsClient connection. It acts on
 * the first connection result: it records the source endpoint, stops advertising, and either
 * schedules or skips a bandwidth-upgrade timeout. After that it sends outgoing payloads one at a
 * time to that endpoint and copies incoming stream bytes into each stream's output. Work that must
 * keep its order goes on taskQueue and is drained on socketExecutor, gated by the paused and
 * taskRunnerActive flags, while outcomes are reported by posting tasks to callbackExecutor. Most
 * methods assert they run on socketExecutor, which reads and writes the payload maps, payload
 * queue, read buffer and timeout futures; cleanUpSocket cancels the timeouts and resets that
 * state.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.LongSparseArray;

import java.util.concurrent.ConcurrentLinkedQueue;

import java.io.IOException;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WifiTargetSocket
{
  public static final Logger3 logger;
  private final Context context;
  public final PostSmartSetupAuthenticator socketConfig;
  public final ExecutorService callbackExecutor;
  public final ConfigHolder3 socketTimeoutSupplier;
  public final ConfigHolder3 keepAliveSupplier;
  public final ConfigHolder3 retrySupplier;
  public final ConfigHolder3 bufferSizeSupplier;
  private final ConfigHolder3 	bandwidthUpgradeEnabled;
  public final ConfigHolder3 readTimeoutSupplier;
  public final ExecutorService socketExecutor;
  public final ScheduledExecutorService scheduler;
  public final NearbyConnectionsClient connectionClient;
  public final TransportHost transport;
  public final ClearcutLogger deviceInfo;
  public final ActivityLauncher upgradeInfo;
  private final Long bandwidthUpgradeTimeoutMs;
  /**
   * Stream payloads in progress, keyed by payload id; cleanUpSocket treats each value as a
   * PayloadCallback and notifies it before clearing the map.
   */
  public final LongSparseArray incomingStreams;
  public final LongSparseArray payloadsById;
  /**
   * Payloads whose data lives at a content URI, keyed by payload id; releasePayload deletes that
   * URI through the ContentResolver when it drops the entry.
   */
  public final LongSparseArray uriPayloads;
  /**
   * Outgoing payloads in send order; the head stays in the queue while it is being sent, so
   * tryToSendHeadOfPayloadQueue reads it with element() instead of removing it.
   */
  public final Queue payloadQueue;
  public final AtomicBoolean isShutdown;
  /**
   * True while a sendPayload call for the head payload is in flight; no second send starts while
   * it is set, and cleanUpSocket clears it.
   */
  public volatile boolean isSendingPayload;
  /**
   * When true, a non-URI incoming stream is read as starting with one header byte; see
   * readBytesFromIncomingStream.
   */
  public volatile boolean expectingHeader;
  public volatile byte[] handshakeBytes;
  /**
   * Scratch buffer reused by every readBytesFromIncomingStream call; it starts at one byte and is
   * only ever replaced by a larger one, never shrunk.
   */
  public byte[] readBuffer;
  /**
   * Ordered tasks (connect, packets, streams, last packet) waiting to run on socketExecutor;
   * filled by queueTask and emptied by drainTaskQueue.
   */
  public final Queue taskQueue;
  /**
   * When set, drainTaskQueue stops before taking the next task and queueTask starts no drain;
   * resume clears it.
   */
  private final AtomicBoolean paused;
  /**
   * True while a drain is running or has been requested; it is also the lock that makes the
   * empty-queue check in drainTaskQueue and the start check in queueTask exclusive of each other.
   */
  private final AtomicBoolean taskRunnerActive;
  /**
   * Set by the first connection result handled; any later result is logged and ignored.
   */
  public boolean initialConnectionFinished;
  /**
   * Pending connect timeout; onConnectionResult3 and cleanUpSocket cancel it with cancel(false),
   * which does not interrupt a run already started.
   */
  public ScheduledFuture connectTimeoutFuture;
  public ScheduledFuture bandwidthUpgradeTimeoutFuture;
  public final StreamReader reader;
  public boolean upgradeTimeoutScheduled;
  /** Set once the bandwidth upgrade succeeded; the upgrade timeout then reports nothing. */
  public final AtomicBoolean bandwidthUpgraded = new AtomicBoolean(false);
  /**
   * Endpoint the source connected from, set only by a successful first connection result; while
   * null, enqueuePayload drops payloads and tryToSendHeadOfPayloadQueue sends nothing.
   */
  private String sourceEndpointId;

  static
  {
    logger = Logger3.forClass("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl");
  }

  /**
   * Builds the memoized config suppliers and empty state. The getClass() calls make a null
   * socketConfig or deviceInfo fail here with NullPointerException. StreamReader is created last,
   * so it receives this with every other field already assigned.
   */
  public WifiTargetSocket( TransportHost transport, NearbyConnectionsClient connectionClient, ExecutorService callbackExecutor, ExecutorService socketExecutor, ScheduledExecutorService scheduler, PostSmartSetupAuthenticator socketConfig, ClearcutLogger deviceInfo, ActivityLauncher upgradeInfo, long bandwidthUpgradeTimeoutMs, Context context) {
    this.socketTimeoutSupplier = CollectionUtils.memoize(new ObjectSupplier(12));
    this.keepAliveSupplier = CollectionUtils.memoize(new ObjectSupplier(13));
    this.retrySupplier = CollectionUtils.memoize(new ObjectSupplier(14));
    this.bufferSizeSupplier = CollectionUtils.memoize(new ObjectSupplier(15));
    this.bandwidthUpgradeEnabled = CollectionUtils.memoize(new ObjectSupplier(16));
    this.readTimeoutSupplier = CollectionUtils.memoize(new ObjectSupplier(17));
    this.incomingStreams = new LongSparseArray();
    this.payloadsById = new LongSparseArray();
    this.uriPayloads = new LongSparseArray();
    this.payloadQueue = new ConcurrentLinkedQueue();
    this.expectingHeader = false;
    this.isShutdown = new AtomicBoolean(false);
    this.taskQueue = new ConcurrentLinkedQueue();
    this.paused = new AtomicBoolean(false);
    this.taskRunnerActive = new AtomicBoolean(false);
    this.transport = transport;
    this.connectionClient = connectionClient;
    this.callbackExecutor = callbackExecutor;
    this.socketExecutor = socketExecutor;
    this.scheduler = scheduler;
    socketConfig.getClass();
    this.socketConfig = socketConfig;
    deviceInfo.getClass();
    this.deviceInfo = deviceInfo;
    this.upgradeInfo = upgradeInfo;
    this.bandwidthUpgradeTimeoutMs = bandwidthUpgradeTimeoutMs;
    this.readBuffer = new byte[1];
    this.context = context;
    this.reader = new StreamReader(this);
  }

  /**
   * Only sets the flag: a task already running finishes, and drainTaskQueue returns at its next
   * check, clearing taskRunnerActive.
   */
  public final void pause() {
    StringUtils2.assertOnExecutor(this.socketExecutor);
    this.paused.set(true);
  }

  /**
   * Cancels both timeouts, notifies listeners and forgets all connection state, so later sends
   * find no endpoint. The DispatchTask with code 8 is posted only when the upgrade timeout was
   * still pending at this point.
   */
  public final void cleanUpSocket() {
    StringUtils2.assertOnExecutor(this.socketExecutor);
    ((LogBuilder)((LogBuilder)logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "cleanUpSocket", 897, "WifiTargetSocketV2Impl.java")).log("cleanUpSocket");

    // Cancel connection timeout task
    if ((this.connectTimeoutFuture != null) && (!this.connectTimeoutFuture.isDone())) {
      this.connectTimeoutFuture.cancel(false);
      this.connectTimeoutFuture = null;
    }

    if ((this.bandwidthUpgradeTimeoutFuture != null) && (!this.bandwidthUpgradeTimeoutFuture.isDone())) {
      this.bandwidthUpgradeTimeoutFuture.cancel(false);
      this.bandwidthUpgradeTimeoutFuture = null;

      Runnable task = new DispatchTask(this, 8);
      this.callbackExecutor.execute(CallableWrapper.wrap(task));
    }

    this.sourceEndpointId = null;
    this.handshakeBytes = null;
    this.isSendingPayload = false;
    // Queued payloads are discarded, not sent later; with sourceEndpointId now null,
    // enqueuePayload refuses new ones.
    this.payloadQueue.clear();

    // Each incoming stream's callback gets a TaskDispatcher2 task on callbackExecutor; the maps
    // are cleared only after the loop, since it reads them by index.
    for (int i = 0; i < this.incomingStreams.size(); ++i) {
      PayloadCallback callback = (PayloadCallback)incomingStreams.valueAt(i);

      Runnable r = new TaskDispatcher2(callback, 16,  null);
      this.callbackExecutor.execute(
              CallableWrapper.wrap(r));
    }

    this.incomingStreams.clear();
    this.payloadsById.clear();
    this.uriPayloads.clear();
  }
  /**
   * Drops every record of a payload id, and for a URI-backed payload also deletes the content at
   * that URI. An unknown id changes nothing, since LongSparseArray.remove ignores missing keys.
   */
  public final void releasePayload(long id) {
    this.payloadsById.remove(id);
    this.incomingStreams.remove(id);

    if (this.uriPayloads.get(id) != null) {
      Payload payload = (Payload)this.uriPayloads.get(id);
      Uri uri = payload.file.uri;
      this.context.getContentResolver().delete(uri, null, null);
      this.uriPayloads.remove(id);
    }
  }

  /**
   * A payload offered while no source endpoint is known is logged and dropped, not kept. Otherwise
   * it joins the queue and a send is attempted; if one is already in flight, that attempt only
   * logs.
   */
  public final void enqueuePayload(Payload payload)
  {
    StringUtils2.assertOnExecutor(this.socketExecutor);
    if (this.sourceEndpointId == null) {
      ((LogBuilder)((LogBuilder)logger.atWarning()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "enqueuePayload", 521, "WifiTargetSocketV2Impl.java")).log("Unable to send payload as devices are disconnected. Transport will shutdown soon.");
    }
    else
    {
      this.payloadQueue.offer(payload);
      tryToSendHeadOfPayloadQueue();
    }
  }


  /**
   * Runs the task on socketExecutor, or logs and drops it once that executor has been shut down,
   * as WifiTransportV2.doShutdown does.
   */
  public final void executeInSocketThread(Runnable runnable) {
    ExecutorService executor = this.socketExecutor;
    if (executor.isShutdown())
    {
      ((LogBuilder)((LogBuilder)logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "executeInSocketThreadIfPossible", 1171, "WifiTargetSocketV2Impl.java")).log("Execute in socket thread called after socket shutdown. Ignoring.");
    }
    else
    {
      runnable = CallableWrapper.wrap(runnable);
      executor.execute(runnable);
    }
  }

  /**
   * The connect timeout is cancelled first, whatever the state, so it is not started after a
   * result arrives. Example: SUCCESS with bandwidthUpgradeTimeoutMs 5000 records the endpoint,
   * posts task 10, stops advertising and schedules DispatchTask 4 for five seconds later. A
   * failure posts tasks 10 and 11 and schedules nothing.
   */
  public final void onConnectionResult3(ConnectionResult result, String endpointId) {
    ExecutorService executor = this.socketExecutor;
    StringUtils2.assertOnExecutor(executor);
    LogBuilder logBuilder = (LogBuilder)((LogBuilder)logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "onConnectionResult", 359, "WifiTargetSocketV2Impl.java");
    String resultName = result.name();
    logBuilder.log("onConnectionResult(%s, %s)", resultName, endpointId);
    Runnable runnable;
    if (this.connectTimeoutFuture != null) {
      ((LogBuilder)((LogBuilder)logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "onConnectionResult", 362, "WifiTargetSocketV2Impl.java")).log("Cancelling and nulling out connectTimeoutScheduledFuture.");

      this.connectTimeoutFuture.cancel(false);
      this.connectTimeoutFuture = null;
    }

    if (this.isShutdown.get())
    {
      ((LogBuilder)((LogBuilder)logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "onConnectionResult", 367, "WifiTargetSocketV2Impl.java")).log("Connection is already shut down. Doing nothing.");
    }
    else {
      if (this.initialConnectionFinished) {
        ((LogBuilder)((LogBuilder)logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "onConnectionResult", 371, "WifiTargetSocketV2Impl.java")).log("Initial connection already finished or timed out, do nothing.");
      }
      else {
        // Set before any task is posted, so a result handled later on this thread is ignored even
        // if these tasks have not run yet.
        this.initialConnectionFinished = true;
        if (result == ConnectionResult.SUCCESS) {
          this.sourceEndpointId = endpointId;
        }
        runnable = new TaskRunnable(this, result, 10, null);
        this.callbackExecutor.execute(CallableWrapper.wrap(runnable));

        this.connectionClient.stopAdvertising();

        ((LogBuilder)((LogBuilder)logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "onConnectionResult", 381, "WifiTargetSocketV2Impl.java")).log("Advertising stopped");
        if (result != ConnectionResult.SUCCESS) {
          ((LogBuilder)((LogBuilder)logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "onConnectionResult", 384, "WifiTargetSocketV2Impl.java")).log("Initial connection not successful, will not wait for the upgrade");

          runnable = new TaskRunnable(this, result, 11, null);
          this.callbackExecutor.execute(CallableWrapper.wrap(runnable));

        } else {
          // A zero timeout means no upgrade is awaited, so DispatchTask 2 is posted at once
          // instead of scheduling a timeout; the boxed Long is unboxed for the comparison.
          if (this.bandwidthUpgradeTimeoutMs == 0L) {
            ((LogBuilder)((LogBuilder)logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "onConnectionResult", 388, "WifiTargetSocketV2Impl.java")).log("Bandwidth upgrade not required. bandwidthUpgradeTimeoutMs = 0");
            Runnable r = new DispatchTask(this, 2);
            this.callbackExecutor.execute(CallableWrapper.wrap(r));
          } else {
            long timeout = this.bandwidthUpgradeTimeoutMs.longValue();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            StringUtils2.assertOnExecutor(executor);
            if (this.upgradeTimeoutScheduled) {
              LogBuilder scheduledLogBuilder = (LogBuilder)((LogBuilder)logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "scheduleBandwidthUpgradeTimeout", 439, "WifiTargetSocketV2Impl.java");
              scheduledLogBuilder.log("No need to schedule bandwidth upgrade timeout.");
            } else {
              ((LogBuilder)((LogBuilder)logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "scheduleBandwidthUpgradeTimeout", 442, "WifiTargetSocketV2Impl.java")).log("Scheduling bandwidth upgrade timeout.");

              Runnable r = new DispatchTask(this, 4);
              // The timeout runs on scheduler, not socketExecutor; the future is kept so
              // cleanUpSocket can cancel it.
              this.bandwidthUpgradeTimeoutFuture = this.scheduler.schedule(r, timeout, timeUnit);
            }
          }
        }
      }
    }
  }



  /**
   * Adds a task and starts a drain on the socket thread only when none is active and the queue is
   * not paused. The add comes before the locked check, and drainTaskQueue tests for an empty queue
   * under the same lock. So while unpaused a new task is never left waiting: either the running
   * drain sees it, or that drain has already cleared taskRunnerActive and this call starts a new
   * one. Tasks offered after shutdown are dropped.
   */
  public final void queueTask(Runnable runnable) {
    if (this.isShutdown.get())
    {
      ((LogBuilder)((LogBuilder)logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "queueTask", 1084, "WifiTargetSocketV2Impl.java")).log("Socket is already shutdown. Won't queue new task.");
    } else
    {
      synchronized (taskQueue) {
        this.taskQueue.add(runnable);
      }
      // Start draining on the socket thread unless a drain is already running or the queue is paused.
      synchronized (taskRunnerActive) {
        if ((this.taskRunnerActive.get()) || (this.paused.get())) {
          return;
        } else {
          this.taskRunnerActive.set(true);
        }
      }
      DispatchTask task = new DispatchTask(this, 0);
      executeInSocketThread(task);
    }
  }

  /**
   * Packets run as queued tasks, so they keep their order relative to connect, stream and
   * last-packet tasks queued around them.
   */
  public final void sendPacket(byte[] bytes) {
    TaskRunnable task = new TaskRunnable(this, bytes, 15);
    queueTask(task);
  }

  /**
   * Runs queued tasks one after another until the queue is empty, it is paused or the socket is
   * shut down. Each task runs outside the lock, so queueTask never waits on a long task. On
   * shutdown the loop exits without clearing taskRunnerActive; queueTask refuses new tasks by then
   * anyway.
   */
  public final void drainTaskQueue() {
    StringUtils2.assertOnExecutor(this.socketExecutor);
    while (!this.isShutdown.get()) {
      synchronized (taskRunnerActive) {
        if ((this.paused.get()) || (this.taskQueue.isEmpty())) {
          this.taskRunnerActive.set(false);
          return;
        }
      }
      // poll() returns null only if the queue was cleared between the check and here, as
      // doShutdown does; the loop then checks again.
      Runnable task = ((Queue<Runnable>)this.taskQueue).poll();
      if (task != null)
        task.run();
    }
  }

  /**
   * Starts sending the head payload only when the socket is live, nothing is in flight, the queue
   * is non-empty and an endpoint is known, so at most one payload is in flight. The head is not
   * removed here, and isSendingPayload stays true until other code, such as cleanUpSocket, clears
   * it.
   */
  public final void tryToSendHeadOfPayloadQueue() {
    StringUtils2.assertOnExecutor(this.socketExecutor);
    if ((!this.isShutdown.get()) &&
            (!this.isSendingPayload) &&
            (!this.payloadQueue.isEmpty()) &&
            (this.sourceEndpointId != null)) {
      this.isSendingPayload = true;
      Payload payload = (Payload) payloadQueue.element();
      ConnectionFuture future = connectionClient.sendPayload(this.sourceEndpointId, payload);
      TransferCallback successListener = new TransferCallback(0);
      future.addOnSuccessListener(successListener);
      ConnectionFailureCallback errorListener = new ConnectionFailureCallback(2);
      future.addOnFailureListener(errorListener);
    }
    else {
      // Otherwise the value of each condition is logged, at most once every 30 seconds.
      Boolean shutdown = Boolean.valueOf(isShutdown.get());
      Boolean sendingHeadOfPayloadQueue = Boolean.valueOf(this.isSendingPayload);
      Boolean isEmpty = Boolean.valueOf(this.payloadQueue.isEmpty());
      ((LogBuilder)((LogBuilder)((LogBuilder)logger.atWarning())
              .atMostEvery(30, TimeUnit.SECONDS))
              .withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "tryToSendHeadOfPayloadQueue", 536, "WifiTargetSocketV2Impl.java"))
              .log("Not trying to send payload: isShutdown= %s, isSendingHeadOfPayloadQueue= %s, payloadQueue.isEmpty()= %s, sourceEndpointId = %s", shutdown, sendingHeadOfPayloadQueue, isEmpty, this.sourceEndpointId);
    }
  }

  /**
   * Under the lock, taskRunnerActive is set before paused is cleared, so a queueTask racing with
   * resume sees a drain active and starts no second one; this call then drains in place on the
   * socket thread.
   */
  public final void resume() {
    StringUtils2.assertOnExecutor(this.socketExecutor);
    synchronized (taskRunnerActive) {
      this.taskRunnerActive.set(true);
      this.paused.set(false);
    }
    drainTaskQueue();
  }

  /**
   * Copies the missing bytes, bytesToRead minus stream.bytesRead, from the stream's input to its
   * output. It then reports progress to the callback (task 12), or on IOException reports failure
   * (task 13). Example: bytesToRead 100 with 40 already read leaves 60; the buffer grows to 60 if
   * smaller, then up to 60 bytes are read, written and added to bytesRead.
   */
  public final void readBytesFromIncomingStream(IncomingStream stream, long bytesToRead, long payloadId, PayloadCallback callback, TransportEvent event) {
    StringUtils2.assertOnExecutor(this.socketExecutor);
    long remainingBytes = bytesToRead - stream.bytesRead;
    if (remainingBytes > this.readBuffer.length) {
      ((LogBuilder)((LogBuilder)logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "readBytesFromIncomingStream", 814, "WifiTargetSocketV2Impl.java")).log("Allocating larger byte buffer of size %s", remainingBytes);

      this.readBuffer = new byte[(int)remainingBytes];
    }
    // Nothing is missing, so no read happens and no callback is posted.
    if (remainingBytes <= 0L) {
      ((LogBuilder)((LogBuilder)((LogBuilder)logger.atInfo()).atMostEvery(30, TimeUnit.SECONDS)).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "readBytesFromIncomingStream", 818, "WifiTargetSocketV2Impl.java")).log("No new bytes to be read");
      return;
    }
    try {
      // Non-URI streams may start with a header byte; 0 marks an empty stream.
      if ((this.uriPayloads.get(payloadId) == null) &&
              (this.expectingHeader)) {
        if (stream.bytesRead == 0L) {
          int i = stream.inputStream.read();
          if (i == 0) {
            ((LogBuilder)((LogBuilder)logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "readBytesFromIncomingStream", 830, "WifiTargetSocketV2Impl.java")).log("Header indicated stream is empty.");
            stream.bytesRead += 1L;
          } else if (i != 1) {
            ((LogBuilder)((LogBuilder)logger.atSevere()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "readBytesFromIncomingStream", 833, "WifiTargetSocketV2Impl.java")).log("Unexpected header byte! Value: %d", i);
          }
        }
        // remainingBytes drops by one whenever expectingHeader holds for a non-URI stream, on
        // later calls as well as the first. With bytesToRead 10, nothing read yet and header 1,
        // the header is consumed and up to 9 bytes follow. With bytesToRead 1, the read then asks
        // for 0 bytes and writes nothing.
        remainingBytes -= 1L;
      }
      // read() may return fewer bytes than requested or -1, so it is called again until the
      // requested bytes are in or the stream ends. A short read is logged, and progress advances
      // only by the bytes actually read.
      int bytesRead = stream.inputStream.read(this.readBuffer, 0, (int)remainingBytes);
      while (bytesRead > 0 && bytesRead < remainingBytes) {
        int more = stream.inputStream.read(this.readBuffer, bytesRead, (int)remainingBytes - bytesRead);
        if (more <= 0) {
          break;
        }
        bytesRead += more;
      }
      if (bytesRead != remainingBytes) {
        ((LogBuilder)((LogBuilder)logger.atSevere()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "readBytesFromIncomingStream", 842, "WifiTargetSocketV2Impl.java")).log("Expected %d bytes from incoming stream but got %d bytes!", remainingBytes, bytesRead);
      }

      // A result of -1 or 0 writes nothing and leaves bytesRead unchanged; the callback below is
      // still notified.
      if (bytesRead > 0) {
        stream.outputStream.write(this.readBuffer, 0, bytesRead);
        stream.bytesRead += bytesRead;
      }

      if (callback != null)
      {
        Runnable r = new TaskRunnable(callback, event, 12, null);
        this.callbackExecutor.execute(CallableWrapper.wrap(r));
      }
    }
    catch (IOException e)
    {
      ((LogBuilder)((LogBuilder)((LogBuilder)logger.atSevere()).withCause(e)).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "readBytesFromIncomingStream", 860, "WifiTargetSocketV2Impl.java")).log("Failed to copy received bytes from stream payload (id=%d).", payloadId);

      // The payload's records, and any URI content, are released only when this config flag is on;
      // otherwise they stay in the maps.
      if (((Boolean)this.bandwidthUpgradeEnabled.get()).booleanValue()) {
        releasePayload(payloadId);
      }
      if (callback != null)
      {
        Runnable r = new TaskRunnable(callback, event, 13, null);
        this.callbackExecutor.execute(CallableWrapper.wrap(r));
      }
    }
  }
}
