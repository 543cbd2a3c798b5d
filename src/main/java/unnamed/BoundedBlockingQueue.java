/*
 * A fixed-capacity circular buffer of objects guarded by one ReentrantLock: takers block until an
 * element arrives, while adders fail at once when the buffer is full. add writes at putIndex and
 * take reads at takeIndex, both wrapping to 0 at capacity, and count tracks how many slots are
 * filled. Once close sets finished and drops the array, every public method but close and extract
 * throws QueueFinishedException, and blocked takers are woken to see it.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class BoundedBlockingQueue {
  private int takeIndex;
  public int count;
  private final Condition notFull;
  private final Condition notEmpty;
  private final int capacity;
  private Object[] items;
  private int putIndex;
  public final ReentrantLock lock = new ReentrantLock();
  /**
   * Set only by close and never cleared; once it is true, items is null.
   */
  public boolean finished;

  public final int remainingCapacity() throws QueueFinishedException {
      lock.lock();
      int limit;
      try {
          if(this.finished) throw new QueueFinishedException();
          limit = this.items.length;
          int count = this.count;
          return limit - count;
      } finally { lock.unlock(); }
  }

  public final int size() throws QueueFinishedException {
      lock.lock();
      try {
          if (this.finished) {
              throw new QueueFinishedException();
          }

          return this.count;
      } finally {
          lock.unlock();
      }
  }

  public final Object take() throws InterruptedException, QueueFinishedException {
      lock.lock();
      try {

          // Loops instead of waiting once, since a woken taker may find the queue still empty; if
          // it was closed meanwhile, the next pass throws.
          while (this.count == 0) {
              if (this.finished) {
                  throw new QueueFinishedException();
              }

              this.notEmpty.await();
          }
          // Checked again because close can leave count above zero while items is null, so extract
          // must not run then.
          if (this.finished) {
              throw new QueueFinishedException();
          } else {
              return this.extract();
          }
      } finally {
          lock.unlock();
      }
  }

  public BoundedBlockingQueue(int capacity) {
      this.items = new Object[capacity];
      this.capacity = capacity;
      this.notFull = lock.newCondition();
      this.notEmpty = lock.newCondition();
  }

  /**
   * The caller must hold lock and know count is above zero, as nothing is checked here; nulling
   * the slot keeps no reference to a removed element.
   */
  public final Object extract() {
      Object[] items = this.items;
      int takeIndex = this.takeIndex;
      Object x = items[takeIndex];
      items[this.takeIndex] = null;
      this.takeIndex = takeIndex + 1;
      if (this.takeIndex == this.capacity) {
          this.takeIndex = 0;
      }

      // Signals only on the change from full to not full: with capacity 3, a take at count 3
      // signals and leaves count 2.
      if (this.count == this.capacity) {
          this.notFull.signal();
      }

      this.count = this.count - 1;
      return x;
  }

  public final void close() {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
          if (!this.finished) {
              this.finished = true;
              this.items = null;
              this.notEmpty.signalAll();
              this.notFull.signalAll();
          }
      } finally {
          lock.unlock();
      }
  }

  public final boolean isEmpty() throws QueueFinishedException {
      return this.size() == 0;
  }

  public final void add(Object element) throws QueueFinishedException {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
          if (this.finished) {
              throw new QueueFinishedException();
          }

          int count = this.count;
          if (count == this.capacity) {
              throw new IllegalStateException("Queue full");
          }

          Object[] items = this.items;
          int putIndex = this.putIndex;
          items[putIndex] = element;
          putIndex += 1;
          this.putIndex = putIndex;
          if (putIndex == this.capacity) {
              this.putIndex = 0;
          }

          // Signals only on the change from empty to non-empty, and wakes every waiter, since more
          // adds may come before a woken taker runs.
          if (count == 0) {
              this.notEmpty.signalAll();
          }

          ++this.count;
      } finally {
          lock.unlock();
      }
  }
}
