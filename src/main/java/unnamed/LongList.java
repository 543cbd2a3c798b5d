package unnamed;

/** A repeated long field: the list behind it takes and gives longs. */
public interface LongList<E> extends ProtoList<E> {

    default long getLong(int index) {
        return ((Number) get(index)).longValue();
    }

    @SuppressWarnings("unchecked")
    default void addLong(long value) {
        add((E) Long.valueOf(value));
    }
}
