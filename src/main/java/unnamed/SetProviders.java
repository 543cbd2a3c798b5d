package unnamed;

import java.util.List;
import java.util.Set;

/** The set-multibinding calls of {@link BindingUtils} under the names part of the graph uses. */
public final class SetProviders {
    private SetProviders() {}

    public static void addCollection(javax.inject.Provider<?> provider, List collectionProviders) {
        BindingUtils.addCollection(provider, collectionProviders);
    }

    public static void addElement(javax.inject.Provider<?> provider, List elementProviders) {
        BindingUtils.addElement(provider, elementProviders);
    }

    public static <T> Provider<Set<T>> build(List elementProviders, List collectionProviders) {
        return BindingUtils.setFactory(elementProviders, collectionProviders);
    }
}
