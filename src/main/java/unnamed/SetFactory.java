package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds a set from the values of its providers: one element from each of the first, all the
 * elements of each collection from the second. a is the factory of the empty set.
 */
public final class SetFactory<T> implements Provider<Set<T>> {
    public static final SetFactory<Object> a = new SetFactory<>(Collections.emptyList(), Collections.emptyList());

    private final List<AppScope<T>> providers;
    private final List<AppScope<Collection<T>>> collectionProviders;

    public SetFactory(List<AppScope<T>> providers, List<AppScope<Collection<T>>> collectionProviders) {
        this.providers = providers;
        this.collectionProviders = collectionProviders;
    }

    /** The set, typed as a set even where callers hold this factory raw. */
    @Override
    public Set<T> get() {
        return a();
    }

    @Override
    public Set<T> a() {
        if (providers.isEmpty() && collectionProviders.isEmpty()) {
            return Collections.emptySet();
        }
        Set<T> result = new LinkedHashSet<>();
        for (AppScope<T> provider : providers) {
            T element = provider.get();
            if (element == null) {
                throw new NullPointerException("a null element was provided");
            }
            result.add(element);
        }
        for (AppScope<Collection<T>> provider : collectionProviders) {
            for (T element : provider.get()) {
                if (element == null) {
                    throw new NullPointerException("a null element was provided");
                }
                result.add(element);
            }
        }
        return Collections.unmodifiableSet(result);
    }
}
