// Stand-in for kotlin-stdlib's sequence iterator classes (not public there), as the app's merged copy
// takes them (with the id of the merged class): an iterator over the given sequence.
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class SequenceIterator implements Iterator<Object> {
  private final Iterator<?> iterator;

  public SequenceIterator(Sequence<?> sequence, int id) {
    this.iterator = sequence.iterator();
  }

  @Override
  public boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public Object next() {
    return iterator.next();
  }
}
