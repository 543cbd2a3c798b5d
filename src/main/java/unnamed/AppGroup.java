package unnamed;

import java.util.List;

/**
 * One group of a restore request's apps (RestoreRequestMessage.groups): the data flavor it belongs
 * to (such as ios_apps) and its apps, in order.
 */
public final class AppGroup extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final AppGroup defaultInstance = new AppGroup();
    public static final AppGroup DEFAULT_INSTANCE = defaultInstance;
    /** Null until set; readers fall back to FlavorInfo.DEFAULT_INSTANCE. */
    public FlavorInfo flavor;
    public List<AppEntry> apps = EmptyProtoList.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(AppGroup.class, defaultInstance);
    }

    private AppGroup() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AppGroup();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(AppGroup.class);
            default:
                return null;
        }
    }
}
