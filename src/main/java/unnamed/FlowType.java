/*
 * Protocol enum of setup flow types, numbered 0 through 5, with UNRECOGNIZED at -1.
 */
package unnamed;

public enum FlowType implements ProtoEnum {
    UNKNOWN_FLOW_TYPE(0),
    IOS(1),
    ANDROID_MANUAL_SETUP(2),
    ANDROID_PAIRED(3),
    SKIPPED(4),
    IOS_OS_MIGRATION(5),
    UNRECOGNIZED(-1);

    /**
     * Maps 0 through 5 to constants and returns null for anything else, including -1, so
     * UNRECOGNIZED never comes back from this method.
     */
    public static FlowType forNumber(int i) {

        FlowType flow;
        if (i == 0) {
            flow = FlowType.UNKNOWN_FLOW_TYPE;
        } else if (i == 1) {
            flow = FlowType.IOS;
        } else if (i == 2) {
            flow = FlowType.ANDROID_MANUAL_SETUP;
        } else if (i == 3) {
            flow = FlowType.ANDROID_PAIRED;
        } else if (i == 4) {
            flow = FlowType.SKIPPED;
        } else if (i != 5) {
            return null;
        } else {
            flow = FlowType.IOS_OS_MIGRATION;
        }
        return flow;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED asks UnknownValues.unrecognizedNumber() instead of returning its stored -1.
        return this == UNRECOGNIZED ? UnknownValues.unrecognizedNumber() : number;
    }

    @Override
    public final String toString() {
        // Prints the number, not the constant name: ANDROID_PAIRED prints 3, and UNRECOGNIZED
        // prints -1 even though getNumber takes another route.
        return Integer.toString(number);
    }

    private final int number;

    FlowType(int i) {
        this.number = i;
    }
}
