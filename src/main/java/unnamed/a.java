package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Empty defaults of collection-valued flags. */
public final class a {
    private a() {
    }

    public static List<Object> s() {
        return Collections.emptyList();
    }

    public static Set<Object> r() {
        return Collections.emptySet();
    }
}
