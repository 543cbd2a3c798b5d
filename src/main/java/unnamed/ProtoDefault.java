package unnamed;

/** An enum verifier that messages list in their info; as in {@link FieldTypes}, it accepts every number. */
public final class ProtoDefault {
    public static final NumberVerifier verifier = number -> true;

    private ProtoDefault() {
    }
}
