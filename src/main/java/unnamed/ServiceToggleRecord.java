/*
 * Message with the same shape as ServiceStatus, an int id and a ServiceInfo2 reference that starts
 * null, dispatched and registered the same way.
 */
package unnamed;

public final class ServiceToggleRecord extends ProtoMessage2 implements MessageLiteOrBuilder {
    public int id;
    public ServiceInfo2 service;

    private ServiceToggleRecord() {
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        switch (methodId - 1) {
            case 2:
                // Two string entries and no class object or verifier.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ServiceToggleRecord(0);
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(ServiceToggleRecord.class);
            default:
                return null;
        }
    }

    public static final ServiceToggleRecord defaultInstance = new ServiceToggleRecord(0);

    static {
        ProtoMessage2.registerDefaultInstance(ServiceToggleRecord.class, defaultInstance);
    }

    /**
     * The argument is unused; case 3 builds copies through here, with id 0 and a null service.
     */
    public ServiceToggleRecord(int i) {
    }
}
