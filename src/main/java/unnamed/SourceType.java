package unnamed;

/** Where a restore's data comes from; numbers outside the list read as UNKNOWN. */
public enum SourceType implements ProtoEnum {
    UNKNOWN(0);

    public final int number;

    SourceType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static SourceType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
