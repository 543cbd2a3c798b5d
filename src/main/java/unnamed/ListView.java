package unnamed;

import java.util.List;

/** {@link ProtoList2} under the name these callers use. */
public class ListView<E> extends ProtoList2<E> {
    public ListView(List<E> delegate) {
        super(delegate);
    }
}
