// Stand-in for Guava's MoreCollectors.toOptional(), under the name the code gives it: collects a stream of at
// most one element into an Optional; a second element fails with IllegalArgumentException.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collector;

public final class OptionalCollectors {
    public static final Collector<Object, ?, Optional<Object>> TO_OPTIONAL =
            Collector.<Object, List<Object>, Optional<Object>>of(
                    ArrayList::new,
                    OptionalCollectors::add,
                    (left, right) -> {
                        for (Object element : right) {
                            add(left, element);
                        }
                        return left;
                    },
                    list -> list.isEmpty() ? Optional.empty() : Optional.of(list.get(0)));

    private OptionalCollectors() {
    }

    private static void add(List<Object> list, Object element) {
        if (!list.isEmpty()) {
            throw new IllegalArgumentException("expected one element but was: <" + list.get(0) + ", " + element + ">");
        }
        list.add(java.util.Objects.requireNonNull(element));
    }
}
