package unnamed;

/** A repeated int field (enum numbers and the like). */
public interface ProtoIntList extends ProtoList<Integer> {

    default int getInt(int index) {
        return get(index);
    }

    default void addInt(int value) {
        add(value);
    }
}
