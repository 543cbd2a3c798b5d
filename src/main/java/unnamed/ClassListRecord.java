/*
 * Protobuf-lite style message with one repeated field, classes, which starts as the shared
 * EmptyProtoList instance; the static block creates and registers the default instance, and
 * dynamicMethod answers ProtoMessage2's requests.
 */
package unnamed;

public final class ClassListRecord extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final ClassListRecord DEFAULT_INSTANCE;
    public ShortNameProtobufList classes = EmptyProtoList.INSTANCE;

    static {
        ClassListRecord classListRecord = new ClassListRecord();
        DEFAULT_INSTANCE = classListRecord;
        ProtoMessage2.registerDefaultInstance(ClassListRecord.class, classListRecord);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Switches on method-1: case 2 returns schema info with MixedMessageJ.class among its
        // objects, 3 a new instance, 4 a builder over the default, 5 the default instance, 6 a
        // parser; any other code returns null.
        switch (method - 1) {
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", MixedMessageJ.class});
            case 3:
                return new ClassListRecord();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.createParser(ClassListRecord.class);
            default:
                return null;
        }
    }

    private ClassListRecord() {}
}
