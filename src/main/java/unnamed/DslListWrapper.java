package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * A read-only view of a message's repeated field, as the message DSL hands it to its builders'
 * callers; it reads through to the list it wraps.
 */
public final class DslListWrapper<E> extends AbstractList<E> {
    private final List<E> delegate;

    public DslListWrapper(List<E> delegate) {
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
