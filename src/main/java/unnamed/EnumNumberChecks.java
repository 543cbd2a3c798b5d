package unnamed;

/**
 * The enum-number checks that IntValidators makes for enums whose values the code does not list.
 * As in HashUtil, the known numbers are the non-negative ones; the ...ForNumber forms give 0 for an
 * unknown number, else the number plus one.
 */
public final class EnumNumberChecks {
    private EnumNumberChecks() {
    }

    public static boolean isValidKind(int number) {
        return HashUtil.isKnownNumber(number);
    }

    public static boolean isValidState(int number) {
        return HashUtil.isKnownNumber(number);
    }

    public static boolean isValidMode(int number) {
        return HashUtil.isKnownNumber(number);
    }

    public static boolean isValidReason(int number) {
        return HashUtil.isKnownNumber(number);
    }

    public static int stageForNumber(int number) {
        return HashUtil.forNumber(number);
    }

    public static int phaseForNumber(int number) {
        return HashUtil.forNumber(number);
    }
}
