package unnamed;

/** A graph binding's value: the logger the loader of ProviderFactory2 kind 14 writes to. No file calls a member of it. */
public interface LoggerSource {
}
