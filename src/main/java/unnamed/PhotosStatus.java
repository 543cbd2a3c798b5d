/*
 * Message pairing an int state with a ScheduleMessage reference that stays null until set.
 * ConsentSnapshot holds one as its account field.
 */
package unnamed;

public final class PhotosStatus extends ProtoMessage2 implements MessageLiteOrBuilder {
    public int state;
    public ScheduleMessage account;

    private PhotosStatus() {
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        switch (methodId - 1) {
            case 2:
                // Two string entries and no verifier object.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new PhotosStatus(0);
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(PhotosStatus.class);
            default:
                return null;
        }
    }

    public static final PhotosStatus defaultInstance = new PhotosStatus(0);

    static {
        ProtoMessage2.registerDefaultInstance(PhotosStatus.class, defaultInstance);
    }

    /**
     * The argument is ignored, so case 3 yields state 0 and a null account.
     */
    public PhotosStatus(int i) {
    }
}
