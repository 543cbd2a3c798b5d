package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/** Another name of {@link ProtoList}, a repeated field; {@code of} and {@code copyOf} make a frozen one. */
public interface ValueList<E> extends ProtoList<E> {

    @SafeVarargs
    static <E> ValueList<E> of(E... elements) {
        return copyOf(Arrays.asList(elements));
    }

    static <E> ValueList<E> copyOf(Collection<? extends E> elements) {
        ProtobufArrayList<E> list = new ProtobufArrayList<>(new ArrayList<E>(elements), true);
        list.makeImmutable();
        return list;
    }
}
