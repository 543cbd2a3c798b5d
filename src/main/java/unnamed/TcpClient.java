package unnamed;

import java.nio.ByteBuffer;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** TCP/IP socket emulation */
public final class TcpClient implements TcpConnection {
    public static final Logger3 LOGGER =
        Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/ios/tcp/TcpClient");

    /** Source port given to the next new session */
    public static short nextSourcePort = 1;
    /** Destination port of this connection */
    private final short port;
    /** Packet queue used to communicate */
    private final MuxClient packetQueue;

    /** Serializes creating and sending outgoing segments */
    private final Object sendLock = new Object();
    /** Packet data waiting to be consumed by a caller to receive() */
    private final ByteBufferList receiveBuffer = new ByteBufferList();
    /** Serializes receive() calls */
    private final Object receiveLock = new Object();

    /** Runs the periodic task */
    private final ScheduledExecutorService scheduler;
    /** Task run every 100 ms until the connection is closed */
    private final Runnable keepAliveTask = new MigrationStepRunnable(this, 20);

    /** Allocate client with ephemeral port to talk to device through MUX */
    public TcpClient(MuxClient muxClient, short port) {
        packetQueue = muxClient;
        this.port = port;
        scheduler = ScheduledExecutorFactory.newScheduledExecutor(1, 9);
        // 100000000 ns is 100 ms. The task runs at once, then repeats until close() shuts the
        // scheduler down.
        scheduler.scheduleWithFixedDelay(keepAliveTask, 0L, 100000000L,
                                         TimeUnit.NANOSECONDS);
    }

    /** Send TCP packet without losing order of sequence numbers */
    private final void enqueueSegment(ByteBuffer data)
        throws InterruptedException {
        // Creating and sending happen under one lock because createSegment assigns the sequence
        // number. Two senders interleaving could otherwise put a later number on the wire first.
        synchronized (sendLock) {
            // Thread.interrupted() also clears the interrupt flag before the exception is thrown.
            if (Thread.interrupted()) {
                throw new InterruptedException("Thread interrupted");
            }

            TcpSegment segment = session.createSegment(data);
            packetQueue.sendPacket(segment);
        }
    }

    @Override
    public final int getSourcePort() {
        return session.getSourcePort();
    }

    /** Copy received data into the buffer; a negative limit takes all buffered data */
    @Override
    public final long receive(ByteBuffer destBuffer, long limit)
        throws InterruptedException {
        synchronized (receiveLock) {
            if (Thread.interrupted()) {
                throw new InterruptedException("Thread interrupted");
            }

            // At most one packet is fetched per call. It is fetched only when the buffer holds
            // less than the limit, or when the limit is negative and nothing is buffered. Callers
            // may therefore get fewer bytes than asked.
            if (limit > receiveBuffer.getSize() || limit < 0L &&
                receiveBuffer.getSize() == 0L) {
                if (SetupFeatures.isEnableIosRecoverableErrorOnDeadTcpConnection() && session.isDead()) {
                    throw new TcpException("Tried to receive data through dead connection: " + session.getSourcePort(), 84);
                }

                TcpSegment segment = packetQueue.receivePacket();
                // A segment for another session, or one carrying a reset, is dropped without
                // buffering its payload.
                if (true != session.acceptSegment(segment)) {
                    segment = null;
                }

                if ((segment != null) && (segment.payloadLength != 0)) {
                    receiveBuffer.append(segment.payload);
                }

                // Checked again because the segment just accepted may itself have carried a reset.
                if (SetupFeatures.isEnableIosRecoverableErrorOnDeadTcpConnection() && session.isDead()) {
                    throw new TcpException("Tried to receive data through dead connection: " + session.getSourcePort(), 84);
                }
            }
            return limit < 0L ? receiveBuffer.getData(destBuffer, receiveBuffer.getSize())
                : receiveBuffer.getData(destBuffer, limit);
        }
    }

