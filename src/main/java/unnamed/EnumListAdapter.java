package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A read-only view of a repeated enum field as its enum constants, converted by an {@link EnumMapper}. */
public class EnumListAdapter<T> extends AbstractList<T> {
    private final List<?> numbers;
    private final EnumMapper converter;

    public EnumListAdapter(List<?> numbers, EnumMapper converter) {
        this.numbers = numbers;
        this.converter = converter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get(int index) {
        return (T) converter.a(((Number) numbers.get(index)).intValue());
    }

    @Override
    public int size() {
        return numbers.size();
    }
}
