package unnamed;

import java.util.List;

/** A repeated field of a message: a list that can be frozen once its message is built. */
public interface ProtobufList<E> extends List<E> {

    boolean isModifiable();

    void makeImmutable();

    ProtobufList<E> mutableCopyWithCapacity(int capacity);
}
