package unnamed;

/** The kind of user that owns a device or account. */
public enum OwnerUserType implements ProtoEnum {
    OWNER_USER_TYPE_UNKNOWN(0);

    public final int number;

    OwnerUserType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static OwnerUserType forNumber(int value) {
        switch (value) {
            case 0:
                return OWNER_USER_TYPE_UNKNOWN;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
