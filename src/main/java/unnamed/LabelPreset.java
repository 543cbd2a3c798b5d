package unnamed;

/** Preset label of a contact field (phone, email, relation, website, postal address, event). */
public enum LabelPreset implements ProtoEnum {
    PRESET_UNSPECIFIED(0),
    PRESET_ANNIVERSARY(1),
    PRESET_ASSISTANT(2),
    PRESET_BLOG(3),
    PRESET_BROTHER(4),
    PRESET_CALLBACK(5),
    PRESET_CAR(6),
    PRESET_CHILD(7),
    PRESET_COMPANY_MAIN(8),
    PRESET_DOMESTIC_PARTNER(9),
    PRESET_FATHER(10),
    PRESET_FRIEND(11),
    PRESET_FTP(12),
    PRESET_HOME(13),
    PRESET_HOMEPAGE(14),
    PRESET_HOME_FAX(15),
    PRESET_ISDN(16),
    PRESET_MAIN(17),
    PRESET_MANAGER(18),
    PRESET_MMS(19),
    PRESET_MOBILE(20),
    PRESET_MOTHER(21),
    PRESET_OTHER(22),
    PRESET_OTHER_FAX(23),
    PRESET_PAGER(24),
    PRESET_PARENT(25),
    PRESET_PARTNER(26),
    PRESET_PROFILE(27),
    PRESET_RADIO(28),
    PRESET_REFERRED_BY(29),
    PRESET_RELATIVE(30),
    PRESET_SISTER(31),
    PRESET_SPOUSE(32),
    PRESET_TELEX(33),
    PRESET_TTY_TDD(34),
    PRESET_WORK(35),
    PRESET_WORK_FAX(36),
    PRESET_WORK_MOBILE(37),
    PRESET_WORK_PAGER(38),
    UNRECOGNIZED(-1);

    private final int number;

    LabelPreset(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return UnknownValues.unrecognizedNumber();
        }
        return this.number;
    }

    public static LabelPreset forNumber(int value) {
        switch (value) {
            case 0:
                return PRESET_UNSPECIFIED;
            case 1:
                return PRESET_ANNIVERSARY;
            case 2:
                return PRESET_ASSISTANT;
            case 3:
                return PRESET_BLOG;
            case 4:
                return PRESET_BROTHER;
            case 5:
                return PRESET_CALLBACK;
            case 6:
                return PRESET_CAR;
            case 7:
                return PRESET_CHILD;
            case 8:
                return PRESET_COMPANY_MAIN;
            case 9:
                return PRESET_DOMESTIC_PARTNER;
            case 10:
                return PRESET_FATHER;
            case 11:
                return PRESET_FRIEND;
            case 12:
                return PRESET_FTP;
            case 13:
                return PRESET_HOME;
            case 14:
                return PRESET_HOMEPAGE;
            case 15:
                return PRESET_HOME_FAX;
            case 16:
                return PRESET_ISDN;
            case 17:
                return PRESET_MAIN;
            case 18:
                return PRESET_MANAGER;
            case 19:
                return PRESET_MMS;
            case 20:
                return PRESET_MOBILE;
            case 21:
                return PRESET_MOTHER;
            case 22:
                return PRESET_OTHER;
            case 23:
                return PRESET_OTHER_FAX;
            case 24:
                return PRESET_PAGER;
            case 25:
                return PRESET_PARENT;
            case 26:
                return PRESET_PARTNER;
            case 27:
                return PRESET_PROFILE;
            case 28:
                return PRESET_RADIO;
            case 29:
                return PRESET_REFERRED_BY;
            case 30:
                return PRESET_RELATIVE;
            case 31:
                return PRESET_SISTER;
            case 32:
                return PRESET_SPOUSE;
            case 33:
                return PRESET_TELEX;
            case 34:
                return PRESET_TTY_TDD;
            case 35:
                return PRESET_WORK;
            case 36:
                return PRESET_WORK_FAX;
            case 37:
                return PRESET_WORK_MOBILE;
            case 38:
                return PRESET_WORK_PAGER;
            default:
                return null;
        }
    }
}
