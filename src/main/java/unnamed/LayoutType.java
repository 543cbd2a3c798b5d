/*
 * Enum of four layout kinds, each carrying a fixed int that getNumber returns and forNumber maps
 * back to the constant.
 */
package unnamed;

public enum LayoutType implements EnumLite {
    UNKNOWN(0),
    LAUNCHER_LAYOUT(1),
    RAW_LAUNCHER_LAYOUT(2),
    APP_MAPPING(3);

    public final int value;

    LayoutType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Prints the number, not the constant name, so LAUNCHER_LAYOUT shows as "1".
        return Integer.toString(value);
    }

    public static LayoutType forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return LAUNCHER_LAYOUT;
            case 2:
                return RAW_LAUNCHER_LAYOUT;
            case 3:
                return APP_MAPPING;
            default:
                // Numbers outside 0 to 3 give null, not UNKNOWN.
                return null;
        }
    }
}
