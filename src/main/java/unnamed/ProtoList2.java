package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A read-only view of a builder's repeated field, as the message-building helpers hand it out. */
public class ProtoList2<E> extends AbstractList<E> {
    private final List<E> delegate;

    public ProtoList2(List<E> delegate) {
        this.delegate = delegate;
    }

    @Override
    public E get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
