package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/** The list behind every repeated field; it stands under each of the runtime's list names. */
public class ProtobufArrayList<E> extends AbstractList<E> implements ProtobufList<E>, ProtoList<E>, ShortNameProtobufList<E>, ProtoRepeatedList<E>, ByteList<E>, EnumVerifier<E>, ValueList<E>, RandomAccess {

    public static final ProtobufArrayList EMPTY_LIST = new ProtobufArrayList<>(new ArrayList<>(0), false);

    private final List<E> elements;
    private boolean modifiable;

    public ProtobufArrayList() {
        this(new ArrayList<>(10), true);
    }

    protected ProtobufArrayList(List<E> elements, boolean modifiable) {
        this.elements = elements;
        this.modifiable = modifiable;
    }

    @SuppressWarnings("unchecked")
    public static <E> ProtobufArrayList<E> emptyList() {
        return (ProtobufArrayList<E>) EMPTY_LIST;
    }

    @Override
    public final boolean isModifiable() {
        return modifiable;
    }

    /** {@link #isModifiable} under its obfuscated name. */
    @Override
    public final boolean c() {
        return modifiable;
    }

    @Override
    public final void makeImmutable() {
        modifiable = false;
    }

    @Override
    public ProtobufArrayList<E> mutableCopyWithCapacity(int capacity) {
        if (capacity < elements.size()) {
            throw new IllegalArgumentException();
        }
        List<E> copy = new ArrayList<>(capacity);
        copy.addAll(elements);
        return new ProtobufArrayList<>(copy, true);
    }

    protected final void ensureIsMutable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        modCount++;
        return elements.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        modCount++;
        elements.add(index, element);
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        modCount++;
        return elements.remove(index);
    }
}
