package unnamed;

public final class TargetDeviceApis {
    public static final isq targetDeviceApi = new TargetDeviceClientFactory();
    public static final isq defaultApi = new isq(0);
}
