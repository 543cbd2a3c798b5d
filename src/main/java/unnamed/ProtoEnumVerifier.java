package unnamed;

/** An enum verifier under its obfuscated name: {@code a(n)} says whether n is a number its enum knows. */
public interface ProtoEnumVerifier {
    boolean a(int number);
}
