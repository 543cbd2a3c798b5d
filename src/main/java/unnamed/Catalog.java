/*
 * Top-level message type with int fields b and c, an Object field d and a SyncSettings field e.
 * Its message info lists many message classes, such as Registry, Transfer, Route, Segment and
 * Manifest, plus three EnumVerifiers entries. It registers a shared default instance and answers
 * the runtime's dispatch codes.
 */
package unnamed;

public final class Catalog extends ProtoMessage2 implements MessageOrBuilder {
    public static final Catalog DEFAULT_INSTANCE;
    public int b;
    public int c;
    public Object d;
    public SyncSettings e;

    static {
        Catalog defaultInstance = new Catalog();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(Catalog.class, defaultInstance);
    }

    private Catalog() {
        // c starts at 0. Since only this constructor creates a Catalog, d, e and segment start
        // null and type starts at 0.
        this.c = 0;
    }

    @Override
    protected final Object dynamicMethod(int code, Object argument) {
        switch (code - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", Geometry.class, Bounds.class, Policy.class, EnumVerifiers.catalogVerifier, Device.class, Ledger.class, Snapshot.class, Notice.class, RestoreEventProto.class, Endpoint.class, EnumVerifiers.catalogSecondVerifier, Registry.class, Token.class, EnumVerifiers.catalogThirdVerifier, Transfer.class, Cursor.class, Heartbeat.class, Route.class, Segment.class, BackupCountMessage.class, Manifest.class, Checkpoint2.class });
            case 3:
                return new Catalog();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(Catalog.class);
        }
        return null;
    }

    // Fields that the callers read and write under these names.
    public Segment segment;
    public int type;
}
