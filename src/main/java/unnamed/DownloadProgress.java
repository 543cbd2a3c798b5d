package unnamed;

/**
 * How far the source phone has come downloading its cloud file contents (a flow-control payload):
 * bytes and items left and done, and the seconds it has taken so far.
 */
public final class DownloadProgress extends ProtoMessage2 implements MessageOrBuilder {
    public static final DownloadProgress DEFAULT_INSTANCE = new DownloadProgress();
    public long remainingSize;
    public long remainingItems;
    public long downloadedSize;
    public long downloadedItems;
    public long timeElapsed;

    private DownloadProgress() {
    }

    static {
        registerDefaultInstance(DownloadProgress.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        switch (i - 1) {
            case 3:
                return new DownloadProgress();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return newParser(DownloadProgress.class);
            default:
                return null;
        }
    }
}
