package unnamed;

/** The verifier of the view state holder (ProviderFactory3 default kind); no file calls a member. */
public interface Verifier {
}
