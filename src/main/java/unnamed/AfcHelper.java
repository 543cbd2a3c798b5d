package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Serializes and deserializes Apple File Conduit packets.
 *
 * <p>Reading responses is stateless: {@code parseResponse} does not depend on previous calls.
 *
 * <p>Building requests increments the packet number that is encoded in each outgoing packet.
 */
public final class AfcHelper {
	private static final Logger LOG;
	/** The same logger under the name that some callers use. */
	public static final Logger LOGGER;
	private final AfcPacketHeader header;


	public AfcHelper() {
		this.header = new AfcPacketHeader();
	}

	static int readLength(ByteBuffer payload) {
		((Buffer) payload).mark();
		payload.order(ByteOrder.LITTLE_ENDIAN);
		((Buffer) payload).position(payload.position() + AfcPacketHeader.MAGIC.length); // advance past prefix
		long packetSize = payload.getLong();
		((Buffer) payload).reset();
		return (int) (packetSize - AfcPacketHeader.HEADER_SIZE);
	}

	static long openFile(AfcPacket packet) throws AfcException {
		if (packet.header.operation != 14L) throw new AfcException("Couldn't open file");
		long res = readLong(packet.payload);
		LOG.info("Handle: %d", res);
		return res;
	}

	static FileInfo getFileInfo(AfcPacket packet) throws AfcException {
		if (packet.header.operation != 2L) throw new AfcException("Couldn't fetch file info");
		String[] fileList = readStringArray(packet.payload);
		Map<String, String> results = new HashMap<>();
		for (int i = 0; i + 1 < fileList.length; i += 2) {
			results.put(fileList[i], fileList[i + 1]);
		}
		LOG.info("Information about file: %s", results.toString());

		String type = results.get("st_ifmt");
		String size = results.get("st_size");

		FileInfo data = new FileInfo();
		data.size = Long.parseLong(size);
		data.type = -1;

		if (type.equals("S_IFDIR")) {
			data.type = 0;
		} else if (type.equals("S_IFREG")) {
			data.type = 1;
		}

		return data;
	}

	static AfcPacket parseResponse(ByteBuffer header, ByteBuffer payload) {
		AfcPacketHeader headerObj = new AfcPacketHeader();
		AfcPacket response = new AfcPacket();
		response.header = headerObj;

		header.order(ByteOrder.LITTLE_ENDIAN);

		for (int i = 0; i < AfcPacketHeader.MAGIC.length; i++) {
			if (header.get() != AfcPacketHeader.MAGIC[i]) {
				throw new LockdownException("Invalid AFC packet magic", 104);
			}
		}

		headerObj.entireLength = header.getLong();
		headerObj.thisLength = header.getLong();
		headerObj.packetNumber = header.getLong();
		headerObj.operation = header.getLong();

		response.payload = payload;

		if (headerObj.entireLength == AfcPacketHeader.HEADER_SIZE) {
			LOG.warn("Empty AFC packet received: %d %d %d", headerObj.entireLength, headerObj.packetNumber, headerObj.operation);
		}

		int oldPos = payload.position();

		if (headerObj.operation == 1L) {
			long operationStatus = readLong(payload);
			if (operationStatus != 0) {
				LOG.warn("AFC status response: %d %d", headerObj.operation, operationStatus);
			}
		} else if (headerObj.operation == 2L) {
			// known responses are not logged
		} else if (headerObj.operation == 14L) {
		} else if (headerObj.operation == 19L) {
		} else {
			if (payload.remaining() >= 8) {
				long arg = readLong(payload);
				LOG.warn("AFC unknown operation response code:%d param:%d size:%d", headerObj.operation, arg, payload.remaining());
			} else {
				LOG.warn("AFC unknown operation response code:%d size:%d", headerObj.operation, payload.remaining());
			}
		}
		((Buffer) payload).position(oldPos);

		return response;
	}

	static String[] listFiles(AfcPacket packet) throws AfcException {
		if (packet.header.operation != 2L) throw new AfcException("Couldn't fetch file list");
		String[] files = readStringArray(packet.payload);
		LOG.info("List of files: ");
		for (String file : files) {
			LOG.info("  %s", file);
		}
		return files;
	}

	static long readLong(ByteBuffer b) {
		return b.order(ByteOrder.LITTLE_ENDIAN).getLong();
	}

	static String[] readStringArray(ByteBuffer b) {
		if (b.remaining() == 0) return new String[0];
		String list = new String(b.array(), b.position(), b.remaining(), StandardCharsets.UTF_8);
		if (list.length() == 0) return new String[0];
		return list.split("\u0000");
	}

	public final byte[] buildPacket(long msgType, byte[] payload, int payloadLength) {
		header.packetNumber++;
		header.operation = msgType;
		header.entireLength = AfcPacketHeader.HEADER_SIZE + payloadLength;
		header.thisLength = AfcPacketHeader.HEADER_SIZE + payloadLength;

		ByteBuffer buffer = ByteBuffer.allocate((int) header.entireLength);
		buffer.order(ByteOrder.LITTLE_ENDIAN);

		buffer.put(AfcPacketHeader.MAGIC);

		buffer.putLong(header.entireLength);
		buffer.putLong(header.thisLength);
		buffer.putLong(header.packetNumber);
		buffer.putLong(header.operation);

		if (payloadLength > 0) {
			buffer.put(payload, 0, payloadLength);
		}

		return buffer.array();
	}

	static {
		LOG = new TagLogger("Ios", "AfcHelper");
		LOGGER = LOG;
	}
}
