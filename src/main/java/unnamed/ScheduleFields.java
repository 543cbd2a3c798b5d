package unnamed;

/**
 * The enum verifier that SyncSchedule's two repeated enum fields share. The code names none of that
 * enum's constants, so it keeps every known number (as HashUtil.isKnownNumber).
 */
public final class ScheduleFields {
    public static final ProtoEnumVerifier valueVerifier = HashUtil::isKnownNumber;

    private ScheduleFields() {
    }
}
