package unnamed;

/**
 * The enum codes of the OS-migration config conditions' keys: a known proto number n gives n + 2,
 * any other number 0 (the callers treat 0 as 1, UNRECOGNIZED), as RestoreSetupUtils's
 * conditionKeyToString and sdkConditionKeyToString read them.
 */
public final class EnumIndexes {
    private EnumIndexes() {
    }

    /** A build string condition's key: UNSPECIFIED (0) to BUILD_TAGS (7). */
    public static int stringConditionKeyIndex(int number) {
        return number >= 0 && number <= 7 ? number + 2 : 0;
    }

    /** A build int condition's key: UNSPECIFIED (0) or SDK_VERSION (1). */
    public static int intConditionKeyIndex(int number) {
        return number >= 0 && number <= 1 ? number + 2 : 0;
    }
}
