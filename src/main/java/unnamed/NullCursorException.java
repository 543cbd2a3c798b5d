package unnamed;

/**
 * A content query returned a null cursor.
 */
public class NullCursorException extends Exception {
    public NullCursorException(String message) {
        super(message);
    }
}
