/*
 * Message pairing an int id with a ServiceInfo2 reference that starts null, using this package's
 * common dispatch and registration.
 */
package unnamed;

public final class ServiceStatus extends ProtoMessage2 implements MessageLiteOrBuilder {
    public int id;
    public ServiceInfo2 service;

    private ServiceStatus() {
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        switch (methodId - 1) {
            case 2:
                // Two string entries; the nested type is not named in this array.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ServiceStatus(0);
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(ServiceStatus.class);
            default:
                return null;
        }
    }

    public static final ServiceStatus defaultInstance = new ServiceStatus(0);

    static {
        ProtoMessage2.registerDefaultInstance(ServiceStatus.class, defaultInstance);
    }

    /**
     * The argument is ignored, so new copies have id 0 and a null service.
     */
    public ServiceStatus(int i) {
    }
}
