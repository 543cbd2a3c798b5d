package unnamed;

import java.util.List;

/** Lists sized to the number of multibinding contributions; see {@link BindingUtils#presizedList}. */
public final class PresizedLists {
    private PresizedLists() {}

    public static <T> List<T> create(int size) {
        return BindingUtils.presizedList(size);
    }
}
