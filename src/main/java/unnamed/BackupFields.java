package unnamed;

/** Enum verifiers that backup range messages list in their info; as in {@link FieldTypes}, they accept every number. */
public final class BackupFields {
    public static final NumberVerifier leadingVerifier = BackupFields::known;
    public static final NumberVerifier trailingVerifier = BackupFields::known;

    private BackupFields() {
    }

    private static boolean known(int number) {
        return true;
    }
}
