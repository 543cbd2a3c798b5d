package unnamed;

/** Whether an alarm vibrates, as an alarm record stores it. */
public enum VibrationType implements ProtoEnum {
    VIBRATION_TYPE_ENABLED(1),
    VIBRATION_TYPE_DISABLED(2),
    UNRECOGNIZED(-1);

    private final int number;

    VibrationType(int i) {
        this.number = i;
    }

    public static VibrationType forNumber(int i) {
        switch (i) {
            case 1:
                return VIBRATION_TYPE_ENABLED;
            case 2:
                return VIBRATION_TYPE_DISABLED;
            default:
                return null;
        }
    }

    @Override // unnamed.ProtoEnum
    public final int getNumber() {
        return this == UNRECOGNIZED ? UnknownValues.unrecognizedNumber() : this.number;
    }

    public final String toString() {
        return Integer.toString(this.number);
    }
}
