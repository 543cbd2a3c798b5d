package unnamed;

import java.nio.ByteBuffer;

/** TCP session state for a connection tunnelled to the device */
public final class TcpSession {
    private static final Logger3 LOGGER =
        Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/ios/tcp/TcpSession");

    private int localSequence;
    private boolean handshaked = false;
    private final short sourcePort;
    private final short destinationPort;
    private int remoteSequence;
    private int nextAck;

    /** Send flags */
    private byte flags;
    /** Bytes sent and not yet acknowledged */
    private int sendWindow;

    /** 1 initially, 2 once the connection is dead */
    private int state;

    /**
     * The local sequence starts at 0, and the state starts alive (1).
     */
    public TcpSession(short sourcePort, short destinationPort) {
        this.sourcePort = sourcePort;
        this.destinationPort = destinationPort;
        this.remoteSequence = 0;
        this.nextAck = 0;
        this.flags = 0;
        this.sendWindow = 0;
        this.state = 1;
    }

    /** Return protocol flags bit set */
    public final synchronized byte getFlags() {
        return this.flags;
    }

    /** Return current acknowledgement number for this TCP connection */
    public final synchronized int getAckNumber() {
        return this.nextAck;
    }

    /** Last acknowledgement number received from the device */
    public final synchronized int getRemoteSequence() {
        return this.remoteSequence;
    }

    /** Bytes sent and not yet acknowledged by the device */
    public final synchronized int getSendWindow() {
        return this.sendWindow;
    }

    /** Sequence number put on the next segment */
    public final synchronized int getLocalSequence() {
        return this.localSequence;
    }

    /** Allocate a new segment with data to transmit on this connection */
    public final synchronized TcpSegment createSegment(ByteBuffer data) {
        // The sequence is the device's last ack plus the unacknowledged bytes. For example, remote
        // 1000, window 300 and a 200-byte payload give sequence 1300, and the window becomes 500.
        if (isDead()) {
            throw new TcpException("Tried to send data through dead connection: " + getSourcePort(), 84);
        }

        setAckFlag();
        setLocalSequence(getRemoteSequence() + getSendWindow());
        TcpSegment segment = new TcpSegment(this, data);
        setSendWindow(getSendWindow() + segment.payloadLength);
        return segment;
    }
    /** Allocate a reset segment and mark the session dead */
    public final synchronized TcpSegment createReset() {
        // Replaces all flags with RST alone. The segment takes the flags before handleFlags marks
        // the session dead.
        setResetFlag();
        TcpSegment segment = new TcpSegment(this, null);
        handleFlags(getFlags());
        return segment;
    }

    /** TCP port of the remote server, or device we connect to */
    public final synchronized short getDestinationPort() {
        return this.destinationPort;
    }

    /** Return ephemeral TCP port assigned for internal emulation */
    public final synchronized short getSourcePort() {
        return this.sourcePort;
    }

    /** Atomically clear all flags */
    public final synchronized void clearFlags() {
        byte b = this.flags;
        // b & ~b is always zero.
        this.flags = (byte)(b & (b ^ 0xFFFFFFFF));
    }

    /** Atomically set acknowledgement flags for this segment */
    public final synchronized void setAckFlag() {
        this.flags = (byte)(this.flags | 0x10);
    }

    /** Atomically track connection handshake state */
    public final synchronized void setHandshaked(boolean handshaked) {
        this.handshaked = handshaked;
    }

    /** Atomically set the ACK number used by this session to next byte expected */
    public final synchronized void setAckNumber(int nextAck) {
        this.nextAck = nextAck;
    }

    /** Atomically set the ACK derived from remote device for local sequence tracking on this segment */
    public final synchronized void setRemoteSequence(int remoteSequence) {
        this.remoteSequence = remoteSequence;
    }

    /** Atomically set the number of unacknowledged bytes */
    public final synchronized void setSendWindow(int sendWindow) {
        this.sendWindow = sendWindow;
    }

    /** Atomically set our sequence number for the next segment on this connection */
    public final synchronized void setLocalSequence(int localSequence) {
        this.localSequence = localSequence;
    }

    /** Atomically set the SYN flag */
    public final synchronized void setSynFlag() {
        this.flags = (byte)(this.flags | 0x2);
    }

    /** Mark the session handshaked; return true if it was not before */
    public final boolean tryStartHandshake() {
        // Returns true only for the first caller since handshaked was last false. acceptSegment
        // clears handshaked again.
        boolean result;
        synchronized (this) {
            result = this.handshaked;
            setHandshaked(true);
            result = !result;
        }
        return result;
    }

    /** Mark the session dead if the RST flag is set; return false in that case */
    public final boolean handleFlags(byte flags2) {
        boolean result;
        synchronized (this) {
            // 0x4 is RST. The log line appears only on the first transition to dead.
            if ((flags2 & 0x4) == 4) {
                if (this.state != 2) {
                    ((LogBuilder)((LogBuilder)LOGGER.atInfo())
                        .withLogSite("com/google/android/apps/pixelmigrate/migrate/ios/tcp/TcpSession",
                           "checkFlags",
                           141, "TcpSession.java"))
                        .log("Reset TCP state to Dead.");
                }
                this.state = 2;
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    /** Return true if this connection with the device is closed */
    public final boolean isDead() {
        boolean result;
        synchronized (this) {
            result = this.state == 2;
        }
        return result;
    }

    /** Apply a segment addressed to this session; false if it is not or carries a reset */
    public final boolean acceptSegment(TcpSegment remoteSegment) {
        boolean result;
        result = false;
        synchronized (this) {
            // A segment is ours only when its source port is our destination port and its
            // destination port is our source port.
            if ((remoteSegment != null) && (remoteSegment.sourcePort == getDestinationPort()) &&
                (remoteSegment.destinationPort == getSourcePort())) {
                // An ack covering everything sent empties the window. A partial ack leaves the
                // rest. For example, remote 1000, window 500 and ack 1200 leave a window of 300.
                if (remoteSegment.ackNumber >= getRemoteSequence() + getSendWindow()) {
                    setSendWindow(0);
                } else {
                    setSendWindow(getRemoteSequence() + getSendWindow() - remoteSegment.ackNumber);
                }
                setRemoteSequence(remoteSegment.ackNumber);
                // Receiving a segment clears the outgoing flags and the handshake marker. Our ack
                // advances past its payload; for example, sequence 5000 with 100 bytes gives ack
                // 5100.
                clearFlags();
                setHandshaked(false);
                setAckNumber(remoteSegment.sequenceNumber + remoteSegment.payloadLength);
                // On RST the numbers are still updated, but the result is false.
                result = handleFlags(remoteSegment.flags);
            }
        }
        return result;
    }

    /** RST flags for this TCP session */
    public final synchronized void setResetFlag() {
        this.flags = 4;
    }
}
