/*
 * Speaks the mux protocol over a ConnectCallback. The constructor sends a version request, reads
 * the peer's version, resets the shared MuxState and sends a one-byte setup packet, so the client
 * is usable only after construction succeeds. receivePacket then reads one packet at a time and hands
 * only protocol 6 payloads to TcpSegment.parse. sendPacket writes a TCP header and wraps the buffer in a
 * mux packet. Separate read and write locks let one receiver and one sender run at the same time.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Locale;

/** Sends/Receives MuxPackets. */
public final class MuxClient {
	public final ConnectCallback transport;
	private final MuxState muxState;
	private final Object readLock;
	private final Object writeLock;


	public MuxClient(ConnectCallback transport) throws VersionHandshakeException {
		this.muxState = new MuxState();
		this.readLock = new Object();
		this.writeLock = new Object();

		this.transport = transport;
		int version = exchangeVersion();
		// A negative version throws the unchecked VersionExchangeException with code 103, whereas
		// a malformed reply throws the checked VersionHandshakeException.
		if (version < 0) throw new VersionExchangeException();
		// From here on the header size is 16 for version 2 and later, txSeq is 0 and rxSeq is -1.
		muxState.reset(version);

		try {
			// The payload starts after room for the header, which serialize later fills at offset
			// 0 of the same buffer.
			ByteBuffer buf = BufferPool.allocate();
			((Buffer) buf).position(muxState.getHeaderSize());

			buf.put((byte) 7);
			((Buffer) buf).limit(buf.position());
			((Buffer) buf).position(muxState.getHeaderSize());

			MuxPacket pkt = muxState.createPacket(2, buf);

			ByteBuffer b = pkt.serialize();
			((Buffer) b).flip();

			transport.write(b);
			// txSeq advances only after a successful write.
			muxState.incrementTxSeq();
		} catch (ConnectionException e) {
			throw new MuxException("Couldn't setup mux proto", e, 98);
		}
	}

	private int exchangeVersion() throws VersionHandshakeException {
		try {
			ByteBuffer buf = BufferPool.allocate();
			((Buffer) buf).position(muxState.getHeaderSize());

			// The request runs before reset, so it uses the initial version 0 with its 8-byte
			// header.
			buf.putInt(2);
			buf.putInt(0);
			buf.putInt(0);
			((Buffer) buf).limit(buf.position());
			((Buffer) buf).position(muxState.getHeaderSize());

			MuxPacket pkt = muxState.createPacket(0, buf);

			ByteBuffer b = pkt.serialize();
			((Buffer) b).flip();
			transport.write(b);

			try {
				// The reply is read with the version 0 layout; the first int of its payload is the
				// peer's version, and a payload shorter than 4 bytes becomes a
				// VersionHandshakeException.
				MuxPacket p = readPacket(0);
				ByteBuffer buf2 = p.payload;
				if (buf2 == null) throw new VersionHandshakeException();
				return buf2.getInt();
			} catch (BufferUnderflowException e) {
				throw new VersionHandshakeException(e);
			}
		} catch (ConnectionException e) {
			throw new MuxException("Couldn't do mux version handshake", e, 101);
		}
	}
	private MuxPacket readPacket(int version) {
		try {
			ByteBuffer header = transport.read(MuxPacket.headerSizeFor(version));

			MuxPacket packet = new MuxPacket();
			packet.version = version;
			if (version < 2) {
				packet.headerSize = 8;
				packet.protocol = header.getInt();
				packet.packetLength = header.getInt();
				// For example, a version 2 packet with length 36 carries 20 data bytes.
				packet.dataLength = packet.packetLength - packet.headerSize;
				packet.payload = null;
			} else {
				packet.headerSize = 16;
				packet.protocol = header.getInt();
				packet.packetLength = header.getInt();
				packet.reserved = header.getInt();
				packet.txSeq = header.getShort();
				packet.rxSeq = header.getShort();
				packet.dataLength = packet.packetLength - packet.headerSize;
				packet.payload = null;
			}
			if (version >= 2) {
				// The peer's rxSeq field is stored and then copied into every later outgoing
				// packet.
				muxState.setRxSeq(packet.rxSeq);
			}

			int dataLength = packet.dataLength;
			// The value is negative when the stated length is smaller than the header, and any
			// value outside 0 to 1048576 is rejected before the data is read.
			if (dataLength < 0 || dataLength > 1048576) {
				throw new MuxException(String.format(Locale.US, "Size of the data in mux packet exceeds expectations (%d actual vs %d expected).",
								  dataLength, 1024 * 1024), 102);
			}

			packet.payload = transport.read(dataLength);

			return packet;
		} catch (ConnectionException e) {
			throw new MuxException("Couldn't read mux packet", e, 99);
		}

	}

	public final TcpSegment receivePacket() {
		synchronized (this.readLock) {
			int int0 = muxState.getVersion();
			// Read in the next packet and return its payload
			MuxPacket packet = readPacket(int0);
			int packetHeaderSize = packet.packetLength;
			int muxHeaderSize = packet.headerSize;
			int payloadSize = packetHeaderSize - muxHeaderSize;
			// Header-only packets yield null, the same as packets of other protocols.
			if (payloadSize <= 0) {
				return null;
			}
			// Only allow TCP protocol messages to trickle up to previous levels
			if (packet.protocol == 6) {
				return TcpSegment.parse(packet.payload);
			}
			// Packets of other protocols are ignored
			return null;
		}
	}

	public final void sendPacket(TcpSegment msg) {
		ByteBuffer header;
		// The buffer's first 16 bytes are left for the mux header and the 20 TCP header bytes
		// follow; a fresh buffer adds 36 to the payload length for exactly that.
		if (msg.payload != null) {
			header = msg.payload;
			((Buffer) header).position(16);
		} else {
			header = ByteBuffer.allocate(msg.payloadLength + 36);
			((Buffer) header).position(16);
		}

		header.putShort(msg.sourcePort);
		header.putShort(msg.destinationPort);
		header.putInt(msg.sequenceNumber);
		header.putInt(msg.ackNumber);
		header.put(msg.dataOffset);
		header.put(msg.flags);
		header.putShort(msg.window);
		header.putShort(msg.checksum);
		header.putShort(msg.urgentPointer);

		synchronized (this.writeLock) {
			// The txSeq is read here and incremented after the write, both under writeLock, so the
			// sequence order matches the order on the wire.
			MuxPacket payloadPacket = muxState.wrapPacket(header);

			try {
				ByteBuffer buf = payloadPacket.serialize();
				((Buffer) buf).flip();
				transport.write(buf);
			} catch (ConnectionException e) {
				throw new MuxException("Couldn't send mux packet", e, 100);
			}

			muxState.incrementTxSeq();
		}

	}

	static {
		new TagLogger("Ios", "MuxClient");
	}
}
