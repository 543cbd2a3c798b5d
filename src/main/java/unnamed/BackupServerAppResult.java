package unnamed;

import java.util.List;

/**
 * One application's entry in the backup server's answer (BackupServerResponse): its presence bits
 * (b; 8: the result is set), its package name (c), its result number (d) and the server's error
 * messages (e).
 */
public final class BackupServerAppResult extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final BackupServerAppResult defaultInstance = new BackupServerAppResult();
    public static final BackupServerAppResult DEFAULT_INSTANCE = defaultInstance;

    public int b;
    public String c = "";
    public int d;
    public List<String> e = EmptyProtoList.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(BackupServerAppResult.class, defaultInstance);
    }

    private BackupServerAppResult() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new BackupServerAppResult();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(BackupServerAppResult.class);
            default:
                return null;
        }
    }
}
