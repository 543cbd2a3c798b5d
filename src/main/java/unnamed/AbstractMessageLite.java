package unnamed;

import java.util.List;

/** {@link ProtoCollections} under another name. */
public class AbstractMessageLite extends ProtoCollections {
    protected AbstractMessageLite() {
    }

    public static <T> void f(Iterable<T> values, List<? super T> list) {
        addAll(values, list);
    }
}
