/*
 * Holds the mux version, its header size (8 below version 2, 16 from version 2 on) and the tx and
 * rx sequence numbers shared by MuxClient's reader and writer. Every method locks the instance,
 * and packets are created under that lock, so each packet captures a consistent set of values.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class MuxState {
	private int version;
	private int headerSize;
	private short txSeq;
	private short rxSeq;

	public MuxState() {
		version = 0;
		headerSize = 8;
		txSeq = 0;
		rxSeq = 0;
	}

	public final synchronized MuxPacket createPacket(int protocol, ByteBuffer payload) {
		return new MuxPacket(protocol, this, payload);
	}

	public final synchronized MuxPacket wrapPacket(ByteBuffer payload) {
		return new MuxPacket(this, payload);
	}

	public final synchronized void reset(int version) {
		setVersion(version);
		txSeq = 0;
		// rxSeq stays -1 until a version 2 packet is received.
		rxSeq = -1;
	}

	public final synchronized int getVersion() {
		return version;
	}

	public final synchronized int getHeaderSize() {
		return headerSize;
	}

	public final synchronized short getRxSeq() {
		return rxSeq;
	}

	public final synchronized short getTxSeq() {
		return txSeq;
	}

	public final synchronized void incrementTxSeq() {
		// Wraps from 32767 to -32768.
		txSeq = (short) (txSeq + 1);
	}

	public final synchronized void setVersion(int version) {
		this.version = version;
		if (version >= 2) {
			headerSize = 16;
		} else {
			headerSize = 8;
		}
	}

	public final synchronized void setRxSeq(short rxSeq) {
		this.rxSeq = rxSeq;
	}

}
