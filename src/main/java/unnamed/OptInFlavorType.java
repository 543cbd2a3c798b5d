package unnamed;

/** The backup opt-in flavors as a repeated message field holds them (open enum: unknown numbers read as UNRECOGNIZED). */
public enum OptInFlavorType implements ProtoEnum {
    OPT_IN_FLAVOR_UNSPECIFIED(0),
    PHOTOS_AND_VIDEOS(1),
    OTHER_DEVICE_DATA(2),
    DOCUMENTS(3),
    OS_MEDIA(4),
    UNRECOGNIZED(-1);

    public final int number;

    OptInFlavorType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return ProtoInternal.unrecognizedNumber();
        }
        return this.number;
    }

    public static OptInFlavorType forNumber(int value) {
        switch (value) {
            case 0:
                return OPT_IN_FLAVOR_UNSPECIFIED;
            case 1:
                return PHOTOS_AND_VIDEOS;
            case 2:
                return OTHER_DEVICE_DATA;
            case 3:
                return DOCUMENTS;
            case 4:
                return OS_MEDIA;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
