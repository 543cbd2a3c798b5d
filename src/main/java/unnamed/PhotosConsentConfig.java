/*
 * Message type with two int lists and two EnumLookup statics, registered at class load; same shape
 * as BackupNotificationConfig, down to the validator7 and validator6 pair in its layout.
 */
package unnamed;

public final class PhotosConsentConfig extends ProtoMessage implements MessageView {
    public static final EnumMapper ENABLED_STATE = new EnumLookup(6);
    public static final EnumMapper DISABLED_STATE = new EnumLookup(7);
    public static final PhotosConsentConfig DEFAULT_INSTANCE = new PhotosConsentConfig();
    public ProtoIntList status_;
    /**
     * The chained initializer gives each instance, the default too, one shared EMPTY list in both
     * fields until they are replaced.
     */
    public ProtoIntList statusSource_ = status_ = ProtoIntArrayList.EMPTY;

    static {
        ProtoMessage.registerDefault(PhotosConsentConfig.class, DEFAULT_INSTANCE);
    }

    private PhotosConsentConfig() {
    }

    /**
     * Methods 3 to 7 map, after the shift, to layout, new message, builder, default and parser;
     * other codes return null.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg1) {
        switch (method - 1) {
            case 2:
                Object[] objects = {"", IntValidators.validator7, "", IntValidators.validator6};
                return new RawLayoutInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PhotosConsentConfig();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage.newParser(PhotosConsentConfig.class);
            default:
                return null;
        }
    }
}