    /** Transmit data buffer over the TCP connection to device */
    @Override
    public final void send(ByteBuffer data) throws InterruptedException {
        // Only a completed handshake sets this, and close() clears it.
        if (!connected) {
            throw new TcpException("Tried to send data through dead connection", 83);
        }
        
        // A null buffer still sends one segment, carrying only flags and numbers.
        if (data == null) {
            enqueueSegment(null);
            return;
        }

        // Relies on the caller having marked the start of the data and written up to position.
        // Limiting at position and resetting to the mark exposes exactly that range.
        data.limit(data.position());
        data.reset();
        // Splits into 64000-byte chunks. For example, 150000 bytes go out as 64000, 64000 and
        // 22000. Exactly 64000 bytes go out as a single final chunk.
        while (data.remaining() > 64000) {
            ByteBuffer packetData = BufferPool.allocateMarked();
            packetData.put(data.array(), data.position(), 64000);
            data.position(data.position() + 64000);
            packetData.limit(packetData.position());
            packetData.reset();
            enqueueSegment(packetData);
        }
        
        // The last chunk is always sent, so an empty buffer still produces one segment with no
        // payload.
        ByteBuffer packetData = BufferPool.allocateMarked();
        packetData.put(data.array(), data.position(), data.remaining());
        packetData.limit(packetData.position());
        packetData.reset();
        enqueueSegment(packetData);
    }

    /** Return true if socket/connection is dead */
    @Override
    public final boolean isClosed() {
        return session.isDead();
    }

    /** Terminate this TCP connection */
    @Override
    public final void close() {
        ((LogBuilder)((LogBuilder)LOGGER.atInfo())
            .withLogSite("com/google/android/apps/pixelmigrate/migrate/ios/tcp/TcpClient", "sendReset", 153, "TcpClient.java"))
            .log("Closes the TCP Connection by sending a reset packet.");
        // Clearing this first makes send() reject new data before the reset goes out. Creating the
        // reset marks the session dead.
        connected = false;
        scheduler.shutdownNow();
        if (session != null) {
            TcpSegment tcpSegment = session.createReset();
            packetQueue.sendPacket(tcpSegment);
        }
        receiveBuffer.release();
    }

    public boolean connected = false;
    public TcpSession session;

    @Override
    public final void connect() {
        // A reconnect reuses the existing session and its source port, unless that session is dead.
        if (this.session == null || this.session.isDead()) {
            this.session =
                new TcpSession(nextSourcePort++, this.port);
        }

        this.session.setSynFlag();
        TcpSegment tcpSegment = new TcpSegment(this.session, null);
        MuxClient muxClient = this.packetQueue;
        muxClient.sendPacket(tcpSegment);

        tcpSegment = muxClient.receivePacket();
        // Blocks until a segment for this session arrives. Nulls and segments for other ports are
        // skipped; a reset for this session ends the wait and fails the handshake below.
        while (true != this.session.acceptSegment(tcpSegment)) {
            if (this.session.isDead()) {
                break;
            }
            if (tcpSegment != null) {
                ((LogBuilder)((LogBuilder)LOGGER.atWarning())
                    .withLogSite("com/google/android/apps/pixelmigrate/migrate/ios/tcp/TcpClient", "handShake", 254, "TcpClient.java")).logPortMismatch(tcpSegment.destinationPort, this.port);
            }
            tcpSegment = muxClient.receivePacket();
        }

        // Both SYN (0x2) and ACK (0x10) must be set. The device's ack becomes our remote and local
        // sequence. Our ack is its sequence plus one, because SYN counts as one byte.
        if ((tcpSegment.flags & 2) == 2 && (tcpSegment.flags & 16) == 16) {
            this.session.clearFlags();
            this.session.setAckFlag();
            this.session.setRemoteSequence(tcpSegment.ackNumber);
            this.session.setAckNumber(tcpSegment.sequenceNumber + 1);
            this.session.setLocalSequence(tcpSegment.ackNumber);
            muxClient.sendPacket(new TcpSegment(this.session, null));
            this.connected = true;
            this.session.clearFlags();
            return;
        }

        ((LogBuilder)((LogBuilder)LOGGER.atSevere())
            .withLogSite("com/google/android/apps/pixelmigrate/migrate/ios/tcp/TcpClient", "handShake", 275, "TcpClient.java"))
            .log("Failed to Handshake : Did not receive SynAck");
            
        ((LogBuilder)((LogBuilder)LOGGER.atSevere())
            .withLogSite("com/google/android/apps/pixelmigrate/migrate/ios/tcp/TcpClient", "handShake", 276, "TcpClient.java"))
            .logWithArg("SynAck packet: %s", tcpSegment);
        // Any other reply to the SYN ends the handshake with this error.
        short tmp = this.port;
        throw new TcpException("Could not open TCP Connection to port: " + tmp, 82);
    }
}
