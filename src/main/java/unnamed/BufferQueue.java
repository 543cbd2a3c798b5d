/*
 * Queues bytes in a list of fixed-size buffers. append fills the buffer at writeIndex, and when
 * that buffer is full it flips it for reading and adds a new one. readInto drains from the head of
 * the list and drops each full buffer once it is empty. All methods lock the queue and call
 * notifyAll after a change. Once clear2 empties the list, append and readInto throw MuxException.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/** Collection of ByteBuffers that have a fixed capacity, and can be appended to and read from. */
public final class BufferQueue {
	private static final Logger LOG;
	private final ArrayList<ByteBuffer> buffers = new ArrayList<>(10);
	/**
	 * Total bytes appended minus bytes read; readInto checks it before copying anything.
	 */
	private long bytesAvailable;
	/**
	 * Index of the one buffer still in write mode; every buffer before it is flipped and full.
	 */
	private int writeIndex;

	public BufferQueue() {
		buffers.add(BufferPool.allocate());
		writeIndex = 0;
	}

	static {
		LOG = new TagLogger("Ios", "ByteBufferList");
	}

	/**
	 * Copies exactly numBytes by narrowing src's limit for the put and then restoring it; numBytes
	 * must fit in both src and dst.
	 */
	private static void transfer(ByteBuffer src, ByteBuffer dst, int numBytes) {
		int originalSrcLimit = src.limit();
		((Buffer) src).limit(src.position() + numBytes);
		dst.put(src);
		((Buffer) src).limit(originalSrcLimit);
	}

	public final synchronized long readInto(ByteBuffer dst, long numBytes) {
		if (buffers.isEmpty()) throw new MuxException("releaseBuffer called, cannot use this collection", 1);

		// For example, a request for 100000 bytes into a 66560-byte dst is cut to 66560.
		if (numBytes > dst.capacity()) {
			LOG.info("More bytes requested(%d) than capacity provided(%d). Capping.", numBytes, dst.capacity());
			numBytes = dst.capacity();
		}

		dst.clear();
		long bytesRead = 0;

		// Cannot fetch enough data
		if (bytesAvailable < numBytes) {
			dst.flip();
			return 0;
		}

		// Copy from the head of the list until numBytes have been read. Buffers before
		// writeIndex are full and already flipped; the buffer at writeIndex is still being written.
		do {
			ByteBuffer src = buffers.get(0);
			if (writeIndex != 0) { // head buffer is full and flipped for reading
				int bytesToRead = (int) Math.min(numBytes - bytesRead, src.remaining());
				transfer(src, dst, bytesToRead);
				bytesRead += bytesToRead;
				if (!src.hasRemaining()) {
					// Removing the head shifts every index down by one, so writeIndex follows it.
					buffers.remove(0);
					int offset = BufferPool.DEFAULT_OFFSET;
					writeIndex--;
				}
			} else {
				((Buffer) src).limit(src.position());
				((Buffer) src).position(0);
				int bytesToRead2 = (int) Math.min(numBytes - bytesRead, src.remaining());
				transfer(src, dst, bytesToRead2);
				bytesRead += bytesToRead2;
				src.compact();
			}
		} while (bytesRead < numBytes);

		// bytesRead never exceeds numBytes because each copy is capped at the bytes still missing,
		// so the loop ends with them equal.
		bytesAvailable -= numBytes;

		dst.flip();
		notifyAll();
		return numBytes;
	}

	public final synchronized void append(ByteBuffer buffer) {
		if (buffers.isEmpty()) throw new MuxException("releaseBuffer called, cannot use this collection", 1);

		// The total is counted before copying because the loop drains the incoming buffer.
		bytesAvailable += buffer.remaining();

		do {
			ByteBuffer currentBuffer = buffers.get(writeIndex);
			// For example, a buffer holding 66000 bytes has 560 free; appending 1000 copies 560,
			// flips it, adds a buffer, and then copies the other 440.
			if (buffer.remaining() >= currentBuffer.remaining()) {
				transfer(buffer, currentBuffer, currentBuffer.remaining());
				((Buffer) currentBuffer).flip();
				writeIndex += 1;
				if (buffers.size() <= writeIndex) {
					buffers.add(BufferPool.allocate());
				}
			} else {
				transfer(buffer, currentBuffer, buffer.remaining());
			}
		} while (buffer.hasRemaining());

		notifyAll();
	}

	/**
	 * Removes every buffer and leaves the list empty, so the queue cannot be used afterwards.
	 */
	public final synchronized void clear2() {
		int size = buffers.size();
		for (int i = 0; i < size; i++) {
			ByteBuffer buf = buffers.get(0);
			int offset = BufferPool.DEFAULT_OFFSET;
			buffers.remove(0);
		}
		notifyAll();
	}

	public final synchronized long getBytesAvailable() {
		return bytesAvailable;
	}
}
