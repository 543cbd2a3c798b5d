/*
 * Wraps a List and exposes it through the List interface while refusing changes: reads, searches,
 * iterators and subList go straight to the held list, and mutating calls either throw
 * UnsupportedOperationException here or pass to HashUtil's read-only helpers. The list is stored,
 * not copied, so later changes to it show through the wrapper. Default-method calls such as
 * forEach, stream and spliterator are routed through the j$ helper classes, and toString prints
 * only the size.
 */
package unnamed;

import j$.lang.Iterable$_CC;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;
import j$.util.Collection$_CC;
import j$.util.List$_CC;
import java.util.Spliterator;
import java.util.stream.Stream;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public final class ReadOnlyList<E> implements List<E>, j$.util.List, KMappedMarker {
    /**
     * Stored without a null check, so a null list only fails on first use.
     */
    private final List<E> delegate;

    public ReadOnlyList(List<E> list) {
        this.delegate = list;
    }

    @Override
    public final void add(int i, E e) {
        // Index-based mutators throw directly; the element and bulk forms below return whatever
        // HashUtil's helper returns.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection<? extends E> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean add(E e) {
        // Single-element add and remove both return HashUtil.readOnlyElementOp(), so they share
        // one behavior.
        return HashUtil.readOnlyElementOp();
    }

    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        return HashUtil.readOnlyBulkOp();
    }

    @Override
    public final void clear() {
        HashUtil.readOnlyClear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        // getClass() on the argument throws NullPointerException for a null collection before the
        // delegate sees it.
        collection.getClass();
        return this.delegate.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same object is equal, a non-List never is, and any other List is compared against
        // the wrapped list through StringUtils2.areEqual.
        return this == obj ? true : !(obj instanceof List) ? false : StringUtils2.areEqual(this.delegate, obj);
    }

    @Override
    public final void forEach(Consumer consumer) {
        // Routed to the j$ default implementation so the wrapper needs no loop of its own.
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public final E get(int i) {
        return this.delegate.get(i);
    }

    @Override
    public final int hashCode() {
        // The hash comes straight from the wrapped list, so it matches that list's own hashCode.
        return this.delegate.hashCode();
    }

    @Override
    public final int indexOf(Object obj) {
        return this.delegate.indexOf(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Iterator<E> iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return this.delegate.lastIndexOf(obj);
    }

    @Override
    public final ListIterator<E> listIterator() {
        return this.delegate.listIterator();
    }

    @Override
    public final Stream parallelStream() {
        return Collection$_CC.$default$parallelStream(this);
    }

    @Override
    public final E remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object obj) {
        return HashUtil.readOnlyElementOp();
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        return HashUtil.readOnlyBulkOp();
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        return Collection$_CC.$default$removeIf(this, predicate);
    }

    @Override
    public final void replaceAll(UnaryOperator<E> unaryOperator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        return HashUtil.readOnlyBulkOp();
    }

    @Override
    public final E set(int i, E e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final void sort(Comparator<? super E> comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Spliterator spliterator() {
        return List$_CC.$default$spliterator(this);
    }

    @Override
    public final Stream stream() {
        return Collection$_CC.$default$stream(this);
    }

    @Override
    public final List<E> subList(int i, int i2) {
        return this.delegate.subList(i, i2);
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(IntFunction intFunction) {
        return Collection$_CC.$default$toArray(this, intFunction);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Both array-taking toArray paths use Kotlin's CollectionToArray; this typed one first
        // null-checks its argument with getClass().
        array.getClass();
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public final String toString() {
        // Contents are never printed: a wrapped list of three elements shows as [REDACTED size=3].
        return "[REDACTED size=" + this.delegate.size() + "]";
    }

    @Override
    public final ListIterator<E> listIterator(int i) {
        return this.delegate.listIterator(i);
    }
}
