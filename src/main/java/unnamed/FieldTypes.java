package unnamed;

/**
 * More enum verifiers that messages list in their info (see {@link EnumVerifiers}).
 * The enums they stand for are not named in the messages that list them, and this runtime keeps
 * every enum number a field holds (the enum's UNRECOGNIZED answers for numbers it does not know),
 * so each verifier here accepts every number.
 */
public final class FieldTypes {
    public static final NumberVerifier accountInfoVerifier = FieldTypes::known;
    public static final NumberVerifier accountSyncVerifier = FieldTypes::known;
    public static final NumberVerifier backupIntervalVerifier = FieldTypes::known;
    public static final NumberVerifier backupRetriesVerifier = FieldTypes::known;
    public static final NumberVerifier backupSourceVerifier = FieldTypes::known;
    public static final NumberVerifier configVerifier = FieldTypes::known;
    public static final NumberVerifier consentFlagsVerifier = FieldTypes::known;
    public static final NumberVerifier deviceDataRecordCodeVerifier = FieldTypes::known;
    public static final NumberVerifier deviceDataRecordFlagsVerifier = FieldTypes::known;
    public static final NumberVerifier migrationVerifier = FieldTypes::known;
    public static final NumberVerifier rangeSpecVerifier = FieldTypes::known;
    public static final NumberVerifier scheduleVerifier = FieldTypes::known;
    public static final NumberVerifier settingsUpdateVerifier = FieldTypes::known;
    public static final NumberVerifier syncFirstVerifier = FieldTypes::known;
    public static final NumberVerifier syncSecondVerifier = FieldTypes::known;
    public static final NumberVerifier syncThirdVerifier = FieldTypes::known;
    public static final NumberVerifier toggleCodeVerifier = FieldTypes::known;
    public static final NumberVerifier toggleDetailVerifier = FieldTypes::known;
    public static final NumberVerifier toggleVerifier = FieldTypes::known;

    private FieldTypes() {
    }

    private static boolean known(int number) {
        return true;
    }
}
