/*
 * Message with an int, a boolean and another int, all 0 or false at start, following this
 * package's dispatch and registration pattern.
 */
package unnamed;

public final class MigrationState3 extends ProtoMessage2 implements MessageLiteOrBuilder {
    public int state;
    public boolean complete;
    public int version;

    private MigrationState3() {
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        switch (methodId - 1) {
            case 2:
                // FieldTypes.migrationVerifier sits third among the four entries.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", FieldTypes.migrationVerifier, ""});
            case 3:
                return new MigrationState3(0);
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(MigrationState3.class);
            default:
                return null;
        }
    }

    public static final MigrationState3 defaultInstance = new MigrationState3(0);

    static {
        ProtoMessage2.registerDefaultInstance(MigrationState3.class, defaultInstance);
    }

    /**
     * The argument is unused; case 3 builds new copies through here.
     */
    public MigrationState3(int i) {
    }
}
