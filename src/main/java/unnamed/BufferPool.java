/*
 * Creates fresh 66560-byte heap buffers. allocateMarked sets position and mark to 36, which is the
 * 16 mux header bytes plus the 20 TCP header bytes that MuxClient.sendPacket writes, so reset() returns
 * to the payload start.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/** Allocates the fixed-size buffers used for device communication. */
public final class BufferPool {
	/**
	 * Always 0.
	 */
	public static final int DEFAULT_OFFSET;

	public static ByteBuffer allocate() {
		return ByteBuffer.allocate(66560);
	}

	/** Allocates a buffer positioned and marked at offset 36. */
	public static ByteBuffer allocateMarked() {
		ByteBuffer buffer = ByteBuffer.allocate(66560);
		((Buffer) buffer).position(36);
		((Buffer) buffer).mark();
		return buffer;
	}

	static {
		DEFAULT_OFFSET = 0;
		new ArrayList<>();
	}
}
