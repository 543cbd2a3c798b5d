/*
 * Message of three ints, all starting at 0, dispatched and registered like the rest. ServiceStatus
 * and ServiceToggleRecord each hold one.
 */
package unnamed;

public final class ServiceInfo2 extends ProtoMessage2 implements MessageLiteOrBuilder {
    public int id;
    public int major;
    public int minor;

    private ServiceInfo2() {
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        switch (methodId - 1) {
            case 2:
                // Three string entries and no verifier object.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new ServiceInfo2(0);
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(ServiceInfo2.class);
            default:
                return null;
        }
    }

    public static final ServiceInfo2 defaultInstance = new ServiceInfo2(0);

    static {
        ProtoMessage2.registerDefaultInstance(ServiceInfo2.class, defaultInstance);
    }

    /**
     * The argument is unused; defaultInstance and case-3 copies are built here.
     */
    public ServiceInfo2(int i) {
    }
}
