package unnamed;

public final class ServerAuthException extends CloudBackupException {
    private final int authCode;

    /**
     * The code is kept exactly as given. toString treats 0 as having no code.
     */
    /** With no code (0). */
    public ServerAuthException() {
        this(0);
    }

    public ServerAuthException(int i) {
        super("Server failed authorization.");
        this.authCode = i;
    }

    @Override
    public final String toString() {
        String num;
        String cloudBackupException = super.toString();
        int i = this.authCode;
        // 0 means no code; other values are stored one above the reported code
        if (i != 0) {
            i--;
            num = Integer.toString(i);
        } else {
            num = "null";
        }
        return StringJoins.withDetail(num, cloudBackupException, "\n\terror auth code : ");
    }
}
