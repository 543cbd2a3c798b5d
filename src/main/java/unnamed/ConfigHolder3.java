package unnamed;

/**
 * Supplies one configuration object. Callers ask for it under several names; an implementation
 * writes one of get(), getConfig(), features(), getFlags(), createProtocolProxy(),
 * createController() and convert(), and the others hand on to it round the circle.
 */
public interface ConfigHolder3<T> {
    default T get() {
        return getConfig();
    }

    default T getConfig() {
        return features();
    }

    default T features() {
        return getFlags();
    }

    default T getFlags() {
        return createProtocolProxy();
    }

    default T createProtocolProxy() {
        return createController();
    }

    default T createController() {
        return convert();
    }

    default T convert() {
        return get();
    }

    default T value() {
        return get();
    }

    default T cn() {
        return get();
    }

    default T create() {
        return get();
    }
}
