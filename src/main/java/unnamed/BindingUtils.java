package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Multibinding helpers of the dependency graph: a set is built from providers of single elements
 * and providers of whole collections, gathered into lists presized to the number of contributions.
 */
public final class BindingUtils {
    private BindingUtils() {}

    public static <T> List<T> presizedList(int size) {
        return size == 0 ? new ArrayList<T>(0) : new ArrayList<T>(size);
    }

    /** Adds a provider whose whole collection goes into the set. */
    @SuppressWarnings("unchecked")
    public static void addCollection(javax.inject.Provider<?> provider, List collectionProviders) {
        collectionProviders.add(provider);
    }

    /** Adds a provider of one element of the set. */
    @SuppressWarnings("unchecked")
    public static void addElement(javax.inject.Provider<?> provider, List elementProviders) {
        elementProviders.add(provider);
    }

    /**
     * A provider that builds a new unmodifiable set on each get: every element provider's value, then
     * every collection provider's values. Null values are refused.
     */
    public static <T> Provider<Set<T>> setFactory(List elementProviders, List collectionProviders) {
        List<javax.inject.Provider<?>> elements = new ArrayList<>(elementProviders);
        List<javax.inject.Provider<?>> collections = new ArrayList<>(collectionProviders);
        return new Provider<Set<T>>() {
            @Override
            @SuppressWarnings("unchecked")
            public Set<T> get() {
                Set<T> out = new LinkedHashSet<>();
                for (javax.inject.Provider<?> p : elements) {
                    out.add((T) ProviderChecks.checkNotNull(p.get()));
                }
                for (javax.inject.Provider<?> p : collections) {
                    for (Object value : (Collection<?>) p.get()) {
                        out.add((T) ProviderChecks.checkNotNull(value));
                    }
                }
                return out.isEmpty() ? Collections.<T>emptySet() : Collections.unmodifiableSet(out);
            }
        };
    }

    /** A provider of the map of providers that the builder holds. */
    public static <K, V> Provider<Map<K, V>> mapFactory(MapBuilder<K, V> builder) {
        return ProviderChecks.mapProvider(builder);
    }
}
