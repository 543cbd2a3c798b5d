/*
 * Holds one mux packet's header fields and payload buffer, and writes the header into the front of
 * that buffer. Version 0 and 1 headers are 8 bytes (protocol, length). Version 2 and later headers
 * are 16 bytes, adding the reserved word and the tx and rx sequence numbers. Packets are built
 * from a MuxState snapshot, or filled field by field when read.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** Represents a generic packet layer between all packets. */
public final class MuxPacket {
	public static int headerSizeFor(int version) {
		final int MUX_HEADER_SIZE_V1 = 8;
		final int MUX_HEADER_SIZE_V2 = 16;
		return (version < 2) ? MUX_HEADER_SIZE_V1 : MUX_HEADER_SIZE_V2;
	}

	public int version;
	public int protocol;
	public int packetLength;
	public int headerSize;
	public int dataLength;
	/**
	 * Written unchanged as the reserved word of version 2 headers.
	 */
	public int reserved = 0xFEEDFACE;
	public short txSeq;
	public short rxSeq;
	public ByteBuffer payload;

	public MuxPacket() {
	}

	public MuxPacket(int protocol, MuxState state, ByteBuffer payload) {
		// The payload must be positioned just past the header room; a null payload gives a
		// header-only packet.
		int dataLength = (payload != null) ? payload.remaining() : 0;
		this.protocol = protocol;
		this.version = state.getVersion();
		this.headerSize = headerSizeFor(this.version);
		// For example, version 2 with a 1-byte payload gives 16 + 1 = 17.
		this.packetLength = headerSize + dataLength;
		this.txSeq = state.getTxSeq();
		this.rxSeq = state.getRxSeq();
		this.payload = payload;
	}

	public MuxPacket(MuxState state, ByteBuffer payload) {
		this.protocol = 6;
		this.version = state.getVersion();
		this.headerSize = headerSizeFor(this.version);
		int payloadSize = payload.limit();
		// The header room is counted inside the buffer, so this reduces to payload.limit(); a
		// limit of 56 gives 56.
		this.packetLength = headerSize + (payloadSize - headerSize);
		this.txSeq = state.getTxSeq();
		this.rxSeq = state.getRxSeq();
		this.payload = payload;
	}

	/** Prepares a packet for transport. Packet header is written to the start of the {@code ByteBuffer}.
	 * @return buffer holding the packet, positioned at its end.
	 */
	public final ByteBuffer serialize() {
		ByteBuffer b;
		if (payload != null) {
			// The header overwrites the first bytes of the payload buffer, so those bytes must be
			// reserved.
			b = payload;
			((Buffer) b).position(0);
		} else {
			b = ByteBuffer.allocate(headerSize);
		}

		b.putInt(protocol);
		b.putInt(packetLength);

		if (version >= 2) {
			b.putInt(reserved);
			b.putShort(txSeq);
			b.putShort(rxSeq);
		}
		((Buffer) b).position(packetLength);
		return b;
	}

	@Override
	public final String toString() {
		StringBuilder b = new StringBuilder();
		b.append(new StringBuilder(32).append("Mux Packet Version: ").append(this.version).append("\n").toString());
		b.append(new StringBuilder(22).append("Protocol: ").append(this.protocol).append("\n").toString());
		b.append(new StringBuilder(20).append("Length: ").append(this.packetLength).append("\n").toString());
		if (version >= 2) {
			b.append(new StringBuilder(15).append("Tx_seq: ").append(this.txSeq).append("\n").toString());
			b.append(new StringBuilder(15).append("Rx_seq: ").append(this.rxSeq).append("\n").toString());
		}
		if (payload != null) {
			b.append(new StringBuilder(24).append("data length: ").append(payload.limit()).toString());
		}
		else {
			b.append("data length: 0");
		}
		return b.toString();
	}
}
