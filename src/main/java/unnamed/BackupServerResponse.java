package unnamed;

import java.util.List;

/**
 * The backup server's answer to a backup request, as Preconditions.checkBackupResponse reads it:
 * its presence bits (b; 2: the result is set), its result number (c) and one entry per application
 * (d).
 */
public final class BackupServerResponse extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final BackupServerResponse defaultInstance = new BackupServerResponse();
    public static final BackupServerResponse DEFAULT_INSTANCE = defaultInstance;

    public int b;
    public int c;
    public List<BackupServerAppResult> d = EmptyProtoList.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(BackupServerResponse.class, defaultInstance);
    }

    private BackupServerResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new BackupServerResponse();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(BackupServerResponse.class);
            default:
                return null;
        }
    }
}
