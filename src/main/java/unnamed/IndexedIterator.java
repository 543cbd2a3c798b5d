/*
 * Iterates over index-addressed storage: subclasses supply elementAt and removeElementAt, while
 * this class keeps the cursor and the remaining size, and tracks whether remove() is allowed.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMutableIterator;

public abstract class IndexedIterator implements Iterator, KMutableIterator {
   private int size;
   private int start;
   private boolean small;

   public IndexedIterator(int size) {
      this.size = size;
   }

   @Override
   public final boolean hasNext() {
      return this.start < this.size;
   }

   @Override
   public final Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         Object element = this.elementAt(this.start);
         ++this.start;
         this.small = true;
         return element;
      }
   }

   @Override
   public final void remove() {
      // small is set only by next() and cleared by remove(), so two removes in a row reach bqq.w.
      if (!this.small) {
         bqq.w("Call next() before removing an element.");
      }

      // For example, after next() returned index 2, start is 3; remove deletes index 2, moves
      // start back to 2 and lowers size by one, so the next read is again at index 2.
      this.removeElementAt(--this.start);
      --this.size;
      this.small = false;
   }

   protected abstract Object elementAt(int index);

   protected abstract void removeElementAt(int index);
}
