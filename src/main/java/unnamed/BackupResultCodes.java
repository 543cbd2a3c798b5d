package unnamed;

/** The result codes of the backup server's answers, from their numbers. */
public final class BackupResultCodes {
    private BackupResultCodes() {}

    /** A result code in the code's form: the number plus one, 0 for an unknown number. */
    public static int q(int number) {
        return HashUtil.forNumber(number);
    }
}
