package unnamed;

/**
 * Puts one group of flag keys with their default values into a map being built. Registrars
 * implement it under one of three names; each name hands on to the next, so that any of them
 * reaches the registrar's own.
 */
public interface FlagRegistrar {
    default void register(ImmutableMapBuilder builder) {
        configure(builder);
    }

    default void configure(ImmutableMapBuilder builder) {
        write(builder);
    }

    default void write(ImmutableMapBuilder builder) {
        register(builder);
    }
}
