package unnamed;

/** Checks used by the injection machinery. */
public final class ConfigFactory {
    private ConfigFactory() {}

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /*
     * R8 merged these proto enums' number getters here: each takes an enum value as the code
     * holds it (its number plus one, 0 for none) and gives the number that the message stores.
     * CategoryCountEncoder writes a check detail's value with them, one per detail type.
     */

    public static int toLevel(int unboxed) {
        return CollectionUtils2.numberOf(unboxed);
    }

    public static int toLevelH(int unboxed) {
        return CollectionUtils2.numberOf(unboxed);
    }

    public static int toLevelI(int unboxed) {
        return CollectionUtils2.numberOf(unboxed);
    }

    public static int toLevelK(int unboxed) {
        return CollectionUtils2.numberOf(unboxed);
    }
}
