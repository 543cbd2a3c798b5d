package unnamed;

/**
 * The consent setting a consent row stands for (SettingReference's value when its valueCase is 1).
 * Only SETTING_UNSPECIFIED is named in the code; the other settings (ConsentAdapter switches on
 * ordinals up to 75) are named in no file, so they are not listed (a guess left open) and their
 * numbers come back as null from forNumber, which callers read as SETTING_UNSPECIFIED.
 */
public enum ConsentSetting implements ProtoEnum {
    SETTING_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    private final int number;

    ConsentSetting(int number) {
        this.number = number;
    }

    public static ConsentSetting forNumber(int value) {
        switch (value) {
            case 0:
                return SETTING_UNSPECIFIED;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return ProtoInternal.unrecognizedNumber();
        }
        return number;
    }
}
