package unnamed;

/** The enum verifier that the link quality message lists in its info; as in {@link FieldTypes}, it accepts every number. */
public final class LinkQualityEnums {
    public static final NumberVerifier VERIFIER = number -> true;

    private LinkQualityEnums() {
    }
}
