package unnamed;

/**
 * Thrown by a supplier that would have to block to answer (the flag package state's account-name
 * supplier); the caller logs it and goes on without a value.
 */
public class BlockedException extends RuntimeException {
    public BlockedException(String message) {
        super(message);
    }
}
