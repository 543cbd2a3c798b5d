/*
 * Message type with int, String and long fields, plus two extra fields that callers use by name.
 * It registers one default instance and answers dispatch codes 3 to 7.
 */
package unnamed;

public final class AlbumStat extends ProtoMessage2 implements MessageOrBuilder {
    public static final AlbumStat DEFAULT_INSTANCE;
    public int b;
    public String c;
    public int d;
    public long e;
    public long f;
    public int g;
    public int h;
    public int i;

    static {
        AlbumStat defaultInstance = new AlbumStat();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(AlbumStat.class, defaultInstance);
    }

    private AlbumStat() {
        // c is set here so that it starts non-null, unlike the Java default for a String.
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(int code, Object argument) {
        switch (code - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "", "" });
            case 3:
                return new AlbumStat();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(AlbumStat.class);
        }
        return null;
    }

    // Fields that the callers read and write under these names.
    public int bitField;
    /**
     * value also starts non-null, set by its initializer before the constructor body runs, while
     * bitField starts at 0.
     */
    public String value = "";
}
