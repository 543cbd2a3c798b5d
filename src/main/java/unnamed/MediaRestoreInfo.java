package unnamed;

/** The source's media restore details: the photo account, and why the restore failed (flags bit 2). */
public final class MediaRestoreInfo extends ProtoMessage2 implements MessageOrBuilder {
    public static final MediaRestoreInfo DEFAULT_INSTANCE = new MediaRestoreInfo();

    static {
        registerDefaultInstance(MediaRestoreInfo.class, DEFAULT_INSTANCE);
    }

    public int flags;
    public String photoAccount = "";
    public int failureReason;

    private MediaRestoreInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new MediaRestoreInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(MediaRestoreInfo.class);
            default:
                return null;
        }
    }
}
