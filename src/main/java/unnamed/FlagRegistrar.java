package unnamed;

/** Puts one group of flag keys with their default values into a map being built. */
public interface FlagRegistrar {
    void register(ImmutableMapBuilder builder);
}
