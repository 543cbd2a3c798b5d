// Stand-in for the survey library's startup-config request message: the API key the survey client
// asks with and the request's platform code.
package unnamed;

public final class StartupConfigRequest extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final StartupConfigRequest defaultInstance = new StartupConfigRequest();
    public String key = "";
    public int code;

    static {
        ProtoMessage2.registerDefaultInstance(StartupConfigRequest.class, defaultInstance);
    }

    private StartupConfigRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new StartupConfigRequest();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(StartupConfigRequest.class);
            default:
                return null;
        }
    }
}
