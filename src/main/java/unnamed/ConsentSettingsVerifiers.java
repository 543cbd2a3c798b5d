package unnamed;

/** Enum verifier of the consent settings message; like {@link EnumVerifiers}, it keeps every number. */
public final class ConsentSettingsVerifiers {
    public static final NumberVerifier COUNT_VERIFIER = number -> true;

    private ConsentSettingsVerifiers() {
    }
}
