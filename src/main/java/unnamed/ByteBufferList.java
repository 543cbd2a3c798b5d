/*
 * A thread-safe first-in-first-out byte queue built from a list of buffers. append writes into the
 * buffer at headIndex; when that buffer fills, it is flipped to reading and a new buffer is added.
 * getData drains bytes from the front of the list into a caller's buffer, but only when enough
 * bytes are stored. Every public method locks the instance, and the methods that change data call
 * notifyAll. After release empties the list, append and getData throw.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ByteBufferList {
	private static final ClassLogger LOG = ClassLogger.create("com/google/android/apps/pixelmigrate/migrate/ios/buffers/ByteBufferList");
	private final ArrayList buffers;
	/**
	 * Index of the buffer now being written; buffers before it are already flipped and readable.
	 */
	private int headIndex;
	/**
	 * Bytes appended but not yet read.
	 */
	private long size;
	
	// 获取下一批内容
	public final long getData(ByteBuffer byteBuffer, long length) {
		// 锁定操作
		synchronized (this) {
			ArrayList buffers1 = buffers;
			if (buffers1.isEmpty()) {
				throw new MuxException("releaseBuffer called, cannot use this collection", 1);
			} else {
				// 如果预读的尺寸大于缓冲区尺寸
				if (length > byteBuffer.capacity()) {
					LoggerApi logger1 = LOG.atInfo();
					logger1.withLogSite("com/google/android/apps/pixelmigrate/migrate/ios/buffers/ByteBufferList", "getData", 84, "ByteBufferList.java")
					.log("More bytes requested(%d) than capacity provided(%d). Capping.", length, byteBuffer.capacity());
					// 实际预读尺寸为缓冲区的上限
					length = byteBuffer.capacity();
				}
				// 清空缓冲区
				byteBuffer.clear();
				
				long byteCounter = 0L;
				// 如果已缓存的字节数不少于预读尺寸
				if (size >= length) {
					do {
						long needRead = length - byteCounter;
						ByteBuffer mBuffer = (ByteBuffer) buffers.get(0);
						// A non-zero headIndex means the front buffer is flipped, so its remaining
						// bytes can be read directly.
						if (headIndex != 0) {
							// 从当前的mBuffer中取出（mBuffer剩余长度与预读长度中较小的数据）
							needRead = Math.min(needRead, mBuffer.remaining());
							transferBytes(mBuffer, byteBuffer, (int)needRead);
							byteCounter += needRead;
							// 如果：mBuffer.remaining == 0
							if (!mBuffer.hasRemaining()) {
								// 移除已读完的mBuffer
								buffers1.remove(0);
								// Removing the front buffer shifts the later ones down one slot,
								// so the write index moves with them.
								headIndex--;
							}
						} else {
							// headIndex为0时首个mBuffer仍处于写入状态，先切换为从0位读取，读完后compact
							mBuffer.limit(mBuffer.position());
							mBuffer.position(0);
							needRead = Math.min(needRead, mBuffer.remaining());
							transferBytes(mBuffer, byteBuffer, (int)needRead);
							byteCounter += needRead;
							mBuffer.compact();
						}
					} while (byteCounter < length);
					// Example: if size is 100 and length is 30, size becomes 70.
					size -= length;
					byteBuffer.flip();
					notifyAll();
				} else {
					byteBuffer.flip();
					// All or nothing: if fewer bytes are stored than requested, nothing is copied
					// and 0 is returned.
					length = 0L;
				}
			}
		}
		return length;
	}

	public final synchronized long getSize() {
		return size;

	}

	private static void transferBytes(ByteBuffer src, ByteBuffer dst, int length) {
		int srcLimit = src.limit();
		// Narrowing src's limit makes put copy exactly length bytes; dst needs that much room.
		src.limit(src.position() + length);
		dst.put(src);
		src.limit(srcLimit);
	}

	public final synchronized void append(ByteBuffer dataBuffer) {
		ArrayList buffers1 = buffers;
		if (buffers1.isEmpty()) {
			throw new MuxException("releaseBuffer called, cannot use this collection", 1);
		} else {
			size += (long)dataBuffer.remaining();
			do {
				ByteBuffer bufferItem;
				bufferItem = (ByteBuffer) buffers1.get(headIndex);
				// 比较待写入数据与headIndex对应缓冲区的剩余空间
				if (dataBuffer.remaining() >= bufferItem.remaining()) {
					// Example: with 10 bytes free in the buffer and 25 pending, 10 move, the
					// buffer is flipped, and the loop goes on with 15.
					transferBytes(dataBuffer, bufferItem, bufferItem.remaining());
					// 重置bufferItem的指针，以便读取
					bufferItem.flip();
					headIndex++;
					if (buffers1.size() <= headIndex) {
						buffers1.add(ArgumentChecker.allocateBuffer());
					}
				} else {
					transferBytes(dataBuffer, bufferItem, dataBuffer.remaining());
				}
			} while (dataBuffer.hasRemaining());
			notifyAll();
		}
	}

	// 释放全部缓冲区，此后本集合不可再用
	public final synchronized void release() {
		while (!buffers.isEmpty()) {
			ByteBuffer byteBuffer = (ByteBuffer) buffers.get(0);
			buffers.remove(0);
		}
		notifyAll();
	}

	public ByteBufferList() {
		buffers = new ArrayList(10);
		// A new list starts with one empty buffer; an empty list marks the released state.
		buffers.add(ArgumentChecker.allocateBuffer());
		headIndex = 0;
	}
}
