package unnamed;

/**
 * Supplies one value (the root of the provider types: Provider2, Provider2, DaggerFactory, Provider, Factory, ...). Callers ask for it under several names (a(), get(), getValue(), create(),
 * provide()); an implementation writes one of them and the others hand on to it round the circle.
 */
public interface AppScope<T> extends javax.inject.Provider<T>, FactoryInputProvider<T> {
    @Override
    default T get() {
        return a();
    }

    default T a() {
        return getValue();
    }

    default T getValue() {
        return create();
    }

    default T create() {
        return provide();
    }

    default T provide() {
        return get();
    }
}
