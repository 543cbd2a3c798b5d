package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

/** Maps every element of a collection through a function, keeping iteration order. */
public final class CollectionTransforms {
    private CollectionTransforms() {
    }

    public static <F, T> List<T> transform(Collection<F> from, Function<? super F, ? extends T> function) {
        List<T> result = new ArrayList<>(from.size());
        for (F item : from) {
            result.add(function.apply(item));
        }
        return result;
    }
}
