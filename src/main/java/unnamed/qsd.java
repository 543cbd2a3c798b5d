package unnamed;

import java.util.List;

/** {@link ProtoList2} under the name these callers use. */
public class qsd<E> extends ProtoList2<E> {
    public qsd(List<E> delegate) {
        super(delegate);
    }
}
