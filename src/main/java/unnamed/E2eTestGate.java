package unnamed;

/**
 * Whether the device-to-device target may be driven by an end-to-end test over TCP: the test
 * broadcasts the port (e2e_tcp_target_port) that the target then connects to.
 */
public final class E2eTestGate {
    /** Whether a target service has registered its E2E port receiver. */
    private static volatile boolean registered;

    private E2eTestGate() {
    }

    public static void markRegistered() {
        registered = true;
    }

    public static boolean isEnabled() {
        return (Boolean) BackupFlags.enableTcpTransportInD2dForE2eTesting.get();
    }
}
