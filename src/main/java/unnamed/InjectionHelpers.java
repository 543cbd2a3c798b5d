package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Checks and collection helpers of the injection machinery. */
public final class InjectionHelpers {
    private InjectionHelpers() {}

    public static void s(boolean expression, String message) {
        ConfigFactory.checkState(expression, message);
    }

    /** An empty list with room for the given number of elements. */
    public static <T> List<T> r(int expectedSize) {
        return new ArrayList<>(expectedSize);
    }

    /** An empty map that holds the given number of entries without growing. */
    public static <K, V> Map<K, V> q(int expectedSize) {
        return new LinkedHashMap<>(expectedSize < 3 ? expectedSize + 1 : (int) Math.ceil(expectedSize / 0.75));
    }

    /**
     * The view-model factory of an injected fragment: the app graph makes the view models it has a
     * binding for (the quick-start screens'), the fragment's default factory the others.
     */
    public static <F> F w(Object fragment, F defaultFactory) {
        return ViewModelFactories.forActivity(fragment, defaultFactory);
    }

    /** The view-model factory of an injected activity; see {@link #w}. */
    public static <F> F v(Object activity, F defaultFactory) {
        return defaultFactory;
    }
}
