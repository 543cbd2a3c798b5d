package unnamed;

import java.time.Duration;
import java.util.concurrent.ConcurrentHashMap;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A pool of reusable ByteBuffers to avoid repeated allocation and deallocation.
 * This pool limits the number of allocated buffers to maxPoolSize to prevent infinite memory
 * allocation.
 *
 * <p>To track acquired ByteBuffers, we use their identityHashCode().
 */
public final class ByteBufferPool {

  /**
   * Idle buffers ready for reuse, bounded by maxPoolSize.
   */
  private final BlockingQueue<ByteBuffer> pool;
  /**
   * Counts every buffer ever allocated and is never decremented, so allocation stops for good at
   * maxPoolSize.
   */
  private final AtomicInteger poolSize;
  /**
   * Serializes the check-then-allocate step so concurrent callers cannot push poolSize past
   * maxPoolSize.
   */
  private final Object lock;
  /**
   * Identity hash codes of buffers currently lent out. A release is accepted only for a hash found
   * here, so each acquire permits one release.
   */
  private final Set<Integer> ownedBufferIds;

  private final int maxPoolSize;
  private final int bufferCapacityInBytes;
  private final Duration acquireBufferTimeout;

  /**
   * Creates a new ByteBufferPool.
   *
   * @param maxPoolSize The maximum number of buffers that can exist. Must be greater than 0.
   * @param bufferCapacityInBytes The capacity in bytes of each buffer; all buffers have the same
   *     capacity. Must be greater than 0.
   * @param acquireBufferTimeout How long to wait for a released buffer. Must not be negative.
   */
  public ByteBufferPool(int maxPoolSize, int bufferCapacityInBytes, Duration acquireBufferTimeout) {
    lock = new Object();
    Arguments3.checkArgument(maxPoolSize > 0, "maxPoolSize must be greater than 0");
    Arguments3.checkArgument(
        bufferCapacityInBytes > 0, "bufferCapacityInBytes must be greater than 0");
    Arguments3.checkArgument(!acquireBufferTimeout.isNegative(), "acquireBufferTimeoutMillis cannot be negative");

    this.maxPoolSize = maxPoolSize;
    this.bufferCapacityInBytes = bufferCapacityInBytes;
    this.acquireBufferTimeout = acquireBufferTimeout;

    pool = new ArrayBlockingQueue<ByteBuffer>(maxPoolSize);
    poolSize = new AtomicInteger(0);
    ownedBufferIds = Collections.newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());
  }

  /**
   * Obtains a ByteBuffer from the pool if available, creates a new one if the pool is not
   * exhausted, or blocks until a buffer is released if the pool limit (maxPoolSize) is reached.
   *
   * <p>The buffer is cleared (position, limit, mark, etc., are reset, but contents are not
   * erased) before being returned.
   */
  public final ByteBuffer acquireByteBuffer() throws BufferAcquisitionException {
    // Lock-free fast path. The second poll under the lock catches a buffer released in between.
    ByteBuffer buffer = pool.poll();
    if (buffer == null) {
      synchronized (lock) {
        buffer = pool.poll();
        // Allocate only while fewer than maxPoolSize buffers exist. For example, with maxPoolSize
        // 4 and all 4 lent out, the caller falls through and waits.
        if (buffer == null && poolSize.get() < maxPoolSize) {
          buffer = ByteBuffer.allocate(bufferCapacityInBytes);
          poolSize.incrementAndGet();
          ((LogApi) logger.atInfo().withLogSite(
                  "com/google/android/libraries/onboarding/connectivity/common/ByteBufferPool",
                  "acquireByteBuffer$<anonymous>", 122, "ByteBufferPool.kt"))
              .log("Creating new buffer. Current pool size: %d", poolSize.get());
          ownedBufferIds.add(System.identityHashCode(buffer));
          return buffer;
        }
      }
    }
    // The limit is reached: wait up to acquireBufferTimeout for a release. A zero timeout returns
    // at once.
    if (buffer == null) {
      try {
        buffer = pool.poll(
            acquireBufferTimeout.toMillis(),
            TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
        // Restore the interrupt flag so callers can still see it after the wrapping exception.
        Thread.currentThread().interrupt();
        ((LogApi) logger.atWarning().withLogSite(
                "com/google/android/libraries/onboarding/connectivity/common/ByteBufferPool",
                "acquireByteBuffer", 135, "ByteBufferPool.kt"))
            .log("Buffer acquisition interrupted while waiting.");
        throw new BufferAcquisitionException(e);
      }
      if (buffer == null) {
        ((LogApi) logger.atWarning().withLogSite(
                "com/google/android/libraries/onboarding/connectivity/common/ByteBufferPool",
                "acquireByteBuffer", 143, "ByteBufferPool.kt"))
            .log("Timed out while waiting for buffer after %s ms.", (Object) acquireBufferTimeout);
        throw new BufferAcquisitionException(
            String.format(
                "Timed out while waiting for buffer after %s ms.",
                acquireBufferTimeout));
      }
    }
    // A reused buffer is marked as lent out again so its next release is accepted.
    ownedBufferIds.add(System.identityHashCode(buffer));
    return buffer;
  }

  /*
   * Returns a ByteBuffer to the pool after it has been released.
   */
  public final void releaseByteBuffer(ByteBuffer buffer) {
    if (buffer == null) {
      ((LogApi) logger.atInfo().withLogSite(
              "com/google/android/libraries/onboarding/connectivity/common/ByteBufferPool",
              "releaseByteBuffer", 162, "ByteBufferPool.kt"))
          .log("Attempt to release a null buffer.");
      return;
    }
    // Unknown or already released buffers are ignored, so a double release cannot put one buffer
    // in the queue twice.
    if (!ownedBufferIds.remove(System.identityHashCode(buffer))) {
      ((LogApi) logger.atWarning().withLogSite(
              "com/google/android/libraries/onboarding/connectivity/common/ByteBufferPool",
              "releaseByteBuffer", 168, "ByteBufferPool.kt"))
          .log("Ignoring attempt to release a buffer not owned by the ByteBufferPool.");
      return;
    }
    // Resets position and limit only. Old bytes stay and are visible to the next caller.
    buffer.clear();
    pool.offer(buffer);
  }

  private static final Logger3 logger =
      Logger3.forClassName("com/google/android/libraries/onboarding/connectivity/common/ByteBufferPool");
}
