package unnamed;

/** Kinds of signals that a message carries. */
public enum SignalType implements ProtoEnum {
    SIGNAL_TYPE_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    public final int number;

    SignalType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return ProtoInternal.unrecognizedNumber();
        }
        return this.number;
    }

    public static SignalType forNumber(int value) {
        switch (value) {
            case 0:
                return SIGNAL_TYPE_UNSPECIFIED;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
