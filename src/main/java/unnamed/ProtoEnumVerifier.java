package unnamed;

/** An enum verifier: {@code a(n)} says whether n is a number its enum knows. */
public interface ProtoEnumVerifier {
    boolean a(int number);
}
