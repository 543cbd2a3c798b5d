package unnamed;

/** Which backup opt-in the user was shown during setup. */
public enum OptInTypeShown implements ProtoEnum {
    UNSPECIFIED(0),
    BACKUP_TOGGLE(1),
    RESTORE_SCREEN(2),
    BACKUP_AND_PHOTOS_TOGGLES(3),
    NO_OPT_IN_CONSENT_TRANSFERRED_PHOTOS_AND_DEVICE_DATA(4),
    UNRECOGNIZED(-1);

    private final int number;

    OptInTypeShown(int number) {
        this.number = number;
    }

    /** The type of a stored number; null for a number no type has. */
    public static OptInTypeShown forNumber(int number) {
        switch (number) {
            case 0:
                return UNSPECIFIED;
            case 1:
                return BACKUP_TOGGLE;
            case 2:
                return RESTORE_SCREEN;
            case 3:
                return BACKUP_AND_PHOTOS_TOGGLES;
            case 4:
                return NO_OPT_IN_CONSENT_TRANSFERRED_PHOTOS_AND_DEVICE_DATA;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }
}
