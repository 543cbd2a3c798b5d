package unnamed;

/**
 * Enum verifiers that messages list in their info, for fields whose enums live in other versions of the code.
 * The enums they stand for are not named in the messages that list them, and this runtime keeps
 * every enum number a field holds (the enum's UNRECOGNIZED answers for numbers it does not know),
 * so each verifier here accepts every number.
 */
public final class EnumVerifiers {
    public static final NumberVerifier BOUNDS_CONFIG = EnumVerifiers::known;
    public static final NumberVerifier INDEX_VERIFIER = EnumVerifiers::known;
    public static final NumberVerifier ITEM_VERIFIER = EnumVerifiers::known;
    public static final NumberVerifier MODE_CONFIG = EnumVerifiers::known;
    public static final NumberVerifier PENDING_ITEM_VERIFIER = EnumVerifiers::known;
    public static final NumberVerifier RANGE_CONFIG = EnumVerifiers::known;
    public static final NumberVerifier REASON_VERIFIER = EnumVerifiers::known;
    public static final NumberVerifier REPORT_COUNT_VERIFIER = EnumVerifiers::known;
    public static final NumberVerifier TIMING_CONFIG = EnumVerifiers::known;
    public static final NumberVerifier TRACE_CONFIG = EnumVerifiers::known;
    public static final NumberVerifier VERSION_VERIFIER = EnumVerifiers::known;
    public static final NumberVerifier addedVerifier = EnumVerifiers::known;
    public static final NumberVerifier backupOptionsEnumVerifier = EnumVerifiers::known;
    public static final NumberVerifier backupScheduleEnumVerifier = EnumVerifiers::known;
    public static final NumberVerifier backupStatusEnumVerifier = EnumVerifiers::known;
    public static final NumberVerifier backupStatusTrailingEnumVerifier = EnumVerifiers::known;
    public static final NumberVerifier bandwidthAvgRate = EnumVerifiers::known;
    public static final NumberVerifier bandwidthDownload = EnumVerifiers::known;
    public static final NumberVerifier colsVerifier = EnumVerifiers::known;
    public static final NumberVerifier crcVerifier = EnumVerifiers::known;
    public static final NumberVerifier lineCountVerifier = EnumVerifiers::known;
    public static final NumberVerifier majorVerifier = EnumVerifiers::known;
    public static final NumberVerifier methodVerifier = EnumVerifiers::known;
    public static final NumberVerifier originalIdVerifier = EnumVerifiers::known;
    public static final NumberVerifier pageIndexVerifier = EnumVerifiers::known;
    public static final NumberVerifier payloadVerifier = EnumVerifiers::known;
    public static final NumberVerifier quotaBlocked = EnumVerifiers::known;
    public static final NumberVerifier quotaLevel = EnumVerifiers::known;
    public static final NumberVerifier quotaPriority = EnumVerifiers::known;
    public static final NumberVerifier quotaReason = EnumVerifiers::known;
    public static final NumberVerifier quotaSize = EnumVerifiers::known;
    public static final NumberVerifier restoreOptionsEnumVerifier = EnumVerifiers::known;
    public static final NumberVerifier restoreOptionsTrailingEnumVerifier = EnumVerifiers::known;
    public static final NumberVerifier rowsVerifier = EnumVerifiers::known;
    public static final NumberVerifier startVerifier = EnumVerifiers::known;
    public static final NumberVerifier transferStatus = EnumVerifiers::known;
    public static final NumberVerifier widthVerifier = EnumVerifiers::known;
    public static final NumberVerifier windowState = EnumVerifiers::known;
    public static final NumberVerifier catalogSecondVerifier = EnumVerifiers::known;
    public static final NumberVerifier catalogThirdVerifier = EnumVerifiers::known;
    public static final NumberVerifier commonVerifier = EnumVerifiers::known;
    public static final NumberVerifier catalogVerifier = EnumVerifiers::known;
    public static final NumberVerifier checkpointVerifier = EnumVerifiers::known;
    public static final NumberVerifier chunkInfoVerifier = EnumVerifiers::known;
    public static final NumberVerifier chunkRefVerifier = EnumVerifiers::known;
    public static final NumberVerifier deviceVerifier = EnumVerifiers::known;
    public static final NumberVerifier noticeVerifier = EnumVerifiers::known;
    public static final NumberVerifier policyVerifier = EnumVerifiers::known;
    public static final NumberVerifier syncSettingsVerifier = EnumVerifiers::known;

    private EnumVerifiers() {
    }

    private static boolean known(int number) {
        return true;
    }
}
