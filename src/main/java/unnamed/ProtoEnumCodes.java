package unnamed;

/**
 * The calendar importers' enum codes: a known proto enum number n gives n + 2, and an unknown
 * number gives 0, which the callers read as the first value.
 */
public final class ProtoEnumCodes {
    private ProtoEnumCodes() {
    }

    /** An attendee's response status: numbers 0 to 4, where 2 is accepted, 3 declined and 4 tentative. */
    public static int responseStatusCode(int number) {
        return number >= 0 && number <= 4 ? number + 2 : 0;
    }

    /** An event's status: numbers 0 to 4, where 2 is confirmed and 4 cancelled. */
    public static int eventStatusCode(int number) {
        return number >= 0 && number <= 4 ? number + 2 : 0;
    }
}
