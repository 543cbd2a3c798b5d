package unnamed;

/** Stages of device setup; FINAL_HOLD is the hold before setup finishes. */
public enum SetupStage implements ProtoEnum {
    SETUP_STAGE_UNSPECIFIED(0),
    FINAL_HOLD(1),
    UNRECOGNIZED(-1);

    public final int number;

    SetupStage(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return ProtoInternal.unrecognizedNumber();
        }
        return this.number;
    }

    public static SetupStage forNumber(int value) {
        switch (value) {
            case 0:
                return SETUP_STAGE_UNSPECIFIED;
            case 1:
                return FINAL_HOLD;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
