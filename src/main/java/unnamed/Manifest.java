/*
 * Defines a message with an Object data, an int status_ that starts at 0, an int kind, an
 * ImportStepList payload, and further int and Object fields. dynamicMethod serves the registered
 * DEFAULT_INSTANCE, new instances, builders and a parser. Its six-entry message info array refers
 * to the Marker and Rgb classes.
 */
package unnamed;

public final class Manifest extends ProtoMessage2 implements MessageOrBuilder {
    public static final Manifest DEFAULT_INSTANCE = new Manifest();
    public Object data;
    public int status_ = 0;
    public int kind;
    public ImportStepList payload;

    private Manifest() {
    }

    // 3 builds the message info, 4 a new instance, 5 a builder, 6 returns the default instance.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        if (i == 4) {
            return new Manifest();
        }
        if (i != 3) {
            if (i == 5) {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            if (i == 6) {
                return DEFAULT_INSTANCE;
            }
            if (i == 7) {
                obj2 = ProtoMessage2.newParser(Manifest.class);
            }
            return obj2;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Marker.class, Rgb.class, ""});
    }

    static {
        ProtoMessage2.registerDefaultInstance(Manifest.class, DEFAULT_INSTANCE);
    }

    public int b;
    public int c;
    public int d;
    public int e;

    /**
     * Like the private constructor, this one leaves every field at its default, and its argument
     * is ignored.
     */
    public Manifest(int unused) {
    }

    // Fields that the callers read and write under these names.
    public Object result;
    public int resultCase;
}
