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
        FlavorBackupResults message = (FlavorBackupResults) builder.instance;
        message.photosResult = value.getNumber();
        message.presenceBits |= 1;
    }

    public FlavorBackupResults build() {
        return (FlavorBackupResults) builder.build();
    }
}
