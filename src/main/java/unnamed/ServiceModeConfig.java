package unnamed;

/** The mode a configured service runs in (ServiceFactory kind 10 requires mode 3 or 4; 4 is the default). */
public final class ServiceModeConfig {
    public final int mode;
    public final Object extra;

    public ServiceModeConfig(int mode, Object extra) {
        this.mode = mode;
        this.extra = extra;
    }
}
