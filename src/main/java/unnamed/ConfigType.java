package unnamed;

/**
 * The configuration type of a stored runtime property registration (PropertyProto.typeValue),
 * handed on to the flag service as ConfigUpdate.configType. Its constants are in no file: only
 * UNKNOWN (0) is named by a caller (a guess at its number), so any other stored number reads as
 * UNKNOWN too.
 */
public enum ConfigType {
    UNKNOWN(0);

    public final int value;

    ConfigType(int value) {
        this.value = value;
    }

    /** The constant with this number, or null when none has it. */
    public static ConfigType fromNumber(int number) {
        for (ConfigType type : values()) {
            if (type.value == number) {
                return type;
            }
        }
        return null;
    }
}
