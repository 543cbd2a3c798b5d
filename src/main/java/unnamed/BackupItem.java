package unnamed;

public final class BackupItem extends qpt implements MessageLiteOrBuilder {
    public static final BackupItem DEFAULT_INSTANCE;
    public int bitField0_;
    public long size_;
    public ItemState state_;
    public boolean complete_;
    public qou metadata_;

    static {
        BackupItem instance = new BackupItem();
        DEFAULT_INSTANCE = instance;
        qpt.O(BackupItem.class, instance);
    }

    private BackupItem() {
        this.metadata_ = qou.d;
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new BackupItem();
            case 4:
                return new qpn<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(BackupItem.class);
            default:
                return null;
        }
    }

    public static final BackupItem defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public boolean apiSupported_;
    public int kind;
    public int flags;
    public Object payload;
    public String path = "";
    public int dataCase;
    public Object data;
    public int typeCase;
    public Object value;

    /** Whether the item holds an installed iOS app (payload case 2). */
    public boolean hasInstalledApp() {
        return flags == 2;
    }

    /** The installed iOS app the item holds, or the default app. */
    public AppInfo2 getInstalledApp() {
        return flags == 2 ? (AppInfo2) payload : AppInfo2.DEFAULT_INSTANCE;
    }

    /** The app's installation state's number (AppInstallationState). */
    public int getStatus() {
        return kind;
    }
}
