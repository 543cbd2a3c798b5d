package unnamed;

import java.util.Collections;
import java.util.List;

/** List helpers. */
public class ListFactory {
    protected ListFactory() {
    }

    public static <T> List<T> singleton(T value) {
        return Collections.singletonList(value);
    }
}
