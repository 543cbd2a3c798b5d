package unnamed;

/** A graph binding's value: the limits the job coordinator of ProviderFactory2 kind 18 applies. No file calls a member of it. */
public interface LimitSource {
}
