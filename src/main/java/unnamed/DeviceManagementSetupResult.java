/*
 * Singleton SetupResult for result code 109: D2dRestoreNode.performParseResult returns INSTANCE
 * for 109, and the inherited toActivityResult turns it back into ActivityResult(109, null). The
 * public constructor ignores its argument, and every instance equals every other.
 */
package unnamed;

public final class DeviceManagementSetupResult extends SetupResult {
    public static final DeviceManagementSetupResult INSTANCE = new DeviceManagementSetupResult(0);

    private DeviceManagementSetupResult() {
    }

    public DeviceManagementSetupResult(int i) {
        super(0);
    }

    @Override
    public final int getCode() {
        return 109;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof DeviceManagementSetupResult;
    }

    @Override
    public final int hashCode() {
        return 1592198031;
    }

    @Override
    public final String toString() {
        return "DeviceManagementSetup";
    }
}
