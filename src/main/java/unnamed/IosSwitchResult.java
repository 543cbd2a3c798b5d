/*
 * Singleton SetupResult for code 106; D2dRestoreNode maps 106 to INSTANCE and getCode gives 106
 * back, so the value round-trips. Any instance equals any other, matching the constant hashCode.
 */
package unnamed;

public final class IosSwitchResult extends SetupResult {
    public static final IosSwitchResult INSTANCE = new IosSwitchResult(0);

    private IosSwitchResult() {
    }

    public IosSwitchResult(int i) {
        super(0);
    }

    @Override
    public final int getCode() {
        return 106;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof IosSwitchResult;
    }

    @Override
    public final int hashCode() {
        return -1476791572;
    }

    @Override
    public final String toString() {
        return "IosSwitch";
    }
}
