package unnamed;

/** A graph binding's value: the seed the random source of ProviderFactory2 kind 19 starts from. No file calls a member of it. */
public interface SeedSource {
}
