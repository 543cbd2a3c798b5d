package unnamed;

/** The backup server answered a request with a result code other than success. */
public final class BackupServerException extends CloudBackupException {
    /** The server's result code. */
    public final int resultCode;

    public BackupServerException(int resultCode) {
        super("Backup server error: code " + resultCode);
        this.resultCode = resultCode;
    }
}
