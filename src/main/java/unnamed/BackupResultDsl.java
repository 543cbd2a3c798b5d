package unnamed;

/** Fills the per-flavor backup results of the opt-in screen in their builder, then builds them. */
public final class BackupResultDsl {
    public final MessageBuilder builder;

    private BackupResultDsl(MessageBuilder builder) {
        this.builder = builder;
    }

    public static BackupResultDsl create(MessageBuilder builder) {
        return new BackupResultDsl(builder);
    }

    public void setPhotosResult(BackupCheckResult value) {
        builder.copyOnWrite();
        PagedBackupSettings message = (PagedBackupSettings) builder.instance;
        message.count_ = value.getNumber();
        message.bitField0_ |= 1;
    }

    public PagedBackupSettings build() {
        return (PagedBackupSettings) builder.build();
    }
}
