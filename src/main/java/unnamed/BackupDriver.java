/*
 * Pulls bytes from a device channel in bounded chunks. Each chunk goes either to a caller's buffer
 * or to the DriverStateMachine, which routes it to its current state. The constructor builds the
 * state machine from the device profile and preferences. It also wires a watchdog that resets the
 * shared buffers if a single read outlasts the current state's timeout. transfer.channelId selects
 * which registry channel is read, and the registry lock serialises access to the cached channel.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class BackupDriver {
    public static final Logger logger = new TagLogger("Ios", "Driver");

    public final ConnectionPool sharedBuffers;
    public final CommunicationState transfer;
    public final MigrationStats progressListener;

    private final ByteBuffer chunkBuffer;
    private final CancellableTask watchdog;

    public final DriverStateMachine stateMachine;

    public ByteBuffer commandBuffer;
    public ByteBuffer responseBuffer;

    public BackupDriver(
            ConnectionPool sharedBuffers,
            SharedPreferences preferences,
            File dataDir,
            UsageTracker estimate,
            DeviceProfile deviceProfile,
            IosStartTask startTask,
            int mode,
            ArchiveIndex archiveIndex,
            BackupManifest manifest,
            MigrationStats migrationStats,
            Context context,
            NotificationDispatcher notificationDispatcher) {
        Logger log = logger;
        Object[] args = new Object[]{Integer.valueOf(mode)};
        log.debug("Starting driver in mode %d", args);

        UsageTracker rootEstimate;
        if(estimate != null) {
            rootEstimate = estimate;
        } else {
            rootEstimate = new UsageTracker(0L, context);
            boolean hasNoParent;
            if(rootEstimate.parent == null) {
                hasNoParent = true;
            } else {
                hasNoParent = false;
            }

            Checks.checkState(hasNoParent);
            rootEstimate.freeze();
        }

        this.stateMachine = new DriverStateMachine(preferences, dataDir, deviceProfile.deviceUdid, rootEstimate, deviceProfile, startTask, mode, archiveIndex, manifest, migrationStats, context, notificationDispatcher);
        this.sharedBuffers = Objects.requireNonNull(sharedBuffers);
        this.transfer = new CommunicationState();
        // This scratch buffer is reused, and its capacity caps every read in readChunks.
        this.chunkBuffer = BufferPool.allocate();
        this.progressListener = migrationStats;
        this.watchdog = new CancellableTask(new ReadTimeoutHandler(this));
    }

    public final void readChunks(long totalBytes, ByteBuffer destination) throws InterruptedException {
        if(totalBytes == 0L) return;

        // The deadline comes from the state that is current at entry and stays fixed for the whole
        // call.
        long timeout = this.stateMachine.getTimeout();

        do {
            ((Buffer) this.chunkBuffer).clear();
            // Each pass asks for at most one buffer's worth. For example, 10,000 bytes with a
            // 4,096-byte buffer asks for 4,096, then 4,096, then 1,808 if each read fills its
            // request.
            long remaining = Math.min(totalBytes, this.chunkBuffer.capacity());
            long bytesRead = -1;

            try {
                // Schedule a timeout that fires if no complete chunk arrives within the deadline.
                CancellableTask task = this.watchdog;
                // Cancelling first means only one timeout is pending for this driver at any time.
                task.cancelTask();
                task.scheduledTask = task.executor.schedule(task.action, timeout, TimeUnit.MILLISECONDS);
                ConnectionPool registry = this.sharedBuffers;
                int channelId = this.transfer.sourcePort;
                synchronized (registry.lock) {
                    // The last looked-up channel is cached until another channel id is requested.
                    TcpConnection channel = registry.activeConnection;
                    if(channel == null || registry.counter != channelId) {
                        channel = registry.connections.get(channelId);
                        registry.activeConnection = channel;
                        registry.counter = channelId;
                    }
                    if(channel == null) {
                        bytesRead = -1L;
                    } else {
                        bytesRead = channel.receive(this.chunkBuffer, remaining);
                    }
                }
            } finally {
                // The cancel sits in finally so the timeout cannot fire after the read has
                // returned or thrown.
                this.watchdog.cancelTask();
            }

            if(bytesRead < 0) return;

            // A caller-supplied destination takes the chunk directly. Otherwise the current state
            // consumes it through the state machine.
            if(destination != null) {
                destination.put(this.chunkBuffer);
            } else {
                this.stateMachine.onReceive(this.chunkBuffer);
            }

            totalBytes -= bytesRead;
        } while(totalBytes > 0);
    }
}
