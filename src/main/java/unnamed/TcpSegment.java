package unnamed;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** Segment of data belonging to a TCP session channel over MUX */
public final class TcpSegment {
    public short checksum;
    public short urgentPointer;
    /**
     * The upper nibble 5 is the header length in 32-bit words, which is 20 bytes.
     */
    public byte dataOffset = (byte)0x50;
    /**
     * As an unsigned 16-bit value this is 0x8000, which is 32768.
     */
    public short window = -32768;
    
    /** Port on our device */
    public short sourcePort;
    /** Port on destination device */
    public short destinationPort;
    /** Sequence number of the first byte of this segment */
    public int sequenceNumber;
    /** Acknowledgement number carried by this segment */
    public int ackNumber;
    /** TCP flags */
    public byte flags;
    public ByteBuffer payload;
    /** Number of payload bytes */
    public int payloadLength;

    /** Wrap data and/or commands in a segment over established TCP channel */
    public TcpSegment(TcpSession session, ByteBuffer data) {
        this.sourcePort = session.getSourcePort();
        this.destinationPort = session.getDestinationPort();
        this.sequenceNumber = session.getLocalSequence();
        this.ackNumber = session.getAckNumber();
        this.flags = session.getFlags();
        this.payload = data;
        if (data != null) {
            // The payload runs from the buffer's current position to its limit.
            payloadLength = data.limit() - payload.position();
        } else {
            payloadLength = 0;
        }
    }
    
    public TcpSegment() {}

    /** Read a segment header and payload from the buffer; null if it is too short */
    public static TcpSegment parse(ByteBuffer byteBuffer) {
        TcpSegment tcpSegment;
        try {
            tcpSegment = new TcpSegment();
            tcpSegment.sourcePort = byteBuffer.getShort();
            tcpSegment.destinationPort = byteBuffer.getShort();
            tcpSegment.sequenceNumber = byteBuffer.getInt();
            tcpSegment.ackNumber = byteBuffer.getInt();
            tcpSegment.dataOffset = byteBuffer.get();
            tcpSegment.flags = byteBuffer.get();
            tcpSegment.window = byteBuffer.getShort();
            tcpSegment.checksum = byteBuffer.getShort();
            tcpSegment.urgentPointer = byteBuffer.getShort();
            if (byteBuffer.position() < byteBuffer.limit()) {
                tcpSegment.payloadLength = byteBuffer.limit() - byteBuffer.position();
                tcpSegment.payload = byteBuffer;
            } else {
                tcpSegment.payloadLength = 0;
                tcpSegment.payload = null;
            }
        } catch (BufferUnderflowException bufferUnderflowException) {
            tcpSegment = null;
        }
        return tcpSegment;
    }

    /** Describes the fields, and the payload as text if there is one */
    @Override
    public final String toString() {
        FieldStringHelper helper = CollectionUtils.toStringHelper(this);
        if (payload != null) {
            // Requires an array-backed buffer. Decodes from array index 0 up to the limit,
            // whatever the position.
            helper.add("Data", new String(payload.array(), 0, payload.limit(), StandardCharsets.UTF_8));
        }
        return helper.toString();
    }
}
