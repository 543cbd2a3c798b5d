package unnamed;

import java.util.List;

/** {@link ProtoCollections} under its obfuscated name. */
public class qoc extends ProtoCollections {
    protected qoc() {
    }

    public static <T> void f(Iterable<T> values, List<? super T> list) {
        addAll(values, list);
    }
}
