package unnamed;

/**
 * A contacts provider query failed; the cause is the database error.
 */
public class ContactsQueryException extends Exception {
    public ContactsQueryException(String message, Throwable cause) {
        super(message, cause);
    }
}
