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

    /** The hash of a boolean, as Boolean.hashCode gives it. */
    public static int x(boolean value) {
        return Boolean.hashCode(value);
    }

    /** The text between a prefix and a suffix: prefix + text + suffix. */
    public static String aZ(String text, String prefix, String suffix) {
        return prefix + text + suffix;
    }
}
