package unnamed;

/** A state of the export screen: the user confirms the export with the screen lock. */
public final class BiometricPromptState extends CustomD2DProtos {
    public static final BiometricPromptState INSTANCE = new BiometricPromptState();

    private BiometricPromptState() {
        super((byte[]) null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof BiometricPromptState;
    }

    @Override
    public final int hashCode() {
        return 1036894890;
    }

    @Override
    public final String toString() {
        return "Authentication";
    }
}
