/*
 * Holds two shared ClientBuilder instances: the target device client factory and a plain builder
 * constructed with 0.
 */
package unnamed;

public final class TargetDeviceApis {
    public static final ClientBuilder targetDeviceApi = new TargetDeviceClientFactory();
    public static final ClientBuilder defaultApi = new ClientBuilder(0);
}
