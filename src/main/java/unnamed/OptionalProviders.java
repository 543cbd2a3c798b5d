package unnamed;

import java.util.Collections;
import java.util.Set;

/** Providers of present optional bindings, as {@link Optional2} values. */
public final class OptionalProviders {
    private OptionalProviders() {}

    /** The optional holds the value that the provider gives, asked for on each get. */
    public static <T> Provider<OptionalValue<T>> ofValue(javax.inject.Provider<T> provider) {
        return new Provider<OptionalValue<T>>() {
            @Override
            public OptionalValue<T> get() {
                return Optional2.of(provider.get());
            }
        };
    }

    public static <T> Provider<OptionalValue<T>> ofInstance(javax.inject.Provider<T> provider) {
        return ofValue(provider);
    }

    /**
     * The optional holds the provider itself, so its value is made only when it is asked for. Raw,
     * as the graph keeps it under its own provider type.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Provider ofProvider(javax.inject.Provider<?> provider) {
        Optional2 present = Optional2.of(provider);
        return new Provider() {
            @Override
            public Object get() {
                return present;
            }
        };
    }

    /** The value that an optional binding's provider holds, or null when it is absent. */
    public static Object valueOrNull(javax.inject.Provider<?> optional) {
        Optional2<?> value = (Optional2<?>) optional.get();
        return value.isPresent() ? value.get() : null;
    }

    /**
     * For an optional binding that holds a provider ({@link #ofProvider}): what that provider
     * gives, or null when the binding is absent.
     */
    public static Object providedOrNull(javax.inject.Provider<?> optional) {
        Object provider = valueOrNull(optional);
        return provider == null ? null : ((javax.inject.Provider<?>) provider).get();
    }

    /**
     * A set contribution that holds the element's value when the optional binding (a feature's
     * configuration) is present, and nothing when it is absent.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Set elementIfPresent(javax.inject.Provider<?> optional, javax.inject.Provider<?> element) {
        return valueOrNull(optional) == null ? Collections.emptySet() : Collections.singleton(element.get());
    }
}
