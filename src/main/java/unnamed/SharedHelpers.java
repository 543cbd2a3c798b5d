package unnamed;

/**
 * Enum lookups of the VE protos: the code of a proto enum number is the number plus one; 0 means
 * the number is unknown (a negative number).
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static int eventKindFromNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    public static int impressionModeFromNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
