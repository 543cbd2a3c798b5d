/*
 * Presents an IndexingMathCache as a java.util.Collection that can be read but not changed.
 * Membership and size queries go straight to the backing cache. Iteration comes from an iterator
 * built over a MapScanContinuation. Streams, spliterators, forEach and toArray(IntFunction) reuse
 * the j$ default implementations on top of this view. Every mutator either hands off to a HashUtil
 * reject helper or throws UnsupportedOperationException, and none of them touches backing.
 */
package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.Spliterator;
import j$.util.stream.Stream;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;

@SuppressWarnings("unchecked")
final class ReadOnlyCollectionView implements Collection<Object>, j$.util.Collection<Object>, ReadOnlyCollection {

  public final IndexingMathCache backing;

  public ReadOnlyCollectionView(IndexingMathCache backing) {
    this.backing = backing;
  }

  @Override
  public boolean contains(Object o) {
    return backing.contains(o);
  }

  @Override
  public boolean containsAll(Collection<?> c) {
    // An empty argument counts as contained, so this returns true without reading backing.
    if (c.isEmpty()) return true;
    // Stops at the first element the cache lacks; for c = [a, b] with b absent, it checks a and
    // then returns false at b.
    for (Object o : c) {
      if (!backing.contains(o)) return false;
    }
    return true;
  }

  @Override
  public void forEach(Consumer<? super Object> consumer) {
    Iterable$_CC.$default$forEach(this, consumer);
  }

  @Override
  public int size() {
    // Reads the count field directly, while isEmpty asks the cache itself.
    return backing.count;
  }

  @Override
  public boolean isEmpty() {
    return backing.isEmpty();
  }

  @Override
  public String toString() {
    return CollectionUtils2.join(this, null, "[", "]", null, 57);
  }

  @Override
  public Iterator<Object> iterator() {
    // Each call creates a new continuation state around this view before the iterator is built
    // from it.
    MapScanContinuation state = new MapScanContinuation(this, null, 2);
    return FutureAwaitKt.buildIterator(state);
  }

  @Override
  public Stream parallelStream() {
    return Collection$_CC.$default$parallelStream(this);
  }

  @Override
  public Spliterator spliterator() {
    return Collection$_CC.$default$spliterator(this);
  }

  @Override
  public Stream stream() {
    return Collection$_CC.$default$stream(this);
  }

  @Override
  public Object[] toArray(Object[] array) {
    return ArrayConversions.copyIntoArray(this, array);
  }

  @Override
  public Object[] toArray(IntFunction function) {
    return Collection$_CC.$default$toArray(this, function);
  }

  @Override
  public Object[] toArray() {
    return ArrayConversions.copyToArray(this);
  }

  @Override
  public boolean add(Object e) {
    return HashUtil.rejectBoolean();
  }

  @Override
  public boolean remove(Object o) {
    return HashUtil.rejectBoolean();
  }

  @Override
  public boolean addAll(Collection<?> c) {
    return HashUtil.rejectBulk();
  }

  @Override
  public boolean removeAll(Collection<?> c) {
    return HashUtil.rejectBulk();
  }

  @Override
  public boolean removeIf(Predicate<? super Object> filter) {
    // Unlike the other mutators, this throws directly instead of calling a HashUtil helper.
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    return HashUtil.rejectBulk();
  }

  @Override
  public void clear() {
    HashUtil.rejectClear();
  }
}
