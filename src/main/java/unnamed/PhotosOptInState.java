/*
 * Message type with a state code, nested OptInSettings and ConsentInfo messages and a version,
 * with a static alias a for its registered default.
 */
package unnamed;

public final class PhotosOptInState extends ProtoMessage implements MessageView {
    public static final PhotosOptInState DEFAULT_INSTANCE = new PhotosOptInState(0);
    public int stateCode_;
    /**
     * settings_ and consent_ are null on each new instance, DEFAULT_INSTANCE included, since no
     * initializer or constructor here sets them; check before dereferencing.
     */
    public OptInSettings settings_;
    public ConsentInfo consent_;
    public int version_;

    static {
        ProtoMessage.registerDefault(PhotosOptInState.class, DEFAULT_INSTANCE);
    }

    private PhotosOptInState() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1) {
        switch (method - 1) {
            case 2:
                Object[] objects = {"", "", "", "", IntValidators.validator8};
                return new RawLayoutInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PhotosOptInState(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage.newParser(PhotosOptInState.class);
            default:
                return null;
        }
    }

    public PhotosOptInState(int i) {
    }

    /**
     * Follows DEFAULT_INSTANCE textually, so it is not null.
     */
    public static final PhotosOptInState a = DEFAULT_INSTANCE;
}
