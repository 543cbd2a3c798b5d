package unnamed;

/** The details of an error, carried inside an error event; read back from the bytes of the error it describes. */
public final class ErrorDetails extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ErrorDetails defaultInstance = new ErrorDetails();
    public static final ErrorDetails DEFAULT_INSTANCE = defaultInstance;


    static {
        ProtoMessage2.registerDefaultInstance(ErrorDetails.class, defaultInstance);
    }

    private ErrorDetails() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ErrorDetails();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ErrorDetails.class);
            default:
                return null;
        }
    }

    /**
     * The SQLite result code that a database error carries in its message ("(code 5 SQLITE_BUSY)"),
     * as the detail recorded with a restore step's error; 0 when the message names none.
     * guess: no file holds the body; the framework's SQLiteException keeps the code only in its text.
     */
    public static long of(android.database.sqlite.SQLiteException e) {
        String message = e.getMessage();
        if (message != null) {
            java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("\\(code (\\d+)").matcher(message);
            if (matcher.find()) {
                return Long.parseLong(matcher.group(1));
            }
        }
        return 0L;
    }
}
